// Stand-in for the renamed node.ComposeNodeFactory: androidx.compose.ui.node.ComposeUiNode.Companion's node constructor and setters.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeFactory {
    /** Constructor */
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    /** SetMeasurePolicy */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetResolvedCompositionLocals */
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetCompositeKeyHash */
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /** SetModifier */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private ComposeNodeFactory() {
    }
}
