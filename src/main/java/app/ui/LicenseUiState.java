/*
 * Immutable value for the license screen: six fields set once in the constructor, with equals,
 * hashCode and toString built over all of them in declaration order. Two states are equal when
 * status is the same reference, the three strings match with nulls allowed, and loading and
 * contractVersion match; equal states always give the same hash.
 */
package app.ui;

import app.license.LicenseStatus;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseUiState {
    public final LicenseStatus status;
    public final String untilDate;
    public final String serialLabel;
    public final String reason;
    public final boolean loading;
    public final int contractVersion;

    public LicenseUiState(LicenseStatus status, String untilDate, String serialLabel, String reason, boolean loading,
            int contractVersion) {
        // status is the only field that may not be null; a null is rejected before any field is
        // set.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.untilDate = untilDate;
        this.serialLabel = serialLabel;
        this.reason = reason;
        this.loading = loading;
        this.contractVersion = contractVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseUiState)) {
            return false;
        }
        LicenseUiState state = (LicenseUiState) other;
        // status is compared by reference, not with equals.
        if (this.status != state.status) {
            return false;
        }
        // areEqual treats two nulls as equal, and a null against a text as different.
        if (!Intrinsics.areEqual(this.untilDate, state.untilDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialLabel, state.serialLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, state.reason)) {
            return false;
        }
        if (this.loading != state.loading) {
            return false;
        }
        return this.contractVersion == state.contractVersion;
    }

    @Override
    public final int hashCode() {
        int result = this.status.hashCode() * 31;
        String untilDate = this.untilDate;
        // Each null string adds 0 before the multiply by 31, matching the null handling in equals.
        result = (result + (untilDate == null ? 0 : untilDate.hashCode())) * 31;
        String serialLabel = this.serialLabel;
        result = (result + (serialLabel == null ? 0 : serialLabel.hashCode())) * 31;
        String reason = this.reason;
        result = A.k_2.d((result + (reason != null ? reason.hashCode() : 0)) * 31, 31, this.loading);
        // contractVersion is added last, with no further multiply.
        return Integer.hashCode(this.contractVersion) + result;
    }

    @Override
    public final String toString() {
        return "LicenseUiState(status=" + status + ", untilDate=" + untilDate + ", serialLabel=" + serialLabel
                + ", reason=" + reason + ", loading=" + loading + ", contractVersion=" + contractVersion + ")";
    }
}
