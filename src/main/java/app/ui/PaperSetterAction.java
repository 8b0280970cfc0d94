/*
 * Selects the captured paper on the view model by its id when invoked, and returns Unit. Both kind
 * branches call setPaper(paper.id), so kind does not change the effect and any kind value works.
 */
package app.ui;

import app.teldemex.model.PaperDef;
import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

public final class PaperSetterAction implements N1.a_2 {
    public final TeldemexViewModel viewModel;
    public final int kind;
    public final PaperDef paper;

    public PaperSetterAction(TeldemexViewModel teldemexViewModel, PaperDef paperDef, int i) {
        this.kind = i;
        this.viewModel = teldemexViewModel;
        this.paper = paperDef;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.viewModel.setPaper(this.paper.id);
                return Unit.INSTANCE;
            default:
                this.viewModel.setPaper(this.paper.id);
                return Unit.INSTANCE;
        }
    }
}
