/*
 * Binds a view model, an item index and an action code so that a() applies one item operation to
 * that model when it is invoked.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;

public final class ItemAction implements K1.a_2 {
    public final int action;
    public final TeldemexViewModel model;
    public final int index;

    public ItemAction(TeldemexViewModel model, int index, int action) {
        this.action = action;
        this.model = model;
        this.index = index;
    }

    @Override
    public final Object a() {
        // Codes 0, 1 and 2 map to copiesMinus, copiesPlus and openEditor. Any other code, such as
        // 3 or -1, falls through to removeItem, and every path returns w1.n_2.a.
        switch (this.action) {
            case 0:
                this.model.copiesMinus(this.index);
                return w1.n_2.a;
            case 1:
                this.model.copiesPlus(this.index);
                return w1.n_2.a;
            case 2:
                this.model.openEditor(this.index);
                return w1.n_2.a;
            default:
                this.model.removeItem(this.index);
                return w1.n_2.a;
        }
    }
}
