/*
 * Menu click handler that passes only the measure's id to the view model. Kind 0 calls
 * createDieSheet with origin MEASURES, and any other kind calls editMeasure. measure must be
 * non-null, since both branches read measure.id.
 */
package app.ui;

import app.teldemex.model.ShapeDef;
import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

/**
 * Menu action on a measure: kind 0 creates a die sheet, otherwise the measure is opened for editing.
 */
public final class MeasureMenuAction implements N1.a_2 {
    public final int kind;
    public final TeldemexViewModel viewModel;
    public final ShapeDef measure;

    public MeasureMenuAction(TeldemexViewModel viewModel, ShapeDef measure, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.measure = measure;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    String id = measure.id;
                    DieSheetOrigin origin = DieSheetOrigin.MEASURES;
                    viewModel.createDieSheet(id, origin);
                    return Unit.INSTANCE;
                }
            // Every kind other than 0, including negative values, opens the measure for editing.
            default:
                {
                    String id = measure.id;
                    viewModel.editMeasure(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
