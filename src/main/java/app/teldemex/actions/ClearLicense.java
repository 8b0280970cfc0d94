/*
 * Removes the stored license and resets the license entry of the UI state. The work runs in m. It
 * deletes the file held by the view model's license store and publishes a copy of the current
 * UiState that carries a fresh LicenseUiState with status NONE. It then shows a localized success
 * message through the view model.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.util.UiHelpers;
import license.LicenseStatus;

import java.io.File;

public final class ClearLicense extends C1.j_2 implements K1.e_2 {
    public final TeldemexViewModel this$0;

    public ClearLicense(TeldemexViewModel teldemexViewModel, A1.d_2 continuation) {
        super(2, continuation);
        this.this$0 = teldemexViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U1.B_2 coroutineScope = (U1.B_2) obj;
        // h builds a new instance bound to the given continuation through k and runs its m at
        // once, so each call works on its own instance.
        return ((ClearLicense) k((A1.d_2) obj2, coroutineScope)).m(w1.n_2.a);
    }

    @Override
    public final A1.d_2 k(A1.d_2 continuation, Object obj) {
        return new ClearLicense(this.this$0, continuation);
    }

    @Override
    public final Object m(Object obj) {
        X1.K_2 mutableStateFlow;
        Object value;
        // The incoming value goes through UiHelpers.unwrapAndThrow before any file or state is
        // touched.
        UiHelpers.unwrapAndThrow(obj);
        TeldemexViewModel teldemexViewModel = this.this$0;
        File file = (File) teldemexViewModel.licenseManager.licenseFile.value;
        // Deletion is tried only for a regular file. When the path is missing or is a directory,
        // nothing is removed and the state below is still reset.
        if (file.isFile()) {
            file.delete();
        }
        LicenseStatus licenseStatus = LicenseStatus.NONE;
        X1.s_2 stateFlow = teldemexViewModel._state;
        // The loop rereads the current value on every pass and repeats until mutableStateFlow.j
        // returns true for that value and the copy built from it, so the copy always comes from
        // the value j was given.
        do {
            mutableStateFlow = (X1.K_2) stateFlow;
        } while (!mutableStateFlow.j(value = mutableStateFlow.getValue(),
                UiState.copy$default((UiState) value, null, null, null, null, null, 0, null, null, null, false, null, null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, null, false, null, false, null, null,
                null, false, new LicenseUiState(licenseStatus, null, null, null, false), false, false, false, null, false, -1, 125)));
        String string2 = teldemexViewModel.localizedContext().getString(2131361982);
        L1.j_2.d(string2, "getString(...)");
        // The message is shown only after the state write has gone through.
        teldemexViewModel.showSuccess(string2);
        return w1.n_2.a;
    }
}
