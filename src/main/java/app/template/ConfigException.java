/*
 * Checked exception carrying a message. The two-argument form ignores flags and skips the message
 * null check.
 */
package app.template;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ConfigException(String message, int flags) {
        super(message);
    }
}
