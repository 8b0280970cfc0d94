// Stand-in for the renamed name shapes.ShapeGeometry: hands on to kotlin.comparisons.ComparisonsKt.
package shapes;

public final class ShapeGeometry {
    private ShapeGeometry() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
