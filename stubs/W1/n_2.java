// Stand-in for the short name W1.n_2 (build X): hands on to kotlin.text.StringsKt.
package W1;

public final class n_2 {
    private n_2() {
    }

    /** toDoubleOrNull */
    public static Double c0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
