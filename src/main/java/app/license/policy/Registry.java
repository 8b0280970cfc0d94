/*
 * Holds the three tables parsed from the registry file, stored by reference as passed.
 * productNames is a LinkedHashMap, so it iterates ids in the order they were put in.
 */
package app.license.policy;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * licenses/registry.json: product names by id ("products"), the set read from "plans" and the
 * expiry-required flags read from "channels".
 */
public final class Registry {
    public final LinkedHashMap productNames;
    public final Set channels;
    public final Map requiresUntil;

    public Registry(LinkedHashMap productNames, Set channels, Map requiresUntil) {
        this.productNames = productNames;
        this.channels = channels;
        this.requiresUntil = requiresUntil;
    }
}
