package app.license.payload;

import app.license.policy.KeyPayload;

public final class PayloadParser {
    private PayloadParser() {
    }

    /**
     * Reads 13 bytes as fixed big-endian unsigned fields: version (1 byte), kid (2), product (1),
     * channel (1), flags (1), serial (4), day (2), plan (1). Bytes past index 12 are ignored.
     */
    public static KeyPayload parse(byte[] bytes) {
        if (bytes.length < 13) {
            throw new IllegalArgumentException("payload: hacen falta 13 bytes");
        }
        int kid = (bytes[1] & 0xff) << 8 | bytes[2] & 0xff;
        long serial = (bytes[6] & 0xffL) << 24 | (bytes[7] & 0xffL) << 16 | (bytes[8] & 0xffL) << 8 | bytes[9] & 0xffL;
        int day = (bytes[10] & 0xff) << 8 | bytes[11] & 0xff;
        return new KeyPayload(bytes[0] & 0xff, kid, bytes[3] & 0xff, bytes[4] & 0xff, bytes[5] & 0xff, serial, day, bytes[12] & 0xff);
    }
}
