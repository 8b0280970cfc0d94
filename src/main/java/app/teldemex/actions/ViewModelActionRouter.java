package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;

/**
 * Applies one of the view model's text draft updates, chosen by {@link #operation}, with
 * {@link #argument} to the draft it receives.
 */
public final class ViewModelActionRouter implements K1.c_2 {
    public final int operation; public final int argument;

    /**
     * The argument comes first and the operation second, which is the reverse of the field order.
     */
    public ViewModelActionRouter(int argument, int operation) {
        this.operation = operation;
        this.argument = argument;
    }

    @Override
    public final Object j(Object obj) {
        int operation = this.operation;
        int argument = this.argument;
        TextDraft draft = (TextDraft) obj;
        // Operation 0 sets the band alpha, 1 sets the colour and any other value sets the band
        // colour. The view model function's return value is passed back unchanged.
        switch (operation) {
            case 0:
                return TeldemexViewModel.textDraftBandAlpha2(argument, draft);
            case 1:
                return TeldemexViewModel.setTextDraftColor2(argument, draft);
            default:
                return TeldemexViewModel.setTextDraftBandColor2(argument, draft);
        }
    }
}
