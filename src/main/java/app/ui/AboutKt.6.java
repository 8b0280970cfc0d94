package app.ui;

import O1.i_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.actions.ContextAction;
import app.teldemex.model.AppConfig;
import app.teldemex.model.Item;
import app.teldemex.model.ModelLambdas;
import app.teldemex.model.ShapeDef;
import app.teldemex.screens.Dialogs;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.util.AppInfo;
import app.template2.GalleryCollection;
import app.template2.GalleryFamily;
import java.util.Locale;

/**
 * Composables for the home screen and its language menu, plus search matching for template
 * collections and opening the purchase page.
 */
public abstract class AboutKt {

    // Applies the occasion and style filters, then looks for the query in the joined text fields.
    public static final boolean matchesSearch(UiState $this$matchesSearch, String query, GalleryCollection collection, GalleryFamily preset) {
        // A null occasion or style filter means no restriction on that field; a set filter must
        // match exactly, case included.
        if ($this$matchesSearch.galleryOccasion != null && !collection.occasion.equals($this$matchesSearch.galleryOccasion)) return false;
        if ($this$matchesSearch.galleryStyle != null && !collection.style.equals($this$matchesSearch.galleryStyle)) return false;
        // An empty query matches every collection that passed both filters.
        if (query.length() == 0) return true;
        String[] stringArrayOf = new String[]{collection.name, collection.description, collection.occasion, collection.style, preset.name, preset.description, preset.theme};
        String it = A1.n_2.A0(A1.m_2.S(stringArrayOf), " ", null, null, null, 62);
        // Locale.ROOT keeps the lowercasing the same on every device locale, so a dotted or
        // dotless i cannot change the result.
        String lowerCase = it.toLowerCase(Locale.ROOT);
        return W1.h_2.l0(lowerCase, query);
    }

    /**
     * Draws the home title, an optional templates button, a row with My designs and Favorites,
     * then the photo, color and find-file buttons.
     */
    public static final void homeContent(N1.a_2 onStartPhotos, N1.a_2 onStartColor, N1.a_2 onFindFile, N1.a_2 onStartTemplates, N1.a_2 onMyDesigns, N1.a_2 onFavorites, boolean templatesEnabled, H.p_2 $composer, int $changed) {
        $composer.V(128941328);
        int $dirty = $changed;
        // Each argument gets a 3-bit slot in $dirty. The higher value (4, 32, 256, 2048, 16384,
        // 131072, 1048576) is set when $composer.h or .g returns true, the lower value (2, 16,
        // ...) otherwise.
        $dirty |= $composer.h(onStartPhotos) ? 4 : 2;
        $dirty |= $composer.h(onStartColor) ? 32 : 16;
        $dirty |= $composer.h(onFindFile) ? 256 : 128;
        $dirty |= $composer.h(onStartTemplates) ? 2048 : 1024;
        $dirty |= $composer.h(onMyDesigns) ? 16384 : 8192;
        $dirty |= $composer.h(onFavorites) ? 131072 : 65536;
        $dirty |= $composer.g(templatesEnabled) ? 1048576 : 524288;
        // Skipped only when no argument changed and the composer allows skipping
        if (($dirty & 0x92493) != 599186 || !$composer.B()) {
            String stringRes = q.g_2.y(2131361981, $composer);
            z0.H_2 textStyle = ((E.n2) $composer.k(E.o2.a)).f;
            T.m_2 companion = T.m_2.a;
            E.f2_2.b(stringRes, androidx.compose.ui.platform.a_2.a(companion, "home_title"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 48, 0, 65532);
            $composer.U(812339964);
            // The templates button is left out entirely when templatesEnabled is false, so its
            // test tag is then absent.
            if (templatesEnabled) {
                // Shifting right by 9 moves onStartTemplates's slot (bits 10-12) down to bits 1-3,
                // masked by 14. This passes its state on as the callee's first parameter.
                E.e1_2.b(onStartTemplates, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 64, 0.0f, 2), "btn_start_templates"), false, null, null, null, null, null, ComposableSingletons.cachedLambda7, $composer, ($dirty >> 9 & 14) | 805306416, 508);
            }
            $composer.p(false);
            T.p_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
            r.c0_2 columnMeasurePolicy = r.b0_2.b(r.j_2.g(8), T.b_2.m, $composer, 6);
            int compositeKey$iv = $composer.P_3;
            H.m0_2 compositionSnapshotCurrentCompositionLocalMap = $composer.m();
            T.p_2 materializedModifier$iv = T.a_2.c($composer, modifierFillMaxWidth);
            q0.i_2 constructor$iv$iv = q0.j_2.b;
            $composer.X();
            if ($composer.O) $composer.l(constructor$iv$iv);
            else $composer.g0();
            H.d_2.R($composer, q0.j_2.f, columnMeasurePolicy);
            H.d_2.R($composer, q0.j_2.e, compositionSnapshotCurrentCompositionLocalMap);
            q0.h_2 setBlock$iv$iv = q0.j_2.g;
            if ($composer.O || !i_2.a($composer.K(), compositeKey$iv)) {
                A.k_2.q(compositeKey$iv, $composer, compositeKey$iv, setBlock$iv$iv);
            }
            H.d_2.R($composer, q0.j_2.d, materializedModifier$iv);
            // Shifting by 12 takes onMyDesigns's slot; the next call shifts by 15 for onFavorites.
            E.e1_2.e(onMyDesigns, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), 48, 0.0f, 2), "btn_my_designs"), false, null, null, null, null, ComposableSingletons.cachedLambda8, $composer, ($dirty >> 12 & 14) | 805306368, 508);
            E.e1_2.e(onFavorites, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), 48, 0.0f, 2), "btn_favorites"), false, null, null, null, null, ComposableSingletons.cachedLambda9, $composer, ($dirty >> 15 & 14) | 805306368, 508);
            $composer.p(true);
            T.p_2 modifierFillMaxWidth2 = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
            // onStartPhotos already sits in bits 1-3, so masking with 14 needs no shift; the next
            // two calls shift by 3 and 6.
            E.e1_2.b(onStartPhotos, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierFillMaxWidth2, 64, 0.0f, 2), "btn_start_photos"), false, null, null, null, null, null, ComposableSingletons.cachedLambda10, $composer, ($dirty & 14) | 805306416, 508);
            E.e1_2.b(onStartColor, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 64, 0.0f, 2), "btn_start_color"), false, null, null, null, null, null, ComposableSingletons.cachedLambda11, $composer, ($dirty >> 3 & 14) | 805306416, 508);
            E.e1_2.f(onFindFile, androidx.compose.ui.platform.a_2.a(companion, "btn_find_file"), false, null, null, null, ComposableSingletons.cachedLambda12, $composer, ($dirty >> 6 & 14) | 805306416, 508);
        } else $composer.P();
        H.s0 scopeUpdateRecordEndRestartGroup = $composer.t();
        if (scopeUpdateRecordEndRestartGroup != null) scopeUpdateRecordEndRestartGroup.d = new HomeContentBlock(onStartPhotos, onStartColor, onFindFile, onStartTemplates, onMyDesigns, onFavorites, templatesEnabled, $changed);
    }

    /**
     * The language button toggles a remembered expanded flag, and the dropdown it opens is also
     * given the app version.
     */
    public static final void languageMenu(Context appContext, Integer backgroundOn, String keyPrefix, H.p_2 $composer, int $changed) {
        $composer.V(1371822685);
        // Only appContext (2 or 4) and backgroundOn (16 or 32) are added here; keyPrefix's slot
        // comes only from $changed.
        int $dirty = $changed | ($composer.h(appContext) ? 4 : 2) | ($composer.f(backgroundOn) ? 32 : 16);
        if (($dirty & 0x93) == 146 && $composer.B()) $composer.P();
        else {
            $composer.U(-394020157);
            Object value$iv$iv$iv = $composer.K();
            H.V_2 empty = H.l_2.a;
            // The expanded flag is created once, as false, while the slot still holds the empty
            // marker. Later passes reuse the stored holder, so the menu starts closed and keeps
            // its state.
            if (value$iv$iv$iv == empty) {
                value$iv$iv$iv = H.d_2.J(Boolean.FALSE, H.V_2.i);
                $composer.d0(value$iv$iv$iv);
            }
            H.b0_2 expanded$delegate = (H.b0_2) value$iv$iv$iv;
            $composer.p(false);
            String version = AppInfo.version(appContext);
            Context context = ((View) $composer.k(AndroidCompositionLocals_androidKt.f)).getContext();
            T.m_2 element = T.m_2.a;
            ui.layout.F_2 boxMeasurePolicy = r.o_2.e(T.b_2.d, false);
            int compositeKey$iv = $composer.P_3;
            H.m0_2 compositionSnapshotCurrentCompositionLocalMap = $composer.m();
            T.p_2 materializedModifier$iv2 = T.a_2.c($composer, element);
            q0.i_2 constructor$iv$iv = q0.j_2.b;
            $composer.X();
            if ($composer.O) $composer.l(constructor$iv$iv);
            else $composer.g0();
            H.d_2.R($composer, q0.j_2.f, boxMeasurePolicy);
            H.d_2.R($composer, q0.j_2.e, compositionSnapshotCurrentCompositionLocalMap);
            q0.h_2 setBlock$iv$iv = q0.j_2.g;
            if ($composer.O || !i_2.a($composer.K(), compositeKey$iv)) {
                A.k_2.q(compositeKey$iv, $composer, compositeKey$iv, setBlock$iv$iv);
            }
            H.d_2.R($composer, q0.j_2.d, materializedModifier$iv2);
            $composer.U(366123507);
            Object value$iv$iv = $composer.K();
            if (value$iv$iv == empty) {
                // The button action and the dismiss action at 132 both wrap the same
                // expanded$delegate, so opening and closing act on one flag.
                value$iv$iv = new BooleanToggleAction(expanded$delegate, 1);
                $composer.d0(value$iv$iv);
            }
            N1.a_2 it = (N1.a_2) value$iv$iv;
            $composer.p(false);
            E.e1_2.f(it, androidx.compose.ui.platform.a_2.a(element, keyPrefix), false, null, null, null, P.f_2.b(-1308798176, new ControlsContent(5, backgroundOn), $composer), $composer, 805306374, 508);
            boolean expanded = (Boolean) expanded$delegate.getValue();
            $composer.U(366133556);
            Object dismissValue = $composer.K();
            if (dismissValue == empty) {
                dismissValue = new BooleanToggleAction(expanded$delegate, 2);
                $composer.d0(dismissValue);
            }
            N1.a_2 onDismiss = (N1.a_2) dismissValue;
            $composer.p(false);
            T.p_2 menuModifier = androidx.compose.ui.platform.a_2.a(element, "menu_language");
            $composer.U(366137503);
            Object semanticsValue = $composer.K();
            if (semanticsValue == empty) {
                semanticsValue = new ModelLambdas(12);
                $composer.d0(semanticsValue);
            }
            N1.c_2 semanticsBlock = (N1.c_2) semanticsValue;
            $composer.p(false);
            E.p_2.a(expanded, onDismiss, x0.j_2.a(menuModifier, false, semanticsBlock), 0L, null, null, null, 0L, 0.0f, 0.0f, P.f_2.b(120465288, new ComponentContent(appContext, version, context, expanded$delegate), $composer), $composer, 48);
            $composer.p(true);
        }
        H.s0 scopeUpdateRecordEndRestartGroup = $composer.t();
        if (scopeUpdateRecordEndRestartGroup != null) scopeUpdateRecordEndRestartGroup.d = new DelegatingComposable(appContext, backgroundOn, keyPrefix, $changed, 3);
    }

    /**
     * Shows exactly one of three screens: a config error, a loading indicator, or the full screen
     * with its editors and dialogs.
     */
    public static final void homeScreen(TeldemexViewModel vm, N1.a_2 onPick, N1.a_2 onPickExplorer, N1.a_2 onSave, N1.a_2 onExportMeasures, N1.a_2 onImportMeasures, H.p_2 $composer, int $changed) {
        $composer.V(1583259241);
        int $dirty = $changed;
        $dirty |= $composer.h(vm) ? 4 : 2;
        $dirty |= $composer.h(onPick) ? 32 : 16;
        $dirty |= $composer.h(onPickExplorer) ? 256 : 128;
        $dirty |= $composer.h(onSave) ? 2048 : 1024;
        $dirty |= $composer.h(onExportMeasures) ? 16384 : 8192;
        $dirty |= $composer.h(onImportMeasures) ? 131072 : 65536;
        // 0x12493 covers the lower bit of the six parameter slots plus bit 0. 74898 (0x12492)
        // means every slot carries its lower bit.
        if (($dirty & 0x12493) == 74898 && $composer.B()) $composer.P();
        else {
            // Collects the view model's state into a compose state holder
            a2.D_2 state$iv = vm.getState();
            D1.j_2 key$iv$iv = D1.j_2.d;
            Object initialState$iv$iv = state$iv.getValue();
            // The collecting effect is rebuilt when the key or the state flow instance itself
            // changes, not when the flow emits.
            boolean invalid$iv2 = $composer.h(key$iv$iv) | $composer.h(state$iv);
            Object it$iv$iv = $composer.K();
            H.V_2 empty = H.l_2.a;
            if (invalid$iv2 || it$iv$iv == empty) {
                it$iv$iv = new H.S0(key$iv$iv, state$iv, null);
                $composer.d0(it$iv$iv);
            }
            N1.e_2 effect$iv$iv = (N1.e_2) it$iv$iv;
            Object it$iv = $composer.K();
            // The holder is seeded once with the flow's value at first composition; later values
            // reach it only through the effect.
            if (it$iv == empty) {
                it$iv = H.d_2.J(initialState$iv$iv, H.V_2.i);
                $composer.d0(it$iv);
            }
            H.b0_2 stateHolder$iv = (H.b0_2) it$iv;
            boolean invalid$iv4 = $composer.h(effect$iv$iv);
            Object it$iv2 = $composer.K();
            if (invalid$iv4 || it$iv2 == empty) {
                it$iv2 = new H.P0_2(effect$iv$iv, stateHolder$iv, null);
                $composer.d0(it$iv2);
            }
            H.d_2.g(state$iv, key$iv$iv, (N1.e_2) it$iv2, $composer);
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            H.b0_2 state = stateHolder$iv;
            $composer.U(-2015223667);
            // A config error takes precedence over both loading and content. Nothing else on the
            // screen is drawn while it is set.
            if (((UiState) state.getValue()).configError != null) {
                String error = ((UiState) state.getValue()).configError;
                i_2.b(error);
                showErrorDetail(error, $composer, 0);
                // Each early return first closes the group begun at 191 and registers a
                // HomeScreenBlock, as the normal path does at the end. This keeps every U call
                // paired with a p call on all paths.
                $composer.p(false);
                H.s0 scopeUpdateRecordEndRestartGroup = $composer.t();
                if (scopeUpdateRecordEndRestartGroup != null) {
                    scopeUpdateRecordEndRestartGroup.d = new HomeScreenBlock(vm, onPick, onPickExplorer, onSave, onExportMeasures, onImportMeasures, $changed, 0);
                    return;
                }
                return;
            }
            $composer.p(false);
            AppConfig config = ((UiState) state.getValue()).config;
            $composer.U(-2015219468);
            boolean backEnabled = true;
            // Shows a progress indicator while the configuration is not loaded
            if (config == null) {
                FillElement fillModifier = androidx.compose.foundation.layout.c_2.b;
                ui.layout.F_2 boxMeasurePolicy = r.o_2.e(T.b_2.h, false);
                int compositeKey$iv = $composer.P_3;
                H.m0_2 compositionSnapshotCurrentCompositionLocalMap = $composer.m();
                T.p_2 materializedModifier$iv2 = T.a_2.c($composer, fillModifier);
                q0.i_2 constructor$iv$iv = q0.j_2.b;
                $composer.X();
                if ($composer.O) $composer.l(constructor$iv$iv);
                else $composer.g0();
                H.d_2.R($composer, q0.j_2.f, boxMeasurePolicy);
                H.d_2.R($composer, q0.j_2.e, compositionSnapshotCurrentCompositionLocalMap);
                q0.h_2 setBlock$iv$iv = q0.j_2.g;
                if ($composer.O || !i_2.a($composer.K(), compositeKey$iv)) {
                    A.k_2.q(compositeKey$iv, $composer, compositeKey$iv, setBlock$iv$iv);
                }
                H.d_2.R($composer, q0.j_2.d, materializedModifier$iv2);
                E.Z0_2.c(null, 0L, 0L, 0, 0.0f, $composer, 0);
                // Two closing calls: one for the box begun at 216 and one for the group begun at
                // 206.
                $composer.p(true);
                $composer.p(false);
                H.s0 scopeUpdateRecordEndRestartGroup2 = $composer.t();
                if (scopeUpdateRecordEndRestartGroup2 != null) {
                    scopeUpdateRecordEndRestartGroup2.d = new HomeScreenBlock(vm, onPick, onPickExplorer, onSave, onExportMeasures, onImportMeasures, $changed, 2);
                    return;
                }
                return;
            }
            $composer.p(false);
            // Back is handled unless the home screen is shown with no open editor
            if (((UiState) state.getValue()).step == Screen.HOME && ((UiState) state.getValue()).colorDraft == null && ((UiState) state.getValue()).textDraft == null && ((UiState) state.getValue()).selectedTextId == null) {
                backEnabled = false;
            }
            $composer.U(-2015209028);
            boolean invalidBack = $composer.h(vm);
            Object onBackValue = $composer.K();
            if (invalidBack || onBackValue == empty) {
                onBackValue = new ViewModelAction(vm, 29);
                $composer.d0(onBackValue);
            }
            N1.a_2 on$iv = (N1.a_2) onBackValue;
            $composer.p(false);
            a.a_2.a(backEnabled, on$iv, $composer, 0);
            ColorDraft draft = ((UiState) state.getValue()).colorDraft;
            $composer.U(-2015207441);
            // The palette row is shown whenever a color draft exists. Its shape is null when no
            // shapeId is set.
            if (draft != null) {
                String str = ((UiState) state.getValue()).shapeId;
                ShapeDef shape = str != null ? config.findShape(str) : null;
                $composer.U(-1578228730);
                boolean invalid$iv5 = $composer.h(vm);
                Object it$iv3 = $composer.K();
                if (invalid$iv5 || it$iv3 == empty) {
                    it$iv3 = new ViewModelCallback(vm, 4);
                    $composer.d0(it$iv3);
                }
                N1.c_2 onHex = (N1.c_2) it$iv3;
                boolean invalid$iv6 = app.editor.O_2.b($composer, false, -1578227260, vm);
                Object it$iv4 = $composer.K();
                if (invalid$iv6 || it$iv4 == empty) {
                    it$iv4 = new ViewModelCallback(vm, 5);
                    $composer.d0(it$iv4);
                }
                N1.c_2 onText = (N1.c_2) it$iv4;
                boolean invalid$iv7 = app.editor.O_2.b($composer, false, -1578225819, vm);
                Object it$iv5 = $composer.K();
                if (invalid$iv7 || it$iv5 == empty) {
                    it$iv5 = new ViewModelCallback(vm, 6);
                    $composer.d0(it$iv5);
                }
                N1.c_2 onCut = (N1.c_2) it$iv5;
                boolean invalid$iv8 = app.editor.O_2.b($composer, false, -1578224284, vm);
                Object it$iv6 = $composer.K();
                if (invalid$iv8 || it$iv6 == empty) {
                    it$iv6 = new ViewModelCallback(vm, 7);
                    $composer.d0(it$iv6);
                }
                N1.c_2 onPaper = (N1.c_2) it$iv6;
                boolean invalid$iv9 = app.editor.O_2.b($composer, false, -1578222778, vm);
                Object it$iv7 = $composer.K();
                if (invalid$iv9 || it$iv7 == empty) {
                    it$iv7 = new ViewModelActionCallback(vm, 18);
                    $composer.d0(it$iv7);
                }
                N1.a_2 onReset = (N1.a_2) it$iv7;
                boolean invalid$iv10 = app.editor.O_2.b($composer, false, -1578221214, vm);
                Object it$iv8 = $composer.K();
                if (invalid$iv10 || it$iv8 == empty) {
                    it$iv8 = new ViewModelActionCallback(vm, 19);
                    $composer.d0(it$iv8);
                }
                N1.a_2 onApply = (N1.a_2) it$iv8;
                $composer.p(false);
                paletteButtonRow(draft, shape, onHex, onText, onCut, onPaper, onReset, onApply, $composer, 0);
            }
            $composer.p(false);
            TextDraft textDraft = ((UiState) state.getValue()).textDraft;
            $composer.U(-2015193417);
            if (textDraft != null) {
                String str2 = ((UiState) state.getValue()).shapeId;
                ShapeDef shape2;
                if (str2 != null) {
                    shape2 = config.findShape(str2);
                } else {
                    shape2 = null;
                }
                Item it = ((UiState) state.getValue()).getEditingItem();
                $composer.U(-2015189827);
                // The text editor preview needs both a resolved shape and an editing item; if
                // either is missing, nothing is drawn for the draft.
                if (shape2 != null && it != null) {
                    // vm's slot (bits 1-3) shifted left by 15 lands in bits 16-18 (mask 458752 =
                    // 0x70000). That is the slot of imageLayerPreview's sixth parameter, vm.
                    imageLayerPreview(textDraft, config, shape2, it, ((UiState) state.getValue()).preview, vm, $composer, ($dirty << 15) & 458752);
                }
                $composer.p(false);
            }
            $composer.p(false);
            $composer.U(-2015180788);
            // The license, crash and diagnostic dialogs are checked independently, so more than
            // one can be shown at once.
            if (((UiState) state.getValue()).licenseDialog) {
                $composer.U(-2015178494);
                // onBuy captures both vm and context, so it is rebuilt when either changes.
                boolean invalid$iv11 = $composer.h(vm) | $composer.h(context);
                Object it2 = $composer.K();
                if (invalid$iv11 || it2 == empty) {
                    it2 = new ContextAction(6, vm, context);
                    $composer.d0(it2);
                }
                N1.a_2 onBuy = (N1.a_2) it2;
                boolean invalid$iv12 = app.editor.O_2.b($composer, false, -2015175032, vm);
                Object it3 = $composer.K();
                if (invalid$iv12 || it3 == empty) {
                    it3 = new ViewModelActionCallback(vm, 21);
                    $composer.d0(it3);
                }
                N1.a_2 onPaste = (N1.a_2) it3;
                boolean invalid$iv13 = app.editor.O_2.b($composer, false, -2015173396, vm);
                Object it4 = $composer.K();
                if (invalid$iv13 || it4 == empty) {
                    it4 = new ViewModelActionCallback(vm, 27);
                    $composer.d0(it4);
                }
                N1.a_2 onDismissLicense = (N1.a_2) it4;
                $composer.p(false);
                Dialogs.LicenseRequiredDialog(onBuy, onPaste, onDismissLicense, $composer, 0);
            }
            $composer.p(false);
            $composer.U(-2015171592);
            if (((UiState) state.getValue()).crashNotice) {
                $composer.U(-2015169399);
                boolean invalid$iv14 = $composer.h(vm);
                Object it5 = $composer.K();
                if (invalid$iv14 || it5 == empty) {
                    it5 = new ViewModelAction(vm, 5);
                    $composer.d0(it5);
                }
                N1.a_2 onSend = (N1.a_2) it5;
                boolean invalid$iv15 = app.editor.O_2.b($composer, false, -2015167734, vm);
                Object it6 = $composer.K();
                if (invalid$iv15 || it6 == empty) {
                    it6 = new ViewModelAction(vm, 11);
                    $composer.d0(it6);
                }
                N1.a_2 onCloseCrash = (N1.a_2) it6;
                $composer.p(false);
                Dialogs.SendDialog(onSend, onCloseCrash, $composer, 0);
            }
            $composer.p(false);
            String diag = ((UiState) state.getValue()).diagnosticText;
            $composer.U(-2015165276);
            if (diag != null) {
                $composer.U(-1578188154);
                boolean invalid$iv16 = $composer.h(vm);
                Object it7 = $composer.K();
                if (invalid$iv16 || it7 == empty) {
                    it7 = new ViewModelAction(vm, 16);
                    $composer.d0(it7);
                }
                N1.a_2 onCopy = (N1.a_2) it7;
                boolean invalid$iv17 = app.editor.O_2.b($composer, false, -1578186552, vm);
                Object it8 = $composer.K();
                if (invalid$iv17 || it8 == empty) {
                    it8 = new ViewModelAction(vm, 21);
                    $composer.d0(it8);
                }
                N1.a_2 onCloseDiagnostic = (N1.a_2) it8;
                $composer.p(false);
                Dialogs.ShareDialog(diag, onCopy, onCloseDiagnostic, $composer, 0);
            }
            $composer.p(false);
            // The bar and content lambdas capture the state holder rather than a snapshot, so they
            // read its current value each time they run.
            E.l1_2.a(null, P.f_2.b(1875779621, new TopBarContent(state, vm, context), $composer), P.f_2.b(-541918780, new ExportScreenLambda(config, vm, onSave, state, 1), $composer), null, null, 0, 0L, 0L, null, P.f_2.b(738569530, new MainScreenContent(config, vm, onPick, state, onPickExplorer, onExportMeasures, onImportMeasures, context), $composer), $composer, 805306800);
        }
        H.s0 scopeUpdateRecordEndRestartGroup3 = $composer.t();
        if (scopeUpdateRecordEndRestartGroup3 != null) scopeUpdateRecordEndRestartGroup3.d = new HomeScreenBlock(vm, onPick, onPickExplorer, onSave, onExportMeasures, onImportMeasures, $changed, 1);
    }

    public static final void openPurchasePage(Context context) {
        String str = "https://store.example/buy";
        if (W1.h_2.s0(str)) return;
        // Anything startActivity throws is handed to Dialogs.failureOf instead of escaping. This
        // includes ActivityNotFoundException when no app handles the VIEW intent.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (Throwable th) {
            Dialogs.failureOf(th);
        }
    }
}
