// Stand-in for the short name E.w_2 (build X): androidx.compose.material3.AppBarKt; b() is TopAppBar, through bridge.MaterialBridge.
package E;

import androidx.compose.ui.Modifier;

public final class w_2 {
    private w_2() {
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors); R8 folded the defaults in, so all but the first four are left at TopAppBar's defaults. */
    public static void b(kotlin.jvm.functions.Function2 title, Modifier modifier, kotlin.jvm.functions.Function2 navigationIcon,
            kotlin.jvm.functions.Function3 actions, float expandedHeight, Object windowInsets, Object colors,
            H.p_2 composer, int changed) {
        bridge.MaterialBridge.topAppBar(title, modifier == null ? Modifier.Companion : T.p_2.u(modifier), navigationIcon,
                actions, composer.real, 0);
    }
}
