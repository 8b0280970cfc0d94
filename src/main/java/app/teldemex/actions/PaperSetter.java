/*
 * Zero-argument callback that sets the view model's paper to the id of the paper given at
 * construction.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;
import app.template.PaperSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Selecciona el papel indicado en el view model.
public final class PaperSetter implements Function0 {
    public final int kind;
    public final TeldemexViewModel viewModel;
    public final PaperSize paper;

    public PaperSetter(TeldemexViewModel teldemexViewModel, PaperSize paperSize, int kind) {
        this.kind = kind;
        this.viewModel = teldemexViewModel;
        this.paper = paperSize;
    }

    @Override
    public final Object invoke() {
        // The kind 0 branch and the fall-through both call setPaper with the same id, so kind does
        // not change the result.
        switch (kind) {
            case 0:
                this.viewModel.setPaper(this.paper.id);
                return Unit.INSTANCE;
        }
        viewModel.setPaper(paper.id);
        return Unit.INSTANCE;
    }
}
