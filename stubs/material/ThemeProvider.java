// Stand-in for the renamed material.ThemeProvider: androidx.compose.material3.MaterialThemeKt; render() is MaterialTheme.
package material;

public final class ThemeProvider {
    private ThemeProvider() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content) */
    public static void render(ColorScheme colorScheme, TypeStyle shapes, Typography typography,
            kotlin.jvm.functions.Function2 content, runtime.Composer composer, int changed) {
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(colorScheme.real, shapes.real, typography.real, content,
                ((H.p_2) composer).real, changed, 0);
    }
}
