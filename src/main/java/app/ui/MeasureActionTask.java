/*
 * Compose restart callback that calls AboutKt.layerSizePanel again with the captured state,
 * measure and view model. Both kind branches make the same call.
 */
package app.ui;

import app.teldemex.model.ShapeDef;
import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

/**
 * Recomposition callback for {@link AboutKt#layerSizePanel}.
 */
public final class MeasureActionTask implements N1.e_2 {
    public final int kind;
    public final UiState state;
    public final ShapeDef measure;
    public final TeldemexViewModel viewModel;
    public final int changed;

    public MeasureActionTask(UiState state, ShapeDef measure, TeldemexViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.measure = measure;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object f(Object o, Object o1) {
        int kind = this.kind;
        // f treats its first argument as the composer; the second is ignored.
        H.p_2 composer = (H.p_2) o;
        switch (kind) {
            case 0:
                {
                    // The low bit of changed is forced on before H.d_2.U; for example, changed 6
                    // becomes 7.
                    int flags = H.d_2.U(changed | 1);
                    AboutKt.layerSizePanel(state, measure, viewModel, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = H.d_2.U(changed | 1);
                    AboutKt.layerSizePanel(state, measure, viewModel, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
