// Stand-in for the renamed layout.ColumnLayout: androidx.compose.foundation.layout.ColumnKt.
package layout;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment,
                ((H.p_2) composer).real, changed);
    }
}
