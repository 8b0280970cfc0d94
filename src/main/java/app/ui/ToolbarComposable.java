/*
 * Recomposition callback that calls TeldemexScreens.LicenseDetails again for the captured license
 * state.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.teldemex.ui2.TeldemexScreens;

/** Recomposes TeldemexScreens.LicenseDetails for the captured state. */
public final class ToolbarComposable implements N1.e_2 {
    public final LicenseUiState state;
    public final int changed;

    public ToolbarComposable(LicenseUiState state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        H.p_2 c = (H.p_2) $composer;
        ((Integer) $changed).intValue();
        // The stored changed bits are OR-ed with 1 and passed through updateChangedFlags; for
        // example, changed 4 becomes 5 before that call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TeldemexScreens.LicenseDetails(this.state, c, flags);
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
