/*
 * Immutable print job made of a list of items, the id of the paper to use and a cut-line flag.
 * Equality and hashing cover all three fields.
 */
package app.template;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Job {
    public final List items;
    public final String paperId;
    public final boolean cutLine;

    /**
     * Only paperId is null-checked, but hashCode dereferences items too, so a job with null items
     * fails when it is hashed.
     */
    public Job(List items, String paperId, boolean cutLine) {
        Intrinsics.checkNotNullParameter(paperId, "paperId");
        this.items = items;
        this.paperId = paperId;
        this.cutLine = cutLine;
    }

    @Override
    public String toString() {
        return "Job(items=" + this.items + ", paperId=" + this.paperId + ", cutLine=" + this.cutLine + ")";
    }

    @Override
    public int hashCode() {
        int result = this.items.hashCode();
        result = result * 31 + this.paperId.hashCode();
        result = result * 31 + Boolean.hashCode(this.cutLine);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        else if (!(object instanceof Job)) return false;
        else {
            Job job = (Job)object;
            if (!Intrinsics.areEqual(this.items, job.items)) return false;
            else if (!Intrinsics.areEqual(this.paperId, job.paperId)) return false;
            else return this.cutLine == job.cutLine;
        }
    }
}
