/*
 * Two-argument callback that calls showLayerImage again, using the Composer passed in. It passes
 * the draft, config, shape, item, bitmap and view model captured at construction. The kind 0
 * branch and the fall-through make the same call, so kind does not change the result.
 */
package app.teldemex.actions;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.teldemex.ui.TeldemexViewModel;
import app.template.AppConfig;
import app.template.Item;
import app.template.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompone showLayerImage con los mismos argumentos.
public final class ThumbnailLayoutAction implements Function2 {
    public final int kind;
    public final TextDraft pdfDocument;
    public final AppConfig settings;
    public final Shape layoutState;
    public final Item pageInfo;
    public final Bitmap thumbnail;
    public final TeldemexViewModel viewModel;
    /**
     * Changed flags from construction. invoke passes them, with bit 0 set, through
     * updateChangedFlags.
     */
    public final int flags;


    public ThumbnailLayoutAction(TextDraft textDraft, AppConfig appConfig,
                                 Shape shape, Item item, Bitmap originPage,
                                 TeldemexViewModel teldemexViewModel, int changed, int kind) {
        this.kind = kind;
        this.pdfDocument = textDraft;
        this.settings = appConfig;
        this.layoutState = shape;
        this.pageInfo = item;
        this.thumbnail = originPage;
        this.viewModel = teldemexViewModel;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object pdfDocument, Object s) {
        Composer s1;
        switch (this.kind) {
            // The second argument is unboxed but its value is ignored; only the stored flags reach
            // showLayerImage.
            case 0:
                s1 = (Composer) pdfDocument;
                ((Number) s).intValue();
                AboutScreenKt.showLayerImage(this.pdfDocument, this.settings, this.layoutState,  this.pageInfo,
                        this.thumbnail, this.viewModel, s1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
        s1 = (Composer) pdfDocument;
        ((Number) s).intValue();
        AboutScreenKt.showLayerImage(this.pdfDocument, this.settings, this.layoutState,  this.pageInfo,
                this.thumbnail, this.viewModel, s1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
