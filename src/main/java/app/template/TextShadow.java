/*
 * Immutable text shadow with fixed values. The only constructor sets color 0, offsets of 0.25 mm
 * in both x and y, and alpha 140, so every instance equals every other and shares one hash. The
 * offsets are compared with Double.compare, matching Double.hashCode.
 */
package app.template;

public final class TextShadow {
    public final double dxMm;
    public final double dyMm;
    public final int colorRgb;
    public final int alpha;
    public TextShadow() { this.colorRgb = 0; this.dxMm = 0.25; this.dyMm = 0.25; this.alpha = 140; }

    @Override
    public String toString() {
        return "TextShadow(colorRgb=" + this.colorRgb + ", dxMm=" + this.dxMm + ", dyMm=" + this.dyMm + ", alpha=" + this.alpha + ")";
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.colorRgb);
        result = result * 31 + Double.hashCode(this.dxMm);
        result = result * 31 + Double.hashCode(this.dyMm);
        result = result * 31 + Integer.hashCode(this.alpha);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        else if (!(object instanceof TextShadow)) return false;
        else {
            TextShadow textShadow = (TextShadow)object;
            if (this.colorRgb != textShadow.colorRgb) return false;
            else if (Double.compare(this.dxMm, textShadow.dxMm) != 0) return false;
            else if (Double.compare(this.dyMm, textShadow.dyMm) != 0) return false;
            else return this.alpha == textShadow.alpha;
        }
    }
}
