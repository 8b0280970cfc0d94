/*
 * Runs one action on the held TeldemexViewModel when a is called, chosen by the id fixed at
 * construction. Ids 0 to 28 each map to their own call, mostly with no arguments, and any other id
 * rotates by 90 degrees through rotate90. One class can stand in for many no-argument callbacks
 * because instances differ only in id. Nothing here checks whether the view model is in a state
 * where the chosen action applies; each call is passed straight through.
 */
package app.ui;

import N1.a_2;
import app.teldemex.model.ElementKind;
import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

public final class ViewModelActionCallback implements a_2 {

    public final int id;

    public final TeldemexViewModel viewModel;

    /**
     * Arguments come in the order view model then id, and neither is checked; a null view model
     * fails only when a is called.
     */
    public ViewModelActionCallback(TeldemexViewModel teldemexViewModel, int i) {
        this.id = i;
        this.viewModel = teldemexViewModel;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 0:
                this.viewModel.generateCalibrationSheet();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.back();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.saveCalibration();
                return Unit.INSTANCE;
            case 3:
                // This is the only case whose result is not Unit.INSTANCE. Callers get whatever
                // licenseDayOf returns.
                return TeldemexViewModel.licenseDayOf(this.viewModel);
            case 4:
                // Cases 4 and 5 differ only in the sign of the 15.0 step passed to
                // rotateSelectedText.
                this.viewModel.rotateSelectedText(-15.0d);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.rotateSelectedText(15.0d);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.centerSelectedText();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.resetSelectedText();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.editSelectedText();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.deleteSelectedText();
                return Unit.INSTANCE;
            case 10:
                this.viewModel.toggleTextControls();
                return Unit.INSTANCE;
            case 11:
                // Cases 11 to 14 each move by one unit along a single axis: 11 and 12 pass x
                // offsets of -1 and +1, and 13 and 14 pass y offsets of -1 and +1, each with 0 for
                // the other coordinate.
                this.viewModel.moveSelectedText(-1.0d, 0.0d);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.moveSelectedText(1.0d, 0.0d);
                return Unit.INSTANCE;
            case 13:
                this.viewModel.moveSelectedText(0.0d, -1.0d);
                return Unit.INSTANCE;
            case 14:
                this.viewModel.moveSelectedText(0.0d, 1.0d);
                return Unit.INSTANCE;
            case 15:
                // Cases 15 and 16 pass steps of the same size, 0.5, with opposite signs.
                this.viewModel.selectedTextSize(-0.5d);
                return Unit.INSTANCE;
            case 16:
                this.viewModel.selectedTextSize(0.5d);
                return Unit.INSTANCE;
            case 17:
                this.viewModel.openTextPanel();
                return Unit.INSTANCE;
            case 18:
                this.viewModel.closeColorPanel();
                return Unit.INSTANCE;
            case 19:
                this.viewModel.commitColor();
                return Unit.INSTANCE;
            case 20:
                this.viewModel.cancelTextPanel();
                return Unit.INSTANCE;
            case 21:
                this.viewModel.openLicensePaste();
                return Unit.INSTANCE;
            case 22:
                this.viewModel.beginTextGesture();
                return Unit.INSTANCE;
            case 23:
                this.viewModel.endTextGesture();
                return Unit.INSTANCE;
            case 24:
                this.viewModel.endPhotoGesture();
                return Unit.INSTANCE;
            case 25:
                // Cases 25 and 26 share applyFraming and differ only in the ElementKind passed,
                // FILL or FIT.
                this.viewModel.applyFraming(ElementKind.FILL);
                return Unit.INSTANCE;
            case 26:
                this.viewModel.applyFraming(ElementKind.FIT);
                return Unit.INSTANCE;
            case 27:
                this.viewModel.dismissLicenseDialog();
                return Unit.INSTANCE;
            case 28:
                this.viewModel.center();
                return Unit.INSTANCE;
            // Reached by id 29 and by any id outside 0 to 28, including negative values.
            default:
                this.viewModel.rotate90();
                return Unit.INSTANCE;
        }
    }
}
