/*
 * Immutable placed box with value equality: a page number plus x, y, width and height. The
 * constructor takes page last, while equals, hashCode and toString all handle it first. toString
 * prints width and height under the shorter labels w and h.
 */
package app.teldemex.ui2;

import messages.ComposeNodeReconciler;

public final class DieBox {
    public final int page;
    public final double x, y, width, height;

    public DieBox(double x, double y, double width, double height, int page) {
        this.page = page;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DieBox)) {
            return false;
        } else {
            DieBox dieBox = (DieBox) other;
            // The int page is checked first. The Double.compare checks that follow treat NaN as
            // equal to NaN and 0.0 as different from -0.0.
            if (this.page != dieBox.page) {
                return false;
            } else if (Double.compare(this.x, dieBox.x) != 0) {
                return false;
            } else if (Double.compare(this.y, dieBox.y) != 0) {
                return false;
            } else if (Double.compare(this.width, dieBox.width) != 0) {
                return false;
            } else {
                return Double.compare(this.height, dieBox.height) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashing starts from the page times 31, so page 2 gives 62. It then folds in x, y and
        // width, and finally adds the hash of height.
        int hash = Integer.hashCode(this.page) * 31;
        hash = ComposeNodeReconciler.combineHash(this.x, hash, 31);
        hash = ComposeNodeReconciler.combineHash(this.y, hash, 31);
        return Double.hashCode(this.height) + ComposeNodeReconciler.combineHash(this.width, hash, 31);
    }

    @Override
    public final String toString() {
        return "DieBox(page=" + this.page + ", x=" + this.x + ", y=" + this.y + ", w=" + this.width + ", h=" + this.height + ")";
    }
}
