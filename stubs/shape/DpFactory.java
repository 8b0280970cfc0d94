// Stand-in for the renamed shape.DpFactory: androidx.compose.foundation.shape.RoundedCornerShapeKt; rounded(dp) is RoundedCornerShape(dp.dp), through bridge.ThemeBridge.
package shape;

public final class DpFactory {
    private DpFactory() {
    }

    /** RoundedCornerShape(size.dp) */
    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float size) {
        return bridge.ThemeBridge.roundedCornerShape(size);
    }
}
