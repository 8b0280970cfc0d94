// Stand-in for the short name q0.j_2 (build X): androidx.compose.ui.node.ComposeUiNode.Companion (fields in X, getters in X2).
package q0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    /** Constructor */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    /** SetMeasurePolicy */
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetResolvedCompositionLocals */
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetCompositeKeyHash */
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /** SetModifier */
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();

    private j_2() {
    }

    /** getConstructor */
    public static Function0 a() {
        return b;
    }

    /** getSetCompositeKeyHash */
    public static Function2 b() {
        return g;
    }

    /** getSetMeasurePolicy */
    public static Function2 c() {
        return f;
    }

    /** getSetModifier */
    public static Function2 d() {
        return d;
    }

    /** getSetResolvedCompositionLocals */
    public static Function2 e() {
        return e;
    }
}
