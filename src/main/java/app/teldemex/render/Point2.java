/*
 * Immutable pair of double coordinates with value equality.
 */
package app.teldemex.render;

public final class Point2 {
    public final double x;
    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Pt(x=" + this.x + ", y=" + this.y + ')';
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.x) * 31) + Double.hashCode(this.y);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Point2)) {
            return false;
        }
        Point2 pt2 = (Point2) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching Double.hashCode.
        return Double.compare(this.x, pt2.x) == 0 && Double.compare(this.y, pt2.y) == 0;
    }
}
