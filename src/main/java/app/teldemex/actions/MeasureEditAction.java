/*
 * Click action bound to one measure. Kind 0 asks the view model to create a die sheet for the
 * measure's id on the MEASURES tab, and any other kind opens that id for editing; both return
 * Unit.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;

import app.template.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that creates a die sheet for a measure or opens the measure in the editor.
 */
public final class MeasureEditAction implements Function0 {
    public final TeldemexViewModel viewModel;
    public final Shape measure;
    public final int kind;

    public MeasureEditAction(TeldemexViewModel viewModel, Shape measure, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.measure = measure;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Only measure.id is read, so a null measure throws NullPointerException at invoke
                // time, not at construction.
                viewModel.createDieSheet(measure.id, EditorTab.MEASURES);
                return Unit.INSTANCE;
            default:
                viewModel.editMeasure(measure.id);
                return Unit.INSTANCE;
        }
    }
}
