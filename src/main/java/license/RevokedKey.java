/*
 * Pairs a serial with a product code so the verifier can look a license up in a bundle's revoked
 * set; equals and hashCode use both fields.
 */
package license;

public final class RevokedKey {
    public final int product;
    public final long serial;

    /**
     * The arguments come serial first, product second, the reverse of the field order.
     */
    public RevokedKey(long serial, int product) {
        this.product = product;
        this.serial = serial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RevokedKey)) {
            return false;
        }
        RevokedKey revokedKey = (RevokedKey)obj;
        if (this.product != revokedKey.product) {
            return false;
        }
        return this.serial == revokedKey.serial;
    }

    @Override
    public final int hashCode() {
        return this.product * 31 + Long.hashCode(this.serial);
    }

    @Override
    public final String toString() {
        return "RevokedKey(product=" + this.product + ", serial=" + this.serial + ")";
    }
}
