// Stand-in for the short name E.r0_2 (build X): androidx.compose.material3.IconKt; a() is Icon(ImageVector), through bridge.AboutBridge.
package E;

public final class r0_2 {
    private r0_2() {
    }

    /** Icon(imageVector, contentDescription = null, modifier, tint) */
    public static void a(androidx.compose.ui.graphics.vector.ImageVector imageVector, androidx.compose.ui.Modifier modifier,
            long tint, H.p_2 composer, int changed) {
        bridge.AboutBridge.icon(imageVector, T.p_2.u(modifier), tint, composer.real, 0);
    }
}
