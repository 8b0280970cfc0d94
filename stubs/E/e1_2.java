// Stand-in for the short name E.e1_2 (build X): an R8 holder of material3 composables (AlertDialog, Button, Card, OutlinedButton, TextButton) and MaterialTheme.typography.
package E;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class e1_2 {
    private e1_2() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, colours, tonalElevation, properties) */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation,
            androidx.compose.ui.window.DialogProperties properties, H.p_2 composer, int changed, int defaults) {
        bridge.ComposeBridge.alertDialog(onDismissRequest, confirmButton, T.p_2.u(modifier), dismissButton, null, title,
                text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                properties, composer.real, changed, 0, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            H.p_2 composer, int changed, int defaults) {
        ButtonKt.Button(onClick, T.p_2.u(modifier), enabled, shape, colors, elevation, border, contentPadding, null,
                content, composer.real, changed, defaults);
    }

    /** Card(modifier, shape, colors, elevation, content); border left as default */
    public static void c(Modifier modifier, Shape shape, androidx.compose.material3.CardColors colors,
            androidx.compose.material3.CardElevation elevation, Function3 content, H.p_2 composer, int changed) {
        // The default mask 30 sets bits 1 to 4, so Card uses its default shape, colors, elevation
        // and border and ignores the ones passed in; only modifier and content take effect.
        androidx.compose.material3.CardKt.Card(T.p_2.u(modifier), shape, colors, elevation, null, content,
                composer.real, changed, 30);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content) */
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, PaddingValues contentPadding, Function3 content, H.p_2 composer, int changed,
            int defaults) {
        // border goes in as null. Unless defaults has bit 64 set, OutlinedButton then draws no
        // border instead of its default outline.
        ButtonKt.OutlinedButton(onClick, T.p_2.u(modifier), enabled, shape, colors, elevation, null, contentPadding,
                null, content, composer.real, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content) */
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, H.p_2 composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, T.p_2.u(modifier), enabled, shape, colors, elevation, null, null, null, content,
                composer.real, changed, defaults);
    }

    /** MaterialTheme.typography */
    public static n2 g(H.p_2 composer) {
        return new n2(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer.real, 0));
    }

    /** HorizontalDivider(modifier, thickness, color); default mask bits 1, 2, 4 leave modifier, thickness, colour at their defaults */
    public static void d(Modifier modifier, float thickness, long color, H.p_2 composer, int changed, int defaults) {
        bridge.AboutBridge.horizontalDivider((defaults & 1) != 0 ? Modifier.Companion : T.p_2.u(modifier), (defaults & 2) == 0,
                thickness, (defaults & 4) == 0, color, composer.real, 0);
    }
}
