/*
 * Carries the fields of a parsed key header as final values, with serial as a long and the rest as
 * ints. How duration is read depends on version, so a reader must check version first; a version 1
 * duration of 0 means the key has no expiry.
 */
package app.license.policy;

/**
 * The 13-byte signed header of a key, in byte order (see ComposeScreensKt.parsePayload).
 */
public final class KeyPayload {
    public final int version;
    public final int kid;
    public final int productId;
    public final int channel;
    public final int flags;
    public final long serial;

    /**
     * Version 1: the last valid day (0 = no expiry). Version 2: the day the activation period starts.
     */
    public final int duration;
    public final int plan;

    public KeyPayload(int version, int kid, int productId, int channel, int flags, long serial, int duration, int plan) {
        this.version = version;
        this.kid = kid;
        this.productId = productId;
        this.channel = channel;
        this.flags = flags;
        this.serial = serial;
        this.duration = duration;
        this.plan = plan;
    }
}
