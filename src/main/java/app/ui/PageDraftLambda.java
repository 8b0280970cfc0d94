/*
 * Draws AboutKt.imageLayerPreview for one text draft over an item, its shape and a bitmap. The
 * captured config and view model are passed along with the composer given at call time.
 */
package app.ui;

import android.graphics.Bitmap;

import app.teldemex.model.AppConfig;
import app.teldemex.model.Item;
import app.teldemex.model.ShapeDef;
import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

public final class PageDraftLambda implements N1.e_2 {
    public final TeldemexViewModel viewModel;
    public final int flags;
    public final AppConfig config;
    public final Bitmap bitmap;
    public final ShapeDef shape;
    public final Item item;
    public final TextDraft draft;

    public PageDraftLambda(TextDraft textDraft, AppConfig config, ShapeDef shape, Item item, Bitmap bitmap, TeldemexViewModel viewModel, int flags) {
        this.draft = textDraft;
        this.config = config;
        this.shape = shape;
        this.item = item;
        this.bitmap = bitmap;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        int i = this.flags;
        // flags is ORed with 1 before it goes through H.d_2.U, so flags 6 gives 7 and flags 1
        // stays 1.
        AboutKt.imageLayerPreview(this.draft, this.config, this.shape, this.item, this.bitmap, this.viewModel, (H.p_2) composer, H.d_2.U(i | 1));
        return Unit.INSTANCE;
    }
}
