/*
 * Click handler that forwards its stored index to one view model call chosen by kind. Kind 0
 * applies, 1 duplicates and 2 deletes a favorite; 3 and 4 lower and raise the copy count; 5 opens
 * the editor.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

/**
 * Action on a favorite or item at an index; the kind selects the view model call.
 */
public final class FavoriteItemAction implements N1.a_2 {
    public final int kind;
    public final TeldemexViewModel viewModel;
    public final int index;

    public FavoriteItemAction(TeldemexViewModel viewModel, int index, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                viewModel.applyFavorite(index);
                return Unit.INSTANCE;
            case 1:
                viewModel.duplicateFavorite(index);
                return Unit.INSTANCE;
            case 2:
                viewModel.deleteFavorite(index);
                return Unit.INSTANCE;
            case 3:
                viewModel.copiesMinus(index);
                return Unit.INSTANCE;
            case 4:
                viewModel.copiesPlus(index);
                return Unit.INSTANCE;
            case 5:
                viewModel.openEditor(index);
                return Unit.INSTANCE;
            // Every kind outside 0 to 5, including negative values, removes the item at the index.
            default:
                viewModel.removeItem(index);
                return Unit.INSTANCE;
        }
    }
}
