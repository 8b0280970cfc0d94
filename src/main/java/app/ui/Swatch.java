/*
 * Value object pairing a colour with a name resource; two swatches are equal only when both fields
 * match.
 */
package app.ui;

/** A colour swatch: its RGB value and the string resource of its name. */
public final class Swatch {
    public final int rgb;
    public final int nameRes;

    public Swatch(int rgb, int nameRes) {
        this.rgb = rgb;
        this.nameRes = nameRes;
    }

    public final int getRgb() {
        return rgb;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Swatch) {
                Swatch swatch = (Swatch) object;
                int otherRgb = swatch.rgb;
                if (this.rgb == otherRgb && nameRes == swatch.nameRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * rgb + nameRes, because Integer.hashCode returns the value
        // itself: rgb 2 and nameRes 3 give 65. Large rgb values wrap around in int arithmetic.
        int i2 = Integer.hashCode(this.rgb) * 31;
        return Integer.hashCode(this.nameRes) + i2;
    }

    @Override
    public final String toString() {
        return "Swatch(rgb=" + rgb + ", nameRes=" + nameRes + ")";
    }
}
