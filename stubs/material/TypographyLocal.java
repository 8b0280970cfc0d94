// Stand-in for the renamed material.TypographyLocal: androidx.compose.material3.TypographyKt; local is LocalTypography, read as material.Typography.
package material;

public final class TypographyLocal {
    /** LocalTypography */
    public static final H.W0_2 local = new H.W0_2(androidx.compose.material3.TypographyKt.getLocalTypography(),
            typography -> new Typography((androidx.compose.material3.Typography) typography));

    private TypographyLocal() {
    }
}
