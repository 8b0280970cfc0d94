// Stand-in for the renamed name math.ShapeGeometry: hands on to kotlin.math.MathKt.
package math;

public final class ShapeGeometry {
    private ShapeGeometry() {
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
