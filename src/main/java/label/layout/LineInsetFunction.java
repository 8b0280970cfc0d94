package label.layout;

import kotlin.jvm.functions.Function1;

/**
 * Usable width (mm) of the line at the given index. Lines of [metrics]' line height are stacked
 * around [blockHeight]; the width is twice the narrower half-chord of the clip ellipse at the line's
 * top and bottom edges plus 1 mm on each side, minus [padding] on each side, and never negative.
 */
public final class LineInsetFunction implements N1.c_2 {
    public final double blockHeight;
    public final int lineCount;
    public final TextMetricsMm metrics;
    public final ClipArea clip;
    public final double padding;

    public LineInsetFunction(double d, int i, TextMetricsMm textMetricsMm, ClipArea clipArea, double d2) {
        this.blockHeight = d;
        this.lineCount = i;
        this.metrics = textMetricsMm;
        this.clip = clipArea;
        this.padding = d2;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Integer) obj).intValue();
        int i = this.lineCount;
        TextMetricsMm textMetricsMm = this.metrics;
        // A line's top is blockHeight minus half the stacked height, plus index line heights.
        double d = (index * textMetricsMm.lineHeight) + (this.blockHeight - ((i * textMetricsMm.lineHeight) / 2.0d));
        double d2 = textMetricsMm.lineHeight + d;
        double top = (d - this.clip.cy) / this.clip.halfH;
        double bottom = (d2 - this.clip.cy) / this.clip.halfH;
        double m = Math.abs(top) >= 1.0d ? 0.0d : Math.sqrt(1.0d - (top * top)) * this.clip.halfW;
        double d3 = (((Math.min(m, Math.abs(bottom) >= 1.0d ? 0.0d : Math.sqrt(1.0d - (bottom * bottom)) * this.clip.halfW)) + 1.0d) * 2.0d) - (this.padding * 2.0d);
        // The comparison is negated, so NaN passes through unchanged; a zero halfH can produce
        // NaN.
        return Double.valueOf(!(d3 < 0.0d) ? d3 : 0.0d);
    }

    @Override
    public final Object i(Object p1) {
        return invoke(p1);
    }
}
