/*
 * Runs one stored color change: when invoked, it passes the captured swatch's rgb to a view model
 * setter picked by kind and returns Unit.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

public final class ColorSetterAction implements N1.a_2 {
    public final Swatch swatch;
    public final int kind;
    public final TeldemexViewModel viewModel;

    public ColorSetterAction(TeldemexViewModel teldemexViewModel, Swatch swatch, int i) {
        this.kind = i;
        this.viewModel = teldemexViewModel;
        this.swatch = swatch;
    }

    @Override
    public final Object a() {
        // Kind 0 sets the background, 1 the text draft color, and any other value, such as 2 or
        // -1, the text draft band color.
        switch (this.kind) {
            case 0:
                this.viewModel.setBackgroundColor(this.swatch.rgb);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setTextDraftColor(this.swatch.rgb);
                return Unit.INSTANCE;
            default:
                this.viewModel.setTextDraftBandColor(this.swatch.rgb);
                return Unit.INSTANCE;
        }
    }
}
