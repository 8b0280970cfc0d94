// Stand-in for the short name androidx.compose.foundation.layout.c_2 (build X): hands on to androidx.compose.foundation.layout.SizeKt.
package androidx.compose.foundation.layout;

import T.p_2;
import androidx.compose.ui.Modifier;

public final class c_2 {
    /** FillWholeMaxSize, the fillMaxSize() element */
    public static final p_2 b = p_2.w(SizeKt.fillMaxSize(Modifier.Companion, 1f));

    private c_2() {
    }

    /** fillMaxWidth(fraction) */
    public static p_2 d(Modifier modifier, float fraction) {
        return p_2.w(SizeKt.fillMaxWidth(p_2.u(modifier), fraction));
    }

    /** fillMaxWidth() */
    public static p_2 e(Modifier modifier) {
        return d(modifier, 1f);
    }

    /** height(dp) */
    public static p_2 f(Modifier modifier, float height) {
        return p_2.w(bridge.ComposeBridge.height(p_2.u(modifier), height));
    }

    /** heightIn(min, max) */
    public static p_2 g(Modifier modifier, float min, float max) {
        return p_2.w(bridge.ComposeBridge.heightIn(p_2.u(modifier), min, max));
    }

    /** heightIn(min, max) with default mask (1 = min, 2 = max left as Dp.Unspecified) */
    public static p_2 h(Modifier modifier, float min, float max, int mask) {
        return p_2.w(bridge.ComposeBridge.heightIn(p_2.u(modifier), (mask & 1) != 0 ? Float.NaN : min,
                (mask & 2) != 0 ? Float.NaN : max));
    }

    /** size(dp) */
    public static p_2 l(Modifier modifier, float size) {
        return p_2.w(bridge.AboutBridge.size(p_2.u(modifier), size));
    }
}
