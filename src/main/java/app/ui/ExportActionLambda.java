/*
 * Adapts a stored set of arguments into one composable screen call: f discards the incoming
 * changed value, uses H.d_2.U(1) in its place, and passes callback, item, select, move, size and
 * marker on unchanged together with the composer, returning Unit.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

/**
 * Variants 0 to 2 render homeScreen, reading callback as TeldemexViewModel and marker as N1.a_2.
 * Any other variant renders AboutScreen, reading callback as UiState and marker as N1.c_2. A
 * mismatched pairing fails the cast with ClassCastException.
 */
public final class ExportActionLambda implements N1.e_2 {
    public final int variant;
    /**
     * Typed Object because its real type depends on variant; it is only cast inside f.
     */
    public final Object callback;
    public final N1.a_2 item;
    public final N1.a_2 select;
    public final N1.a_2 move;
    public final N1.a_2 size;
    /**
     * Held as kotlin.Function so one field can carry either marker type; the cast happens in f.
     */
    public final kotlin.Function marker;

    /**
     * changed is accepted but not stored; f computes its own value.
     */
    public ExportActionLambda(Object callback, N1.a_2 item, N1.a_2 select, N1.a_2 move, N1.a_2 size, kotlin.Function marker,
            int changed, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
        this.select = select;
        this.move = move;
        this.size = size;
        this.marker = marker;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                {
                    H.p_2 composer = (H.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = H.d_2.U(1);
                    N1.a_2 size = this.size;
                    N1.a_2 marker = (N1.a_2) this.marker;
                    AboutKt.homeScreen((TeldemexViewModel) callback, item, select, move, size, marker, composer,
                            changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    H.p_2 composer = (H.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = H.d_2.U(1);
                    N1.a_2 size = this.size;
                    N1.c_2 marker = (N1.c_2) this.marker;
                    AboutKt.AboutScreen((UiState) callback, item, select, move, size, marker, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
