/*
 * A no-argument action that maps actionId to one TeldemexViewModel call, with every branch
 * returning w1.n_2.a. Several ids share a target, and the rotate, move and size calls take a fixed
 * argument per id. Any id outside 0 to 28 reaches startWithColor.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;

public final class ViewModelActionLambda implements K1.a_2 {
    /**
     * Fixed at construction. The branch is chosen again on each a() call.
     */
    public final int actionId;
    public final TeldemexViewModel viewModel;

    public ViewModelActionLambda(final TeldemexViewModel viewModel, final int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (this.actionId) {
            case 0: {
                this.viewModel.setBackgroundBlur();
                return w1.n_2.a;
            }
            case 1: {
                this.viewModel.dismissDiagnostic();
                return w1.n_2.a;
            }
            case 2: {
                this.viewModel.beginTextGesture();
                return w1.n_2.a;
            }
            case 3: {
                this.viewModel.endTextGesture();
                return w1.n_2.a;
            }
            case 4: {
                // Ids 4 and 15 form a pair, passing +15.0 and -15.0 to the same method.
                this.viewModel.rotateSelectedText(15.0);
                return w1.n_2.a;
            }
            case 5: {
                this.viewModel.centerSelectedText();
                return w1.n_2.a;
            }
            case 6: {
                this.viewModel.resetSelectedText();
                return w1.n_2.a;
            }
            case 7: {
                this.viewModel.editSelectedText();
                return w1.n_2.a;
            }
            case 8: {
                this.viewModel.deleteSelectedText();
                return w1.n_2.a;
            }
            case 9: {
                // Ids 9 to 12 pass unit steps (-1,0), (1,0), (0,-1) and (0,1), in that order.
                this.viewModel.moveSelectedText(-1.0, 0.0);
                return w1.n_2.a;
            }
            case 10: {
                this.viewModel.moveSelectedText(1.0, 0.0);
                return w1.n_2.a;
            }
            case 11: {
                this.viewModel.moveSelectedText(0.0, -1.0);
                return w1.n_2.a;
            }
            case 12: {
                this.viewModel.moveSelectedText(0.0, 1.0);
                return w1.n_2.a;
            }
            case 13: {
                // Ids 13 and 14 pass -0.5 and +0.5, a symmetric step in each direction.
                this.viewModel.selectedTextSize(-0.5);
                return w1.n_2.a;
            }
            case 14: {
                this.viewModel.selectedTextSize(0.5);
                return w1.n_2.a;
            }
            case 15: {
                this.viewModel.rotateSelectedText(-15.0);
                return w1.n_2.a;
            }
            case 16: {
                this.viewModel.openTextPanel();
                return w1.n_2.a;
            }
            case 17: {
                // Ids 17 and 18 both call back, so either id gives the same result.
                this.viewModel.back();
                return w1.n_2.a;
            }
            case 18: {
                this.viewModel.back();
                return w1.n_2.a;
            }
            case 19: {
                this.viewModel.openLicense();
                return w1.n_2.a;
            }
            case 20: {
                this.viewModel.openMeasures();
                return w1.n_2.a;
            }
            case 21: {
                this.viewModel.openAbout();
                return w1.n_2.a;
            }
            case 22: {
                this.viewModel.fillSheet();
                return w1.n_2.a;
            }
            case 23: {
                this.viewModel.cancelPdf();
                return w1.n_2.a;
            }
            case 24: {
                this.viewModel.requestCreatePdf();
                return w1.n_2.a;
            }
            case 25: {
                this.viewModel.next();
                return w1.n_2.a;
            }
            case 26: {
                // Id 26 makes the same call as id 20.
                this.viewModel.openMeasures();
                return w1.n_2.a;
            }
            case 27: {
                this.viewModel.requestDiagnostic();
                return w1.n_2.a;
            }
            case 28: {
                this.viewModel.removeLicense();
                return w1.n_2.a;
            }
            // Covers 29 and above and every negative id. For example, -1 calls startWithColor.
            default: {
                this.viewModel.startWithColor();
                return w1.n_2.a;
            }
        }
    }
}
