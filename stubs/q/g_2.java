// Stand-in for the short name q.g_2 (build X): an R8 holder; y() and z() hand on to androidx.compose.ui.res.StringResources_androidKt.
package q;

import androidx.compose.ui.res.StringResources_androidKt;

public final class g_2 {
    private g_2() {
    }

    /** stringResource(id) */
    public static String y(int id, H.p_2 composer) {
        return StringResources_androidKt.stringResource(id, composer.real, 0);
    }

    /** stringResource(id, formatArgs) */
    public static String z(int id, Object[] formatArgs, H.p_2 composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer.real, 0);
    }

    /** pluralStringResource(id, count, formatArgs) */
    public static String u(int id, int count, Object[] formatArgs, H.p_2 composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer.real, 0);
    }
}
