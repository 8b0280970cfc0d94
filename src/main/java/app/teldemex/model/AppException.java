/*
 * A checked exception that carries a message. The second constructor skips the null check and
 * ignores its mask argument.
 */
package app.teldemex.model;

import kotlin.jvm.internal.Intrinsics;

/** Error de la app con mensaje. */
public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public AppException(String message, int mask) {
        super(message);
    }
}
