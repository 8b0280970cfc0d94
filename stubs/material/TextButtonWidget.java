// Stand-in for the renamed material.TextButtonWidget: androidx.compose.material3.TextKt; render() is Text(String), through E.f2_2.
package material;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TextButtonWidget {
    private TextButtonWidget() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) */
    public static void render(String text, Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, runtime.Composer composer, int changed,
            int changed1, int defaults) {
        E.f2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, (H.p_2) composer, changed, changed1, defaults);
    }
}
