/*
 * Replays AboutKt.textEditPanel with the captured UI state, app config and view model as a
 * two-argument content lambda; both kind values lead to the identical call.
 */
package app.ui;

import app.teldemex.model.AppConfig;
import app.teldemex.ui.TeldemexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayerButtonRow implements N1.e_2 {

    /**
     * 0 and every other value produce the same panel call.
     */
    public final int kind;

    public final UiState state;

    public final AppConfig config;

    public final TeldemexViewModel viewModel;

    public final int changed;

    public LayerButtonRow(UiState uiState, AppConfig appConfig, TeldemexViewModel teldemexViewModel, int i, int i2) {
        this.kind = i2;
        this.state = uiState;
        this.config = appConfig;
        this.viewModel = teldemexViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The Integer second argument is unboxed and dropped, so a null or another type throws.
        H.p_2 composer = (H.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // changed with its lowest bit set goes through H.d_2.U before the panel call, so 8
                // becomes 9.
                int schema = H.d_2.U(this.changed | 1);
                AboutKt.textEditPanel(this.state, this.config, this.viewModel, composer, schema);
                return Unit.INSTANCE;
            default:
                int schema2 = H.d_2.U(this.changed | 1);
                AboutKt.textEditPanel(this.state, this.config, this.viewModel, composer, schema2);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
