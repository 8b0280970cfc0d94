// Stand-in for the short name a0.P_2 (build X): androidx.compose.ui.graphics.SolidColor, whose constructor takes a Color (value class); real is the SolidColor made by bridge.TextPanelBridge.
package a0;

public final class P_2 {
    public final androidx.compose.ui.graphics.Brush real;

    public P_2(long color) {
        real = bridge.TextPanelBridge.solidColor(color);
    }
}
