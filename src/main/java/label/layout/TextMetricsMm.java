/*
 * Immutable value holder for one font's line metrics. FontMeasurer.metrics fills it, and layout
 * code such as LineInsetFunction reads it, stacking lines by lineHeight.
 */
package label.layout;

/**
 * As built by FontMeasurer.metrics: millimetres, with ascent positive above the baseline.
 *
 * Immutable ascent, descent and line-height triple. equals and hashCode both compare the raw
 * double bits, so the two stay consistent.
 */
public final class TextMetricsMm {

    public final double ascent;

    public final double descent;

    /**
     * As FontMeasurer builds it, this equals ascent plus descent plus leading, so it exceeds
     * ascent plus descent whenever leading is positive.
     */
    public final double lineHeight;

    public TextMetricsMm(double ascent, double descent, double lineHeight) {
        this.ascent = ascent;
        this.descent = descent;
        this.lineHeight = lineHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextMetricsMm)) return false;

        TextMetricsMm that = (TextMetricsMm) other;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Double.compare(this.ascent, that.ascent) != 0) return false;
        if (Double.compare(this.descent, that.descent) != 0) return false;
        return Double.compare(this.lineHeight, that.lineHeight) == 0;
    }

    @Override
    public final int hashCode() {
        int ascentHash = Double.hashCode(this.ascent);
        int descentHash = Double.hashCode(this.descent);
        int lineHash = Double.hashCode(this.lineHeight);
        // Expands to (ascentHash * 31 + descentHash) * 31 + lineHash.
        return lineHash + (((ascentHash * 31) + descentHash) * 31);
    }

    @Override
    public final String toString() {
        double ascentVal = this.ascent;
        double descentVal = this.descent;
        double lineVal = this.lineHeight;
        StringBuilder sb = new StringBuilder("TextMetricsMm(ascent=");
        sb.append(ascentVal);
        sb.append(", descent=");
        sb.append(descentVal);
        sb.append(", lineHeight=");
        sb.append(lineVal);
        sb.append(")");
        return sb.toString();
    }
}
