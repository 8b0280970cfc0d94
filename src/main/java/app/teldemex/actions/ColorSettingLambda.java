/*
 * A no-argument action that copies colorHolder.rgb into one of three view-model colors, chosen by
 * actionId, and returns w1.n_2.a.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;

public final class ColorSettingLambda implements K1.a_2 {
    public final int actionId;
    public final TeldemexViewModel viewModel;
    /**
     * rgb is read each time a() runs, not at construction.
     */
    public final Swatch colorHolder;

    public ColorSettingLambda(final TeldemexViewModel viewModel, final Swatch colorHolder, final int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
        this.colorHolder = colorHolder;
    }

    @Override
    public final Object a() {
        switch (this.actionId) {
            case 0: {
                this.viewModel.setBackgroundColor(this.colorHolder.rgb);
                return w1.n_2.a;
            }
            case 1: {
                this.viewModel.setTextDraftColor(this.colorHolder.rgb);
                return w1.n_2.a;
            }
            // Any actionId other than 0 or 1, for example 2 or -1, sets the band color.
            default: {
                this.viewModel.setTextDraftBandColor(this.colorHolder.rgb);
                return w1.n_2.a;
            }
        }
    }
}
