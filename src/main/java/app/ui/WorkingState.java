/*
 * Immutable progress value: done of total items plus photo of photoTotal, compared by all four
 * counters.
 */
package app.ui;

public final class WorkingState implements ProgressState {
    public final int done;
    public final int total;
    public final int photo;
    public final int photoTotal;

    /**
     * Form for progress without photos; both photo counters start at 0, so WorkingState(2, 5)
     * equals WorkingState(2, 5, 0, 0).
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkingState)) {
            return false;
        }
        WorkingState workingState = (WorkingState) obj;
        if (this.done != workingState.done) {
            return false;
        }
        if (this.total != workingState.total) {
            return false;
        }
        if (this.photo != workingState.photo) {
            return false;
        }
        return this.photoTotal == workingState.photoTotal;
    }

    @Override
    public final int hashCode() {
        // Folds done, total, photo and photoTotal in that order through m.j_2.a, passing 31 each
        // time, over the same four counters that equals compares.
        return Integer.hashCode(this.photoTotal) + m.j_2.a(this.photo, m.j_2.a(this.total, Integer.hashCode(this.done) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints with the prefix Working, as in Working(done=1, total=3, photo=0, photoTotal=0).
        return "Working(done=" + this.done + ", total=" + this.total + ", photo=" + this.photo + ", photoTotal=" + this.photoTotal + ")";
    }
}
