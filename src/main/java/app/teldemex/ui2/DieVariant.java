/*
 * Immutable value for one die variant: a DieVariantKind plus four doubles for cut width, cut
 * height, corner and value. The constructor takes cut width before cut height, while the fields
 * are declared corner first, so arguments must follow the constructor's order.
 */
package app.teldemex.ui2;

import messages.ComposeNodeReconciler;

public final class DieVariant {
    public final double cornerMm, cutHmm, cutWmm, valueMm;
    public final DieVariantKind kind;

    public DieVariant(DieVariantKind kind, double cutWmm, double cutHmm, double cornerMm, double valueMm) {
        this.kind = kind;
        this.cutWmm = cutWmm;
        this.cutHmm = cutHmm;
        this.cornerMm = cornerMm;
        this.valueMm = valueMm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DieVariant)) {
            return false;
        } else {
            DieVariant dieVariant = (DieVariant) other;
            // The kind is compared by reference, which is enough for enum constants. Each double
            // is then checked with Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
            if (this.kind != dieVariant.kind) {
                return false;
            } else if (Double.compare(this.cutWmm, dieVariant.cutWmm) != 0) {
                return false;
            } else if (Double.compare(this.cutHmm, dieVariant.cutHmm) != 0) {
                return false;
            } else if (Double.compare(this.cornerMm, dieVariant.cornerMm) != 0) {
                return false;
            } else {
                return Double.compare(this.valueMm, dieVariant.valueMm) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // kind.hashCode() is the enum's identity hash, so this value differs between JVM runs and
        // should not be persisted. kind must be non-null for hashing.
        return Double.hashCode(this.valueMm) + ComposeNodeReconciler.combineHash(this.cornerMm, ComposeNodeReconciler.combineHash(this.cutHmm, ComposeNodeReconciler.combineHash(this.cutWmm, this.kind.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DieVariant(kind=" + this.kind + ", cutWmm=" + this.cutWmm + ", cutHmm=" + this.cutHmm + ", cornerMm=" + this.cornerMm + ", valueMm=" + this.valueMm + ")";
    }
}
