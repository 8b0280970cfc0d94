// Stand-in for the renamed semantics.SemanticsKt: hands on to androidx.compose.ui.semantics.SemanticsPropertiesKt.
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsKt {
    private SemanticsKt() {
    }

    /** contentDescription = label */
    public static void setLabel(SemanticsPropertyReceiver receiver, String label) {
        SemanticsPropertiesKt.setContentDescription(receiver, label);
    }
}
