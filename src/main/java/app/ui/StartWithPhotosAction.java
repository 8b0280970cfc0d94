/*
 * Starts the photo flow on viewModel and then calls onDone, returning Unit; both switch branches
 * make the same two calls, so variant does not change the result.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

public final class StartWithPhotosAction implements N1.a_2 {
    public final int variant;
    public final TeldemexViewModel viewModel;
    public final N1.a_2 onDone;

    /**
     * onDone comes before viewModel in the parameters, unlike the field order.
     */
    public StartWithPhotosAction(int variant, N1.a_2 onDone, TeldemexViewModel viewModel) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                {
                    this.viewModel.startWithPhotos();
                    this.onDone.a();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.viewModel.startWithPhotos();
                    this.onDone.a();
                    return Unit.INSTANCE;
                }
        }
    }
}
