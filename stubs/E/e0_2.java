// Stand-in for the short name E.e0_2 (build X): androidx.compose.material3.ColorSchemeKt; a is LocalColorScheme, read as E.c0_2.
package E;

public final class e0_2 {
    /** LocalColorScheme */
    public static final H.W0_2 a = new H.W0_2(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(),
            scheme -> new c0_2((androidx.compose.material3.ColorScheme) scheme));

    private e0_2() {
    }
}
