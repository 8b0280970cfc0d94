/*
 * Provides the curve order as a constant for range checks on signature values; the private
 * constructor means no instance is ever made.
 */
package app.license.policy;

import java.math.BigInteger;

/**
 * The curve of the bundled keys, P-256 (secp256r1): signatures are raw 32-byte r and s.
 */
public final class Curve {
    /**
     * Order of the P-256 base point; r and s must lie in (0, order).
     */
    public static final BigInteger order = new BigInteger("FFFFFFFF00000000FFFFFFFFFFFFFFFFBCE6FAADA7179E84F3B9CAC2FC632551", 16);

    private Curve() {
    }
}
