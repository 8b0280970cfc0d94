// Stand-in for the short name A1.z_2 (build X): hands on to kotlin.collections.MapsKt.
package A1;

public final class z_2 {
    private z_2() {
    }

    /** mapCapacity */
    public static int b0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
