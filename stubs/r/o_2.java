// Stand-in for the short name r.o_2 (build X): hands on to androidx.compose.foundation.layout.BoxKt.
package r;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class o_2 {
    private o_2() {
    }

    /** Box(modifier) */
    public static void a(androidx.compose.ui.Modifier modifier, H.p_2 composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(T.p_2.u(modifier), composer.real, changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
