// Stand-in for the renamed material.FilledButton: androidx.compose.material3.ButtonKt; textButton() is OutlinedButton and button() is Button, through E.e1_2.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FilledButton {
    private FilledButton() {
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content) */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, PaddingValues contentPadding, Function3 content,
            runtime.Composer composer, int changed, int defaults) {
        E.e1_2.e(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, (H.p_2) composer,
                changed, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            runtime.Composer composer, int changed, int defaults) {
        E.e1_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content,
                (H.p_2) composer, changed, defaults);
    }
}
