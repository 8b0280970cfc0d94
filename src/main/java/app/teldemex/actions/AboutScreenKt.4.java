package app.teldemex.actions;

import L1.j_2;

import android.content.Context;
import android.view.View;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.ui.TeldemexViewModel;

import app.editor.AppUiHelpers;

import model.Design;
import model.Layer;
import model.LayerSettings;
import model.SharedLambda;

public abstract class AboutScreenKt {

    /**
     * Shows the config error screen: a title, a fixed explanation line and the error text itself.
     * Bits 1-3 of $changed describe error; 4 means it differs from the last call, 2 means it is
     * the same.
     */
    public static final void showConfigError(String error, H.r_2 composer, int $changed) {
        composer.Y(599445730);
        int dirty;
        if (($changed & 6) == 0) {
            // The error is compared here only when the caller left its slot (mask 6) empty;
            // otherwise the caller's bits are used as they are.
            dirty = (composer.g(error) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Skipping needs error's slot to read "same" (2) and bit 0 clear; any other value re-emits
        // the whole column.
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            T.n_2 modifier = T.n_2.b;
            T.q_2 columnModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b, 24);
            r.b_2 arrangement = r.k_2.a;
            r.v_2 measurePolicy = r.t_2.a(new r.g_2(12, false, new r.j_2()), T.b_2.u, composer, 54);
            int compositeKeyHash = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 materializedModifier = T.a_2.d(composer, columnModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            if (!(composer.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, measurePolicy);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setCompositeKeyHash = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), compositeKeyHash)) {
                A.k_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            H.d_2.V(composer, q0.i_2.c, materializedModifier);
            String title = AppUiHelpers.getStringRes(2131361929, composer);
            H.a1_2 typographyLocal = E.V1_2.a;
            z0.H_2 headlineStyle = ((E.U1_2) composer.l(typographyLocal)).f;
            E.M1_2.b(title, androidx.compose.ui.platform.a_2.a(modifier, "error_config"), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 48, 0, 65532);
            E.M1_2.b(AppUiHelpers.getStringRes(2131361917, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            z0.H_2 bodyStyle = ((E.U1_2) composer.l(typographyLocal)).l;
            long detailColor = ((E.g0_2) composer.l(E.i0_2.a)).s;
            // dirty & 0xe forwards error's comparison bits in slot 0, so the text call can reuse
            // the result instead of comparing again.
            E.M1_2.b(error, androidx.compose.ui.platform.a_2.a(modifier, "error_config_detail"), detailColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, dirty & 0xe | 0x30, 0, 65528);
            composer.q(true);
        }
        // The restart lambda gets the original $changed, not dirty, so the arguments are compared
        // afresh when it runs.
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextRestartLambda($changed, 1, error);
        }
    }

    /**
     * Three parameter slots of three bits each: onStartPhotos at bits 1-3, onStartColor at 4-6 and
     * onFindFile at 7-9. Each one reads 4 (changed) or 2 (same), or 32/16 and 256/128 once
     * shifted.
     */
    public static final void showHomeButtons(K1.a_2 onStartPhotos, K1.a_2 onStartColor, K1.a_2 onFindFile, H.r_2 composer, int $changed) {
        composer.Y(684018384);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.i(onStartPhotos) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.i(onStartColor) ? 32 : 16;
        }
        int dirtyAll = ($changed & 0x180) == 0 ? dirty | (composer.i(onFindFile) ? 256 : 128) : dirty;
        // 0x93 checks bit 0 and the "same" bit of each slot. Only 2 | 16 | 128 = 146 with bit 0
        // clear allows skipping, so one changed callback re-emits all three buttons.
        if ((dirtyAll & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            String title = AppUiHelpers.getStringRes(2131361941, composer);
            z0.H_2 headlineStyle = ((E.U1_2) composer.l(E.V1_2.a)).f;
            T.n_2 modifier = T.n_2.b;
            E.M1_2.b(title, androidx.compose.ui.platform.a_2.a(modifier, "home_title"), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, headlineStyle, composer, 48, 0, 65532);
            T.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            // Both primary buttons share this 64 minimum height; the find-file button has none.
            float minHeight = 64;
            E.k1_2.b(onStartPhotos,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(fullWidth, minHeight, 0.0F, 2),
                    "btn_start_photos"), false, null, null, null, null, null, null, HomeSingletons.photosButtonLabel, composer,
                    dirtyAll & 0xe | 0x30000030, 508);
            // dirtyAll >> 3 moves onStartColor's bits (4-6) down to slot 0 for the button call.
            // The next button uses >> 6 for onFindFile.
            E.k1_2.b(onStartColor,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), minHeight, 0.0F, 2), "btn_start_color"), false, null, null, null, null, null, null,
                    HomeSingletons.colorButtonLabel, composer, dirtyAll >> 3 & 0xe | 0x30000030, 508);
            E.k1_2.f(onFindFile, androidx.compose.ui.platform.a_2.a(modifier, "btn_find_file"), false, null, null, null, null, null,
                    null, HomeSingletons.findFileButtonLabel, composer, dirtyAll >> 6 & 0xe | 0x30000030, 508);
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ThreeActionRestartLambda(onStartPhotos, onStartColor, onFindFile, $changed, 1);
        }
    }

    /**
     * Bits 1-3, 4-6 and 7-9 of $changed belong to context, actionBarNavigationMode and str.
     * Skipping needs all three to read "same" (146 under mask 0x93).
     */
    public static final void showLanguageMenu(Context context, Integer actionBarNavigationMode, String str, H.r_2 composer, int $changed) {
        composer.Y(1371822685);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.i(context) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.g(actionBarNavigationMode) ? 32 : 16;
        }
        if (((($changed & 0x180) == 0 ? dirty | (composer.g(str) ? 256 : 128) : dirty) & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            // Remembered flag for whether the dropdown is open.
            composer.X(-394100317);
            Object rememberedExpanded = composer.N();
            H.Z_2 empty = H.m_2.a;
            if (rememberedExpanded == empty) {
                // Created only when the slot holds the empty sentinel, so the open/closed flag
                // survives recomposition and starts as false (menu closed).
                rememberedExpanded = H.d_2.N(Boolean.FALSE, H.Z_2.m);
                composer.g0(rememberedExpanded);
            }
            H.f0_2 expanded = (H.f0_2) rememberedExpanded;
            composer.q(false);
            // Read on every pass that is not skipped, so the checked entry follows the current
            // language without being remembered.
            String languageCode = AppUiHelpers.currentLanguageCode(context);
            Context viewContext = ((View) composer.l(AndroidCompositionLocals_androidKt.f)).getContext();
            T.n_2 modifier = T.n_2.b;
            o0.H_2 measurePolicy = r.p_2.e(T.b_2.h, false);
            int compositeKeyHash = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 materializedModifier = T.a_2.d(composer, modifier);
            q0.j_2.f_3.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            if (!(composer.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, measurePolicy);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setCompositeKeyHash = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), compositeKeyHash)) {
                A.k_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            H.d_2.V(composer, q0.i_2.c, materializedModifier);
            composer.X(366043347);
            // Has no inputs, so it is built once per position and keeps pointing at the same
            // expanded state.
            Object rememberedOpen = composer.N();
            if (rememberedOpen == empty) {
                rememberedOpen = new MenuStateLambda(expanded, 3);
                composer.g0(rememberedOpen);
            }
            K1.a_2 onOpen = (K1.a_2) rememberedOpen;
            composer.q(false);
            // str is used as the tag of the language button.
            E.k1_2.f(onOpen, androidx.compose.ui.platform.a_2.a(modifier, str), false, null, null, null, null, null, null,
                    P.f_2.b(-1308798176, new IntegerLabelLambda(1, actionBarNavigationMode), composer), composer, 805306374, 508);
            boolean isExpanded = (Boolean) expanded.getValue();
            composer.X(366053396);
            Object rememberedDismiss = composer.N();
            H.f0_2 expandedState;
            if (rememberedDismiss == empty) {
                // expandedState is the same object as expanded in both branches. LanguageMenuItems
                // receives it so menu items can close the menu.
                rememberedDismiss = new MenuStateLambda(expandedState = expanded, 4);
                composer.g0(rememberedDismiss);
            } else {
                expandedState = expanded;
            }
            K1.a_2 onDismiss = (K1.a_2) rememberedDismiss;
            composer.q(false);
            T.q_2 menuModifier = androidx.compose.ui.platform.a_2.a(modifier, "menu_language");
            composer.X(366057343);
            Object rememberedSemantics = composer.N();
            if (rememberedSemantics == empty) {
                // Built once and reused; SharedLambda(9) has no per-call inputs.
                rememberedSemantics = new SharedLambda(9);
                composer.g0(rememberedSemantics);
            }
            K1.c_2 semanticsBlock = (K1.c_2) rememberedSemantics;
            composer.q(false);
            E.t_2.a(isExpanded, onDismiss, x0.j_2.a(menuModifier, false, semanticsBlock), 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    P.f_2.b(120465288, new LanguageMenuItems(context, languageCode, viewContext, expandedState), composer), composer, 48, 48);
            composer.q(true);
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LanguageMenuRestartLambda(context, actionBarNavigationMode, str, $changed);
        }
    }

    /**
     * Six callback/model slots at bits 1-3 through 16-18. Skipping needs every slot to read
     * "same": 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898 under mask 0x12493.
     */
    public static final void HomeScreen(TeldemexViewModel vm, K1.a_2 onPick, K1.a_2 onPickExplorer, K1.a_2 onSave, K1.a_2 onExportMeasures,
            K1.a_2 onImportMeasures, H.r_2 composer, int $changed) {
        j_2.e(vm, "vm");
        j_2.e(onPick, "onPick");
        j_2.e(onPickExplorer, "onPickExplorer");
        j_2.e(onSave, "onSave");
        j_2.e(onExportMeasures, "onExportMeasures");
        j_2.e(onImportMeasures, "onImportMeasures");
        composer.Y(1583259241);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.i(vm) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.i(onPick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.i(onPickExplorer) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.i(onSave) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.i(onExportMeasures) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.i(onImportMeasures) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.S();
        } else {
            // Collects the view model's state flow into a Compose state.
            X1.I_2 state = vm.getState();
            A1.j_2 coroutineContext = A1.j_2.h;
            Object initialValue = state.getValue();
            // The producer is rebuilt whenever the context or the flow instance changes. The
            // holder below is created once, with the flow's value at that moment.
            boolean inputsChanged = composer.i(coroutineContext) | composer.i(state);
            Object rememberedProducer = composer.N();
            H.Z_2 empty = H.m_2.a;
            if (inputsChanged || rememberedProducer == empty) {
                rememberedProducer = new H.V0_2(coroutineContext, state, null);
                composer.g0(rememberedProducer);
            }
            K1.e_2 producer = (K1.e_2) rememberedProducer;
            Object rememberedHolder = composer.N();
            if (rememberedHolder == empty) {
                rememberedHolder = H.d_2.N(initialValue, H.Z_2.m);
                composer.g0(rememberedHolder);
            }
            H.f0_2 uiState = (H.f0_2) rememberedHolder;
            boolean producerChanged = composer.i(producer);
            Object rememberedEffect = composer.N();
            // The effect is rebuilt only when the producer object changes. Otherwise the running
            // collection keeps writing into the same uiState.
            if (producerChanged || rememberedEffect == empty) {
                rememberedEffect = new H.S0(producer, uiState, null);
                composer.g0(rememberedEffect);
            }
            H.d_2.g(state, coroutineContext, (K1.e_2) rememberedEffect, composer);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.X(-2015242963);
            // A config error takes priority over everything else. Nothing after this branch, not
            // even the back handler, is composed while it is set.
            if (((UiState) uiState.getValue()).configError != null) {
                String configError = ((UiState) uiState.getValue()).configError;
                j_2.b(configError);
                showConfigError(configError, composer, 0);
                // Matches the X(-2015242963) above. Each early return must close every group it
                // opened before leaving, or the group structure is left unbalanced.
                composer.q(false);
                H.w0_2 scope = composer.u();
                if (scope != null) {
                    // The last argument tells the three exit paths apart: 0 is the error screen, 2
                    // is loading and 1 is the full screen.
                    scope.d = new HomeScreenRestartLambda(vm, onPick, onPickExplorer, onSave, onExportMeasures, onImportMeasures, $changed, 0);
                }
                return;
            }
            composer.q(false);
            Design design = ((UiState) uiState.getValue()).design;
            composer.X(-2015238764);
            if (design == null) {
                // Still loading: centered progress indicator.
                FillElement fillMax = androidx.compose.foundation.layout.c_2.b;
                o0.H_2 measurePolicy = r.p_2.e(T.b_2.l, false);
                int compositeKeyHash = composer.P_3;
                H.r0_2 localMap = composer.n();
                T.q_2 materializedModifier = T.a_2.d(composer, fillMax);
                q0.j_2.f_3.getClass();
                q0.n_2 nodeFactory = q0.i_2.b;
                if (!(composer.a instanceof H.e_2)) {
                    H.d_2.I();
                    throw null;
                }
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                H.d_2.V(composer, q0.i_2.e, measurePolicy);
                H.d_2.V(composer, q0.i_2.d, localMap);
                q0.h_2 setCompositeKeyHash = q0.i_2.f;
                if (composer.O || !j_2.a(composer.N(), compositeKeyHash)) {
                    A.k_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                H.d_2.V(composer, q0.i_2.c, materializedModifier);
                E.f1_2.c(0.0F, 0, 0, 0L, 0L, composer, null);
                // The first q(true) closes the box that holds the indicator. The q(false) then
                // closes the group keyed -2015238764 before returning.
                composer.q(true);
                composer.q(false);
                H.w0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new HomeScreenRestartLambda(vm, onPick, onPickExplorer, onSave, onExportMeasures, onImportMeasures, $changed, 2);
                }
                return;
            }
            composer.q(false);
            // Back is handled whenever something other than the plain home screen is shown.
            boolean backEnabled = ((UiState) uiState.getValue()).screen != Screen.HOME || ((UiState) uiState.getValue()).layerEdit != null
                    || ((UiState) uiState.getValue()).textDraft != null || ((UiState) uiState.getValue()).sidePanel != null;
            composer.X(-2015228324);
            boolean vmChanged = composer.i(vm);
            Object rememberedBack = composer.N();
            if (vmChanged || rememberedBack == empty) {
                // Rebuilt only when vm changes, so the back handler keeps a stable callback
                // between state updates.
                rememberedBack = new ViewModelCommand(vm, 17);
                composer.g0(rememberedBack);
            }
            K1.a_2 onBack = (K1.a_2) rememberedBack;
            composer.q(false);
            a.a_2.a(backEnabled, onBack, composer, 0);
            LayerEdit layerEdit = ((UiState) uiState.getValue()).layerEdit;
            composer.X(-2015226737);
            if (layerEdit != null) {
                String layerId = ((UiState) uiState.getValue()).selectedLayerId;
                // layer is null both when no layer is selected and when findLayer finds none.
                // LayerEditor is still called in either case.
                Layer layer = layerId != null ? design.findLayer(layerId) : null;
                composer.X(-1578248026);
                boolean firstChanged = composer.i(vm);
                Object rememberedFirst = composer.N();
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = new ViewModelCallback(vm, 3);
                    composer.g0(rememberedFirst);
                }
                K1.c_2 firstCallback = (K1.c_2) rememberedFirst;
                composer.q(false);
                composer.X(-1578246556);
                boolean secondChanged = composer.i(vm);
                Object rememberedSecond = composer.N();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new ViewModelCallback(vm, 4);
                    composer.g0(rememberedSecond);
                }
                K1.c_2 secondCallback = (K1.c_2) rememberedSecond;
                composer.q(false);
                composer.X(-1578245115);
                boolean thirdChanged = composer.i(vm);
                Object rememberedThird = composer.N();
                if (thirdChanged || rememberedThird == empty) {
                    rememberedThird = new ViewModelCallback(vm, 5);
                    composer.g0(rememberedThird);
                }
                K1.c_2 thirdCallback = (K1.c_2) rememberedThird;
                composer.q(false);
                composer.X(-1578243580);
                boolean fourthChanged = composer.i(vm);
                Object rememberedFourth = composer.N();
                if (fourthChanged || rememberedFourth == empty) {
                    rememberedFourth = new ViewModelCallback(vm, 6);
                    composer.g0(rememberedFourth);
                }
                K1.c_2 fourthCallback = (K1.c_2) rememberedFourth;
                composer.q(false);
                composer.X(-1578242074);
                boolean firstActionChanged = composer.i(vm);
                Object rememberedFirstAction = composer.N();
                if (firstActionChanged || rememberedFirstAction == empty) {
                    rememberedFirstAction = new ViewModelAction(vm, 4);
                    composer.g0(rememberedFirstAction);
                }
                K1.a_2 firstAction = (K1.a_2) rememberedFirstAction;
                composer.q(false);
                composer.X(-1578240510);
                boolean secondActionChanged = composer.i(vm);
                Object rememberedSecondAction = composer.N();
                if (secondActionChanged || rememberedSecondAction == empty) {
                    rememberedSecondAction = new ViewModelAction(vm, 5);
                    composer.g0(rememberedSecondAction);
                }
                K1.a_2 secondAction = (K1.a_2) rememberedSecondAction;
                composer.q(false);
                LayerEditor(layerEdit, layer, firstCallback, secondCallback, thirdCallback, fourthCallback, firstAction, secondAction, composer, 0);
            }
            composer.q(false);
            TextDraft textDraft = ((UiState) uiState.getValue()).textDraft;
            composer.X(-2015212713);
            if (textDraft != null) {
                String layerId = ((UiState) uiState.getValue()).selectedLayerId;
                Layer layer;
                if (layerId != null) {
                    layer = design.findLayer(layerId);
                } else {
                    layer = null;
                }
                LayerSettings settings = ((UiState) uiState.getValue()).selectedSettings();
                composer.X(-2015209123);
                // With a draft but no matching layer or settings, nothing is shown for the draft,
                // and textDraft still enables back.
                if (layer != null && settings != null) {
                    // dirty << 15 & 0x70000 moves vm's bits (1-3) to bits 16-18, the slot of
                    // TextEditor's sixth parameter, vm. For example, 0b100 becomes 0x20000.
                    TextEditor(textDraft, design, layer, settings, ((UiState) uiState.getValue()).bitmap, vm, composer, dirty << 15 & 0x70000);
                }
                composer.q(false);
            }
            composer.q(false);
            composer.X(-2015200084);
            // The confirm, choice and message dialogs are checked one by one, so more than one can
            // be composed in the same pass. They are emitted in this order.
            if (((UiState) uiState.getValue()).confirmDialogVisible) {
                composer.X(-2015197790);
                // This callback also captures context, so it is rebuilt when either vm or context
                // changes.
                boolean confirmChanged = composer.i(vm) | composer.i(context);
                Object rememberedConfirm = composer.N();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ViewModelContextAction(0, vm, context);
                    composer.g0(rememberedConfirm);
                }
                K1.a_2 confirmFirst = (K1.a_2) rememberedConfirm;
                composer.q(false);
                composer.X(-2015194328);
                boolean secondChanged = composer.i(vm);
                Object rememberedSecond = composer.N();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new ViewModelAction(vm, 6);
                    composer.g0(rememberedSecond);
                }
                K1.a_2 confirmSecond = (K1.a_2) rememberedSecond;
                composer.q(false);
                composer.X(-2015192692);
                boolean thirdChanged = composer.i(vm);
                Object rememberedThird = composer.N();
                if (thirdChanged || rememberedThird == empty) {
                    rememberedThird = new ViewModelAction(vm, 10);
                    composer.g0(rememberedThird);
                }
                K1.a_2 confirmThird = (K1.a_2) rememberedThird;
                composer.q(false);
                AppUiHelpers.ConfirmDialog(confirmFirst, confirmSecond, confirmThird, composer, 0);
            }
            composer.q(false);
            composer.X(-2015190888);
            if (((UiState) uiState.getValue()).choiceDialogVisible) {
                composer.X(-2015188695);
                boolean firstChanged = composer.i(vm);
                Object rememberedFirst = composer.N();
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = new ViewModelAction(vm, 16);
                    composer.g0(rememberedFirst);
                }
                K1.a_2 choiceFirst = (K1.a_2) rememberedFirst;
                composer.q(false);
                composer.X(-2015187030);
                boolean secondChanged = composer.i(vm);
                Object rememberedSecond = composer.N();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new ViewModelAction(vm, 19);
                    composer.g0(rememberedSecond);
                }
                K1.a_2 choiceSecond = (K1.a_2) rememberedSecond;
                composer.q(false);
                AppUiHelpers.ChoiceDialog(choiceFirst, choiceSecond, composer, 0);
            }
            composer.q(false);
            String message = ((UiState) uiState.getValue()).message;
            composer.X(-2015184572);
            if (message != null) {
                composer.X(-1578207450);
                boolean firstChanged = composer.i(vm);
                Object rememberedFirst = composer.N();
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = new ViewModelAction(vm, 29);
                    composer.g0(rememberedFirst);
                }
                K1.a_2 messageFirst = (K1.a_2) rememberedFirst;
                composer.q(false);
                composer.X(-1578205848);
                boolean secondChanged = composer.i(vm);
                Object rememberedSecond = composer.N();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new ViewModelCommand(vm, 1);
                    composer.g0(rememberedSecond);
                }
                K1.a_2 messageSecond = (K1.a_2) rememberedSecond;
                composer.q(false);
                AppUiHelpers.MessageDialog(message, messageFirst, messageSecond, composer, 0);
            }
            composer.q(false);
            Design currentDesign;
            // currentDesign is the non-null design checked above. The top bar, bottom bar and
            // content all read uiState directly, so they follow later state changes without this
            // method capturing new values.
            E.q1_2.a(null, P.f_2.b(1875779621, new HomeTopBar(uiState, context, vm), composer),
                    P.f_2.b(-541918780, new HomeBottomBar(currentDesign = design, vm, onSave, uiState, 1), composer), null, null, 0, 0L, 0L, null,
                    P.f_2.b(738569530, new HomeContent(currentDesign, vm, uiState, onPick, onPickExplorer, onExportMeasures, onImportMeasures, context),
                    composer), composer, 805306800);
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new HomeScreenRestartLambda(vm, onPick, onPickExplorer, onSave, onExportMeasures, onImportMeasures, $changed, 1);
        }
    }
}
