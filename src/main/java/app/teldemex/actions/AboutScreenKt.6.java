package app.teldemex.actions;

import L1.j_2;

import app.teldemex.ui.TeldemexViewModel;
import app.template.AppConfig;
import app.template.FontCatalog;
import app.template.TextItem;
import app.template.TextTemplate;

public abstract class AboutScreenKt {

    /**
     * Text editing toolbars, shown only when a text item is selected.
     * Organized in rows: title with edit and delete, position and size, then rotation, centering and reset.
     */
    public static final void TextEditToolbar(UiState uiState, AppConfig config, TeldemexViewModel model, H.r_2 composer, int i) {
        int dirty;
        composer.Y(12822766);
        // Each parameter takes two bits of i: 6 for uiState, 48 for config, 384 for model. When
        // the caller leaves a pair at zero, it is filled here from composer.i(): 4, 32 or 256 if
        // it reports true, otherwise 2, 16 or 128.
        if ((i & 6) == 0) {
            dirty = (composer.i(uiState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.i(config) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.i(model) ? 256 : 128;
        }
        // 147 masks the low bit plus one bit from each pair; 146 is 2|16|128, meaning all three
        // parameters are marked the same and the low bit is clear. Only in that case, and when
        // composer.D() holds, is the body skipped and composer.S() called instead.
        if ((dirty & 147) != 146 || !composer.D()) {
            TextItem text = uiState.d();
            // With no selected text item nothing is emitted. A ToolbarRestart with code 2 is still
            // registered, so this call is set up to run again later.
            if (text == null) {
                H.w0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ToolbarRestart(uiState, config, model, i, 2);
                }
                return;
            }
            FontCatalog fontCatalog = config.f;
            TextTemplate template;
            boolean isArcEnabled;
            // Arc mode needs all three to hold: a font catalog, a template for text.c, and
            // template.b() returning true. A missing catalog or template counts as not arc.
            if (fontCatalog != null && (template = fontCatalog.b(text.c)) != null && template.b()) {
                isArcEnabled = true;
            } else {
                isArcEnabled = false;
            }

            T.n_2 baseModifier = T.n_2.b;
            T.q_2 modifierA = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), "text_selected_bar");

            // The outer column and the position and rotation rows all use this spacing. The title
            // row uses 8.
            float smallSpacing = 4;
            r.v_2 columnPolicy = r.t_2.a(r.k_2.g(smallSpacing), T.b_2.t, composer, 6);
            // Read before the node is opened. It is compared below to decide whether the local-map
            // step has to run.
            int keyHash = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 columnModifier = T.a_2.d(composer, modifierA);
            q0.j_2.f_3.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            boolean applier = composer.a instanceof H.e_2;
            // If composer.a is not an H.e_2, H.d_2.I() runs and then throw null ends the call. The
            // same check comes before every node in this method.
            if (!applier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            // The node is created from nodeFactory only when composer.O is set. Otherwise j0() is
            // called.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            q0.h_2 hSetMeasurePolicy = q0.i_2.e;
            H.d_2.V(composer, hSetMeasurePolicy, columnPolicy);
            q0.h_2 hSetDensity = q0.i_2.d;
            H.d_2.V(composer, hSetDensity, localMap);
            q0.h_2 hSetLocalMap = q0.i_2.f;
            // This step runs only on the creating pass or when the stored value no longer equals
            // keyHash, so it does not repeat when nothing changed.
            if (composer.O || !j_2.a(composer.N(), keyHash)) {
                A.k_2.n(keyHash, composer, keyHash, hSetLocalMap);
            }
            q0.h_2 hSetModifier = q0.i_2.c;
            H.d_2.V(composer, hSetModifier, columnModifier);

            // Title row with edit and delete
            T.q_2 modifierA2 = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            T.h_2 rowAlignment = T.b_2.r;
            r.S_2 titleRowPolicy = r.Q_2.a(r.k_2.g(8), rowAlignment, composer, 54);
            int keyHash2 = composer.P_3;
            H.r0_2 localMap2 = composer.n();
            T.q_2 titleRowModifier = T.a_2.d(composer, modifierA2);
            if (!applier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, hSetMeasurePolicy, titleRowPolicy);
            H.d_2.V(composer, hSetDensity, localMap2);
            if (composer.O || !j_2.a(composer.N(), keyHash2)) {
                A.k_2.n(keyHash2, composer, keyHash2, hSetLocalMap);
            }
            H.d_2.V(composer, hSetModifier, titleRowModifier);
            E.M1_2.b(f.e_2.P(2131362192, composer), r.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131068);
            // Each callback sits between an X(key) with its own constant and a q(false). Keys must
            // stay distinct and every X must be matched, or the stored slots get out of step.
            composer.X(1581672895);
            boolean modelChanged = composer.i(model);
            Object rememberedEdit = composer.N();
            H.Z_2 empty = H.m_2.a;
            // The ModelAction is rebuilt only when model changed or the slot still holds the empty
            // marker. Otherwise the stored instance is reused, so the button gets the same
            // callback object on every pass.
            if (modelChanged || rememberedEdit == empty) {
                rememberedEdit = new ModelAction(model, 7);
                composer.g0(rememberedEdit);
            }
            K1.a_2 onEdit = (K1.a_2) rememberedEdit;
            composer.q(false);
            float buttonSize = 48;
            E.k1_2.f(onEdit, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_edit"), false, null, null, null, null, null, null, ComposableLambdas.editIcon, composer, 805306416, 508);
            composer.X(1581681089);
            boolean modelChanged2 = composer.i(model);
            Object rememberedDelete = composer.N();
            if (modelChanged2 || rememberedDelete == empty) {
                rememberedDelete = new ModelAction(model, 8);
                composer.g0(rememberedDelete);
            }
            K1.a_2 onDelete = (K1.a_2) rememberedDelete;
            composer.q(false);
            E.k1_2.f(onDelete, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_delete"), false, null, null, null, null, null, null, ComposableLambdas.deleteIcon, composer, 805306416, 508);
            // Closes the title row. The position row that follows is a sibling inside the outer
            // column.
            composer.q(true);

            // Position and size group
            T.q_2 modifierA3 = f.e_2.C(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), f.e_2.L(composer));
            r.S_2 positionRowPolicy = r.Q_2.a(r.k_2.g(smallSpacing), rowAlignment, composer, 54);
            int keyHash3 = composer.P_3;
            H.r0_2 localMap3 = composer.n();
            T.q_2 positionRowModifier = T.a_2.d(composer, modifierA3);
            if (!applier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, hSetMeasurePolicy, positionRowPolicy);
            H.d_2.V(composer, hSetDensity, localMap3);
            if (composer.O || !j_2.a(composer.N(), keyHash3)) {
                A.k_2.n(keyHash3, composer, keyHash3, hSetLocalMap);
            }
            H.d_2.V(composer, hSetModifier, positionRowModifier);

            // Only the four move buttons receive this value as their third argument. Every other
            // button passes false, so they differ only when the text uses an arc template.
            boolean isDisabledArc = !isArcEnabled;
            T.q_2 modifierA4 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_left");
            composer.X(1581698088);
            boolean modelChanged3 = composer.i(model);
            Object rememberedLeft = composer.N();
            if (modelChanged3 || rememberedLeft == empty) {
                rememberedLeft = new ModelAction(model, 9);
                composer.g0(rememberedLeft);
            }
            K1.a_2 onLeft = (K1.a_2) rememberedLeft;
            composer.q(false);
            // The last mask is 504 here and 508 on the other buttons. 508 − 504 = 4 clears the bit
            // for the third argument, which this call supplies as a variable.
            E.k1_2.f(onLeft, modifierA4, isDisabledArc, null, null, null, null, null, null, ComposableLambdas.leftIcon, composer, 805306416, 504);
            T.q_2 modifierA5 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_right");
            composer.X(1581715079);
            boolean modelChanged4 = composer.i(model);
            Object rememberedRight = composer.N();
            if (modelChanged4 || rememberedRight == empty) {
                rememberedRight = new ModelAction(model, 10);
                composer.g0(rememberedRight);
            }
            K1.a_2 onRight = (K1.a_2) rememberedRight;
            composer.q(false);
            E.k1_2.f(onRight, modifierA5, isDisabledArc, null, null, null, null, null, null, ComposableLambdas.rightIcon, composer, 805306416, 504);
            T.q_2 modifierA6 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_up");
            composer.X(1581732104);
            boolean modelChanged5 = composer.i(model);
            Object rememberedUp = composer.N();
            if (modelChanged5 || rememberedUp == empty) {
                rememberedUp = new ModelAction(model, 11);
                composer.g0(rememberedUp);
            }
            K1.a_2 onUp = (K1.a_2) rememberedUp;
            composer.q(false);
            E.k1_2.f(onUp, modifierA6, isDisabledArc, null, null, null, null, null, null, ComposableLambdas.upIcon, composer, 805306416, 504);
            T.q_2 modifierA7 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_down");
            composer.X(1581748967);
            boolean modelChanged6 = composer.i(model);
            Object rememberedDown = composer.N();
            if (modelChanged6 || rememberedDown == empty) {
                rememberedDown = new ModelAction(model, 12);
                composer.g0(rememberedDown);
            }
            K1.a_2 onDown = (K1.a_2) rememberedDown;
            composer.q(false);
            E.k1_2.f(onDown, modifierA7, isDisabledArc, null, null, null, null, null, null, ComposableLambdas.downIcon, composer, 805306416, 504);

            // Size Group
            composer.X(1581765923);
            boolean modelChanged7 = composer.i(model);
            Object rememberedSizeMinus = composer.N();
            if (modelChanged7 || rememberedSizeMinus == empty) {
                rememberedSizeMinus = new ModelAction(model, 13);
                composer.g0(rememberedSizeMinus);
            }
            K1.a_2 onSizeMinus = (K1.a_2) rememberedSizeMinus;
            composer.q(false);
            E.k1_2.f(onSizeMinus, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_size_minus"), false, null, null, null, null, null, null, ComposableLambdas.sizeMinusIcon, composer, 805306416, 508);
            composer.X(1581781890);
            boolean modelChanged8 = composer.i(model);
            Object rememberedSizePlus = composer.N();
            if (modelChanged8 || rememberedSizePlus == empty) {
                rememberedSizePlus = new ModelAction(model, 14);
                composer.g0(rememberedSizePlus);
            }
            K1.a_2 onSizePlus = (K1.a_2) rememberedSizePlus;
            composer.q(false);
            E.k1_2.f(onSizePlus, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_size_plus"), false, null, null, null, null, null, null, ComposableLambdas.sizePlusIcon, composer, 805306416, 508);
            // Closes the row that holds both the move buttons and the size buttons. The "Size
            // Group" buttons are not in a row of their own.
            composer.q(true);

            // Rotation Group
            T.q_2 modifierA8 = f.e_2.C(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), f.e_2.L(composer));
            r.S_2 rotationRowPolicy = r.Q_2.a(r.k_2.g(smallSpacing), rowAlignment, composer, 54);
            int keyHash4 = composer.P_3;
            H.r0_2 localMap4 = composer.n();
            T.q_2 rotationRowModifier = T.a_2.d(composer, modifierA8);
            if (!applier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, hSetMeasurePolicy, rotationRowPolicy);
            H.d_2.V(composer, hSetDensity, localMap4);
            if (composer.O || !j_2.a(composer.N(), keyHash4)) {
                A.k_2.n(keyHash4, composer, keyHash4, hSetLocalMap);
            }
            H.d_2.V(composer, hSetModifier, rotationRowModifier);

            composer.X(1581806374);
            boolean modelChanged9 = composer.i(model);
            Object rememberedRotateLeft = composer.N();
            if (modelChanged9 || rememberedRotateLeft == empty) {
                rememberedRotateLeft = new ModelAction(model, 15);
                composer.g0(rememberedRotateLeft);
            }
            K1.a_2 onRotateLeft = (K1.a_2) rememberedRotateLeft;
            composer.q(false);
            E.k1_2.f(onRotateLeft, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_rotate_left"), false, null, null, null, null, null, null, ComposableLambdas.rotateLeftIcon, composer, 805306416, 508);
            composer.X(1581815397);
            boolean modelChanged10 = composer.i(model);
            Object rememberedRotateRight = composer.N();
            if (modelChanged10 || rememberedRotateRight == empty) {
                // Action codes are not in button order. Rotate right uses 4, center 5, reset 6,
                // while edit through rotate left use 7 to 15. The code picks the model action, so
                // swapping one swaps what the button does.
                rememberedRotateRight = new ModelAction(model, 4);
                composer.g0(rememberedRotateRight);
            }
            K1.a_2 onRotateRight = (K1.a_2) rememberedRotateRight;
            composer.q(false);
            E.k1_2.f(onRotateRight, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_rotate_right"), false, null, null, null, null, null, null, ComposableLambdas.rotateRightIcon, composer, 805306416, 508);

            // Reset/Actions
            composer.X(1581824449);
            boolean modelChanged11 = composer.i(model);
            Object rememberedCenter = composer.N();
            if (modelChanged11 || rememberedCenter == empty) {
                rememberedCenter = new ModelAction(model, 5);
                composer.g0(rememberedCenter);
            }
            K1.a_2 onCenter = (K1.a_2) rememberedCenter;
            composer.q(false);
            E.k1_2.f(onCenter, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_center"), false, null, null, null, null, null, null, ComposableLambdas.centerIcon, composer, 805306416, 508);
            composer.X(1581832992);
            boolean modelChanged12 = composer.i(model);
            Object rememberedReset = composer.N();
            if (modelChanged12 || rememberedReset == empty) {
                rememberedReset = new ModelAction(model, 6);
                composer.g0(rememberedReset);
            }
            K1.a_2 onReset = (K1.a_2) rememberedReset;
            composer.q(false);
            E.k1_2.f(onReset, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, buttonSize, 0.0F, 2), "btn_text_reset"), false, null, null, null, null, null, null, ComposableLambdas.resetIcon, composer, 805306416, 508);

            // Closes the rotation row, which also holds the center and reset buttons.
            composer.q(true);

            // An empty group that is opened and closed at once. It keeps the X/q pairing balanced
            // before the outer column is closed.
            composer.X(121961040);
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        // Registered on both the drawn and the skipped paths, with code 3. The early return above
        // uses code 2.
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToolbarRestart(uiState, config, model, i, 3);
        }
    }
}
