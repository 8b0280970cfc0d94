/*
 * Immutable job layout: the items, the slots per page, the total copies and the pages. freeSlots
 * reports how much room is left on the last page. items and pages are stored as Object but built
 * from Lists, and freeSlots casts pages back to List.
 */
package app.teldemex.ui2;

import kotlin.collections.CollectionsKt;
import hashing.HashCombiner;
import java.util.List;

public final class JobPlan {
    public final Object items;
    public final int perPage;
    public final int totalCopies;
    public final Object pages;

    public JobPlan(List items, int perPage, int totalCopies, List pages) {
        this.items = items;
        this.perPage = perPage;
        this.totalCopies = totalCopies;
        this.pages = pages;
    }

    /** Number of slots still free on the last page. */
    public final int freeSlots() {
        int i;
        // A plan with no pages returns 0, not perPage, so it reports no free room.
        if (((List) this.pages).isEmpty()) {
            return 0;
        }
        JobPagePlan jobPagePlan = (JobPagePlan) CollectionsKt.lastOrNull((List) this.pages);
        // A null last element counts as zero slots, which yields the full perPage.
        if (jobPagePlan != null) {
            i = jobPagePlan.slots.size();
        } else {
            i = 0;
        }
        // With perPage 8 and a last page holding 5 slots, this returns 8 - 5 = 3.
        return this.perPage - i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JobPlan)) {
            return false;
        } else {
            JobPlan jobPlan = (JobPlan) other;
            // items and pages must be non-null, since both equals and hashCode call methods on
            // them.
            if (!this.items.equals(jobPlan.items) || this.perPage != jobPlan.perPage || this.totalCopies != jobPlan.totalCopies || !this.pages.equals(jobPlan.pages)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.pages.hashCode() + HashCombiner.combine(this.totalCopies, HashCombiner.combine(this.perPage, this.items.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "JobPlan(items=" + this.items + ", perPage=" + this.perPage + ", totalCopies=" + this.totalCopies + ", pages=" + this.pages + ")";
    }
}
