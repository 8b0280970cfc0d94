// Stand-in for the short name p1.d_2 (build X): hands on to androidx.compose.foundation.lazy.LazyDslKt.
package p1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;

public final class d_2 {
    private d_2() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content); R8 folded the defaults in, so contentPadding, reverseLayout, horizontalAlignment,
     * flingBehavior and userScrollEnabled are left at LazyColumn's defaults (mask 236).
     */
    public static void a(androidx.compose.ui.Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, H.p_2 composer, int changed) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(T.p_2.u(modifier), state, contentPadding, false,
                verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer.real,
                changed, 236);
    }
}
