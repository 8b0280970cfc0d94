// Stand-in for the short name v1.b_2 (build X): kotlin.text.HexFormat; a_3 is HexFormat.Default, l(int) hands on to HexExtensionsKt.toHexString.
package v1;

public final class b_2 {
    private b_2() {
    }

    /** HexFormat.Default */
    public static final kotlin.text.HexFormat a_3 = kotlin.text.HexFormat.Companion.getDefault();

    /** toHexString(HexFormat.Default) */
    public static String l(int value) {
        return kotlin.text.HexExtensionsKt.toHexString(value, a_3);
    }
}
