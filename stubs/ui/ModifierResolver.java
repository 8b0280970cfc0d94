// Stand-in for the renamed ui.ModifierResolver: androidx.compose.ui.ComposedModifierKt, through T.a_2.
package ui;

public final class ModifierResolver {
    private ModifierResolver() {
    }

    /** materializeModifier */
    public static T.p_2 materialize(runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return T.a_2.c((H.p_2) composer, modifier);
    }
}
