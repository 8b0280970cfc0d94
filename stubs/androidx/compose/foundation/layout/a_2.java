// Stand-in for the short name androidx.compose.foundation.layout.a_2 (build X): hands on to androidx.compose.foundation.layout.AspectRatioKt.
package androidx.compose.foundation.layout;

import T.p_2;

/**
 * Static helpers that build aspect-ratio and padding modifiers by forwarding to Compose,
 * unwrapping the incoming modifier and rewrapping the result; a set mask bit gives 0 dp, the same
 * default Compose padding uses.
 */
public final class a_2 {
    private a_2() {
    }

    /** aspectRatio(ratio, matchHeightConstraintsFirst) */
    public static p_2 e(androidx.compose.ui.Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return p_2.w(AspectRatioKt.aspectRatio(p_2.u(modifier), ratio, matchHeightConstraintsFirst));
    }

    /** PaddingValues(all) */
    public static PaddingValues a(float all) {
        return bridge.AboutBridge.paddingValues(all, all, all, all);
    }

    /** padding(all) */
    public static p_2 h(androidx.compose.ui.Modifier modifier, float all) {
        return p_2.w(bridge.ScreensBridge.padding(p_2.u(modifier), all, all, all, all));
    }

    /** padding(horizontal, vertical) with default mask (1 = horizontal, 2 = vertical left at 0.dp) */
    public static p_2 j(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return p_2.w(bridge.ScreensBridge.padding(p_2.u(modifier), h, v, h, v));
    }

    /** padding(start, top, end, bottom) with default mask (1, 2, 4, 8 left at 0.dp) */
    public static p_2 k(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return p_2.w(bridge.ScreensBridge.padding(p_2.u(modifier), (mask & 1) != 0 ? 0f : start,
                (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    /** padding(paddingValues) */
    public static p_2 g(androidx.compose.ui.Modifier modifier, PaddingValues paddingValues) {
        return p_2.w(PaddingKt.padding(p_2.u(modifier), paddingValues));
    }

    /** padding(horizontal, vertical) */
    public static p_2 i(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return p_2.w(bridge.ScreensBridge.padding(p_2.u(modifier), horizontal, vertical, horizontal, vertical));
    }
}
