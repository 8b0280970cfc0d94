/*
 * Acts as a TextDraft update function. Kind 0 returns the result of
 * TeldemexViewModel.rotateTextDraft2, and any other kind returns that of textDraftSize2; both get
 * the captured FontCatalog, the scale and the incoming draft.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;

import app.template.FontCatalog;

import kotlin.jvm.functions.Function1;

/**
 * Lambda that passes a TextDraft together with a FontCatalog model and a double scale factor to TeldemexViewModel.
 */
public final class ScaledModelLambda implements Function1 {
    public final FontCatalog model;
    public final double scale;
    public final int kind;

    public ScaledModelLambda(FontCatalog model, double scale, int kind) {
        this.kind = kind;
        this.model = model;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a TextDraft, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return TeldemexViewModel.rotateTextDraft2(this.model, this.scale, (TextDraft) argument);
            default:
                return TeldemexViewModel.textDraftSize2(this.model, this.scale, (TextDraft) argument);
        }
    }
}
