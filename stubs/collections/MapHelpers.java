// Stand-in for the renamed name collections.MapHelpers: hands on to kotlin.collections.MapsKt.
package collections;

public final class MapHelpers {
    private MapHelpers() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
