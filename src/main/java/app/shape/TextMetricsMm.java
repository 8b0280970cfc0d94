/*
 * Immutable triple of doubles with value equality. The constructor stores ascent, descent and
 * lineHeight as given, with no range or consistency checks.
 */
package app.shape;

// Métricas de texto en mm: ascent, descent y alto de línea.
public final class TextMetricsMm {
    public final double ascent;
    public final double descent;
    public final double lineHeight;

    public TextMetricsMm(final double ascent, final double descent, final double lineHeight) {
        super();
        this.ascent = ascent;
        this.descent = descent;
        this.lineHeight = lineHeight;
    }

    /**
     * Compares each field with Double.compare. Two instances whose ascent is NaN compare equal,
     * while 0.0 and -0.0 do not.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextMetricsMm)) {
            return false;
        }
        final TextMetricsMm textMetricsMm = (TextMetricsMm)o;
        if (Double.compare(this.ascent, textMetricsMm.ascent) != 0) {
            return false;
        }
        if (Double.compare(this.descent, textMetricsMm.descent) != 0) {
            return false;
        }
        return Double.compare(this.lineHeight, textMetricsMm.lineHeight) == 0;
    }

    /**
     * Folds ascent, descent and lineHeight with multiplier 31, using Double.hashCode so the result
     * agrees with equals.
     */
    @Override
    public int hashCode() {
        return (Double.hashCode(this.ascent) * 31 + Double.hashCode(this.descent)) * 31 + Double.hashCode(this.lineHeight);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TextMetricsMm(ascent=");
        sb.append(this.ascent);
        sb.append(", descent=");
        sb.append(this.descent);
        sb.append(", lineHeight=");
        sb.append(this.lineHeight);
        sb.append(")");
        return sb.toString();
    }
}
