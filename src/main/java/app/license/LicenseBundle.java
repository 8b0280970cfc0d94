/*
 * Immutable holder for the data one license check runs against: a map from key ids to key entries,
 * the product registry, the set of revoked serial and product pairs, and a contractsLock string
 * that is copied into the snapshots built from it. LicenseValidator loads one lazily and reads all
 * four fields while validating. equals, hashCode and toString cover all of them.
 */
package app.license;

import messages.ComposeNodeReconciler;

import app.license.policy.Registry;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

public final class LicenseBundle {
    public final LinkedHashMap keys;
    public final Registry registry;
    /**
     * Typed Object although the constructor takes a Set; the validator casts it back to Set and
     * tests membership with RevokedKey values.
     */
    public final Object revoked;
    public final String contractsLock;

    public LicenseBundle(LinkedHashMap keys, Registry registry, Set revoked, String contractsLock) {
        this.keys = keys;
        this.registry = registry;
        this.revoked = revoked;
        this.contractsLock = contractsLock;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LicenseBundle)) return false;
        LicenseBundle that = (LicenseBundle) other;
        if (!this.keys.equals(that.keys) || !this.registry.equals(that.registry) || !this.revoked.equals(that.revoked) || !Objects.equals(this.contractsLock, that.contractsLock)) return false;
        return true;
    }

    public final int hashCode() {
        return this.contractsLock.hashCode() + ((this.revoked.hashCode() + ((this.registry.hashCode() + (this.keys.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LicenseBundle(keys=");
        sb.append(this.keys);
        sb.append(", registry=");
        sb.append(this.registry);
        sb.append(", revoked=");
        sb.append(this.revoked);
        sb.append(", contractsLock=");
        return ComposeNodeReconciler.concatWith(sb, this.contractsLock, ")");
    }
}
