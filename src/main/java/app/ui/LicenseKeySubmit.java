/*
 * Validates a licence key inside a coroutine body and publishes the resulting snapshot to the view
 * model's state. The key first goes through W1.h_2.D0, and an empty result gives an INVALID
 * snapshot carrying "EMPTY" with nothing written. Otherwise an install day is chosen, the
 * validator runs, and an ACTIVE result writes the key and the day to files. The state update and
 * success message happen only if epoch still equals the view model's licenseEpoch.
 */
package app.ui;

import F1.i_2;

import app.teldemex.ui.TeldemexViewModel;

import java.io.File;
import java.nio.charset.Charset;

import app.license.LicenseSnapshot;
import app.license.LicenseStatus;
import app.license.LicenseValidator;

import app.teldemex.ui2.TeldemexScreens;

import app.template.ComponentHost;
import kotlin.Unit;

public final class LicenseKeySubmit extends i_2 implements N1.e_2 {
    public final TeldemexViewModel viewModel;
    public final String licenseKey;
    /**
     * The licenseEpoch value when this request was created. It is compared at the end so that
     * results from a superseded request are dropped.
     */
    public final int epoch;

    public LicenseKeySubmit(TeldemexViewModel teldemexViewModel, String str, int i, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = teldemexViewModel;
        this.licenseKey = str;
        this.epoch = i;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation completion, Object obj) {
        // Builds a fresh instance with the same three values for the given completion. The second
        // argument is not used.
        return new LicenseKeySubmit(this.viewModel, this.licenseKey, this.epoch, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((LicenseKeySubmit) c((kotlin.coroutines.Continuation) obj2, obj)).k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        q1.i_2.q(obj);
        TeldemexViewModel teldemexViewModel = this.viewModel;
        LicenseValidator licenseValidator = teldemexViewModel.licenseManager;
        String string = W1.h_2.D0(this.licenseKey).toString();
        LicenseSnapshot licenseSnapshot;
        // Emptiness is judged on the D0 result, not on the raw licenseKey.
        if (string.length() == 0) {
            licenseSnapshot = new LicenseSnapshot(LicenseStatus.INVALID, "EMPTY", null, null, null, null, 0, 124);
        } else {
            ComponentHost componentHost = licenseValidator.settings;
            String textFile = componentHost.readTextFile();
            String strNormalizeKey = LicenseValidator.normalizeKey(string);
            ViewModelActionCallback rectBounds = licenseValidator.clock;
            int firstInstallEpochDay;
            // The stored key from readTextFile and the entered key are compared after
            // LicenseValidator.normalizeKey through O1.i_2.a. If the stored file or the normalized
            // entered key is null, the clock value is used instead.
            if (textFile != null && strNormalizeKey != null && O1.i_2.a(LicenseValidator.normalizeKey(textFile), strNormalizeKey)) {
                // Same key as the stored one: reuse the persisted install day if it can be read
                Integer persistedDay;
                if (!componentHost.installDayFile().isFile()) {
                    persistedDay = null;
                } else {
                    // The install-day file text goes through D0 and then W1.o_2.j0. A null from
                    // j0, or a missing file, falls back to the clock.
                    persistedDay = W1.o_2.j0(W1.h_2.D0(K1.d_2.n0(componentHost.installDayFile(), W1.a_2.a)).toString());
                }
                if (persistedDay != null) {
                    firstInstallEpochDay = persistedDay;
                } else {
                    firstInstallEpochDay = ((Number) rectBounds.a()).intValue();
                }
            } else {
                firstInstallEpochDay = ((Number) rectBounds.a()).intValue();
            }
            // validate receives the D0 result and the chosen day. For example, it gets day 19000
            // when that number is stored and the keys match.
            licenseSnapshot = licenseValidator.validate(string, firstInstallEpochDay);
            if (licenseSnapshot.status == LicenseStatus.ACTIVE) {
                // Files are written only for ACTIVE. keyFile's parent directory is created first
                // when it has one, and the key is written before the day, so a failure on the
                // second write leaves the key file already updated.
                Integer day = firstInstallEpochDay;
                File keyFile = (File) componentHost.keyFile;
                File parentFile = keyFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                String trimmedKey = W1.h_2.D0(string).toString();
                Charset charset = W1.a_2.a;
                K1.d_2.o0(keyFile, trimmedKey, charset);
                K1.d_2.o0(componentHost.installDayFile(), day.toString(), charset);
            }
        }
        Unit unit = Unit.INSTANCE;
        // Only publish the result if no newer license request has been started
        if (this.epoch == teldemexViewModel.licenseEpoch) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = teldemexViewModel._state;
            kotlinx.coroutines.flow.MutableStateFlow mutableState;
            Object value;
            // The current value is reread and copied until compareAndSet succeeds, so a concurrent
            // change to the state between read and write is not overwritten. The licence result
            // enters the copy as the value from TeldemexScreens.toUiState.
            do {
                mutableState = (kotlinx.coroutines.flow.MutableStateFlow) mutableStateFlow;
            } while (!mutableState.compareAndSet(value = mutableState.getValue(),
                    UiState.copy((UiState) value, null, null, null, null, null, 0, null, null, null, false, null, null, null, null,
                    null, null, null, false, null, null, null, null, null, null, null, null, false, null, false, null,
                    null, null, null, false, false, false, false, false, TeldemexScreens.toUiState(licenseSnapshot), false, false, false, null, false,
                    null, null, null, null, null, null, null, false, null, null, false, null, null, null, null, null,
                    null, null, false, -1, -65)));
            // Only ACTIVE results for the current epoch show a success message. Other statuses
            // update the state silently.
            if (licenseSnapshot.status == LicenseStatus.ACTIVE) {
                String string2 = teldemexViewModel.localizedContext().getString(2131362011);
                teldemexViewModel.showSuccess(string2);
            }
        }
        return unit;
    }
}
