/*
 * Immutable value that pairs an RGB int with a name resource id. equals and hashCode both use both
 * fields, so two swatches with the same color but different names are unequal.
 */
package app.teldemex.actions;

public final class Swatch {
    public final int nameRes;
    public final int rgb;

    public Swatch(int rgb, int nameRes) {
        this.rgb = rgb;
        this.nameRes = nameRes;
    }

    public final int getRgb() {
        return this.rgb;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Swatch)) {
            return false;
        }
        Swatch swatch = (Swatch) other;
        if (this.rgb != swatch.rgb) {
            return false;
        }
        return this.nameRes == swatch.nameRes;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so rgb 1 and nameRes 2 hash to 1*31+2 = 33.
        return (Integer.hashCode(this.rgb) * 31) + Integer.hashCode(this.nameRes);
    }

    public final String toString() {
        return "Swatch(rgb=" + this.rgb + ", nameRes=" + this.nameRes + ")";
    }
}
