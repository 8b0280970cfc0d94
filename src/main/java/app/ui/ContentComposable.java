/*
 * Renders one small composable body, picked by kind, for the object in target. Kinds 0, 1, 3, 4, 5
 * and the default each pass a single string to E.f2_2.b: a license status text, a layer id, a
 * palette label, a font name, a printer profile name, or the resolved label resource of a project
 * state. Kind 2 instead builds a button through E.e1_2.f, tagged btn_favorites_close, whose click
 * reference names closeFavorites on the view model. Every branch returns Unit.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.teldemex.model.FontDef;
import app.teldemex.model.LayoutOptions;
import app.teldemex.model.PrinterProfile;
import app.teldemex.ui.TeldemexViewModel;
import app.template2.DesignLayer;
import app.template2.RecolorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.teldemex.ui2.TeldemexScreens;

import screens.ProjectState;

import Y.e_2;

/** Composable content chosen by kind: status and label texts, or the close button of the favorites. */
public final class ContentComposable implements N1.e_2 {
    /**
     * Selects the branch of invoke; any value outside 0 to 5 takes the default branch, which needs
     * a ProjectState target.
     */
    public final int kind;
    public final Object target;

    /**
     * target must match kind: 0 LicenseUiState, 1 DesignLayer, 2 TeldemexViewModel, 3
     * RecolorPalette, 4 FontDef, 5 PrinterProfile, any other ProjectState; a mismatch throws
     * ClassCastException.
     */
    public ContentComposable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Every branch first tests the low two bits of $changed. When they equal 2 and p0.B()
        // returns true, only p0.P() runs and nothing is emitted. For example, $changed 6 gives 6 &
        // 3 = 2, while 7 gives 3 and always runs the body.
        switch (kind) {
            case 0:
                {
                    H.p_2 p0 = (H.p_2) $composer;
                    if ((((Number) $changed).intValue() & 3) == 2 && p0.B()) {
                        p0.P();
                    } else {
                        // The status string is produced between p0.U(-858451406) and p0.p(false),
                        // so the licenseStatusText call sits inside that bracketed group.
                        p0.U(-858451406);
                        String status = TeldemexScreens.licenseStatusText(((LicenseUiState) this.target).status, p0);
                        p0.p(false);
                        E.f2_2.b(status, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p0, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    H.p_2 p0 = (H.p_2) $composer;
                    if ((((Number) $changed).intValue() & 3) == 2 && p0.B()) {
                        p0.P();
                    } else {
                        // Kinds 1, 4 and the default pass 1, 3072 and 122878 where kinds 0, 3 and
                        // 5 pass 0, 0 and 131070; the text argument is otherwise passed the same
                        // way.
                        E.f2_2.b(((DesignLayer) this.target).id, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                                null, p0, 0, 3072, 122878);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    H.p_2 p0 = (H.p_2) $composer;
                    if ((((Number) $changed).intValue() & 3) == 2 && p0.B()) {
                        p0.P();
                    } else {
                        p0.U(-769335770);
                        TeldemexViewModel viewModel = (TeldemexViewModel) this.target;
                        // Together with the empty-marker test, p0.h(viewModel) decides whether the
                        // stored reference is rebuilt. A different view model instance therefore
                        // gets a reference bound to itself rather than the earlier one.
                        boolean changed = p0.h(viewModel);
                        Object slot = p0.K();
                        H.V_2 empty = H.l_2.a;
                        if (changed || slot == empty) {
                            // The reference records the receiver, its class, the name
                            // closeFavorites and the signature closeFavorites()V. It is stored
                            // back through p0.d0 so later passes reuse it.
                            e_2 reference = new e_2(0, viewModel, TeldemexViewModel.class,
                                    "closeFavorites", "closeFavorites()V", 0, 10);
                            p0.d0(reference);
                            slot = reference;
                        }
                        O1.g_2 closeRef = (O1.g_2) slot;
                        p0.p(false);
                        Function0 onClose = (Function0) closeRef;
                        Modifier modifier = androidx.compose.foundation.layout.c_2.h(Modifier.Companion, 48, 0.0F, 2);
                        p0.U(-769331597);
                        Object semanticsSlot = p0.K();
                        // This slot checks only against the empty marker, because
                        // LayoutOptions(15) captures nothing that can change between passes.
                        if (semanticsSlot == empty) {
                            semanticsSlot = new LayoutOptions(15);
                            p0.d0(semanticsSlot);
                        }
                        Function1 semantics = (Function1) semanticsSlot;
                        p0.p(false);
                        // The semantics modifier is applied before the test tag, and
                        // ComposableSingletons.cachedLambda62 supplies the button's content.
                        E.e1_2.f(onClose,
                                TestTagKt.testTag(SemanticsModifierKt.semantics(modifier, false, semantics),
                                        "btn_favorites_close"),
                                false, null, null, null, ComposableSingletons.cachedLambda62, p0, 805306368,
                                508);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    H.p_2 p0 = (H.p_2) $composer;
                    if ((((Number) $changed).intValue() & 3) == 2 && p0.B()) {
                        p0.P();
                    } else {
                        E.f2_2.b(((RecolorPalette) this.target).label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, p0, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    H.p_2 p0 = (H.p_2) $composer;
                    if ((((Number) $changed).intValue() & 3) == 2 && p0.B()) {
                        p0.P();
                    } else {
                        E.f2_2.b(((FontDef) this.target).name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                                p0, 0, 3072, 122878);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    H.p_2 p0 = (H.p_2) $composer;
                    if ((((Number) $changed).intValue() & 3) == 2 && p0.B()) {
                        p0.P();
                    } else {
                        E.f2_2.b(((PrinterProfile) this.target).name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, p0, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    H.p_2 p0 = (H.p_2) $composer;
                    if ((((Number) $changed).intValue() & 3) == 2 && p0.B()) {
                        p0.P();
                    } else {
                        // The label resource id is resolved through TeldemexScreens.getStringRes
                        // with the same p0 before it is shown.
                        E.f2_2.b(TeldemexScreens.getStringRes(((ProjectState) this.target).labelRes, p0), null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 1, 0, null, p0, 0, 3072, 122878);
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
