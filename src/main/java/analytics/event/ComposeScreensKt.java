/*
 * Provides the Compose screens for the license panel and the cut-size picker, plus plain helpers
 * for shape categories, image decoding, license payload bytes and sheet layout. LicenseSection and
 * SizePicker each turn per-argument checks into a dirty bit mask, keep small state holders and
 * callbacks across calls, and finally store a lambda built from their original arguments in the
 * scope returned by composer.t(). SizePicker draws every listed shape through ShapeItem and uses
 * categoryOf and shapeKey to filter and group them. layoutPaper validates the sizes, builds
 * candidate layouts with gridLayout, staggeredRows and staggeredColumns (which use countFit and
 * buildLayout), then picks one and compares it with an area bound. Both bitmap decoders go through
 * createImageSource and return null when any exception is thrown.
 */
package analytics.event;

import app.teldemex.R;
import A1.x_2;

import E.N0;
import E.c0_2;
import E.e0_2;
import E.e1_2;
import E.f2_2;
import E.n2;
import E.o2;

import H.V_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import H.l_2;
import H.s0;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import T.p_2;

import android.content.ContentResolver;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.teldemex.importer.UiAction;
import app.teldemex.ui2.Area;
import app.teldemex.ui2.OverflowMode;
import app.teldemex.ui2.RulerSide;
import app.teldemex.ui2.SheetGrid;
import app.teldemex.ui2.SlotDistribution;
import app.teldemex.ui2.SlotMm;
import app.teldemex.ui2.SolveState;
import app.license.LicenseStatus;
import app.license.policy.KeyPayload;
import app.license.policy.PolicyRules;
import app.teldemex.model.AppConfig;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.model.SortSelector;
import app.teldemex.render.DownscaleListener;
import app.teldemex.render.RenderFunction;
import app.teldemex.render.TargetSizeListener;
import app.teldemex.ui2.TeldemexScreens;
import app.ui.ActionCallback;
import app.ui.BooleanToggleAction;
import app.ui.ComposeScreensSingletons;
import app.ui.ContentComposable;
import app.ui.CopiesButtonLabel;
import app.ui.ToolbarStyles;
import app.ui.EditorScreenContent;
import app.ui.LicenseUiState;
import app.ui.PresetTemplateAction;
import app.ui.ShapeCard;
import app.ui.ShareCardRenderer;
import screens.ProjectState;
import app.ui.ComposableUpdater;
import app.ui.ActionLambda;
import app.ui.StateForwarder;
import app.ui.SwitchableComposableLambda;
import app.ui.TextStateSetter;
import app.ui.ToggleSetValueAction;
import app.ui.UiState;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import r.d0_2;
import r.j_2;
import r.s_2;

import r0.h0_2;


/**
 * Holds no instance state: every method is static and works only on its arguments and on the enums
 * and model types passed in.
 */
public abstract class ComposeScreensKt {
   /**
    * Renders the license panel: title, details, an optional error line, a toggle that shows a key
    * field with an activate button, and remove or buy buttons depending on status. The typed key
    * is held locally and handed to onActivate only from the keyboard done action or the activate
    * button.
    */
   public static final void LicenseSection(LicenseUiState uiState, boolean pasteVisible, N1.c_2 onActivate,
         N1.a_2 onRemove, N1.a_2 onBuy, H.p_2 composer, int changed) {
      Intrinsics.checkNotNullParameter(onActivate, "onActivate");
      Intrinsics.checkNotNullParameter(onRemove, "onRemove");
      Intrinsics.checkNotNullParameter(onBuy, "onBuy");
      composer.V(2009658279);
      // Each argument adds two bits: the higher value when its check reports a change, the lower
      // otherwise. For example, pasteVisible adds 32 or 16, and onBuy adds 16384 or 8192.
      int dirty = changed | (composer.f(uiState) ? 4 : 2) | (composer.g(pasteVisible) ? 32 : 16)
            | (composer.h(onActivate) ? 256 : 128) | (composer.h(onRemove) ? 2048 : 1024)
            | (composer.h(onBuy) ? 16384 : 8192);
      // 0x2493 is 9363 and 9362 drops only bit 0, so the body is skipped only when all five checks
      // picked their lower value, bit 0 of changed is clear and composer.B() also holds.
      if ((dirty & 0x2493) == 9362 && composer.B()) {
         composer.P();
      } else {
         composer.U(706192094);
         // A new pasteVisible argument rebuilds the holder, so a changed argument resets the
         // toggle even if the user had flipped it.
         boolean visibleChanged = (dirty & 0x70) == 32;
         Object rememberedVisible = composer.K();
         V_2 empty = l_2.a;
         V_2 policy = V_2.i;
         if (visibleChanged || rememberedVisible == empty) {
            rememberedVisible = H.d_2.J(pasteVisible, policy);
            composer.d0(rememberedVisible);
         }
         MutableState pasteVisibleState = (MutableState) rememberedVisible;
         composer.p(false);
         composer.U(706194498);
         Object rememberedText = composer.K();
         // The key text holder is created once with an empty string and is never rebuilt by
         // argument changes, so typed text survives recompositions.
         if (rememberedText == empty) {
            rememberedText = H.d_2.J("", policy);
            composer.d0(rememberedText);
         }
         MutableState keyText = (MutableState) rememberedText;
         composer.p(false);
         FocusManager keyboard = (FocusManager) composer.k(h0_2.g);
         composer.U(1273306866);
         // Keeps only uiState's two bits so LicenseDetails receives the same change information
         // for its single argument.
         int stateFlags = dirty & 0xe;
         String errorCode = uiState.reason;
         Integer errorResId;
         // Several codes share one resource: BAD_CHAR, BAD_PADDING, BAD_LENGTH and BAD_PREFIX all
         // give the bad-key text, KID_COMPROMISED and REVOKED give the revoked text, and any code
         // not listed falls to the generic text. A null reason yields no resource and no message.
         if (errorCode != null) {
            switch (errorCode) {
               case "TRIAL_EXPIRED":
                  errorResId = R.string.license_error_trial;
                  break;
               case "NO_KEYS":
                  errorResId = R.string.license_error_no_keys;
                  break;
               case "BAD_CHAR":
                  errorResId = R.string.license_error_bad_key;
                  break;
               case "KID_COMPROMISED":
                  errorResId = R.string.license_error_revoked;
                  break;
               case "EXPIRED":
                  errorResId = R.string.license_error_expired;
                  break;
               case "BUNDLE_ERROR":
                  errorResId = R.string.license_error_bundle;
                  break;
               case "EMPTY":
                  errorResId = R.string.license_error_empty;
                  break;
               case "BAD_PADDING":
                  errorResId = R.string.license_error_bad_key;
                  break;
               case "BAD_LENGTH":
                  errorResId = R.string.license_error_bad_key;
                  break;
               case "BAD_PREFIX":
                  errorResId = R.string.license_error_bad_key;
                  break;
               case "REVOKED":
                  errorResId = R.string.license_error_revoked;
                  break;
               case "BAD_PRODUCT":
                  errorResId = R.string.license_error_product;
                  break;
               case "BAD_PREFIX_PRODUCT":
                  errorResId = R.string.license_error_product;
                  break;
               case "NOT_ACTIVATED_IN_TIME":
                  errorResId = R.string.license_error_not_activated;
                  break;
               default:
                  errorResId = R.string.license_error_generic;
                  break;
            }
         } else {
            errorResId = null;
         }
         String message;
         // errorCode is never null inside this branch, because errorResId is set only when a
         // reason exists; the else below mirrors the default case.
         if (errorResId != null) {
            int resId = errorResId;
            if (errorCode != null) {
               String unknownDate = "?";
               String dateText = uiState.untilDate;
               // Five codes take one format argument. TRIAL_EXPIRED uses the date or the trial
               // end date; EXPIRED and NOT_ACTIVATED_IN_TIME use the date or "?";
               // KID_COMPROMISED and REVOKED use a fixed contact string.
               switch (errorCode) {
                  case "TRIAL_EXPIRED":
                     composer.U(1417538863);
                     message = TeldemexScreens.getFormattedStringRes(resId,
                           new Object[]{dateText == null ? PolicyRules.trialUntil : dateText}, composer);
                     composer.p(false);
                     break;
                  case "KID_COMPROMISED":
                     composer.U(1417542422);
                     message = TeldemexScreens.getFormattedStringRes(resId, new Object[]{"contact@store.example"},
                           composer);
                     composer.p(false);
                     break;
                  case "EXPIRED":
                     composer.U(1417534035);
                     message = TeldemexScreens.getFormattedStringRes(resId,
                           new Object[]{dateText != null ? dateText : unknownDate}, composer);
                     composer.p(false);
                     break;
                  case "REVOKED":
                     composer.U(1417542422);
                     message = TeldemexScreens.getFormattedStringRes(resId, new Object[]{"contact@store.example"},
                           composer);
                     composer.p(false);
                     break;
                  case "NOT_ACTIVATED_IN_TIME":
                     composer.U(1417536563);
                     message = TeldemexScreens.getFormattedStringRes(resId,
                           new Object[]{dateText != null ? dateText : unknownDate}, composer);
                     composer.p(false);
                     break;
                  default:
                     composer.U(1417544411);
                     message = TeldemexScreens.getStringRes(resId, composer);
                     composer.p(false);
                     break;
               }
            } else {
               composer.U(1417544411);
               message = TeldemexScreens.getStringRes(resId, composer);
               composer.p(false);
            }
            composer.p(false);
         } else {
            composer.p(false);
            message = null;
         }
         // The buy button further down is drawn only when buyUrlBlank is false for this fixed
         // string.
         boolean buyUrlBlank = W1.h_2.s0("https://store.example/comprar");
         T.m_2 base = T.m_2.a;
         p_2 columnModifier = androidx.compose.foundation.layout.a_2.h(
               androidx.compose.foundation.layout.c_2.d(base, 1.0F), 16);
         MeasurePolicy columnPolicy = s_2.a(j_2.g(12), T.b_2.p, composer, 6);
         int keyHash = composer.P_3;
         CompositionLocalMap locals = composer.m();
         p_2 materialized = T.a_2.c(composer, columnModifier);
         kotlin.jvm.functions.Function0 constructor = q0.j_2.b;
         composer.X();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.g0();
         }
         H.d_2.R(composer, q0.j_2.f, columnPolicy);
         H.d_2.R(composer, q0.j_2.e, locals);
         kotlin.jvm.functions.Function2 setKeyHash = q0.j_2.g;
         // keyHash is written again only on first insertion or when the value kept by the composer
         // differs from the current one.
         if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
            A.k_2.q(keyHash, composer, keyHash, setKeyHash);
         }
         H.d_2.R(composer, q0.j_2.d, materialized);
         String title = TeldemexScreens.getStringRes(R.string.license_title, composer);
         TextStyle titleStyle = ((n2) composer.k(o2.a)).f;
         f2_2.b(title, androidx.compose.ui.platform.a_2.a(base, "license_title"), 0L, 0L, null, 0L, null, 0L, 0,
               false, 0, 0, titleStyle, composer, 48, 0, 65532);
         TeldemexScreens.LicenseDetails(uiState, composer, stateFlags);
         composer.U(2026838034);
         // The error line uses the theme's error colour and carries the test tag license_error so
         // it can be found separately from the title.
         if (message != null) {
            long errorColor = ((c0_2) composer.k(e0_2.a)).w;
            f2_2.b(message, androidx.compose.ui.platform.a_2.a(base, "license_error"), errorColor, 0L, null, 0L, null,
                  0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
         }
         composer.p(false);
         composer.U(2026844987);
         LicenseStatus notForSale = LicenseStatus.NOT_FOR_SALE;
         LicenseStatus status = uiState.status;
         // NOT_FOR_SALE adds its own line with the no-keys text, independent of whether a reason
         // message was already shown.
         if (status == notForSale) {
            f2_2.b(TeldemexScreens.getStringRes(R.string.license_error_no_keys, composer), null, ((c0_2) composer.k(e0_2.a)).w, 0L, null,
                  0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         }
         composer.p(false);
         composer.U(2026853148);
         // The toggle callback is rebuilt only when the state holder itself changes, which after
         // the first call happens only when pasteVisible changed.
         boolean visibleStateChanged = composer.f(pasteVisibleState);
         Object rememberedToggle = composer.K();
         if (visibleStateChanged || rememberedToggle == empty) {
            rememberedToggle = new BooleanToggleAction(pasteVisibleState, 0);
            composer.d0(rememberedToggle);
         }
         N1.a_2 onTogglePaste = (N1.a_2) rememberedToggle;
         composer.p(false);
         float minHeight = 48;
         e1_2.f(onTogglePaste,
               androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(base, minHeight, 0.0F, 2),
               "btn_license_paste"), false, null, null, null, ToolbarStyles.primaryStyle, composer, 805306416, 508);
         composer.U(2026860964);
         // The key field and the activate button exist only while the toggle state is true; hiding
         // them keeps keyText, so reopening shows the previous input.
         if ((Boolean) pasteVisibleState.getValue()) {
            String value = (String) keyText.getValue();
            app.editor.W_2 keyboardOptions = new app.editor.W_2(119);
            composer.U(2026872152);
            boolean keyboardChanged = composer.h(keyboard);
            int activateFlags = dirty & 0x380;
            // 0x380 isolates onActivate's bits; a value of 256 means its check reported a change.
            // The done action is rebuilt for that or for a new keyboard object.
            boolean doneInvalid = keyboardChanged | activateFlags == 256;
            Object rememberedDone = composer.K();
            if (doneInvalid || rememberedDone == empty) {
               rememberedDone = new ShareCardRenderer(keyboard, onActivate, keyText, 1);
               composer.d0(rememberedDone);
            }
            kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) rememberedDone;
            composer.p(false);
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
            p_2 fieldModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                  "license_paste_field");
            composer.U(2026863503);
            Object rememberedSetter = composer.K();
            if (rememberedSetter == empty) {
               rememberedSetter = new TextStateSetter(keyText, 0);
               composer.d0(rememberedSetter);
            }
            N1.c_2 onValueChange = (N1.c_2) rememberedSetter;
            composer.p(false);
            N0.a(value, onValueChange, fieldModifier, false, null, ToolbarStyles.secondaryStyle, null, false, null,
                  keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 1573296, 12779520, 8159160);
            // The activate button is enabled or disabled from the current key text each time this
            // runs, so it follows typing without extra state.
            boolean canActivate = !W1.h_2.s0((String) keyText.getValue());
            p_2 activateModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(
                  androidx.compose.foundation.layout.c_2.d(base, 1.0F), minHeight, 0.0F, 2), "btn_license_activate");
            composer.U(2026881846);
            // The activate click is rebuilt only when onActivate changed; keyText is the same
            // holder for the lifetime of this call site.
            boolean activateChanged = activateFlags == 256;
            Object rememberedActivate = composer.K();
            if (activateChanged || rememberedActivate == empty) {
               rememberedActivate = new StateForwarder(onActivate, keyText, 0);
               composer.d0(rememberedActivate);
            }
            kotlin.jvm.functions.Function0 onActivateClick = (kotlin.jvm.functions.Function0) rememberedActivate;
            composer.p(false);
            e1_2.b(onActivateClick, activateModifier, canActivate, null, null, null, null, null,
                  ToolbarStyles.tertiaryStyle, composer, 805306416, 504);
         }
         composer.p(false);
         composer.U(2026892446);
         // The remove button appears only for an ACTIVE status.
         if (status == LicenseStatus.ACTIVE) {
            // dirty >> 9 & 0xe moves onRemove's bits (2048 or 1024) down to 4 or 2, the
            // first-argument slot of the button call; the buy button does the same with >> 12 for
            // onBuy (16384 becomes 4).
            e1_2.e(onRemove,
                  androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(
                  androidx.compose.foundation.layout.c_2.d(base, 1.0F), minHeight, 0.0F, 2), "btn_license_remove"),
                  false, null, null, null, null, ToolbarStyles.quaternaryStyle, composer,
                  dirty >> 9 & 0xe | 0x30000030, 508);
         }
         composer.p(false);
         composer.U(2026903863);
         if (!buyUrlBlank) {
            e1_2.e(onBuy,
                  androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(
                  androidx.compose.foundation.layout.c_2.d(base, 1.0F), minHeight, 0.0F, 2), "btn_license_buy"),
                  false, null, null, null, null, ToolbarStyles.quinaryStyle, composer,
                  dirty >> 12 & 0xe | 0x30000030, 508);
         }
         composer.p(false);
         composer.p(true);
      }
      // When a scope is returned, it receives a lambda holding the original arguments and the
      // unmodified changed value rather than dirty.
      s0 scope = composer.t();
      if (scope != null) {
         scope.d = new EditorScreenContent(uiState, pasteVisible, onActivate, onRemove, onBuy, changed);
      }
   }

   /**
    * Draws a shape in a box whose aspect follows the cut size; the draw callback is kept across
    * calls and rebuilt only when the shape argument changes.
    */
   public static final void ShapePreview(ShapeDef shape, p_2 modifier, H.p_2 composer, int changed) {
      composer.V(-1272734431);
      int dirty = (composer.f(shape) ? 4 : 2) | changed;
      if ((dirty & 0x13) == 18 && composer.B()) {
         composer.P();
      } else {
         // The cut width to height ratio is clamped to between 0.2 and 5; a 60 by 30 cut gives
         // 2.0, and a 10 by 100 cut gives 0.1, which becomes 0.2.
         float ratio = a.a_2.x((float) (shape.cutWmm / shape.cutHmm), 0.2F, 5.0F);
         p_2 sized = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.f(modifier, 150),
               ratio, false);
         composer.U(315337979);
         // Bits 0xe equal to 4 mean the shape check reported a change, which forces a new
         // RenderFunction.
         boolean shapeChanged = (dirty & 0xe) == 4;
         Object rememberedDraw = composer.K();
         if (shapeChanged || rememberedDraw == l_2.a) {
            rememberedDraw = new RenderFunction(5, shape);
            composer.d0(rememberedDraw);
         }
         N1.c_2 onDraw = (N1.c_2) rememberedDraw;
         composer.p(false);
         a.a_2.b(sized, onDraw, composer, 0);
      }
      s0 scope = composer.t();
      if (scope != null) {
         // The stored lambda receives the original changed value together with shape and modifier.
         scope.d = new ActionLambda(changed, 4, shape, modifier);
      }
   }

   /**
    * Shows category chips, the user's named sizes in the selected category, grouped preset sizes
    * with expand toggles, and buttons for new polygon, star or other sizes. Selection is reported
    * through the callbacks; only the selected category and the set of expanded group keys are kept
    * here.
    */
   public static final void SizePicker(UiState state, AppConfig config, N1.c_2 onSelect, N1.c_2 onDie,
         N1.c_2 onCustomize, N1.c_2 onEdit, N1.c_2 onNew, N1.a_2 onSizes, H.p_2 composer, int changed) {
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(onSelect, "onSelect");
      Intrinsics.checkNotNullParameter(onDie, "onDie");
      Intrinsics.checkNotNullParameter(onCustomize, "onCustomize");
      Intrinsics.checkNotNullParameter(onEdit, "onEdit");
      Intrinsics.checkNotNullParameter(onNew, "onNew");
      Intrinsics.checkNotNullParameter(onSizes, "onSizes");
      composer.V(-674019175);
      // onSelect's bits sit at 2048 or 1024 and no check fills the 256 or 128 slot, so that part
      // of the skip test depends entirely on the caller's changed value.
      int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(config) ? 32 : 16)
            | (composer.h(onSelect) ? 2048 : 1024) | (composer.h(onDie) ? 16384 : 8192)
            | (composer.h(onCustomize) ? 131072 : 65536) | (composer.h(onEdit) ? 1048576 : 524288)
            | (composer.h(onNew) ? 8388608 : 4194304) | (composer.h(onSizes) ? 67108864 : 33554432);
      // 0x2492493 and 38347922 differ only in bit 0, so the body runs unless every slot holds its
      // lower value and composer.B() holds.
      if ((dirty & 0x2492493) != 38347922 || !composer.B()) {
         composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
         // Categories to offer: MORE always, the others only when a shape of that category exists.
         ArrayList categories = new ArrayList<>();
         kotlin.enums.EnumEntries entries = ProjectState.entries;
         A1.c_2 entryIterator = new A1.c_2(0, entries);
         List shapes = config.shapes;
         ProjectState more = ProjectState.MORE;
         // Categories keep entries order. MORE is added unconditionally; any other category is
         // added only when some shape maps to it through categoryOf, so shapes that are all ROUND
         // yield ROUND and MORE.
         categoryLoop: while (entryIterator.hasNext()) {
            Object element = entryIterator.next();
            ProjectState category = (ProjectState) element;
            if (category != more) {
               if (shapes.isEmpty()) {
                  continue;
               }
               Iterator shapeIterator = shapes.iterator();
               do {
                  if (!shapeIterator.hasNext()) {
                     continue categoryLoop;
                  }
               } while (categoryOf((ShapeDef) shapeIterator.next()) != category);
            }
            categories.add(element);
         }
         ProjectState fallback = ProjectState.ROUND;
         String selectedId = state.shapeId;
         ProjectState initial;
         // The starting category is that of the selected shape when its id is found in
         // config.shapes; otherwise the first offered category, and ROUND only if none is offered.
         resolve: {
            if (selectedId != null) {
               Iterator shapeIterator = shapes.iterator();
               Object match;
               do {
                  if (!shapeIterator.hasNext()) {
                     match = null;
                     break;
                  }
                  match = shapeIterator.next();
               } while (!Intrinsics.areEqual(((ShapeDef) match).id, selectedId));
               ShapeDef selectedShape = (ShapeDef) match;
               if (selectedShape != null) {
                  initial = categoryOf(selectedShape);
                  break resolve;
               }
            }
            initial = (ProjectState) CollectionsKt.firstOrNull(categories);
            if (initial == null) {
               initial = fallback;
            }
         }
         composer.U(-1756925846);
         // The category holder is rebuilt, discarding the user's choice, whenever the selected id
         // or the category list changes.
         boolean categoryInvalid = composer.f(selectedId) | composer.f(categories);
         Object rememberedCategory = composer.K();
         V_2 empty = l_2.a;
         V_2 policy = V_2.i;
         if (categoryInvalid || rememberedCategory == empty) {
            rememberedCategory = H.d_2.J(initial, policy);
            composer.d0(rememberedCategory);
         }
         MutableState selectedCategory = (MutableState) rememberedCategory;
         composer.p(false);
         // Even a kept holder is corrected when its category is no longer offered, for example
         // after the last shape of that category was removed.
         if (!categories.contains((ProjectState) selectedCategory.getValue())) {
            ProjectState firstCategory = (ProjectState) CollectionsKt.firstOrNull(categories);
            selectedCategory.setValue(firstCategory != null ? firstCategory : fallback);
         }
         composer.U(-1756919793);
         Object rememberedExpanded = composer.K();
         // The expanded-keys holder is created once and later read as a Set of shapeKey strings.
         if (rememberedExpanded == empty) {
            rememberedExpanded = H.d_2.J(x_2.d, policy);
            composer.d0(rememberedExpanded);
         }
         MutableState expandedKeys = (MutableState) rememberedExpanded;
         composer.p(false);
         String heading = TeldemexScreens.getStringRes(R.string.shape_picker_title, composer);
         Iterable allShapes = shapes;
         f2_2.b(heading, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         T.m_2 base = T.m_2.a;
         p_2 fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
         float minHeight = 48;
         // dirty >> 24 & 0xe moves onSizes's bits (67108864 or 33554432) down to 4 or 2 for the
         // button's first-argument slot.
         e1_2.e(onSizes,
               androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(fullWidth, minHeight, 0.0F,
               2), "btn_my_sizes"), false, null, null, null, null, ComposeScreensSingletons.tooltip4, composer,
               dirty >> 24 & 0xe | 0x30000030, 508);
         composer.U(-1756908323);
         // Chips are laid out three per row; five categories give one row of three and one row of
         // two.
         Iterator chunks = CollectionsKt.chunked(categories, 3).iterator();
         androidx.compose.ui.Alignment.Vertical rowAlignment = T.b_2.m;
         while (chunks.hasNext()) {
            Iterable chunk = (List) chunks.next();
            p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            MeasurePolicy rowPolicy = r.b0_2.b(j_2.g(8), rowAlignment, composer, 6);
            int keyHash = composer.P_3;
            CompositionLocalMap locals = composer.m();
            p_2 materialized = T.a_2.c(composer, rowModifier);
            kotlin.jvm.functions.Function0 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
               composer.l(constructor);
            } else {
               composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, rowPolicy);
            H.d_2.R(composer, q0.j_2.e, locals);
            kotlin.jvm.functions.Function2 setKeyHash = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
               A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, materialized);
            composer.U(1159973997);
            for (ProjectState category : (Iterable<ProjectState>) chunk) {
               boolean selected = (ProjectState) selectedCategory.getValue() == category;
               composer.U(-1689210094);
               // Each chip's click action is rebuilt when the category holder or the chip's
               // category changes.
               boolean clickInvalid = composer.f(selectedCategory) | composer.f(category);
               Object rememberedClick = composer.K();
               if (clickInvalid || rememberedClick == empty) {
                  rememberedClick = new UiAction(17, category, selectedCategory);
                  composer.d0(rememberedClick);
               }
               kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
               composer.p(false);
               P.a_2 label = P.f_2.b(-1378722213, new ContentComposable(6, category), composer);
               // The tag uses the lowercased enum name in ROOT locale, so ROUND becomes cat_round
               // regardless of device language.
               String lowerName = category.name().toLowerCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
               E.b0_2.c(selected, onClick, label, androidx.compose.ui.platform.a_2.a(base, "cat_".concat(lowerName)),
                     false, null, null, null, null, composer, 384);
            }
            composer.p(false);
            composer.p(true);
         }
         composer.p(false);
         // Only shapes with a custom name in the selected category go into this list; presets are
         // collected separately below.
         ArrayList customShapes = new ArrayList<>();
         for (Object element : allShapes) {
            ShapeDef shape = (ShapeDef) element;
            if (shape.hasCustomName() && categoryOf(shape) == (ProjectState) selectedCategory.getValue()) {
               customShapes.add(element);
            }
         }
         composer.U(-1756889664);
         if (!customShapes.isEmpty()) {
            String title = TeldemexScreens.getStringRes(R.string.user_measures_title, composer);
            TextStyle titleStyle = ((n2) composer.k(o2.a)).i;
            f2_2.b(title, androidx.compose.ui.platform.a_2.a(base, "user_measures_title"), 0L, 0L, null, 0L, null, 0L,
                  0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
            for (ShapeDef shape : (ArrayList<ShapeDef>) customShapes) {
               // dirty >> 3 & 0x7ff80 moves the four callback slots into ShapeItem's layout:
               // onSelect 2048 becomes 256, onDie 16384 becomes 2048, onCustomize 131072 becomes
               // 16384 and onEdit 1048576 becomes 131072, while the shape and selected slots are
               // left at zero.
               ShapeItem(shape, Intrinsics.areEqual(shape.id, selectedId), onSelect, onDie, onCustomize, onEdit, composer,
                     dirty >> 3 & 0x7ff80);
            }
         }
         composer.p(false);
         composer.U(-1756871642);
         // For MORE the screen shows the hint and the polygon and star buttons, then stores its
         // lambda with variant 0 and returns, so the preset list and the other-size button are not
         // drawn.
         if ((ProjectState) selectedCategory.getValue() == more) {
            String hint = TeldemexScreens.getStringRes(R.string.other_shapes_intro, composer);
            TextStyle hintStyle = ((n2) composer.k(o2.a)).l;
            f2_2.b(hint, null, ((c0_2) composer.k(e0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                  composer, 0, 0, 65530);
            p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            MeasurePolicy rowPolicy = r.b0_2.b(j_2.g(8), rowAlignment, composer, 6);
            int keyHash = composer.P_3;
            CompositionLocalMap locals = composer.m();
            p_2 materialized = T.a_2.c(composer, rowModifier);
            kotlin.jvm.functions.Function0 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
               composer.l(constructor);
            } else {
               composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, rowPolicy);
            H.d_2.R(composer, q0.j_2.e, locals);
            kotlin.jvm.functions.Function2 setKeyHash = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
               A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, materialized);
            composer.U(1725831888);
            // 0x1c00000 isolates onNew's bits; 8388608 means its check reported a change, which
            // rebuilds both preset actions.
            int newFlags = dirty & 0x1c00000;
            boolean polygonInvalid = newFlags == 8388608;
            Object rememberedPolygon = composer.K();
            if (polygonInvalid || rememberedPolygon == empty) {
               rememberedPolygon = new PresetTemplateAction(onNew, 4);
               composer.d0(rememberedPolygon);
            }
            N1.a_2 onNewPolygon = (N1.a_2) rememberedPolygon;
            composer.p(false);
            e1_2.e(onNewPolygon,
                  androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(d0_2.a(), minHeight, 0.0F,
                  2), "btn_new_polygon"), false, null, null, null, null, ComposeScreensSingletons.tooltip5,
                  composer, 805306368, 508);
            composer.U(1725842722);
            boolean starInvalid = newFlags == 8388608;
            Object rememberedStar = composer.K();
            if (starInvalid || rememberedStar == empty) {
               rememberedStar = new PresetTemplateAction(onNew, 5);
               composer.d0(rememberedStar);
            }
            N1.a_2 onNewStar = (N1.a_2) rememberedStar;
            composer.p(false);
            e1_2.e(onNewStar,
                  androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(d0_2.a(), minHeight, 0.0F,
                  2), "btn_new_star"), false, null, null, null, null, ComposeScreensSingletons.content5, composer,
                  805306368, 508);
            composer.p(true);
            composer.p(false);
            s0 earlyScope = composer.t();
            if (earlyScope != null) {
               earlyScope.d = new SwitchableComposableLambda(state, config, onSelect, onDie, onCustomize, onEdit, onNew,
                     onSizes, changed, 0);
            }
            return;
         }
         composer.p(false);
         // Presets are shapes without a custom name whose category matches the selected one.
         ArrayList presetShapes = new ArrayList<>();
         for (Object element : allShapes) {
            ShapeDef shape = (ShapeDef) element;
            if (!shape.hasCustomName() && categoryOf(shape) == (ProjectState) selectedCategory.getValue()) {
               presetShapes.add(element);
            }
         }
         // Group preset shapes of the same face size.
         LinkedHashMap groups = new LinkedHashMap<>();
         for (Object element : presetShapes) {
            String key = shapeKey((ShapeDef) element);
            Object group = groups.get(key);
            if (group == null) {
               group = new ArrayList<>();
               groups.put(key, group);
            }
            ((List) group).add(element);
         }
         Iterable groupValues = (Iterable) groups.values();
         composer.U(-1756832318);
         boolean stateChanged = composer.h(state);
         Object rememberedFirst = composer.K();
         if (stateChanged || rememberedFirst == empty) {
            rememberedFirst = new RenderFunction(6, state);
            composer.d0(rememberedFirst);
         }
         N1.c_2 firstSelector = (N1.c_2) rememberedFirst;
         composer.p(false);
         composer.U(-1756829767);
         Object rememberedSecond = composer.K();
         if (rememberedSecond == empty) {
            rememberedSecond = new SortSelector(19);
            composer.d0(rememberedSecond);
         }
         N1.c_2 secondSelector = (N1.c_2) rememberedSecond;
         composer.p(false);
         composer.U(-1756828487);
         Object rememberedThird = composer.K();
         if (rememberedThird == empty) {
            rememberedThird = new SortSelector(20);
            composer.d0(rememberedThird);
         }
         N1.c_2 thirdSelector = (N1.c_2) rememberedThird;
         composer.p(false);
         N1.c_2[] selectors = {firstSelector, secondSelector, thirdSelector};
         // compareBy orders by the first selector and consults the next only on a tie; the first
         // selector depends on state, so it is rebuilt when state changes.
         Iterable sortedGroups = CollectionsKt.sortedWith(groupValues, ComparisonsKt.compareBy(selectors));
         composer.U(-1756825185);
         for (List group : (Iterable<List>) sortedGroups) {
            // Every group is non-empty because it was created while adding a shape, so first never
            // fails.
            String key = shapeKey((ShapeDef) CollectionsKt.first(group));
            Iterator groupIterator = group.iterator();
            Object match;
            do {
               if (!groupIterator.hasNext()) {
                  match = null;
                  break;
               }
               match = groupIterator.next();
            } while (!Intrinsics.areEqual(((ShapeDef) match).id, selectedId));
            ShapeDef shown = (ShapeDef) match;
            // The row shows the selected shape when it belongs to this group, else the group's
            // first shape.
            if (shown == null) {
               shown = (ShapeDef) CollectionsKt.first(group);
            }
            boolean expanded = ((Set) expandedKeys.getValue()).contains(key);
            boolean isSelected = Intrinsics.areEqual(shown.id, selectedId);
            int itemFlags = dirty >> 3 & 0x7ff80;
            ShapeItem(shown, isSelected, onSelect, onDie, onCustomize, onEdit, composer, itemFlags);
            composer.U(-1756812235);
            // Groups with one shape get no toggle; a group of three shows a label with hidden
            // count 2.
            if (group.size() > 1) {
               int hiddenCount = group.size() - 1;
               composer.U(1725881707);
               // The toggle action is rebuilt when the expanded flag or the key changes, because
               // both are captured by value.
               boolean toggleInvalid = composer.g(expanded) | composer.f(key);
               Object rememberedToggle = composer.K();
               if (toggleInvalid || rememberedToggle == empty) {
                  rememberedToggle = new ToggleSetValueAction(expanded, key, expandedKeys);
                  composer.d0(rememberedToggle);
               }
               N1.a_2 onToggle = (N1.a_2) rememberedToggle;
               composer.p(false);
               e1_2.f(onToggle, androidx.compose.ui.platform.a_2.a(base, "more_cuts_" + key), false, null, null, null,
                     P.f_2.b(399548829, new CopiesButtonLabel(hiddenCount, expanded), composer), composer, 805306368,
                     508);
            }
            composer.p(false);
            composer.U(-1756792145);
            // Expanded groups list every other member, meaning every shape whose id differs from
            // the shown one's id.
            if (expanded) {
               ArrayList others = new ArrayList<>();
               Iterator otherIterator = group.iterator();
               while (otherIterator.hasNext()) {
                  Object element = otherIterator.next();
                  if (!Intrinsics.areEqual(((ShapeDef) element).id, shown.id)) {
                     others.add(element);
                  }
               }
               for (ShapeDef other : (ArrayList<ShapeDef>) others) {
                  ShapeItem(other, Intrinsics.areEqual(other.id, selectedId), onSelect, onDie, onCustomize, onEdit, composer,
                        itemFlags);
               }
            }
            composer.p(false);
         }
         composer.p(false);
         // Offers an other-size action that forwards onNew with the category holder; it is rebuilt
         // when the holder or onNew changes.
         if ((ProjectState) selectedCategory.getValue() != more) {
            composer.U(-1756776761);
            boolean newChanged = (dirty & 0x1c00000) == 8388608;
            boolean otherInvalid = composer.f(selectedCategory) | newChanged;
            Object rememberedOther = composer.K();
            if (otherInvalid || rememberedOther == empty) {
               rememberedOther = new StateForwarder(onNew, selectedCategory, 1);
               composer.d0(rememberedOther);
            }
            kotlin.jvm.functions.Function0 onOtherSize = (kotlin.jvm.functions.Function0) rememberedOther;
            composer.p(false);
            e1_2.e(onOtherSize,
                  androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(
                  androidx.compose.foundation.layout.c_2.d(base, 1.0F), minHeight, 0.0F, 2), "btn_other_size"), false,
                  null, null, null, null, ComposeScreensSingletons.content6, composer, 805306416, 508);
         }
      } else {
         composer.P();
      }
      // When a scope is returned, it gets variant 1 of the lambda built from the original
      // arguments.
      s0 scope = composer.t();
      if (scope != null) {
         scope.d = new SwitchableComposableLambda(state, config, onSelect, onDie, onCustomize, onEdit, onNew, onSizes,
               changed, 1);
      }
   }

   /**
    * One selectable card per shape: clicking the whole row calls onSelect with the shape, and the
    * card content receives the shape's category and all four callbacks.
    */
   public static final void ShapeItem(ShapeDef shape, boolean selected, N1.c_2 onSelect, N1.c_2 onDie,
         N1.c_2 onCustomize, N1.c_2 onEdit, H.p_2 composer, int changed) {
      composer.V(-602467940);
      int dirty;
      // A slot already filled by the caller is trusted as is; the argument is checked only when
      // that slot of changed is zero, as happens when SizePicker passes shifted flags with the
      // shape and selected slots cleared.
      if ((changed & 6) == 0) {
         dirty = (composer.f(shape) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.g(selected) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onSelect) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(onDie) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.h(onCustomize) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.h(onEdit) ? 131072 : 65536;
      }
      // 0x12493 is 74899 and 74898 lacks bit 0, so the body is skipped only when all six slots
      // hold their lower value and composer.B() holds.
      if ((0x12493 & dirty) == 74898 && composer.B()) {
         composer.P();
      } else {
         ProjectState category = categoryOf(shape);
         p_2 fullWidth = androidx.compose.foundation.layout.c_2.d(T.m_2.a, 1.0F);
         composer.U(-1734564667);
         // The click action captures onSelect and shape, so a change in either (256 in 0x380 or 4
         // in 0xe) rebuilds it.
         boolean clickInvalid = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
         Object rememberedClick = composer.K();
         if (clickInvalid || rememberedClick == l_2.a) {
            rememberedClick = new ActionCallback(onSelect, shape, 0);
            composer.d0(rememberedClick);
         }
         N1.a_2 onClick = (N1.a_2) rememberedClick;
         composer.p(false);
         // The tag is shape_ followed by the id, so ids should be unique for the tags to be
         // distinct.
         e1_2.c(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(fullWidth, false, null, onClick, 7),
               "shape_" + shape.id), null, null, null,
               P.f_2.b(864333582, new ShapeCard(selected, onSelect, shape, category, onCustomize, onDie, onEdit),
               composer), composer, 196608);
      }
      // When a scope is returned, it gets a lambda with the original arguments and changed value.
      s0 scope = composer.t();
      if (scope != null) {
         scope.d = new ComposableUpdater(shape, selected, onSelect, onDie, onCustomize, onEdit, changed);
      }
   }

   /**
    * Returns null when the key is absent, throws IllegalArgumentException when it is present with
    * a JSON null, and otherwise returns getString's result, so absence and an explicit null are
    * handled differently.
    */
   public static final String getNullableString(JSONObject json, String key) throws JSONException {
      if (!json.has(key)) {
         return null;
      }
      if (json.isNull(key)) {
         throw new IllegalArgumentException(key.concat(" no puede ser null"));
      }
      return json.getString(key);
   }

   /**
    * Maps by the kind's ordinal, so reordering ShapeKind changes the result. Ordinal 2 is split
    * into SQUARE or RECT by face size, and ordinals 4 and 5 both fall into MORE.
    */
   public static final ProjectState categoryOf(ShapeDef shape) {
      Intrinsics.checkNotNullParameter(shape, "shape");
      switch (shape.kind.ordinal()) {
         case 0:
            return ProjectState.ROUND;
         case 1:
            return ProjectState.OVAL;
         case 2:
            // Faces within 0.01 mm count as square: 50 by 50.005 gives SQUARE, 50 by 50.02 gives
            // RECT.
            if (Math.abs(shape.faceWmm - shape.faceHmm) < 0.01) {
               return ProjectState.SQUARE;
            }
            return ProjectState.RECT;
         case 3:
            return ProjectState.HEART;
         case 4:
         case 5:
            return ProjectState.MORE;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   // Number of items of the given size that fit in the span at the given pitch, starting at the offset.
   public static int countFit(double span, double itemSize, double pitch, double offset) {
      // free is the room left after the first item; for span 100, item 30, offset 0 it is 70.
      double free = span - offset - itemSize;
      // The small tolerance still accepts an item that overruns by rounding error only; any larger
      // overrun gives zero.
      if (free < -1e-09) {
         return 0;
      }
      // One for the first item plus how many more pitches fit: 70 / 32 = 2.19 gives 2 + 1 = 3;
      // with offset 16, 54 / 32 = 1.69 gives 2. The tolerance keeps exact fits such as 64 / 32
      // from rounding down to 1.
      return (int) Math.floor(free / pitch + 1e-09) + 1;
   }

   /**
    * resolver is checked before the try, so a null resolver fails immediately, while errors in
    * building the source or decoding return null.
    */
   public static Bitmap decodeScaledBitmap(ContentResolver resolver, Uri uri, int target) {
      Intrinsics.checkNotNullParameter(resolver, "resolver");
      try {
         return ImageDecoder.decodeBitmap(createImageSource(resolver, uri), new DownscaleListener(target));
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Same handling as decodeScaledBitmap, but the listener is given the target size in
    * millimetres, padding and two alignment values.
    */
   public static Bitmap decodeSampledBitmap(ContentResolver resolver, Uri uri, double targetWidthMm,
         double targetHeightMm, double paddingMm, int horizontalAlignment, int verticalAlignment) {
      Intrinsics.checkNotNullParameter(resolver, "resolver");
      try {
         return ImageDecoder.decodeBitmap(createImageSource(resolver, uri),
               new TargetSizeListener(targetWidthMm, targetHeightMm, paddingMm, horizontalAlignment, verticalAlignment));
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Starter shape for a category by ProjectState ordinal; reordering that enum changes which
    * template is returned. All templates share the id "tpl".
    */
   public static final ShapeDef templateFor(ProjectState category) {
      // Throws for a null category, and for any ordinal outside 0 to 5.
      Intrinsics.checkNotNullParameter(category, "category");
      switch (category.ordinal()) {
         case 0:
            return new ShapeDef("tpl", ShapeKind.CIRCLE, 50.0, 50.0, 60.0, 60.0, null, "", false, null, null, null,
                  null, null, null, null, 0.0, null, 261632);
         case 1:
            return new ShapeDef("tpl", ShapeKind.ROUNDED_RECT, 50.0, 50.0, 63.0, 63.0, Double.valueOf(0.0), "", false,
                  null, null, null, null, null, null, null, 0.0, null, 261632);
         case 2:
            return new ShapeDef("tpl", ShapeKind.ROUNDED_RECT, 50.0, 90.0, 60.0, 104.0, Double.valueOf(0.0), "", false,
                  null, null, null, null, null, null, null, 0.0, null, 261632);
         case 3:
            return new ShapeDef("tpl", ShapeKind.ELLIPSE, 45.0, 65.0, 57.0, 81.0, null, "", false, null, null, null,
                  null, null, null, null, 0.0, null, 261632);
         case 4:
            return new ShapeDef("tpl", ShapeKind.HEART, 53.0, 57.5, 63.0, 67.5, null, "", false, null, null, null,
                  null, null, null, null, 0.0, null, 261632);
         case 5:
            // Only this template sets an integer after the name fields and uses a different final
            // flag value from the others.
            return new ShapeDef("tpl", ShapeKind.POLYGON, 50.0, 50.0, 60.0, 60.0, Double.valueOf(2.0), "", false, null,
                  null, null, null, Integer.valueOf(6), null, null, 0.0, null, 187904);
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Uses the first locale of the current configuration, with at most one fraction digit and none
    * required: 12.0 gives 12 and 12.34 gives 12.3, with a comma in locales that use one.
    */
   public static final String formatNumber(double value, H.p_2 composer) {
      composer.U(1143765894);
      NumberFormat format = NumberFormat.getNumberInstance(
            ((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0));
      format.setMaximumFractionDigits(1);
      format.setMinimumFractionDigits(0);
      String formatted = format.format(value);
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      composer.p(false);
      return formatted;
   }

   /**
    * Builds a plain grid of equal slots in the area. Columns are horizontally centered; rows start
    * at area.y.
    */
   public static SheetGrid gridLayout(double paperWidth, double paperHeight, Area area, double itemWidth,
         double itemHeight, double gap, RulerSide rulerSide) {
      double width = area.w;
      double pitchX = itemWidth + gap;
      // Adding one gap to the width accounts for n items needing only n - 1 gaps: width 190, item
      // 50, gap 2 gives 192 / 52 = 3.69, so 3 columns.
      int columns = (int) Math.floor((width + gap) / pitchX + 1e-09);
      double heightWithGap = area.h + gap;
      double pitchY = itemHeight + gap;
      int rows = (int) Math.floor(heightWithGap / pitchY + 1e-09);
      // Negative counts, possible only if the area plus one gap is negative, are treated as zero
      // for the list capacity and for the result.
      int clampedColumns = Math.max(0, columns);
      int capacity = Math.max(0, rows) * clampedColumns;
      ArrayList slots = new ArrayList<>(capacity);
      if (columns >= 1 && rows >= 1) {
         // Center the columns horizontally inside the area.
         double startX = (width - ((columns - 1) * gap + columns * itemWidth)) / 2.0 + area.x;
         for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
               // Rows start at area.y; only the horizontal axis is centered.
               slots.add(new SlotMm(column * pitchX + startX, row * pitchY + area.y));
            }
         }
      }
      // Passing the clamped counts keeps columns and rows non-negative in the result even when no
      // slots were added.
      return buildLayout(paperWidth, paperHeight, area, columns < 0 ? 0 : columns, rows < 0 ? 0 : rows, itemWidth,
            itemHeight, slots, SlotDistribution.GRID, rulerSide);
   }

   /**
    * Builds the SheetGrid from the area's width and height; the slot count is slots.size(), so it
    * always matches the list passed in.
    */
   public static SheetGrid buildLayout(double paperWidth, double paperHeight, Area area, int columns, int rows,
         double slotWidth, double slotHeight, List slots, SlotDistribution distribution, RulerSide rulerSide) {
      int size = slots.size();
      double height = area.h;
      double width = area.w;
      return new SheetGrid(paperWidth, paperHeight, width, height, columns, rows, size, slotWidth, slotHeight, slots,
            distribution, rulerSide, 12288);
   }

   /**
    * Needs at least 13 bytes; anything after byte 12 is ignored.
    */
   public static KeyPayload parsePayload(byte[] bytes) {
      if (bytes.length < 13) {
         throw new IllegalArgumentException("payload: hacen falta 13 bytes");
      }
      // Multi-byte fields are read big-endian and unsigned: bytes 1 and 2 of 0x01 and 0x02 give
      // 258, and bytes 6 to 9 form a 32-bit value kept in a long so it never turns negative.
      int byte0 = bytes[0] & 0xff;
      int highByte1 = (bytes[1] & 0xff) << 8;
      int word1 = bytes[2] & 0xff | highByte1;
      int byte3 = bytes[3] & 0xff;
      int byte4 = bytes[4] & 0xff;
      int byte5 = bytes[5] & 0xff;
      long dword6 = (bytes[6] & 0xffL) << 24 | (bytes[7] & 0xffL) << 16 | (bytes[8] & 0xffL) << 8 | 0xffL & bytes[9];
      int word10 = (bytes[10] & 0xff) << 8 | bytes[11] & 0xff;
      int byte12 = bytes[12] & 0xff;
      return new KeyPayload(byte0, word1, byte3, byte4, byte5, dword6, word10, byte12);
   }

   /**
    * Chooses a layout of equal cuts on one sheet. The ruler band is tried below the usable area
    * and, when it has width, beside it; staggered layouts are added when rotated is set. Throws
    * IllegalArgumentException for invalid sizes or an empty usable area.
    */
   public static SheetGrid layoutPaper(double paperWidthMm, double paperHeightMm, double itemWidthMm,
         double itemHeightMm, double insetMm, double gapMm, double rulerMm, boolean rotated,
         OverflowMode preference) {
      Intrinsics.checkNotNullParameter(preference, "preference");
      // Written as negated comparisons so NaN also fails each check; zero is allowed for inset,
      // gap and ruler but not for paper or cut sizes.
      if (!(paperWidthMm > 0.0) || !(paperHeightMm > 0.0)) {
         throw new IllegalArgumentException("paper invalido");
      }
      if (!(itemWidthMm > 0.0) || !(itemHeightMm > 0.0)) {
         throw new IllegalArgumentException("corte invalido");
      }
      if (!(insetMm >= 0.0) || !(gapMm >= 0.0) || !(rulerMm >= 0.0)) {
         throw new IllegalArgumentException("margen/gap/banda invalidos");
      }
      // For 210 by 297 mm with inset 10 and ruler 15, the usable area is 190 by 277, the area
      // above a bottom ruler is 190 by 262, and the area beside a right ruler is 175 by 277.
      double doubleInset = 2 * insetMm;
      double usableWidth = paperWidthMm - doubleInset;
      double usableHeight = paperHeightMm - doubleInset;
      double heightAboveRuler = usableHeight - rulerMm;
      Area bottomArea = new Area(insetMm, insetMm, usableWidth, heightAboveRuler);
      // Only the bottom-ruler area is checked here; the right-ruler area is checked where its grid
      // is added.
      if (!(usableWidth > 0.0) || !(heightAboveRuler > 0.0)) {
         throw new IllegalArgumentException("area util vacia");
      }
      // With no ruler both areas are equal, and the right-side candidates are skipped by the
      // rulerMm checks.
      double widthBesideRuler = usableWidth - rulerMm;
      Area rightArea = new Area(insetMm, insetMm, widthBesideRuler, usableHeight);
      ArrayList candidates = new ArrayList<>();
      RulerSide bottom = RulerSide.BOTTOM;
      candidates.add(gridLayout(paperWidthMm, paperHeightMm, bottomArea, itemWidthMm, itemHeightMm, gapMm, bottom));
      RulerSide right = RulerSide.RIGHT;
      if (rulerMm > 0.0 && widthBesideRuler > 0.0 && usableHeight > 0.0) {
         candidates.add(gridLayout(paperWidthMm, paperHeightMm, rightArea, itemWidthMm, itemHeightMm, gapMm, right));
      }
      // Staggered candidates use only itemWidthMm as the disc diameter.
      if (rotated) {
         candidates.add(staggeredRows(paperWidthMm, paperHeightMm, bottomArea, itemWidthMm, gapMm, bottom));
         if (rulerMm > 0.0) {
            candidates.add(staggeredRows(paperWidthMm, paperHeightMm, rightArea, itemWidthMm, gapMm, right));
         }
         candidates.add(staggeredColumns(paperWidthMm, paperHeightMm, bottomArea, itemWidthMm, gapMm, bottom));
         if (rulerMm > 0.0) {
            candidates.add(staggeredColumns(paperWidthMm, paperHeightMm, rightArea, itemWidthMm, gapMm, right));
         }
      }
      // Candidates without at least one slot are dropped; if none remain, usable is empty and
      // usable.get(0) below throws IndexOutOfBoundsException.
      ArrayList usable = new ArrayList<>();
      for (Object candidate : candidates) {
         if (((SheetGrid) candidate).perPage >= 1) {
            usable.add(candidate);
         }
      }
      // The default choice is the first usable GRID candidate, which is the bottom-ruler grid when
      // it has slots; otherwise the first usable candidate.
      Iterator usableIterator = usable.iterator();
      Object gridMatch;
      do {
         if (!usableIterator.hasNext()) {
            gridMatch = null;
            break;
         }
         gridMatch = usableIterator.next();
      } while (((SheetGrid) gridMatch).distribution != SlotDistribution.GRID);
      SheetGrid chosen = (SheetGrid) gridMatch;
      int upperBound = 0;
      if (chosen == null) {
         chosen = (SheetGrid) usable.get(0);
      }
      Iterator allIterator = usable.iterator();
      SheetGrid most = chosen;
      // Strict comparison keeps the earlier candidate on ties, so a grid wins over a staggered
      // layout with the same count.
      while (allIterator.hasNext()) {
         SheetGrid candidate = (SheetGrid) allIterator.next();
         if (candidate.perPage > most.perPage) {
            most = candidate;
         }
      }
      // With MORE the choice is the candidate with the most slots; with any other preference it
      // stays the grid default.
      if (preference == OverflowMode.MORE) {
         chosen = most;
      }
      // Area-based upper bound; reaching it proves the layout optimal.
      double width = chosen.usableWmm;
      if (!(width <= 0.0)) {
         double height = chosen.usableHmm;
         if (!(height <= 0.0)) {
            // Area plus one gap on each axis, as in gridLayout; for 190 by 262 and gap 2 it is 192
            // * 264 = 50688.
            double area = (height + gapMm) * (width + gapMm);
            double cellWidth;
            double cellHeight;
            if (rotated) {
               // Radius and pi times radius: their product is the area of a round cut.
               cellWidth = (Math.max(itemWidthMm, itemHeightMm) + gapMm) / 2.0;
               cellHeight = 3.141592653589793 * cellWidth;
            } else {
               cellWidth = itemWidthMm + gapMm;
               cellHeight = itemHeightMm + gapMm;
            }
            // Without rotation a 50 mm cut with gap 2 fills cells of 52 * 52 = 2704, so the bound
            // is floor(18.75) = 18. With rotation the cell is a disc of radius 26 and area pi * 26
            // * 26.
            int bound = (int) Math.floor(area / (cellHeight * cellWidth) + 1e-09);
            if (bound >= 0) {
               upperBound = bound;
            }
         }
      }
      int slotCount = chosen.perPage;
      // The 3 by 5 grid of the example holds 15, short of 18, so it is marked MEJOR_ENCONTRADO;
      // OPTIMO_DEMOSTRADO is given only when the count equals the bound. An upper bound left at
      // zero, after a non-positive usable size, cannot match a chosen layout, since all have at
      // least one slot.
      SolveState solveState = slotCount == upperBound ? SolveState.OPTIMO_DEMOSTRADO : SolveState.MEJOR_ENCONTRADO;
      // Copies every field of the chosen candidate and adds the computed bound and solve state.
      return new SheetGrid(chosen.pageWmm, chosen.pageHmm, chosen.usableWmm, chosen.usableHmm,
            chosen.cols, chosen.rows, slotCount, chosen.slotWmm, chosen.slotHmm, chosen.slots,
            chosen.distribution, chosen.rulerSide, upperBound, solveState);
   }

   /**
    * Builds the grouping key from the face size in mm using Java's double text: 50 by 50 gives
    * d50.0 and 40 by 60 gives w40.0_h60.0. Within 0.01 mm the width alone is used.
    */
   public static final String shapeKey(ShapeDef shape) {
      double width = shape.faceWmm;
      double height = shape.faceHmm;
      double difference = Math.abs(width - height);
      double faceWidth = shape.faceWmm;
      if (difference < 0.01) {
         return "d" + faceWidth;
      }
      return "w" + faceWidth + "_h" + height;
   }

   /**
    * file URIs are opened from their path and a file URI without a path throws
    * IllegalArgumentException; every other scheme is opened through the resolver.
    */
   public static ImageDecoder.Source createImageSource(ContentResolver resolver, Uri uri) {
      if (Intrinsics.areEqual(uri.getScheme(), "file")) {
         String path = uri.getPath();
         if (path == null) {
            throw new IllegalArgumentException("Required value was null.");
         }
         ImageDecoder.Source source = ImageDecoder.createSource(new File(path));
         Intrinsics.checkNotNull(source);
         return source;
      }
      ImageDecoder.Source source = ImageDecoder.createSource(resolver, uri);
      Intrinsics.checkNotNull(source);
      return source;
   }

   // Columns of round cuts, every other column shifted down by half a pitch.
   public static SheetGrid staggeredColumns(double paperWidth, double paperHeight, Area area, double diameter,
         double gap, RulerSide rulerSide) {
      // Stacks discs down each column at one pitch. Area 190 by 262, diameter 50 and gap 2 give
      // pitch 52, 5 discs in even columns (free 212) and 4 in odd columns starting at 26 (free
      // 186).
      double pitch = diameter + gap;
      int evenCount = countFit(area.h, diameter, pitch, 0.0);
      double height = area.h;
      double halfPitch = pitch / 2.0;
      int oddCount = countFit(height, diameter, pitch, halfPitch);
      SlotDistribution distribution = SlotDistribution.STAGGERED_COLS;
      if (evenCount >= 1 && oddCount >= 1) {
         // The column step keeps neighbouring discs in adjacent columns exactly one pitch apart:
         // sqrt(52^2 - 26^2) = 45.03 mm, or pitch * sqrt(3) / 2.
         double squared = pitch * pitch - halfPitch * halfPitch;
         double columnStep = Math.sqrt(squared < 0.0 ? 0.0 : squared);
         // Counts columns whose whole disc fits in the width: (190 - 50) / 45.03 = 3.11 gives 3 +
         // 1 = 4 columns and 5 + 4 + 5 + 4 = 18 discs. A width under one diameter can give zero or
         // less, clamped to zero.
         int columns = (int) Math.floor((area.w - diameter) / columnStep + 1e-09) + 1;
         if (columns < 0) {
            columns = 0;
         }
         ArrayList slots = new ArrayList<>();
         double extent = 0.0;
         for (int column = 0; column < columns; column++) {
            int parity = column % 2;
            int count = parity == 0 ? evenCount : oddCount;
            double offset = parity == 0 ? 0.0 : halfPitch;
            for (int index = 0; index < count; index++) {
               double offsetY = index * pitch + offset;
               slots.add(new SlotMm(column * columnStep, offsetY));
               // extent tracks the lowest disc edge across all columns; in the example the last
               // even disc ends at 4 * 52 + 50 = 258.
               extent = Math.max(extent, offsetY + diameter);
            }
         }
         // Slots are built from 0 and then moved: vertically centered using the lowest disc edge,
         // horizontally flush with area.x.
         double top = (area.h - extent) / 2.0 + area.y;
         // With extent 258 in height 262 every disc moves down by 2 from area.y.
         ArrayList placed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
         for (SlotMm slot : (ArrayList<SlotMm>) slots) {
            placed.add(new SlotMm(slot.x + area.x, slot.y + top));
         }
         placed.size();
         // Rows are reported as the longer of the two column lengths, here 5.
         return buildLayout(paperWidth, paperHeight, area, columns, Math.max(evenCount, oddCount), diameter, diameter,
               placed, distribution, rulerSide);
      }
      // If either column type holds no disc, the result has zero columns, rows and slots but keeps
      // the STAGGERED_COLS distribution, so layoutPaper filters it out.
      return buildLayout(paperWidth, paperHeight, area, 0, 0, diameter, diameter, CollectionsKt.emptyList(), distribution, rulerSide);
   }

   // Rows of round cuts, every other row shifted right by half a pitch.
   public static SheetGrid staggeredRows(double paperWidth, double paperHeight, Area area, double diameter,
         double gap, RulerSide rulerSide) {
      // Mirror of staggeredColumns with the axes swapped: discs run along each row at one pitch,
      // and odd rows start half a pitch in.
      double pitch = diameter + gap;
      int evenCount = countFit(area.w, diameter, pitch, 0.0);
      double width = area.w;
      double halfPitch = pitch / 2.0;
      int oddCount = countFit(width, diameter, pitch, halfPitch);
      SlotDistribution distribution = SlotDistribution.STAGGERED_ROWS;
      if (evenCount >= 1 && oddCount >= 1) {
         // The row step keeps discs in neighbouring rows one pitch apart, pitch * sqrt(3) / 2; a
         // 52 mm pitch gives 45.03 mm.
         double squared = pitch * pitch - halfPitch * halfPitch;
         double rowStep = Math.sqrt(squared < 0.0 ? 0.0 : squared);
         // Counts rows whose whole disc fits in the height; a height under one diameter can give
         // zero or less, clamped to zero.
         int rows = (int) Math.floor((area.h - diameter) / rowStep + 1e-09) + 1;
         if (rows < 0) {
            rows = 0;
         }
         ArrayList slots = new ArrayList<>();
         double extent = 0.0;
         for (int row = 0; row < rows; row++) {
            int parity = row % 2;
            int count = parity == 0 ? evenCount : oddCount;
            double offset = parity == 0 ? 0.0 : halfPitch;
            for (int index = 0; index < count; index++) {
               double offsetX = index * pitch + offset;
               slots.add(new SlotMm(offsetX, row * rowStep));
               extent = Math.max(extent, offsetX + diameter);
            }
         }
         // Rows are centered horizontally by their widest extent and start at area.y.
         double left = (area.w - extent) / 2.0 + area.x;
         ArrayList placed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
         for (SlotMm slot : (ArrayList<SlotMm>) slots) {
            placed.add(new SlotMm(slot.x + left, slot.y + area.y));
         }
         placed.size();
         // Columns are reported as the longer of the two row lengths.
         return buildLayout(paperWidth, paperHeight, area, Math.max(evenCount, oddCount), rows, diameter, diameter,
               placed, distribution, rulerSide);
      }
      // Gives an empty STAGGERED_ROWS layout when either row type holds no disc.
      return buildLayout(paperWidth, paperHeight, area, 0, 0, diameter, diameter, CollectionsKt.emptyList(), distribution, rulerSide);
   }
}
