/*
 * Serves as the content function of the confirm button: each call either takes the early branch or
 * emits a button through E.e1_2.f, whose click handler is kept in the composer's slot and rebuilt
 * only when onConfirm differs.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Kind 0: the confirm button of the About screen's clear-events dialog. A click hides the dialog,
 * then runs onConfirm.
 */
public final class AboutDialogContent implements N1.e_2 {
    public final int kind;
    public final N1.a_2 onConfirm;
    public final MutableState visible;

    public AboutDialogContent(int kind, N1.a_2 onConfirm, MutableState visible) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.visible = visible;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        // The early branch runs only when the low two bits of the second argument equal 2 and
        // composer.B() returns true; nothing is emitted then.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.U(-1190438118);
            boolean changed = composer.h(onConfirm);
            Object value = composer.K();
            // A new handler is made when onConfirm changed or the slot holds H.l_2.a; otherwise
            // the stored handler is reused.
            if (changed || value == H.l_2.a) {
                value = (N1.a_2) () -> {
                    // The dialog is hidden before onConfirm runs, so it closes even when onConfirm
                    // throws.
                    visible.setValue(Boolean.FALSE);
                    onConfirm.a();
                    return Unit.INSTANCE;
                };
                composer.d0(value);
            }
            composer.p(false);
            E.e1_2.f((N1.a_2) value, T.m_2.a, false, null,
                    null, null, ComposableSingletons.cachedLambda36, composer, 805306368, 508);
        }
        return Unit.INSTANCE;
    }
}
