/*
 * Value key for the revoked-license set: a serial number paired with a product id, compared on
 * both fields. The constructor takes serial first, the reverse of the field order. hashCode
 * multiplies the product's hash by 31 and adds the serial's hash.
 */
package app.license;

public final class RevokedKey {
    public final int product;
    public final long serial;

    public RevokedKey(long serial, int product) {
        this.product = product;
        this.serial = serial;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RevokedKey)) return false;
        RevokedKey that = (RevokedKey) other;
        if (this.product != that.product || this.serial != that.serial) return false;
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.serial) + (Integer.hashCode(this.product) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RevokedKey(product=");
        sb.append(this.product);
        sb.append(", serial=");
        sb.append(this.serial);
        sb.append(")");
        return sb.toString();
    }
}
