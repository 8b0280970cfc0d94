// Stand-in for the short name s.j_2 (build X): a lazy list's item provider (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider): c() is itemCount, d(index) is getKey, d.c(key) is the key index lookup.
package s;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

public final class j_2 {
    public final LazyLayoutItemProvider real;
    /** keyIndexMap */
    public final KeyIndexMap d;

    public j_2(LazyLayoutItemProvider real) {
        this.real = real;
        d = new KeyIndexMap();
    }

    /** getItemCount */
    public int c() {
        return real.getItemCount();
    }

    /** getKey(index) */
    public Object d(int index) {
        return real.getKey(index);
    }

    /** The provider's key index map. */
    public final class KeyIndexMap {
        /** getIndex(key), -1 when absent */
        public int c(Object key) {
            return real.getIndex(key);
        }
    }
}
