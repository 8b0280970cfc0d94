// Stand-in for the short name E.V1_2 (build X): androidx.compose.material3.SurfaceKt; a() is Surface, through bridge.MaterialBridge.
package E;

import androidx.compose.ui.Modifier;

public final class V1_2 {
    private V1_2() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content); the mask counts Surface's own 8 parameters (border is left out). */
    public static void a(Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, kotlin.jvm.functions.Function2 content, H.p_2 composer,
            int changed, int defaults) {
        bridge.MaterialBridge.surface((defaults & 1) != 0 || modifier == null ? Modifier.Companion : T.p_2.u(modifier),
                shape, color, contentColor, tonalElevation, shadowElevation, defaults, content, composer.real, 0);
    }
}
