/*
 * Holds one stepProgressRow call's arguments and repeats the call from f, casting the first
 * argument to H.p_2 and setting bit 0 of changed; kind and changedArg are never read.
 */
package app.ui;

import kotlin.Unit;

/**
 * Recomposition callback for {@link AboutKt#stepProgressRow}; both kinds make the same call.
 */
public final class R0_2 implements N1.e_2 {
    public final Screen step;
    public final int changed;
    public final int kind;

    public R0_2(Screen step, int changed, int kind) {
        this.step = step;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        AboutKt.stepProgressRow(step, (H.p_2) composer, H.d_2.U(changed | 1));
        return Unit.INSTANCE;
    }
}
