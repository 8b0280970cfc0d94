/*
 * Holds the only status strings a bundle entry may name, as a read-only set.
 */
package app.license.policy;

import java.util.Set;

public final class KidPolicy {
    /**
     * The key states a bundle may name.
     */
    public static final Set statuses = kotlin.collections.SetsKt.setOf("active", "retired", "compromised");

    private KidPolicy() {
    }
}
