// Stand-in for the renamed material.OutlinedTextField: androidx.compose.material3.OutlinedTextFieldKt; render() is OutlinedTextField, through E.N0.
package material;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextField {
    private OutlinedTextField() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape) */
    public static void render(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier,
            boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, app.editor.W_2 keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.ui.graphics.Shape shape, runtime.Composer composer, int changed, int changed1,
            int defaults) {
        E.N0.a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape,
                (H.p_2) composer, changed, changed1, defaults);
    }
}
