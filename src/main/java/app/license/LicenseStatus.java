/*
 * Outcomes a license check can report in a LicenseSnapshot.
 */
package app.license;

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
