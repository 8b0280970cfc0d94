/*
 * Fills the top app bar slot. It reads the license from the current UiState and shows it through
 * ShapeUtil.licenseChip, then builds AboutScreenKt.AppTopBar with menu and print callbacks, and
 * may add a btn_supplies button. Each callback is a ViewModelActionLambda or a SuppliesAction,
 * kept across calls through the composer's N/g0 cache and rebuilt only when its inputs change.
 * TeldemexScreenContent creates this class with the same state delegate, context and view model it
 * holds itself.
 */
package app.teldemex.actions;

import L1.Intrinsics;
import android.content.Context;
import app.teldemex.ui.TeldemexViewModel;
import app.editor.ShapeUtil;
import java.util.List;

public final class TeldemexTopBarContent implements K1.f_2 {
    public final Context context;
    public final H.Z0_2 uiStateDelegate;
    public final TeldemexViewModel viewModel;

    public TeldemexTopBarContent(H.f0_2 uiStateDelegate, Context context, TeldemexViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
        this.uiStateDelegate = uiStateDelegate;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        r.T_2 TopAppBar = (r.T_2) obj;
        H.r_2 composer = (H.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.e(TopAppBar, "$this$TopAppBar");
        // If the caller left the receiver bits (mask 6) empty, they are filled here: 4 when
        // composer.g(TopAppBar) returns true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.g(TopAppBar) ? 4 : 2;
        }
        // Content is built unless changed & 19 equals 18 and composer.D() is true. For example,
        // changed = 18 with D() true goes straight to composer.S().
        if ((changed & 19) != 18 || !composer.D()) {
            List<Swatch> colorOptions = AboutScreenKt.colorOptions;
            LicenseUiState canvasGradientEndRgb = ((UiState) this.uiStateDelegate.getValue()).license;
            composer.X(-200879871);
            // The ViewModelActionLambda ids 19, 20 and 21 each get their own X key and cache slot.
            // Each is rebuilt only when composer.i(viewModel) reports a change or N() returns
            // H.m_2.a.
            boolean invalid = composer.i(this.viewModel);
            Object value = composer.N();
            if (invalid || value == H.m_2.a) {
                value = new ViewModelActionLambda(this.viewModel, 19);
                composer.g0(value);
            }
            K1.a_2 onRequestUpdate = (K1.a_2) value;
            composer.q(false);
            ShapeUtil.licenseChip(canvasGradientEndRgb, onRequestUpdate, composer, 0);
            composer.X(-200875710);
            boolean invalid2 = composer.i(this.viewModel);
            Object value2 = composer.N();
            if (invalid2 || value2 == H.m_2.a) {
                value2 = new ViewModelActionLambda(this.viewModel, 20);
                composer.g0(value2);
            }
            K1.a_2 onGoMenu = (K1.a_2) value2;
            composer.q(false);
            composer.X(-200873889);
            boolean invalid3 = composer.i(this.viewModel);
            Object value3 = composer.N();
            if (invalid3 || value3 == H.m_2.a) {
                value3 = new ViewModelActionLambda(this.viewModel, 21);
                composer.g0(value3);
            }
            K1.a_2 onGoPrint = (K1.a_2) value3;
            composer.q(false);
            AboutScreenKt.AppTopBar(this.context, onGoMenu, onGoPrint, composer, 0);
            boolean blank = T1.k_2.q0("");
            if (!blank) {
                composer.X(-200867804);
                // The receiver bits equal 4 when either the caller or the composer.g(TopAppBar)
                // check marked TopAppBar, so SuppliesAction is rebuilt whenever the receiver or
                // the context changes.
                boolean invalid4 = (changed & 14) == 4 | composer.i(this.context);
                Object value4 = composer.N();
                if (invalid4 || value4 == H.m_2.a) {
                    value4 = new SuppliesAction(TopAppBar, this.context);
                    composer.g0(value4);
                }
                K1.a_2 onClick = (K1.a_2) value4;
                composer.q(false);
                E.k1_2.f(onClick, androidx.compose.ui.platform.a_2.a(T.n_2.b, "btn_supplies"), false, null, null, null, null, null, null, PrinterLambdas.suppliesButtonContent, composer, 805306416, 508);
            }
        } else {
            composer.S();
        }
        return w1.n_2.a;
    }
}
