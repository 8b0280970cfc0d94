/*
 * Holds a decoded value together with ok; both are set at construction and never change.
 */
package app.license.codec;

/**
 * A decoded key body: the bytes, and whether the padding bits after them were all zero.
 */
public final class DecodeResult {
    public final Object value;
    public final boolean ok;

    public DecodeResult(Object value, boolean ok) {
        this.value = value;
        this.ok = ok;
    }
}
