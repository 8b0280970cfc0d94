// Stand-in for the short name E.N1_2 (build X): hands on to androidx.compose.material3.SliderKt; b() is Slider.
package E;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class N1_2 {
    private N1_2() {
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps = 0, onValueChangeFinished, colors, interactionSource) */
    public static void b(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            kotlin.ranges.ClosedFloatingPointRange valueRange, Function0 onValueChangeFinished,
            androidx.compose.material3.SliderColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, H.p_2 composer,
            int changed) {
        // The default mask 384 sets bits 7 and 8, so Slider uses its default colors and
        // interactionSource and ignores those arguments; changed is passed on as 0.
        androidx.compose.material3.SliderKt.Slider(value, onValueChange, T.p_2.u(modifier), enabled, valueRange, 0,
                onValueChangeFinished, colors, interactionSource, composer.real, 0, 384);
    }
}
