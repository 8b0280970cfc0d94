// Stand-in for the short name androidx.compose.foundation.layout.a_2 (build X): hands on to androidx.compose.foundation.layout.AspectRatioKt.
package androidx.compose.foundation.layout;

import T.p_2;

public final class a_2 {
    private a_2() {
    }

    /** aspectRatio(ratio, matchHeightConstraintsFirst) */
    public static p_2 e(androidx.compose.ui.Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return p_2.w(AspectRatioKt.aspectRatio(p_2.u(modifier), ratio, matchHeightConstraintsFirst));
    }
}
