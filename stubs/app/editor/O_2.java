// Stand-in for the short name app.editor.O_2 (build X): an R8 outline; a() sets the node's measure policy and composition locals and gives the SetCompositeKeyHash setter.
package app.editor;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public final class O_2 {
    private O_2() {
    }

    /** Updater.set(policy, SetMeasurePolicy); Updater.set(locals, SetResolvedCompositionLocals); SetCompositeKeyHash */
    public static kotlin.jvm.functions.Function2 a(H.p_2 composer, MeasurePolicy policy, H.p_2 sameComposer,
            CompositionLocalMap locals) {
        H.d_2.R(composer, q0.j_2.f, policy);
        H.d_2.R(sameComposer, q0.j_2.e, locals);
        return q0.j_2.g;
    }

    /** end(isNode); startReplaceGroup(key); changedInstance(value) */
    public static boolean b(H.p_2 composer, boolean isNode, int key, Object value) {
        composer.p(isNode);
        composer.U(key);
        return composer.h(value);
    }
}
