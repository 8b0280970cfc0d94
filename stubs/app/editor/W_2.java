// Stand-in for the short name app.editor.W_2 (build X): holds a real androidx.compose.foundation.text.KeyboardOptions; R8 folded the one keyboard type given (Decimal) into the constructor.
package app.editor;

import androidx.compose.foundation.text.KeyboardOptions;

public final class W_2 {
    public final KeyboardOptions real;

    /**
     * KeyboardOptions(keyboardType = KeyboardType.Decimal); the mask marks the other parameters as defaults. The
     * mask 119 gives imeAction instead (ImeAction.Done).
     */
    public W_2(int defaults) {
        real = defaults == 119 ? bridge.ComposeBridge.doneKeyboardOptions() : bridge.ComposeBridge.decimalKeyboardOptions();
    }
}
