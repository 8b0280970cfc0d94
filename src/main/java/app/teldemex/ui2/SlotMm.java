/*
 * Immutable point made of two doubles, x and y, with value equality.
 */
package app.teldemex.ui2;

public final class SlotMm {
    public final double x;
    public final double y;

    public SlotMm(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlotMm)) {
            return false;
        }
        SlotMm slotMm = (SlotMm) other;
        // Double.compare makes NaN equal to itself and 0.0 differ from -0.0, which matches
        // Double.hashCode used in hashCode.
        if (Double.compare(this.x, slotMm.x) == 0 && Double.compare(this.y, slotMm.y) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // x is weighted by 31, so swapped coordinates such as (1,2) and (2,1) usually hash apart.
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "SlotMm(x=" + this.x + ", y=" + this.y + ")";
    }
}
