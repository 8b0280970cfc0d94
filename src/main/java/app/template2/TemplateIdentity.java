/*
 * Value type naming a template design by version number, asset hash and instance id, with equality
 * and hashing over all three.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

public final class TemplateIdentity {
    public final int designVersion;
    public final String assetHash;
    public final String instanceId;

    /**
     * No argument is null-checked. equals tolerates null strings, but hashCode calls
     * instanceId.hashCode directly and so needs a non-null instanceId.
     */
    public TemplateIdentity(int designVersion, String assetHash, String instanceId) {
        this.designVersion = designVersion;
        this.assetHash = assetHash;
        this.instanceId = instanceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateIdentity)) {
            return false;
        }
        TemplateIdentity templateIdentity = (TemplateIdentity) other;
        return this.designVersion == templateIdentity.designVersion && Intrinsics.areEqual(this.assetHash, templateIdentity.assetHash) && Intrinsics.areEqual(this.instanceId, templateIdentity.instanceId);
    }

    @Override
    public final int hashCode() {
        // designVersion's hash times 31 is combined with assetHash, and then instanceId's hash is
        // added. Integer.hashCode of a version is the version itself, so version 3 starts the
        // chain at 93.
        return this.instanceId.hashCode() + ComposeNodeReconciler.combineHash(Integer.hashCode(this.designVersion) * 31, 31, this.assetHash);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TemplateIdentity(designVersion=").append(this.designVersion).append(", assetHash=").append(this.assetHash).append(", instanceId=");
        // finishString completes the text with instanceId and a closing parenthesis.
        return ComposeNodeReconciler.finishString(sb, this.instanceId, ")");
    }
}
