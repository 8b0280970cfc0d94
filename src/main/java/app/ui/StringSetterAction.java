/*
 * Applies the captured string to one view model setting when invoked, and returns Unit.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

public final class StringSetterAction implements N1.a_2 {
    public final int kind;
    public final TeldemexViewModel viewModel;
    public final String value;

    public StringSetterAction(TeldemexViewModel teldemexViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = teldemexViewModel;
        this.value = str;
    }

    @Override
    public final Object a() {
        // Kind 0 sets the photo frame shape, 1 the gallery occasion, and any other value, such as
        // 2, the gallery style; the same string goes to whichever setter kind picks.
        switch (this.kind) {
            case 0:
                this.viewModel.setPhotoFrameShape(this.value);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setGalleryOccasion(this.value);
                return Unit.INSTANCE;
            default:
                this.viewModel.setGalleryStyle(this.value);
                return Unit.INSTANCE;
        }
    }
}
