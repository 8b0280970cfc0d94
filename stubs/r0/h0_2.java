// Stand-in for the short name r0.h0_2 (build X): androidx.compose.ui.platform.CompositionLocalsKt; f is LocalDensity, read as L0.b_2.
package r0;

public final class h0_2 {
    /** LocalDensity */
    public static final H.W0_2 f = new H.W0_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity(),
            density -> new L0.b_2((androidx.compose.ui.unit.Density) density));
    /** LocalFocusManager */
    public static final H.W0_2 g = new H.W0_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager(),
            null);

    private h0_2() {
    }
}
