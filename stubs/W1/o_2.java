// Stand-in for the short name W1.o_2 (build X): hands on to kotlin.text.StringsKt.
package W1;

public final class o_2 {
    private o_2() {
    }

    /** replace(oldChar, newChar) */
    public static String g0(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    /** replace(oldValue, newValue) */
    public static String h0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** toIntOrNull(radix) */
    public static Integer i0(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }

    /** toIntOrNull */
    public static Integer j0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
