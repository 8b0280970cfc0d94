// Stand-in for the short name i0.c_2 (build X): an R8-merged holder; M hands on to kotlin.io.TextStreamsKt.
package i0;

public final class c_2 {
    private c_2() {
    }

    /** readText */
    public static String M(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
