/*
 * A fixed value for a template's photo window, compared field by field.
 */
package app.template2;

import java.util.Objects;

/**
 * The rectangle of a catalog template where the photo shows, in mm from the cut's top-left corner.
 */
public final class PhotoWindowMm {
    public final double xMm;
    public final double yMm;
    public final double widthMm;
    public final double heightMm;

    /**
     * The values are stored as given; no sign or range check is made, so negative or zero sizes
     * pass through.
     */
    public PhotoWindowMm(double xMm, double yMm, double widthMm, double heightMm) {
        this.xMm = xMm;
        this.yMm = yMm;
        this.widthMm = widthMm;
        this.heightMm = heightMm;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PhotoWindowMm)) {
            return false;
        }
        PhotoWindowMm window = (PhotoWindowMm) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so equality
        // agrees with Objects.hash over the boxed values.
        return Double.compare(this.xMm, window.xMm) == 0 && Double.compare(this.yMm, window.yMm) == 0 && Double.compare(this.widthMm, window.widthMm) == 0 && Double.compare(this.heightMm, window.heightMm) == 0;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.xMm, this.yMm, this.widthMm, this.heightMm);
    }

    @Override
    public final String toString() {
        return "PhotoWindowMm(xMm=" + this.xMm + ", yMm=" + this.yMm + ", widthMm=" + this.widthMm + ", heightMm=" + this.heightMm + ")";
    }
}
