/*
 * Rebuilds the license slot of the UI state from the files behind
 * viewModel.licenseManager.settings. k() reads the license text. Without text it builds a NONE
 * snapshot; otherwise it calls validate with the text and a value read from the install-day file,
 * or null when that file does not exist. The state changes only if the epoch captured at
 * construction still equals viewModel.licenseEpoch, so a run started before a newer epoch writes
 * nothing.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.TeldemexScreens;
import app.license.LicenseSnapshot;
import app.license.LicenseStatus;
import app.license.LicenseValidator;

import app.template.ComponentHost;
import kotlin.Unit;

/**
 * Coroutine body that re-reads the stored license and publishes its state while the epoch is still current.
 */
public final class ClearLicenseTask extends F1.i_2 implements N1.e_2 {
    public final TeldemexViewModel viewModel;
    /**
     * Epoch current when the task was created; compared with licenseEpoch after the files are
     * read.
     */
    public final int epoch;

    public ClearLicenseTask(TeldemexViewModel viewModel, int epoch, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.epoch = epoch;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object o) {
        return new ClearLicenseTask(viewModel, epoch, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        ClearLicenseTask task = (ClearLicenseTask) c((kotlin.coroutines.Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        task.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object o) {
        q1.i_2.q(o);
        TeldemexViewModel viewModel = this.viewModel;
        LicenseValidator manager = viewModel.licenseManager;
        ComponentHost files = manager.settings;
        String licenseText = files.readTextFile();
        // A null license text skips validate entirely.
        LicenseSnapshot snapshot = licenseText == null
                ? new LicenseSnapshot(LicenseStatus.NONE, null, null, null, null, null, 0, 126)
                : manager.validate(licenseText, !files.installDayFile().isFile() ? null
                        : W1.o_2.j0(W1.h_2.D0(K1.d_2.n0(files.installDayFile(), W1.a_2.a)).toString()));
        int currentEpoch = viewModel.licenseEpoch;
        Unit unit = Unit.INSTANCE;
        if (this.epoch == currentEpoch) {
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel._state;
            kotlinx.coroutines.flow.MutableStateFlow flow;
            Object value;
            // compare-and-set until the new license state is stored
            do {
                // Each retry copies the latest value, so fields changed concurrently by other
                // writers are kept and only the license slot is replaced.
                flow = (kotlinx.coroutines.flow.MutableStateFlow) stateFlow;
            } while (!flow.compareAndSet(value = flow.getValue(),
                    UiState.copy((UiState) value, null, null, null, null, null, 0, null, null, null, false, null, null,
                    null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, null,
                    false, null, null, null, null, false, false, false, false, false,
                    TeldemexScreens.toUiState(snapshot), false, false, false, null, false, null, null, null, null, null,
                    null, null, false, null, null, false, null, null, null, null, null, null, null, false, -1, -65)));
        }
        return unit;
    }
}
