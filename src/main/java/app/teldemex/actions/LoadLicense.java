/*
 * Loads the saved license token and publishes its verified state. m reads the file held by the
 * view model's LicenseStore and keeps its processed text as the token unless T1.k_2.q0 rejects it.
 * It then verifies the token through the store, or falls back to a NONE snapshot. Finally it
 * writes ShapeUtil.toLicenseState of that snapshot into a copy of the view model's UiState.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.util.UiHelpers;
import app.editor.ShapeUtil;
import license.LicenseSnapshot;
import license.LicenseStatus;
import license.LicenseStore;

import java.io.File;

public final class LoadLicense extends C1.j_2 implements K1.e_2 {
    public final TeldemexViewModel this$0;

    public LoadLicense(TeldemexViewModel teldemexViewModel, A1.d_2 continuation) {
        super(2, continuation);
        this.this$0 = teldemexViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U1.B_2 coroutineScope = (U1.B_2) obj;
        // A fresh instance comes from k and then runs m, so no state carries over between calls.
        return ((LoadLicense) k((A1.d_2) obj2, coroutineScope)).m(w1.n_2.a);
    }

    @Override
    public final A1.d_2 k(A1.d_2 continuation, Object obj) {
        return new LoadLicense(this.this$0, continuation);
    }

    @Override
    public final Object m(Object obj) {
        UiHelpers.unwrapAndThrow(obj);
        TeldemexViewModel teldemexViewModel = this.this$0;
        LicenseStore licenseStore = teldemexViewModel.licenseManager;
        File fileLicenseFile = (File) licenseStore.licenseFile.value;
        String licenseToken = null;
        // A missing file leaves licenseToken null, so verify is never called and the state gets a
        // NONE snapshot.
        if (fileLicenseFile.isFile()) {
            // The file's text is read with H1.d_2.d0 using T1.a_2.a, then passed through T1.k_2.A0
            // and toString.
            String text = T1.k_2.A0(H1.d_2.d0(fileLicenseFile, T1.a_2.a)).toString();
            // Text for which T1.k_2.q0 returns true is dropped and handled the same as a missing
            // file.
            if (!T1.k_2.q0(text)) {
                licenseToken = text;
            }
        }
        // The fallback snapshot has status NONE, null for its other five arguments, and 62 as the
        // final value.
        LicenseSnapshot licenseSnapshotVerify = licenseToken == null ? new LicenseSnapshot(LicenseStatus.NONE, null, null, null, null, null, 62) : licenseStore.verify(licenseToken);
        X1.s_2 stateFlow = teldemexViewModel._state;
        X1.K_2 mutableStateFlow;
        Object value;
        // The copy is rebuilt from each fresh read until j returns true for that pair, so the
        // written state always comes from the latest value read.
        do {
            mutableStateFlow = (X1.K_2) stateFlow;
        } while (!mutableStateFlow.j(value = mutableStateFlow.getValue(),
                UiState.copy$default((UiState) value, null, null, null, null, null, 0, null, null, null, false, null, null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, null, false, null, false, null, null,
                null, false, ShapeUtil.toLicenseState(licenseSnapshotVerify), false, false, false, null, false, -1, 125)));
        return w1.n_2.a;
    }
}
