// Stand-in for the short name E.N0 (build X): hands on to androidx.compose.material3.OutlinedTextFieldKt.
package E;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class N0 {
    private N0() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, isError,
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
     * shape); the masks count its own 23 parameters.
     */
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier,
            boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            app.editor.W_2 keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.ui.graphics.Shape shape, H.p_2 composer, int changed, int changed1, int defaults) {
        // readOnly is fixed at false, which is OutlinedTextField's own default. leadingIcon,
        // trailingIcon, prefix, suffix and supportingText always get null, so this field never
        // shows those slots.
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, T.p_2.u(modifier),
                enabled, false, textStyle, label, placeholder, null, null, null, null, null, isError,
                visualTransformation, keyboardOptions == null ? null : keyboardOptions.real, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, shape, null, composer.real, changed, changed1, 0,
                defaults);
    }
}
