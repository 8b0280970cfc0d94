// Stand-in for the renamed theme.ThemeColorAccessor: androidx.compose.ui.res.ColorResourceHelper (internal), the body of colorResource(id): the colour resource in the context's theme, as a packed Color.
package theme;

import android.content.Context;

public final class ThemeColorAccessor {
    public static final ThemeColorAccessor instance = new ThemeColorAccessor();

    private ThemeColorAccessor() {
    }

    /** getColor(context, id) */
    public long resolveColor(Context context, int id) {
        return androidx.compose.ui.graphics.ColorKt.Color(context.getResources().getColor(id, context.getTheme()));
    }
}
