/*
 * A print job made of a list of items, the paper id and a cut-line flag. It has value equality
 * over the three fields and a matching hash and text form.
 */
package app.teldemex.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

/**
 * Trabajo de impresión: ítems, id del papel y línea de corte.
 */
public final class Job {
    public final List items;
    public final String paperId;
    public final boolean cutLine;

    /**
     * Only paperId is null-checked. hashCode calls items.hashCode() directly, so items must be
     * non-null for the job to be hashed.
     */
    public Job(List items, String paperId, boolean cutLine) {
        Intrinsics.checkNotNullParameter(paperId, "paperId");
        this.items = items;
        this.paperId = paperId;
        this.cutLine = cutLine;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Job)) {
            return false;
        }
        Job job = (Job) object;
        // The job is equal only when the items lists are equal element by element in order, the
        // paper ids match and both cut-line flags agree.
        if (!Intrinsics.areEqual(items, job.items) || !Intrinsics.areEqual(paperId, job.paperId) || cutLine != job.cutLine) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds items*31 with paperId, then adds Boolean.hashCode(cutLine), which is 1231
        // for true and 1237 for false.
        return Boolean.hashCode(cutLine) + ComposeNodeReconciler.combineString(items.hashCode() * 31, 31, paperId);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Job(items=");
        stringBuilder.append(items);
        stringBuilder.append(", paperId=");
        stringBuilder.append(paperId);
        stringBuilder.append(", cutLine=");
        stringBuilder.append(cutLine);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
