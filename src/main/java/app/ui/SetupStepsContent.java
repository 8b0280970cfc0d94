/*
 * f draws one of three composable bodies, chosen by kind, into the composer passed as its first
 * argument. Kind 0 and the default kind each remember a BooleanToggleAction built over stepState,
 * with codes 7 and 10, and pass it with a content lambda to E.e1_2.f. Kind 1 builds a layout node
 * holding two texts: the app name, tagged with the current locale's language, and a label for the
 * Screen step read from stepState. Every branch skips its work through composer.P() when the low
 * two bits of the second argument equal 2 and composer.B() returns true.
 */
package app.ui;

import app.teldemex.R;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetupStepsContent implements N1.e_2 {
   // Selects which composable body this instance runs.
   public final int kind;
   /**
    * Kind 1 casts this state's value to UiState, and the other kinds hand the state itself to a
    * new BooleanToggleAction.
    */
   public final MutableState stepState;

   public SetupStepsContent(MutableState stepState, int kind) {
      super();
      this.kind = kind;
      this.stepState = stepState;
   }

   @Override
   public final Object f(Object firstArg, Object secondArg) {
      final T.m_2 factory = T.m_2.a;
      final H.V_2 empty = H.l_2.a;
      final Unit unit = Unit.INSTANCE;
      final MutableState stepState = this.stepState;
      switch (this.kind) {
         case 0: {
            H.p_2 composer = (H.p_2) firstArg;
            // With secondArg 2 the mask gives 2, so P() runs and nothing is emitted if B() is
            // true; with 3 the mask gives 3 and the body always runs.
            if ((((Number) secondArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               // The U call and the p(false) below wrap the cache lookup.
               composer.U(1273020966);
               Object value = composer.K();
               // K() returns the stored slot value, and only when it is the H.l_2.a marker is a
               // new action built and stored with d0, so a later pass where K() returns that
               // stored object reuses it.
               if (value == empty) {
                  value = new BooleanToggleAction(stepState, 7);
                  composer.d0(value);
               }

               N1.a_2 action = (N1.a_2) value;
               composer.p(false);
               // The action and the cached content lambda go to E.e1_2.f with no modifier and
               // fixed integer flags.
               E.e1_2.f(action, null, false, null, null, null, ComposableSingletons.cachedLambda37, composer, 805306374, 510);
            }

            return unit;
         }
         case 1: {
            H.p_2 composer = (H.p_2) firstArg;
            // This is the reverse of the skip test in the other branches: the body runs unless the
            // low bits are 2 and B() is true.
            if ((((Number) secondArg).intValue() & 3) != 2 || !composer.B()) {
               androidx.compose.ui.layout.MeasurePolicy policy = r.s_2.a(r.j_2.c, T.b_2.p, composer, 0);
               int key = composer.P_3;
               androidx.compose.runtime.CompositionLocalMap snapshot = composer.m();
               T.p_2 modifier = T.a_2.c(composer, factory);
               q0.k_2.c.getClass();
               kotlin.jvm.functions.Function0 factory2 = q0.j_2.b;
               composer.X();
               // When composer.O is set the node is created from factory2 through l, and otherwise
               // g0 is called instead.
               if (composer.O) {
                  composer.l(factory2);
               } else {
                  composer.g0();
               }

               // The policy, the local snapshot and the modifier are stored under the f, e and d
               // keys of q0.j_2, with the modifier written after the key block.
               H.d_2.R(composer, q0.j_2.f, policy);
               H.d_2.R(composer, q0.j_2.e, snapshot);
               kotlin.jvm.functions.Function2 block = q0.j_2.g;
               // A.k_2.q runs when O is set, or when Intrinsics.areEqual reports that K() does not match key.
               if (composer.O || !Intrinsics.areEqual(composer.K(), key)) {
                  A.k_2.q(key, composer, key, block);
               }

               H.d_2.R(composer, q0.j_2.d, modifier);
               String title1 = q.g_2.y(R.string.app_name, composer);
               H.W0_2 typographyLocal = E.o2.a;
               androidx.compose.ui.text.TextStyle textStyle = ((E.n2)composer.k(typographyLocal)).h;
               // The test tag ends with the language of the first configured locale, so a language
               // of "en" gives "app_name_en".
               E.f2_2.b(title1, androidx.compose.ui.platform.a_2.a(factory, "app_name_" + ((Configuration)composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0).getLanguage()), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 3120, 55292);
               List presets = AboutKt.swatchPresets;
               // The step is read from stepState each time this body runs, so the label follows
               // whatever Screen the UiState holds.
               Screen step = ((UiState)stepState.getValue()).step;
               composer.U(-1152862436);
               int title;
               // Ordinals 0 to 11 each map to a string resource. Any other ordinal throws NoWhenBranchMatchedException,
               // so a new SetupStep constant needs its own case here.
               switch (step.ordinal()) {
                  case 0:
                     title = R.string.step_home;
                     break;
                  case 1:
                     title = R.string.templates_title;
                     break;
                  case 2:
                     title = R.string.step_shape;
                     break;
                  case 3:
                     title = R.string.step_sheet;
                     break;
                  case 4:
                     title = R.string.step_designs;
                     break;
                  case 5:
                     title = R.string.step_editor;
                     break;
                  case 6:
                     title = R.string.my_measures;
                     break;
                  case 7:
                     title = R.string.edit_measure;
                     break;
                  case 8:
                     title = R.string.calibration_screen_title;
                     break;
                  case 9:
                     title = R.string.step_preview;
                     break;
                  case 10:
                     title = R.string.about_screen_title;
                     break;
                  case 11:
                     title = R.string.license_title;
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }

               String stepLabel = q.g_2.y(title, composer);
               composer.p(false);
               // The label uses field n of the same typography local that gave the title field h,
               // plus colour field s from E.e0_2.a.
               textStyle = ((E.n2)composer.k(typographyLocal)).n;
               long color = ((E.c0_2)composer.k(E.e0_2.a)).s;
               E.f2_2.b(stepLabel, androidx.compose.ui.platform.a_2.a(factory, "step_label"), color, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 48, 3120, 55288);
               // p(true) ends the node section begun with X.
               composer.p(true);
            } else {
               composer.P();
            }

            return unit;
         }
         default: {
            H.p_2 composer = (H.p_2) firstArg;
            if ((((Number) secondArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               composer.U(-1027906622);
               Object value = composer.K();
               if (value == empty) {
                  // The same cache pattern as kind 0, but with toggle code 10 and its own group
                  // key.
                  value = new BooleanToggleAction(stepState, 10);
                  composer.d0(value);
               }

               N1.a_2 items = (N1.a_2) value;
               composer.p(false);
               // Unlike kind 0, a modifier tagged "btn_cancel_delete" is passed, along with a
               // different lambda and different integer flags.
               E.e1_2.f(items, androidx.compose.ui.platform.a_2.a(factory, "btn_cancel_delete"), false, null, null, null, MeasureEditorSingletons.lambda7, composer, 805306422, 508);
            }

            return unit;
         }
      }
   }
}
