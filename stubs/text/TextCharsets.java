// Stand-in for the renamed name text.TextCharsets: hands on to kotlin.text.Charsets.
package text;

public final class TextCharsets {
    private TextCharsets() {
    }

    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;
    public static final java.nio.charset.Charset keyCharset = kotlin.text.Charsets.UTF_8;
    public static final java.nio.charset.Charset messageCharset = kotlin.text.Charsets.UTF_8;
}
