// Stand-in for the renamed material.ClickableChip: androidx.compose.material3.ChipKt; render() is AssistChip.
package material;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableChip {
    private ClickableChip() {
    }

    /**
     * AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors); R8 folded the defaults
     * in, so enabled and the rest are left at AssistChip's defaults (mask 2040: parameters 3 to 10).
     */
    public static void render(Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, Shape shape, androidx.compose.material3.ChipColors colors,
            runtime.Composer composer, int changed) {
        androidx.compose.material3.ChipKt.AssistChip(onClick, label, T.p_2.u(modifier), enabled, leadingIcon,
                trailingIcon, shape, colors, null, (androidx.compose.foundation.BorderStroke) null, null,
                ((H.p_2) composer).real, changed, 0, 2040);
    }
}
