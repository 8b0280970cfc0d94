// Stand-in for the short name T.a_2 (build X): hands on to androidx.compose.ui.ComposedModifierKt.
package T;

public final class a_2 {
    private a_2() {
    }

    /** materializeModifier */
    public static p_2 c(H.p_2 composer, androidx.compose.ui.Modifier modifier) {
        return p_2.w(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.real, p_2.u(modifier)));
    }
}
