package analytics.event;

import A1.x_2;

import E.N0;
import E.c0_2;
import E.e0_2;
import E.e1_2;
import E.f2_2;
import E.n2;
import E.o2;

import H.V_2;
import H.b0_2;
import H.l_2;
import H.m0_2;
import H.s0;

import O1.i_2;

import T.p_2;

import a0.M_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.LocaleList;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.importer.UiAction;
import app.teldemex.ui2.Area;
import app.teldemex.ui2.OverflowMode;
import app.teldemex.ui2.RulerSide;
import app.teldemex.ui2.SheetGrid;
import app.teldemex.ui2.SlotDistribution;
import app.teldemex.ui2.SlotMm;
import app.teldemex.ui2.SolveState;
import app.license.LicenseStatus;
import app.licensekey.KeyPayload;
import app.licensekey.LicenseDefaults;
import app.teldemex.model.AppConfig;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.model.SortSelector;
import app.teldemex.render.DownscaleListener;
import app.teldemex.render.RenderFunction;
import app.teldemex.render.TargetSizeListener;
import app.screens.ScreenComposables;
import app.ui.ActionCallback;
import app.ui.BooleanToggleAction;
import app.ui.ComposableSingletons4;
import app.ui.ContentComposable;
import app.ui.CopiesButtonLabel;
import app.ui.LicenseComposables;
import app.ui.LicenseSectionRestarter;
import app.ui.LicenseUiState;
import app.ui.NewShapeAction;
import app.ui.ShapeCard;
import app.ui.ShapeCategory;
import app.ui.ShapeItemRestarter;
import app.ui.ShapePreviewRestarter;
import app.ui.StateCallbackAction;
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

import m.y_2;

import org.json.JSONException;
import org.json.JSONObject;

import p.m_2;

import q0.n_2;

import r.X_2;
import r.d0_2;
import r.h_2;
import r.j_2;
import r.s_2;
import r.u_2;

import r0.h0_2;

import s.v_2;

import t.D_2;
import t.w_2;

import z0.A_2;
import z0.B_2;
import z0.G_2;
import z0.H_2;
import z0.t_2;

/**
 * Composables here take the composer and a changed bitmask last. Each opens a restart group with V
 * and registers a restarter on the scope from t(); every U must be closed by one p(false).
 */
public abstract class ComposeScreensKt {
   // Converts a long read as an unsigned 64-bit value to double.
   public static final double longToUnitDouble(long value) {
      // A plain cast would read any value with the top bit set as negative. The upper 53 bits fit
      // a double's mantissa exactly, so they are scaled back by 2048 and the low 11 bits added,
      // with one rounding at the end. Example: -1L gives (2^53 - 1) * 2048 + 2047, which is about
      // 1.8446744073709552E19.
      return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
   }

   /**
    * Lazy list wrapper that fills in default padding, alignment and fling before delegating to
    * ScreenComposables.LazyList.
    */
   public static final void ShapeCardSection(p_2 modifier, v_2 state, X_2 contentPadding, h_2 arrangement, T.f_2 alignment,
         m_2 flingBehavior, boolean scrollEnabled, N1.c_2 content, H.p_2 composer, int changed) {
      composer.V(-740714857);
      int dirty = changed | (composer.f(state) ? 32 : 16) | 0xcb0d80 | (composer.h(content) ? 67108864 : 33554432);
      X_2 padding;
      T.f_2 align;
      m_2 fling;
      // Skips all work when none of the tracked arguments changed and skipping is allowed; the
      // passed values are kept for the restarter.
      if ((0x2492493 & dirty) == 38347922 && composer.B()) {
         composer.P();
         padding = contentPadding;
         align = alignment;
         fling = flingBehavior;
      } else {
         composer.R();
         int flags;
         // With bit 0 set and defaults still valid, the caller's values are kept and defaults are
         // not recomputed.
         if ((changed & 1) != 0 && !composer.z()) {
            composer.P();
            flags = dirty & ~0x380000;
            padding = contentPadding;
            align = alignment;
            fling = flingBehavior;
         } else {
            // Defaults: zero padding on every side, alignment T.b_2.p, a remembered fling
            // behavior, and scrolling enabled.
            float zero = 0;
            padding = new X_2(zero, zero, zero, zero);
            align = T.b_2.p;
            float defaultSpacing = l.h_2.a;
            L0.b_2 density = (L0.b_2) composer.k(h0_2.f);
            boolean densityChanged = composer.c(density.e());
            Object rememberedDecay = composer.K();
            V_2 empty = l_2.a;
            // The decay is rebuilt when density changes, so the fling follows the current density.
            if (densityChanged || rememberedDecay == empty) {
               B.X_2 decay = new B.X_2(density);
               rememberedDecay = new y_2(decay);
               composer.d0(rememberedDecay);
            }
            y_2 decaySpec = (y_2) rememberedDecay;
            boolean specChanged = composer.f(decaySpec);
            Object rememberedFling = composer.K();
            // The fling behavior is rebuilt only when the decay object changes.
            if (specChanged || rememberedFling == empty) {
               rememberedFling = new m_2(decaySpec);
               composer.d0(rememberedFling);
            }
            fling = (m_2) rememberedFling;
            scrollEnabled = true;
            flags = dirty & ~0x380000;
         }
         composer.q();
         ScreenComposables.LazyList(modifier, state, padding, fling, scrollEnabled, align, arrangement, content, composer,
               flags & 0x70 | 0x36186d86, flags >> 18 & 0x380);
      }
      // The restart scope re-runs this function with the same arguments on recomposition.
      s0 scope = composer.t();
      if (scope != null) {
         scope.d = new s.b_2(modifier, state, padding, arrangement, align, fling, scrollEnabled, content, changed);
      }
   }

   /**
    * Lazy layout for shapes; the remembered layout content gets the item provider through a state
    * from H.d_2.N.
    */
   public static final void LazyShapeGrid(U1.c_2 itemProvider, p_2 modifier, D_2 prefetchState, N1.e_2 measurePolicy,
         H.p_2 composer, int changed) {
      composer.V(2002163445);
      if ((((composer.h(itemProvider) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16)
            | (composer.f(prefetchState) ? 256 : 128) | (composer.h(measurePolicy) ? 2048 : 1024)) & 0x493) == 1170
            && composer.B()) {
         composer.P();
      } else {
         b0_2 currentProvider = H.d_2.N(itemProvider, composer);
         q1.c_2.b(P.f_2.b(-1488997347,
               new androidx.compose.foundation.lazy.layout.b_2(prefetchState, modifier, measurePolicy, currentProvider),
               composer), composer, 6);
      }
      s0 scope = composer.t();
      if (scope != null) {
         scope.d = new w_2(itemProvider, modifier, prefetchState, measurePolicy, changed);
      }
   }

   /**
    * License screen section: title, details, error text, paste toggle, key field with activate
    * button, and remove and buy buttons. onActivate receives the key text.
    */
   public static final void LicenseSection(LicenseUiState uiState, boolean pasteVisible, N1.c_2 onActivate,
         N1.a_2 onRemove, N1.a_2 onBuy, H.p_2 composer, int changed) {
      i_2.e(onActivate, "onActivate");
      i_2.e(onRemove, "onRemove");
      i_2.e(onBuy, "onBuy");
      composer.V(2009658279);
      int dirty = changed | (composer.f(uiState) ? 4 : 2) | (composer.g(pasteVisible) ? 32 : 16)
            | (composer.h(onActivate) ? 256 : 128) | (composer.h(onRemove) ? 2048 : 1024)
            | (composer.h(onBuy) ? 16384 : 8192);
      if ((dirty & 0x2493) == 9362 && composer.B()) {
         composer.P();
      } else {
         composer.U(706192094);
         // Bits 0x70 equal 32 only when pasteVisible changed, so a new argument replaces the state
         // and discards the user's toggle.
         boolean visibleChanged = (dirty & 0x70) == 32;
         Object rememberedVisible = composer.K();
         V_2 empty = l_2.a;
         V_2 policy = V_2.i;
         if (visibleChanged || rememberedVisible == empty) {
            rememberedVisible = H.d_2.J(pasteVisible, policy);
            composer.d0(rememberedVisible);
         }
         b0_2 pasteVisibleState = (b0_2) rememberedVisible;
         composer.p(false);
         composer.U(706194498);
         // The key text is created once, starts empty, and survives recomposition and hiding of
         // the field.
         Object rememberedText = composer.K();
         if (rememberedText == empty) {
            rememberedText = H.d_2.J("", policy);
            composer.d0(rememberedText);
         }
         b0_2 keyText = (b0_2) rememberedText;
         composer.p(false);
         Y.h_2 keyboard = (Y.h_2) composer.k(h0_2.g);
         composer.U(1273306866);
         int stateFlags = dirty & 0xe;
         // Several codes share one message resource: BAD_CHAR, BAD_PADDING, BAD_LENGTH and
         // BAD_PREFIX share one; KID_COMPROMISED and REVOKED share one; BAD_PRODUCT and
         // BAD_PREFIX_PRODUCT share one. Any other non-null code gets the generic resource, and a
         // null code gets no message.
         String errorCode = uiState.errorCode;
         Integer errorResId;
         if (errorCode != null) {
            switch (errorCode) {
               case "TRIAL_EXPIRED":
                  errorResId = 2131362026;
                  break;
               case "NO_KEYS":
                  errorResId = 2131362023;
                  break;
               case "BAD_CHAR":
                  errorResId = 2131362017;
                  break;
               case "KID_COMPROMISED":
                  errorResId = 2131362025;
                  break;
               case "EXPIRED":
                  errorResId = 2131362020;
                  break;
               case "BUNDLE_ERROR":
                  errorResId = 2131362018;
                  break;
               case "EMPTY":
                  errorResId = 2131362019;
                  break;
               case "BAD_PADDING":
                  errorResId = 2131362017;
                  break;
               case "BAD_LENGTH":
                  errorResId = 2131362017;
                  break;
               case "BAD_PREFIX":
                  errorResId = 2131362017;
                  break;
               case "REVOKED":
                  errorResId = 2131362025;
                  break;
               case "BAD_PRODUCT":
                  errorResId = 2131362024;
                  break;
               case "BAD_PREFIX_PRODUCT":
                  errorResId = 2131362024;
                  break;
               case "NOT_ACTIVATED_IN_TIME":
                  errorResId = 2131362022;
                  break;
               default:
                  errorResId = 2131362021;
                  break;
            }
         } else {
            errorResId = null;
         }
         String message;
         if (errorResId != null) {
            int resId = errorResId;
            if (errorCode != null) {
               String unknownDate = "?";
               String dateText = uiState.dateText;
               // Five codes take one format argument. TRIAL_EXPIRED uses the date or the default
               // trial duration; EXPIRED and NOT_ACTIVATED_IN_TIME use the date or "?";
               // KID_COMPROMISED and REVOKED use a fixed contact string.
               switch (errorCode) {
                  case "TRIAL_EXPIRED":
                     // Each branch runs in its own group so the slot table stays aligned when the
                     // code changes between compositions. Branches with the same call shape reuse
                     // one key.
                     composer.U(1417538863);
                     message = ScreenComposables.getFormattedStringRes(resId,
                           new Object[]{dateText == null ? LicenseDefaults.trialDuration : dateText}, composer);
                     composer.p(false);
                     break;
                  case "KID_COMPROMISED":
                     composer.U(1417542422);
                     message = ScreenComposables.getFormattedStringRes(resId, new Object[]{"contact@store.example"},
                           composer);
                     composer.p(false);
                     break;
                  case "EXPIRED":
                     composer.U(1417534035);
                     message = ScreenComposables.getFormattedStringRes(resId,
                           new Object[]{dateText != null ? dateText : unknownDate}, composer);
                     composer.p(false);
                     break;
                  case "REVOKED":
                     composer.U(1417542422);
                     message = ScreenComposables.getFormattedStringRes(resId, new Object[]{"contact@store.example"},
                           composer);
                     composer.p(false);
                     break;
                  case "NOT_ACTIVATED_IN_TIME":
                     composer.U(1417536563);
                     message = ScreenComposables.getFormattedStringRes(resId,
                           new Object[]{dateText != null ? dateText : unknownDate}, composer);
                     composer.p(false);
                     break;
                  default:
                     composer.U(1417544411);
                     message = ScreenComposables.getStringRes(resId, composer);
                     composer.p(false);
                     break;
               }
            } else {
               composer.U(1417544411);
               message = ScreenComposables.getStringRes(resId, composer);
               composer.p(false);
            }
            // Closes the group opened before the switch; the branch with no message closes it too,
            // so every U stays matched by exactly one p(false).
            composer.p(false);
         } else {
            composer.p(false);
            message = null;
         }
         // The buy button is shown only when this link string passes the s0 test as false.
         boolean buyUrlBlank = W1.h_2.s0("https://store.example/comprar");
         T.m_2 base = T.m_2.a;
         p_2 columnModifier = androidx.compose.foundation.layout.a_2.h(
               androidx.compose.foundation.layout.c_2.d(base, 1.0F), 16);
         u_2 columnPolicy = s_2.a(j_2.g(12), T.b_2.p, composer, 6);
         int keyHash = composer.P_3;
         m0_2 locals = composer.m();
         p_2 materialized = T.a_2.c(composer, columnModifier);
         q0.i_2 constructor = q0.j_2.b;
         composer.X();
         // While inserting, the layout node is created; otherwise the existing node is reused.
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.g0();
         }
         H.d_2.R(composer, q0.j_2.f, columnPolicy);
         H.d_2.R(composer, q0.j_2.e, locals);
         q0.h_2 setKeyHash = q0.j_2.g;
         // The key hash is written on insert, or when the stored value differs.
         if (composer.O || !i_2.a(composer.K(), keyHash)) {
            A.k_2.q(keyHash, composer, keyHash, setKeyHash);
         }
         H.d_2.R(composer, q0.j_2.d, materialized);
         String title = ScreenComposables.getStringRes(2131362047, composer);
         H_2 titleStyle = ((n2) composer.k(o2.a)).f;
         f2_2.b(title, androidx.compose.ui.platform.a_2.a(base, "license_title"), 0L, 0L, null, 0L, null, 0L, 0,
               false, 0, 0, titleStyle, composer, 48, 0, 65532);
         ScreenComposables.LicenseDetails(uiState, composer, stateFlags);
         composer.U(2026838034);
         if (message != null) {
            long errorColor = ((c0_2) composer.k(e0_2.a)).w;
            f2_2.b(message, androidx.compose.ui.platform.a_2.a(base, "license_error"), errorColor, 0L, null, 0L, null,
                  0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
         }
         composer.p(false);
         composer.U(2026844987);
         LicenseStatus notForSale = LicenseStatus.NOT_FOR_SALE;
         LicenseStatus status = uiState.status;
         // NOT_FOR_SALE adds a line with the same resource used for NO_KEYS.
         if (status == notForSale) {
            f2_2.b(ScreenComposables.getStringRes(2131362023, composer), null, ((c0_2) composer.k(e0_2.a)).w, 0L, null,
                  0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         }
         composer.p(false);
         composer.U(2026853148);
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
               "btn_license_paste"), false, null, null, null, LicenseComposables.pasteLabel, composer, 805306416, 508);
         composer.U(2026860964);
         // The field and the activate button exist only while the paste area is open.
         if ((Boolean) pasteVisibleState.getValue()) {
            String value = (String) keyText.getValue();
            app.editor.W_2 keyboardOptions = new app.editor.W_2(119);
            composer.U(2026872152);
            boolean keyboardChanged = composer.h(keyboard);
            int activateFlags = dirty & 0x380;
            // The done action is rebuilt when the keyboard controller changes or onActivate
            // changed (bits 0x380 equal 256).
            boolean doneInvalid = keyboardChanged | activateFlags == 256;
            Object rememberedDone = composer.K();
            if (doneInvalid || rememberedDone == empty) {
               rememberedDone = new StateForwarder(keyboard, onActivate, keyText, 1);
               composer.d0(rememberedDone);
            }
            N1.c_2 onDone = (N1.c_2) rememberedDone;
            composer.p(false);
            app.editor.V_2 keyboardActions = new app.editor.V_2(onDone, 62);
            p_2 fieldModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                  "license_paste_field");
            composer.U(2026863503);
            Object rememberedSetter = composer.K();
            // The setter is created once; keyText is never replaced, so a stale setter is not
            // possible.
            if (rememberedSetter == empty) {
               rememberedSetter = new TextStateSetter(keyText, 0);
               composer.d0(rememberedSetter);
            }
            N1.c_2 onValueChange = (N1.c_2) rememberedSetter;
            composer.p(false);
            N0.a(value, onValueChange, fieldModifier, false, null, LicenseComposables.pasteFieldLabel, null, false, null,
                  keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 1573296, 12779520, 8159160);
            // Activation is enabled only when the same s0 test used for the link is false for the
            // entered text.
            boolean canActivate = !W1.h_2.s0((String) keyText.getValue());
            p_2 activateModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(
                  androidx.compose.foundation.layout.c_2.d(base, 1.0F), minHeight, 0.0F, 2), "btn_license_activate");
            composer.U(2026881846);
            boolean activateChanged = activateFlags == 256;
            Object rememberedActivate = composer.K();
            if (activateChanged || rememberedActivate == empty) {
               rememberedActivate = new StateCallbackAction(onActivate, keyText, 0);
               composer.d0(rememberedActivate);
            }
            N1.a_2 onActivateClick = (N1.a_2) rememberedActivate;
            composer.p(false);
            e1_2.b(onActivateClick, activateModifier, canActivate, null, null, null, null, null,
                  LicenseComposables.activateLabel, composer, 805306416, 504);
         }
         composer.p(false);
         composer.U(2026892446);
         // The remove button appears only for an ACTIVE license.
         if (status == LicenseStatus.ACTIVE) {
            e1_2.e(onRemove,
                  androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(
                  androidx.compose.foundation.layout.c_2.d(base, 1.0F), minHeight, 0.0F, 2), "btn_license_remove"),
                  false, null, null, null, null, LicenseComposables.removeLabel, composer,
                  dirty >> 9 & 0xe | 0x30000030, 508);
         }
         composer.p(false);
         composer.U(2026903863);
         if (!buyUrlBlank) {
            e1_2.e(onBuy,
                  androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(
                  androidx.compose.foundation.layout.c_2.d(base, 1.0F), minHeight, 0.0F, 2), "btn_license_buy"),
                  false, null, null, null, null, LicenseComposables.buyLabel, composer,
                  dirty >> 12 & 0xe | 0x30000030, 508);
         }
         composer.p(false);
         // Closes the column node opened above.
         composer.p(true);
      }
      s0 scope = composer.t();
      if (scope != null) {
         scope.d = new LicenseSectionRestarter(uiState, pasteVisible, onActivate, onRemove, onBuy, changed);
      }
   }

   /**
    * Unlike findFirstNodeOfType, this takes the first q0.p0_2 regardless of z(). It pairs that
    * node's d with the layout node's configuration.
    */
   public static final x0.l_2 measureNodeChain(q0.D_2 layoutNode, boolean merging) {
      T.o_2 node = (T.o_2) layoutNode.y.f;
      int aggregate = node.g & 8;
      T.o_2 found = null;
      if (aggregate != 0) {
         // Walks the modifier node chain through .i looking for the first q0.p0_2 whose flags
         // carry bit 8. Delegating n_2 nodes are searched through their own child lists.
         search: for (; node != null; node = node.i) {
            if ((node.f & 8) != 0) {
               T.o_2 current = node;
               J.d_2 pending = null;
               while (current != null) {
                  if (current instanceof q0.p0_2) {
                     found = current;
                     break search;
                  }
                  if ((current.f & 8) != 0 && current instanceof n_2) {
                     T.o_2 child = ((n_2) current).r;
                     int count = 0;
                     for (; child != null; child = child.i) {
                        if ((child.f & 8) != 0) {
                           // The first matching child is followed directly so that no list is
                           // allocated. From the second one on, the held node and every later
                           // match go into pending, and the next node comes from pending.
                           if (++count == 1) {
                              current = child;
                           } else {
                              if (pending == null) {
                                 pending = new J.d_2(new T.o_2[16]);
                              }
                              if (current != null) {
                                 pending.b(current);
                                 current = null;
                              }
                              pending.b(child);
                           }
                        }
                     }
                     if (count == 1) {
                        continue;
                     }
                  }
                  // Reached when the current node matched nothing and was not a single-child
                  // delegate; the search continues from pending.
                  current = q0.f_2.f(pending);
               }
            }
            // The walk ends once node.g no longer has bit 8.
            if ((node.g & 8) == 0) {
               break;
            }
         }
      }
      // There is no null result here: a chain without a matching node does not get past this
      // point.
      i_2.b(found);
      T.o_2 outer = ((T.o_2) (q0.p0_2) found).d;
      x0.i_2 config = layoutNode.p();
      i_2.b(config);
      return new x0.l_2(outer, merging, layoutNode, config);
   }

   /**
    * Preview of one shape at a width-to-height ratio taken from the cut size.
    */
   public static final void ShapePreview(ShapeDef shape, p_2 modifier, H.p_2 composer, int changed) {
      composer.V(-1272734431);
      int dirty = (composer.f(shape) ? 4 : 2) | changed;
      if ((dirty & 0x13) == 18 && composer.B()) {
         composer.P();
      } else {
         // A zero cut height makes the division infinite, or NaN when both sides are zero, before
         // the 0.2 and 5.0 bounds are applied.
         float ratio = a.a_2.x((float) (shape.cutWmm / shape.cutHmm), 0.2F, 5.0F);
         p_2 sized = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.f(modifier, 150),
               ratio, false);
         composer.U(315337979);
         // The draw action is rebuilt only when the shape argument changed.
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
         scope.d = new ShapePreviewRestarter(changed, 4, shape, modifier);
      }
   }

   /**
    * Shape picker: category chips, custom shapes, and preset shapes grouped by face size with
    * expandable copies. For non-MORE categories it adds a button for another size.
    */
   public static final void SizePicker(UiState state, AppConfig config, N1.c_2 onSelect, N1.c_2 onDie,
         N1.c_2 onCustomize, N1.c_2 onEdit, N1.c_2 onNew, N1.a_2 onSizes, H.p_2 composer, int changed) {
      i_2.e(state, "state");
      i_2.e(config, "config");
      i_2.e(onSelect, "onSelect");
      i_2.e(onDie, "onDie");
      i_2.e(onCustomize, "onCustomize");
      i_2.e(onEdit, "onEdit");
      i_2.e(onNew, "onNew");
      i_2.e(onSizes, "onSizes");
      composer.V(-674019175);
      int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(config) ? 32 : 16)
            | (composer.h(onSelect) ? 2048 : 1024) | (composer.h(onDie) ? 16384 : 8192)
            | (composer.h(onCustomize) ? 131072 : 65536) | (composer.h(onEdit) ? 1048576 : 524288)
            | (composer.h(onNew) ? 8388608 : 4194304) | (composer.h(onSizes) ? 67108864 : 33554432);
      if ((dirty & 0x2492493) != 38347922 || !composer.B()) {
         composer.k(AndroidCompositionLocals_androidKt.b);
         // Categories to offer: MORE always, the others only when a shape of that category exists.
         ArrayList categories = new ArrayList<>();
         G1.a_2 entries = ShapeCategory.entries;
         A1.c_2 entryIterator = new A1.c_2(0, entries);
         List shapes = config.shapes;
         ShapeCategory more = ShapeCategory.MORE;
         categoryLoop: while (entryIterator.hasNext()) {
            Object element = entryIterator.next();
            ShapeCategory category = (ShapeCategory) element;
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
         ShapeCategory fallback = ShapeCategory.ROUND;
         String selectedId = state.shapeId;
         ShapeCategory initial;
         // The starting category is the selected shape's category if that id is in config.
         // Otherwise it is the first offered category, and ROUND if that yields null.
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
               } while (!i_2.a(((ShapeDef) match).id, selectedId));
               ShapeDef selectedShape = (ShapeDef) match;
               if (selectedShape != null) {
                  initial = categoryOf(selectedShape);
                  break resolve;
               }
            }
            initial = (ShapeCategory) A1.n_2.w0(categories);
            if (initial == null) {
               initial = fallback;
            }
         }
         composer.U(-1756925846);
         // The remembered category is reset whenever the selected id or the offered list changes.
         boolean categoryInvalid = composer.f(selectedId) | composer.f(categories);
         Object rememberedCategory = composer.K();
         V_2 empty = l_2.a;
         V_2 policy = V_2.i;
         if (categoryInvalid || rememberedCategory == empty) {
            rememberedCategory = H.d_2.J(initial, policy);
            composer.d0(rememberedCategory);
         }
         b0_2 selectedCategory = (b0_2) rememberedCategory;
         composer.p(false);
         // If the remembered category is no longer offered, for example after its last shape is
         // removed, it moves to the first offered one during composition.
         if (!categories.contains((ShapeCategory) selectedCategory.getValue())) {
            ShapeCategory firstCategory = (ShapeCategory) A1.n_2.w0(categories);
            selectedCategory.setValue(firstCategory != null ? firstCategory : fallback);
         }
         composer.U(-1756919793);
         Object rememberedExpanded = composer.K();
         if (rememberedExpanded == empty) {
            rememberedExpanded = H.d_2.J(x_2.d, policy);
            composer.d0(rememberedExpanded);
         }
         b0_2 expandedKeys = (b0_2) rememberedExpanded;
         composer.p(false);
         String heading = ScreenComposables.getStringRes(2131362176, composer);
         Iterable allShapes = shapes;
         f2_2.b(heading, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         T.m_2 base = T.m_2.a;
         p_2 fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
         float minHeight = 48;
         e1_2.e(onSizes,
               androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(fullWidth, minHeight, 0.0F,
               2), "btn_my_sizes"), false, null, null, null, null, ComposableSingletons4.mySizesLabel, composer,
               dirty >> 24 & 0xe | 0x30000030, 508);
         composer.U(-1756908323);
         Iterator chunks = A1.n_2.r0(3, categories).iterator();
         T.g_2 rowAlignment = T.b_2.m;
         while (chunks.hasNext()) {
            Iterable chunk = (List) chunks.next();
            p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            r.c0_2 rowPolicy = r.b0_2.b(j_2.g(8), rowAlignment, composer, 6);
            int keyHash = composer.P_3;
            m0_2 locals = composer.m();
            p_2 materialized = T.a_2.c(composer, rowModifier);
            q0.i_2 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
               composer.l(constructor);
            } else {
               composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, rowPolicy);
            H.d_2.R(composer, q0.j_2.e, locals);
            q0.h_2 setKeyHash = q0.j_2.g;
            if (composer.O || !i_2.a(composer.K(), keyHash)) {
               A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, materialized);
            composer.U(1159973997);
            for (ShapeCategory category : (Iterable<ShapeCategory>) chunk) {
               boolean selected = (ShapeCategory) selectedCategory.getValue() == category;
               composer.U(-1689210094);
               boolean clickInvalid = composer.f(selectedCategory) | composer.f(category);
               Object rememberedClick = composer.K();
               if (clickInvalid || rememberedClick == empty) {
                  rememberedClick = new UiAction(17, category, selectedCategory);
                  composer.d0(rememberedClick);
               }
               N1.a_2 onClick = (N1.a_2) rememberedClick;
               composer.p(false);
               P.a_2 label = P.f_2.b(-1378722213, new ContentComposable(6, category), composer);
               // Locale.ROOT keeps the test tag the same on every device locale; Turkish
               // lowercasing, for example, would change the letter i.
               String lowerName = category.name().toLowerCase(Locale.ROOT);
               i_2.d(lowerName, "toLowerCase(...)");
               E.b0_2.c(selected, onClick, label, androidx.compose.ui.platform.a_2.a(base, "cat_".concat(lowerName)),
                     false, null, null, null, null, composer, 384);
            }
            composer.p(false);
            composer.p(true);
         }
         composer.p(false);
         // Shapes with a custom name in the selected category are listed before the presets.
         ArrayList customShapes = new ArrayList<>();
         for (Object element : allShapes) {
            ShapeDef shape = (ShapeDef) element;
            if (shape.hasCustomName() && categoryOf(shape) == (ShapeCategory) selectedCategory.getValue()) {
               customShapes.add(element);
            }
         }
         composer.U(-1756889664);
         if (!customShapes.isEmpty()) {
            String title = ScreenComposables.getStringRes(2131362296, composer);
            H_2 titleStyle = ((n2) composer.k(o2.a)).i;
            f2_2.b(title, androidx.compose.ui.platform.a_2.a(base, "user_measures_title"), 0L, 0L, null, 0L, null, 0L,
                  0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
            for (ShapeDef shape : (ArrayList<ShapeDef>) customShapes) {
               // Shifting by 3 moves SizePicker's callback bits onto ShapeItem's slots: onSelect
               // 1024/2048 becomes 128/256, onDie 8192/16384 becomes 1024/2048, onCustomize
               // 65536/131072 becomes 8192/16384, onEdit 524288/1048576 becomes 65536/131072. Mask
               // 0x7ff80 leaves the shape and selected bits at zero, so ShapeItem compares those
               // itself.
               ShapeItem(shape, i_2.a(shape.id, selectedId), onSelect, onDie, onCustomize, onEdit, composer,
                     dirty >> 3 & 0x7ff80);
            }
         }
         composer.p(false);
         composer.U(-1756871642);
         // The MORE category shows only the hint and the two creation buttons, then returns early.
         // The code after it does not run, so the groups are closed and the restarter is set here.
         if ((ShapeCategory) selectedCategory.getValue() == more) {
            String hint = ScreenComposables.getStringRes(2131362121, composer);
            H_2 hintStyle = ((n2) composer.k(o2.a)).l;
            f2_2.b(hint, null, ((c0_2) composer.k(e0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                  composer, 0, 0, 65530);
            p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            r.c0_2 rowPolicy = r.b0_2.b(j_2.g(8), rowAlignment, composer, 6);
            int keyHash = composer.P_3;
            m0_2 locals = composer.m();
            p_2 materialized = T.a_2.c(composer, rowModifier);
            q0.i_2 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
               composer.l(constructor);
            } else {
               composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, rowPolicy);
            H.d_2.R(composer, q0.j_2.e, locals);
            q0.h_2 setKeyHash = q0.j_2.g;
            if (composer.O || !i_2.a(composer.K(), keyHash)) {
               A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, materialized);
            composer.U(1725831888);
            int newFlags = dirty & 0x1c00000;
            // Bits 0x1c00000 equal 8388608 only when onNew changed; both creation buttons use this
            // test.
            boolean polygonInvalid = newFlags == 8388608;
            Object rememberedPolygon = composer.K();
            if (polygonInvalid || rememberedPolygon == empty) {
               rememberedPolygon = new NewShapeAction(onNew, 4);
               composer.d0(rememberedPolygon);
            }
            N1.a_2 onNewPolygon = (N1.a_2) rememberedPolygon;
            composer.p(false);
            e1_2.e(onNewPolygon,
                  androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(d0_2.a(), minHeight, 0.0F,
                  2), "btn_new_polygon"), false, null, null, null, null, ComposableSingletons4.newPolygonLabel,
                  composer, 805306368, 508);
            composer.U(1725842722);
            boolean starInvalid = newFlags == 8388608;
            Object rememberedStar = composer.K();
            if (starInvalid || rememberedStar == empty) {
               rememberedStar = new NewShapeAction(onNew, 5);
               composer.d0(rememberedStar);
            }
            N1.a_2 onNewStar = (N1.a_2) rememberedStar;
            composer.p(false);
            e1_2.e(onNewStar,
                  androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(d0_2.a(), minHeight, 0.0F,
                  2), "btn_new_star"), false, null, null, null, null, ComposableSingletons4.newStarLabel, composer,
                  805306368, 508);
            // Closes the row node, then the group opened before the MORE check.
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
         ArrayList presetShapes = new ArrayList<>();
         for (Object element : allShapes) {
            ShapeDef shape = (ShapeDef) element;
            if (!shape.hasCustomName() && categoryOf(shape) == (ShapeCategory) selectedCategory.getValue()) {
               presetShapes.add(element);
            }
         }
         // Group preset shapes of the same face size.
         LinkedHashMap groups = new LinkedHashMap<>();
         for (Object element : presetShapes) {
            // LinkedHashMap keeps first-seen order; the groups are then sorted by the three
            // selectors.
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
         // Only the first selector depends on state, so it is rebuilt when state changes; the
         // other two are created once.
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
         Iterable sortedGroups = A1.n_2.I0(groupValues, new C1.a_2(selectors));
         composer.U(-1756825185);
         for (List group : (Iterable<List>) sortedGroups) {
            String key = shapeKey((ShapeDef) A1.n_2.v0(group));
            Iterator groupIterator = group.iterator();
            Object match;
            // The representative is the selected shape if it is in the group, otherwise the
            // group's first element.
            do {
               if (!groupIterator.hasNext()) {
                  match = null;
                  break;
               }
               match = groupIterator.next();
            } while (!i_2.a(((ShapeDef) match).id, selectedId));
            ShapeDef shown = (ShapeDef) match;
            if (shown == null) {
               shown = (ShapeDef) A1.n_2.v0(group);
            }
            boolean expanded = ((Set) expandedKeys.getValue()).contains(key);
            boolean isSelected = i_2.a(shown.id, selectedId);
            int itemFlags = dirty >> 3 & 0x7ff80;
            ShapeItem(shown, isSelected, onSelect, onDie, onCustomize, onEdit, composer, itemFlags);
            composer.U(-1756812235);
            // The toggle appears only for groups of two or more. The label count excludes the
            // representative: a group of 4 shows 3.
            if (group.size() > 1) {
               int hiddenCount = group.size() - 1;
               composer.U(1725881707);
               boolean toggleInvalid = composer.g(expanded) | composer.f(key);
               Object rememberedToggle = composer.K();
               if (toggleInvalid || rememberedToggle == empty) {
                  // Rebuilt when expanded changes, so the action never toggles from a stale value.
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
            if (expanded) {
               ArrayList others = new ArrayList<>();
               Iterator otherIterator = group.iterator();
               while (otherIterator.hasNext()) {
                  Object element = otherIterator.next();
                  // Others are filtered by id, so any shape sharing the shown shape's id is hidden
                  // too.
                  if (!i_2.a(((ShapeDef) element).id, shown.id)) {
                     others.add(element);
                  }
               }
               for (ShapeDef other : (ArrayList<ShapeDef>) others) {
                  ShapeItem(other, i_2.a(other.id, selectedId), onSelect, onDie, onCustomize, onEdit, composer,
                        itemFlags);
               }
            }
            composer.p(false);
         }
         composer.p(false);
         if ((ShapeCategory) selectedCategory.getValue() != more) {
            composer.U(-1756776761);
            boolean newChanged = (dirty & 0x1c00000) == 8388608;
            boolean otherInvalid = composer.f(selectedCategory) | newChanged;
            Object rememberedOther = composer.K();
            if (otherInvalid || rememberedOther == empty) {
               rememberedOther = new StateCallbackAction(onNew, selectedCategory, 1);
               composer.d0(rememberedOther);
            }
            N1.a_2 onOtherSize = (N1.a_2) rememberedOther;
            composer.p(false);
            e1_2.e(onOtherSize,
                  androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(
                  androidx.compose.foundation.layout.c_2.d(base, 1.0F), minHeight, 0.0F, 2), "btn_other_size"), false,
                  null, null, null, null, ComposableSingletons4.otherSizeLabel, composer, 805306416, 508);
         }
      } else {
         composer.P();
      }
      s0 scope = composer.t();
      if (scope != null) {
         scope.d = new SwitchableComposableLambda(state, config, onSelect, onDie, onCustomize, onEdit, onNew, onSizes,
               changed, 1);
      }
   }

   /**
    * One shape row, tagged "shape_" plus the id. Clicking the row calls onSelect with the shape.
    */
   public static final void ShapeItem(ShapeDef shape, boolean selected, N1.c_2 onSelect, N1.c_2 onDie,
         N1.c_2 onCustomize, N1.c_2 onEdit, H.p_2 composer, int changed) {
      composer.V(-602467940);
      int dirty;
      // A parameter whose bits the caller already supplied is not compared again; zero bits mean
      // it is checked here.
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
      if ((0x12493 & dirty) == 74898 && composer.B()) {
         composer.P();
      } else {
         ShapeCategory category = categoryOf(shape);
         p_2 fullWidth = androidx.compose.foundation.layout.c_2.d(T.m_2.a, 1.0F);
         composer.U(-1734564667);
         // The click action is rebuilt when onSelect changed (0x380 equal to 256) or shape changed
         // (0xe equal to 4).
         boolean clickInvalid = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
         Object rememberedClick = composer.K();
         if (clickInvalid || rememberedClick == l_2.a) {
            rememberedClick = new ActionCallback(onSelect, shape, 0);
            composer.d0(rememberedClick);
         }
         N1.a_2 onClick = (N1.a_2) rememberedClick;
         composer.p(false);
         e1_2.c(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(fullWidth, false, null, onClick, 7),
               "shape_" + shape.id), null, null, null,
               P.f_2.b(864333582, new ShapeCard(selected, onSelect, shape, category, onCustomize, onDie, onEdit),
               composer), composer, 196608);
      }
      s0 scope = composer.t();
      if (scope != null) {
         scope.d = new ShapeItemRestarter(shape, selected, onSelect, onDie, onCustomize, onEdit, changed);
      }
   }

   /**
    * A missing key returns null; a key present with JSON null throws IllegalArgumentException. On
    * Android, getString turns numbers and booleans into text.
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
    * Reports the whole text to the input method, with no partial range.
    */
   public static final ExtractedText toExtractedText(F0.y_2 value) {
      ExtractedText text = new ExtractedText();
      String content = value.a.a;
      text.text = content;
      text.startOffset = 0;
      text.partialEndOffset = content.length();
      // -1 means the change is not a partial range; the full text is sent.
      text.partialStartOffset = -1;
      long selection = value.b;
      text.selectionStart = G_2.e(selection);
      text.selectionEnd = G_2.d(selection);
      // Flag 1 is ExtractedText.FLAG_SINGLE_LINE; it is set when the k0 test for '\n' is false.
      text.flags = !W1.h_2.k0(value.a.a, '\n') ? 1 : 0;
      return text;
   }

   /**
    * Depends on ShapeKind declaration order, so reordering that enum changes the mapping. Kinds 4
    * and 5 both fall under MORE.
    */
   public static final ShapeCategory categoryOf(ShapeDef shape) {
      i_2.e(shape, "shape");
      switch (shape.kind.ordinal()) {
         case 0:
            return ShapeCategory.ROUND;
         case 1:
            return ShapeCategory.OVAL;
         case 2:
            // Faces within 0.01 mm count as square; shapeKey uses the same tolerance.
            if (Math.abs(shape.faceWmm - shape.faceHmm) < 0.01) {
               return ShapeCategory.SQUARE;
            }
            return ShapeCategory.RECT;
         case 3:
            return ShapeCategory.HEART;
         case 4:
         case 5:
            return ShapeCategory.MORE;
         default:
            throw new X1.s_2();
      }
   }

   // Number of items of the given size that fit in the span at the given pitch, starting at the offset.
   public static int countFit(double span, double itemSize, double pitch, double offset) {
      double free = span - offset - itemSize;
      // Beyond the tolerance not even one item fits.
      if (free < -1e-09) {
         return 0;
      }
      // The count is the first item plus every further full pitch. Example: span 100, item 30,
      // pitch 35, offset 0 gives free 70 and 3 items. With offset 17.5, free is 52.5 and the
      // result is 2. The 1e-09 lets exact fits count despite rounding. Pitch must be positive.
      return (int) Math.floor(free / pitch + 1e-09) + 1;
   }

   /**
    * Every failure returns null, including a null file path and resolver or decoding errors.
    */
   public static Bitmap decodeScaledBitmap(ContentResolver resolver, Uri uri, int target) {
      i_2.e(resolver, "resolver");
      try {
         return ImageDecoder.decodeBitmap(createImageSource(resolver, uri), new DownscaleListener(target));
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Decodes toward a target size in millimetres with padding and alignment; any exception returns
    * null.
    */
   public static Bitmap decodeSampledBitmap(ContentResolver resolver, Uri uri, double targetWidthMm,
         double targetHeightMm, double paddingMm, int horizontalAlignment, int verticalAlignment) {
      i_2.e(resolver, "resolver");
      try {
         return ImageDecoder.decodeBitmap(createImageSource(resolver, uri),
               new TargetSizeListener(targetWidthMm, targetHeightMm, paddingMm, horizontalAlignment, verticalAlignment));
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Starter shape for a category by ShapeCategory ordinal; reordering that enum changes which
    * template is returned. All templates share the id "tpl".
    */
   public static final ShapeDef templateFor(ShapeCategory category) {
      i_2.e(category, "category");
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
            return new ShapeDef("tpl", ShapeKind.POLYGON, 50.0, 50.0, 60.0, 60.0, Double.valueOf(2.0), "", false, null,
                  null, null, null, Integer.valueOf(6), null, null, 0.0, null, 187904);
         default:
            throw new X1.s_2();
      }
   }

   /**
    * Uses the first locale of the current configuration, with at most one decimal and no forced
    * trailing zero. Examples: 12.0 gives "12", 12.5 gives "12,5" in German, and 1234.56 gives
    * "1,234.6" in English.
    */
   public static final String formatNumber(double value, H.p_2 composer) {
      composer.U(1143765894);
      NumberFormat format = NumberFormat.getNumberInstance(
            ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).getLocales().get(0));
      format.setMaximumFractionDigits(1);
      format.setMinimumFractionDigits(0);
      String formatted = format.format(value);
      i_2.d(formatted, "format(...)");
      composer.p(false);
      return formatted;
   }

   /**
    * Same walk as measureNodeChain, but it returns null when no node qualifies.
    */
   public static final q0.p0_2 findFirstNodeOfType(q0.D_2 layoutNode) {
      T.o_2 node = (T.o_2) layoutNode.y.f;
      int aggregate = node.g & 8;
      T.o_2 found = null;
      if (aggregate != 0) {
         search: for (; node != null; node = node.i) {
            if ((node.f & 8) != 0) {
               T.o_2 current = node;
               J.d_2 pending = null;
               while (current != null) {
                  if (current instanceof q0.p0_2) {
                     // A q0.p0_2 is accepted only when z() holds; if z() does not hold, its own
                     // delegates are not searched and the walk moves on to pending.
                     if (((q0.p0_2) current).z()) {
                        found = current;
                        break search;
                     }
                  } else if ((current.f & 8) != 0 && current instanceof n_2) {
                     T.o_2 child = ((n_2) current).r;
                     int count = 0;
                     for (; child != null; child = child.i) {
                        if ((child.f & 8) != 0) {
                           if (++count == 1) {
                              current = child;
                           } else {
                              if (pending == null) {
                                 pending = new J.d_2(new T.o_2[16]);
                              }
                              if (current != null) {
                                 pending.b(current);
                                 current = null;
                              }
                              pending.b(child);
                           }
                        }
                     }
                     if (count == 1) {
                        continue;
                     }
                  }
                  current = q0.f_2.f(pending);
               }
            }
            if ((node.g & 8) == 0) {
               break;
            }
         }
      }
      return (q0.p0_2) found;
   }

   /**
    * Plain grid of item-sized slots in the area, in millimetres, with pitch item + gap on each
    * axis.
    */
   public static SheetGrid gridLayout(double paperWidth, double paperHeight, Area area, double itemWidth,
         double itemHeight, double gap, RulerSide rulerSide) {
      double width = area.width;
      double pitchX = itemWidth + gap;
      // The gap is added to the width because the last column needs no trailing gap. Example:
      // width 190, item 50, gap 5 gives floor(195 / 55) = 3 columns, using 160 mm.
      int columns = (int) Math.floor((width + gap) / pitchX + 1e-09);
      double heightWithGap = area.height + gap;
      double pitchY = itemHeight + gap;
      int rows = (int) Math.floor(heightWithGap / pitchY + 1e-09);
      int clampedColumns = Math.max(0, columns);
      int capacity = Math.max(0, rows) * clampedColumns;
      ArrayList slots = new ArrayList<>(capacity);
      if (columns >= 1 && rows >= 1) {
         // Center the columns horizontally inside the area.
         double startX = (width - ((columns - 1) * gap + columns * itemWidth)) / 2.0 + area.left;
         for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
               // Rows start at area.top; only the horizontal axis is centered.
               slots.add(new SlotMm(column * pitchX + startX, row * pitchY + area.top));
            }
         }
      }
      // Counts can go negative when the area is smaller than the gap allows; they are reported as
      // 0, with no slots.
      return buildLayout(paperWidth, paperHeight, area, columns < 0 ? 0 : columns, rows < 0 ? 0 : rows, itemWidth,
            itemHeight, slots, SlotDistribution.GRID, rulerSide);
   }

   /**
    * The slot count always equals the list size; the usable size comes from the area, not from the
    * slots.
    */
   public static SheetGrid buildLayout(double paperWidth, double paperHeight, Area area, int columns, int rows,
         double slotWidth, double slotHeight, List slots, SlotDistribution distribution, RulerSide rulerSide) {
      int size = slots.size();
      double height = area.height;
      double width = area.width;
      return new SheetGrid(paperWidth, paperHeight, width, height, columns, rows, size, slotWidth, slotHeight, slots,
            distribution, rulerSide, 12288);
   }

   /**
    * Reads 13 bytes as fixed big-endian fields: 1 byte, 2 bytes, three single bytes, 4 bytes, 2
    * bytes, 1 byte. Bytes past index 12 are ignored.
    */
   public static KeyPayload parsePayload(byte[] bytes) {
      if (bytes.length < 13) {
         throw new IllegalArgumentException("payload: hacen falta 13 bytes");
      }
      // Java bytes are signed; the mask turns 0xFF into 255 instead of -1.
      int byte0 = bytes[0] & 0xff;
      int highByte1 = (bytes[1] & 0xff) << 8;
      // Example: bytes 0x01, 0x02 give 258.
      int word1 = bytes[2] & 0xff | highByte1;
      int byte3 = bytes[3] & 0xff;
      int byte4 = bytes[4] & 0xff;
      int byte5 = bytes[5] & 0xff;
      // Held in a long so that values with the top bit set stay positive: FF FF FF FF gives
      // 4294967295.
      long dword6 = (bytes[6] & 0xffL) << 24 | (bytes[7] & 0xffL) << 16 | (bytes[8] & 0xffL) << 8 | 0xffL & bytes[9];
      int word10 = (bytes[10] & 0xff) << 8 | bytes[11] & 0xff;
      int byte12 = bytes[12] & 0xff;
      return new KeyPayload(byte0, word1, byte3, byte4, byte5, dword6, word10, byte12);
   }

   /**
    * Picks a sheet layout for one cut size among grid and, in rotated mode, staggered candidates,
    * with the ruler band at the bottom or right. It throws on non-positive paper or cut sizes,
    * negative inset, gap or band, or an empty usable area.
    */
   public static SheetGrid layoutPaper(double paperWidthMm, double paperHeightMm, double itemWidthMm,
         double itemHeightMm, double insetMm, double gapMm, double rulerMm, boolean rotated,
         OverflowMode preference) {
      i_2.e(preference, "preference");
      // The negated comparisons also reject NaN, since NaN fails every comparison.
      if (!(paperWidthMm > 0.0) || !(paperHeightMm > 0.0)) {
         throw new IllegalArgumentException("paper invalido");
      }
      if (!(itemWidthMm > 0.0) || !(itemHeightMm > 0.0)) {
         throw new IllegalArgumentException("corte invalido");
      }
      if (!(insetMm >= 0.0) || !(gapMm >= 0.0) || !(rulerMm >= 0.0)) {
         throw new IllegalArgumentException("margen/gap/banda invalidos");
      }
      // The inset comes off all four sides. The ruler band then comes off the height (bottom area)
      // or the width (right area).
      double doubleInset = 2 * insetMm;
      double usableWidth = paperWidthMm - doubleInset;
      double usableHeight = paperHeightMm - doubleInset;
      double heightAboveRuler = usableHeight - rulerMm;
      Area bottomArea = new Area(insetMm, insetMm, usableWidth, heightAboveRuler);
      // Only the bottom area is checked here; the right-side candidate has its own guard below.
      if (!(usableWidth > 0.0) || !(heightAboveRuler > 0.0)) {
         throw new IllegalArgumentException("area util vacia");
      }
      double widthBesideRuler = usableWidth - rulerMm;
      Area rightArea = new Area(insetMm, insetMm, widthBesideRuler, usableHeight);
      ArrayList candidates = new ArrayList<>();
      RulerSide bottom = RulerSide.BOTTOM;
      candidates.add(gridLayout(paperWidthMm, paperHeightMm, bottomArea, itemWidthMm, itemHeightMm, gapMm, bottom));
      RulerSide right = RulerSide.RIGHT;
      // The right-ruler grid is tried only when there is a band and room beside it.
      if (rulerMm > 0.0 && widthBesideRuler > 0.0 && usableHeight > 0.0) {
         candidates.add(gridLayout(paperWidthMm, paperHeightMm, rightArea, itemWidthMm, itemHeightMm, gapMm, right));
      }
      // In rotated mode the staggered layouts take itemWidthMm as the diameter; itemHeightMm is
      // not passed to them.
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
      // Candidates with no slot are dropped before choosing.
      ArrayList usable = new ArrayList<>();
      for (Object candidate : candidates) {
         if (((SheetGrid) candidate).slotCount >= 1) {
            usable.add(candidate);
         }
      }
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
         // With no usable candidate, get(0) throws IndexOutOfBoundsException; at least one cut
         // must fit somewhere.
         chosen = (SheetGrid) usable.get(0);
      }
      Iterator allIterator = usable.iterator();
      SheetGrid most = chosen;
      while (allIterator.hasNext()) {
         SheetGrid candidate = (SheetGrid) allIterator.next();
         // Strict > keeps the earliest candidate on ties, starting from the default choice, so
         // MORE never swaps to an equal count.
         if (candidate.slotCount > most.slotCount) {
            most = candidate;
         }
      }
      if (preference == OverflowMode.MORE) {
         chosen = most;
      }
      // Area-based upper bound; reaching it proves the layout optimal.
      double width = chosen.usableWidthMm;
      if (!(width <= 0.0)) {
         double height = chosen.usableHeightMm;
         if (!(height <= 0.0)) {
            // One extra gap per side, because n items need only n - 1 gaps; this matches the
            // column and row counts in gridLayout.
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
            // Example, not rotated: usable 190 x 270 mm, cut 50 x 50, gap 5 gives 195 * 275 / (55
            // * 55) = 17.7, so the bound is 17. The grid fits 3 x 5 = 15, so the result is
            // MEJOR_ENCONTRADO.
            int bound = (int) Math.floor(area / (cellHeight * cellWidth) + 1e-09);
            if (bound >= 0) {
               upperBound = bound;
            }
         }
      }
      int slotCount = chosen.slotCount;
      // OPTIMO_DEMOSTRADO only when the slot count equals the bound exactly. A bound of 0 (no
      // usable width or height) can never match, because every usable candidate holds at least one
      // slot.
      SolveState solveState = slotCount == upperBound ? SolveState.OPTIMO_DEMOSTRADO : SolveState.MEJOR_ENCONTRADO;
      return new SheetGrid(chosen.paperWidthMm, chosen.paperHeightMm, chosen.usableWidthMm, chosen.usableHeightMm,
            chosen.columnCount, chosen.rowCount, slotCount, chosen.slotWidthMm, chosen.slotHeightMm, chosen.slots,
            chosen.distribution, chosen.rulerSide, upperBound, solveState);
   }

   /**
    * Returns a copy of the style with every unset span and paragraph field replaced by a concrete
    * default. Text direction depends on the layout direction passed in.
    */
   public static final H_2 resolveTextStyle(H_2 style, L0.k_2 direction) {
      Object defaultStyle = H_2.d;
      A_2 span = style.a;
      K0.m_2 defaultForeground = B_2.d;
      K0.m_2 foreground = span.a;
      K0.m_2 resolvedForeground = foreground.equals(K0.l_2.a) ? B_2.d : foreground;
      long fontSize = span.b;
      long resolvedFontSize = Q1.a_2.C(fontSize) ? B_2.a : fontSize;
      E0.k_2 fontWeight = span.c;
      E0.k_2 resolvedWeight = fontWeight == null ? E0.k_2.f : fontWeight;
      E0.i_2 fontStyle = span.d;
      int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
      E0.i_2 resolvedFontStyle = new E0.i_2(fontStyleValue);
      E0.j_2 synthesis = span.e;
      int synthesisValue = synthesis != null ? synthesis.a : 1;
      E0.j_2 resolvedSynthesis = new E0.j_2(synthesisValue);
      E0.p_2 family = span.f;
      E0.p_2 resolvedFamily = family == null ? E0.p_2.a : family;
      String featureSettings = span.g;
      String resolvedFeatures = featureSettings == null ? "" : featureSettings;
      long letterSpacing = span.h;
      if (Q1.a_2.C(letterSpacing)) {
         letterSpacing = B_2.b;
      }
      K0.a_2 baselineShift = span.i;
      float shift = baselineShift != null ? baselineShift.a : 0.0F;
      K0.a_2 resolvedShift = new K0.a_2(shift);
      K0.n_2 geometricTransform = span.j;
      K0.n_2 resolvedTransform = geometricTransform == null ? K0.n_2.c : geometricTransform;
      G0.b_2 locales = span.k;
      if (locales == null) {
         G0.b_2 emptyLocales = G0.b_2.f;
         F0.n_2 cache = G0.c_2.a;
         LocaleList platformLocales = LocaleList.getDefault();
         // Reads and writes of both cache fields happen under one lock, so a list and its
         // converted locales are always stored together.
         synchronized ((B1.d_2) cache.c) {
            locales = (G0.b_2) cache.b;
            // The cache is rebuilt when empty or when the platform LocaleList is a different
            // instance. The test is by reference, so an equal but new list also rebuilds it.
            if (locales == null || platformLocales != (LocaleList) cache.a) {
               int size = platformLocales.size();
               ArrayList items = new ArrayList<>(size);
               for (int index = 0; index < size; index++) {
                  Locale locale = platformLocales.get(index);
                  items.add(new G0.a_2(locale));
               }
               locales = new G0.b_2(items);
               cache.a = platformLocales;
               cache.b = locales;
            }
         }
      }
      long background = span.l;
      long resolvedBackground = background == 16L ? B_2.c : background;
      K0.j_2 decoration = span.m;
      K0.j_2 resolvedDecoration = decoration == null ? K0.j_2.b : decoration;
      M_2 shadow = span.n;
      M_2 resolvedShadow = shadow == null ? M_2.d : shadow;
      c0.e_2 drawStyle = span.p;
      c0.e_2 resolvedDrawStyle = drawStyle == null ? c0.g_2.a : drawStyle;
      z0.u_2 platformSpan = span.o;
      A_2 resolvedSpan = new A_2(resolvedForeground, resolvedFontSize, resolvedWeight, resolvedFontStyle,
            resolvedSynthesis, resolvedFamily, resolvedFeatures, letterSpacing, resolvedShift, resolvedTransform,
            locales, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle);
      int defaultParagraphValue = z0.s_2.b;
      z0.r_2 paragraph = style.b;
      int textAlign = paragraph.a;
      if (textAlign == Integer.MIN_VALUE) {
         textAlign = 5;
      }
      int textDirection = paragraph.b;
      // An explicit 3 and an unset direction both resolve from the layout direction, to different
      // values. Any ordinal other than 0 or 1 throws.
      if (textDirection == 3) {
         int ordinal = direction.ordinal();
         if (ordinal == 0) {
            textDirection = 4;
         } else {
            if (ordinal != 1) {
               throw new X1.s_2();
            }
            textDirection = 5;
         }
      } else if (textDirection == Integer.MIN_VALUE) {
         int ordinal = direction.ordinal();
         if (ordinal == 0) {
            textDirection = 1;
         } else {
            if (ordinal != 1) {
               throw new X1.s_2();
            }
            textDirection = 2;
         }
      }
      long lineHeight = paragraph.c;
      long resolvedLineHeight = Q1.a_2.C(lineHeight) ? z0.s_2.a : lineHeight;
      K0.o_2 indent = paragraph.d;
      K0.o_2 resolvedIndent = indent == null ? K0.o_2.c : indent;
      int lineBreak = paragraph.g;
      int resolvedLineBreak = lineBreak == 0 ? K0.e_2.b : lineBreak;
      int hyphens = paragraph.h;
      int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
      K0.p_2 motion = paragraph.i;
      K0.p_2 resolvedMotion = motion == null ? K0.p_2.c : motion;
      t_2 platformParagraph = paragraph.e;
      K0.g_2 lineHeightStyle = paragraph.f;
      z0.r_2 resolvedParagraph = new z0.r_2(textAlign, textDirection, resolvedLineHeight, resolvedIndent,
            platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
      z0.v_2 platformStyle = style.c;
      return new H_2(resolvedSpan, resolvedParagraph, platformStyle);
   }

   public static final Resources currentResources(H.p_2 composer) {
      // Reading the configuration makes this call depend on it, so a configuration change re-runs
      // it even if the context is the same object.
      composer.k(AndroidCompositionLocals_androidKt.a);
      return ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources();
   }

   /**
    * Example: a square face of 50 gives "d50.0", and 50 x 90 gives "w50.0_h90.0". The key also
    * ends up in the "more_cuts_" test tag.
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
    * file: URIs open the path directly, and a URI without a path throws. Every other scheme goes
    * through the resolver.
    */
   public static ImageDecoder.Source createImageSource(ContentResolver resolver, Uri uri) {
      if (i_2.a(uri.getScheme(), "file")) {
         String path = uri.getPath();
         if (path == null) {
            throw new IllegalArgumentException("Required value was null.");
         }
         ImageDecoder.Source source = ImageDecoder.createSource(new File(path));
         i_2.b(source);
         return source;
      }
      ImageDecoder.Source source = ImageDecoder.createSource(resolver, uri);
      i_2.b(source);
      return source;
   }

   // Columns of round cuts, every other column shifted down by half a pitch.
   public static SheetGrid staggeredColumns(double paperWidth, double paperHeight, Area area, double diameter,
         double gap, RulerSide rulerSide) {
      double pitch = diameter + gap;
      int evenCount = countFit(area.height, diameter, pitch, 0.0);
      double height = area.height;
      double halfPitch = pitch / 2.0;
      int oddCount = countFit(height, diameter, pitch, halfPitch);
      SlotDistribution distribution = SlotDistribution.STAGGERED_COLS;
      // Both the unshifted and the shifted column must hold at least one disc, otherwise the
      // layout is empty.
      if (evenCount >= 1 && oddCount >= 1) {
         // The spacing between staggered columns keeps centres of neighbouring shifted discs one
         // pitch apart: sqrt(p² - (p/2)²) = p·√3/2. Example: diameter 50, gap 5 gives 47.63.
         double squared = pitch * pitch - halfPitch * halfPitch;
         double columnStep = Math.sqrt(squared < 0.0 ? 0.0 : squared);
         // The first column needs a full diameter, each further one a step. Example: width 190
         // gives floor(140 / 47.63) + 1 = 3 columns.
         int columns = (int) Math.floor((area.width - diameter) / columnStep + 1e-09) + 1;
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
               extent = Math.max(extent, offsetY + diameter);
            }
         }
         // Slots are built from 0 and then moved: vertically centered using the lowest disc edge,
         // horizontally flush with area.left.
         double top = (area.height - extent) / 2.0 + area.top;
         ArrayList placed = new ArrayList<>(A1.p_2.o0(slots));
         for (SlotMm slot : (ArrayList<SlotMm>) slots) {
            placed.add(new SlotMm(slot.x + area.left, slot.y + top));
         }
         placed.size();
         // The row count reported is the larger of the two column lengths; the shifted columns may
         // hold one fewer.
         return buildLayout(paperWidth, paperHeight, area, columns, Math.max(evenCount, oddCount), diameter, diameter,
               placed, distribution, rulerSide);
      }
      return buildLayout(paperWidth, paperHeight, area, 0, 0, diameter, diameter, A1.v_2.d, distribution, rulerSide);
   }

   // Rows of round cuts, every other row shifted right by half a pitch.
   public static SheetGrid staggeredRows(double paperWidth, double paperHeight, Area area, double diameter,
         double gap, RulerSide rulerSide) {
      double pitch = diameter + gap;
      int evenCount = countFit(area.width, diameter, pitch, 0.0);
      double width = area.width;
      double halfPitch = pitch / 2.0;
      int oddCount = countFit(width, diameter, pitch, halfPitch);
      SlotDistribution distribution = SlotDistribution.STAGGERED_ROWS;
      if (evenCount >= 1 && oddCount >= 1) {
         // Same geometry as staggeredColumns with the axes swapped: the row step is p·√3/2.
         double squared = pitch * pitch - halfPitch * halfPitch;
         double rowStep = Math.sqrt(squared < 0.0 ? 0.0 : squared);
         int rows = (int) Math.floor((area.height - diameter) / rowStep + 1e-09) + 1;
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
         // Rows are centered horizontally by their widest extent and start at area.top.
         double left = (area.width - extent) / 2.0 + area.left;
         ArrayList placed = new ArrayList<>(A1.p_2.o0(slots));
         for (SlotMm slot : (ArrayList<SlotMm>) slots) {
            placed.add(new SlotMm(slot.x + left, slot.y + area.top));
         }
         placed.size();
         // The column count reported is the larger of the two row lengths.
         return buildLayout(paperWidth, paperHeight, area, Math.max(evenCount, oddCount), rows, diameter, diameter,
               placed, distribution, rulerSide);
      }
      return buildLayout(paperWidth, paperHeight, area, 0, 0, diameter, diameter, A1.v_2.d, distribution, rulerSide);
   }
}
