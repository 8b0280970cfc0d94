package label.layout;

/**
 * As built by FontMeasurer.metrics: millimetres, with ascent positive above the baseline.
 */
public final class TextMetricsMm {
    public final double ascent;
    public final double descent;
    public final double lineHeight;

    public TextMetricsMm(double ascent, double descent, double lineHeight) {
        this.ascent = ascent;
        this.descent = descent;
        this.lineHeight = lineHeight;
    }
}
