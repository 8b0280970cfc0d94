// Stand-in for the short name r.j_2 (build X): androidx.compose.foundation.layout.Arrangement.
package r;

import androidx.compose.foundation.layout.Arrangement;

public final class j_2 {
    /** Start */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** End */
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    /** Top */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /** SpaceEvenly */
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();

    private j_2() {
    }

    /** spacedBy(space) */
    public static Arrangement.HorizontalOrVertical g(float space) {
        return bridge.ComposeBridge.spacedBy(space);
    }
}
