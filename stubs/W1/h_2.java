// Stand-in for the short name W1.h_2 (build X): hands on to kotlin.text.StringsKt.
package W1;

/**
 * Static helpers that forward each string call to the matching kotlin.text.StringsKt function,
 * case-sensitive and with no split limit, so results match Kotlin's.
 */
public final class h_2 {
    private h_2() {
    }

    /** trim */
    public static CharSequence D0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** contains */
    public static boolean l0(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    /** isBlank */
    public static boolean s0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** removePrefix */
    public static String w0(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** split */
    public static java.util.List y0(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** take(n) */
    public static String C0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** contains(char) */
    public static boolean k0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** lines */
    public static java.util.List u0(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    /** substringBeforeLast(".") */
    public static String x0(String text) {
        return kotlin.text.StringsKt.substringBeforeLast(text, ".", text);
    }
}
