// Stand-in for the short name E.f2_2 (build X): androidx.compose.material3.TextKt; b() is Text(String), reached through bridge.ComposeBridge.
package E;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class f2_2 {
    private f2_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style); the masks count Text's own 17 parameters.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, H.p_2 composer, int changed, int changed1,
            int defaults) {
        bridge.ComposeBridge.text(text, T.p_2.u(modifier), color, fontSize, null, fontWeight, null, letterSpacing,
                null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer.real,
                changed, changed1, defaults);
    }

    /**
     * Text(AnnotatedString, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
     * inlineContent, onTextLayout, style); R8 folded the defaults in, so all but text, modifier and style are left at
     * Text's defaults.
     */
    public static void c(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, long color, long fontSize,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            java.util.Map inlineContent, kotlin.jvm.functions.Function1 onTextLayout, TextStyle style, H.p_2 composer,
            int changed, int changed1) {
        bridge.AboutBridge.textAnnotated(text, T.p_2.u(modifier), style, composer.real, 0);
    }
}
