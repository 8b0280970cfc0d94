// Stand-in for the short name E.p_2 (build X): androidx.compose.material3 menus; a() is DropdownMenu, through bridge.AboutBridge.
package E;

public final class p_2 {
    private p_2() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content); R8 folded the defaults in, so all but the first three and content are left at DropdownMenu's defaults. */
    public static void a(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest,
            androidx.compose.ui.Modifier modifier, long offset, Object scrollState, Object properties, Object shape,
            long containerColor, float tonalElevation, float shadowElevation, kotlin.jvm.functions.Function3 content,
            H.p_2 composer, int changed) {
        bridge.AboutBridge.dropdownMenu(expanded, onDismissRequest, T.p_2.u(modifier), content, composer.real, 0);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding); trailingIcon and interactionSource are left out, the mask counts DropdownMenuItem's own 9 parameters. */
    public static void b(kotlin.jvm.functions.Function2 text, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 leadingIcon, boolean enabled,
            androidx.compose.material3.MenuItemColors colors, androidx.compose.foundation.layout.PaddingValues contentPadding,
            H.p_2 composer, int changed, int defaults) {
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(text, onClick, T.p_2.u(modifier), leadingIcon,
                null, enabled, colors, contentPadding, null, composer.real, changed, defaults);
    }
}
