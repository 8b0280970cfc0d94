package app.ui;

import O1.i_2;

import app.teldemex.actions.ModelAction;
import app.teldemex.model.AppConfig;
import app.teldemex.model.Design;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextLayer;
import app.teldemex.model.TextShape;
import app.teldemex.ui.TeldemexViewModel;
import app.template2.DesignLayer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Abstract holder for static composable panels; being abstract it cannot be instantiated directly.
 */
public abstract class AboutKt {

    // RGB colour presets paired with the string resource of their display name.
    public static final List<Swatch> swatchPresets = A1.o_2.l0(new Swatch[]{new Swatch(0xFFFFFF, 2131361873), new Swatch(0x000000, 2131361857), new Swatch(0x9E9E9E, 2131361859), new Swatch(0xE53935, 2131361871), new Swatch(0x1E88E5, 2131361858), new Swatch(0x43A047, 2131361860), new Swatch(0xFDD835, 2131361874), new Swatch(0xFB8C00, 2131361864), new Swatch(0x00897B, 2131361872), new Swatch(0x3949AB, 2131361861), new Swatch(0x8E24AA, 2131361870), new Swatch(0xD81B60, 2131361869)});

    /**
     * Size panel for the layer whose id equals state.selectedLayerId. It renders nothing when
     * there is no design, no layer list or no matching id. Slider bounds come from shape's width
     * and height.
     */
    public static final void layerSizePanel(final UiState state, final ShapeDef shape, final TeldemexViewModel vm, H.p_2 $composer, int $changed) {
        $composer.V(-222278573);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.h(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(shape) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(vm) ? 256 : 128;
        }
        // Each argument takes three bits of $dirty, and 146 is the "same" bit of all three (2 + 16
        // + 128). The body is skipped only when all three match that and $composer.B() allows it;
        // bit 1 (147 - 146) forces a run.
        if (($dirty & 147) != 146 || !$composer.B()) {
            DesignLayer selectedLayer = null;
            Design design = state.getDesign();
            if (design != null) {
                Iterable list = design.layers;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object element$iv = iterator.next();
                        DesignLayer it = (DesignLayer) element$iv;
                        // The first layer with a matching id wins, so any later duplicate id is
                        // never shown.
                        if (i_2.a(it.id, state.selectedLayerId)) {
                            selectedLayer = it;
                            break;
                        }
                    }
                }
            }
            DesignLayer layer = selectedLayer;
            if (layer == null) {
                // No selected layer: schedule a restart and render nothing.
                H.s0 sv = $composer.t();
                if (sv != null) {
                    // The restart gets the caller's $changed, not $dirty, so the rerun repeats the
                    // argument checks. Tag 0 marks this early exit; the normal path below uses 1.
                    sv.d = new MeasureActionTask(state, shape, vm, $changed, 0);
                    return;
                }
                return;
            }
            DesignLayer layer2 = layer;
            double real = shape.width;
            double area = shape.height;
            float minPct = (float) layer2.minSize(real, area);
            // The upper bound is twice the larger side, e.g. width 30 and height 50 give a maximum
            // of 100.
            float maxPct = (float) (Math.max(real, area) * ((double) 2));
            $composer.U(-973030866);
            String layerId = layer2.id;
            // Remembered flag, recreated whenever the selected layer changes.
            boolean invalid = $composer.f(layerId);
            Object remembered = $composer.K();
            H.V_2 empty = H.l_2.a;
            // A fresh false flag is stored on first composition or when the layer id changes.
            // Every layer therefore starts unpicked.
            if (invalid || remembered == empty) {
                remembered = H.d_2.J(Boolean.FALSE, H.V_2.i);
                $composer.d0(remembered);
            }
            final H.b0_2 justPicked$delegate = (H.b0_2) remembered;
            $composer.p(false);
            T.m_2 companion = T.m_2.a;
            T.p_2 m = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), "layer_selected_bar");
            float spacing4 = 4;
            r.u_2 columnPolicy = r.s_2.a(r.j_2.g(spacing4), T.b_2.p, $composer, 6);
            int compoundKeyHash$iv = $composer.P_3;
            H.m0_2 localMap$iv = $composer.m();
            T.p_2 materialized$iv = T.a_2.c($composer, m);
            q0.i_2 factory$iv = q0.j_2.b;
            $composer.X();
            // When O is set the node is built from factory$iv; otherwise the existing node is
            // kept. Both paths then reapply policy, locals and modifier in the same order.
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.g0();
            }
            q0.h_2 setPolicy = q0.j_2.f;
            H.d_2.R($composer, setPolicy, columnPolicy);
            q0.h_2 setLocalMap = q0.j_2.e;
            H.d_2.R($composer, setLocalMap, localMap$iv);
            q0.h_2 set$iv$iv = q0.j_2.g;
            // The compound hash is written only on insertion or when the stored value differs,
            // which avoids a redundant write on every pass.
            if ($composer.O || !i_2.a($composer.K(), compoundKeyHash$iv)) {
                A.k_2.q(compoundKeyHash$iv, $composer, compoundKeyHash$iv, set$iv$iv);
            }
            q0.h_2 setModifier = q0.j_2.d;
            H.d_2.R($composer, setModifier, materialized$iv);
            T.p_2 modifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
            T.g_2 centerVertically = T.b_2.n;
            int spacing82 = 8;
            r.c0_2 rowPolicy = r.b0_2.b(r.j_2.g(spacing82), centerVertically, $composer, 54);
            int compoundKeyHash$iv2 = $composer.P_3;
            H.m0_2 localMap$iv2 = $composer.m();
            T.p_2 materialized$iv2 = T.a_2.c($composer, modifier);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.g0();
            }
            H.d_2.R($composer, setPolicy, rowPolicy);
            H.d_2.R($composer, setLocalMap, localMap$iv2);
            if ($composer.O || !i_2.a($composer.K(), compoundKeyHash$iv2)) {
                A.k_2.q(compoundKeyHash$iv2, $composer, compoundKeyHash$iv2, set$iv$iv);
            }
            H.d_2.R($composer, setModifier, materialized$iv2);
            // Resource 2131362007 is formatted with the layer id as its single argument.
            String label = q.g_2.z(2131362007, new Object[]{layerId}, $composer);
            T.p_2 labelModifier = r.d0_2.a();
            Object[] objArr$iv2 = new Object[1];
            E.f2_2.b(label, labelModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131068);
            // Locale.US keeps a dot as the decimal separator whatever the device locale. For
            // example, 12.345 shows as "12.3 mm".
            Locale locale = Locale.US;
            double sizeMm = layer2.sizeMm;
            objArr$iv2[0] = sizeMm;
            E.f2_2.b(String.format(locale, "%.1f mm", Arrays.copyOf(objArr$iv2, 1)), androidx.compose.ui.platform.a_2.a(companion, "layer_size_value"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 131068);
            $composer.p(true);
            $composer.U(97088982);
            $composer.p(false);
            // sizeMm goes through a.a_2.x with the same minPct/maxPct bounds given to sliderRange.
            float sliderValue = a.a_2.x((float) sizeMm, minPct, maxPct);
            T1.a_2 sliderRange = new T1.a_2(minPct, maxPct);
            // A locked layer shows its size but the slider is disabled.
            boolean sliderEnabled = !layer2.locked;
            T.p_2 sliderModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), "layer_size_slider");
            $composer.U(97111510);
            // A non-short-circuit | makes both checks run on every pass. The order of composer
            // calls therefore stays the same whichever one reports a change.
            boolean invalidChange = $composer.f(justPicked$delegate) | $composer.h(vm);
            Object changeHandler = $composer.K();
            if (invalidChange || changeHandler == empty) {
                // The handler captures the current vm and flag, so it is rebuilt whenever either
                // one changes.
                changeHandler = new SliderValueChange(vm, justPicked$delegate);
                $composer.d0(changeHandler);
            }
            N1.c_2 onValueChange = (N1.c_2) changeHandler;
            $composer.p(false);
            $composer.U(97119472);
            boolean invalidFinish = $composer.f(justPicked$delegate) | $composer.h(vm);
            Object finishHandler = $composer.K();
            if (invalidFinish || finishHandler == empty) {
                // The finish handler shares the justPicked flag with the change handler, and both
                // are invalidated by the same two checks.
                finishHandler = new ModelAction(4, vm, justPicked$delegate);
                $composer.d0(finishHandler);
            }
            N1.a_2 onValueChangeFinished = (N1.a_2) finishHandler;
            $composer.p(false);
            E.N1_2.b(sliderValue, onValueChange, sliderModifier, sliderEnabled, sliderRange, onValueChangeFinished, null, null, $composer, 384);
            r.G_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), r.j_2.g(spacing4), r.j_2.g(0), 0, 0, null, P.f_2.b(-403978216, new LayerOptionsContent(layer2, vm), $composer), $composer, 1573302);
            $composer.p(true);
        } else {
            $composer.P();
        }
        // Normal exit registers the restart with tag 1 and the same original $changed.
        H.s0 ttv = $composer.t();
        if (ttv != null) {
            ttv.d = new MeasureActionTask(state, shape, vm, $changed, 1);
        }
    }

    /**
     * Toolbar for the selected text layer: edit, delete and collapse, plus move, size, rotate and
     * reset rows while textToolsExpanded is set. It renders nothing when no text is selected.
     */
    public static final void textEditPanel(final UiState state, final AppConfig config, final TeldemexViewModel vm, H.p_2 $composer, int $changed) {
        $composer.V(12822766);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.h(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(config) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(vm) ? 256 : 128;
        }
        if (($dirty & 147) != 146 || !$composer.B()) {
            TextLayer selected = state.getSelectedText();
            if (selected == null) {
                // No selected text: schedule a restart and render nothing.
                H.s0 ttv = $composer.t();
                if (ttv != null) {
                    // The restart uses LayerButtonRow with tag 0 for this early exit, against tag
                    // 1 at the end.
                    ttv.d = new LayerButtonRow(state, config, vm, $changed, 0);
                    return;
                }
                return;
            }
            TextShape textShape = config.textShapes.find(selected.shapeKey);
            boolean isCurved = true;
            // A shapeKey that config.textShapes cannot find counts as straight, so the move
            // buttons stay enabled.
            if (textShape == null || !textShape.isCurved()) {
                isCurved = false;
            }
            // Move buttons are only enabled for straight text.
            boolean nonCurved = !isCurved;
            float btnSize = 48;
            float spacing4 = 4;
            T.m_2 companion = T.m_2.a;
            T.p_2 m = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), "text_selected_bar");
            r.u_2 columnPolicy = r.s_2.a(r.j_2.g(spacing4), T.b_2.p, $composer, 6);
            int compoundKeyHash$iv = $composer.P_3;
            H.m0_2 localMap$iv = $composer.m();
            T.p_2 materialized$iv = T.a_2.c($composer, m);
            q0.i_2 factory$iv = q0.j_2.b;
            $composer.X();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.g0();
            }
            q0.h_2 setPolicy = q0.j_2.f;
            H.d_2.R($composer, setPolicy, columnPolicy);
            q0.h_2 setLocalMap = q0.j_2.e;
            H.d_2.R($composer, setLocalMap, localMap$iv);
            q0.h_2 set$iv$iv = q0.j_2.g;
            if ($composer.O || !i_2.a($composer.K(), compoundKeyHash$iv)) {
                A.k_2.q(compoundKeyHash$iv, $composer, compoundKeyHash$iv, set$iv$iv);
            }
            q0.h_2 setModifier = q0.j_2.d;
            H.d_2.R($composer, setModifier, materialized$iv);
            T.p_2 modifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
            T.g_2 centerVertically = T.b_2.n;
            int spacing82 = 8;
            r.c0_2 rowPolicy = r.b0_2.b(r.j_2.g(spacing82), centerVertically, $composer, 54);
            int compoundKeyHash$iv2 = $composer.P_3;
            H.m0_2 localMap$iv2 = $composer.m();
            T.p_2 materialized$iv2 = T.a_2.c($composer, modifier);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.g0();
            }
            H.d_2.R($composer, setPolicy, rowPolicy);
            H.d_2.R($composer, setLocalMap, localMap$iv2);
            if ($composer.O || !i_2.a($composer.K(), compoundKeyHash$iv2)) {
                A.k_2.q(compoundKeyHash$iv2, $composer, compoundKeyHash$iv2, set$iv$iv);
            }
            H.d_2.R($composer, setModifier, materialized$iv2);
            E.f2_2.b(q.g_2.y(2131362278, $composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131068);
            // Every button handler is remembered in its own group and rebuilt only when vm
            // changes. Each U call is closed by the p(false) after the cast, and the pairs must
            // stay balanced on every path.
            $composer.U(1582686143);
            boolean invalid$iv = $composer.h(vm);
            Object it$iv = $composer.K();
            H.V_2 companion$iv = H.l_2.a;
            if (invalid$iv || it$iv == companion$iv) {
                // The numbers passed to ViewModelAction select the action. Edit, delete and the
                // rest each use a distinct code from 4 to 16, and reusing one would make two
                // buttons do the same thing.
                it$iv = new ViewModelAction(vm, 8);
                $composer.d0(it$iv);
            }
            N1.a_2 fn$iv = (N1.a_2) it$iv;
            $composer.p(false);
            E.e1_2.f(fn$iv, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_edit"), false, null, null, null, ComposableSingletons.editIcon, $composer, 805306416, 508);
            $composer.U(1582694337);
            boolean invalid$iv2 = $composer.h(vm);
            Object it$iv2 = $composer.K();
            if (invalid$iv2 || it$iv2 == companion$iv) {
                it$iv2 = new ViewModelAction(vm, 9);
                $composer.d0(it$iv2);
            }
            N1.a_2 fn$iv3 = (N1.a_2) it$iv2;
            $composer.p(false);
            E.e1_2.f(fn$iv3, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_delete"), false, null, null, null, ComposableSingletons.deleteIcon, $composer, 805306416, 508);
            $composer.U(1582702721);
            boolean invalid$iv3 = $composer.h(vm);
            Object it$iv3 = $composer.K();
            if (invalid$iv3 || it$iv3 == companion$iv) {
                it$iv3 = new ViewModelAction(vm, 10);
                $composer.d0(it$iv3);
            }
            N1.a_2 fn$iv4 = (N1.a_2) it$iv3;
            $composer.p(false);
            // The collapse icon is built from state, so it recomposes with the expanded flag.
            E.e1_2.f(fn$iv4, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_collapse"), false, null, null, null, P.f_2.b(-872730241, new ExpandIconContent(state, 1), $composer), $composer, 805306416, 508);
            $composer.p(true);
            $composer.U(122849119);
            // Expanded tools: two scrollable rows of move, size, rotate and reset buttons.
            if (state.textToolsExpanded) {
                T.p_2 m2 = Q1.a_2.y(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), Q1.a_2.G($composer));
                r.c0_2 rowPolicy2 = r.b0_2.b(r.j_2.g(spacing4), centerVertically, $composer, 54);
                int compoundKeyHash$iv3 = $composer.P_3;
                H.m0_2 localMap$iv3 = $composer.m();
                T.p_2 materialized$iv3 = T.a_2.c($composer, m2);
                $composer.X();
                if ($composer.O) {
                    $composer.l(factory$iv);
                } else {
                    $composer.g0();
                }
                H.d_2.R($composer, setPolicy, rowPolicy2);
                H.d_2.R($composer, setLocalMap, localMap$iv3);
                if ($composer.O || !i_2.a($composer.K(), compoundKeyHash$iv3)) {
                    A.k_2.q(compoundKeyHash$iv3, $composer, compoundKeyHash$iv3, set$iv$iv);
                }
                H.d_2.R($composer, setModifier, materialized$iv3);
                T.p_2 leftModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_left");
                $composer.U(1582735976);
                boolean invalid$iv4 = $composer.h(vm);
                Object it$iv4 = $composer.K();
                if (invalid$iv4 || it$iv4 == companion$iv) {
                    it$iv4 = new ViewModelAction(vm, 11);
                    $composer.d0(it$iv4);
                }
                N1.a_2 fn$iv5 = (N1.a_2) it$iv4;
                $composer.p(false);
                // The move buttons pass nonCurved together with a last mask of 504, where the
                // other buttons pass false with 508. Change the argument and the mask together.
                E.e1_2.f(fn$iv5, leftModifier, nonCurved, null, null, null, ComposableSingletons.leftIcon, $composer, 805306416, 504);
                T.p_2 rightModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_right");
                $composer.U(1582752967);
                boolean invalid$iv5 = $composer.h(vm);
                Object it$iv5 = $composer.K();
                if (invalid$iv5 || it$iv5 == companion$iv) {
                    it$iv5 = new ViewModelAction(vm, 12);
                    $composer.d0(it$iv5);
                }
                N1.a_2 fn$iv6 = (N1.a_2) it$iv5;
                $composer.p(false);
                E.e1_2.f(fn$iv6, rightModifier, nonCurved, null, null, null, ComposableSingletons.rightIcon, $composer, 805306416, 504);
                T.p_2 upModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_up");
                $composer.U(1582769992);
                boolean invalid$iv6 = $composer.h(vm);
                Object it$iv6 = $composer.K();
                if (invalid$iv6 || it$iv6 == companion$iv) {
                    it$iv6 = new ViewModelAction(vm, 13);
                    $composer.d0(it$iv6);
                }
                N1.a_2 fn$iv7 = (N1.a_2) it$iv6;
                $composer.p(false);
                E.e1_2.f(fn$iv7, upModifier, nonCurved, null, null, null, ComposableSingletons.upIcon, $composer, 805306416, 504);
                T.p_2 downModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_down");
                $composer.U(1582786855);
                boolean invalid$iv7 = $composer.h(vm);
                Object it$iv7 = $composer.K();
                if (invalid$iv7 || it$iv7 == companion$iv) {
                    it$iv7 = new ViewModelAction(vm, 14);
                    $composer.d0(it$iv7);
                }
                N1.a_2 fn$iv8 = (N1.a_2) it$iv7;
                $composer.p(false);
                E.e1_2.f(fn$iv8, downModifier, nonCurved, null, null, null, ComposableSingletons.downIcon, $composer, 805306416, 504);
                $composer.U(1582803811);
                boolean invalid$iv8 = $composer.h(vm);
                Object it$iv8 = $composer.K();
                if (invalid$iv8 || it$iv8 == companion$iv) {
                    it$iv8 = new ViewModelAction(vm, 15);
                    $composer.d0(it$iv8);
                }
                N1.a_2 fn$iv9 = (N1.a_2) it$iv8;
                $composer.p(false);
                // The size buttons do not depend on curvature, unlike the move buttons in the row
                // above.
                E.e1_2.f(fn$iv9, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_size_minus"), false, null, null, null, ComposableSingletons.sizeMinusIcon, $composer, 805306416, 508);
                $composer.U(1582819778);
                boolean invalid$iv9 = $composer.h(vm);
                Object it$iv9 = $composer.K();
                if (invalid$iv9 || it$iv9 == companion$iv) {
                    it$iv9 = new ViewModelAction(vm, 16);
                    $composer.d0(it$iv9);
                }
                N1.a_2 fn$iv10 = (N1.a_2) it$iv9;
                $composer.p(false);
                E.e1_2.f(fn$iv10, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_size_plus"), false, null, null, null, ComposableSingletons.sizePlusIcon, $composer, 805306416, 508);
                // This closes the first tool row before the second row opens. Both rows reuse the
                // same factory and setters.
                $composer.p(true);
                T.p_2 m3 = Q1.a_2.y(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), Q1.a_2.G($composer));
                r.c0_2 rowPolicy3 = r.b0_2.b(r.j_2.g(spacing4), centerVertically, $composer, 54);
                int compoundKeyHash$iv4 = $composer.P_3;
                H.m0_2 localMap$iv4 = $composer.m();
                T.p_2 materialized$iv4 = T.a_2.c($composer, m3);
                $composer.X();
                if ($composer.O) {
                    $composer.l(factory$iv);
                } else {
                    $composer.g0();
                }
                H.d_2.R($composer, setPolicy, rowPolicy3);
                H.d_2.R($composer, setLocalMap, localMap$iv4);
                if ($composer.O || !i_2.a($composer.K(), compoundKeyHash$iv4)) {
                    A.k_2.q(compoundKeyHash$iv4, $composer, compoundKeyHash$iv4, set$iv$iv);
                }
                H.d_2.R($composer, setModifier, materialized$iv4);
                $composer.U(1582845286);
                boolean invalid$iv10 = $composer.h(vm);
                Object it$iv10 = $composer.K();
                if (invalid$iv10 || it$iv10 == companion$iv) {
                    it$iv10 = new ViewModelAction(vm, 4);
                    $composer.d0(it$iv10);
                }
                N1.a_2 fn$iv11 = (N1.a_2) it$iv10;
                $composer.p(false);
                E.e1_2.f(fn$iv11, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_rotate_left"), false, null, null, null, ComposableSingletons.rotateLeftIcon, $composer, 805306416, 508);
                $composer.U(1582854309);
                boolean invalid$iv11 = $composer.h(vm);
                Object it$iv11 = $composer.K();
                if (invalid$iv11 || it$iv11 == companion$iv) {
                    it$iv11 = new ViewModelAction(vm, 5);
                    $composer.d0(it$iv11);
                }
                N1.a_2 fn$iv12 = (N1.a_2) it$iv11;
                $composer.p(false);
                E.e1_2.f(fn$iv12, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_rotate_right"), false, null, null, null, ComposableSingletons.rotateRightIcon, $composer, 805306416, 508);
                $composer.U(1582863361);
                boolean invalid$iv12 = $composer.h(vm);
                Object it$iv12 = $composer.K();
                if (invalid$iv12 || it$iv12 == companion$iv) {
                    it$iv12 = new ViewModelAction(vm, 6);
                    $composer.d0(it$iv12);
                }
                N1.a_2 fn$iv13 = (N1.a_2) it$iv12;
                $composer.p(false);
                E.e1_2.f(fn$iv13, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_center"), false, null, null, null, ComposableSingletons.centerIcon, $composer, 805306416, 508);
                $composer.U(1582871904);
                boolean invalid$iv13 = $composer.h(vm);
                Object it$iv13 = $composer.K();
                if (invalid$iv13 || it$iv13 == companion$iv) {
                    it$iv13 = new ViewModelAction(vm, 7);
                    $composer.d0(it$iv13);
                }
                N1.a_2 fn$iv14 = (N1.a_2) it$iv13;
                $composer.p(false);
                E.e1_2.f(fn$iv14, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_reset"), false, null, null, null, ComposableSingletons.resetIcon, $composer, 805306416, 508);
                $composer.p(true);
            }
            // This closes the column opened at the top; only the expanded branch adds children
            // between it and the row above.
            $composer.p(false);
            $composer.U(123000400);
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.P();
        }
        // This restart is registered on both the rendered and the skipped path, always with the
        // caller's $changed.
        H.s0 ttv2 = $composer.t();
        if (ttv2 != null) {
            ttv2.d = new LayerButtonRow(state, config, vm, $changed, 1);
        }
    }
}
