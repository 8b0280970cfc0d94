// Stand-in for the short name o0.i_2 (build X): androidx.compose.ui.layout.ContentScale.Companion; the letters follow its declaration order (a = Crop, b = Fit).
package o0;

import androidx.compose.ui.layout.ContentScale;

public final class i_2 {
    /** Crop */
    public static final ContentScale a = ContentScale.Companion.getCrop();
    /** Fit */
    public static final ContentScale b = ContentScale.Companion.getFit();

    private i_2() {
    }
}
