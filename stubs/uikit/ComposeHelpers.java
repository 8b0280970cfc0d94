// Stand-in for the renamed uikit.ComposeHelpers: an R8 holder of ui functions; currentResources() is androidx.compose.ui.res.Resources_androidKt.resources().
package uikit;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** resources() */
    public static android.content.res.Resources currentResources(runtime.Composer composer) {
        return androidx.compose.ui.res.Resources_androidKt.resources(((H.p_2) composer).real, 0);
    }
}
