/*
 * Composable callback whose behavior the constructor chooses. Variant 0 lays out a screen by
 * passing three keyed P.f_2.b wrappers, around PrinterRowContent, TeldemexBodyContent and
 * TeldemexTopBarContent, to E.C.b. Variant 1 renders a button tagged btn_confirm_delete, and its
 * click handler is a cached PrintActionRunner. Both variants apply the same skip check to the
 * changed bits and return w1.n_2.a.
 */
package app.teldemex.actions;

import android.content.Context;
import app.teldemex.ui.TeldemexViewModel;

public final class TeldemexScreenContent implements K1.e_2 {
    // 0: screen scaffold, 1: confirm-delete button
    public final int variant;
    /**
     * Holds the H.f0_2 state in variant 0 and the menu id String in variant 1. h casts it
     * according to variant, so each constructor must stay paired with its variant value.
     */
    public final Object stateOrMenuId;
    public final TeldemexViewModel viewModel;
    /**
     * Holds the Context in variant 0 and the H.f0_2 state in variant 1, and is cast by variant in
     * the same way.
     */
    public final Object contextOrState;

    public TeldemexScreenContent(H.f0_2 uiStateDelegate, Context context, TeldemexViewModel viewModel) {
        this.variant = 0;
        this.stateOrMenuId = uiStateDelegate;
        this.viewModel = viewModel;
        this.contextOrState = context;
    }

    public TeldemexScreenContent(TeldemexViewModel viewModel, String menuId, H.f0_2 state) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.stateOrMenuId = menuId;
        this.contextOrState = state;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int changed = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                H.r_2 composer = (H.r_2) obj;
                // When the low two bits of changed equal 2 (for example changed = 6) and
                // composer.D() is true, only composer.S() runs and nothing is built.
                if ((changed & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    H.f0_2 uiStateDelegate = (H.f0_2) this.stateOrMenuId;
                    E.C.b(P.f_2.b(-2073449495, new PrinterRowContent(1, uiStateDelegate), composer), null, P.f_2.b(-2081448469, new TeldemexBodyContent(0, this.viewModel, uiStateDelegate), composer), P.f_2.b(1999190676, new TeldemexTopBarContent(uiStateDelegate, (Context) this.contextOrState, this.viewModel), composer), 0.0f, null, null, composer, 3462);
                }
                return w1.n_2.a;
            default:
                H.r_2 composer2 = (H.r_2) obj;
                if ((changed & 3) == 2 && composer2.D()) {
                    composer2.S();
                } else {
                    composer2.X(-1027918111);
                    boolean invalid = composer2.i(this.viewModel) | composer2.g((String) this.stateOrMenuId);
                    Object value = composer2.N();
                    // A new PrintActionRunner is made and stored with g0 only when viewModel or
                    // menuId report a change, or when N() returns the H.m_2.a marker. Otherwise
                    // the earlier object is reused, so the click handler keeps its identity across
                    // calls.
                    if (invalid || value == H.m_2.a) {
                        value = new PrintActionRunner(this.viewModel, (String) this.stateOrMenuId, (H.f0_2) this.contextOrState, 1);
                        composer2.g0(value);
                    }
                    K1.a_2 onClick = (K1.a_2) value;
                    composer2.q(false);
                    E.k1_2.f(onClick, androidx.compose.ui.platform.a_2.a(T.n_2.b, "btn_confirm_delete"), false, null, null, null, null, null, null, ExtraFieldTable.extraDescriptor07, composer2, 805306416, 508);
                }
                return w1.n_2.a;
        }
    }
}
