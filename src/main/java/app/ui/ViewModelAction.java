/*
 * Maps a fixed integer id to one no-argument call on the view model, so a single class can stand
 * in for many click handlers. The id is set once in the constructor and read on every call to a(),
 * which runs exactly one matching method and returns Unit as the function interface's result.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;

/**
 * One no-argument view-model action per id, for the home screen dialogs, the designs list and the
 * result buttons. Any id without a case goes back.
 */
public final class ViewModelAction implements N1.a_2 {
    public final TeldemexViewModel viewModel;
    public final int id;

    public ViewModelAction(TeldemexViewModel viewModel, int id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Object a() {
        switch (id) {
            case 5:
                viewModel.requestDiagnostic();
                break;
            case 11:
                viewModel.dismissCrashNotice();
                break;
            case 16:
                viewModel.shareDiagnostic();
                break;
            case 19:
                viewModel.sharePdf();
                break;
            case 20:
                viewModel.openPdf();
                break;
            case 21:
                viewModel.dismissDiagnostic();
                break;
            case 22:
                viewModel.backToEditor();
                break;
            case 23:
                viewModel.copiesAllMinus();
                break;
            case 24:
                viewModel.copiesAllPlus();
                break;
            case 25:
                viewModel.startWithColor();
                break;
            // An id with no case, for example 12, ends here and calls back().
            default:
                viewModel.back();
                break;
        }
        return Unit.INSTANCE;
    }
}
