/*
 * An immutable text outline that pairs an int colour with a width in millimetres, with value
 * equality on both fields.
 */
package app.teldemex.model;

public final class TextOutline {
    public final int colorRgb;

    public final double widthMm;

    /**
     * The constructor takes the width first, while equals, hashCode and toString handle colorRgb
     * first.
     */
    public TextOutline(double widthMm, int colorRgb) {
        this.colorRgb = colorRgb;
        this.widthMm = widthMm;
    }


    public final double getWidthMm() {
        return widthMm;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextOutline)) {
            return false;
        }
        TextOutline textOutline = (TextOutline) object;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (colorRgb == textOutline.colorRgb && Double.compare(widthMm, textOutline.widthMm) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is colorRgb*31 + Double.hashCode(widthMm).
        return Double.hashCode(widthMm) + (Integer.hashCode(colorRgb) * 31);
    }

    public final String toString() {
        return "TextOutline(colorRgb=" + colorRgb + ", widthMm=" + widthMm + ")";
    }
}
