/*
 * Starts the photo flow on the view model and then invokes the stored $onDone callback, returning
 * w1.n_2.a. Both classId branches make the same two calls in the same order, so classId does not
 * change behavior.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;

public final class StartWithPhotosAction implements K1.a_2 {
    public final int classId;
    public final TeldemexViewModel $viewModel;
    public final K1.a_2 $onDone;

    public StartWithPhotosAction(TeldemexViewModel teldemexViewModel, K1.a_2 action, int classId) {
        this.classId = classId;
        this.$viewModel = teldemexViewModel;
        this.$onDone = action;
    }

    @Override
    public final Object a() {
        switch (classId) {
            case 0:
                {
                    $viewModel.startWithPhotos();
                    $onDone.a();
                    return w1.n_2.a;
                }
            default:
                {
                    $viewModel.startWithPhotos();
                    $onDone.a();
                    return w1.n_2.a;
                }
        }
    }
}
