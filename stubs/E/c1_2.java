// Stand-in for the short name E.c1_2 (build X): hands on to androidx.compose.material3.RadioButtonKt.
package E;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class c1_2 {
    private c1_2() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors); defaults bits 8 enabled, 16 colors, 32 interactionSource */
    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, RadioButtonColors colors,
            H.p_2 composer, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, T.p_2.u(modifier), enabled, colors, null, composer.real, changed, defaults);
    }
}
