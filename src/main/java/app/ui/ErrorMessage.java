/*
 * Holds one error message as a ProgressState value whose equality, hash and string form depend
 * only on that message.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage implements ProgressState {

    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage errorMessage = (ErrorMessage) other;
        return Intrinsics.areEqual(this.message, errorMessage.message);
    }

    @Override
    public final int hashCode() {
        // A null message makes this throw NullPointerException, while equals still treats two null
        // messages as equal.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return A.k_2.m(new StringBuilder("Error(message="), this.message, ")");
    }
}
