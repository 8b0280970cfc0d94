/*
 * Draws AboutKt.EditorContent for the composer given at call time, using the UI state, app config,
 * view model, one action and a modifier, all captured at construction.
 */
package app.ui;

import app.teldemex.model.AppConfig;
import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

public final class ThemeActionLambda implements N1.e_2 {
    /**
     * action is handed to EditorContent unchanged; this class does not call it itself.
     */
    public final N1.a_2 action;
    public final AppConfig config;
    /**
     * The modifier passes through unchanged on every branch.
     */
    public final T.p_2 modifier;
    /**
     * state is captured once, so each redraw through this instance shows the state it was built
     * with; showing a newer state needs a new instance.
     */
    public final UiState state;
    public final int caseIndex;
    public final TeldemexViewModel viewModel;

    public ThemeActionLambda(UiState uiState, AppConfig appConfig, TeldemexViewModel teldemexViewModel, N1.a_2 actionLambda, T.p_2 modifier, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = uiState;
        this.config = appConfig;
        this.viewModel = teldemexViewModel;
        this.action = actionLambda;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // Every branch makes the same EditorContent call with the same arguments, so caseIndex does not
        // change what is drawn.
        switch (this.caseIndex) {
            case 0:
                AboutKt.EditorContent(this.state, this.config, this.viewModel, this.action, this.modifier, (H.p_2) composer, H.d_2.U(1));
                return Unit.INSTANCE;
            case 1:
                AboutKt.EditorContent(this.state, this.config, this.viewModel, this.action, this.modifier, (H.p_2) composer, H.d_2.U(1));
                return Unit.INSTANCE;
            default:
                AboutKt.EditorContent(this.state, this.config, this.viewModel, this.action, this.modifier, (H.p_2) composer, H.d_2.U(1));
                return Unit.INSTANCE;
        }
    }
}
