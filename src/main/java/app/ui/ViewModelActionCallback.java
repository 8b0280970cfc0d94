package app.ui;

import N1.a_2;
import app.teldemex.model.ElementKind;
import app.teldemex.ui.TeldemexViewModel;
import z1.n_2;

/**
 * Wraps one no-argument action per id, so many controls can share this class. The id alone decides
 * which view-model call runs.
 */
public final class ViewModelActionCallback implements a_2 {

    public final int id;

    public final TeldemexViewModel viewModel;

    public ViewModelActionCallback(TeldemexViewModel teldemexViewModel, int i) {
        this.id = i;
        this.viewModel = teldemexViewModel;
    }

    @Override
    public final Object a() {
        // Ids 0 to 28 match a case exactly. Any other value, negative ones included, falls to the
        // default and calls rotate90. A new action needs an unused id.
        switch (this.id) {
            case 0:
                this.viewModel.generateCalibrationSheet();
                return n_2.a;
            case 1:
                this.viewModel.back();
                return n_2.a;
            case 2:
                this.viewModel.saveCalibration();
                return n_2.a;
            case 3:
                // This is the only case whose result is not n_2.a. Callers get whatever
                // licenseDayOf returns.
                return TeldemexViewModel.licenseDayOf(this.viewModel);
            case 4:
                // Cases 4 and 5 pass the same step, 15, with opposite signs.
                this.viewModel.rotateSelectedText(-15.0d);
                return n_2.a;
            case 5:
                this.viewModel.rotateSelectedText(15.0d);
                return n_2.a;
            case 6:
                this.viewModel.centerSelectedText();
                return n_2.a;
            case 7:
                this.viewModel.resetSelectedText();
                return n_2.a;
            case 8:
                this.viewModel.editSelectedText();
                return n_2.a;
            case 9:
                this.viewModel.deleteSelectedText();
                return n_2.a;
            case 10:
                this.viewModel.toggleTextControls();
                return n_2.a;
            case 11:
                // Cases 11 to 14 move the selection by one unit along one axis: minus x, plus x,
                // minus y, plus y.
                this.viewModel.moveSelectedText(-1.0d, 0.0d);
                return n_2.a;
            case 12:
                this.viewModel.moveSelectedText(1.0d, 0.0d);
                return n_2.a;
            case 13:
                this.viewModel.moveSelectedText(0.0d, -1.0d);
                return n_2.a;
            case 14:
                this.viewModel.moveSelectedText(0.0d, 1.0d);
                return n_2.a;
            case 15:
                // Cases 15 and 16 change the size by half a unit down or up.
                this.viewModel.selectedTextSize(-0.5d);
                return n_2.a;
            case 16:
                this.viewModel.selectedTextSize(0.5d);
                return n_2.a;
            case 17:
                this.viewModel.openTextPanel();
                return n_2.a;
            case 18:
                this.viewModel.closeColorPanel();
                return n_2.a;
            case 19:
                this.viewModel.commitColor();
                return n_2.a;
            case 20:
                this.viewModel.cancelTextPanel();
                return n_2.a;
            case 21:
                this.viewModel.openLicensePaste();
                return n_2.a;
            case 22:
                this.viewModel.beginTextGesture();
                return n_2.a;
            case 23:
                this.viewModel.endTextGesture();
                return n_2.a;
            case 24:
                this.viewModel.endPhotoGesture();
                return n_2.a;
            case 25:
                this.viewModel.applyFraming(ElementKind.FILL);
                return n_2.a;
            case 26:
                this.viewModel.applyFraming(ElementKind.FIT);
                return n_2.a;
            case 27:
                this.viewModel.dismissLicenseDialog();
                return n_2.a;
            case 28:
                this.viewModel.center();
                return n_2.a;
            default:
                this.viewModel.rotate90();
                return n_2.a;
        }
    }
}
