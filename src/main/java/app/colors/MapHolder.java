/*
 * Holds a single HashMap, created empty with the holder and never reassigned.
 */
package app.colors;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap map;

    public MapHolder() {
        super();
        this.map = new HashMap();
    }
}
