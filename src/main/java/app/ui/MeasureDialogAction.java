package app.ui;

import app.teldemex.model.AppConfig;
import app.teldemex.model.Item;
import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

/**
 * Recomposition callback for {@link AboutKt#textLayersRow}.
 */
public final class MeasureDialogAction implements N1.e_2 {
    public final Item photo;
    public final AppConfig projectList;
    public final String viewMode;
    public final TeldemexViewModel viewModel;
    public final int changed;

    public MeasureDialogAction(Item photo, AppConfig projectList, String viewMode, TeldemexViewModel viewModel,
            int changed) {
        this.photo = photo;
        this.projectList = projectList;
        this.viewMode = viewMode;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object f(Object o, Object o1) {
        H.p_2 composer = (H.p_2) o;
        // Bit 0 is forced on in the saved changed mask before the row is redrawn with the same
        // arguments.
        int flags = H.d_2.U(changed | 1);
        AboutKt.textLayersRow(photo, projectList, viewMode, viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
