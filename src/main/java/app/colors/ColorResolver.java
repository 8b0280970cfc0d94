package app.colors;

import a0.J_2;

import android.content.Context;

// Lee un color de recursos con el tema del contexto y lo devuelve como color empaquetado en un long.
public final class ColorResolver {
    public static final ColorResolver instance;

    static {
        instance = new ColorResolver();
    }

    /**
     * The color is resolved against the context's theme, so theme-dependent colors follow that
     * context. A missing id throws Resources.NotFoundException.
     */
    public final long resolveColor(final Context context, final int n) {
        return J_2.c(context.getResources().getColor(n, context.getTheme()));
    }
}
