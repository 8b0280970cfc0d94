/*
 * Maps a TextDraft to the result of one of three static TeldemexViewModel update functions. The
 * stored argument is passed along with the draft.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;

public final class ViewModelActionHandler implements N1.c_2 {
    public final int kind;
    public final int argument;

    /**
     * The parameter order is argument first, then kind, which is the reverse of the field order.
     */
    public ViewModelActionHandler(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    // Dispatches to one of the view model's text draft updates, selected by kind.
    @Override
    public final Object i(Object param0) {
        int kind = this.kind;
        int argument = this.argument;
        TextDraft it = (TextDraft) param0;
        switch (kind) {
            case 0: {
            return TeldemexViewModel.updateTextDraft(argument, it);
            }
            case 1: {
            return TeldemexViewModel.updateTextDraftSize(argument, it);
            }
            // Any kind other than 0 or 1 reaches the color update.
            default: {
            return TeldemexViewModel.updateTextDraftColor(argument, it);
            }
        }
    }
}
