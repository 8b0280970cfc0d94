// Stand-in for the short name androidx.compose.foundation.a_2 (build X): hands on to androidx.compose.foundation.BackgroundKt and ClickableKt; a() is background, d() is clickable.
package androidx.compose.foundation;

import T.p_2;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** clickable(enabled, onClickLabel, role = null, onClick) with default mask (1 = enabled, 2 = onClickLabel) */
    public static p_2 d(Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick,
            int mask) {
        return p_2.w(bridge.ComposeBridge.clickable(p_2.u(modifier), (mask & 1) != 0 || enabled,
                (mask & 2) != 0 ? null : onClickLabel, onClick));
    }

    /** background(color) with the default RectangleShape */
    public static p_2 b(long color, Modifier modifier) {
        return a(modifier, color, a0.J_2.a_3);
    }

    /** background(color, shape) (androidx.compose.foundation.BackgroundKt), through bridge.AboutBridge */
    public static p_2 a(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return p_2.w(bridge.AboutBridge.background(p_2.u(modifier), color, shape));
    }
}
