// Stand-in for the short name E.n2 (build X): holds a real androidx.compose.material3.Typography and mirrors the styles the code reads; field letters follow declaration order (a = displayLarge ... o = labelSmall), the X2 getters a() and b() are bodySmall and labelLarge.
package E;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class n2 {
    public final Typography real;
    /** titleLarge */
    public final TextStyle g;
    /** bodyMedium */
    public final TextStyle k;
    /** bodySmall */
    public final TextStyle l;
    /** titleMedium */
    public final TextStyle h;
    /** labelLarge */
    public final TextStyle m;
    /** titleSmall */
    public final TextStyle i;
    /** labelMedium */
    public final TextStyle n;
    /** labelSmall */
    public final TextStyle o;
    /** headlineSmall */
    public final TextStyle f;

    public n2(Typography real) {
        this.real = real;
        g = real.getTitleLarge();
        k = real.getBodyMedium();
        l = real.getBodySmall();
        h = real.getTitleMedium();
        m = real.getLabelLarge();
        i = real.getTitleSmall();
        n = real.getLabelMedium();
        o = real.getLabelSmall();
        f = real.getHeadlineSmall();
    }

    /** getBodySmall */
    public TextStyle a() {
        return real.getBodySmall();
    }

    /** getLabelLarge */
    public TextStyle b() {
        return real.getLabelLarge();
    }
}
