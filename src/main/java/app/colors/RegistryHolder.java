/*
 * Holds a single MutableIntObjectMap, created empty with the holder and never reassigned.
 */
package app.colors;

import androidx.collection.MutableIntObjectMap;

public final class RegistryHolder {
    public final MutableIntObjectMap registry = new MutableIntObjectMap();
}
