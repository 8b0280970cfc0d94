// Stand-in for the renamed tokens.ThemeColorSet: material3's dark colour tokens, read off darkColorScheme()'s defaults (bridge.ScreensBridge.darkColors) as packed longs.
package tokens;

/**
 * Copies colour values out of the long array from bridge.ScreensBridge.darkColors(), once when the
 * class loads, with each field taking a fixed index of that array.
 */
public final class ThemeColorSet {
    private static final long[] D = bridge.ScreensBridge.darkColors();
    public static final long primaryContainer = D[2];
    public static final long onPrimaryContainer = D[3];
    public static final long inversePrimary = D[4];
    public static final long secondaryContainer = D[7];
    public static final long onSecondaryContainer = D[8];
    public static final long tertiary = D[9];
    public static final long onTertiary = D[10];
    public static final long tertiaryContainer = D[11];
    public static final long onTertiaryContainer = D[12];
    public static final long inverseSurface = D[20];
    public static final long inverseOnSurface = D[21];
    public static final long error = D[22];
    public static final long onError = D[23];
    public static final long errorContainer = D[24];
    public static final long onErrorContainer = D[25];
    public static final long outlineVariant = D[27];
    public static final long scrim = D[28];
    public static final long surfaceBright = D[29];
    public static final long surfaceContainer = D[30];
    public static final long surfaceContainerHigh = D[31];
    public static final long surfaceContainerHighest = D[32];
    public static final long surfaceContainerLow = D[33];
    public static final long surfaceContainerLowest = D[34];
    public static final long surfaceDim = D[35];

    private ThemeColorSet() {
    }
}
