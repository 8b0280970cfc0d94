/*
 * Provides the composable content of the main activity. Kind 0 reads MainActivity's view model and
 * builds five PickerLauncher instances for kinds 0 to 4. It hands them to AboutKt.homeScreen
 * inside a box-style layout node whose options come from a remembered LayoutOptions. The other
 * kind runs the kind-0 content as the body of the app theme.
 */
package app.teldemex.model;

import H.V_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import app.teldemex.MainActivity;
import app.teldemex.ui.TeldemexViewModel;

import app.ui.AboutKt;

import app.teldemex.ui2.TeldemexScreens;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 lays out the home screen. Any other kind wraps a kind-0 instance in ApplyTeldemexTheme.
 * f() always returns Unit.INSTANCE.
 */
public final class ScreenContent implements N1.e_2 {
    public final int kind;
    public final MainActivity activity;

    public ScreenContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                H.p_2 composer = (H.p_2) obj;
                // When the low two bits of the flags equal 2 and composer.B() is true, only
                // composer.P() runs and nothing is laid out.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    T.p_2 fillElement = androidx.compose.foundation.layout.c_2.b;
                    // Each U(key) below is followed by p(false) once its value is read or stored.
                    // Keep the keys and this pairing in the same order when editing.
                    composer.U(-1966580562);
                    Object rememberedOptions = composer.K();
                    V_2 empty = H.l_2.a;
                    // A new LayoutOptions(0) is built and stored with d0 only when K() returns the
                    // sentinel held in H.l_2.a. Otherwise the stored value is cast and used.
                    if (rememberedOptions == empty) {
                        rememberedOptions = new LayoutOptions(0);
                        composer.d0(rememberedOptions);
                    }
                    N1.c_2 options = (N1.c_2) rememberedOptions;
                    composer.p(false);
                    T.p_2 optionsModifier = x0.j_2.a(fillElement, false, options);
                    MeasurePolicy measurePolicy = r.o_2.e(T.b_2.d, false);
                    int compoundKey = composer.P_3;
                    CompositionLocalMap localMap = composer.m();
                    T.p_2 modifier = T.a_2.c(composer, optionsModifier);
                    q0.k_2.c.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = q0.j_2.b;
                    composer.X();
                    // When composer.O is true the node is created through l(nodeFactory).
                    // Otherwise g0() runs instead.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    // The measure policy, the local map and the modifier are written through R
                    // into three q0.j_2 slots.
                    H.d_2.R(composer, q0.j_2.f, measurePolicy);
                    H.d_2.R(composer, q0.j_2.e, localMap);
                    kotlin.jvm.functions.Function2 setCompoundKey = q0.j_2.g;
                    // The compound key is written only when O is true or the value read from K()
                    // differs from compoundKey.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                        A.k_2.q(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    H.d_2.R(composer, q0.j_2.d, modifier);
                    int stable = MainActivity.stable;
                    TeldemexViewModel viewModel = mainActivity.getViewModel();
                    composer.U(-577588251);
                    // A launcher is rebuilt when h(mainActivity) returns true or nothing is stored
                    // yet. The same test is repeated for each of the five launchers.
                    boolean changed = composer.h(mainActivity);
                    Object rememberedPickImages = composer.K();
                    if (changed || rememberedPickImages == empty) {
                        rememberedPickImages = new PickerLauncher(mainActivity, 0);
                        composer.d0(rememberedPickImages);
                    }
                    N1.a_2 pickImages = (N1.a_2) rememberedPickImages;
                    composer.p(false);
                    composer.U(-577578188);
                    boolean changed2 = composer.h(mainActivity);
                    Object rememberedOpenImages = composer.K();
                    if (changed2 || rememberedOpenImages == empty) {
                        rememberedOpenImages = new PickerLauncher(mainActivity, 1);
                        composer.d0(rememberedOpenImages);
                    }
                    N1.a_2 openImages = (N1.a_2) rememberedOpenImages;
                    composer.p(false);
                    composer.U(-577575710);
                    boolean changed3 = composer.h(mainActivity);
                    Object rememberedCreatePdf = composer.K();
                    if (changed3 || rememberedCreatePdf == empty) {
                        rememberedCreatePdf = new PickerLauncher(mainActivity, 2);
                        composer.d0(rememberedCreatePdf);
                    }
                    N1.a_2 createPdf = (N1.a_2) rememberedCreatePdf;
                    composer.p(false);
                    composer.U(-577568653);
                    boolean changed4 = composer.h(mainActivity);
                    Object rememberedExportMeasures = composer.K();
                    if (changed4 || rememberedExportMeasures == empty) {
                        rememberedExportMeasures = new PickerLauncher(mainActivity, 3);
                        composer.d0(rememberedExportMeasures);
                    }
                    N1.a_2 exportMeasures = (N1.a_2) rememberedExportMeasures;
                    composer.p(false);
                    composer.U(-577565950);
                    boolean changed5 = composer.h(mainActivity);
                    Object rememberedImportMeasures = composer.K();
                    if (changed5 || rememberedImportMeasures == empty) {
                        // Kind 4 falls into PickerLauncher's default branch, which opens the
                        // measures import.
                        rememberedImportMeasures = new PickerLauncher(mainActivity, 4);
                        composer.d0(rememberedImportMeasures);
                    }
                    N1.a_2 importMeasures = (N1.a_2) rememberedImportMeasures;
                    composer.p(false);
                    // The launchers are passed in kind order: pick images, open images, create
                    // PDF, export measures, import measures.
                    AboutKt.homeScreen(viewModel, pickImages, openImages, createPdf, exportMeasures, importMeasures, composer, 0);
                    composer.U(-577558901);
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                H.p_2 composer = (H.p_2) obj;
                // This is the same flag test as kind 0. Low bits equal to 2 with B() true means
                // only P() runs.
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.B()) {
                    composer.P();
                } else {
                    TeldemexScreens.ApplyTeldemexTheme(false, P.f_2.b(492296848, new ScreenContent(mainActivity, 0), composer), composer, 48, 1);
                }
                return unit;
            }
        }
    }
}
