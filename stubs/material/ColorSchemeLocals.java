// Stand-in for the renamed material.ColorSchemeLocals: androidx.compose.material3.ColorSchemeKt; lightScheme() is lightColorScheme() (through bridge.ScreensBridge), local is LocalColorScheme read as material.ColorScheme.
package material;

public final class ColorSchemeLocals {
    /** LocalColorScheme */
    public static final H.W0_2 local = new H.W0_2(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(),
            scheme -> new ColorScheme((androidx.compose.material3.ColorScheme) scheme));

    private ColorSchemeLocals() {
    }

    /** lightColorScheme$default with the eleven colours passed; the mask marks the others, left at their defaults. */
    public static ColorScheme lightScheme(long primary, long onPrimary, long secondary, long onSecondary,
            long background, long onBackground, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long outline, int defaults) {
        // The defaults mask is ignored here, unlike lightColorScheme$default, so which colours
        // keep their defaults never follows it.
        return new ColorScheme(bridge.ScreensBridge.lightColorScheme(primary, onPrimary, secondary, onSecondary,
                background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, outline));
    }
}
