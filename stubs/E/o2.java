// Stand-in for the short name E.o2 (build X): androidx.compose.material3.TypographyKt; a is LocalTypography, read as E.n2.
package E;

public final class o2 {
    /** LocalTypography */
    public static final H.W0_2 a = new H.W0_2(androidx.compose.material3.TypographyKt.getLocalTypography(),
            typography -> new n2((androidx.compose.material3.Typography) typography));

    private o2() {
    }
}
