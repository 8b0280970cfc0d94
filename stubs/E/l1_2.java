// Stand-in for the short name E.l1_2 (build X): androidx.compose.material3.ScaffoldKt; a() is Scaffold, through bridge.AboutBridge.
package E;

import kotlin.jvm.functions.Function2;

public final class l1_2 {
    private l1_2() {
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content); all but the bars and content are left at Scaffold's defaults. */
    public static void a(androidx.compose.ui.Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            androidx.compose.foundation.layout.WindowInsets contentWindowInsets, kotlin.jvm.functions.Function3 content,
            H.p_2 composer, int changed) {
        bridge.AboutBridge.scaffold(topBar, bottomBar, content, composer.real, 0);
    }
}
