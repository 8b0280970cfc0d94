// Stand-in for the short name a.a_2 (build X): hands on to kotlin.ranges.RangesKt, kotlin.text.CharsKt, kotlin.collections.CollectionsKt and androidx.compose.foundation.CanvasKt.
package a;

/**
 * Static helpers that forward to Kotlin range, char and list functions and to Compose Canvas and
 * BackHandler, unwrapping modifiers first; coerceIn still throws when min exceeds max.
 */
public final class a_2 {
    private a_2() {
    }

    /** listOf(element) */
    public static java.util.List S(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** until */
    public static T1.b_2 g0(int from, int to) {
        return new T1.b_2(kotlin.ranges.RangesKt.until(from, to));
    }

    /** checkRadix */
    public static int v(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** coerceIn */
    public static double w(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn */
    public static float x(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Canvas(modifier, onDraw) (androidx.compose.foundation.CanvasKt) */
    public static void b(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, H.p_2 composer,
            int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(T.p_2.u(modifier), onDraw, composer.real, changed);
    }

    /** coerceIn */
    public static int y(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** BackHandler(enabled, onBack) (androidx.activity.compose.BackHandlerKt) */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, H.p_2 composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer.real, changed, 0);
    }
}
