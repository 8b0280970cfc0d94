/*
 * Immutable result of one license check: a status, an optional reason code, a formatted end date,
 * a display serial, the product prefix, the bundle's contractsLock and the key version. The
 * constructor's defaults bitmask lets a caller pass every argument and have chosen ones reset, and
 * LicenseValidator builds every result that way. Equality and hashing compare all seven fields,
 * allowing nulls everywhere except status.
 */
package app.license;

import java.util.Objects;

public final class LicenseSnapshot {
    public final LicenseStatus status;
    public final String reason;
    public final String untilDate;
    public final String serialLabel;
    public final String productPrefix;
    public final String contractsLock;
    public final int contractVersion;

    /**
     * Each set bit of [defaults] replaces the matching argument with its default value.
     */
    public LicenseSnapshot(LicenseStatus status, String reason, String untilDate, String serialLabel, String productPrefix, String contractsLock, int contractVersion, int defaults) {
        // Bit 1 is never tested, so status is always kept. For example, defaults 124
        // (4+8+16+32+64) nulls untilDate, serialLabel, productPrefix and contractsLock and sets
        // contractVersion to 1.
        reason = (defaults & 2) != 0 ? null : reason;
        untilDate = (defaults & 4) != 0 ? null : untilDate;
        serialLabel = (defaults & 8) != 0 ? null : serialLabel;
        productPrefix = (defaults & 16) != 0 ? null : productPrefix;
        contractsLock = (defaults & 32) != 0 ? null : contractsLock;
        // The int field cannot default to null, so bit 64 falls back to version 1 and overrides
        // whatever number was passed.
        contractVersion = (defaults & 64) != 0 ? 1 : contractVersion;
        this.status = status;
        this.reason = reason;
        this.untilDate = untilDate;
        this.serialLabel = serialLabel;
        this.productPrefix = productPrefix;
        this.contractsLock = contractsLock;
        this.contractVersion = contractVersion;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LicenseSnapshot)) return false;
        LicenseSnapshot that = (LicenseSnapshot) other;
        if (this.status != that.status || !Objects.equals(this.reason, that.reason) || !Objects.equals(this.untilDate, that.untilDate) || !Objects.equals(this.serialLabel, that.serialLabel) || !Objects.equals(this.productPrefix, that.productPrefix) || !Objects.equals(this.contractsLock, that.contractsLock) || this.contractVersion != that.contractVersion) return false;
        return true;
    }

    public final int hashCode() {
        // Multiplies by 31 in field order, and null strings contribute 0; status is dereferenced
        // directly, so a null status throws here.
        int result = this.status.hashCode() * 31;
        String str = this.reason;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.untilDate;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.serialLabel;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.productPrefix;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.contractsLock;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        // contractVersion is added last, without a further multiply.
        return Integer.hashCode(this.contractVersion) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LicenseSnapshot(status=");
        sb.append(this.status);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", untilDate=");
        sb.append(this.untilDate);
        sb.append(", serialLabel=");
        sb.append(this.serialLabel);
        sb.append(", productPrefix=");
        sb.append(this.productPrefix);
        sb.append(", contractsLock=");
        sb.append(this.contractsLock);
        sb.append(", contractVersion=");
        sb.append(this.contractVersion);
        sb.append(")");
        return sb.toString();
    }
}
