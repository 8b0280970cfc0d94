/*
 * Draws one of two list screens for the given composer from inputs captured at construction: the
 * UI state, app config, view model and two actions.
 */
package app.ui;

import app.teldemex.model.AppConfig;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.MeasureEditorKt;
import kotlin.Unit;

public final class OptionSetterLambda implements N1.e_2 {
    /**
     * action1 and action2 are passed to the drawn screen in this order, so swapping them at
     * construction swaps their roles there.
     */
    public final N1.a_2 action1;
    public final N1.a_2 action2;
    public final AppConfig config;
    /**
     * The state is captured once, so redrawing through the same instance shows the state from
     * construction time, not a newer one.
     */
    public final UiState state;
    public final int mode;
    public final TeldemexViewModel viewModel;

    public OptionSetterLambda(UiState uiState, AppConfig appConfig, TeldemexViewModel teldemexViewModel, N1.a_2 actionLambda, N1.a_2 actionLambda2, int i, int mode) {
        this.mode = mode;
        this.state = uiState;
        this.config = appConfig;
        this.viewModel = teldemexViewModel;
        this.action1 = actionLambda;
        this.action2 = actionLambda2;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // Mode 0 draws DesignsContent and any other value draws MeasureList. Both get the same
        // state, config, view model and two actions.
        switch (this.mode) {
            case 0:
                AboutKt.DesignsContent(this.state, this.config, this.viewModel, this.action1, this.action2, (H.p_2) composer, H.d_2.U(1));
                return Unit.INSTANCE;
            default:
                MeasureEditorKt.MeasureList(this.state, this.config, this.viewModel, this.action1, this.action2, (H.p_2) composer, H.d_2.U(1));
                return Unit.INSTANCE;
        }
    }
}
