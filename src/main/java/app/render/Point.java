/*
 * Immutable pair of double coordinates with value equality. Equality and hashing are both based on
 * Double semantics, so the two stay consistent.
 */
package app.render;

public final class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Point)) {
            return false;
        }
        Point other = (Point) obj;
        double otherX = other.x;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.x, otherX) == 0 && Double.compare(this.y, other.y) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes x times 31 with y, so Pt(1,2) and Pt(2,1) usually hash differently.
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Pt(x=" + this.x + ", y=" + this.y + ")";
    }
}
