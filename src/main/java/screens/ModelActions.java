/*
 * Runs one PaperSettings layout choice: setLayoutMore gets kind != 17, so kind 17 passes false and
 * kind 18 passes true.
 */
package screens;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

/** Sheet layout choice of PaperSettings: 17 picks the ordered layout, any other kind the one that fits more. */
public final class ModelActions implements N1.a_2 {
    public final TeldemexViewModel model;
    public final int kind;

    public ModelActions(TeldemexViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        model.setLayoutMore(kind != 17);
        return Unit.INSTANCE;
    }
}
