package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;
import app.editor.AppUiHelpers;
import app.template.AppConfig;

/**
 * Recomposition callback. When switchId is 0 it calls AboutScreenKt.DesignsSection, and for any
 * other value it calls AppUiHelpers.measureListScreen. Both branches pass the same state, theme,
 * viewModel, onBack and onAction, plus the composer and flags|1 run through H.d_2.Y.
 */
public final class TeldemexScreenLambda implements K1.e_2 {
    public final int switchId;
    public final UiState state;
    public final AppConfig theme;
    public final TeldemexViewModel viewModel;
    /**
     * onBack and onAction are only handed on to the called composable. This class never invokes
     * them itself.
     */
    public final K1.a_2 onBack;
    public final K1.a_2 onAction;
    public final int flags;

    public TeldemexScreenLambda(final UiState state, final AppConfig theme, final TeldemexViewModel viewModel, final K1.a_2 onBack, final K1.a_2 onAction, final int flags, final int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.theme = theme;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        switch (this.switchId) {
            case 0: {
                // Case 0 never casts o2, so any second argument is accepted here. The default
                // branch throws for a non-Integer o2.
                final H.r_2 composer = (H.r_2)o;
                final int updateChangedFlags = H.d_2.Y(this.flags | 0x1);
                AboutScreenKt.DesignsSection(this.state, this.theme, this.viewModel, this.onBack, this.onAction, composer, updateChangedFlags);
                return w1.n_2.a;
            }
            default: {
                final H.r_2 composer = (H.r_2)o;
                ((Integer)o2).intValue();
                // Setting bit 0 turns, for example, flags 8 into 9.
                final int updateChangedFlags2 = H.d_2.Y(this.flags | 0x1);
                AppUiHelpers.measureListScreen(this.state, this.theme, this.viewModel, this.onBack, this.onAction, composer, updateChangedFlags2);
                return w1.n_2.a;
            }
        }
    }
}
