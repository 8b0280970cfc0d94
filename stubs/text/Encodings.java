// Stand-in for the renamed name text.Encodings: hands on to kotlin.text.Charsets.
package text;

public final class Encodings {
    private Encodings() {
    }

    public static final java.nio.charset.Charset defaultCharset = kotlin.text.Charsets.UTF_8;
}
