// Stand-in for the short name Q1.a_2 (build X): hands on to kotlin.math.MathKt, kotlin.io.CloseableKt, kotlin.comparisons.ComparisonsKt and the Dialog composable.
package Q1;

public final class a_2 {
    private a_2() {
    }

    /** roundToInt */
    public static int I(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** roundToInt */
    public static int J(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Dialog(onDismissRequest, properties, content) (androidx.compose.ui.window) */
    public static void c(kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.window.DialogProperties properties,
            kotlin.jvm.functions.Function2 content, H.p_2 composer, int changed, int defaults) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer.real, changed,
                defaults);
    }

    /** closeFinally */
    public static void j(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** compareValues */
    public static int k(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** rememberScrollState() */
    public static androidx.compose.foundation.ScrollState G(H.p_2 composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }

    /** verticalScroll(state) */
    public static T.p_2 R(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return T.p_2.w(androidx.compose.foundation.ScrollKt.verticalScroll(T.p_2.u(modifier), state, true, null,
                false));
    }

    /** horizontalScroll(state) */
    public static T.p_2 y(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return T.p_2.w(androidx.compose.foundation.ScrollKt.horizontalScroll(T.p_2.u(modifier), state, true, null,
                false));
    }

    /** value.sp (androidx.compose.ui.unit.TextUnitKt) */
    public static long u(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
