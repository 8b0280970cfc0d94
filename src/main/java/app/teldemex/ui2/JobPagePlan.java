/*
 * Immutable page entry of a job plan: a page index and its list of slots, with value equality over
 * both.
 */
package app.teldemex.ui2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class JobPagePlan {
    public final int index;
    public final List slots;

    public JobPagePlan(int index, List slots) {
        this.index = index;
        this.slots = slots;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JobPagePlan)) {
            return false;
        } else {
            JobPagePlan jobPagePlan = (JobPagePlan) other;
            if (this.index != jobPagePlan.index) {
                return false;
            } else if (!Intrinsics.areEqual(this.slots, jobPagePlan.slots)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same index*31 + value scheme as JobItemPlan, with the hash of the slot list as
        // the value.
        return this.slots.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "JobPagePlan(index=" + this.index + ", slots=" + this.slots + ")";
    }
}
