/*
 * Composes one of two delete-confirmation pieces, chosen by the mode that the constructor fixes.
 * The constructor taking a Context builds mode 0, which hands E.w_2.b three P.f_2.b-wrapped bodies
 * built from SetupStepsContent, DialogButtonContent and TopBarContent, all sharing one
 * MutableState and view model. The constructor taking a name builds mode 1: a button whose click
 * action is an ImportPrintTask for the view model, name and state.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.teldemex.importer.ImportPrintTask;
import app.teldemex.ui.TeldemexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Mode 0 shows an alert dialog; mode 1 shows the button tagged btn_confirm_delete. */
public final class DeleteConfirmDialog implements N1.e_2 {
    public final int mode;
    public final MutableState state;
    public final TeldemexViewModel viewModel;
    /**
     * Holds a Context in mode 0 and a String name in mode 1. invoke casts it according to mode, so
     * the constructor decides which type is valid.
     */
    public final Object payload;

    public DeleteConfirmDialog(MutableState state, TeldemexViewModel viewModel, Context context) {
        this.mode = 0;
        this.state = state;
        this.viewModel = viewModel;
        this.payload = context;
    }

    public DeleteConfirmDialog(TeldemexViewModel viewModel, String name, MutableState state) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.payload = name;
        this.state = state;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (mode) {
            case 0:
                {
                    H.p_2 composer = (H.p_2) $composer;
                    // When $changed & 3 equals 2 and composer.B() is true, only composer.P() runs.
                    if ((((Number) $changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        MutableState state;
                        TeldemexViewModel viewModel;
                        // state and viewModel are assigned inside the argument list, so the
                        // DialogButtonContent and TopBarContent built after it reuse the same
                        // values.
                        E.w_2.b(P.f_2.b(-2073449495, new SetupStepsContent(state = this.state, 1), composer), null,
                                P.f_2.b(-2081448469, new DialogButtonContent(1, viewModel = this.viewModel, state),
                                        composer),
                                P.f_2.b(1999190676, new TopBarContent(viewModel, (Context) this.payload, state, 1),
                                        composer),
                                0.0F, null, null, composer, 3462);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    H.p_2 composer = (H.p_2) $composer;
                    if ((((Number) $changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.U(-1027918111);
                        TeldemexViewModel viewModel = this.viewModel;
                        boolean changed = composer.h(viewModel);
                        String name = (String) this.payload;
                        // The non-short-circuit | makes composer.f(name) run even when
                        // composer.h(viewModel) already returned true.
                        boolean invalid = changed | composer.f(name);
                        Object slot = composer.K();
                        // The stored action is rebuilt when either check reports a change or the
                        // slot holds H.l_2.a, so a new name yields a task for that name.
                        if (invalid || slot == H.l_2.a) {
                            slot = new ImportPrintTask(viewModel, name, this.state);
                            composer.d0(slot);
                        }
                        Function0 action = (Function0) slot;
                        composer.p(false);
                        E.e1_2.f(action, TestTagKt.testTag(Modifier.Companion, "btn_confirm_delete"), false, null,
                                null, null, MeasureEditorSingletons.lambda6, composer, 805306416, 508);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
