/*
 * Immutable pair of an item index and its copy count, with value equality over both.
 */
package app.teldemex.ui2;

public final class JobItemPlan {
    public final int index;
    public final int copies;

    public JobItemPlan(int index, int copies) {
        this.index = index;
        this.copies = copies;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JobItemPlan)) {
            return false;
        } else {
            JobItemPlan jobItemPlan = (JobItemPlan) other;
            if (this.index != jobItemPlan.index) {
                return false;
            } else {
                return this.copies == jobItemPlan.copies;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so index 2 with 3 copies hashes to 2*31 + 3 =
        // 65. Swapping the two values gives 3*31 + 2 = 95.
        return Integer.hashCode(this.copies) + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "JobItemPlan(index=" + this.index + ", copies=" + this.copies + ")";
    }
}
