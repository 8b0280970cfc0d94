/*
 * Immutable text outline made of a packed RGB color and a width in millimetres. Widths are
 * compared with Double.compare, so NaN widths equal each other and 0.0 differs from -0.0, which
 * stays consistent with Double.hashCode.
 */
package app.template;

public final class TextOutline {
    public final int colorRgb;
    public final double widthMm; // tâm viền quanh glyph
    /**
     * The parameters come in the order width, then color, the reverse of the field and toString
     * order.
     */
    public TextOutline(double widthMm, int colorRgb) { this.widthMm = widthMm; this.colorRgb = colorRgb; }

    @Override
    public String toString() {
        return "TextOutline(colorRgb=" + this.colorRgb + ", widthMm=" + this.widthMm + ")";
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.colorRgb);
        result = result * 31 + Double.hashCode(this.widthMm);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TextOutline)) {
            return false;
        } else {
            TextOutline textOutline = (TextOutline)object;
            if (this.colorRgb != textOutline.colorRgb) {
                return false;
            } else if (Double.compare(this.widthMm, textOutline.widthMm) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }
}
