/*
 * Immutable rectangle of doubles x, y, w and h with value equality. The constructor takes x, y, w,
 * h in that order, even though the fields are declared h, w, x, y. equals compares each field with
 * Double.compare.
 */
package app.teldemex.ui2;

import messages.ComposeNodeReconciler;

public final class Area {
    public final double h, w, x, y;

    public Area(double x, double y, double w, double h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Area)) {
            return false;
        } else {
            Area area = (Area) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the
            // == operator.
            if (Double.compare(this.x, area.x) != 0) {
                return false;
            } else if (Double.compare(this.y, area.y) != 0) {
                return false;
            } else if (Double.compare(this.w, area.w) != 0) {
                return false;
            } else {
                return Double.compare(this.h, area.h) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds x, y, w and h into the hash in the same order that equals checks them.
        return Double.hashCode(this.h) + ComposeNodeReconciler.combineHash(this.w, ComposeNodeReconciler.combineHash(this.y, Double.hashCode(this.x) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Area(x=" + this.x + ", y=" + this.y + ", w=" + this.w + ", h=" + this.h + ")";
    }
}
