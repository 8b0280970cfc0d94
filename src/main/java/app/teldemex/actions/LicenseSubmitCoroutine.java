/*
 * Checks a raw license key string and records the outcome in the view model's UI state. The raw
 * key is trimmed first. An empty result becomes an INVALID snapshot marked "EMPTY" without calling
 * the verifier; otherwise LicenseVerifier.verify decides. An ACTIVE key is written to the key
 * store's file before the state is updated, and only after that is a localized success message
 * shown.
 */
package app.teldemex.actions;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.teldemex.ui.TeldemexViewModel;

import kotlin.Unit;

import kotlin.io.FilesKt;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import license.LicenseVerifier;

import license.LicenseSnapshot;

import license.LicenseStatus;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LicenseSubmitCoroutine extends SuspendLambda implements Function2 {
    public final TeldemexViewModel $viewModel;
    public final String $rawKey;

    public LicenseSubmitCoroutine(TeldemexViewModel teldemexViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = teldemexViewModel;
        this.$rawKey = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A fresh instance is built through create for each call and its body is run at once; the
        // body makes no suspending call, so Unit is returned directly.
        LicenseSubmitCoroutine coroutine = (LicenseSubmitCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LicenseSubmitCoroutine(this.$viewModel, this.$rawKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d0.c_2.L(obj);
        TeldemexViewModel teldemexViewModel = this.$viewModel;
        LicenseVerifier licenseVerifier = teldemexViewModel.licenseManager;
        String rawKey = this.$rawKey;
        Intrinsics.checkNotNullParameter(rawKey, "raw");
        // Surrounding whitespace is dropped first, so "  AB12 \n" is checked as "AB12", and a key
        // of only spaces counts as empty.
        String key = StringsKt.trim((CharSequence) rawKey).toString();
        int length = key.length();
        LicenseStatus active = LicenseStatus.ACTIVE;
        LicenseSnapshot snapshot;
        if (length == 0) {
            snapshot = new LicenseSnapshot(LicenseStatus.INVALID, "EMPTY", null, null, null, null, 60);
        } else {
            snapshot = licenseVerifier.verify(key);
            if (snapshot.status == active) {
                // Persist the accepted key, creating its folder when missing.
                B.X_2 keyStore = licenseVerifier.keyStore;
                File keyFile = (File) keyStore.i;
                File parentFile = keyFile.getParentFile();
                // getParentFile() returns null for a bare file name; in that case no folder is
                // created and the write goes to the path as given.
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // The key is trimmed a second time here; since it is already trimmed, the stored
                // text equals the verified key.
                FilesKt.writeText(keyFile, StringsKt.trim((CharSequence) key).toString(), Charsets.UTF_8);
            }
        }
        MutableStateFlow stateFlow = teldemexViewModel._state;
        Object value;
        // Retries until compareAndSet wins, so a concurrent change to the state is read again
        // rather than overwritten. The only new value passed in is the one f.a_2.m0 builds from
        // the snapshot.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value,
                TeldemexUiState.copy$default((TeldemexUiState) value, null, null, null, null, null, 0, null, null, null, false, null, null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, null, false, null, false, null, null,
                null, false, f.a_2.m0(snapshot), false, false, false, null, false, -1, 125)));
        if (snapshot.status == active) {
            String string = teldemexViewModel.localizedContext().getString(2131361963);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            teldemexViewModel.showSuccess(string);
        }
        return Unit.INSTANCE;
    }
}
