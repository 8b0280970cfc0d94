/*
 * Carries the result of one license check: a status, an optional reason code, a formatted until
 * date, a serial label, a product prefix and the bundle's contractsLock. The constructor's bit
 * mask lets a caller set any of the five string fields to null, and equals, hashCode and toString
 * all cover the six fields.
 */
package license;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseSnapshot {
    public final String contractsLock;
    public final String productPrefix;
    public final String reason;
    public final String serialLabel;
    public final LicenseStatus status;
    public final String untilDate;

    /**
     * Bits 2, 4, 8, 16 and 32 of defaults null out reason, untilDate, serialLabel, productPrefix
     * and contractsLock in turn, and status is never masked. For example 60 sets 4, 8, 16 and 32,
     * keeping only status and reason, while 24 sets 8 and 16, keeping reason, the until date and
     * contractsLock.
     */
    public LicenseSnapshot(LicenseStatus licenseStatus, String reason, String untilDate, String serialLabel, String productPrefix, String contractsLock, int defaults) {
        // Each set bit in defaults replaces the matching argument with null
        String reasonValue = (defaults & 2) != 0 ? null : reason;
        String untilDateValue = (defaults & 4) != 0 ? null : untilDate;
        String serialLabelValue = (defaults & 8) != 0 ? null : serialLabel;
        String productPrefixValue = (defaults & 16) != 0 ? null : productPrefix;
        String contractsLockValue = (defaults & 32) != 0 ? null : contractsLock;
        this.status = licenseStatus;
        this.reason = reasonValue;
        this.untilDate = untilDateValue;
        this.serialLabel = serialLabelValue;
        this.productPrefix = productPrefixValue;
        this.contractsLock = contractsLockValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseSnapshot)) {
            return false;
        }
        LicenseSnapshot licenseSnapshot = (LicenseSnapshot)obj;
        LicenseStatus licenseStatus = licenseSnapshot.status;
        // Status is an enum constant, so reference comparison is enough here.
        if (this.status != licenseStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, licenseSnapshot.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.untilDate, licenseSnapshot.untilDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialLabel, licenseSnapshot.serialLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productPrefix, licenseSnapshot.productPrefix)) {
            return false;
        }
        return Intrinsics.areEqual(this.contractsLock, licenseSnapshot.contractsLock);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier folding in equals' field order; status must be non-null,
        // while a null string field contributes 0.
        int result = this.status.hashCode() * 31;
        String reason = this.reason;
        result = (result + (reason == null ? 0 : reason.hashCode())) * 31;
        String untilDate = this.untilDate;
        result = (result + (untilDate == null ? 0 : untilDate.hashCode())) * 31;
        String serialLabel = this.serialLabel;
        result = (result + (serialLabel == null ? 0 : serialLabel.hashCode())) * 31;
        String productPrefix = this.productPrefix;
        result = (result + (productPrefix == null ? 0 : productPrefix.hashCode())) * 31;
        String contractsLock = this.contractsLock;
        return result + (contractsLock != null ? contractsLock.hashCode() : 0);
    }

    @Override
    public final String toString() {
        LicenseStatus licenseStatus = this.status;
        String reason = this.reason;
        String untilDate = this.untilDate;
        String serialLabel = this.serialLabel;
        String productPrefix = this.productPrefix;
        String contractsLock = this.contractsLock;
        StringBuilder sb = new StringBuilder();
        // A null field prints as the text null, because StringBuilder.append renders a null String
        // that way.
        sb.append("LicenseSnapshot(status=");
        sb.append(licenseStatus);
        sb.append(", reason=");
        sb.append(reason);
        sb.append(", untilDate=");
        sb.append(untilDate);
        sb.append(", serialLabel=");
        sb.append(serialLabel);
        sb.append(", productPrefix=");
        sb.append(productPrefix);
        sb.append(", contractsLock=");
        sb.append(contractsLock);
        sb.append(")");
        return sb.toString();
    }
}
