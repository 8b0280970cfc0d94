// Stand-in for the short name androidx.compose.foundation.layout.b_2 (build X): androidx.compose.foundation.layout.BoxScopeInstance.
package androidx.compose.foundation.layout;

import T.p_2;

public final class b_2 {
    /** BoxScopeInstance */
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** Modifier.matchParentSize() */
    public p_2 b() {
        // Always starts from the empty Modifier; BoxScope.matchParentSize chains onto the Modifier
        // it is called on.
        return p_2.w(BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion));
    }
}
