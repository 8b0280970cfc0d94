/*
 * Puts six composable calls behind one two-argument function. A constructor stores up to three
 * arguments and a kind, and f casts them back and forwards them with the composer. The two general
 * constructors place their arguments in different fields. The constructor used must therefore
 * match what the chosen branch casts, or f fails with a ClassCastException.
 */
package app.ui;

import android.content.Context;

import app.teldemex.ui.TeldemexViewModel;

import app.teldemex.ui2.TeldemexScreens;
import kotlin.Unit;

public final class DelegatingComposable implements N1.e_2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Stores first in arg1, second in arg2 and third in arg0. Kinds 0, 2 and 3 read arg1 as their
     * first argument, so kind 3 treats first as the Context.
     */
    public DelegatingComposable(Object first, Object second, Object third, int i, int kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.arg0 = third;
    }

    /**
     * Keeps the arguments in order. This suits kind 1, which reads arg0 as a String, and the
     * default branch, which reads arg0 as a Context.
     */
    public DelegatingComposable(Object value, N1.a_2 first, N1.a_2 second, int i, int kind) {
        this.kind = kind;
        this.arg0 = value;
        this.arg1 = first;
        this.arg2 = second;
    }

    /**
     * Fixes kind to 4, so f calls showActionButtons with state, action and the view model in that
     * order.
     */
    public DelegatingComposable(UiState state, N1.a_2 action, TeldemexViewModel teldemexViewModel, int i) {
        this.kind = 4;
        this.arg2 = state;
        this.arg1 = action;
        this.arg0 = teldemexViewModel;
    }

    @Override
    public final Object f(Object value, Object i) {
        final int kind = this.kind;
        Object arg0 = this.arg0;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        H.p_2 composer = (H.p_2) value;
        ((Integer) i).getClass();
        switch (kind) {
            case 0: {
                final int flag = H.d_2.U(1);
                TeldemexScreens.LicenseRequiredDialog((N1.a_2) arg1, (N1.a_2) arg2, (N1.a_2) arg0, composer, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                final int flag = H.d_2.U(1);
                TeldemexScreens.ShareDialog((String) arg0, (N1.a_2) arg1, (N1.a_2) arg2, composer, flag);
                return Unit.INSTANCE;
            }
            case 2: {
                final int flag = H.d_2.U(385);
                AboutKt.renderMarkdown((String) arg1, (androidx.compose.ui.text.TextStyle) arg2, (T.p_2) arg0, composer, flag);
                return Unit.INSTANCE;
            }
            case 3: {
                final int flag = H.d_2.U(385);
                AboutKt.languageMenu((Context) arg1, (Integer) arg2, (String) arg0, composer, flag);
                return Unit.INSTANCE;
            }
            case 4: {
                final int flag = H.d_2.U(1);
                AboutKt.showActionButtons((UiState) arg2, (N1.a_2) arg1, (TeldemexViewModel) arg0, composer, flag);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 to 4, including negative values, reaches MenuBar.
            default: {
                final int flag = H.d_2.U(1);
                AboutKt.MenuBar((Context) arg0, (N1.a_2) arg1, (N1.a_2) arg2, composer, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
