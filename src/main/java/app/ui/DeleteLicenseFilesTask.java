/*
 * Removes the license key file and the install-day file, then resets the license slot of the UI
 * state to NONE and shows a success message. The deletions run before the epoch check, so the
 * files are removed even when viewModel.licenseEpoch has moved on; only the state update and the
 * message are skipped in that case. c() makes a fresh task with a new continuation, and f() runs k
 * straight away.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import app.license.LicenseStatus;

import java.io.File;

import app.template.ComponentHost;
import kotlin.Unit;

/**
 * Coroutine body that deletes the stored license files and resets the license state while the epoch is
 * still current.
 */
public final class DeleteLicenseFilesTask extends F1.i_2 implements N1.e_2 {
    public final TeldemexViewModel viewModel;
    public final int epoch;

    public DeleteLicenseFilesTask(TeldemexViewModel viewModel, int epoch, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.epoch = epoch;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object o) {
        return new DeleteLicenseFilesTask(viewModel, epoch, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        DeleteLicenseFilesTask task = (DeleteLicenseFilesTask) c((kotlin.coroutines.Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        task.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object o) {
        q1.i_2.q(o);
        TeldemexViewModel viewModel = this.viewModel;
        ComponentHost files = viewModel.licenseManager.settings;
        File licenseFile = (File) files.keyFile;
        // Each file is deleted only when it exists as a regular file, so a missing file is not an
        // error.
        if (licenseFile.isFile()) {
            licenseFile.delete();
        }
        if (files.installDayFile().isFile()) {
            files.installDayFile().delete();
        }
        LicenseStatus status = LicenseStatus.NONE;
        // last argument follows bit 0x40 of the default mask 0x7e
        int flag = (0x7e & 0x40) != 0 ? 1 : 0;
        int currentEpoch = viewModel.licenseEpoch;
        Unit unit = Unit.INSTANCE;
        if (this.epoch != currentEpoch) {
            return unit;
        }
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel._state;
        kotlinx.coroutines.flow.MutableStateFlow flow;
        Object value;
        // compare-and-set until the reset license state is stored
        do {
            // Retrying with the latest value keeps concurrent changes to other fields while the
            // license slot is reset.
            flow = (kotlinx.coroutines.flow.MutableStateFlow) stateFlow;
        } while (!flow.compareAndSet(value = flow.getValue(),
                UiState.copy((UiState) value, null, null, null, null, null, 0, null, null, null, false, null, null, null,
                null, null, null, null, false, null, null, null, null, null, null, null, null, false, null, false, null,
                null, null, null, false, false, false, false, false,
                new LicenseUiState(status, null, null, null, false, flag), false, false, false, null, false, null, null,
                null, null, null, null, null, false, null, null, false, null, null, null, null, null, null, null, false,
                -1, -65)));
        // The message is read from the view model's localized context and shown only after the
        // reset state is stored.
        String message = viewModel.localizedContext().getString(2131362032);
        viewModel.showSuccess(message);
        return unit;
    }
}
