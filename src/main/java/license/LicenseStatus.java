/*
 * Outcomes a license check reports, from still loading through ERROR.
 */
package license;

public enum LicenseStatus {
    LOADING,
    NONE,
    ACTIVE,
    EXPIRED,
    REVOKED,
    INVALID,
    OTHER_PRODUCT,
    NOT_FOR_SALE,
    ERROR
}
