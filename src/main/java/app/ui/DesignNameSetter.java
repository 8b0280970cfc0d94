/*
 * Takes a String and stores it as the name of the design whose id was captured at construction,
 * through TeldemexViewModel.setDesignName. i forwards to invoke.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Sets the name of a design in the view model.
 */
public final class DesignNameSetter implements N1.c_2 {
    public final TeldemexViewModel viewModel;
    public final int designId;

    public DesignNameSetter(TeldemexViewModel viewModel, int designId) {
        this.viewModel = viewModel;
        this.designId = designId;
    }

    @Override
    public Object invoke(Object obj) {
        String name = (String) obj;
        // A null argument fails at this Kotlin null check, before the view model is touched.
        Intrinsics.checkNotNullParameter(name, "it");
        this.viewModel.setDesignName(this.designId, name);
        return Unit.INSTANCE;
    }

    @Override
    public final Object i(Object p1) {
        return invoke(p1);
    }
}
