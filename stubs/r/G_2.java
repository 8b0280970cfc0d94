// Stand-in for the short name r.G_2 (build X): hands on to androidx.compose.foundation.layout.FlowLayoutKt; a() is FlowRow.
package r;

import androidx.compose.foundation.layout.Arrangement;

public final class G_2 {
    private G_2() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content); R8 folded the last three, left at their defaults (mask 56). */
    public static void a(androidx.compose.ui.Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines,
            androidx.compose.foundation.layout.FlowRowOverflow overflow, kotlin.jvm.functions.Function3 content,
            H.p_2 composer, int changed) {
        // The changed argument is dropped and 0 is passed, so FlowRow gets no stability bits.
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(T.p_2.u(modifier), horizontalArrangement,
                verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer.real, 0, 56);
    }
}
