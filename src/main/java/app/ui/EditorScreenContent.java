/*
 * Recomposition callback that calls ComposeScreensKt.LicenseSection again with the license state,
 * trial flag and three callbacks captured at construction. Before the call, the select callback is
 * passed through N1.c_2.of, and the edit and delete callbacks through N1.a_2.of.
 */
package app.ui;

import analytics.event.ComposeScreensKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeScreensKt.LicenseSection with the captured arguments. */
public final class EditorScreenContent implements N1.e_2 {
    public final LicenseUiState state;
    public final boolean isTrial;
    public final Function1 onSelect;
    public final Function0 onEdit;
    public final Function0 onDelete;

    public EditorScreenContent(LicenseUiState state, boolean isTrial, Function1 onSelect, Function0 onEdit,
            Function0 onDelete, int flags) {
        this.state = state;
        this.isTrial = isTrial;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        H.p_2 p0 = (H.p_2) $composer;
        ((Integer) $changed).intValue();
        // The flags passed to LicenseSection come from RecomposeScopeImplKt.updateChangedFlags
        // applied to the constant 1.
        int $latestChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        LicenseUiState state = this.state;
        Function0 onEdit = this.onEdit;
        Function0 onDelete = this.onDelete;
        ComposeScreensKt.LicenseSection(state, isTrial, N1.c_2.of(onSelect), N1.a_2.of(onEdit), N1.a_2.of(onDelete), p0, $latestChanged);
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
