// Stand-in for the short name W1.a_2 (build X): hands on to kotlin.text.Charsets.
package W1;

public final class a_2 {
    private a_2() {
    }

    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
    /** ISO_8859_1, as the older twin AppUiHelpers.writePdf encodes PDF text */
    public static final java.nio.charset.Charset b = kotlin.text.Charsets.ISO_8859_1;
    public static final java.nio.charset.Charset c = kotlin.text.Charsets.ISO_8859_1;
}
