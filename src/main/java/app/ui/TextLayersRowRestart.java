/*
 * Stores one textLayersRow call's item, config, selected layer id, view model and changed mask. It
 * repeats that call whenever f runs, with f's first argument cast to H.p_2 as the composer; the
 * second argument is never read.
 */
package app.ui;

import app.teldemex.model.AppConfig;
import app.teldemex.model.Item;
import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

/**
 * Recomposition callback for {@link AboutKt#textLayersRow}.
 */
public final class TextLayersRowRestart implements N1.e_2 {
    public final Item item;
    public final AppConfig config;
    public final String selectedLayerId;
    public final TeldemexViewModel viewModel;
    /**
     * Kept as received; bit 0 is added at each repeat and never stored, so every repeat starts
     * from this same mask.
     */
    public final int changed;

    public TextLayersRowRestart(Item item, AppConfig config, String selectedLayerId, TeldemexViewModel viewModel,
            int changed) {
        this.item = item;
        this.config = config;
        this.selectedLayerId = selectedLayerId;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object f(Object o, Object o1) {
        H.p_2 composer = (H.p_2) o;
        // Bit 0 is forced on in the saved changed mask before the row is redrawn with the same
        // arguments.
        int flags = H.d_2.U(changed | 1);
        AboutKt.textLayersRow(item, config, selectedLayerId, viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
