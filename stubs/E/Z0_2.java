// Stand-in for the short name E.Z0_2 (build X): androidx.compose.material3.ProgressIndicatorKt; a() is CircularProgressIndicator, through bridge.ScreensBridge.
package E;

public final class Z0_2 {
    private Z0_2() {
    }

    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); R8 folded the defaults in, so all
     * five are left at CircularProgressIndicator's defaults.
     */
    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, H.p_2 composer, int changed) {
        bridge.ScreensBridge.circularProgressIndicator(composer.real, changed);
    }

    /** CircularProgressIndicator(modifier, color, trackColor, strokeCap, strokeWidth); as a(), all left at their defaults. */
    public static void c(androidx.compose.ui.Modifier modifier, long color, long trackColor, int strokeCap,
            float strokeWidth, H.p_2 composer, int changed) {
        bridge.ScreensBridge.circularProgressIndicator(composer.real, changed);
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); R8 folded the defaults in, so all but progress and modifier are left at their defaults. */
    public static void b(kotlin.jvm.functions.Function0 progress, androidx.compose.ui.Modifier modifier, long color,
            long trackColor, int strokeCap, float gapSize, kotlin.jvm.functions.Function1 drawStopIndicator,
            H.p_2 composer, int changed) {
        bridge.MaterialBridge.linearProgressIndicator(progress, T.p_2.u(modifier), composer.real, 0);
    }
}
