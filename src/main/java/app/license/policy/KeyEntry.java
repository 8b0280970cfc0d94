/*
 * Holds one bundled key as parsed: its kid, its status text and its key bytes. The array is stored
 * by reference, not copied.
 */
package app.license.policy;

/**
 * One bundled public key (licenses/keys.json): its kid, its state and its SubjectPublicKeyInfo bytes.
 */
public final class KeyEntry {
    public final int kid;
    public final String status;
    public final byte[] publicKey;

    public KeyEntry(int kid, String status, byte[] publicKey) {
        this.kid = kid;
        this.status = status;
        this.publicKey = publicKey;
    }
}
