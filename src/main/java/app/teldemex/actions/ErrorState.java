/*
 * Carries an error message as a Status value whose equality, hash and text form depend only on
 * that message.
 */
package app.teldemex.actions;

public final class ErrorState implements Status {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) obj;
        if (!L1.j_2.a(this.message, other.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls message.hashCode() directly, so hashing needs a non-null message even though the
        // constructor accepts any value.
        return this.message.hashCode();
    }

    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
