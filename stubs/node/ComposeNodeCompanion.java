// Stand-in for the renamed node.ComposeNodeCompanion: androidx.compose.ui.node.ComposeUiNode; companion is its Companion.
package node;

public final class ComposeNodeCompanion {
    /** ComposeUiNode.Companion */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion =
            androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeNodeCompanion() {
    }
}
