// Stand-in for the renamed shape.DpFactory: androidx.compose.foundation.shape.RoundedCornerShapeKt; rounded(dp) is RoundedCornerShape(dp.dp), through bridge.ScreensBridge.
package shape;

public final class DpFactory {
    private DpFactory() {
    }

    /** RoundedCornerShape(size.dp) */
    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float size) {
        return bridge.ScreensBridge.roundedCornerShape(size);
    }
}
