// Stand-in for the short name L0.b_2 (build X): holds a real androidx.compose.ui.unit.Density; n0() is Dp.toPx(), through bridge.ScreensBridge.
package L0;

import androidx.compose.ui.unit.Density;

public final class b_2 {
    public final Density real;

    public b_2(Density real) {
        this.real = real;
    }

    /** dp.toPx() */
    public float n0(float dp) {
        return bridge.ScreensBridge.toPx(real, dp);
    }
}
