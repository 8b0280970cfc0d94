// Stand-in for the short name T.b_2 (build X): androidx.compose.ui.Alignment.Companion; the letters follow its declaration order (d = TopStart ... r = End).
package T;

import androidx.compose.ui.Alignment;

public final class b_2 {
    /** TopStart */
    public static final Alignment d = Alignment.Companion.getTopStart();
    /** Top */
    public static final Alignment.Vertical m = Alignment.Companion.getTop();
    /** Center */
    public static final Alignment h = Alignment.Companion.getCenter();
    /** CenterVertically */
    public static final Alignment.Vertical n = Alignment.Companion.getCenterVertically();
    /** Start */
    public static final Alignment.Horizontal p = Alignment.Companion.getStart();
    /** CenterHorizontally */
    public static final Alignment.Horizontal q = Alignment.Companion.getCenterHorizontally();

    private b_2() {
    }
}
