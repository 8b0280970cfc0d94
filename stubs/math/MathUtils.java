// Stand-in for the renamed name math.MathUtils: hands on to kotlin.ranges.RangesKt, kotlin.text.CharsKt and kotlin.collections.CollectionsKt.
package math;

public final class MathUtils {
    private MathUtils() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static java.util.List singleList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
