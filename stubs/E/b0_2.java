// Stand-in for the short name E.b0_2 (build X): hands on to androidx.compose.material3.ChipKt; c() is FilterChip.
package E;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b0_2 {
    private b0_2() {
    }

    /**
     * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors); R8 folded the
     * defaults in, so enabled and the rest are left at FilterChip's defaults (mask 4080: parameters 4 to 11).
     */
    public static void c(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, Shape shape,
            androidx.compose.material3.SelectableChipColors colors, H.p_2 composer, int changed) {
        androidx.compose.material3.ChipKt.FilterChip(selected, onClick, label, T.p_2.u(modifier), enabled, leadingIcon,
                trailingIcon, shape, colors, null, null, null, composer.real, changed, 0, 4080);
    }
}
