/*
 * Holds the data a license check runs against: signing keys by key id, a product registry, the set
 * of revoked serial/product pairs, and a contractsLock string copied into results. Equality,
 * hashing and text form cover all four fields in declaration order.
 */
package license;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import licensing.KeyEntry;
import licensing.LicenseRegistry;

public final class LicenseBundle {
    public final Map<Integer, KeyEntry> keys;
    public final LicenseRegistry registry;
    public final Set<RevokedKey> revoked;
    public final String contractsLock;

    /**
     * Keeps the caller's map, registry and set as given, so later changes to them show through
     * keys, registry and revoked.
     */
    public LicenseBundle(LinkedHashMap<Integer, KeyEntry> keys, LicenseRegistry registry, Set<RevokedKey> revoked, String contractsLock) {
        this.keys = keys;
        this.registry = registry;
        this.revoked = revoked;
        this.contractsLock = contractsLock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseBundle)) {
            return false;
        }
        LicenseBundle licenseBundle = (LicenseBundle)obj;
        Map<Integer, KeyEntry> otherKeys = licenseBundle.keys;
        if (!Intrinsics.areEqual(this.keys, otherKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registry, licenseBundle.registry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revoked, licenseBundle.revoked)) {
            return false;
        }
        return Intrinsics.areEqual(this.contractsLock, licenseBundle.contractsLock);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order keys, registry, revoked, contractsLock;
        // it calls hashCode on each, so all four must be non-null, whereas equals compares with
        // null-tolerant areEqual.
        return ((this.revoked.hashCode() + (this.registry.hashCode() + this.keys.hashCode() * 31) * 31) * 31) + this.contractsLock.hashCode();
    }

    @Override
    public final String toString() {
        Map<Integer, KeyEntry> map = this.keys;
        LicenseRegistry licenseRegistry = this.registry;
        Set<RevokedKey> set = this.revoked;
        String lock = this.contractsLock;
        StringBuilder sb = new StringBuilder();
        sb.append("LicenseBundle(keys=");
        sb.append(map);
        sb.append(", registry=");
        sb.append(licenseRegistry);
        sb.append(", revoked=");
        sb.append(set);
        sb.append(", contractsLock=");
        sb.append(lock);
        sb.append(")");
        return sb.toString();
    }
}
