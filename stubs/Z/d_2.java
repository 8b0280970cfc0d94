// Stand-in for the short name Z.d_2 (build X): androidx.compose.ui.geometry.Rect, mirrored: holds the real one and its edges (a = left, b = top, c = right, d = bottom).
package Z;

import androidx.compose.ui.geometry.Rect;

public final class d_2 {
    public final Rect real;
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(Rect real) {
        this.real = real;
        a = real.getLeft();
        b = real.getTop();
        c = real.getRight();
        d = real.getBottom();
    }
}
