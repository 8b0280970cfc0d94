/*
 * Presents one slot of an ArrayMap as a Map.Entry by holding the map and an index. It reads the
 * map's parallel keys and values arrays on every call, so later writes to that slot show through.
 * Equality and hashing follow the Map.Entry contract. setValue writes back into the map, creating
 * the values array on the first write.
 */
package app.support;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapEntry implements Map.Entry, KMappedMarker {
    public final ArrayMap map;
    public final int index;

    public MapEntry(ArrayMap map, int index) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            // Matches any Map.Entry with an equal key and value, not only MapEntry instances.
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        Object[] objArr = this.map.values;
        // A map with no values array yet makes this throw NullPointerException.
        Intrinsics.checkNotNull(objArr);
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        int hashCode;

        Object entry = getKey();
        int valueHash = 0;
        if (entry != null) {
            hashCode = entry.hashCode();
        } else {
            hashCode = 0;
        }
        int arrayMap = hashCode;
        Object value = getValue();
        if (value != null) {
            valueHash = value.hashCode();
        }
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry specifies.
        return arrayMap ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        ArrayMap arrayMap = this.map;
        // Mutability is checked before any write to the arrays.
        arrayMap.checkIsMutable();
        Object[] values = arrayMap.values;
        if (values == null) {
            int size = arrayMap.keys.length;
            if (size < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            values = new Object[size];
            arrayMap.values = values;
        }
        int index = this.index;
        Object oldValue = values[index];
        values[index] = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
