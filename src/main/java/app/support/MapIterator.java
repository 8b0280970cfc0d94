/*
 * Walks an ArrayMap's slots in index order, yielding entries, keys or values, and uses
 * advanceToValid to skip slots whose presence marker is negative. Each next checks the
 * modification count captured at construction and bounds-checks against the map's size. It then
 * records the returned slot for remove and advances, so hasNext already reflects the next live
 * slot.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapIterator extends MapIteratorBase implements Iterator, KMappedMarker {
    // 0: entries, 1: keys, otherwise values
    public final int kind;

    public MapIterator(ArrayMap map, int kind) {
        // super(0) selects the constructor that leaves CompatHelper.instance untouched. Setting
        // lastIndex to -1 forbids remove before the first next.
        super(0);
        Intrinsics.checkNotNullParameter(map, "map");
        this.kind = kind;
        this.metrics = map;
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
        // Skipping leading holes here keeps hasNext accurate before the first call.
        advanceToValid();
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                checkForComodification();
                int index = this.nextIndex;
                ArrayMap arrayMap = (ArrayMap) this.metrics;
                if (index >= arrayMap.size) {
                    throw new NoSuchElementException();
                }
                this.nextIndex = index + 1;
                this.lastIndex = index;
                MapEntry entry = new MapEntry(arrayMap, index);
                // For example, with presence {0,-1,2} and size 3, returning slot 0 moves nextIndex
                // from 1 to 2. Returning slot 2 moves it to 3, so hasNext turns false.
                advanceToValid();
                return entry;
            }
            case 1: {
                checkForComodification();
                int index = this.nextIndex;
                ArrayMap arrayMap = (ArrayMap) this.metrics;
                if (index >= arrayMap.size) {
                    throw new NoSuchElementException();
                }
                this.nextIndex = index + 1;
                this.lastIndex = index;
                Object key = arrayMap.keys[index];
                advanceToValid();
                return key;
            }
            default: {
                checkForComodification();
                int index = this.nextIndex;
                ArrayMap arrayMap = (ArrayMap) this.metrics;
                if (index >= arrayMap.size) {
                    throw new NoSuchElementException();
                }
                this.nextIndex = index + 1;
                this.lastIndex = index;
                Object[] values = arrayMap.values;
                Intrinsics.checkNotNull(values);
                Object value = values[this.lastIndex];
                advanceToValid();
                return value;
            }
        }
    }
}
