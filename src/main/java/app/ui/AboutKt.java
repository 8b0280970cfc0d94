/*
 * Jetpack Compose functions for a design-editing and printing app. They cover the editor panels
 * (layer size slider, text toolbar, text chips, text preview dialog, palette picker), the step
 * indicator, the about screen and its menus, the designs list with its copy limits, the favourites
 * dialog, the gallery card, and the home and editor screens. They also include helpers for
 * formatting numbers, reading assets, decoding bitmaps and rendering a small subset of markdown.
 * Every composable builds a dirty mask from its changed flags and runs its body unless that mask
 * shows all slots unchanged and the composer allows skipping. Each then stores a restart object
 * built from the same arguments. Data flows down from UiState and AppConfig. User actions go back
 * to TeldemexViewModel through handler objects that are rebuilt only when the view model (or
 * another listed key) changes. homeScreen collects the view model's state and EditorContent
 * assembles several of the other composables below it.
 */
package app.ui;


import app.teldemex.model.AppConfig;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextLayer;
import app.teldemex.ui.TeldemexViewModel;
import app.template2.DesignLayer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import label.layout.LayoutSolver;
import label.layout.TextLayoutResult;
import app.teldemex.model.Item;
import app.teldemex.model.TextBand;
import app.teldemex.model.TextConfig;
import app.teldemex.model.TextLimits;
import app.teldemex.model.TextTemplate;
import app.template2.RecolorPalette;
import app.template2.RecolorSpec;
import app.template2.TemplateOverlay;
import app.template2.TemplateRuntime;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.ArrayList;
import app.teldemex.importer.SetFactory;
import app.teldemex.importer.UiAction;
import app.teldemex.render.BitmapHolder;

import android.view.View;
import java.util.Collection;
import org.json.JSONObject;
import kotlin.collections.EmptyList;
import app.teldemex.model.FontDef;
import app.teldemex.model.PublisherConfig;
import app.teldemex.model.LayoutOptions;
import app.teldemex.model.ThunkAction;
import runtime.ComposerDefaults;
import runtime.ScopeUpdateRecord;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.teldemex.model.LayoutConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.template2.CombinationFavorite;
import app.template2.DesignDocument;
import app.template2.FavoriteUtils;
import app.template2.GalleryFamily;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import runtime.ComposerEmpty;
import java.util.Set;

import android.content.Intent;
import android.net.Uri;
import runtime.ComposeInts;
import app.template2.GalleryCollection;

import androidx.core.content.FileProvider;
import app.teldemex.importer.ImportPrintTask;
import app.teldemex.R;
import app.teldemex.ui2.MeasureEditorKt;
import java.util.LinkedHashMap;

/**
 * Holds only static members, so it is never instantiated. swatchPresets is read by EditorContent,
 * which tags each swatch with its position in the list ("bg_color_0" for white, "bg_color_3" for
 * red). Reordering the list therefore changes which tag each colour gets. Any composable here may
 * be called from another one in this class with its flags shifted into the callee's slot layout,
 * so parameter order is part of each method's contract.
 */
public abstract class AboutKt {

    // RGB colour presets paired with the string resource of their display name.
    public static final List<Swatch> swatchPresets = CollectionsKt.listOf(new Swatch[]{new Swatch(0xFFFFFF, R.string.color_white), new Swatch(0x000000, R.string.color_black), new Swatch(0x9E9E9E, R.string.color_grey), new Swatch(0xE53935, R.string.color_red), new Swatch(0x1E88E5, R.string.color_blue), new Swatch(0x43A047, R.string.color_green), new Swatch(0xFDD835, R.string.color_yellow), new Swatch(0xFB8C00, R.string.color_orange), new Swatch(0x00897B, R.string.color_teal), new Swatch(0x3949AB, R.string.color_indigo), new Swatch(0x8E24AA, R.string.color_purple), new Swatch(0xD81B60, R.string.color_pink)});

    /**
     * Size bar for the selected design layer of the item being edited. The layer is found by
     * matching state.selectedLayerId against the editing item's layers. The bar shows the layer id
     * and its scaleMm as "%.1f mm", then a slider over the range coverSize(cutWmm, cutHmm) up to
     * twice the larger cut side, disabled while the layer is locked, then a flow of per-layer
     * controls. It draws nothing when there is no editing item, no layer list or no matching id.
     */
    public static final void layerSizePanel(final UiState state, final ShapeDef shape, final TeldemexViewModel vm, H.p_2 $composer, int $changed) {
        $composer.V(-222278573);
        int $dirty = $changed;
        // Three slots in $changed, one per argument: state under mask 6, shape under 48, vm under
        // 384. A slot left at zero by the caller is filled from the composer check: 4, 32 or 256
        // when it reports a change, and 2, 16 or 128 when it does not. state and vm go through
        // h(), shape through f().
        if (($changed & 6) == 0) {
            $dirty |= $composer.h(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(shape) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(vm) ? 256 : 128;
        }
        // 147 is 128+16+2+1 and 146 is 128+16+2. The body is skipped only when all three slots
        // read "unchanged", bit 0 is clear and B() returns true. For example, $dirty = 146 with
        // B() true goes to P() in the else branch, while $dirty = 150 (state changed) always runs
        // the body.
        if (($dirty & 147) != 146 || !$composer.B()) {
            DesignLayer selectedLayer = null;
            // Linear search over the layers. The first layer whose id equals selectedLayerId wins,
            // so a later layer with the same id is never shown. areEqual also lets a null
            // selectedLayerId match a layer whose id is null.
            Item design = state.getEditingItem();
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
                        if (Intrinsics.areEqual(it.id, state.selectedLayerId)) {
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
                // The early-exit restart object gets the caller's original $changed and mode 0.
                // The normal exit at the end of the method uses mode 1, so the two paths stay
                // distinguishable.
                if (sv != null) {
                    sv.d = new MeasureActionTask(state, shape, vm, $changed, 0);
                    return;
                }
                return;
            }
            DesignLayer layer2 = layer;
            double real = shape.cutWmm;
            double area = shape.cutHmm;
            float minPct = (float) layer2.coverSize(real, area);
            // Upper bound of the slider: twice the larger cut side. A 60 × 40 mm cut gives 120.
            // Both bounds are narrowed from double to float, the type the slider uses.
            float maxPct = (float) (Math.max(real, area) * ((double) 2));
            $composer.U(-973030866);
            String layerId = layer2.id;
            // Remembered flag, recreated whenever the selected layer changes.
            boolean invalid = $composer.f(layerId);
            Object remembered = $composer.K();
            H.V_2 empty = H.l_2.a;
            if (invalid || remembered == empty) {
                remembered = H.d_2.J(Boolean.FALSE, H.V_2.i);
                $composer.d0(remembered);
            }
            // This one state object is captured by both slider handlers built below, so the change
            // handler and the finish handler see the same flag. Because the flag itself is keyed
            // by layer id, selecting another layer also gives both handlers a fresh flag.
            final MutableState justPicked$delegate = (MutableState) remembered;
            $composer.p(false);
            T.m_2 companion = T.m_2.a;
            // Outer column: full width, tagged "layer_selected_bar", children spaced 4 apart and
            // aligned by T.b_2.p. It contains the label row, the slider and the control flow, in
            // that order.
            T.p_2 m = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), "layer_selected_bar");
            float spacing4 = 4;
            MeasurePolicy columnPolicy = r.s_2.a(r.j_2.g(spacing4), T.b_2.p, $composer, 6);
            int compoundKeyHash$iv = $composer.P_3;
            CompositionLocalMap localMap$iv = $composer.m();
            T.p_2 materialized$iv = T.a_2.c($composer, m);
            Function0 factory$iv = q0.j_2.b;
            // Node emission follows the same order as the named sequence in AboutScreen: open a
            // reusable node, create it from factory$iv when O is set (or reuse it otherwise), then
            // write the measure policy, the local map, the compound key and the modifier.
            $composer.X();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.g0();
            }
            Function2 setPolicy = q0.j_2.f;
            H.d_2.R($composer, setPolicy, columnPolicy);
            Function2 setLocalMap = q0.j_2.e;
            H.d_2.R($composer, setLocalMap, localMap$iv);
            Function2 set$iv$iv = q0.j_2.g;
            // The compound key is written only while O is set or when the value read back by K()
            // differs from compoundKeyHash$iv. An unchanged key is therefore not rewritten on
            // later passes.
            if ($composer.O || !Intrinsics.areEqual($composer.K(), compoundKeyHash$iv)) {
                A.k_2.q(compoundKeyHash$iv, $composer, compoundKeyHash$iv, set$iv$iv);
            }
            Function2 setModifier = q0.j_2.d;
            H.d_2.R($composer, setModifier, materialized$iv);
            T.p_2 modifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
            androidx.compose.ui.Alignment.Vertical centerVertically = T.b_2.n;
            int spacing82 = 8;
            MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.g(spacing82), centerVertically, $composer, 54);
            int compoundKeyHash$iv2 = $composer.P_3;
            CompositionLocalMap localMap$iv2 = $composer.m();
            T.p_2 materialized$iv2 = T.a_2.c($composer, modifier);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.g0();
            }
            H.d_2.R($composer, setPolicy, rowPolicy);
            H.d_2.R($composer, setLocalMap, localMap$iv2);
            if ($composer.O || !Intrinsics.areEqual($composer.K(), compoundKeyHash$iv2)) {
                A.k_2.q(compoundKeyHash$iv2, $composer, compoundKeyHash$iv2, set$iv$iv);
            }
            H.d_2.R($composer, setModifier, materialized$iv2);
            // Resource R.string.layer_label is formatted with the layer id as its single argument.
            String label = q.g_2.z(R.string.layer_label, new Object[]{layerId}, $composer);
            // Label text: the layer_label resource with the layer id as its argument, in the first
            // cell of an 8-spaced row that is centred vertically. The size value follows in the
            // same row.
            T.p_2 labelModifier = r.d0_2.a();
            Object[] objArr$iv2 = new Object[1];
            E.f2_2.b(label, labelModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131068);
            // Locale.US pins the decimal point, so a scaleMm of 7.25 shows as "7.3 mm" on every
            // device, because Formatter rounds half up. objArr$iv2 is allocated before the label
            // but filled only here.
            Locale locale = Locale.US;
            double sizeMm = layer2.scaleMm;
            objArr$iv2[0] = sizeMm;
            E.f2_2.b(String.format(locale, "%.1f mm", Arrays.copyOf(objArr$iv2, 1)), androidx.compose.ui.platform.a_2.a(companion, "layer_size_value"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 131068);
            // p(true) closes the label row. The U(97088982)/p(false) pair that follows opens and
            // closes a group with nothing inside it.
            $composer.p(true);
            $composer.U(97088982);
            $composer.p(false);
            float sliderValue = a.a_2.x((float) sizeMm, minPct, maxPct);
            ClosedFloatingPointRange sliderRange = RangesKt.rangeTo(minPct, maxPct);
            // A locked layer keeps its slider visible but disabled, and the slider still shows a
            // value derived from scaleMm.
            boolean sliderEnabled = !layer2.locked;
            T.p_2 sliderModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), "layer_size_slider");
            $composer.U(97111510);
            // The change handler is rebuilt when f() reports the flag state changed or h() reports
            // vm changed, or when the slot still holds the empty marker. Otherwise the stored
            // LayerControlCallback is reused.
            boolean invalidChange = $composer.f(justPicked$delegate) | $composer.h(vm);
            Object changeHandler = $composer.K();
            if (invalidChange || changeHandler == empty) {
                changeHandler = new LayerControlCallback(vm, justPicked$delegate);
                $composer.d0(changeHandler);
            }
            N1.c_2 onValueChange = (N1.c_2) changeHandler;
            $composer.p(false);
            $composer.U(97119472);
            boolean invalidFinish = $composer.f(justPicked$delegate) | $composer.h(vm);
            Object finishHandler = $composer.K();
            if (invalidFinish || finishHandler == empty) {
                // The finish handler is a UiAction of kind 4 over the same vm and flag. Unlike the
                // change handler, it is wrapped with N1.a_2.of before being passed to the slider.
                finishHandler = new UiAction(4, vm, justPicked$delegate);
                $composer.d0(finishHandler);
            }
            N1.a_2 onValueChangeFinished = N1.a_2.of((Function0) finishHandler);
            $composer.p(false);
            // The slider receives the derived value, the change handler, the tagged full-width
            // modifier "layer_size_slider", the enabled flag, the minPct..maxPct range and the
            // finish handler, in that argument order.
            E.N1_2.b(sliderValue, onValueChange, sliderModifier, sliderEnabled, sliderRange, onValueChangeFinished, null, null, $composer, 384);
            // Per-layer controls sit under the slider in a full-width flow layout, 4 apart within
            // a line and 0 between lines. The content comes from LayerControls(layer2, vm).
            r.G_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), r.j_2.g(spacing4), r.j_2.g(0), 0, 0, null, P.f_2.b(-403978216, new LayerControls(layer2, vm), $composer), $composer, 1573302);
            $composer.p(true);
        } else {
            $composer.P();
        }
        // Normal exit, reached after the body or after the skip: the restart object is stored with
        // mode 1 and the caller's original $changed.
        H.s0 ttv = $composer.t();
        if (ttv != null) {
            ttv.d = new MeasureActionTask(state, shape, vm, $changed, 1);
        }
    }

    /**
     * Toolbar for the selected text layer: edit, delete and collapse, plus move, size, rotate and
     * reset rows while textControlsExpanded is set. It renders nothing when no text is selected.
     */
    public static final void textEditPanel(final UiState state, final AppConfig config, final TeldemexViewModel vm, H.p_2 $composer, int $changed) {
        $composer.V(12822766);
        int $dirty = $changed;
        // Same three slot masks as layerSizePanel (6, 48, 384). Here config is checked with h()
        // where layerSizePanel checks shape with f(), so EditorContent can hand both callees the
        // same bits for the first and third slots.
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
            TextLayer selected = state.getSelectedLayer();
            if (selected == null) {
                // No selected text: schedule a restart and render nothing.
                H.s0 ttv = $composer.t();
                if (ttv != null) {
                    ttv.d = new LayerButtonRow(state, config, vm, $changed, 0);
                    return;
                }
                return;
            }
            // findTemplate can give null for an unknown templateId. A missing template counts as
            // straight text, so isCurved ends up false and the move buttons stay enabled.
            TextTemplate textShape = config.text.findTemplate(selected.templateId);
            boolean isCurved = true;
            if (textShape == null || !textShape.isArched()) {
                isCurved = false;
            }
            // Move buttons are only enabled for straight text.
            boolean nonCurved = !isCurved;
            float btnSize = 48;
            float spacing4 = 4;
            T.m_2 companion = T.m_2.a;
            // Column tagged "text_selected_bar", spaced 4 apart. The first child is always the
            // title row with edit, delete and collapse. The tool rows follow only while
            // textControlsExpanded is set.
            T.p_2 m = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), "text_selected_bar");
            MeasurePolicy columnPolicy = r.s_2.a(r.j_2.g(spacing4), T.b_2.p, $composer, 6);
            int compoundKeyHash$iv = $composer.P_3;
            CompositionLocalMap localMap$iv = $composer.m();
            T.p_2 materialized$iv = T.a_2.c($composer, m);
            Function0 factory$iv = q0.j_2.b;
            $composer.X();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.g0();
            }
            Function2 setPolicy = q0.j_2.f;
            H.d_2.R($composer, setPolicy, columnPolicy);
            Function2 setLocalMap = q0.j_2.e;
            H.d_2.R($composer, setLocalMap, localMap$iv);
            Function2 set$iv$iv = q0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.K(), compoundKeyHash$iv)) {
                A.k_2.q(compoundKeyHash$iv, $composer, compoundKeyHash$iv, set$iv$iv);
            }
            Function2 setModifier = q0.j_2.d;
            H.d_2.R($composer, setModifier, materialized$iv);
            T.p_2 modifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
            androidx.compose.ui.Alignment.Vertical centerVertically = T.b_2.n;
            int spacing82 = 8;
            MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.g(spacing82), centerVertically, $composer, 54);
            int compoundKeyHash$iv2 = $composer.P_3;
            CompositionLocalMap localMap$iv2 = $composer.m();
            T.p_2 materialized$iv2 = T.a_2.c($composer, modifier);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.g0();
            }
            H.d_2.R($composer, setPolicy, rowPolicy);
            H.d_2.R($composer, setLocalMap, localMap$iv2);
            if ($composer.O || !Intrinsics.areEqual($composer.K(), compoundKeyHash$iv2)) {
                A.k_2.q(compoundKeyHash$iv2, $composer, compoundKeyHash$iv2, set$iv$iv);
            }
            H.d_2.R($composer, setModifier, materialized$iv2);
            // Title from the text_selected resource. It takes the row's leftover width through
            // r.d0_2.a(), so the three buttons follow it in the same row.
            E.f2_2.b(q.g_2.y(R.string.text_selected, $composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131068);
            $composer.U(1582686143);
            // Each toolbar handler is a ViewModelActionCallback over vm with an action id. Here 8
            // is edit, 9 delete and 10 collapse. The expanded rows use 11 to 14 for left, right,
            // up and down, 15 and 16 for size minus and plus, and 4 to 7 for rotate left, rotate
            // right, centre and reset. Each is rebuilt only when h(vm) reports a change or its
            // slot is empty.
            boolean invalid$iv = $composer.h(vm);
            Object it$iv = $composer.K();
            H.V_2 companion$iv = H.l_2.a;
            if (invalid$iv || it$iv == companion$iv) {
                it$iv = new ViewModelActionCallback(vm, 8);
                $composer.d0(it$iv);
            }
            N1.a_2 fn$iv = (N1.a_2) it$iv;
            $composer.p(false);
            E.e1_2.f(fn$iv, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_edit"), false, null, null, null, ComposableSingletons.cachedLambda86, $composer, 805306416, 508);
            $composer.U(1582694337);
            boolean invalid$iv2 = $composer.h(vm);
            Object it$iv2 = $composer.K();
            if (invalid$iv2 || it$iv2 == companion$iv) {
                it$iv2 = new ViewModelActionCallback(vm, 9);
                $composer.d0(it$iv2);
            }
            N1.a_2 fn$iv3 = (N1.a_2) it$iv2;
            $composer.p(false);
            E.e1_2.f(fn$iv3, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_delete"), false, null, null, null, ComposableSingletons.cachedLambda87, $composer, 805306416, 508);
            $composer.U(1582702721);
            boolean invalid$iv3 = $composer.h(vm);
            Object it$iv3 = $composer.K();
            if (invalid$iv3 || it$iv3 == companion$iv) {
                it$iv3 = new ViewModelActionCallback(vm, 10);
                $composer.d0(it$iv3);
            }
            N1.a_2 fn$iv4 = (N1.a_2) it$iv3;
            $composer.p(false);
            // Unlike edit and delete, which use fixed cached labels, the collapse button's label
            // is built from ButtonLabelContent(state, 1), so its content depends on the current
            // state. showActionButtons uses the same class with mode 0 for its back button.
            E.e1_2.f(fn$iv4, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_collapse"), false, null, null, null, P.f_2.b(-872730241, new ButtonLabelContent(state, 1), $composer), $composer, 805306416, 508);
            $composer.p(true);
            $composer.U(122849119);
            // Expanded tools: two scrollable rows of move, size, rotate and reset buttons.
            if (state.textControlsExpanded) {
                // Each tool row is full width and scrolls sideways with its own scroll state from
                // Q1.a_2.G, so buttons that do not fit can still be reached.
                T.p_2 m2 = Q1.a_2.y(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), Q1.a_2.G($composer));
                MeasurePolicy rowPolicy2 = r.b0_2.b(r.j_2.g(spacing4), centerVertically, $composer, 54);
                int compoundKeyHash$iv3 = $composer.P_3;
                CompositionLocalMap localMap$iv3 = $composer.m();
                T.p_2 materialized$iv3 = T.a_2.c($composer, m2);
                $composer.X();
                if ($composer.O) {
                    $composer.l(factory$iv);
                } else {
                    $composer.g0();
                }
                H.d_2.R($composer, setPolicy, rowPolicy2);
                H.d_2.R($composer, setLocalMap, localMap$iv3);
                if ($composer.O || !Intrinsics.areEqual($composer.K(), compoundKeyHash$iv3)) {
                    A.k_2.q(compoundKeyHash$iv3, $composer, compoundKeyHash$iv3, set$iv$iv);
                }
                H.d_2.R($composer, setModifier, materialized$iv3);
                T.p_2 leftModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_left");
                $composer.U(1582735976);
                boolean invalid$iv4 = $composer.h(vm);
                Object it$iv4 = $composer.K();
                if (invalid$iv4 || it$iv4 == companion$iv) {
                    it$iv4 = new ViewModelActionCallback(vm, 11);
                    $composer.d0(it$iv4);
                }
                N1.a_2 fn$iv5 = (N1.a_2) it$iv4;
                $composer.p(false);
                // The four move buttons pass nonCurved in the enabled position together with the
                // mask 504. The other buttons pass false in that position with 508. The two masks
                // differ only in the bit of value 4, and flag and mask change together.
                E.e1_2.f(fn$iv5, leftModifier, nonCurved, null, null, null, ComposableSingletons.cachedLambda88, $composer, 805306416, 504);
                T.p_2 rightModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_right");
                $composer.U(1582752967);
                boolean invalid$iv5 = $composer.h(vm);
                Object it$iv5 = $composer.K();
                if (invalid$iv5 || it$iv5 == companion$iv) {
                    it$iv5 = new ViewModelActionCallback(vm, 12);
                    $composer.d0(it$iv5);
                }
                N1.a_2 fn$iv6 = (N1.a_2) it$iv5;
                $composer.p(false);
                E.e1_2.f(fn$iv6, rightModifier, nonCurved, null, null, null, ComposableSingletons.cachedLambda89, $composer, 805306416, 504);
                T.p_2 upModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_up");
                $composer.U(1582769992);
                boolean invalid$iv6 = $composer.h(vm);
                Object it$iv6 = $composer.K();
                if (invalid$iv6 || it$iv6 == companion$iv) {
                    it$iv6 = new ViewModelActionCallback(vm, 13);
                    $composer.d0(it$iv6);
                }
                N1.a_2 fn$iv7 = (N1.a_2) it$iv6;
                $composer.p(false);
                E.e1_2.f(fn$iv7, upModifier, nonCurved, null, null, null, ComposableSingletons.cachedLambda90, $composer, 805306416, 504);
                T.p_2 downModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_down");
                $composer.U(1582786855);
                boolean invalid$iv7 = $composer.h(vm);
                Object it$iv7 = $composer.K();
                if (invalid$iv7 || it$iv7 == companion$iv) {
                    it$iv7 = new ViewModelActionCallback(vm, 14);
                    $composer.d0(it$iv7);
                }
                N1.a_2 fn$iv8 = (N1.a_2) it$iv7;
                $composer.p(false);
                E.e1_2.f(fn$iv8, downModifier, nonCurved, null, null, null, ComposableSingletons.cachedLambda91, $composer, 805306416, 504);
                $composer.U(1582803811);
                boolean invalid$iv8 = $composer.h(vm);
                Object it$iv8 = $composer.K();
                if (invalid$iv8 || it$iv8 == companion$iv) {
                    it$iv8 = new ViewModelActionCallback(vm, 15);
                    $composer.d0(it$iv8);
                }
                N1.a_2 fn$iv9 = (N1.a_2) it$iv8;
                $composer.p(false);
                // Size minus and plus do not depend on nonCurved. Only the four move buttons are
                // limited to straight text; curved text can still be resized, rotated, centred and
                // reset.
                E.e1_2.f(fn$iv9, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_size_minus"), false, null, null, null, ComposableSingletons.cachedLambda92, $composer, 805306416, 508);
                $composer.U(1582819778);
                boolean invalid$iv9 = $composer.h(vm);
                Object it$iv9 = $composer.K();
                if (invalid$iv9 || it$iv9 == companion$iv) {
                    it$iv9 = new ViewModelActionCallback(vm, 16);
                    $composer.d0(it$iv9);
                }
                N1.a_2 fn$iv10 = (N1.a_2) it$iv9;
                $composer.p(false);
                E.e1_2.f(fn$iv10, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_size_plus"), false, null, null, null, ComposableSingletons.cachedLambda93, $composer, 805306416, 508);
                $composer.p(true);
                // Second tool row: rotate left, rotate right, centre and reset, built the same way
                // as the first row, with its own scroll state.
                T.p_2 m3 = Q1.a_2.y(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), Q1.a_2.G($composer));
                MeasurePolicy rowPolicy3 = r.b0_2.b(r.j_2.g(spacing4), centerVertically, $composer, 54);
                int compoundKeyHash$iv4 = $composer.P_3;
                CompositionLocalMap localMap$iv4 = $composer.m();
                T.p_2 materialized$iv4 = T.a_2.c($composer, m3);
                $composer.X();
                if ($composer.O) {
                    $composer.l(factory$iv);
                } else {
                    $composer.g0();
                }
                H.d_2.R($composer, setPolicy, rowPolicy3);
                H.d_2.R($composer, setLocalMap, localMap$iv4);
                if ($composer.O || !Intrinsics.areEqual($composer.K(), compoundKeyHash$iv4)) {
                    A.k_2.q(compoundKeyHash$iv4, $composer, compoundKeyHash$iv4, set$iv$iv);
                }
                H.d_2.R($composer, setModifier, materialized$iv4);
                $composer.U(1582845286);
                boolean invalid$iv10 = $composer.h(vm);
                Object it$iv10 = $composer.K();
                if (invalid$iv10 || it$iv10 == companion$iv) {
                    it$iv10 = new ViewModelActionCallback(vm, 4);
                    $composer.d0(it$iv10);
                }
                N1.a_2 fn$iv11 = (N1.a_2) it$iv10;
                $composer.p(false);
                E.e1_2.f(fn$iv11, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_rotate_left"), false, null, null, null, ComposableSingletons.cachedLambda94, $composer, 805306416, 508);
                $composer.U(1582854309);
                boolean invalid$iv11 = $composer.h(vm);
                Object it$iv11 = $composer.K();
                if (invalid$iv11 || it$iv11 == companion$iv) {
                    it$iv11 = new ViewModelActionCallback(vm, 5);
                    $composer.d0(it$iv11);
                }
                N1.a_2 fn$iv12 = (N1.a_2) it$iv11;
                $composer.p(false);
                E.e1_2.f(fn$iv12, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_rotate_right"), false, null, null, null, ComposableSingletons.cachedLambda95, $composer, 805306416, 508);
                $composer.U(1582863361);
                boolean invalid$iv12 = $composer.h(vm);
                Object it$iv12 = $composer.K();
                if (invalid$iv12 || it$iv12 == companion$iv) {
                    it$iv12 = new ViewModelActionCallback(vm, 6);
                    $composer.d0(it$iv12);
                }
                N1.a_2 fn$iv13 = (N1.a_2) it$iv12;
                $composer.p(false);
                E.e1_2.f(fn$iv13, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_center"), false, null, null, null, ComposableSingletons.cachedLambda96, $composer, 805306416, 508);
                $composer.U(1582871904);
                boolean invalid$iv13 = $composer.h(vm);
                Object it$iv13 = $composer.K();
                if (invalid$iv13 || it$iv13 == companion$iv) {
                    it$iv13 = new ViewModelActionCallback(vm, 7);
                    $composer.d0(it$iv13);
                }
                N1.a_2 fn$iv14 = (N1.a_2) it$iv13;
                $composer.p(false);
                E.e1_2.f(fn$iv14, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, btnSize, 0.0f, 2), "btn_text_reset"), false, null, null, null, ComposableSingletons.cachedLambda97, $composer, 805306416, 508);
                $composer.p(true);
            }
            // p(false) pairs with U(122849119) and closes the expanded-tools group whether or not
            // that branch ran. The following U(123000400)/p(false) pair is an empty group, and
            // p(true) closes the outer column.
            $composer.p(false);
            $composer.U(123000400);
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.P();
        }
        // Normal exit: the restart object is a LayerButtonRow with mode 1. The early exit above,
        // when no text is selected, used mode 0.
        H.s0 ttv2 = $composer.t();
        if (ttv2 != null) {
            ttv2.d = new LayerButtonRow(state, config, vm, $changed, 1);
        }
    }

    /**
     * Step indicator. It finds the step's position in ScreenSets.topLevelScreens (1-based) and
     * shows the editor_step_indicator text with that position and the list size, then one numbered
     * dot per screen with a divider before every dot but the first. Dots before the current step
     * are drawn as done and the current one as selected. With screens [A, B, C] and step B, the
     * text gets (2, 3), dot 1 is done, dot 2 is selected and dot 3 is plain.
     */
    public static final void stepProgressRow(Screen step, H.p_2 composerImpl, int i) {
        composerImpl.V(-1536632061);
        if ((((composerImpl.f(step) ? 4 : 2) | i) & 3) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            List list = ScreenSets.topLevelScreens;
            int indexOf = list.indexOf(step);
            // Converts the 0-based index to the 1-based position; a step that is not in the list
            // maps to 0. For example, index 0 gives 1 and index -1 gives 0.
            if (indexOf < 0) {
                indexOf = 0;
            } else {
                indexOf++;
            }
            // Steps outside the top-level list draw nothing. The method stores an R0_2 restart
            // with mode 0 and returns, so no column is emitted.
            if (indexOf == 0) {
                H.s0 t = composerImpl.t();
                if (t != null) {
                    t.d = new R0_2(step, i, 0);
                    return;
                }
                return;
            }
            T.m_2 modifierFactory = T.m_2.a;
            T.p_2 a2 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), "step_progress_row");
            MeasurePolicy rowLayoutA = r.s_2.a(r.j_2.g(6), T.b_2.p, composerImpl, 6);
            int keyHash = composerImpl.P_3;
            CompositionLocalMap compositionSnapshotM = composerImpl.m();
            T.p_2 modifierC = T.a_2.c(composerImpl, a2);
            q0.k_2.c.getClass();
            Function0 nodeFactory = q0.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            Function2 sk1 = q0.j_2.f;
            H.d_2.R(composerImpl, sk1, rowLayoutA);
            Function2 sk2 = q0.j_2.e;
            H.d_2.R(composerImpl, sk2, compositionSnapshotM);
            Function2 sk3 = q0.j_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(keyHash))) {
                A.k_2.q(keyHash, composerImpl, keyHash, sk3);
            }
            Function2 sk4 = q0.j_2.d;
            H.d_2.R(composerImpl, sk4, modifierC);
            // Both arguments of the indicator text are Integers: the 1-based position and the
            // total count. The text uses style m of the typography local and colour s of the
            // colour local.
            String formattedStringRes = q.g_2.z(R.string.editor_step_indicator, new Object[]{Integer.valueOf(indexOf), Integer.valueOf(list.size())}, composerImpl);
            TextStyle typographyStyle = ((E.n2) composerImpl.k(E.o2.a)).m;
            long j2 = ((E.c0_2) composerImpl.k(E.e0_2.a)).s;
            E.f2_2.b(formattedStringRes, androidx.compose.ui.platform.a_2.a(modifierFactory, "step_progress"), j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, typographyStyle, composerImpl, 48, 0, 65528);
            T.p_2 clip = androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f);
            MeasurePolicy row = r.b0_2.b(r.j_2.g(4), T.b_2.n, composerImpl, 54);
            int compoundKeyHash = composerImpl.P_3;
            CompositionLocalMap rememberCompositionContext = composerImpl.m();
            T.p_2 materializedModifier = T.a_2.c(composerImpl, clip);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            H.d_2.R(composerImpl, sk1, row);
            H.d_2.R(composerImpl, sk2, rememberCompositionContext);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(compoundKeyHash))) {
                A.k_2.q(compoundKeyHash, composerImpl, compoundKeyHash, sk3);
            }
            H.d_2.R(composerImpl, sk4, materializedModifier);
            composerImpl.U(805716811);
            int i3 = 0;
            // Loop over all screens in list order. i3 is the 0-based index and i4 the 1-based
            // number shown on the dot.
            for (Object obj : list) {
                int i4 = i3 + 1;
                // This throw is reached only if the counter wraps past Integer.MAX_VALUE. It
                // mirrors Kotlin's forEachIndexed overflow guard.
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                composerImpl.U(805718031);
                // A divider sits before every dot except the first. It takes colour a while its
                // index is still before the current position, and colour B otherwise. With the
                // current position 2, the divider before dot 2 uses a and the divider before dot 3
                // uses B.
                if (i3 > 0) {
                    T.p_2 size = r.d0_2.a();
                    long j3;
                    if (i3 < indexOf) {
                        composerImpl.U(659523752);
                        j3 = ((E.c0_2) composerImpl.k(E.e0_2.a)).a;
                        composerImpl.p(false);
                    } else {
                        composerImpl.U(659618209);
                        j3 = ((E.c0_2) composerImpl.k(E.e0_2.a)).B;
                        composerImpl.p(false);
                    }
                    E.e1_2.d(size, 0.0f, j3, composerImpl, 0, 2);
                }
                composerImpl.p(false);
                // Selected when the dot number equals the current position; emphasized (done) when
                // it is smaller. Both are false for later steps, so CountText falls back to its
                // plain colours.
                boolean z = i4 == indexOf;
                boolean z2 = i4 < indexOf;
                // Lower-casing with Locale.US keeps tags the same on every device; under a Turkish
                // locale, "I" would lower-case to a dotless i. Screen.HOME becomes the tag
                // "step_home".
                String lowerCase = ((Screen) obj).name().toLowerCase(Locale.US);
                CountText(i4, z, z2, "step_".concat(lowerCase), composerImpl, 0);
                i3 = i4;
            }
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(true);
        }
        H.s0 t2 = composerImpl.t();
        if (t2 != null) {
            t2.d = new R0_2(step, i, 1);
        }
    }

    /**
     * One numbered step dot: a 24 dp circle holding the number. The current step and the done steps
     * get their own colours; only the current one is bold.
     */
    public static final void CountText(int value, boolean isSelected, boolean isEmphasized, String testTag, H.p_2 composer, int changed) {
        composer.V(-877495900);
        int dirty;
        // Four slots: value under mask 6 through d(), isSelected under 48 and isEmphasized under
        // 384 through g(), and testTag under 3072 through f(). 1171 is 1024+128+16+2+1, so the
        // body is skipped only when all four read unchanged, bit 0 is clear and B() is true.
        if ((changed & 6) == 0) {
            dirty = (composer.d(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(isSelected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(isEmphasized) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(testTag) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.B()) {
            // Selection takes precedence over emphasis.
            long backgroundColor;
            if (isSelected) {
                composer.U(928886548);
                backgroundColor = ((E.c0_2) composer.k(E.e0_2.a)).a;
                composer.p(false);
            } else if (isEmphasized) {
                composer.U(928888157);
                backgroundColor = ((E.c0_2) composer.k(E.e0_2.a)).c;
                composer.p(false);
            } else {
                composer.U(928890043);
                backgroundColor = ((E.c0_2) composer.k(E.e0_2.a)).r;
                composer.p(false);
            }
            long textColor;
            // Text colour uses the same precedence as the background, so each background has its
            // matching text colour: a with b when selected, c with d when only emphasized, r with
            // s otherwise.
            if (isSelected) {
                composer.U(928892950);
                textColor = ((E.c0_2) composer.k(E.e0_2.a)).b;
                composer.p(false);
            } else if (isEmphasized) {
                composer.U(928894623);
                textColor = ((E.c0_2) composer.k(E.e0_2.a)).d;
                composer.p(false);
            } else {
                composer.U(928896573);
                textColor = ((E.c0_2) composer.k(E.e0_2.a)).s;
                composer.p(false);
            }
            T.m_2 companion = T.m_2.a;
            // The dot box is 24 in size, shaped by w.e_2.a and filled with backgroundColor. Its
            // single child, the number text, is placed by the alignment T.b_2.h.
            T.p_2 boxModifier = androidx.compose.foundation.a_2.a(n1.k_2.t(androidx.compose.foundation.layout.c_2.l(companion, 24),
                    w.e_2.a), backgroundColor, a0.J_2.a_3);
            MeasurePolicy measurePolicy = r.o_2.e(T.b_2.h, false);
            int compositeKey = composer.P_3;
            CompositionLocalMap localMap = composer.m();
            T.p_2 materialized = T.a_2.c(composer, boxModifier);
            q0.k_2.c.getClass();
            Function0 factory = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, measurePolicy);
            H.d_2.R(composer, q0.j_2.e, localMap);
            Function2 setCompositeKey = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                A.k_2.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            H.d_2.R(composer, q0.j_2.d, materialized);
            // String.valueOf: no grouping or locale formatting.
            String text = String.valueOf(value);
            TextStyle textStyle = ((E.n2) composer.k(E.o2.a)).o;
            androidx.compose.ui.text.font.FontWeight fontWeight = isSelected ? E0.k_2.h : E0.k_2.f;
            E.f2_2.b(text, androidx.compose.ui.platform.a_2.a(companion, testTag), textColor, 0L, fontWeight, 0L, null, 0L, 0,
                    false, 0, 0, textStyle, composer, 0, 0, 65496);
            composer.p(true);
        } else {
            composer.P();
        }
        H.s0 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The restart object captures all four values and the original changed flags, so a
            // restart re-renders the same dot.
            scopeUpdate.d = new TextSectionContent(value, isSelected, isEmphasized, testTag, changed);
        }
    }

    /**
     * Palette picker for the current template artwork. It needs three things: an artwork runtime,
     * a recolour spec on its design, and an editing item. If any is missing it draws nothing and
     * stores a LayerActionRouter restart with mode 13, 14 or 15 respectively. Otherwise it shows
     * showCakeRegionInfo over the spec's palettes, with the item's templatePalette as the current
     * choice, and stores mode 16 on exit.
     */
    public static final void colorPaletteSection(UiState ui, TeldemexViewModel vm, H.p_2 composerImpl, int i) {
        int i2;
        composerImpl.V(1185391572);
        if ((i & 6) == 0) {
            i2 = (composerImpl.h(ui) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.h(vm) ? 32 : 16;
        }
        // Two slots: ui under mask 6 and vm under 48. 19 is 16+2+1, so the body is skipped only
        // when both read unchanged, bit 0 is clear and B() is true.
        if ((i2 & 19) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            TemplateOverlay templateOverlay = ui.currentArtwork;
            TemplateRuntime templateRuntime = templateOverlay != null ? templateOverlay.artwork.runtime : null;
            if (templateRuntime == null) {
                H.s0 t = composerImpl.t();
                if (t != null) {
                    t.d = new LayerActionRouter(ui, vm, i, 13);
                }
                return;
            }
            RecolorSpec recolorSpec = templateRuntime.design.recolor;
            if (recolorSpec == null) {
                H.s0 t2 = composerImpl.t();
                if (t2 != null) {
                    t2.d = new LayerActionRouter(ui, vm, i, 14);
                    return;
                }
                return;
            }
            Item item = ui.getEditingItem();
            if (item == null) {
                H.s0 t3 = composerImpl.t();
                if (t3 != null) {
                    t3.d = new LayerActionRouter(ui, vm, i, 15);
                    return;
                }
                return;
            }
            String stringRes = q.g_2.y(R.string.palette_colors, composerImpl);
            composerImpl.U(-332290973);
            boolean z = composerImpl.h(vm);
            Object objK = composerImpl.K();
            if (z || objK == H.l_2.a) {
                // Reference to TeldemexViewModel.setTemplatePalette. The JVM descriptor
                // "(Ljava/lang/String;)V" names one String argument and no result, matching the
                // one-argument handler type showCakeRegionInfo expects.
                r0.n_2 paletteSetter = new r0.n_2(1, vm, TeldemexViewModel.class, "setTemplatePalette", "setTemplatePalette(Ljava/lang/String;)V", 0, 7);
                composerImpl.d0(paletteSetter);
                objK = paletteSetter;
            }
            O1.g_2 paletteReference = (O1.g_2) objK;
            composerImpl.p(false);
            // The palettes map is cast to LinkedHashMap, so a spec holding another Map type would
            // throw ClassCastException here. The note argument is null with bit 64 set in the last
            // argument, which makes showCakeRegionInfo treat the note as absent.
            showCakeRegionInfo(stringRes, "colors_title", item.templatePalette, "palette", (LinkedHashMap) recolorSpec.palettes, (N1.c_2) paletteReference, null, composerImpl, 3120, 64);
        }
        H.s0 t4 = composerImpl.t();
        if (t4 != null) {
            t4.d = new LayerActionRouter(ui, vm, i, 16);
        }
    }

    /**
     * Sideways-scrolling row tagged "text_layers_row". It starts with an add-text button, enabled
     * while the item has fewer texts than limits.maxLayers, then shows one chip per text layer in
     * the order given by SortComparator(6). A chip is selected when its layer id equals str, and
     * tapping it runs a UiAction of kind 5 with that layer.
     */
    public static final void textLayersRow(Item item, AppConfig appConfig, String str, TeldemexViewModel vm, H.p_2 composerImpl, int i) {
        int i2;
        composerImpl.V(1982636190);
        if ((i & 6) == 0) {
            i2 = (composerImpl.h(item) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.h(appConfig) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.f(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.h(vm) ? 2048 : 1024;
        }
        // Four slots: item (mask 6), appConfig (48), str (384, checked with f()) and vm (3072).
        // 1171 is 1024+128+16+2+1. EditorContent fills only the appConfig and vm slots, so item
        // and str are checked here.
        if ((i2 & 1171) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            TextLimits textLimits = appConfig.text.limits;
            T.m_2 modifierFactory = T.m_2.a;
            T.p_2 a2 = androidx.compose.ui.platform.a_2.a(Q1.a_2.y(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), Q1.a_2.G(composerImpl)), "text_layers_row");
            MeasurePolicy row = r.b0_2.b(r.j_2.g(8), T.b_2.n, composerImpl, 54);
            int compoundKeyHash = composerImpl.P_3;
            CompositionLocalMap rememberCompositionContext = composerImpl.m();
            T.p_2 materializedModifier = T.a_2.c(composerImpl, a2);
            q0.k_2.c.getClass();
            Function0 nodeFactory = q0.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            H.d_2.R(composerImpl, q0.j_2.f, row);
            H.d_2.R(composerImpl, q0.j_2.e, rememberCompositionContext);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(compoundKeyHash))) {
                A.k_2.q(compoundKeyHash, composerImpl, compoundKeyHash, q0.j_2.g);
            }
            H.d_2.R(composerImpl, q0.j_2.d, materializedModifier);
            List list = item.texts;
            // Add is enabled only below the limit. With maxLayers 3, two texts leave it enabled
            // and three disable it.
            boolean z = list.size() < textLimits.maxLayers;
            T.p_2 clip2 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierFactory, 48, 0.0f, 2), "btn_add_text");
            composerImpl.U(-1696731274);
            boolean zF2 = composerImpl.h(vm);
            Object objK2 = composerImpl.K();
            H.V_2 composerEmpty = H.l_2.a;
            if (zF2 || objK2 == composerEmpty) {
                objK2 = new ViewModelActionCallback(vm, 17);
                composerImpl.d0(objK2);
            }
            N1.a_2 onAddText = (N1.a_2) objK2;
            composerImpl.p(false);
            E.e1_2.e(onAddText, clip2, z, null, null, null, null, ComposableSingletons.cachedLambda101, composerImpl, 805306416, 504);
            composerImpl.U(-1696722171);
            // Chips follow the sorted copy, not item.texts. The label number i4 is 1-based while
            // the tag "text_chip_" + i3 is 0-based, so the first chip reads number 1 but is tagged
            // "text_chip_0".
            Iterator it = CollectionsKt.sortedWith(list, new SortComparator(6)).iterator();
            int i3 = 0;
            while (it.hasNext()) {
                int i4 = i3 + 1;
                TextLayer textLayer = (TextLayer) it.next();
                // The snippet is derived from textLayer.text: W1.o_2.g0 receives '\n' and ' ',
                // then the result goes through W1.h_2.D0 and W1.h_2.C0 with 12. The snippet only
                // feeds the chip label below.
                String strC0 = W1.h_2.C0(12, W1.h_2.D0(W1.o_2.g0(textLayer.text, '\n', ' ')).toString());
                // An empty snippet uses chip_text_desc with just the number. Otherwise
                // chip_text_desc_snippet gets the number and the snippet. Each branch is its own
                // U/p group, so switching branches does not disturb the groups that follow.
                if (strC0.length() == 0) {
                    composerImpl.U(-1058616439);
                    strC0 = q.g_2.z(R.string.chip_text_desc, new Object[]{Integer.valueOf(i4)}, composerImpl);
                    composerImpl.p(false);
                } else {
                    composerImpl.U(-1058522199);
                    strC0 = q.g_2.z(R.string.chip_text_desc_snippet, new Object[]{Integer.valueOf(i4), strC0}, composerImpl);
                    composerImpl.p(false);
                }
                String str2 = strC0;
                boolean zA = Intrinsics.areEqual(textLayer.id, str);
                composerImpl.U(-1696707685);
                // The select handler is rebuilt when vm changes or when f() reports a different
                // layer object, so an edited layer gets a handler that holds its new value.
                boolean zF3 = composerImpl.h(vm) | composerImpl.f(textLayer);
                Object objK3 = composerImpl.K();
                if (zF3 || objK3 == composerEmpty) {
                    objK3 = new UiAction(5, vm, textLayer);
                    composerImpl.d0(objK3);
                }
                N1.a_2 onSelect = N1.a_2.of((Function0) objK3);
                composerImpl.p(false);
                E.b0_2.c(zA, onSelect, P.f_2.b(297252278, new DiagnosticText(3, str2), composerImpl), androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierFactory, 48, 0.0f, 2), "text_chip_" + i3), false, null, null, null, null, composerImpl, 384);
                i3 = i4;
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        H.s0 t = composerImpl.t();
        if (t != null) {
            t.d = new TextLayersRowRestart(item, appConfig, str, vm, i);
        }
    }

    /**
     * Preview dialog for a text draft. It resolves the draft layer's template, its text band and
     * its layout for the shape. It then builds a copy of the item with the draft in place and
     * shows a dialog whose content is a TextPanelComposable over all these values. Dismissing runs
     * ViewModelActionCallback 20. The ok flag z is true only when the layout fits and meets
     * limits.minPt, and is false whenever W1.h_2.s0 holds for the text.
     */
    public static final void imageLayerPreview(TextDraft draft, AppConfig appConfig, ShapeDef shape, Item item, Bitmap bitmap, TeldemexViewModel vm, H.p_2 composerImpl, int i) {
        int i2;
        composerImpl.V(-781973674);
        if ((i & 6) == 0) {
            i2 = (composerImpl.f(draft) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.h(appConfig) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.f(shape) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.h(item) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.h(bitmap) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.h(vm) ? 131072 : 65536;
        }
        // Six slots in the layout of the earlier methods. 74898 is 65536+8192+1024+128+16+2,
        // meaning all six read unchanged; with bit 0 also clear and B() true, the body is skipped.
        if ((74899 & i2) == 74898 && composerImpl.B()) {
            composerImpl.P();
        } else {
            TextConfig textConfig = appConfig.text;
            TextLayer textLayer = draft.layer;
            TextTemplate textTemplateC = textConfig.findTemplate(textLayer.templateId);
            TextBand textBandM = SetFactory.textBand(textLayer, textTemplateC);
            TextLayoutResult textLayoutResultB = LayoutSolver.layoutOf(textLayer, shape, textConfig);
            TextLimits textLimits = textConfig.limits;
            // Example: a text that fits at sizePt 6 with minPt 8 gives false, as does any layout
            // whose fits flag is false. Only a fitting layout at or above the minimum gives true.
            boolean z = (W1.h_2.s0(textLayer.text) || !textLayoutResultB.fits || textLayoutResultB.sizePt < textLimits.minPt) ? false : true;
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.getLocalContext());
            List list = item.texts;
            String editingId = draft.editingId;
            Item itemA;
            if (editingId != null) {
                // Replace the layer being edited, keeping the order of the others
                ArrayList replaced = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                // Each layer whose id equals editingId is replaced by the draft, keeping size and
                // order. If no layer matches, the copy holds the original list unchanged, and the
                // preview does not show the draft at all.
                for (TextLayer layer : (List<TextLayer>) list) {
                    if (Intrinsics.areEqual(layer.id, editingId)) {
                        layer = textLayer;
                    }
                    replaced.add(layer);
                }
                itemA = Item.copy(item, null, null, null, null, null, 0, null, 0, 0, null, null, replaced, null, null, null, null, null, null, null, 522239);
            } else {
                // Without an editing id, the draft layer is combined with the existing layers
                // through CollectionsKt.plus, so the preview includes it as a new layer.
                itemA = Item.copy(item, null, null, null, null, null, 0, null, 0, 0, null, null, CollectionsKt.plus(list, textLayer), null, null, null, null, null, null, null, 522239);
            }
            composerImpl.U(28878661);
            boolean zH = composerImpl.h(vm);
            Object objK = composerImpl.K();
            if (zH || objK == H.l_2.a) {
                objK = new ViewModelActionCallback(vm, 20);
                composerImpl.d0(objK);
            }
            N1.a_2 onDismiss = (N1.a_2) objK;
            composerImpl.p(false);
            // The dialog content captures the draft, its layer, template, layout, band, ok flag,
            // shape, preview item, bitmap, text config and the Android context, so every value
            // shown comes from this single pass.
            Q1.a_2.c(onDismiss, null, P.f_2.b(1858820831, new TextPanelComposable(draft, textLayer, textTemplateC, vm, textLayoutResultB, textBandM, z, shape, itemA, bitmap, textConfig, context, 2), composerImpl), composerImpl, 384, 2);
        }
        H.s0 t = composerImpl.t();
        if (t != null) {
            t.d = new PageDraftLambda(draft, appConfig, shape, item, bitmap, vm, i);
        }
    }

    // Shows the image stored at the given path, or a plain background when it cannot be decoded
    public static final void loadBitmap(String str, T.p_2 modifier, H.p_2 composerImpl, int i) {
        composerImpl.V(133064876);
        // Both slots are filled unconditionally: str through f() into mask 6 and modifier through
        // f() into mask 48, each OR-ed with the caller's flags.
        int i2 = (composerImpl.f(str) ? 4 : 2) | i | (composerImpl.f(modifier) ? 32 : 16);
        if ((i2 & 19) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.U(1569119568);
            // (i2 & 14) == 4 means the str slot reports a change. The file is decoded again only
            // then, or while the slot still holds the empty marker; a stable path reuses the
            // stored bitmap.
            boolean zF = (i2 & 14) == 4;
            Object objK = composerImpl.K();
            H.V_2 composerEmpty = H.l_2.a;
            if (zF || objK == composerEmpty) {
                objK = null;
                // A null path, a path for which W1.h_2.s0 holds, or a path that is not a regular
                // file leaves objK null without calling the decoder.
                if (str != null) {
                    String path;
                    if (!W1.h_2.s0(str) && new File(str).isFile()) {
                        path = str;
                    } else {
                        path = null;
                    }
                    if (path != null) {
                        Object decoded;
                        try {
                            // BitmapFactory.decodeFile returns null for data it cannot decode.
                            // That null is not a Failure, so it is stored and the fallback box is
                            // drawn. A thrown error becomes whatever q1.i_2.j returns, and any
                            // kotlin.Result.Failure is also treated as no bitmap.
                            decoded = BitmapFactory.decodeFile(path);
                        } catch (Throwable e) {
                            decoded = q1.i_2.j(e);
                        }
                        if (!(decoded instanceof kotlin.Result.Failure)) {
                            objK = (Bitmap) decoded;
                        }
                    }
                }
                // null is stored too, so a missing or undecodable file is not retried until the
                // path changes.
                composerImpl.d0(objK);
            }
            Bitmap bitmap = (Bitmap) objK;
            composerImpl.p(false);
            composerImpl.U(1569125593);
            // BitmapHolder(bitmap, 1) is rebuilt when the bitmap instance changes, and it is
            // passed together with that bitmap to H.d_2.c. EditorContent does the same with
            // uiState.preview.
            boolean zH = composerImpl.h(bitmap);
            Object objK2 = composerImpl.K();
            if (zH || objK2 == composerEmpty) {
                objK2 = new BitmapHolder(bitmap, 1);
                composerImpl.d0(objK2);
            }
            N1.c_2 callback1 = (N1.c_2) objK2;
            composerImpl.p(false);
            H.d_2.c(bitmap, callback1, composerImpl);
            if (bitmap != null) {
                composerImpl.U(1398355057);
                // ((i2 << 3) & 896) moves the modifier slot from mask 48 to mask 384 for the image
                // call; for example, 32 becomes 256. 0x6030 is OR-ed in as fixed flags.
                n1.k_2.c(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), modifier, o0.i_2.a, composerImpl, ((i2 << 3) & 896) | 0x6030);
                composerImpl.p(false);
            } else {
                composerImpl.U(1398549985);
                // Fallback: a box with the same modifier filled with colour r of the colour local,
                // so the layout keeps its size when no image is available.
                r.o_2.a(androidx.compose.foundation.a_2.a(modifier, ((E.c0_2) composerImpl.k(E.e0_2.a)).r, a0.J_2.a_3), composerImpl, 0);
                composerImpl.p(false);
            }
        }
        H.s0 t = composerImpl.t();
        if (t != null) {
            t.d = new SectionContent(str, modifier, i, 2);
        }
    }

    /**
     * Always uses US formatting with exactly two decimals and no grouping. Formatter rounds half
     * up, so 0.125 gives "0.13" and 1234.5 gives "1234.50".
     */
    public static final String formatTwoDecimals(double d) {
        return String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }

    public static final String formatInteger(Integer num, H.p_2 composer) {
        return formatNumber(num, composer);
    }

    /**
     * Formats with the first locale of the current configuration, locale grouping and no fraction
     * digits. For example, 1234567 gives "1,234,567" under en-US and "1.234.567" under de-DE.
     * NumberFormat rounds half to even by default, so 2.5 gives "2" and 3.5 gives "4". A new
     * formatter is made on every call.
     */
    public static final String formatNumber(Number number, H.p_2 composer) {
        composer.U(1744956133);
        NumberFormat numberFormat = NumberFormat.getNumberInstance(((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0));
        numberFormat.setMaximumFractionDigits(0);
        String strFormat = numberFormat.format(number);
        composer.p(false);
        return strFormat;
    }

    public static final String normalizeSeparators(String str) {
        // str goes through W1.o_2.g0 twice: first with '-' and '_', then with '/' and '_'.
        // GalleryFamily builds its card tag from the result.
        return W1.o_2.g0(W1.o_2.g0(str, '-', '_'), '/', '_');
    }

    /**
     * Display name for a palette key. "original" maps to the palette_original string. A key whose
     * palette has a non-null label maps to that label. Anything else, such as a key missing from
     * the spec, is returned unchanged. str must not be null, because equals is called on it.
     */
    public static final String getTemplateLabel(RecolorSpec recolorSpec, String str, H.p_2 composer) {
        composer.U(-1433392907);
        if (str.equals("original")) {
            str = q.g_2.y(R.string.palette_original, composer);
        } else {
            RecolorPalette recolorPalette = (RecolorPalette) recolorSpec.palettes.get(str);
            if (recolorPalette != null) {
                String str2 = recolorPalette.label;
                if (str2 != null) {
                    str = str2;
                }
            }
        }
        composer.p(false);
        return str;
    }

    // Reads an asset as text; null when it cannot be opened or read
    public static final String readAssetText(Context context, String str) {
        Object text;
        try {
            InputStream inputStreamOpen = context.getAssets().open(str);
            Charset charset = W1.a_2.a;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            // If reading fails, the reader and the error go to Q1.a_2.j and the error is rethrown.
            // The outer catch then converts it, so the caller gets null.
            try {
                text = i0.c_2.M(bufferedReader);
            } catch (Throwable e) {
                Q1.a_2.j(bufferedReader, e);
                throw e;
            }
            bufferedReader.close();
        } catch (Throwable e) {
            text = q1.i_2.j(e);
        }
        // A failure value maps to null; anything else is the text. A missing asset (open throws)
        // and a failed read therefore look the same to the caller.
        return (String) (text instanceof kotlin.Result.Failure ? null : text);
    }

    /**
     * About screen. Shown in order: app name, version with a short commit, the publisher fields
     * that are not blank, the current language with a change menu, a privacy summary, a licence
     * note, a send-diagnostics button, the events note with a switch, an optional clickable event
     * message, a confirmation dialog driven by a local flag, export and clear buttons, then the
     * privacy markdown and the licence text. Build info, privacy text and licence text are read
     * from assets and kept between passes.
     */
    public static final void AboutScreen(UiState state, N1.a_2 onSendDiagnostics, N1.a_2 onExportEvents, N1.a_2 onDialogConfirm, N1.a_2 onEventMessageClick, N1.c_2 onEventsEnabledChange, H.p_2 composer, int changed) {
        composer.startRestartGroup(-1762015412);
        // All six slots are filled unconditionally, in the same positions as the other methods:
        // state 4/2, then 32/16, 256/128, 2048/1024, 16384/8192 and 131072/65536. 0x12493 is 74899
        // and 74898 means all six unchanged.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onSendDiagnostics) ? 32 : 16)
                | (composer.changedInstance(onExportEvents) ? 256 : 128) | (composer.changedInstance(onDialogConfirm) ? 2048 : 1024)
                | (composer.changedInstance(onEventMessageClick) ? 16384 : 8192) | (composer.changedInstance(onEventsEnabledChange) ? 131072 : 65536);
        if ((dirty & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Only the language part of the first configured locale is used; for example, es-MX
            // gives "es".
            String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
            composer.startReplaceGroup(-1573286894);
            Object rememberedValue = composer.rememberedValue();
            ComposerEmpty empty = ComposerDefaults.empty;
            // This value has no key: it is read only while the slot is empty, so build-info.json
            // is parsed once for this call site and a later language change does not reread it.
            if (rememberedValue == empty) {
                // Build metadata bundled in the assets; any failure leaves it null.
                Object result;
                try {
                    InputStream stream = context.getAssets().open("build-info.json");
                    Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader reader2 = new BufferedReader(reader, 8192);
                    String txt;
                    try {
                        txt = i0.c_2.M(reader2);
                    } catch (Throwable th) {
                        Q1.a_2.j(reader2, th);
                        throw th;
                    }
                    reader2.close();
                    result = new JSONObject(txt);
                } catch (Throwable th) {
                    result = q1.i_2.j(th);
                }
                // A missing asset, a read error or invalid JSON all give null. The version line
                // below then falls back to defaults.
                rememberedValue = (JSONObject) (result instanceof kotlin.Result.Failure ? null : result);
                composer.updateRememberedValue(rememberedValue);
            }
            JSONObject buildInfo = (JSONObject) rememberedValue;
            composer.end(false);
            composer.startReplaceGroup(-1573279142);
            boolean languageChanged = composer.changed(language);
            Object rememberedValue2 = composer.rememberedValue();
            String fallbackLanguage = "en";
            if (languageChanged || rememberedValue2 == empty) {
                // Only Spanish has its own privacy file; any other language, such as "fr", reads
                // privacy/en.md. This text is rebuilt only when the language changes. A missing
                // file stays null and is later replaced by about_text_missing.
                rememberedValue2 = readAssetText(context, "privacy/" + (Intrinsics.areEqual(language, "es") ? "es" : "en") + ".md");
                composer.updateRememberedValue(rememberedValue2);
            }
            String privacyMarkdown = (String) rememberedValue2;
            composer.end(false);
            AppConfig config = state.config;
            ArrayList fontList = config != null ? config.text.fonts : null;
            composer.startReplaceGroup(-1573274495);
            boolean languageChanged2 = composer.changed(language);
            // The licence text is rebuilt when the language or the font list changes. The block
            // reads state.config again rather than fontList, so both reads must agree within a
            // pass.
            boolean keysChanged = composer.changed(fontList) | languageChanged2;
            Object rememberedValue3 = composer.rememberedValue();
            String emptyText = "";
            if (keysChanged || rememberedValue3 == empty) {
                // Base licence text followed by the licence of each bundled font.
                StringBuilder sb = new StringBuilder();
                // The base licence uses the same language rule as the privacy text. A missing file
                // contributes "", so the final text may consist of only the font section.
                String baseLicenses = readAssetText(context, "licenses/" + (Intrinsics.areEqual(language, "es") ? "es" : fallbackLanguage) + ".txt");
                sb.append(baseLicenses == null ? "" : baseLicenses);
                AppConfig currentConfig = state.config;
                Collection fonts = currentConfig != null ? currentConfig.text.fonts : null;
                if (fonts == null) {
                    fonts = EmptyList.INSTANCE;
                }
                if (!fonts.isEmpty()) {
                    sb.append("\n\n");
                    // These section headings are literal strings chosen by language, not
                    // resources, so only Spanish and the English fallback exist for them.
                    sb.append(Intrinsics.areEqual(language, "es") ? "Fuentes incluidas:" : "Bundled fonts:");
                    sb.append("\n");
                    for (FontDef font : (Collection<FontDef>) fonts) {
                        // Each font adds a line "\n- <name> — SIL Open Font License 1.1\n", then
                        // the text of the asset at font.license ("" if it is missing), then "\n".
                        // With one font A, the result is the base text, "\n\nBundled fonts:\n",
                        // then that block.
                        sb.append("\n- " + font.name + " \u2014 SIL Open Font License 1.1\n");
                        String fontLicense = readAssetText(context, font.license);
                        if (fontLicense == null) {
                            fontLicense = "";
                        }
                        sb.append(fontLicense);
                        sb.append("\n");
                    }
                }
                rememberedValue3 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(rememberedValue3, "toString(...)");
                composer.updateRememberedValue(rememberedValue3);
            }
            String licensesText = (String) rememberedValue3;
            composer.end(false);
            // optString returns "" for a missing key. A blank version becomes "1.1.0", so a build
            // without build-info.json still shows a version.
            String version = buildInfo != null ? buildInfo.optString("versionName") : null;
            if (version == null) {
                version = "";
            }
            if (StringsKt.isBlank(version)) {
                version = "1.1.0";
            }
            String commit = buildInfo != null ? buildInfo.optString("commit") : null;
            // The first 7 characters of the commit; "a1b2c3d4e5" shows as "a1b2c3d". A missing or
            // blank commit shows as "unknown".
            String shortCommit = StringsKt.take(commit != null ? commit : emptyText, 7);
            String commitLabel = StringsKt.isBlank(shortCommit) ? "unknown" : shortCommit;
            String appName = q.g_2.y(R.string.app_name, composer);
            TextStyle headlineStyle = E.e1_2.g(composer).f;
            T.m_2 base = T.m_2.a;
            Modifier nameModifier = androidx.compose.ui.platform.a_2.a(base, "about_name");
            Object[] versionArgs = {version, commitLabel};
            E.f2_2.b(appName, nameModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 48, 0, 65532);
            String versionText = q.g_2.z(R.string.about_version, versionArgs, composer);
            TextStyle bodyStyle = E.e1_2.g(composer).k;
            E.f2_2.b(versionText, androidx.compose.ui.platform.a_2.a(base, "about_version"), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, bodyStyle, composer, 48, 0, 65532);
            PublisherConfig publisher = state.publisher;
            String legalName = publisher != null ? publisher.legalName : null;
            composer.startReplaceGroup(-1573233843);
            // Each publisher line is shown only when its value is non-null and not blank. Each has
            // its own replace group, so a field appearing or disappearing does not shift the
            // groups after it.
            if (legalName != null && !StringsKt.isBlank(legalName)) {
                E.f2_2.b(q.g_2.z(R.string.about_publisher, new Object[]{legalName}, composer),
                        androidx.compose.ui.platform.a_2.a(base, "about_publisher"), 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 48, 0, 131068);
            }
            composer.end(false);
            String email = publisher != null ? publisher.email : null;
            composer.startReplaceGroup(-1573226302);
            if (email != null && !StringsKt.isBlank(email)) {
                E.f2_2.b(q.g_2.z(R.string.about_contact, new Object[]{email}, composer),
                        androidx.compose.ui.platform.a_2.a(base, "about_contact"), 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 48, 0, 131068);
            }
            composer.end(false);
            String address = publisher != null ? publisher.address : null;
            composer.startReplaceGroup(-1573219038);
            if (address != null && !StringsKt.isBlank(address)) {
                E.f2_2.b(q.g_2.z(R.string.about_address, new Object[]{address}, composer),
                        androidx.compose.ui.platform.a_2.a(base, "about_address"), 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 48, 0, 131068);
            }
            composer.end(false);
            String website = publisher != null ? publisher.website : null;
            composer.startReplaceGroup(-1573211774);
            if (website != null && !StringsKt.isBlank(website)) {
                E.f2_2.b(q.g_2.z(R.string.about_website, new Object[]{website}, composer),
                        androidx.compose.ui.platform.a_2.a(base, "about_website"), 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 48, 0, 131068);
            }
            composer.end(false);
            Object[] languageArgs = new Object[1];
            languageArgs[0] = io.Closeables.languageDisplayName(context, io.Closeables.currentLanguageCode(context));
            E.f2_2.b(q.g_2.z(R.string.language_current, languageArgs, composer), androidx.compose.ui.platform.a_2.a(base, "about_language"), 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            // The language menu button takes R.string.language_change as its label resource and
            // "btn_language_about" as its tag. The 384 flag fills languageMenu's third slot.
            languageMenu(context, R.string.language_change, "btn_language_about", composer, 384);
            composer.startReplaceGroup(-1573188439);
            E.f2_2.b(q.g_2.y(R.string.about_privacy_summary, composer), androidx.compose.ui.platform.a_2.a(base, "about_privacy_summary"), 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            composer.end(false);
            E.f2_2.b(q.g_2.y(R.string.about_license_note, composer), androidx.compose.ui.platform.a_2.a(base, "about_license_note"), 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            float minHeight = 48;
            // (dirty >> 3 & 0xe) moves onSendDiagnostics from mask 48 to mask 14, the button's
            // first slot; for example, 32 becomes 4.
            E.e1_2.f(onSendDiagnostics,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(base, minHeight, 0.0F, 2),
                    "about_send_diag"), false, null, null, null, ComposableSingletons.cachedLambda35, composer, dirty >> 3 & 0xe | 0x30000030, 508);
            composer.startReplaceGroup(-1573171560);
            composer.end(false);
            String eventsNote = q.g_2.y(R.string.events_note, composer);
            TextStyle smallStyle = E.e1_2.g(composer).l;
            E.f2_2.b(eventsNote, androidx.compose.ui.platform.a_2.a(base, "about_events_note"), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, smallStyle, composer, 48, 0, 65532);
            // Row: events label with the enable switch.
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = T.b_2.n;
            // This row uses r.j_2.a as its arrangement and T.b_2.n for vertical alignment. The
            // label takes the leftover width and the switch sits at the end.
            MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P_3;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = T.a_2.c(composer, rowModifier);
            Function0 nodeFactory = q0.j_2.b;
            // Node emission, named form. startReusableNode opens the node. While inserting, a new
            // node comes from nodeFactory; otherwise the existing one is used. Measure policy,
            // locals, key and modifier are then set in that order. The letter-named methods
            // elsewhere in this class follow the same sequence.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = q0.j_2.f;
            H.d_2.R(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = q0.j_2.e;
            H.d_2.R(composer, setLocalMap, rowLocals);
            Function2 setKeyHash = q0.j_2.g;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                A.k_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = q0.j_2.d;
            H.d_2.R(composer, setModifier, rowMaterialized);
            E.f2_2.b(q.g_2.y(R.string.events_enabled, composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131068);
            Modifier switchModifier = androidx.compose.ui.platform.a_2.a(base, "about_events_enabled");
            // (dirty >> 12 & 0x70) moves the onEventsEnabledChange slot down to mask 112: 131072
            // becomes 32 and 65536 becomes 16. The switch shows state.eventsEnabled.
            androidx.compose.material3.a_2.a(state.eventsEnabled, onEventsEnabledChange, switchModifier, false, null, composer, dirty >> 12 & 0x70 | 0x180);
            composer.end(true);
            composer.startReplaceGroup(-1573149358);
            String eventMessage = state.eventMessage;
            if (eventMessage != null) {
                TextStyle messageStyle = E.e1_2.g(composer).k;
                composer.startReplaceGroup(1272995049);
                // The click handler is rebuilt when the onEventMessageClick slot (mask 0xe000)
                // reads 16384, meaning changed, or when the slot is empty. It wraps that callback
                // in a ThunkAction of kind 1.
                boolean clickChanged = (dirty & 0xe000) == 16384;
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new ThunkAction(1, onEventMessageClick);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 onMessageClick = (Function0) rememberedClick;
                composer.end(false);
                E.f2_2.b(eventMessage,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(base, false, null, onMessageClick, 7),
                        "about_event_message"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65532);
            }
            composer.end(false);
            composer.startReplaceGroup(-1573140495);
            Object rememberedDialog = composer.rememberedValue();
            // The dialog flag starts false and is created once, so it keeps its value across
            // passes until a handler below changes it.
            if (rememberedDialog == empty) {
                rememberedDialog = ComposeInts.mutableStateOf(Boolean.FALSE, ComposerEmpty.flagPolicy);
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState dialogVisible = (MutableState) rememberedDialog;
            composer.end(false);
            composer.startReplaceGroup(-1573138493);
            // The dialog is emitted only while the flag is true. Its dismiss handler and its
            // confirm content both hold dialogVisible, and the confirm content also holds
            // onDialogConfirm.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-1573136953);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new BooleanToggleAction(dialogVisible, 5);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer.end(false);
                E.e1_2.a(onDismiss, P.f_2.b(647588827, new AboutDialogContent(0, onDialogConfirm, dialogVisible), composer), null,
                        P.f_2.b(-675590119, new SetupStepsContent(dialogVisible, 0), composer),
                        ComposableSingletons.cachedLambda38, ComposableSingletons.cachedLambda39, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772598, 16276);
            }
            composer.end(false);
            // Row: export and clear buttons.
            Modifier buttonsModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            MeasurePolicy buttonsPolicy = r.b0_2.b(r.j_2.g(8), T.b_2.m, composer, 6);
            int buttonsKeyHash = composer.P_3;
            CompositionLocalMap buttonsLocals = composer.currentCompositionLocalMap();
            Modifier buttonsMaterialized = T.a_2.c(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            H.d_2.R(composer, setMeasurePolicy, buttonsPolicy);
            H.d_2.R(composer, setLocalMap, buttonsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                A.k_2.q(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            H.d_2.R(composer, setModifier, buttonsMaterialized);
            // (dirty >> 6 & 0xe) moves onExportEvents from mask 384 to mask 14; for example, 256
            // becomes 4.
            E.e1_2.e(onExportEvents,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), minHeight, 0.0F, 2),
                    "about_export_events"), false, null, null, null, null, ComposableSingletons.cachedLambda40, composer, dirty >> 6 & 0xe | 0x30000000, 508);
            composer.startReplaceGroup(1273039237);
            Object rememberedClear = composer.rememberedValue();
            if (rememberedClear == empty) {
                // The clear button has no callback of its own. Its handler is a
                // BooleanToggleAction over the same dialogVisible flag (mode 6), so clearing goes
                // through the dialog.
                rememberedClear = new BooleanToggleAction(dialogVisible, 6);
                composer.updateRememberedValue(rememberedClear);
            }
            Function0 onClearEvents = (Function0) rememberedClear;
            composer.end(false);
            E.e1_2.e(onClearEvents,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), minHeight, 0.0F, 2),
                    "about_clear_events"), false, null, null, null, null, ComposableSingletons.cachedLambda41, composer, 805306374, 508);
            composer.end(true);
            E.f2_2.b(q.g_2.y(R.string.about_privacy_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, E.e1_2.g(composer).h, composer, 0,
                    0, 65534);
            composer.startReplaceGroup(-1573087325);
            // A missing privacy asset shows the about_text_missing string instead of an empty
            // section.
            String privacyText = privacyMarkdown == null ? q.g_2.y(R.string.about_text_missing, composer) : privacyMarkdown;
            composer.end(false);
            renderMarkdown(privacyText, E.e1_2.g(composer).l, androidx.compose.ui.platform.a_2.a(base, "about_privacy_text"), composer, 384);
            E.f2_2.b(q.g_2.y(R.string.about_licenses_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, E.e1_2.g(composer).h, composer, 0,
                    0, 65534);
            composer.startReplaceGroup(-1573077340);
            // licensesText is always built by sb.toString() above, so this shows the built text,
            // which is "" when neither the base licence nor any font licence was found.
            String licenseText = licensesText == null ? q.g_2.y(R.string.about_text_missing, composer) : licensesText;
            composer.end(false);
            TextStyle licenseStyle = E.e1_2.g(composer).l;
            E.f2_2.b(licenseText, androidx.compose.ui.platform.a_2.a(base, "about_licenses_text"), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, licenseStyle, composer, 48, 0, 65532);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures all six arguments and the original flags with mode 3.
            scope.updateScope = new ExportActionLambda(state, onSendDiagnostics, onExportEvents, onDialogConfirm, onEventMessageClick, onEventsEnabledChange, changed, 3);
        }
    }

    /**
     * Menu button with a dropdown anchored in a box. The expanded flag is created once and starts
     * false. The button's handler (mode 3) and the dropdown's dismiss handler (mode 4) both act on
     * that flag. The dropdown content receives ctx, both callbacks, the flag, the current language
     * code and the context of the hosting View.
     */
    public static final void MenuBar(Context ctx, N1.a_2 onSystemSelected, N1.a_2 onAboutSelected, H.p_2 composer, int changed) {
        composer.startRestartGroup(1399995424);
        // Three slots, always filled: ctx 4/2, onSystemSelected 32/16, onAboutSelected 256/128.
        // 0x93 is 147, so the body is skipped only when all three read unchanged, bit 0 is clear
        // and skipping is allowed.
        if (((changed | (composer.changedInstance(ctx) ? 4 : 2) | (composer.changedInstance(onSystemSelected) ? 32 : 16) | (composer.changedInstance(onAboutSelected) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-903416616);
            Object rememberedExpanded = composer.rememberedValue();
            ComposerEmpty empty = ComposerDefaults.empty;
            if (rememberedExpanded == empty) {
                rememberedExpanded = ComposeInts.mutableStateOf(Boolean.FALSE, ComposerEmpty.flagPolicy);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState menuExpanded = (MutableState) rememberedExpanded;
            composer.end(false);
            String languageCode = io.Closeables.currentLanguageCode(ctx);
            // viewContext comes from the hosting View, while ctx is the caller's argument. Both
            // reach the dropdown content and need not be the same object.
            Context viewContext = ((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView())).getContext();
            T.m_2 base = T.m_2.a;
            MeasurePolicy boxPolicy = r.o_2.e(T.b_2.d, false);
            int boxKeyHash = composer.P_3;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = T.a_2.c(composer, base);
            Function0 nodeFactory = q0.j_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            H.d_2.R(composer, q0.j_2.f, boxPolicy);
            H.d_2.R(composer, q0.j_2.e, boxLocals);
            Function2 setKeyHash = q0.j_2.g;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                A.k_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, boxModifier);
            composer.startReplaceGroup(2117569672);
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == empty) {
                rememberedOpen = new BooleanToggleAction(menuExpanded, 3);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function0 openMenu = (Function0) rememberedOpen;
            composer.end(false);
            E.e1_2.f(openMenu, androidx.compose.ui.platform.a_2.a(base, "btn_menu"), false, null, null, null, ComposableSingletons.cachedLambda32, composer,
                    805306422, 508);
            boolean expanded = (Boolean) menuExpanded.getValue();
            composer.startReplaceGroup(2117576521);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == empty) {
                rememberedClose = new BooleanToggleAction(menuExpanded, 4);
                composer.updateRememberedValue(rememberedClose);
            }
            Function0 closeMenu = (Function0) rememberedClose;
            composer.end(false);
            Modifier menuModifier = androidx.compose.ui.platform.a_2.a(base, "menu_app");
            composer.startReplaceGroup(2117580308);
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                // The dropdown's semantics block is a LayoutOptions(13) built once with no key.
                // languageMenu uses LayoutOptions(12) in the same place.
                rememberedSemantics = new LayoutOptions(13);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 menuSemantics = (Function1) rememberedSemantics;
            composer.end(false);
            E.p_2.a(expanded, closeMenu, x0.j_2.a(menuModifier, false, menuSemantics), 0L, null, null, null, 0L, 0.0F, 0.0F,
                    P.f_2.b(2005629899, new LanguageMenuContent(onSystemSelected, ctx, onAboutSelected, menuExpanded, languageCode, viewContext), composer), composer, 48);
            composer.end(true);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new DelegatingComposable(ctx, onSystemSelected, onAboutSelected, changed, 5);
        }
    }

    public static final void setFlag(MutableState property, boolean value) {
        // Boxes the boolean before storing it, because the state holds an Object.
        property.setValue(Boolean.valueOf(value));
    }

    /**
     * Designs list. It shows a summary of items and total copies, an empty message or a hint, a
     * row that changes copies for all items at once, an optional limit message, and one card per
     * item with its own copy limit. Below come the add buttons, all disabled once layout.itemsMax
     * items exist. A refresh effect keyed on uiState runs alongside.
     */
    public static final void DesignsContent(UiState uiState, AppConfig appConfig, TeldemexViewModel viewModel, Function0 onAddPhotos, Function0 onAddExplorer, H.p_2 composer, int changed) {
        composer.V(1387082893);
        // Five slots, always filled: uiState, appConfig, viewModel, onAddPhotos, onAddExplorer.
        // 0x2493 is 9363 and 9362 means all five unchanged.
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(appConfig) ? 32 : 16) | (composer.h(viewModel) ? 256 : 128)
                | (composer.h(onAddPhotos) ? 2048 : 1024) | (composer.h(onAddExplorer) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            Iterable itemsIterable = uiState.items;
            // Snapshot of each item's copies, in list order. The per-item limit below reads from
            // this list.
            ArrayList copiesPerItem = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemsIterable, 10));
            for (Item item : (Iterable<Item>) itemsIterable) {
                copiesPerItem.add(Integer.valueOf(item.copies));
            }
            Unit unit = Unit.INSTANCE;
            composer.U(1593822587);
            boolean uiStateChanged = composer.h(uiState);
            Object refreshValue = composer.K();
            H.V_2 emptyValue = H.l_2.a;
            // ViewModelRefresh(uiState, null) is rebuilt when uiState changes and passed to
            // H.d_2.f with Unit as its key argument.
            if (uiStateChanged || refreshValue == emptyValue) {
                refreshValue = new ViewModelRefresh(uiState, null);
                composer.d0(refreshValue);
            }
            Function2 refreshEffect = (Function2) refreshValue;
            composer.p(false);
            H.d_2.f(composer, refreshEffect, unit);
            List items = uiState.items;
            Iterator copiesIterator = items.iterator();
            // Both loops compute the same total: items with copies [2, 3] give 5 twice. One sum
            // picks the plural form and the other is the formatted argument.
            int copiesTotal = 0;
            while (copiesIterator.hasNext()) {
                copiesTotal += ((Item) copiesIterator.next()).copies;
            }
            Iterator copiesArgIterator = items.iterator();
            int copiesTotalArg = 0;
            while (copiesArgIterator.hasNext()) {
                copiesTotalArg += ((Item) copiesArgIterator.next()).copies;
            }
            Object[] summaryArgs = new Object[2];
            String copiesSummary = q.g_2.u(R.plurals.designs_summary_total_copies, copiesTotal, new Object[]{formatNumber(copiesTotalArg, composer)}, composer);
            int itemCount = items.size();
            summaryArgs[0] = formatNumber(items.size(), composer);
            summaryArgs[1] = copiesSummary;
            // With 2 items and 5 copies, designs_summary takes the plural for 2, with "2" and the
            // copies text as its arguments. The copies text itself is the plural for 5 with "5".
            String designsSummary = q.g_2.u(R.plurals.designs_summary, itemCount, summaryArgs, composer);
            H.W0_2 typographyLocal = E.o2.a;
            TextStyle summaryStyle = ((E.n2) composer.k(typographyLocal)).h;
            T.m_2 modifier = T.m_2.a;
            E.f2_2.b(designsSummary, androidx.compose.ui.platform.a_2.a(modifier, "designs_summary"), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, summaryStyle, composer, 48, 0, 65532);
            // An empty list shows designs_empty in colour s. A non-empty list shows the
            // designs_empty_explorer_hint text instead, in the smaller style l.
            if (items.isEmpty()) {
                composer.U(-2130489089);
                String emptyText = q.g_2.y(R.string.designs_empty, composer);
                long emptyColor = ((E.c0_2) composer.k(E.e0_2.a)).s;
                E.f2_2.b(emptyText, androidx.compose.ui.platform.a_2.a(modifier, "designs_empty"), emptyColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 48, 0, 131064);
                composer.p(false);
            } else {
                composer.U(-2130280862);
                String hintText = q.g_2.y(R.string.designs_empty_explorer_hint, composer);
                TextStyle hintStyle = ((E.n2) composer.k(typographyLocal)).l;
                E.f2_2.b(hintText, null, ((E.c0_2) composer.k(E.e0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                        65530);
                composer.p(false);
            }
            ArrayList copiesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator copiesListIterator = items.iterator();
            while (copiesListIterator.hasNext()) {
                copiesList.add(Integer.valueOf(((Item) copiesListIterator.next()).copies));
            }
            List distinctCopies = CollectionsKt.distinct(copiesList);
            // Set only when every item has the same number of copies
            Number sharedCopies = (Integer) (distinctCopies.size() == 1 ? distinctCopies.get(0) : null);
            // findBoundaryIndex receives the copies list, true and layout.copiesMin. The limit
            // checks below compare its result with copiesMax and with copiesTotalMax.
            int boundaryCopies = app.teldemex.ui2.TeldemexScreens.findBoundaryIndex(copiesList, true, appConfig.layout.copiesMin);
            boolean noCopies = copiesList.isEmpty();
            LayoutConfig layout = appConfig.layout;
            int copiesTotalMax = layout.copiesTotalMax;
            int copiesMax = layout.copiesMax;
            String limitMessage;
            // Limit message. No items: none. If boundaryCopies is above copiesMax, the
            // designs_limit_exceeds_min plural is shown with copiesMax. If count × boundaryCopies
            // is at most copiesTotalMax, there is no message. Otherwise designs_limit_exceeds_max
            // is shown. For example, 4 items with boundary 3 and total max 10 give 12 > 10, so the
            // message carries "4" and the total-limit text.
            if (!noCopies) {
                if (boundaryCopies > copiesMax) {
                    composer.U(1593865834);
                    limitMessage = q.g_2.u(R.plurals.designs_limit_exceeds_min, copiesMax, new Object[]{formatNumber(copiesMax, composer)}, composer);
                    composer.p(false);
                } else if (copiesList.size() * boundaryCopies <= copiesTotalMax) {
                    composer.U(-2129097562);
                    composer.p(false);
                    limitMessage = null;
                } else {
                    composer.U(-2129511442);
                    Object[] limitArgs = new Object[2];
                    String totalLimit = q.g_2.u(R.plurals.designs_max_copies, copiesTotalMax, new Object[]{formatNumber(copiesTotalMax, composer)}, composer);
                    int copiesCount = copiesList.size();
                    limitArgs[0] = formatNumber(copiesList.size(), composer);
                    limitArgs[1] = totalLimit;
                    limitMessage = q.g_2.u(R.plurals.designs_limit_exceeds_max, copiesCount, limitArgs, composer);
                    composer.p(false);
                }
            } else {
                composer.U(-2129836602);
                composer.p(false);
                limitMessage = null;
            }
            // Row with the controls that change the copies of all items at once
            T.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    0.0F, 4, 1);
            androidx.compose.ui.Alignment.Vertical rowAlignment = T.b_2.n;
            float spacing = 8;
            MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.g(spacing), rowAlignment, composer, 54);
            int rowKeyHash = composer.P_3;
            CompositionLocalMap rowLocals = composer.m();
            T.p_2 rowMaterialized = T.a_2.c(composer, rowModifier);
            Function0 rowFactory = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(rowFactory);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, rowPolicy);
            H.d_2.R(composer, q0.j_2.e, rowLocals);
            Function2 setKeyHash = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                A.k_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, rowMaterialized);
            E.f2_2.b(q.g_2.y(R.string.action_copies_for_all, composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131068);
            boolean copiesEmpty = copiesList.isEmpty();
            int copiesMin = layout.copiesMin;
            boolean canDecrease = false;
            // Minus is enabled when at least one item has more than copiesMin copies. With min 1
            // and copies [1, 1, 2], it is enabled; with [1, 1, 1], it is not.
            if (!copiesEmpty) {
                Iterator decreaseIterator = copiesList.iterator();
                while (decreaseIterator.hasNext()) {
                    if (((Number) decreaseIterator.next()).intValue() > copiesMin) {
                        canDecrease = true;
                        break;
                    }
                }
            }
            float zero = 0;
            androidx.compose.foundation.layout.PaddingValues minusPadding = bridge.AboutBridge.paddingValues(zero, zero, zero, zero);
            float buttonSize = 40;
            T.p_2 minusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.l(modifier, buttonSize),
                    "copies_all_minus");
            composer.U(1093518253);
            boolean minusChanged = composer.h(viewModel);
            Object minusValue = composer.K();
            if (minusChanged || minusValue == emptyValue) {
                minusValue = new ViewModelAction(viewModel, 23);
                composer.d0(minusValue);
            }
            Function0 onMinus = (Function0) minusValue;
            composer.p(false);
            E.e1_2.e(onMinus, minusModifier, canDecrease, null, null, null, minusPadding, ComposableSingletons.cachedLambda105, composer, 817889328, 376);
            composer.U(1093528334);
            String copiesText;
            // Shows the shared count when every item has the same count. Otherwise it shows the
            // action_copies_for_all_label string, fetched directly through Context.getString
            // rather than through the composer.
            if (sharedCopies == null) {
                copiesText = null;
            } else {
                copiesText = formatNumber(sharedCopies.intValue(), composer);
            }
            composer.p(false);
            if (copiesText == null) {
                copiesText = context.getString(R.string.action_copies_for_all_label);
                Intrinsics.checkNotNullExpressionValue(copiesText, "getString(...)");
            }
            E.f2_2.b(copiesText, androidx.compose.ui.platform.a_2.a(modifier, "copies_all_value"), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 48, 0, 131068);
            // Plus is enabled only while there is no limit message, so any limit warning disables
            // raising the copies for all items.
            boolean canIncrease = limitMessage == null;
            androidx.compose.foundation.layout.PaddingValues plusPadding = bridge.AboutBridge.paddingValues(zero, zero, zero, zero);
            T.p_2 plusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.l(modifier, buttonSize),
                    "copies_all_plus");
            composer.U(1093534924);
            boolean plusChanged = composer.h(viewModel);
            Object plusValue = composer.K();
            if (plusChanged || plusValue == emptyValue) {
                plusValue = new ViewModelAction(viewModel, 24);
                composer.d0(plusValue);
            }
            Function0 onPlus = (Function0) plusValue;
            composer.p(false);
            E.e1_2.e(onPlus, plusModifier, canIncrease, null, null, null, plusPadding, ComposableSingletons.cachedLambda106, composer, 817889328, 376);
            composer.p(true);
            composer.U(1593925135);
            if (limitMessage != null) {
                long errorColor = ((E.c0_2) composer.k(E.e0_2.a)).w;
                TextStyle limitStyle = ((E.n2) composer.k(E.o2.a)).l;
                E.f2_2.b(limitMessage, androidx.compose.ui.platform.a_2.a(modifier, "copies_all_limit"), errorColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, limitStyle, composer, 48, 0, 65528);
            }
            composer.p(false);
            composer.U(1593939095);
            Iterator itemIterator = items.iterator();
            int index = 0;
            while (itemIterator.hasNext()) {
                Object next = itemIterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Item item = (Item) next;
                Object itemCopiesValue;
                // Guard for an index past the snapshot; in that case the item is treated as having
                // 0 copies.
                if (index >= 0 && index < copiesPerItem.size()) {
                    itemCopiesValue = copiesPerItem.get(index);
                } else {
                    itemCopiesValue = 0;
                }
                int itemCopies = ((Number) itemCopiesValue).intValue();
                // Copies left for this item once the other items are counted
                int available = copiesTotalMax - (CollectionsKt.sumOfInt(copiesPerItem) - itemCopies);
                if (available >= itemCopies) {
                    itemCopies = available;
                }
                int maxForItem = Math.min(copiesMax, itemCopies);
                int itemLimit = maxForItem < copiesMin ? copiesMin : maxForItem;
                // Each card gets the item, its index, the context, the view model, onAddPhotos,
                // uiState, appConfig and the limit computed above.
                E.e1_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), null, null, null,
                        P.f_2.b(542353699, new PhotoCardContent(item, index, context, viewModel, N1.a_2.of(onAddPhotos), uiState, appConfig, itemLimit), composer),
                        composer, 196614);
                index = nextIndex;
            }
            composer.p(false);
            // Row with the buttons that add items
            T.p_2 addRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            MeasurePolicy addRowPolicy = r.b0_2.b(r.j_2.g(spacing), T.b_2.m, composer, 6);
            int addRowKeyHash = composer.P_3;
            CompositionLocalMap addRowLocals = composer.m();
            T.p_2 addRowMaterialized = T.a_2.c(composer, addRowModifier);
            Function0 addRowFactory = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(addRowFactory);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, addRowPolicy);
            H.d_2.R(composer, q0.j_2.e, addRowLocals);
            Function2 setAddRowKeyHash = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), addRowKeyHash)) {
                A.k_2.q(addRowKeyHash, composer, addRowKeyHash, setAddRowKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, addRowMaterialized);
            int itemsCount = items.size();
            int itemsMax = layout.itemsMax;
            // Photos, colour and explorer all use the same test, items.size() < itemsMax. At the
            // maximum, all three are disabled together and the limit text below appears.
            boolean canAddPhotos = itemsCount < itemsMax;
            T.p_2 photosWeight = r.d0_2.a();
            float minButtonHeight = 48;
            E.e1_2.e(onAddPhotos,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(photosWeight, minButtonHeight, 0.0F, 2),
                    "btn_add_photos"), canAddPhotos, null, null, null, null, ComposableSingletons.cachedLambda113, composer,
                    ((dirty >> 9) & 0xe) | 0x30000000, 504);
            boolean canAddColor = items.size() < itemsMax;
            T.p_2 colorModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), minButtonHeight,
                    0.0F, 2), "btn_add_color");
            composer.U(1093750413);
            boolean colorChanged = composer.h(viewModel);
            Object colorValue = composer.K();
            if (colorChanged || colorValue == emptyValue) {
                colorValue = new ViewModelAction(viewModel, 25);
                composer.d0(colorValue);
            }
            Function0 onAddColor = (Function0) colorValue;
            composer.p(false);
            E.e1_2.e(onAddColor, colorModifier, canAddColor, null, null, null, null, ComposableSingletons.cachedLambda114, composer, 805306368, 504);
            composer.p(true);
            boolean canAddExplorer = items.size() < itemsMax;
            E.e1_2.f(onAddExplorer,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    "btn_add_explorer"), canAddExplorer, null, null, null, ComposableSingletons.cachedLambda115, composer,
                    ((dirty >> 12) & 0xe) | 0x30000030, 504);
            // Shown when items.size() is at or above itemsMax, matching the point where the add
            // buttons turn off.
            if (items.size() >= itemsMax) {
                String itemsLimitText = q.g_2.y(R.string.limit_items_max, composer);
                long errorColor = ((E.c0_2) composer.k(E.e0_2.a)).w;
                E.f2_2.b(itemsLimitText, androidx.compose.ui.platform.a_2.a(modifier, "limit_items_max"), errorColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 48, 0, 131064);
            }
        }
        H.s0 scope = composer.t();
        if (scope != null) {
            // The restart object receives both Function0 callbacks wrapped by N1.a_2.of, with mode
            // 0.
            scope.d = new OptionSetterLambda(uiState, appConfig, viewModel, N1.a_2.of(onAddPhotos), N1.a_2.of(onAddExplorer), changed, 0);
        }
    }

    /**
     * Configuration error screen: a title, a fixed explanation, then str, all in a centred column
     * padded 24 and spaced 12. Only str is a parameter, so the slot check covers just mask 3.
     */
    public static final void showErrorDetail(String str, H.p_2 composer, int i) {
        composer.startRestartGroup(599445730);
        int i2 = i | (composer.changed(str) ? 4 : 2);
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            T.m_2 companion = T.m_2.a;
            Modifier modifierH = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, 24);
            androidx.compose.foundation.layout.Arrangement.Vertical top = r.j_2.c;
            MeasurePolicy columnPolicy = r.s_2.a(
                    bridge.ScreensBridge.spacedByCenterVertically(12), T.b_2.q, composer, 54);
            int i4 = composer.P_3;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierC = T.a_2.c(composer, modifierH);
            Function0 nodeConstructor = q0.j_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            H.d_2.R(composer, q0.j_2.f, columnPolicy);
            H.d_2.R(composer, q0.j_2.e, localMap);
            Function2 nodeSetBlock = q0.j_2.g;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                A.k_2.q(i4, composer, i4, nodeSetBlock);
            }
            H.d_2.R(composer, q0.j_2.d, modifierC);
            String errorTitle = q.g_2.y(R.string.error_config_title, composer);
            H.W0_2 typographyLocal = E.o2.a;
            TextStyle titleStyle = ((E.n2) composer.consume(typographyLocal)).f;
            E.f2_2.b(errorTitle, androidx.compose.ui.platform.a_2.a(companion, "error_config"), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 48, 0, 65532);
            E.f2_2.b(q.g_2.y(R.string.error_config_detail, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
            TextStyle detailStyle = ((E.n2) composer.consume(typographyLocal)).l;
            long jJ = ((E.c0_2) composer.consume(E.e0_2.a)).s;
            // (i2 & 0xe | 0x30) passes str's slot straight through as the text's first slot, so an
            // unchanged message can skip inside the text call.
            E.f2_2.b(str, androidx.compose.ui.platform.a_2.a(companion, "error_config_detail"), jJ, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, detailStyle, composer, i2 & 0xe | 0x30, 0, 65528);
            composer.end(true);
        }
        ScopeUpdateRecord scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope = new app.teldemex.render.ActionLambda(1, str);
        }
    }

    /**
     * One favourite: its name on a single line, then a line naming its background, balloons and
     * cake palettes through getTemplateLabel, then apply, duplicate and delete buttons. Every tag
     * ends in the index i. Duplicate is enabled only while z is false.
     */
    public static final void FavoriteRow(int i, CombinationFavorite combinationFavorite, RecolorSpec recolorSpec, boolean z,
            TeldemexViewModel teldemexViewModel, H.p_2 composer, int i2) {
        composer.startRestartGroup(-2058335225);
        int i3 = i2 | (composer.changedInt(i) ? 4 : 2) | (composer.changed(combinationFavorite) ? 32 : 16)
                | (composer.changedInstance(recolorSpec) ? 256 : 128) | (composer.changedBoolean(z) ? 2048 : 1024)
                | (composer.changedInstance(teldemexViewModel) ? 16384 : 8192);
        // Five slots: index via changedInt, favourite via changed, spec and view model via
        // changedInstance, z via changedBoolean. 9362 means all five unchanged.
        if ((i3 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            T.m_2 modifierFactory = T.m_2.a;
            Modifier rowModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0F), "favorite_row_" + i);
            MeasurePolicy columnPolicy = r.s_2.a(r.j_2.g(2), T.b_2.p,
                    composer, 6);
            int i5 = composer.P_3;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierC = T.a_2.c(composer, rowModifier);
            Function0 nodeConstructor = q0.j_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = q0.j_2.f;
            H.d_2.R(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = q0.j_2.e;
            H.d_2.R(composer, setLocals, localMap);
            Function2 nodeSetBlock = q0.j_2.g;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                A.k_2.q(i5, composer, i5, nodeSetBlock);
            }
            Function2 setModifier = q0.j_2.d;
            H.d_2.R(composer, setModifier, modifierC);
            E.f2_2.b(combinationFavorite.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072,
                    122878);
            E.f2_2.b(q.g_2.z(R.string.favorite_colors, new Object[]{
                    getTemplateLabel(recolorSpec, combinationFavorite.background, composer),
                    getTemplateLabel(recolorSpec, combinationFavorite.balloons, composer),
                    getTemplateLabel(recolorSpec, combinationFavorite.cake, composer)}, composer), null, 0L,
                    0L, null, 0L, null, 0L, 0, false, 2, 0,
                    ((E.n2) composer.consume(E.o2.a)).o, composer, 0, 3072, 57342);
            MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.g(4), T.b_2.n,
                    composer, 6);
            int i6 = composer.P_3;
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier modifierC2 = T.a_2.c(composer, modifierFactory);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            H.d_2.R(composer, setMeasurePolicy, rowPolicy);
            H.d_2.R(composer, setLocals, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i6)) {
                A.k_2.q(i6, composer, i6, nodeSetBlock);
            }
            H.d_2.R(composer, setModifier, modifierC2);
            composer.startReplaceGroup(-988749299);
            boolean zF = composer.changedInstance(teldemexViewModel);
            // indexBits == 4 means the index slot reports a change. Each button handler holds only
            // the view model and i (modes 0, 1, 2), so it is rebuilt when either changes, not when
            // the favourite's content changes.
            int indexBits = i3 & 0xe;
            boolean applyChanged = zF | indexBits == 4;
            Object objK = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerDefaults.empty;
            if (applyChanged || objK == composerEmpty) {
                objK = new FavoriteItemAction(teldemexViewModel, i, 0);
                composer.updateRememberedValue(objK);
            }
            Function0 actionLambda = (Function0) objK;
            composer.end(false);
            float buttonMinWidth = 48;
            E.e1_2.f(actionLambda,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierFactory, buttonMinWidth, 0.0F, 2),
                    "btn_favorite_apply_" + i), false, null, null, null, ComposableSingletons.cachedLambda44, composer, 805306368, 508);
            boolean z2 = !z;
            Modifier modifierA = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.h(modifierFactory, buttonMinWidth, 0.0F, 2),
                    "btn_favorite_duplicate_" + i);
            composer.startReplaceGroup(-988740303);
            boolean zF2 = composer.changedInstance(teldemexViewModel) | indexBits == 4;
            Object objK2 = composer.rememberedValue();
            if (zF2 || objK2 == composerEmpty) {
                objK2 = new FavoriteItemAction(teldemexViewModel, i, 1);
                composer.updateRememberedValue(objK2);
            }
            Function0 actionLambda2 = (Function0) objK2;
            composer.end(false);
            E.e1_2.f(actionLambda2, modifierA, z2, null, null, null, ComposableSingletons.cachedLambda45, composer,
                    805306368, 504);
            composer.startReplaceGroup(-988729874);
            boolean zF3 = composer.changedInstance(teldemexViewModel) | indexBits == 4;
            Object objK3 = composer.rememberedValue();
            if (zF3 || objK3 == composerEmpty) {
                objK3 = new FavoriteItemAction(teldemexViewModel, i, 2);
                composer.updateRememberedValue(objK3);
            }
            Function0 actionLambda3 = (Function0) objK3;
            composer.end(false);
            E.e1_2.f(actionLambda3,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierFactory, buttonMinWidth, 0.0F, 2),
                    "btn_favorite_delete_" + i), false, null, null, null, ComposableSingletons.cachedLambda46, composer, 805306368, 508);
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdateRecord scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope = new RunMeasureSheetAction(i, combinationFavorite, recolorSpec, z, teldemexViewModel, i2);
        }
    }

    /**
     * Favourites dialog for the current artwork. It requires an artwork runtime and a recolour
     * spec on its design; without them it stores a restart with mode 10 or 11 and returns.
     * Otherwise it filters the favourites to the design's geometry and counts how many were
     * hidden. It marks the list full at 20 entries, allows saving only with a non-blank name draft
     * while not full, and shows a dialog that closes through closeFavorites.
     */
    public static final void FavoritesContent(UiState uiState, TeldemexViewModel teldemexViewModel, H.p_2 composer, int i) {
        composer.startRestartGroup(-1161582628);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(uiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(teldemexViewModel) ? 32 : 16;
        }
        if ((i2 & 19) != 18 || !composer.getSkipping()) {
            TemplateOverlay templateOverlay = uiState.currentArtwork;
            TemplateRuntime templateRuntime = templateOverlay != null ? templateOverlay.artwork.runtime : null;
            // The early exits call endRestartGroup themselves before returning, because the shared
            // exit at the end is not reached from here.
            if (templateRuntime == null) {
                ScopeUpdateRecord scopeUpdateRecordT = composer.endRestartGroup();
                if (scopeUpdateRecordT != null) {
                    scopeUpdateRecordT.updateScope = new LayerActionRouter(uiState, teldemexViewModel, i, 10);
                }
                return;
            }
            DesignDocument document = templateRuntime.design;
            RecolorSpec recolorSpec = document.recolor;
            if (recolorSpec == null) {
                ScopeUpdateRecord scopeUpdateRecordT2 = composer.endRestartGroup();
                if (scopeUpdateRecordT2 != null) {
                    scopeUpdateRecordT2.updateScope = new LayerActionRouter(uiState, teldemexViewModel, i, 11);
                    return;
                }
                return;
            }
            Set keys = FavoriteUtils.geometryIds;
            String str = document.geometry;
            List list = uiState.combinationFavorites;
            ArrayList listH = FavoriteUtils.filterByGeometry(list, str);
            // Example: 25 favourites of which 10 match the geometry gives 15 hidden. Since 25 ≥ 20
            // the list counts as full, so saving (z2) is false even with a name typed.
            int size = list.size() - listH.size();
            boolean z;
            if (list.size() >= 20) {
                z = true;
            } else {
                z = false;
            }
            boolean z2 = !StringsKt.isBlank(uiState.favoriteNameDraft) && !z;
            composer.startReplaceGroup(1206856103);
            boolean viewModelChanged = composer.changedInstance(teldemexViewModel);
            Object objK = composer.rememberedValue();
            if (viewModelChanged || objK == ComposerDefaults.empty) {
                // Reference to TeldemexViewModel.closeFavorites, whose descriptor "()V" names no
                // arguments and no result.
                objK = new r0.n_2(0, teldemexViewModel, TeldemexViewModel.class, "closeFavorites", "closeFavorites()V", 0, 9);
                composer.updateRememberedValue(objK);
            }
            Function0 closeFavorites = (Function0) objK;
            composer.end(false);
            E.e1_2.a((Function0) closeFavorites,
                    P.f_2.b(-1576952684, new ContentComposable(2, teldemexViewModel), composer), null, null,
                    ComposableSingletons.cachedLambda63,
                    P.f_2.b(2080068463,
                            new FavoritesLambda(uiState, teldemexViewModel, z, listH, size, z2, recolorSpec), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecordT3 = composer.endRestartGroup();
        if (scopeUpdateRecordT3 != null) {
            scopeUpdateRecordT3.updateScope = new LayerActionRouter(uiState, teldemexViewModel, i, 12);
        }
    }

    /**
     * Box filled by the asset image at str. When W1.o_2.h0 with "background.png" and "overlay.png"
     * returns a different path, the image at that path is drawn as well.
     */
    public static final void BackgroundImage(String str, Modifier modifier, H.p_2 composer, int i) {
        composer.startRestartGroup(-1933997239);
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(modifier) ? 32 : 16);
        if ((i2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy boxPolicy = r.o_2.e(T.b_2.d, false);
            int i3 = composer.P_3;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierC = T.a_2.c(composer, modifier);
            Function0 nodeConstructor = q0.j_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            H.d_2.R(composer, q0.j_2.f, boxPolicy);
            H.d_2.R(composer, q0.j_2.e, localMap);
            Function2 nodeSetBlock = q0.j_2.g;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                A.k_2.q(i3, composer, i3, nodeSetBlock);
            }
            H.d_2.R(composer, q0.j_2.d, modifierC);
            T.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            // Both images fill the box. The overlay is emitted after the background, so it is the
            // later child of the same box. A path that yields no change gets only one image.
            AssetImage(str, fillMaxSize, composer, i2 & 0xe | 0x30);
            // The overlay sits next to the background under the same folder
            String strH0 = W1.o_2.h0(str, "background.png", "overlay.png");
            composer.startReplaceGroup(-1805755436);
            if (!strH0.equals(str)) {
                AssetImage(strH0, fillMaxSize, composer, 48);
            }
            composer.end(false);
            composer.end(true);
        }
        ScopeUpdateRecord scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope = new SectionContent(str, T.p_2.w(modifier), i, 0);
        }
    }

    /**
     * Asset image decoded once per path and kept. A missing asset, a read error or undecodable
     * data all leave no bitmap, and a box filled with colour r is drawn in its place, using the
     * same modifier.
     */
    public static final void AssetImage(String str, Modifier modifier, H.p_2 composer, int i) {
        composer.startRestartGroup(-1590867800);
        int i2 = (composer.changed(str) ? 4 : 2) | i;
        if ((i2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(1322859074);
            // Only the str slot decides a reload: (i2 & 0xe) == 4 means it changed. A new modifier
            // alone does not trigger another decode.
            boolean pathChanged = (i2 & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (pathChanged || remembered == ComposerDefaults.empty) {
                // Decodes the asset once per path; any failure leaves no bitmap
                Object loaded;
                try {
                    InputStream stream = context.getAssets().open(str);
                    Bitmap decoded;
                    try {
                        // BitmapFactory.decodeStream returns null for data it cannot decode. That
                        // null is stored like a failure, so the fallback box is drawn.
                        decoded = BitmapFactory.decodeStream(stream);
                    } catch (Throwable error) {
                        Q1.a_2.j(stream, error);
                        throw error;
                    }
                    // The stream goes to Q1.a_2.j on both paths, with the error when decoding
                    // threw and with null after success.
                    Q1.a_2.j(stream, null);
                    loaded = decoded;
                } catch (Throwable failure) {
                    loaded = q1.i_2.j(failure);
                }
                remembered = (Bitmap) (!(loaded instanceof kotlin.Result.Failure) ? loaded : null);
                composer.updateRememberedValue(remembered);
            }
            Bitmap bitmap = (Bitmap) remembered;
            composer.end(false);
            if (bitmap == null) {
                composer.startReplaceGroup(-1940876899);
                r.o_2.a(androidx.compose.foundation.a_2.a(modifier,
                        ((E.c0_2) composer.consume(E.e0_2.a)).r, a0.J_2.a_3),
                        composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1940786131);
                n1.k_2.c(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), modifier, o0.i_2.a, composer, 25008);
                composer.end(false);
            }
        }
        ScopeUpdateRecord scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope = new SectionContent(str, T.p_2.w(modifier), i, 1);
        }
    }

    /**
     * Full-width clickable card; actionLambda handles the card click and actionLambda2 is passed
     * to the card content. The tag is "gallery_family_" followed by normalizeSeparators(family.id).
     */
    public static final void GalleryFamily(String str, GalleryFamily family, boolean z, N1.a_2 actionLambda, N1.a_2 actionLambda2,
            H.p_2 composer, int i) {
        composer.startRestartGroup(1276653038);
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changedInstance(family) ? 32 : 16);
        // The z slot (mask 0x180) is filled only when the caller left it zero. The other four
        // slots are always filled. 9362 means all five unchanged.
        if (((((i & 0x180) == 0 ? i2 | (composer.changedBoolean(z) ? 256 : 128) : i2)
                | (composer.changedInstance(actionLambda) ? 2048 : 1024)
                | (composer.changedInstance(actionLambda2) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The whole card is clickable and runs actionLambda. Its content is a GalleryCard over
            // the family, actionLambda2, str and z.
            E.e1_2.c(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.d(T.m_2.a, 1.0F), false, null, actionLambda, 7),
                    "gallery_family_".concat(normalizeSeparators(family.id))), null, null, null,
                    P.f_2.b(-497140036, new GalleryCard(family, actionLambda2, str, z), composer),
                    composer, 196608);
        }
        ScopeUpdateRecord scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope = new LabeledButtonContent(str, family, z, actionLambda, actionLambda2, i);
        }
    }

/**
 * Composables for the home screen and its language menu, plus search matching for template
 * collections and opening the purchase page.
 */
    // Applies the occasion and style filters, then looks for the query in the joined text fields.
    public static final boolean matchesSearch(UiState $this$matchesSearch, String query, GalleryCollection collection, GalleryFamily preset) {
        // A null filter lets everything through. Otherwise the field must equal the filter; for
        // example, occasion "birthday" rejects a collection with occasion "wedding" before the
        // query is looked at.
        if ($this$matchesSearch.galleryOccasion != null && !collection.occasion.equals($this$matchesSearch.galleryOccasion)) return false;
        if ($this$matchesSearch.galleryStyle != null && !collection.style.equals($this$matchesSearch.galleryStyle)) return false;
        // An empty query accepts any collection that passed the filters.
        if (query.length() == 0) return true;
        String[] stringArrayOf = new String[]{collection.name, collection.description, collection.occasion, collection.style, preset.name, preset.description, preset.theme};
        // All seven fields are joined with single spaces (limit -1 means no truncation), then
        // lower-cased with Locale.ROOT so the result does not depend on the device locale. The
        // text and query then go to W1.h_2.l0.
        String it = CollectionsKt.joinToString(ArraysKt.asList(stringArrayOf), " ", "", "", -1, "...", null);
        String lowerCase = it.toLowerCase(Locale.ROOT);
        return W1.h_2.l0(lowerCase, query);
    }

    /**
     * Home screen: a title, an optional start-from-templates button, a row with my-designs and
     * favourites, then start-from-photos, start-from-colour and find-file. The only state involved
     * is templatesEnabled; every action is a callback supplied by the caller.
     */
    public static final void homeContent(N1.a_2 onStartPhotos, N1.a_2 onStartColor, N1.a_2 onFindFile, N1.a_2 onStartTemplates, N1.a_2 onMyDesigns, N1.a_2 onFavorites, boolean templatesEnabled, H.p_2 $composer, int $changed) {
        $composer.V(128941328);
        int $dirty = $changed;
        // All seven slots are always filled. The boolean's slot uses 1048576/524288, and 0x92493
        // with 599186 means all seven unchanged.
        $dirty |= $composer.h(onStartPhotos) ? 4 : 2;
        $dirty |= $composer.h(onStartColor) ? 32 : 16;
        $dirty |= $composer.h(onFindFile) ? 256 : 128;
        $dirty |= $composer.h(onStartTemplates) ? 2048 : 1024;
        $dirty |= $composer.h(onMyDesigns) ? 16384 : 8192;
        $dirty |= $composer.h(onFavorites) ? 131072 : 65536;
        $dirty |= $composer.g(templatesEnabled) ? 1048576 : 524288;
        // Skipped only when no argument changed and the composer allows skipping
        if (($dirty & 0x92493) != 599186 || !$composer.B()) {
            String stringRes = q.g_2.y(R.string.home_title, $composer);
            TextStyle textStyle = ((E.n2) $composer.k(E.o2.a)).f;
            T.m_2 companion = T.m_2.a;
            E.f2_2.b(stringRes, androidx.compose.ui.platform.a_2.a(companion, "home_title"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 48, 0, 65532);
            $composer.U(812339964);
            if (templatesEnabled) {
                // Each callback's slot is shifted down into the button's first slot:
                // onStartTemplates by 9, onMyDesigns by 12, onFavorites by 15, onStartColor by 3
                // and onFindFile by 6. onStartPhotos is already there and is only masked with 14.
                E.e1_2.b(onStartTemplates, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 64, 0.0f, 2), "btn_start_templates"), false, null, null, null, null, null, ComposableSingletons.cachedLambda7, $composer, ($dirty >> 9 & 14) | 805306416, 508);
            }
            $composer.p(false);
            T.p_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
            MeasurePolicy columnMeasurePolicy = r.b0_2.b(r.j_2.g(8), T.b_2.m, $composer, 6);
            int compositeKey$iv = $composer.P_3;
            CompositionLocalMap compositionSnapshotCurrentCompositionLocalMap = $composer.m();
            T.p_2 materializedModifier$iv = T.a_2.c($composer, modifierFillMaxWidth);
            Function0 constructor$iv$iv = q0.j_2.b;
            $composer.X();
            if ($composer.O) $composer.l(constructor$iv$iv);
            else $composer.g0();
            H.d_2.R($composer, q0.j_2.f, columnMeasurePolicy);
            H.d_2.R($composer, q0.j_2.e, compositionSnapshotCurrentCompositionLocalMap);
            Function2 setBlock$iv$iv = q0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.K(), compositeKey$iv)) {
                A.k_2.q(compositeKey$iv, $composer, compositeKey$iv, setBlock$iv$iv);
            }
            H.d_2.R($composer, q0.j_2.d, materializedModifier$iv);
            E.e1_2.e(onMyDesigns, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), 48, 0.0f, 2), "btn_my_designs"), false, null, null, null, null, ComposableSingletons.cachedLambda8, $composer, ($dirty >> 12 & 14) | 805306368, 508);
            E.e1_2.e(onFavorites, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), 48, 0.0f, 2), "btn_favorites"), false, null, null, null, null, ComposableSingletons.cachedLambda9, $composer, ($dirty >> 15 & 14) | 805306368, 508);
            $composer.p(true);
            T.p_2 modifierFillMaxWidth2 = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
            E.e1_2.b(onStartPhotos, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierFillMaxWidth2, 64, 0.0f, 2), "btn_start_photos"), false, null, null, null, null, null, ComposableSingletons.cachedLambda10, $composer, ($dirty & 14) | 805306416, 508);
            E.e1_2.b(onStartColor, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 64, 0.0f, 2), "btn_start_color"), false, null, null, null, null, null, ComposableSingletons.cachedLambda11, $composer, ($dirty >> 3 & 14) | 805306416, 508);
            E.e1_2.f(onFindFile, androidx.compose.ui.platform.a_2.a(companion, "btn_find_file"), false, null, null, null, ComposableSingletons.cachedLambda12, $composer, ($dirty >> 6 & 14) | 805306416, 508);
        } else $composer.P();
        H.s0 scopeUpdateRecordEndRestartGroup = $composer.t();
        if (scopeUpdateRecordEndRestartGroup != null) scopeUpdateRecordEndRestartGroup.d = new HomeContentBlock(onStartPhotos, onStartColor, onFindFile, onStartTemplates, onMyDesigns, onFavorites, templatesEnabled, $changed);
    }

    /**
     * The language button toggles a remembered expanded flag, and the dropdown it opens is also
     * given the current language.
     */
    public static final void languageMenu(Context appContext, Integer backgroundOn, String keyPrefix, H.p_2 $composer, int $changed) {
        $composer.V(1371822685);
        // Only appContext (through h()) and backgroundOn (through f()) are checked. keyPrefix is
        // used directly as the button tag, such as "btn_language_about", and does not enter the
        // mask.
        int $dirty = $changed | ($composer.h(appContext) ? 4 : 2) | ($composer.f(backgroundOn) ? 32 : 16);
        if (($dirty & 0x93) == 146 && $composer.B()) $composer.P();
        else {
            $composer.U(-394020157);
            Object value$iv$iv$iv = $composer.K();
            H.V_2 empty = H.l_2.a;
            // The expanded flag is created once with no key and starts false. The button handler
            // (mode 1) and the dismiss handler (mode 2) both act on it.
            if (value$iv$iv$iv == empty) {
                value$iv$iv$iv = H.d_2.J(Boolean.FALSE, H.V_2.i);
                $composer.d0(value$iv$iv$iv);
            }
            MutableState expanded$delegate = (MutableState) value$iv$iv$iv;
            $composer.p(false);
            String current = io.Closeables.currentLanguageCode(appContext);
            Context context = ((View) $composer.k(AndroidCompositionLocals_androidKt.getLocalView())).getContext();
            T.m_2 element = T.m_2.a;
            MeasurePolicy boxMeasurePolicy = r.o_2.e(T.b_2.d, false);
            int compositeKey$iv = $composer.P_3;
            CompositionLocalMap compositionSnapshotCurrentCompositionLocalMap = $composer.m();
            T.p_2 materializedModifier$iv2 = T.a_2.c($composer, element);
            Function0 constructor$iv$iv = q0.j_2.b;
            $composer.X();
            if ($composer.O) $composer.l(constructor$iv$iv);
            else $composer.g0();
            H.d_2.R($composer, q0.j_2.f, boxMeasurePolicy);
            H.d_2.R($composer, q0.j_2.e, compositionSnapshotCurrentCompositionLocalMap);
            Function2 setBlock$iv$iv = q0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.K(), compositeKey$iv)) {
                A.k_2.q(compositeKey$iv, $composer, compositeKey$iv, setBlock$iv$iv);
            }
            H.d_2.R($composer, q0.j_2.d, materializedModifier$iv2);
            $composer.U(366123507);
            Object value$iv$iv = $composer.K();
            if (value$iv$iv == empty) {
                value$iv$iv = new BooleanToggleAction(expanded$delegate, 1);
                $composer.d0(value$iv$iv);
            }
            N1.a_2 it = (N1.a_2) value$iv$iv;
            $composer.p(false);
            // The button label is a TeldemexControlsContent of kind 5 built from backgroundOn, so
            // the caller picks the label resource.
            E.e1_2.f(it, androidx.compose.ui.platform.a_2.a(element, keyPrefix), false, null, null, null, P.f_2.b(-1308798176, new TeldemexControlsContent(5, backgroundOn), $composer), $composer, 805306374, 508);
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
                semanticsValue = new LayoutOptions(12);
                $composer.d0(semanticsValue);
            }
            N1.c_2 semanticsBlock = (N1.c_2) semanticsValue;
            $composer.p(false);
            // The dropdown content receives appContext, the current language code, the hosting
            // View's context and the expanded flag.
            E.p_2.a(expanded, onDismiss, x0.j_2.a(menuModifier, false, semanticsBlock), 0L, null, null, null, 0L, 0.0f, 0.0f, P.f_2.b(120465288, new ComponentContent(appContext, current, context, expanded$delegate), $composer), $composer, 48);
            $composer.p(true);
        }
        H.s0 scopeUpdateRecordEndRestartGroup = $composer.t();
        if (scopeUpdateRecordEndRestartGroup != null) scopeUpdateRecordEndRestartGroup.d = new DelegatingComposable(appContext, backgroundOn, keyPrefix, $changed, 3);
    }

    /**
     * Top-level screen. It collects the view model's state, then chooses what to show. A
     * configError shows only the error screen, and a missing config shows only a centred progress
     * indicator. Otherwise it installs a back handler and shows, when present, the colour editor,
     * the text preview dialog, the licence dialog, the crash notice and the diagnostic share
     * dialog. Last it emits the main layout with its three composable blocks.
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
        // Six slots, always filled; 74898 means all six unchanged. vm's slot is reused below when
        // calling imageLayerPreview.
        if (($dirty & 0x12493) == 74898 && $composer.B()) $composer.P();
        else {
            // Collects the view model's state into a compose state holder
            kotlinx.coroutines.flow.StateFlow state$iv = vm.getState();
            H.V_2 empty = H.l_2.a;
            // collectAsState(): the holder starts at the flow's current value and follows its
            // emissions.
            MutableState stateHolder$iv = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(state$iv, EmptyCoroutineContext.INSTANCE, $composer.real, 0, 0);
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            MutableState state = stateHolder$iv;
            $composer.U(-2015223667);
            // The error path stores its restart object with mode 0; the loading path uses mode 2
            // and the normal exit mode 1. All three capture the same six arguments.
            if (((UiState) state.getValue()).configError != null) {
                String error = ((UiState) state.getValue()).configError;
                Intrinsics.checkNotNull(error);
                showErrorDetail(error, $composer, 0);
                $composer.p(false);
                H.s0 scopeUpdateRecordEndRestartGroup = $composer.t();
                if (scopeUpdateRecordEndRestartGroup != null) {
                    scopeUpdateRecordEndRestartGroup.d = new ExportActionLambda(vm, onPick, onPickExplorer, onSave, onExportMeasures, onImportMeasures, $changed, 0);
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
                T.p_2 fillModifier = androidx.compose.foundation.layout.c_2.b;
                MeasurePolicy boxMeasurePolicy = r.o_2.e(T.b_2.h, false);
                int compositeKey$iv = $composer.P_3;
                CompositionLocalMap compositionSnapshotCurrentCompositionLocalMap = $composer.m();
                T.p_2 materializedModifier$iv2 = T.a_2.c($composer, fillModifier);
                Function0 constructor$iv$iv = q0.j_2.b;
                $composer.X();
                if ($composer.O) $composer.l(constructor$iv$iv);
                else $composer.g0();
                H.d_2.R($composer, q0.j_2.f, boxMeasurePolicy);
                H.d_2.R($composer, q0.j_2.e, compositionSnapshotCurrentCompositionLocalMap);
                Function2 setBlock$iv$iv = q0.j_2.g;
                if ($composer.O || !Intrinsics.areEqual($composer.K(), compositeKey$iv)) {
                    A.k_2.q(compositeKey$iv, $composer, compositeKey$iv, setBlock$iv$iv);
                }
                H.d_2.R($composer, q0.j_2.d, materializedModifier$iv2);
                E.Z0_2.c(null, 0L, 0L, 0, 0.0f, $composer, 0);
                $composer.p(true);
                $composer.p(false);
                H.s0 scopeUpdateRecordEndRestartGroup2 = $composer.t();
                if (scopeUpdateRecordEndRestartGroup2 != null) {
                    scopeUpdateRecordEndRestartGroup2.d = new ExportActionLambda(vm, onPick, onPickExplorer, onSave, onExportMeasures, onImportMeasures, $changed, 2);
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
            // The back handler is ViewModelAction 29, rebuilt when vm changes, and is passed along
            // with backEnabled.
            a.a_2.a(backEnabled, on$iv, $composer, 0);
            ColorDraft draft = ((UiState) state.getValue()).colorDraft;
            $composer.U(-2015207441);
            if (draft != null) {
                String str = ((UiState) state.getValue()).shapeId;
                // shape is null when there is no shapeId or when the config has no shape with that
                // id. The colour editor is still shown, with a null shape.
                ShapeDef shape = str != null ? config.findShape(str) : null;
                $composer.U(-1578228730);
                boolean invalid$iv5 = $composer.h(vm);
                Object it$iv3 = $composer.K();
                if (invalid$iv5 || it$iv3 == empty) {
                    it$iv3 = new Cb(vm, 4);
                    $composer.d0(it$iv3);
                }
                N1.c_2 onHex = N1.c_2.of((Function1) it$iv3);
                // Each later handler in this block uses app.editor.O_2.b with its own key and vm
                // to decide whether to rebuild.
                boolean invalid$iv6 = app.editor.O_2.b($composer, false, -1578227260, vm);
                Object it$iv4 = $composer.K();
                if (invalid$iv6 || it$iv4 == empty) {
                    it$iv4 = new Cb(vm, 5);
                    $composer.d0(it$iv4);
                }
                N1.c_2 onText = N1.c_2.of((Function1) it$iv4);
                boolean invalid$iv7 = app.editor.O_2.b($composer, false, -1578225819, vm);
                Object it$iv5 = $composer.K();
                if (invalid$iv7 || it$iv5 == empty) {
                    it$iv5 = new Cb(vm, 6);
                    $composer.d0(it$iv5);
                }
                N1.c_2 onCut = N1.c_2.of((Function1) it$iv5);
                boolean invalid$iv8 = app.editor.O_2.b($composer, false, -1578224284, vm);
                Object it$iv6 = $composer.K();
                if (invalid$iv8 || it$iv6 == empty) {
                    it$iv6 = new Cb(vm, 7);
                    $composer.d0(it$iv6);
                }
                N1.c_2 onPaper = N1.c_2.of((Function1) it$iv6);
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
                editor.PaletteSections.paletteButtonRow(draft, shape, onHex, onText, onCut, onPaper, onReset, onApply, $composer, 0);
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
                if (shape2 != null && it != null) {
                    // The vm slot is moved from mask 14 to imageLayerPreview's mask 458752: 4 <<
                    // 15 gives 131072 and 2 << 15 gives 65536. The preview is skipped unless both
                    // the shape and the editing item exist.
                    imageLayerPreview(textDraft, config, shape2, it, ((UiState) state.getValue()).preview, vm, $composer, ($dirty << 15) & 458752);
                }
                $composer.p(false);
            }
            $composer.p(false);
            $composer.U(-2015180788);
            if (((UiState) state.getValue()).licenseDialog) {
                $composer.U(-2015178494);
                // The buy handler is a UiAction of kind 6 over vm and the Android context, rebuilt
                // when either changes.
                boolean invalid$iv11 = $composer.h(vm) | $composer.h(context);
                Object it2 = $composer.K();
                if (invalid$iv11 || it2 == empty) {
                    it2 = new UiAction(6, vm, context);
                    $composer.d0(it2);
                }
                N1.a_2 onBuy = N1.a_2.of((Function0) it2);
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
                app.teldemex.ui2.TeldemexScreens.LicenseRequiredDialog(onBuy, onPaste, onDismissLicense, $composer, 0);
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
                app.teldemex.ui2.TeldemexScreens.SendDialog(onSend, onCloseCrash, $composer, 0);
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
                app.teldemex.ui2.TeldemexScreens.ShareDialog(diag, onCopy, onCloseDiagnostic, $composer, 0);
            }
            $composer.p(false);
            // The three blocks passed here are a DeleteConfirmDialog, an ExportScreenLambda and a
            // MainScreenContent. All three read the same collected state holder, so they see each
            // new value on the next pass.
            E.l1_2.a(null, P.f_2.b(1875779621, new DeleteConfirmDialog(state, vm, context), $composer), P.f_2.b(-541918780, new ExportScreenLambda(config, vm, onSave, state, 1), $composer), null, null, 0, 0L, 0L, null, P.f_2.b(738569530, new MainScreenContent(config, vm, onPick, state, onPickExplorer, onExportMeasures, onImportMeasures, context), $composer), $composer, 805306800);
        }
        H.s0 scopeUpdateRecordEndRestartGroup3 = $composer.t();
        if (scopeUpdateRecordEndRestartGroup3 != null) scopeUpdateRecordEndRestartGroup3.d = new ExportActionLambda(vm, onPick, onPickExplorer, onSave, onExportMeasures, onImportMeasures, $changed, 1);
    }

    /**
     * Opens a fixed purchase address with an ACTION_VIEW intent. It returns nothing, and failures
     * are reported only through TeldemexScreens.createFailure, so callers cannot tell whether a
     * page opened. The address goes through W1.h_2.s0 first and the method returns early when that
     * holds.
     */
    public static final void openPurchasePage(Context context) {
        String str = "https://store.example/buy";
        if (W1.h_2.s0(str)) return;
        // Anything startActivity throws is handed to TeldemexScreens.createFailure instead of escaping. This
        // includes ActivityNotFoundException when no app handles the VIEW intent.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (Throwable th) {
            app.teldemex.ui2.TeldemexScreens.createFailure(th);
        }
    }

    /** The licence dialog's buy button: the purchase page. */
    public static final void openLicensePage(Context context) {
        openPurchasePage(context);
    }

// Composables for the status notice, the cake region chooser, the photo mode toggle,
// the markdown text and the result action buttons.
    public static final void showStatusNotice(String text, OperationResult result, H.p_2 composer, int changed) {
        composer.V(-1531428033);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.f(result) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // Only SUCCESS gets colour a and a check icon. Any other result, including null, uses
            // colour w with no icon, because == does not fail on null.
            boolean success = result == OperationResult.SUCCESS;
            long color;
            if (success) {
                composer.U(1382348034);
                color = ((E.c0_2) composer.k(E.e0_2.a)).a;
                composer.p(false);
            } else {
                composer.U(1382402532);
                color = ((E.c0_2) composer.k(E.e0_2.a)).w;
                composer.p(false);
            }
            T.m_2 modifier = T.m_2.a;
            T.p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = T.b_2.n;
            MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.g(6), verticalAlignment, composer, 54);
            int keyHash = composer.P_3;
            CompositionLocalMap localMap = composer.m();
            T.p_2 materialized = T.a_2.c(composer, rowModifier);
            q0.k_2.c.getClass();
            Function0 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, rowPolicy);
            H.d_2.R(composer, q0.j_2.e, localMap);
            Function2 setKeyHash = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, materialized);
            composer.U(449073585);
            if (success) {
                // Builds the check icon once and caches it.
                androidx.compose.ui.graphics.vector.ImageVector checkIcon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                // The icon is 18 in size and tinted with the same colour as the text beside it.
                E.r0_2.a(checkIcon, androidx.compose.foundation.layout.c_2.l(modifier, 18), color, composer, 432);
            }
            composer.p(false);
            E.f2_2.b(text, androidx.compose.ui.platform.a_2.a(modifier, "notice"), color, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, dirty & 0xe | 0x30, 0, 131064);
            composer.p(true);
        }
        H.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionLambda(changed, 2, text, result);
        }
    }

    /**
     * Labelled chooser. It shows the title with the given tag, an optional smaller note tagged
     * "cake_region_note", then a full-width flow built from currentRegion, onRegionSelected,
     * regionKey and regions. titleTag and regionKey are not checked against the composer.
     */
    public static final void showCakeRegionInfo(String title, String titleTag, String currentRegion, String regionKey,
            LinkedHashMap regions, N1.c_2 onRegionSelected, String note, H.p_2 composer, int changed, int defaults) {
        composer.V(979160433);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(currentRegion) ? 256 : 128)
                | (composer.h(regions) ? 16384 : 8192) | (composer.h(onRegionSelected) ? 131072 : 65536);
        // Bit 0x40 of defaults marks note as defaulted. In that case the note slot is set to
        // 0x180000 (both of its bits) and note is replaced by null, so callers passing 64 get no
        // note line.
        int noteDefault = defaults & 0x40;
        int dirtyWithNote;
        String noteText;
        if (noteDefault != 0) {
            dirtyWithNote = dirty | 0x180000;
            noteText = note;
        } else {
            noteText = note;
            dirtyWithNote = dirty | (composer.f(note) ? 1048576 : 524288);
        }
        if ((0x92493 & dirtyWithNote) == 599186 && composer.B()) {
            composer.P();
        } else {
            if (noteDefault != 0) {
                noteText = null;
            }
            H.W0_2 typographyLocal = E.o2.a;
            TextStyle titleStyle = ((E.n2) composer.k(typographyLocal)).m;
            T.m_2 modifier = T.m_2.a;
            E.f2_2.b(title, androidx.compose.ui.platform.a_2.a(modifier, titleTag), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, dirtyWithNote & 0xe, 0, 65532);
            composer.U(-1683840082);
            if (noteText != null) {
                TextStyle noteStyle = ((E.n2) composer.k(typographyLocal)).o;
                E.f2_2.b(noteText, androidx.compose.ui.platform.a_2.a(modifier, "cake_region_note"), 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, noteStyle, composer, dirtyWithNote >> 18 & 0xe | 0x30, 0, 65532);
            }
            composer.p(false);
            r.G_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), r.j_2.g(8), r.j_2.g(0), 0, 0, null,
                    P.f_2.b(962407126, new ComponentContent(currentRegion, onRegionSelected, regionKey, regions),
                            composer),
                    composer, 1573302);
        }
        H.s0 scope = composer.t();
        if (scope != null) {
            // The restart object gets noteText, which is null after defaulting, along with the
            // original defaults, so a restart takes the same defaulting path.
            scope.d = new ShowCakeRegionInfoRestart(title, titleTag, currentRegion, regionKey, regions, onRegionSelected,
                    noteText, changed, defaults);
        }
    }

    public static final void showPhotoModeButton(boolean visible, boolean selected, N1.a_2 onClick, H.p_2 composer,
            int changed) {
        composer.V(-1510517814);
        int dirty = (composer.g(visible) ? 4 : 2) | changed | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // When not visible, the button stores a restart with mode 0 and returns before
            // emitting any node. The caller does not need its own check.
            if (!visible) {
                H.s0 scope = composer.t();
                if (scope != null) {
                    scope.d = new ToggleButtonContent(visible, selected, onClick, changed, 0);
                    return;
                }
                return;
            }
            T.m_2 modifier = T.m_2.a;
            T.p_2 rowModifier = Q1.a_2.y(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    Q1.a_2.G(composer));
            MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.g(8), T.b_2.m, composer, 6);
            int keyHash = composer.P_3;
            CompositionLocalMap localMap = composer.m();
            T.p_2 materialized = T.a_2.c(composer, rowModifier);
            q0.k_2.c.getClass();
            Function0 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, rowPolicy);
            H.d_2.R(composer, q0.j_2.e, localMap);
            Function2 setKeyHash = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, materialized);
            P.a_2 label = ComposableSingletons.cachedLambda70;
            T.p_2 buttonModifier = androidx.compose.ui.platform.a_2.a(modifier, "btn_photo_mode");
            int shifted = dirty >> 3;
            // shifted = dirty >> 3 moves selected from 32/16 to 4/2 and onClick from 256/128 to
            // 32/16, matching the chip's first two slots. 0xd80 is OR-ed in as fixed flags.
            E.b0_2.c(selected, onClick, label, buttonModifier, false, null, null, null, null, composer,
                    shifted & 0xe | 0xd80 | shifted & 0x70);
            composer.p(true);
        }
        H.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleButtonContent(visible, selected, onClick, changed, 1);
        }
    }

    /**
     * Renders a small markdown subset. Lines starting with "# " or "## " are bold and sized 18 or
     * 15; "### " is bold at the inherited size; "> " uses weight E0.k_2.g. Table rows are joined
     * with " · ", separator rows are dropped, and other lines pass through as they are. Every kept
     * line ends with "\n". The result is an AnnotatedString kept until the markdown changes.
     */
    public static final void renderMarkdown(String markdown, TextStyle style, T.p_2 modifier, H.p_2 composer,
            int changed) {
        composer.V(2058617422);
        int dirty = changed | (composer.f(markdown) ? 4 : 2) | (composer.f(style) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            composer.U(-1848465203);
            // The rebuild depends only on the markdown slot. style is applied when the text is
            // displayed, not inside the builder, so a new style does not rebuild the string.
            boolean textChanged = (dirty & 0xe) == 4;
            Object remembered = composer.K();
            if (textChanged || remembered == H.l_2.a) {
                z0.c_2 builder = new z0.c_2();
                Iterator iterator = W1.h_2.u0(markdown).iterator();
                while (iterator.hasNext()) {
                    // Bold and inline code markers are dropped.
                    String line = W1.o_2.h0(W1.o_2.h0((String) iterator.next(), "**", ""), "`", "");
                    // Table detection checks the first character after the marker removal, so an
                    // indented table line is treated as plain text.
                    boolean isTableRow = line.startsWith("|");
                    Collection cells;
                    if (isTableRow) {
                        // Trims '|' from both ends of the row before splitting it into cells.
                        char[] delimiters = {'|'};
                        // Trims '|' from the ends only. "| a | b |" leaves " a | b " (spaces kept)
                        // and "||x||" leaves "x". A line of only '|' ends with start past end, so
                        // the substring is empty.
                        int end = line.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            // While the start has not been found, the scan moves forward from the
                            // left. Once a non-delimiter is seen, it moves backward from the right
                            // until it meets one.
                            char c = line.charAt(!startFound ? start : end);
                            int index = 0;
                            while (true) {
                                // The delimiter set has a single entry, so index becomes 0 on a
                                // match and -1 otherwise.
                                if (index >= 1) {
                                    index = -1;
                                    break;
                                }
                                if (c == delimiters[index]) {
                                    break;
                                }
                                index++;
                            }
                            boolean isDelimiter = index >= 0;
                            if (!startFound) {
                                if (!isDelimiter) {
                                    startFound = true;
                                    continue;
                                }
                                start++;
                                continue;
                            }
                            if (!isDelimiter) {
                                break;
                            }
                            end--;
                        }
                        // The inner text is passed with '|' to W1.h_2.y0, and each part is then
                        // passed through W1.h_2.D0 before being stored as a cell.
                        Iterable parts = W1.h_2.y0(line.subSequence(start, end + 1).toString(), new char[]{'|'});
                        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                        cells = trimmed;
                        for (String part : (Iterable<String>) parts) {
                            trimmed.add(W1.h_2.D0(part).toString());
                        }
                    } else {
                        cells = CollectionsKt.emptyList();
                    }
                    // A table row whose cells hold only '-' and ':' is a separator row.
                    boolean isSeparator;
                    separatorCheck: {
                        notSeparator: {
                            // A table row counts as a separator when every cell is empty or made
                            // only of '-' and ':'. "|---|:--:|" is a separator and "| a |" is not.
                            // A row with no cells also counts as a separator.
                            if (isTableRow) {
                                if (!cells.isEmpty()) {
                                    cellLoop: for (String cell : (Collection<String>) cells) {
                                        if (cell.length() > 0) {
                                            int position = 0;
                                            while (true) {
                                                if (position >= cell.length()) {
                                                    continue cellLoop;
                                                }
                                                char c = cell.charAt(position);
                                                if (c != '-' && c != ':') {
                                                    break;
                                                }
                                                position++;
                                            }
                                        }
                                        break notSeparator;
                                    }
                                }
                                isSeparator = true;
                                break separatorCheck;
                            }
                        }
                        isSeparator = false;
                    }
                    // Prefix order is safe: "## x" does not start with "# ", and a table row
                    // cannot start with '#', so each line matches at most one styled branch.
                    if (line.startsWith("# ")) {
                        androidx.compose.ui.text.font.FontWeight weight = E0.k_2.h;
                        long fontSize = Q1.a_2.u(18);
                        // The index returned by builder.e is handed back to builder.d in a finally
                        // block, so the pairing holds even if appending throws.
                        int styleIndex = builder.e(new z0.A_2(0L, fontSize, weight, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65529));
                        try {
                            builder.b(W1.h_2.w0(line, "# "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else if (line.startsWith("## ")) {
                        androidx.compose.ui.text.font.FontWeight weight = E0.k_2.h;
                        long fontSize = Q1.a_2.u(15);
                        int styleIndex = builder.e(new z0.A_2(0L, fontSize, weight, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65529));
                        try {
                            builder.b(W1.h_2.w0(line, "## "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else if (line.startsWith("### ")) {
                        int styleIndex = builder.e(new z0.A_2(0L, 0L, E0.k_2.h, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65531));
                        try {
                            builder.b(W1.h_2.w0(line, "### "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else if (isSeparator) {
                        // A separator appends nothing, and the newline step below also skips it,
                        // so a separator row leaves no blank line.
                        builder.b("");
                    } else if (isTableRow) {
                        builder.b(CollectionsKt.joinToString(cells, " \u00b7 ", "", "", -1, "...", null));
                    } else if (line.startsWith("> ")) {
                        int styleIndex = builder.e(new z0.A_2(0L, 0L, E0.k_2.g, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65531));
                        try {
                            builder.b(W1.h_2.w0(line, "> "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else {
                        builder.b(line);
                    }
                    if (!isSeparator) {
                        builder.b("\n");
                    }
                }
                remembered = builder.f();
                composer.d0(remembered);
            }
            androidx.compose.ui.text.AnnotatedString annotated = (androidx.compose.ui.text.AnnotatedString) remembered;
            composer.p(false);
            E.f2_2.c(annotated, modifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer, 48,
                    dirty << 18 & 0x1c00000);
        }
        H.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new DelegatingComposable(markdown, style, modifier, changed, 2);
        }
    }

    /**
     * Result actions. An optional notice in colour w, then a row with save, share and print, then
     * a second row with open-externally and back-to-editor. Print is enabled only when a preview
     * PDF exists, and open-externally appears only when some installed app resolves a VIEW intent
     * for it.
     */
    public static final void showActionButtons(UiState uiState, N1.a_2 onSave, TeldemexViewModel model,
            H.p_2 composer, int changed) {
        composer.V(-1094896614);
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(onSave) ? 32 : 16);
        int dirtyAll = (composer.h(model) ? 256 : 128) | dirty;
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            File pdfFile = uiState.previewFile;
            boolean canOpenExternally;
            if (pdfFile != null) {
                // Checks whether any installed app can view the PDF.
                Object result;
                try {
                    // The authority is the package name plus ".fileprovider". getUriForFile throws
                    // IllegalArgumentException for a file outside the provider's configured paths.
                    // That exception is caught here, so such a file simply hides the open button.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", pdfFile);
                    Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/pdf");
                    Intrinsics.checkNotNullExpressionValue(intent, "setDataAndType(...)");
                    result = context.getPackageManager().resolveActivity(intent, 65536) != null;
                } catch (Throwable e) {
                    result = q1.i_2.j(e);
                }
                Boolean fallback = Boolean.FALSE;
                // A caught throwable replaces the result, and a kotlin.Result.Failure result falls back to false.
                // A failed lookup hides the open button rather than ending the composition with an
                // exception.
                canOpenExternally = (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
            } else {
                canOpenExternally = false;
            }
            composer.U(1225848685);
            T.m_2 modifier = T.m_2.a;
            String noticeText = uiState.notice;
            if (noticeText != null) {
                long errorColor = ((E.c0_2) composer.k(E.e0_2.a)).w;
                E.f2_2.b(noticeText, androidx.compose.ui.platform.a_2.a(modifier, "notice"), errorColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
            }
            composer.p(false);
            T.p_2 firstRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float spacing = 8;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = r.j_2.g(spacing);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = T.b_2.m;
            MeasurePolicy rowPolicy = r.b0_2.b(arrangement, verticalAlignment, composer, 6);
            int keyHash = composer.P_3;
            CompositionLocalMap localMap = composer.m();
            T.p_2 materialized = T.a_2.c(composer, firstRowModifier);
            q0.k_2.c.getClass();
            Function0 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            Function2 setMeasurePolicy = q0.j_2.f;
            H.d_2.R(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = q0.j_2.e;
            H.d_2.R(composer, setLocalMap, localMap);
            Function2 setKeyHash = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = q0.j_2.d;
            H.d_2.R(composer, setModifier, materialized);
            T.p_2 weighted = r.d0_2.a();
            float minHeight = 48;
            // (dirtyAll >> 3 & 0xe) moves onSave from mask 48 to the button's first slot.
            E.e1_2.e(onSave,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(weighted, minHeight,
                            0.0F, 2), "btn_save"),
                    false, null, null, null, null, ComposableSingletons.cachedLambda71, composer,
                    dirtyAll >> 3 & 0xe | 0x30000000, 508);
            composer.U(195697487);
            boolean modelChanged = composer.h(model);
            Object shareAction = composer.K();
            H.V_2 empty = H.l_2.a;
            if (modelChanged || shareAction == empty) {
                shareAction = new ViewModelAction(model, 19);
                composer.d0(shareAction);
            }
            N1.a_2 onShare = (N1.a_2) shareAction;
            composer.p(false);
            E.e1_2.e(onShare,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), minHeight,
                            0.0F, 2), "btn_share"),
                    false, null, null, null, null, ComposableSingletons.cachedLambda72, composer, 805306368, 508);
            boolean hasPdf = pdfFile != null;
            T.p_2 printModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(
                    r.d0_2.a(), minHeight, 0.0F, 2), "btn_print");
            composer.U(195706483);
            // The print handler is rebuilt when the model, the PDF file or the context changes. It
            // is an ImportPrintTask with mode 2 over all three.
            boolean printChanged = composer.h(model) | composer.h(pdfFile) | composer.h(context);
            Object printAction = composer.K();
            if (printChanged || printAction == empty) {
                printAction = new ImportPrintTask(model, pdfFile, context, 2);
                composer.d0(printAction);
            }
            N1.a_2 onPrint = (N1.a_2) printAction;
            composer.p(false);
            E.e1_2.e(onPrint, printModifier, hasPdf, null, null, null, null, ComposableSingletons.cachedLambda73, composer,
                    805306368, 504);
            composer.p(true);
            T.p_2 secondRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            MeasurePolicy secondRowPolicy = r.b0_2.b(r.j_2.g(spacing), verticalAlignment, composer, 6);
            int secondKeyHash = composer.P_3;
            CompositionLocalMap secondLocalMap = composer.m();
            T.p_2 secondMaterialized = T.a_2.c(composer, secondRowModifier);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, setMeasurePolicy, secondRowPolicy);
            H.d_2.R(composer, setLocalMap, secondLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), secondKeyHash)) {
                A.k_2.q(secondKeyHash, composer, secondKeyHash, setKeyHash);
            }
            H.d_2.R(composer, setModifier, secondMaterialized);
            composer.U(195732973);
            if (canOpenExternally) {
                composer.U(195734990);
                boolean openChanged = composer.h(model);
                Object openAction = composer.K();
                if (openChanged || openAction == empty) {
                    openAction = new ViewModelAction(model, 20);
                    composer.d0(openAction);
                }
                N1.a_2 onOpenExternal = (N1.a_2) openAction;
                composer.p(false);
                E.e1_2.e(onOpenExternal,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(),
                                minHeight, 0.0F, 2), "btn_open_external"),
                        false, null, null, null, null, ComposableSingletons.cachedLambda74, composer, 805306368,
                        508);
            }
            boolean backChanged = app.editor.O_2.b(composer, false, 195744627, model);
            Object backAction = composer.K();
            if (backChanged || backAction == empty) {
                backAction = new ViewModelAction(model, 22);
                composer.d0(backAction);
            }
            N1.a_2 onBack = (N1.a_2) backAction;
            composer.p(false);
            // The back button's label is ButtonLabelContent(uiState, 0); the collapse button in
            // textEditPanel uses mode 1 of the same class.
            E.e1_2.b(onBack,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), minHeight,
                            0.0F, 2), "btn_back_editor"),
                    false, null, null, null, null, null, P.f_2.b(1845172335, new ButtonLabelContent(uiState, 0), composer),
                    composer, 805306368, 508);
            composer.p(true);
        }
        H.s0 scope = composer.t();
        if (scope != null) {
            // This restart object is built from the three arguments and changed alone, with no
            // mode argument.
            scope.d = new DelegatingComposable(uiState, onSave, model, changed);
        }
    }

   /**
    * Editor screen for the item being edited. It returns early without drawing when the shape id
    * is missing or unknown (restart mode 0) or when there is no editing item (mode 1). Otherwise
    * it shows the canvas, the text chips and tools, then a scrolling panel. The panel holds: the
    * photo mode toggle and layer size bar, photo buttons, frame controls, template colours, a
    * low-resolution warning, the background options, a hex field and the guides switch.
    */
   public static final void EditorContent(UiState uiState, AppConfig appConfig, TeldemexViewModel teldemexViewModel, N1.a_2 onPick, T.p_2 modifier, H.p_2 composer, int changed) {
      composer.V(826139832);
      int dirty;
      // Each parameter has a three-bit slot in "changed": bits 1-2 for uiState, 4-6 for appConfig,
      // 7-9 for the view model, 10-12 for onPick and 13-15 for modifier. A zero slot means the
      // caller knows nothing, so the composer is asked and the slot is set to 4, 32, 256, 2048 or
      // 16384 for changed, or 2, 16, 128, 1024 or 8192 for unchanged.
      if((changed & 6) == 0) {
         dirty = (composer.h(uiState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composer.h(appConfig) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composer.h(teldemexViewModel) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= composer.h(onPick) ? 2048 : 1024;
      }

      int flags = (changed & 24576) == 0 ? dirty | (composer.f(modifier) ? 16384 : 8192) : dirty;
      // Skip only when all five parameters are reported unchanged (2, 16, 128, 1024 and 8192
      // together make 9362), bit 0 is clear and the composer allows skipping. Any other
      // combination re-runs the whole body.
      if((flags & 9363) != 9362 || !composer.B()) {
         String shapeId = uiState.shapeId;
         ShapeDef shape;
         if(shapeId == null || (shape = appConfig.findShape(shapeId)) == null) {
            H.s0 scope = composer.t();
            if(scope != null) {
               scope.d = new ThemeActionLambda(uiState, appConfig, teldemexViewModel, onPick, modifier, changed, 0);
            }
            return;
         }

         Item item = uiState.getEditingItem();
         if(item == null) {
            H.s0 scope = composer.t();
            if(scope != null) {
               scope.d = new ThemeActionLambda(uiState, appConfig, teldemexViewModel, onPick, modifier, changed, 1);
            }
            return;
         }

         composer.U(-993508940);
         Bitmap bitmap = uiState.preview;
         boolean bitmapChanged = composer.h(bitmap);
         Object value = composer.K();
         H.V_2 empty = H.l_2.a;
         if(bitmapChanged || value == empty) {
            value = new BitmapHolder(bitmap, 1);
            composer.d0(value);
         }

         Function1 bitmapEffect = (Function1)value;
         composer.p(false);
         H.d_2.c(bitmap, bitmapEffect, composer);
         androidx.compose.foundation.layout.Arrangement.Vertical top = r.j_2.c;
         androidx.compose.ui.Alignment.Horizontal start = T.b_2.p;
         MeasurePolicy columnPolicy = r.s_2.a(top, start, composer, 0);
         int columnKey = composer.P_3;
         CompositionLocalMap columnLocals = composer.m();
         T.p_2 columnModifier = T.a_2.c(composer, modifier);
         Function0 columnFactory = q0.j_2.b;
         // Nodes can only be emitted through an Applier. Any other applier ends composition
         // here with an exception.
         if(!(composer.real.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer.X();
         if(composer.O) {
            composer.l(columnFactory);
         } else {
            composer.g0();
         }

         H.d_2.R(composer, q0.j_2.f, columnPolicy);
         H.d_2.R(composer, q0.j_2.e, columnLocals);
         Function2 columnKeySetter = q0.j_2.g;
         if(composer.O || !Intrinsics.areEqual(composer.K(), columnKey)) {
            A.k_2.q(columnKey, composer, columnKey, columnKeySetter);
         }

         H.d_2.R(composer, q0.j_2.d, columnModifier);
         T.m_2 base = T.m_2.a;
         T.p_2 fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
         // The weight is the constant 1.0, so this check always passes. The box then takes the
         // column's leftover height (fill true), which leaves the tool rows and panel below it at
         // their own heights.
         if(!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
         }

         T.p_2 weighted = fullWidth.e(new androidx.compose.foundation.layout.LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
         MeasurePolicy boxPolicy = r.o_2.e(T.b_2.d, false);
         int boxKey = composer.P_3;
         CompositionLocalMap boxLocals = composer.m();
         T.p_2 boxModifier = T.a_2.c(composer, weighted);
         Function0 boxFactory = q0.j_2.b;
         if(!(composer.real.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer.X();
         if(composer.O) {
            composer.l(boxFactory);
         } else {
            composer.g0();
         }

         H.d_2.R(composer, q0.j_2.f, boxPolicy);
         H.d_2.R(composer, q0.j_2.e, boxLocals);
         Function2 boxKeySetter = q0.j_2.g;
         if(composer.O || !Intrinsics.areEqual(composer.K(), boxKey)) {
            A.k_2.q(boxKey, composer, boxKey, boxKeySetter);
         }

         H.d_2.R(composer, q0.j_2.d, boxModifier);
         // Canvas callbacks, one per slot, each rebuilt only when the view model changes. Cb,
         // ViewModelActionCallback and ActionLambda take an integer that picks the action; here Cb
         // uses 10, 13, 8 and 9, and ViewModelActionCallback uses 22, 23 and 24.
         composer.U(1645603711);
         boolean modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = new Cb(teldemexViewModel, 10);
            composer.d0(value);
         }

         N1.c_2 callback10 = N1.c_2.of((Function1)value);
         composer.p(false);
         composer.U(1645605718);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = new Cb(teldemexViewModel, 13);
            composer.d0(value);
         }

         N1.c_2 callback11 = N1.c_2.of((Function1)value);
         composer.p(false);
         composer.U(1645607402);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = new app.teldemex.render.ActionLambda(2, (Object)teldemexViewModel);
            composer.d0(value);
         }

         N1.e_2 adapter = (N1.e_2)value;
         composer.p(false);
         composer.U(1645609758);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = new Cb(teldemexViewModel, 8);
            composer.d0(value);
         }

         N1.c_2 callback12 = N1.c_2.of((Function1)value);
         composer.p(false);
         composer.U(1645611742);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = new Cb(teldemexViewModel, 9);
            composer.d0(value);
         }

         N1.c_2 callback13 = N1.c_2.of((Function1)value);
         composer.p(false);
         composer.U(1645613914);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = new ViewModelActionCallback(teldemexViewModel, 22);
            composer.d0(value);
         }

         N1.a_2 command2 = (N1.a_2)value;
         composer.p(false);
         composer.U(1645615896);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = new ViewModelActionCallback(teldemexViewModel, 23);
            composer.d0(value);
         }

         N1.a_2 command3 = (N1.a_2)value;
         composer.p(false);
         composer.U(1645617686);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = new ViewModelActionCallback(teldemexViewModel, 24);
            composer.d0(value);
         }

         N1.a_2 action18 = (N1.a_2)value;
         composer.p(false);
         // The program's canvas also takes the design layers and the photo: their selection and
         // gesture callbacks, built the same way.
         composer.U(1645619470);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = new Cb(teldemexViewModel, 14);
            composer.d0(value);
         }

         N1.c_2 onSelectLayer = N1.c_2.of((Function1)value);
         composer.p(false);
         composer.U(1645621254);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = new Cb(teldemexViewModel, 15);
            composer.d0(value);
         }

         N1.c_2 onLayerTransform = N1.c_2.of((Function1)value);
         composer.p(false);
         composer.U(1645623038);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = (N1.a_2)() -> { teldemexViewModel.beginLayerGesture(); return Unit.INSTANCE; };
            composer.d0(value);
         }

         N1.a_2 onLayerGestureStart = (N1.a_2)value;
         composer.p(false);
         composer.U(1645624822);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = (N1.a_2)() -> { teldemexViewModel.endLayerGesture(); return Unit.INSTANCE; };
            composer.d0(value);
         }

         N1.a_2 onLayerGestureEnd = (N1.a_2)value;
         composer.p(false);
         composer.U(1645626606);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = (N1.a_2)() -> { teldemexViewModel.selectPhoto(); return Unit.INSTANCE; };
            composer.d0(value);
         }

         N1.a_2 onSelectPhoto = (N1.a_2)value;
         composer.p(false);
         T.p_2 fillElement = androidx.compose.foundation.layout.c_2.b;
         base.e(fillElement);
         // The canvas is the only child of the weighted box. The endNode right after it closes
         // that box, not the outer column. A photo gesture starts like a text gesture (command2):
         // the design as it was is kept for undo.
         MeasureEditorKt.EditorCanvas(uiState.preview, item, shape, appConfig.text, uiState.selectedTextId, uiState.selectedLayerId, uiState.photoSelected, uiState.guides, callback10, command2, callback11, onSelectLayer, onSelectPhoto, onLayerTransform, onLayerGestureStart, onLayerGestureEnd, adapter, callback12, callback13, command2, command3, action18, fillElement, uiState.currentArtwork, composer, 0);
         composer.p(true);
         // Repacks the flags for textLayersRow, whose parameters sit in different slots.
         // appConfig keeps bits 4-6 (mask 112). The view model moves from bits 7-9 to bits 10-12
         // through the shift by 3 (mask 7168), so an "unchanged" 128 arrives as 1024. Changing
         // either function's parameter order breaks this packing.
         textLayersRow(item, appConfig, uiState.selectedTextId, teldemexViewModel, composer, flags & 112 | flags << 3 & 7168);
         composer.U(-287626544);
         // The hint row is shown while hasLayers() holds. Its ok button calls dismissTextHint,
         // which the next state emission is expected to reflect.
         boolean showHint = uiState.hasLayers();
         androidx.compose.ui.Alignment.Vertical centerVertically = T.b_2.n;
         if(showHint) {
            T.p_2 hintModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(base, 1.0F), "text_hint");
            MeasurePolicy hintPolicy = r.b0_2.b(r.j_2.g(8), centerVertically, composer, 54);
            int hintKey = composer.P_3;
            CompositionLocalMap hintLocals = composer.m();
            T.p_2 hintRowModifier = T.a_2.c(composer, hintModifier);
            Function0 hintFactory = q0.j_2.b;
            if(!(composer.real.getApplier() instanceof androidx.compose.runtime.Applier)) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
               throw null;
            }

            composer.X();
            if(composer.O) {
               composer.l(hintFactory);
            } else {
               composer.g0();
            }

            H.d_2.R(composer, q0.j_2.f, hintPolicy);
            H.d_2.R(composer, q0.j_2.e, hintLocals);
            Function2 hintKeySetter = q0.j_2.g;
            if(composer.O || !Intrinsics.areEqual(composer.K(), hintKey)) {
               A.k_2.q(hintKey, composer, hintKey, hintKeySetter);
            }

            H.d_2.R(composer, q0.j_2.d, hintRowModifier);
            E.f2_2.b(q.g_2.y(R.string.editor_text_hint, composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
            composer.U(1645639001);
            modelChanged = composer.h(teldemexViewModel);
            value = composer.K();
            if(modelChanged || value == empty) {
               value = (N1.a_2)() -> { teldemexViewModel.dismissTextHint(); return Unit.INSTANCE; };
               composer.d0(value);
            }

            N1.a_2 hintOk = (N1.a_2)value;
            composer.p(false);
            E.e1_2.e(hintOk, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(base, 48, 0.0F, 2), "text_hint_ok"), false, null, null, null, null, ComposableSingletons.cachedLambda47, composer, 805306416, 508);
            composer.p(true);
         }

         composer.p(false);
         composer.U(-287602748);
         composer.p(false);
         T.p_2 toolsWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
         float spacing = 8;
         T.p_2 toolsPadded = androidx.compose.foundation.layout.a_2.k(toolsWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
         MeasurePolicy toolsPolicy = r.s_2.a(r.j_2.g(spacing), start, composer, 6);
         int toolsKey = composer.P_3;
         CompositionLocalMap toolsLocals = composer.m();
         T.p_2 toolsModifier = T.a_2.c(composer, toolsPadded);
         Function0 toolsFactory = q0.j_2.b;
         if(!(composer.real.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer.X();
         if(composer.O) {
            composer.l(toolsFactory);
         } else {
            composer.g0();
         }

         H.d_2.R(composer, q0.j_2.f, toolsPolicy);
         H.d_2.R(composer, q0.j_2.e, toolsLocals);
         Function2 toolsKeySetter = q0.j_2.g;
         if(composer.O || !Intrinsics.areEqual(composer.K(), toolsKey)) {
            A.k_2.q(toolsKey, composer, toolsKey, toolsKeySetter);
         }

         H.d_2.R(composer, q0.j_2.d, toolsModifier);
         composer.U(1645661832);
         // The selection is also checked inside textEditPanel, so this outer test only avoids
         // emitting the call when nothing is selected.
         if(uiState.getSelectedLayer() != null) {
            // textEditPanel takes uiState, appConfig and the view model in the same slots as
            // here, so their bits (mask 1022, bits 1-9) pass through unshifted.
            textEditPanel(uiState, appConfig, teldemexViewModel, composer, flags & 1022);
         }

         composer.p(false);
         composer.U(1645665837);
         // This button has the same action id (6) and tag as the centre button in textEditPanel's
         // expanded tools, so while those tools are open both are on screen.
         if(uiState.getSelectedLayer() != null) {
            composer.U(1645668540);
            modelChanged = composer.h(teldemexViewModel);
            value = composer.K();
            if(modelChanged || value == empty) {
               value = new ViewModelActionCallback(teldemexViewModel, 6);
               composer.d0(value);
            }

            N1.a_2 centerText = (N1.a_2)value;
            composer.p(false);
            E.e1_2.b(centerText, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(base, 1.0F), 48, 0.0F, 2), "btn_text_center"), false, null, null, null, null, null, ComposableSingletons.cachedLambda48, composer, 805306416, 508);
         }

         composer.p(false);
         composer.U(1645679059);
         String statusMessage = uiState.notice;
         // No notice is emitted while notice is null. The tone is read only alongside a
         // message.
         if(statusMessage != null) {
            showStatusNotice(statusMessage, uiState.noticeTone, composer, 0);
         }

         composer.p(false);
         composer.p(true);
         T.p_2 panelScroll = Q1.a_2.R(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(base, 1.0F), 0.0F, 280, 1), Q1.a_2.G(composer));
         MeasurePolicy panelPolicy = r.s_2.a(r.j_2.g(spacing), start, composer, 6);
         int panelKey = composer.P_3;
         CompositionLocalMap panelLocals = composer.m();
         T.p_2 panelModifier = T.a_2.c(composer, panelScroll);
         Function0 panelFactory = q0.j_2.b;
         if(!(composer.real.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer.X();
         if(composer.O) {
            composer.l(panelFactory);
         } else {
            composer.g0();
         }

         H.d_2.R(composer, q0.j_2.f, panelPolicy);
         H.d_2.R(composer, q0.j_2.e, panelLocals);
         Function2 panelKeySetter = q0.j_2.g;
         if(composer.O || !Intrinsics.areEqual(composer.K(), panelKey)) {
            A.k_2.q(panelKey, composer, panelKey, panelKeySetter);
         }

         H.d_2.R(composer, q0.j_2.d, panelModifier);
         // First in the panel: Photo mode for a design whose photo sits in its template's frame, and the selected design
         // layer's bar; each draws nothing otherwise. uiState and the view model keep their slots (bits 1-3, 7-9).
         showPhotoModeButton(item.photoFrame != null && item.hasPhotoRef(), uiState.photoSelected, onSelectPhoto, composer, 0);
         // flags & 910 keeps bits 1-3 and 7-9 and clears mask 112. layerSizePanel's shape slot is
         // therefore zero, and it checks shape itself.
         layerSizePanel(uiState, shape, teldemexViewModel, composer, flags & 910);
         // The heading string switches with hasPhotoRef. The fill, fit, centre, rotate and zoom
         // rows below exist only when an image is present.
         E.f2_2.b(q.g_2.y(item.hasPhotoRef() ? R.string.editor_photo_title : R.string.editor_color_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         composer.U(1645697390);
         // Fill (25), fit (26) and centre (28) form the first photo row. Rotate and the two zoom
         // steps form the second, and both rows exist only for an item with a photo reference.
         if(item.hasPhotoRef()) {
            T.p_2 imageRowWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = r.j_2.g(spacing);
            androidx.compose.ui.Alignment.Vertical topAlignment = T.b_2.m;
            MeasurePolicy imageRowPolicy = r.b0_2.b(rowSpacing, topAlignment, composer, 6);
            int imageRowKey = composer.P_3;
            CompositionLocalMap imageRowLocals = composer.m();
            T.p_2 imageRowModifier = T.a_2.c(composer, imageRowWidth);
            Function0 imageRowFactory = q0.j_2.b;
            if(!(composer.real.getApplier() instanceof androidx.compose.runtime.Applier)) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
               throw null;
            }

            composer.X();
            if(composer.O) {
               composer.l(imageRowFactory);
            } else {
               composer.g0();
            }

            H.d_2.R(composer, q0.j_2.f, imageRowPolicy);
            H.d_2.R(composer, q0.j_2.e, imageRowLocals);
            Function2 imageRowKeySetter = q0.j_2.g;
            if(composer.O || !Intrinsics.areEqual(composer.K(), imageRowKey)) {
               A.k_2.q(imageRowKey, composer, imageRowKey, imageRowKeySetter);
            }

            H.d_2.R(composer, q0.j_2.d, imageRowModifier);
            composer.U(-1817120031);
            modelChanged = composer.h(teldemexViewModel);
            value = composer.K();
            if(modelChanged || value == empty) {
               value = new ViewModelActionCallback(teldemexViewModel, 25);
               composer.d0(value);
            }

            N1.a_2 fill = (N1.a_2)value;
            composer.p(false);
            T.p_2 fillWeight = r.d0_2.a();
            float buttonHeight = 48;
            E.e1_2.b(fill, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(fillWeight, buttonHeight, 0.0F, 2), "btn_fill"), false, null, null, null, null, null, ComposableSingletons.cachedLambda49, composer, 805306368, 508);
            composer.U(-1817110144);
            modelChanged = composer.h(teldemexViewModel);
            value = composer.K();
            if(modelChanged || value == empty) {
               value = new ViewModelActionCallback(teldemexViewModel, 26);
               composer.d0(value);
            }

            N1.a_2 fit = (N1.a_2)value;
            composer.p(false);
            E.e1_2.b(fit, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), buttonHeight, 0.0F, 2), "btn_fit"), false, null, null, null, null, null, ComposableSingletons.cachedLambda50, composer, 805306368, 508);
            composer.U(-1817100177);
            modelChanged = composer.h(teldemexViewModel);
            value = composer.K();
            if(modelChanged || value == empty) {
               value = new ViewModelActionCallback(teldemexViewModel, 28);
               composer.d0(value);
            }

            N1.a_2 center = (N1.a_2)value;
            composer.p(false);
            E.e1_2.b(center, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), buttonHeight, 0.0F, 2), "btn_center"), false, null, null, null, null, null, ComposableSingletons.cachedLambda51, composer, 805306368, 508);
            composer.p(true);
            T.p_2 transformRowWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            MeasurePolicy transformRowPolicy = r.b0_2.b(r.j_2.g(spacing), topAlignment, composer, 6);
            int transformRowKey = composer.P_3;
            CompositionLocalMap transformRowLocals = composer.m();
            T.p_2 transformRowModifier = T.a_2.c(composer, transformRowWidth);
            Function0 transformRowFactory = q0.j_2.b;
            if(!(composer.real.getApplier() instanceof androidx.compose.runtime.Applier)) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
               throw null;
            }

            composer.X();
            if(composer.O) {
               composer.l(transformRowFactory);
            } else {
               composer.g0();
            }

            H.d_2.R(composer, q0.j_2.f, transformRowPolicy);
            H.d_2.R(composer, q0.j_2.e, transformRowLocals);
            Function2 transformRowKeySetter = q0.j_2.g;
            if(composer.O || !Intrinsics.areEqual(composer.K(), transformRowKey)) {
               A.k_2.q(transformRowKey, composer, transformRowKey, transformRowKeySetter);
            }

            H.d_2.R(composer, q0.j_2.d, transformRowModifier);
            composer.U(-1817086415);
            modelChanged = composer.h(teldemexViewModel);
            value = composer.K();
            if(modelChanged || value == empty) {
               // Any id past the table's last case (28) rotates by 90 degrees.
               value = new ViewModelActionCallback(teldemexViewModel, 29);
               composer.d0(value);
            }

            N1.a_2 rotate = (N1.a_2)value;
            composer.p(false);
            E.e1_2.b(rotate, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), buttonHeight, 0.0F, 2), "btn_rotate"), false, null, null, null, null, null, ComposableSingletons.cachedLambda52, composer, 805306368, 508);
            composer.U(-1817076810);
            modelChanged = composer.h(teldemexViewModel);
            value = composer.K();
            if(modelChanged || value == empty) {
               value = (N1.a_2)() -> { teldemexViewModel.zoomStep(false); return Unit.INSTANCE; };
               composer.d0(value);
            }

            N1.a_2 zoomOut = (N1.a_2)value;
            composer.p(false);
            E.e1_2.b(zoomOut, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), buttonHeight, 0.0F, 2), "btn_zoom_out"), false, null, null, null, null, null, ComposableSingletons.cachedLambda53, composer, 805306368, 508);
            composer.U(-1817067467);
            modelChanged = composer.h(teldemexViewModel);
            value = composer.K();
            if(modelChanged || value == empty) {
               value = (N1.a_2)() -> { teldemexViewModel.zoomStep(true); return Unit.INSTANCE; };
               composer.d0(value);
            }

            N1.a_2 zoomIn = (N1.a_2)value;
            composer.p(false);
            E.e1_2.b(zoomIn, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), buttonHeight, 0.0F, 2), "btn_zoom_in"), false, null, null, null, null, null, ComposableSingletons.cachedLambda67, composer, 805306368, 508);
            composer.p(true);
         }

         composer.p(false);
         // A design with a photo frame (from its template) gets the frame's buttons and a chip per frame shape.
         composer.U(1645712406);
         app.template2.PhotoFrameSpec frame = item.photoFrame;
         if(frame != null) {
            r.G_2.a(androidx.compose.foundation.layout.c_2.d(base, 1.0F), r.j_2.g(spacing), r.j_2.g(0), 0, 0, null, P.f_2.b(-1984170001, new TeldemexControlsContent(2, teldemexViewModel), composer), composer, 1573302);
            // One chip per entry of DesignJsonParser.PHOTO_SHAPES, with frame.shape as the current
            // one, each tag prefixed "frame_shape_".
            ChoiceScreenKt.chipRow(app.template2.DesignJsonParser.PHOTO_SHAPES, frame.shape, 0, "frame_shape_", teldemexViewModel, composer);
         }

         composer.p(false);
         // The template's colours (its palettes and the colour favourites); nothing for a design without a recolourable template.
         editor.PaletteSections.colorsSection(uiState, teldemexViewModel, composer, 0);
         // Fall back to the bitmap's own size when the item has no stored size.
         int imageWidth = item.photoW;
         if(imageWidth <= 0) {
            if(bitmap != null) {
               imageWidth = bitmap.getWidth();
            } else {
               imageWidth = 0;
            }
         }

         int imageHeight = item.photoH;
         if(imageHeight <= 0) {
            if(bitmap != null) {
               imageHeight = bitmap.getHeight();
            } else {
               imageHeight = 0;
            }
         }

         composer.U(1645768134);
         // The warning needs a photo reference and positive pixel sizes. The stored sizes come
         // first, with the bitmap's as fallback, so a zero-sized item without a preview gets no
         // warning.
         if(item.hasPhotoRef() && imageWidth > 0 && imageHeight > 0) {
            double scale = item.transform.scale;
            double widthMm = shape.cutWmm;
            double heightMm;
            // The pixel sizes were already checked just above, so this throws only for a shape
            // whose cut width or height is not positive. The throw would end composition with
            // IllegalArgumentException.
            if(!(widthMm > 0.0) || !((heightMm = shape.cutHmm) > 0.0) || imageWidth <= 0 || imageHeight <= 0) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            // Resolution in dots per inch (25.4 mm per inch) the image reaches at its current scale.
            if(25.4 / (Math.max(widthMm / imageWidth, heightMm / imageHeight) * scale) < appConfig.layout.minDpiWarn) {
               String warning = q.g_2.y(R.string.editor_low_quality, composer);
               long errorColor = ((E.c0_2)composer.k(E.e0_2.a)).w;
               E.f2_2.b(warning, androidx.compose.ui.platform.a_2.a(base, "low_quality_warning"), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
            }
         }

         composer.p(false);
         T.p_2 applyRowWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
         MeasurePolicy applyRowPolicy = r.b0_2.b(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 48);
         int applyRowKey = composer.P_3;
         CompositionLocalMap applyRowLocals = composer.m();
         T.p_2 applyRowModifier = T.a_2.c(composer, applyRowWidth);
         Function0 applyRowFactory = q0.j_2.b;
         if(!(composer.real.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer.X();
         if(composer.O) {
            composer.l(applyRowFactory);
         } else {
            composer.g0();
         }

         H.d_2.R(composer, q0.j_2.f, applyRowPolicy);
         H.d_2.R(composer, q0.j_2.e, applyRowLocals);
         Function2 applyRowKeySetter = q0.j_2.g;
         if(composer.O || !Intrinsics.areEqual(composer.K(), applyRowKey)) {
            A.k_2.q(applyRowKey, composer, applyRowKey, applyRowKeySetter);
         }

         H.d_2.R(composer, q0.j_2.d, applyRowModifier);
         String applyTitle = q.g_2.y(R.string.editor_background_title, composer);
         TextStyle titleStyle = ((E.n2)composer.k(E.o2.a)).h;
         E.f2_2.b(applyTitle, r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65532);
         composer.U(-1817029069);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = (N1.a_2)() -> { teldemexViewModel.applyToAll(); return Unit.INSTANCE; };
            composer.d0(value);
         }

         N1.a_2 applyAll = (N1.a_2)value;
         composer.p(false);
         E.e1_2.e(applyAll, androidx.compose.ui.platform.a_2.a(base, "btn_apply_all"), false, null, null, null, null, ComposableSingletons.cachedLambda68, composer, 805306416, 508);
         composer.p(true);
         T.p_2 bgRowScroll = Q1.a_2.y(androidx.compose.foundation.layout.c_2.d(base, 1.0F), Q1.a_2.G(composer));
         MeasurePolicy bgRowPolicy = r.b0_2.b(r.j_2.g(spacing), centerVertically, composer, 54);
         int bgRowKey = composer.P_3;
         CompositionLocalMap bgRowLocals = composer.m();
         T.p_2 bgRowModifier = T.a_2.c(composer, bgRowScroll);
         Function0 bgRowFactory = q0.j_2.b;
         if(!(composer.real.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer.X();
         if(composer.O) {
            composer.l(bgRowFactory);
         } else {
            composer.g0();
         }

         H.d_2.R(composer, q0.j_2.f, bgRowPolicy);
         H.d_2.R(composer, q0.j_2.e, bgRowLocals);
         Function2 bgRowKeySetter = q0.j_2.g;
         if(composer.O || !Intrinsics.areEqual(composer.K(), bgRowKey)) {
            A.k_2.q(bgRowKey, composer, bgRowKey, bgRowKeySetter);
         }

         H.d_2.R(composer, q0.j_2.d, bgRowModifier);
         app.teldemex.model.Background background = item.background;
         // The blur chip is selected exactly when the background type is BLUR, and tapping it
         // calls setBackgroundBlur.
         boolean blurSelected = background.type == app.teldemex.model.LayerType.BLUR;
         composer.U(-1817013606);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = (N1.a_2)() -> { teldemexViewModel.setBackgroundBlur(); return Unit.INSTANCE; };
            composer.d0(value);
         }

         N1.a_2 selectBlur = (N1.a_2)value;
         composer.p(false);
         E.b0_2.c(blurSelected, selectBlur, ComposableSingletons.cachedLambda66, androidx.compose.ui.platform.a_2.a(base, "bg_blur"), false, null, null, null, null, composer, 3456);
         composer.U(-1817007168);
         Iterator iterator = swatchPresets.iterator();
         int index = 0;
         while(iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            if(index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            Swatch swatch = (Swatch)next;
            boolean selected;
            // A swatch is selected only for a COLOR background whose colorRgb equals the swatch's
            // rgb. A BLUR background with a stored colour selects none.
            if(background.type == app.teldemex.model.LayerType.COLOR && background.colorRgb == swatch.rgb) {
               selected = true;
            } else {
               selected = false;
            }

            String label = q.g_2.y(swatch.nameRes, composer);
            // 0xff000000 | swatch.rgb sets the top byte to 0xff before the value goes to a0.J_2.c.
            // The circle is 44 in size and shaped by w.e_2.a.
            T.p_2 swatchModifier = androidx.compose.foundation.a_2.a(n1.k_2.t(androidx.compose.foundation.layout.c_2.l(base, 44), w.e_2.a), a0.J_2.c(0xff000000 | swatch.rgb), a0.J_2.a_3);
            float borderWidth;
            // A selected swatch gets a 3-wide border in colour a; the others get a 1-wide border
            // in colour A_3.
            if(selected) {
               borderWidth = 3;
            } else {
               borderWidth = 1;
            }

            long borderColor;
            if(selected) {
               composer.U(-1311408758);
               borderColor = ((E.c0_2)composer.k(E.e0_2.a)).a;
               composer.p(false);
            } else {
               composer.U(-1311314518);
               borderColor = ((E.c0_2)composer.k(E.e0_2.a)).A_3;
               composer.p(false);
            }

            androidx.compose.ui.graphics.Shape borderShape = w.e_2.a;
            a0.P_2 borderBrush = new a0.P_2(borderColor);
            T.p_2 bordered = swatchModifier.e(bridge.TextPanelBridge.border(borderWidth, borderBrush.real, borderShape));
            composer.U(373347492);
            // The select handler is rebuilt when the view model changes or when f() reports a
            // different swatch. It is a ColorSetterAction of mode 0 over both.
            boolean swatchChanged = composer.h(teldemexViewModel) | composer.f(swatch);
            Object selectValue = composer.K();
            if(swatchChanged || selectValue == empty) {
               selectValue = new ColorSetterAction(teldemexViewModel, swatch, 0);
               composer.d0(selectValue);
            }

            N1.a_2 selectColor = (N1.a_2)selectValue;
            composer.p(false);
            T.p_2 clickable = androidx.compose.foundation.a_2.d(bordered, false, null, selectColor, 7);
            composer.U(373349692);
            boolean labelChanged = composer.f(label);
            Object semanticsValue = composer.K();
            if(labelChanged || semanticsValue == empty) {
               // The semantics block is rebuilt when the label text changes, for example after a
               // language switch. It gives each circle the swatch's name.
               semanticsValue = new SemanticsLambda(8, label);
               composer.d0(semanticsValue);
            }

            Function1 describe = (Function1)semanticsValue;
            composer.p(false);
            r.o_2.a(androidx.compose.ui.platform.a_2.a(x0.j_2.a(clickable, false, describe), "bg_color_" + index), composer, 0);
            index = nextIndex;
         }

         composer.p(false);
         composer.p(true);
         String hex = uiState.getHexDraft();
         T.p_2 hexModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(base, 1.0F), "bg_hex");
         composer.U(1645849106);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = new Cb(teldemexViewModel, 11);
            composer.d0(value);
         }

         N1.c_2 onHexChange = N1.c_2.of((Function1)value);
         composer.p(false);
         // The hex field shows getHexDraft() and marks itself with uiState.hexError. Edits go to
         // the Cb handler with id 11.
         E.N0.a(hex, onHexChange, hexModifier, false, null, ComposableSingletons.cachedLambda69, null, uiState.hexError, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8249272);
         composer.U(1645856852);
         if(uiState.hexError) {
            String hexErrorText = q.g_2.y(R.string.bad_hex_color, composer);
            long errorColor = ((E.c0_2)composer.k(E.e0_2.a)).w;
            E.f2_2.b(hexErrorText, androidx.compose.ui.platform.a_2.a(base, "bg_hex_error"), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
         }

         composer.p(false);
         T.p_2 guidesRowWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
         MeasurePolicy guidesRowPolicy = r.b0_2.b(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 48);
         int guidesRowKey = composer.P_3;
         CompositionLocalMap guidesRowLocals = composer.m();
         T.p_2 guidesRowModifier = T.a_2.c(composer, guidesRowWidth);
         Function0 guidesRowFactory = q0.j_2.b;
         if(!(composer.real.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer.X();
         if(composer.O) {
            composer.l(guidesRowFactory);
         } else {
            composer.g0();
         }

         H.d_2.R(composer, q0.j_2.f, guidesRowPolicy);
         H.d_2.R(composer, q0.j_2.e, guidesRowLocals);
         Function2 guidesRowKeySetter = q0.j_2.g;
         if(composer.O || !Intrinsics.areEqual(composer.K(), guidesRowKey)) {
            A.k_2.q(guidesRowKey, composer, guidesRowKey, guidesRowKeySetter);
         }

         H.d_2.R(composer, q0.j_2.d, guidesRowModifier);
         E.f2_2.b(q.g_2.y(R.string.editor_guides, composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
         composer.U(-1816949644);
         modelChanged = composer.h(teldemexViewModel);
         value = composer.K();
         if(modelChanged || value == empty) {
            value = new Cb(teldemexViewModel, 12);
            composer.d0(value);
         }

         N1.c_2 onGuidesChange = N1.c_2.of((Function1)value);
         composer.p(false);
         T.p_2 guidesSwitch = androidx.compose.ui.platform.a_2.a(base, "switch_guides");
         // The guides switch mirrors uiState.guides, and changes go to the Cb handler with id 12.
         androidx.compose.material3.a_2.a(uiState.guides, onGuidesChange, guidesSwitch, false, null, composer, 384);
         composer.p(true);
         composer.p(true);
         composer.p(true);
      } else {
         composer.P();
      }

      H.s0 scope = composer.t();
      if(scope != null) {
         // Normal exit, reached after the body or after the skip: the restart object is stored
         // with mode 2. The two early returns above used modes 0 and 1.
         scope.d = new ThemeActionLambda(uiState, appConfig, teldemexViewModel, onPick, modifier, changed, 2);
      }
   }
}
