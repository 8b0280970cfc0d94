// Stand-in for the short name i0.c_2 (build X): an R8-merged holder; M hands on to kotlin.io.TextStreamsKt, j is the app's io.Closeables.availableLanguages.
package i0;

public final class c_2 {
    private c_2() {
    }

    /** readText */
    public static String M(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /** the languages the app offers */
    public static java.util.List j(android.content.Context context) {
        return io.Closeables.availableLanguages(context);
    }
}
