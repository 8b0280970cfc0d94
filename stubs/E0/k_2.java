// Stand-in for the short name E0.k_2 (build X): androidx.compose.ui.text.font.FontWeight.Companion; f is Normal, g is Medium, h is Bold.
package E0;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    /** Normal */
    public static final FontWeight f = FontWeight.Companion.getNormal();
    /** Medium */
    public static final FontWeight g = FontWeight.Companion.getMedium();
    /** Bold */
    public static final FontWeight h = FontWeight.Companion.getBold();

    private k_2() {
    }
}
