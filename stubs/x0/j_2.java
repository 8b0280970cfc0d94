// Stand-in for the short name x0.j_2 (build X): hands on to androidx.compose.ui.semantics.SemanticsModifierKt.
package x0;

public final class j_2 {
    private j_2() {
    }

    /** semantics(properties), mergeDescendants left false */
    public static T.p_2 b(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return a(modifier, false, properties);
    }

    /** semantics(mergeDescendants, properties) */
    public static T.p_2 a(androidx.compose.ui.Modifier modifier, boolean mergeDescendants,
            kotlin.jvm.functions.Function1 properties) {
        return T.p_2.w(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(T.p_2.u(modifier), mergeDescendants,
                properties));
    }
}
