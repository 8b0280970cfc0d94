// Stand-in for the renamed graphics.ColorConstants: androidx.compose.ui.graphics.Color.Companion; contentColor is Color.White, as a packed long.
package graphics;

public final class ColorConstants {
    /** Color.White */
    public static final long contentColor = bridge.ScreensBridge.white();
    /** Color.White */
    public static final long PAPER = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    /** Color.Black */
    public static final long SHADE = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);

    private ColorConstants() {
    }

    /** color.copy(alpha = alpha) */
    public static long withAlpha(float alpha, long color) {
        return bridge.DrawBridge.withAlpha(alpha, color);
    }
}
