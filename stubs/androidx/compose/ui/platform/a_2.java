// Stand-in for the short name androidx.compose.ui.platform.a_2 (build X): hands on to androidx.compose.ui.platform.TestTagKt.
package androidx.compose.ui.platform;

import T.p_2;

public final class a_2 {
    private a_2() {
    }

    /** testTag */
    public static p_2 a(androidx.compose.ui.Modifier modifier, String tag) {
        return p_2.w(TestTagKt.testTag(p_2.u(modifier), tag));
    }
}
