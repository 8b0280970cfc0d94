/*
 * Gathers this build's license limits: the accepted kids, the trial date and the handled key
 * versions.
 */
package app.license.policy;

import java.util.Set;

public final class PolicyRules {
    /**
     * Kids this build accepts keys from; each also needs an entry in licenses/keys.json.
     */
    public static final Set allowedKids = kotlin.collections.SetsKt.setOf(1);

    /**
     * End date of the trial (dd-MM-yyyy). This build has no trial: nothing sets TRIAL_EXPIRED.
     */
    public static final String trialUntil = null;

    /**
     * Key versions the validator handles.
     */
    public final Set versions = kotlin.collections.SetsKt.setOf(1, 2);
}
