/*
 * Draws the home top bar's back button only when the step is not HOME, and builds its onBack
 * lambda anew only under the conditions checked below.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

/**
 * Navigation icon of the home top bar: on every screen but HOME, a back button (tag btn_back) that
 * calls the view model's back(). Kind 1 is the only kind.
 */
public final class DialogButtonContent implements N1.e_2 {
    public final int kind;
    public final TeldemexViewModel viewModel;
    public final MutableState state;

    public DialogButtonContent(int kind, TeldemexViewModel viewModel, MutableState state) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object f(Object obj, Object changed) {
        H.p_2 composer = (H.p_2) obj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // U here and p(false) below run on both sides of the step check, so they stay paired
            // whether or not the button is drawn.
            composer.U(-1640413221);
            if (((UiState) this.state.getValue()).step != Screen.HOME) {
                TeldemexViewModel viewModel = this.viewModel;
                // A new lambda is built and passed to d0 only when h(viewModel) is true or K()
                // gives H.l_2.a; otherwise the value from K() is used as is.
                boolean viewModelChanged = composer.h(viewModel);
                Object onBack = composer.K();
                if (viewModelChanged || onBack == H.l_2.a) {
                    onBack = (N1.a_2) () -> {
                        viewModel.back();
                        return Unit.INSTANCE;
                    };
                    composer.d0(onBack);
                }
                E.e1_2.f((N1.a_2) onBack, androidx.compose.ui.platform.a_2.a(T.m_2.a, "btn_back"), false, null, null,
                        null, ComposableSingletons.cachedLambda1, composer, 805306416, 508);
            }
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
