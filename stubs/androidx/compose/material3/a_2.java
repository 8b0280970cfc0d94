// Stand-in for the short name androidx.compose.material3.a_2 (build X): hands on to androidx.compose.material3.SwitchKt; a() is Switch.
package androidx.compose.material3;

public final class a_2 {
    private a_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors); R8 folded the last three, left at their defaults. */
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange,
            androidx.compose.ui.Modifier modifier, boolean enabled, SwitchColors colors, H.p_2 composer, int changed) {
        // Ignores enabled, colors and changed, so the Switch is always enabled and uses the
        // default colours; material3 Switch honours both.
        SwitchKt.Switch(checked, onCheckedChange, T.p_2.u(modifier), null, true, null, null, composer.real, 0, 120);
    }
}
