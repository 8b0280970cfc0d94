// Stand-in for the renamed name text.PhotoFrame: hands on to kotlin.text.StringsKt.
package text;

public final class PhotoFrame {
    private PhotoFrame() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
