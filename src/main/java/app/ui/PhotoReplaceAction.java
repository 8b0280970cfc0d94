/*
 * A no-argument callback that asks the view model to replace the photo with the captured id and
 * then runs the captured next action.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs two actions in sequence:
 *   1. ViewModel.requestPhotoReplace(photoId)
 *   2. next()
 */
public final class PhotoReplaceAction implements N1.a_2 {
    public final TeldemexViewModel viewModel;
    public final int photoId;
    public final Function0 next;

    public PhotoReplaceAction(int photoId, Function0 next, TeldemexViewModel viewModel) {
        this.viewModel = viewModel;
        this.photoId = photoId;
        this.next = next;
    }

    @Override
    public Object invoke() {
        // The request runs first, so next only runs after it; if requestPhotoReplace throws, next
        // is not run.
        this.viewModel.requestPhotoReplace(this.photoId);
        this.next.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
