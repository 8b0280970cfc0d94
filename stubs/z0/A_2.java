// Stand-in for the short name z0.A_2 (build X): holds a real androidx.compose.ui.text.SpanStyle, built through bridge.AboutBridge.
package z0;

import androidx.compose.ui.text.SpanStyle;

public final class A_2 {
    public final SpanStyle real;

    /** SpanStyle(color, fontSize, fontWeight, ...) with the default mask; only fontSize (mask bit 2) and fontWeight are read, the rest are left at their defaults. */
    public A_2(long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, Object fontStyle,
            Object fontSynthesis, Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int mask) {
        real = bridge.AboutBridge.spanStyle((mask & 2) == 0, fontSize, fontWeight);
    }
}
