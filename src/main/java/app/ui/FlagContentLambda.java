package app.ui;

import kotlin.Unit;

/**
 * Forwards visible, content and flags to TeldemexScreens.ApplyTeldemexTheme. The changed value passed to the constructor is
 * not stored; H.d_2.U(49) is used in its place.
 */
public final class FlagContentLambda implements N1.e_2 {
    public final boolean visible;
    public final P.a_2 content;
    public final int flags;

    public FlagContentLambda(boolean visible, P.a_2 content, int changed, int flags) {
        this.visible = visible;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = H.d_2.U(49);
        P.a_2 content = this.content;
        int flags = this.flags;
        app.teldemex.ui2.TeldemexScreens.ApplyTeldemexTheme(visible, content, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
