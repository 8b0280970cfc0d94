/*
 * Immutable value for the band drawn behind text: an RGB colour, an alpha and padding in
 * millimetres. The two-argument constructor supplies a default padding, and copy$default builds a
 * changed copy from a bit mask. Equality and hashing cover all three fields.
 */
package app.teldemex.model;

public final class TextBand {

    public final int colorRgb;

    public final int alpha;

    /** Padding around the band, in millimetres. */
    public final double paddingMm;

    /**
     * Padding comes first here, but the fields are assigned in colour, alpha, padding order;
     * colour and alpha are stored without any range check.
     */
    public TextBand(double paddingMm, int colorRgb, int alpha) {
        this.colorRgb = colorRgb;
        this.alpha = alpha;
        this.paddingMm = paddingMm;
    }

    public TextBand(int colorRgb, int alpha) {
        // Default padding is 0.8 mm.
        this(0.8d, colorRgb, alpha);
    }

    /**
     * Mask bit 1 keeps the source colour and bit 2 keeps the source alpha, so mask 1 with alpha
     * 128 yields the original colour with alpha 128; padding is always carried over from the
     * source.
     */
    public static TextBand copy$default(TextBand textBand, int colorRgb, int alpha, int mask) {
        if ((mask & 1) != 0) {
            colorRgb = textBand.colorRgb;
        }
        if ((mask & 2) != 0) {
            alpha = textBand.alpha;
        }
        return new TextBand(textBand.paddingMm, colorRgb, alpha);
    }

    public final int getAlpha() {
        return this.alpha;
    }

    public final int getColorRgb() {
        return this.colorRgb;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextBand)) {
            return false;
        }
        TextBand band = (TextBand) other;
        if (this.colorRgb != band.colorRgb) {
            return false;
        }
        if (this.alpha != band.alpha) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Double.hashCode used in hashCode.
        return Double.compare(this.paddingMm, band.paddingMm) == 0;
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.colorRgb) * 31;
        return Double.hashCode(this.paddingMm) + hashing.HashCombiner.combine(this.alpha, hash, 31);
    }

    public String toString() {
        return "TextBand(colorRgb=" + this.colorRgb + ", alpha=" + this.alpha + ", paddingMm=" + this.paddingMm + ")";
    }
}
