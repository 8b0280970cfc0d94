// Stand-in for the short name q0.k_2 (build X): androidx.compose.ui.node.ComposeUiNode; c is its Companion.
package q0;

public final class k_2 {
    /** ComposeUiNode.Companion */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion c = androidx.compose.ui.node.ComposeUiNode.Companion;

    private k_2() {
    }
}
