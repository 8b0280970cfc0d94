/*
 * Bundles three captured values and a flags int into one Compose Function2. invoke routes them by
 * kind to a share-text dialog, export buttons, the top bar, markdown text or the language menu.
 * Each branch casts the fields to its composable's parameter types, sets bit 1 on the stored
 * changed value, passes it through H.d_2.Y, makes the call and returns Unit.
 */
package app.teldemex.actions;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.teldemex.ui.TeldemexViewModel;

import app.editor.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable lambda that calls one of several composables with three captured values. */
public final class ComposeSectionLambda implements Function2 {
    public final Object third;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public ComposeSectionLambda(Object third, Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * This constructor fixes kind at 4 and stores the Context in first and the text in third. That
     * is the reverse of the slots the kind 0 and kind 2 branches read a String or Context from,
     * and the default branch reads them in this order.
     */
    public ComposeSectionLambda(Context context, Integer menuState, String text, int changed) {
        this.kind = 4;
        this.first = context;
        this.second = menuState;
        this.third = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer comp = (Composer) composer;
        // The caller's flags are read here and then overwritten in every branch.
        int mask = ((Integer) changedFlags).intValue();
        // Any kind above 3, not only 4, falls to the language menu. An instance built with the
        // general constructor and such a kind must hold a Context in first, an Integer in second
        // and a String in third.
        switch (this.kind) {
            case 0: {
                mask = H.d_2.Y(this.changed | 1);
                AppUiHelpers.shareTextDialog((String) this.third, (Function0) this.first, (Function0) this.second, comp, mask);
                return Unit.INSTANCE;
            }
            case 1: {
                mask = H.d_2.Y(this.changed | 1);
                AboutScreenKt.ExportButtons((UiState) this.third, (Function0) this.first, (TeldemexViewModel) this.second, comp, mask);
                return Unit.INSTANCE;
            }
            case 2: {
                mask = H.d_2.Y(this.changed | 1);
                AboutScreenKt.AppTopBar((Context) this.third, (Function0) this.first, (Function0) this.second, comp, mask);
                return Unit.INSTANCE;
            }
            case 3: {
                mask = H.d_2.Y(this.changed | 1);
                AboutScreenKt.MarkdownText((String) this.third, (z0.H_2) this.first, (T.q_2) this.second, comp, mask);
                return Unit.INSTANCE;
            }
            default: {
                mask = H.d_2.Y(this.changed | 1);
                AboutScreenKt.showLanguageMenu((Context) this.first, (Integer) this.second, (String) this.third, comp, mask);
                return Unit.INSTANCE;
            }
        }
    }
}
