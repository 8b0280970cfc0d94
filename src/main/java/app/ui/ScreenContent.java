/*
 * Draws one of two screens from the same UI state, config and view model, choosing by id when f is
 * called. Id 0 draws the calibration content and every other id draws the paper settings. The
 * first argument to f must be a p_2 or the cast throws, and the second argument is never read.
 */
package app.ui;

import H.d_2;
import H.p_2;
import N1.e_2;
import app.teldemex.model.AppConfig;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.TeldemexScreens;
import kotlin.Unit;

public final class ScreenContent implements e_2 {

    public final int id;

    public final UiState uiState;

    public final AppConfig config;

    public final TeldemexViewModel viewModel;

    /**
     * The fourth int argument is never stored; only the fifth becomes the id.
     */
    public ScreenContent(UiState uiState, AppConfig appConfig, TeldemexViewModel teldemexViewModel, int i, int i2) {
        this.id = i2;
        this.uiState = uiState;
        this.config = appConfig;
        this.viewModel = teldemexViewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                p_2 $composer = (p_2) obj;
                TeldemexScreens.CalibrationContent(this.uiState, this.config, this.viewModel, $composer, d_2.U(1));
                return Unit.INSTANCE;
            default:
                p_2 $composer2 = (p_2) obj;
                screens.Screens.PaperSettings(this.uiState, this.config, this.viewModel, $composer2, d_2.U(1));
                return Unit.INSTANCE;
        }
    }
}
