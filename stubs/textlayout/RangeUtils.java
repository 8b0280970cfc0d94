// Stand-in for the renamed textlayout.RangeUtils: androidx.compose.ui.text.TextRange's start and end of a packed range (its getters take the value class, so are not reachable by name from Java: the packing is read as TextRange reads it).
package textlayout;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** TextRange.start: the high 32 bits */
    public static int start(long range) {
        return (int) (range >> 32);
    }

    /** TextRange.end: the low 32 bits */
    public static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }
}
