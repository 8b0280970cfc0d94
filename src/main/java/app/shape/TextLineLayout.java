/*
 * Value object for one placed line. The constructor passes text to L1.j_2.e before storing it, and
 * equals, hashCode and toString use all four fields.
 */
package app.shape;

// Dónde cae cada línea ya lista para dibujar: texto, posición x/baseline y ancho.
public final class TextLineLayout {
    public final String text;
    public final double x;
    public final double baselineY;
    public final double width;

    public TextLineLayout(final String text, final double x, final double baselineY, final double width) {
        super();
        L1.j_2.e((Object)text, "text");
        this.text = text;
        this.x = x;
        this.baselineY = baselineY;
        this.width = width;
    }

    /**
     * text is compared with L1.j_2.a and the doubles with Double.compare, so NaN coordinates count
     * as equal and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextLineLayout)) {
            return false;
        }
        final TextLineLayout textLineLayout = (TextLineLayout)o;
        if (!L1.j_2.a((Object)this.text, (Object)textLineLayout.text)) {
            return false;
        }
        if (Double.compare(this.x, textLineLayout.x) != 0) {
            return false;
        }
        if (Double.compare(this.baselineY, textLineLayout.baselineY) != 0) {
            return false;
        }
        return Double.compare(this.width, textLineLayout.width) == 0;
    }

    /**
     * Nested fold in field order: ((text*31 + x)*31 + baselineY)*31 + width, with each double
     * taken through Double.hashCode, so equal instances hash equally.
     */
    @Override
    public int hashCode() {
        return ((this.text.hashCode() * 31 + Double.hashCode(this.x)) * 31 + Double.hashCode(this.baselineY)) * 31 + Double.hashCode(this.width);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TextLineLayout(text=");
        sb.append(this.text);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", baselineY=");
        sb.append(this.baselineY);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(")");
        return sb.toString();
    }
}
