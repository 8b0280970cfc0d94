// Stand-in for the short name a0.J_2 (build X): androidx.compose.ui.graphics.RectangleShapeKt; a_3 is RectangleShape.
package a0;

public final class J_2 {
    /** RectangleShape */
    public static final androidx.compose.ui.graphics.Shape a_3 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private J_2() {
    }

    /** Color(argb) as its packed value */
    public static long c(int color) {
        return androidx.compose.ui.graphics.ColorKt.Color(color);
    }
}
