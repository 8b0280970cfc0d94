/*
 * Compose restart callback that calls AboutKt.FavoriteRow again with the captured index, favorite,
 * recolor spec, current flag and view model. The constructor's changed argument is not stored. f
 * always passes H.d_2.U(1), treats its first argument as the composer and ignores the second.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import app.template2.CombinationFavorite;
import app.template2.RecolorSpec;
import kotlin.Unit;

/**
 * Recomposition callback for {@link AboutKt#FavoriteRow}.
 */
public final class RunMeasureSheetAction implements N1.e_2 {
    /**
     * Position passed through to FavoriteRow unchanged.
     */
    public final int index;
    public final CombinationFavorite favorite;
    public final RecolorSpec recolorSpec;
    public final boolean isCurrent;
    public final TeldemexViewModel viewModel;

    public RunMeasureSheetAction(int index, CombinationFavorite favorite, RecolorSpec recolorSpec, boolean isCurrent,
            TeldemexViewModel viewModel, int changed) {
        this.index = index;
        this.favorite = favorite;
        this.recolorSpec = recolorSpec;
        this.isCurrent = isCurrent;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object o, Object o1) {
        H.p_2 composer = (H.p_2) o;
        int flags = H.d_2.U(1);
        boolean isCurrent = this.isCurrent;
        TeldemexViewModel viewModel = this.viewModel;
        AboutKt.FavoriteRow(index, favorite, recolorSpec, isCurrent, viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
