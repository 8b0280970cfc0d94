// Stand-in for the short name r.d0_2 (build X): an R8 outline in foundation.layout; a() is Modifier.weight(1f) in a row.
package r;

public final class d0_2 {
    private d0_2() {
    }

    /** RowScope: Modifier.weight(1f) */
    public static T.p_2 a() {
        return T.p_2.w(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE
                .weight(androidx.compose.ui.Modifier.Companion, 1f, true));
    }
}
