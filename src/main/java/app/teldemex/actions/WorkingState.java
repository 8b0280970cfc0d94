/*
 * Immutable progress status holding done/total counts plus photo/photoTotal counts, compared,
 * hashed and printed field by field.
 */
package app.teldemex.actions;

import m.j_2;

public final class WorkingState implements Status {
    public final int done;
    public final int total;
    public final int photo;
    public final int photoTotal;

    /**
     * Shorthand for states without photo progress: both photo counts are 0.
     */
    public WorkingState(int done, int total) {
        this(done, total, 0, 0);
    }

    public WorkingState(int done, int total, int photo, int photoTotal) {
        this.done = done;
        this.total = total;
        this.photo = photo;
        this.photoTotal = photoTotal;
    }

    @Override
    public final boolean equals(Object other) {
        // Two states are equal only when all four counts match, checked in declaration order.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkingState)) {
            return false;
        }
        WorkingState equals = (WorkingState) other;
        if (this.done != equals.done) {
            return false;
        }
        if (this.total != equals.total) {
            return false;
        }
        if (this.photo != equals.photo) {
            return false;
        }
        if (this.photoTotal != equals.photoTotal) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from done times 31, folds in total and then photo through m.j_2.a with 31, and
        // adds photoTotal. Since it reads the same fields as equals, equal states hash alike.
        return Integer.hashCode(this.photoTotal) + j_2.a(this.photo, j_2.a(this.total, Integer.hashCode(this.done) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // For example, new WorkingState(3, 10) prints Working(done=3, total=10, photo=0,
        // photoTotal=0).
        return "Working(done=" + this.done + ", total=" + this.total + ", photo=" + this.photo + ", photoTotal=" + this.photoTotal + ")";
    }
}
