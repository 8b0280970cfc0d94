/*
 * Provider for exactly one key: v and z compare the key by reference with entry's key, and z
 * returns entry's value only on a match.
 */
package modifier.local;

import app.teldemex.importer.k_2;

public final class KeyedLocalValue extends k_2 {
    public LocalEntry entry;

    @Override
    public final boolean v(LocalKey key) {
        return key == entry.getKey();
    }

    @Override
    public final Object z(LocalKey key) {
        if (key != entry.getKey()) {
            i0.c_2.Y("Check failed.");
            throw null;
        }
        return entry.getValue();
    }
}
