// Stand-in for the renamed name collections.ByteSlices: hands on to kotlin.collections.ArraysKt.
package collections;

public final class ByteSlices {
    private ByteSlices() {
    }

    public static byte[] slice(byte[] bytes, int from, int to) {
        return kotlin.collections.ArraysKt.copyOfRange(bytes, from, to);
    }
}
