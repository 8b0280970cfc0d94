// Stand-in for the renamed graphics.ColorConstants: androidx.compose.ui.graphics.Color.Companion; contentColor is Color.White, as a packed long.
package graphics;

public final class ColorConstants {
    /** Color.White */
    public static final long contentColor = bridge.ScreensBridge.white();

    private ColorConstants() {
    }
}
