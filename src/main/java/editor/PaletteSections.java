/*
 * Builds the editor's colour-palette controls from the current UiState and forwards user choices
 * to TeldemexViewModel through method references. colorsSection lays out a titled container with a
 * restore-all button and a favourites button, then calls the background and cake palette sections,
 * plus AboutKt.colorPaletteSection. Each palette section reads the same chain of state: the
 * current artwork's runtime, its design's recolor spec and the editing item. If any link is
 * missing, the section stops early. Otherwise it finds the matching design layer and renders
 * AboutKt.showCakeRegionInfo only if the recolor spec has a source for that layer's asset.
 * paletteButtonRow separately wraps eight inputs into a ColorPanelContent.
 */
package editor;

import app.teldemex.R;
import kotlin.jvm.internal.Intrinsics;

import app.teldemex.ui.TeldemexViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.teldemex.model.Item;
import app.teldemex.model.ShapeDef;
import app.template2.DesignLayer;
import app.template2.FavoriteUtils;
import app.template2.RecolorSpec;
import app.template2.TemplateOverlay;
import app.template2.TemplateRuntime;
import app.ui.AboutKt;
import app.ui.ColorDraft;
import app.ui.ColorPanelContent;
import app.ui.ComposableSingletons;
import app.ui.LayerActionRouter;
import app.ui.SwitchableComposableLambda;
import app.ui.TeldemexControlsContent;
import app.ui.UiState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static functions, each taking the $composer and a $changed bit mask as its last two
 * parameters.
 */
public abstract class PaletteSections {

    /**
     * Shows the background palette picker for the first design layer whose isBackground() is true,
     * and wires selection to model.setBackgroundPalette.
     */
    public static final void backgroundPaletteSection(final UiState state, final TeldemexViewModel model, H.p_2 $composer, final int $changed) {
        $composer.V(-169461984);
        int dirty = $changed;
        // State's bits are the two lowest (values 2 and 4) and model's are values 16 and 32; a
        // pair is computed here only when the caller left both of its bits clear.
        if (($changed & 6) == 0) {
            dirty |= $composer.h(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.h(model) ? 32 : 16;
        }
        // 19 keeps bits 1, 2 and 16; the result equals 18 only when both h calls yielded the low
        // values (2 and 16) and bit 1 is clear, e.g. dirty 18 & 19 = 18, so the else branch runs
        // only if B() is also true.
        if ((dirty & 19) != 18 || !$composer.B()) {
            // Each early exit below hands LayerActionRouter the original $changed, not dirty, plus
            // its own code: 17 for no runtime, 18 for no recolor spec, 19 for no editing item, 20
            // for no background layer, 21 for no recolor source.
            TemplateOverlay overlay = state.currentArtwork;
            TemplateRuntime runtime = overlay != null ? overlay.artwork.runtime : null;
            if (runtime == null) {
                H.s0 endRestartGroup = $composer.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new LayerActionRouter(state, model, $changed, 17);
                    return;
                }
                return;
            }
            RecolorSpec recolors = runtime.design.recolor;
            if (recolors == null) {
                H.s0 endRestartGroup2 = $composer.t();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.d = new LayerActionRouter(state, model, $changed, 18);
                    return;
                }
                return;
            }
            Item item = state.getEditingItem();
            if (item == null) {
                H.s0 endRestartGroup3 = $composer.t();
                if (endRestartGroup3 != null) {
                    endRestartGroup3.d = new LayerActionRouter(state, model, $changed, 19);
                    return;
                }
                return;
            }
            // Linear scan that stops at the first background layer, so later background layers are
            // ignored.
            Iterator it = runtime.design.layers.iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                Object element = it.next();
                DesignLayer layer = (DesignLayer) element;
                if (layer.isBackground()) {
                    found = element;
                    break;
                }
            }
            DesignLayer region = (DesignLayer) found;
            if (region == null) {
                H.s0 endRestartGroup4 = $composer.t();
                if (endRestartGroup4 != null) {
                    endRestartGroup4.d = new LayerActionRouter(state, model, $changed, 20);
                    return;
                }
                return;
            }
            // The picker is shown only when the recolor spec can map this layer's asset to a
            // source.
            if (recolors.findSource(region.asset) == null) {
                H.s0 endRestartGroup5 = $composer.t();
                if (endRestartGroup5 != null) {
                    endRestartGroup5.d = new LayerActionRouter(state, model, $changed, 21);
                    return;
                }
                return;
            }
            String stringRes = q.g_2.y(R.string.palette_background, $composer);
            $composer.U(-1466575119);
            // The method reference is rebuilt and passed to d0 only when h(model) is true or K()
            // returns the H.l_2.a value; otherwise the object returned by K() is reused.
            boolean invalid$iv = $composer.h(model);
            Object value$iv = $composer.K();
            if (invalid$iv || value$iv == H.l_2.a) {
                r0.n_2 value$iv2 = new r0.n_2(1, model, TeldemexViewModel.class, "setBackgroundPalette", "setBackgroundPalette(Ljava/lang/String;)V", 0, 3);
                $composer.d0(value$iv2);
                value$iv = value$iv2;
            }
            O1.g_2 setPalette = (O1.g_2) value$iv;
            $composer.p(false);
            // Passes the item's current backgroundPalette as the selection and the recolor spec's
            // palettes map as the choices; the two quoted strings are the tag arguments for this
            // region.
            AboutKt.showCakeRegionInfo(stringRes, "background_colors_title", item.backgroundPalette, "bg_palette", (java.util.LinkedHashMap) recolors.palettes, (N1.c_2) setPalette, null, $composer, 3120, 64);
        } else {
            $composer.P();
        }
        // Exit code 22 marks the path that reached the end, whether rendered or skipped.
        H.s0 endRestartGroup6 = $composer.t();
        if (endRestartGroup6 != null) {
            endRestartGroup6.d = new LayerActionRouter(state, model, $changed, 22);
        }
    }

    /**
     * Same flow as the background section but for the layer whose id is exactly "cake", with
     * "bunny" as a fallback; it routes selection to model.setCakePalette and uses exit codes 4 to
     * 9.
     */
    public static final void cakePaletteSection(final UiState state, final TeldemexViewModel model, H.p_2 $composer, final int $changed) {
        $composer.V(-621256234);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.h(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.h(model) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !$composer.B()) {
            TemplateOverlay overlay = state.currentArtwork;
            TemplateRuntime runtime = overlay != null ? overlay.artwork.runtime : null;
            if (runtime == null) {
                H.s0 endRestartGroup = $composer.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new LayerActionRouter(state, model, $changed, 4);
                    return;
                }
                return;
            }
            RecolorSpec recolors = runtime.design.recolor;
            if (recolors == null) {
                H.s0 endRestartGroup2 = $composer.t();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.d = new LayerActionRouter(state, model, $changed, 5);
                    return;
                }
                return;
            }
            Item item = state.getEditingItem();
            if (item == null) {
                H.s0 endRestartGroup3 = $composer.t();
                if (endRestartGroup3 != null) {
                    endRestartGroup3.d = new LayerActionRouter(state, model, $changed, 6);
                    return;
                }
                return;
            }
            ArrayList layers = runtime.design.layers;
            Iterator it = layers.iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                Object element = it.next();
                DesignLayer layer = (DesignLayer) element;
                // Exact string comparison; the first layer with id "cake" wins.
                if (Intrinsics.areEqual(layer.id, "cake")) {
                    found = element;
                    break;
                }
            }
            DesignLayer cakeLayer = (DesignLayer) found;
            // Without a cake layer the bunny layer takes its place.
            DesignLayer bunnyLayer;
            if (cakeLayer == null) {
                Iterator it3 = layers.iterator();
                Object found2;
                while (true) {
                    if (!it3.hasNext()) {
                        found2 = null;
                        break;
                    }
                    Object element2 = it3.next();
                    DesignLayer layer2 = (DesignLayer) element2;
                    if (Intrinsics.areEqual(layer2.id, "bunny")) {
                        found2 = element2;
                        break;
                    }
                }
                bunnyLayer = (DesignLayer) found2;
            } else {
                bunnyLayer = null;
            }
            // If both layers exist, the cake layer is used and bunnyLayer stays null; if neither
            // exists the section exits with code 7.
            DesignLayer cakeLayer2 = cakeLayer != null ? cakeLayer : bunnyLayer;
            if (cakeLayer2 == null) {
                H.s0 endRestartGroup4 = $composer.t();
                if (endRestartGroup4 != null) {
                    endRestartGroup4.d = new LayerActionRouter(state, model, $changed, 7);
                    return;
                }
                return;
            }
            // The source lookup uses whichever layer was chosen, so a bunny fallback whose asset
            // has no source also hides the section.
            if (recolors.findSource(cakeLayer2.asset) == null) {
                H.s0 endRestartGroup5 = $composer.t();
                if (endRestartGroup5 != null) {
                    endRestartGroup5.d = new LayerActionRouter(state, model, $changed, 8);
                    return;
                }
                return;
            }
            String stringRes = q.g_2.y(R.string.palette_cake, $composer);
            $composer.U(-724726655);
            boolean invalid$iv = $composer.h(model);
            Object value$iv = $composer.K();
            if (invalid$iv || value$iv == H.l_2.a) {
                r0.n_2 value$iv2 = new r0.n_2(1, model, TeldemexViewModel.class, "setCakePalette", "setCakePalette(Ljava/lang/String;)V", 0, 4);
                $composer.d0(value$iv2);
                value$iv = value$iv2;
            }
            O1.g_2 cake$iv = (O1.g_2) value$iv;
            $composer.p(false);
            $composer.U(-724725477);
            // The note string is fetched only when the bunny fallback was used, e.g. layers with
            // ids "bunny" and "background" give a note, while "cake" and "bunny" give null.
            String stringRes2 = bunnyLayer != null ? q.g_2.y(R.string.cake_colors_bunny_note, $composer) : null;
            $composer.p(false);
            AboutKt.showCakeRegionInfo(stringRes, "cake_colors_title", item.cakePalette, "cake_palette", (java.util.LinkedHashMap) recolors.palettes, (N1.c_2) cake$iv, stringRes2, $composer, 3120, 0);
        } else {
            $composer.P();
        }
        H.s0 endRestartGroup6 = $composer.t();
        if (endRestartGroup6 != null) {
            endRestartGroup6.d = new LayerActionRouter(state, model, $changed, 9);
        }
    }

    /**
     * Packages a colour draft, the active shape, four callbacks and two actions into a
     * ColorPanelContent shown through Q1.a_2.c.
     */
    public static final void paletteButtonRow(final ColorDraft draft, final ShapeDef activeShape, final N1.c_2 callback1, final N1.c_2 callback12, final N1.c_2 callback13, final N1.c_2 callback14, final N1.a_2 actionLambda, final N1.a_2 actionLambda2, H.p_2 $composer, final int $changed) {
        $composer.V(1809409588);
        // Unlike the other functions, the mask is always rebuilt: each parameter owns a pair of
        // bits, and draft and activeShape are tested with f while the rest use h.
        int dirty = $changed | ($composer.f(draft) ? 4 : 2) | ($composer.f(activeShape) ? 32 : 16) | ($composer.h(callback1) ? 256 : 128) | ($composer.h(callback12) ? 2048 : 1024)
                | ($composer.h(callback13) ? 16384 : 8192) | ($composer.h(callback14) ? 131072 : 65536) | ($composer.h(actionLambda) ? 1048576 : 524288)
                | ($composer.h(actionLambda2) ? 8388608 : 4194304);
        // 0x492493 selects the low bit of each pair plus bit 1; 4793490 is
        // 2+16+128+1024+8192+65536+524288+4194304, so skipping needs all eight checks to yield
        // their low values and bit 1 clear.
        if ((0x492493 & dirty) != 4793490 || !$composer.B()) {
            // The long value read here is captured into the panel content alongside the other
            // inputs.
            long surfaceDark = ((E.c0_2) $composer.k(E.e0_2.a)).A_3;
            // ColorPanelContent receives the inputs in a different order from this signature. The
            // last value shifts actionLambda's pair down: e.g. 1048576 >> 18 = 4, & 0xe = 4, |
            // 0x180 = 388; actionLambda2's bits land at 16 and are masked out.
            Q1.a_2.c(actionLambda, null, P.f_2.b(-1153729283, new ColorPanelContent(draft, callback12, callback13, activeShape, surfaceDark, callback1, callback14, actionLambda, actionLambda2, 1), $composer), $composer, dirty >> 18 & 0xe | 0x180, 2);
        } else {
            $composer.P();
        }
        H.s0 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // The stored SwitchableComposableLambda keeps the original $changed together with all
            // eight inputs.
            endRestartGroup.d = new SwitchableComposableLambda(draft, activeShape, callback1, callback12, callback13, callback14, actionLambda, actionLambda2, $changed);
        }
    }

    /**
     * Lays out the colours area with a title, a restore-all button and a favourites button. Below
     * them come the three palette sections and, when requested, the favourites content; exit codes
     * 0 to 3 mirror the palette sections' pattern.
     */
    public static final void colorsSection(final UiState state, final TeldemexViewModel model, H.p_2 $composer, final int $changed) {
        $composer.V(-1162587589);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.h(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.h(model) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !$composer.B()) {
            TemplateOverlay overlay = state.currentArtwork;
            TemplateRuntime runtime = overlay != null ? overlay.artwork.runtime : null;
            if (runtime == null) {
                H.s0 endRestartGroup = $composer.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new LayerActionRouter(state, model, $changed, 0);
                    return;
                }
                return;
            }
            if (runtime.design.recolor == null) {
                H.s0 endRestartGroup2 = $composer.t();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.d = new LayerActionRouter(state, model, $changed, 1);
                    return;
                }
                return;
            }
            Item item = state.getEditingItem();
            if (item == null) {
                H.s0 endRestartGroup3 = $composer.t();
                if (endRestartGroup3 != null) {
                    endRestartGroup3.d = new LayerActionRouter(state, model, $changed, 2);
                    return;
                }
                return;
            }
            Set ids = FavoriteUtils.geometryIds;
            ArrayList texturedMatches = FavoriteUtils.filterByGeometry(state.combinationFavorites, runtime.design.geometry);
            // True when any of the three palettes is set, e.g. only cakePalette set gives true; it
            // becomes restore-all's third argument.
            boolean hasPresetColors = (item.templatePalette == null && item.backgroundPalette == null && item.cakePalette == null) ? false : true;
            T.m_2 companion = T.m_2.a;
            // The outer node fills the width, is tagged colors_section, and gets its measure
            // policy from r.s_2.a with 4.
            T.p_2 testTag$default = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), "colors_section");
            MeasurePolicy measurePolicy2 = r.s_2.a(r.j_2.g(4), T.b_2.p, $composer, 6);
            int keyHash = $composer.P_3;
            CompositionLocalMap local2 = $composer.m();
            T.p_2 materialized = T.a_2.c($composer, testTag$default);
            q0.k_2.c.getClass();
            Function0 factory2 = q0.j_2.b;
            // The branch on $composer.O picks between l(factory2) and g0(); afterwards the measure
            // policy, locals, key hash and modifier setters run in that order, and the inner node
            // below repeats the same sequence.
            $composer.X();
            if ($composer.O) {
                $composer.l(factory2);
            } else {
                $composer.g0();
            }
            Function2 setMeasurePolicy = q0.j_2.f;
            H.d_2.R($composer, setMeasurePolicy, measurePolicy2);
            Function2 setLocals = q0.j_2.e;
            H.d_2.R($composer, setLocals, local2);
            Function2 setKeyHash = q0.j_2.g;
            // The key hash is written only when $composer.O is true or K() returns a different
            // value from keyHash.
            if ($composer.O || !Intrinsics.areEqual($composer.K(), keyHash)) {
                A.k_2.q(keyHash, $composer, keyHash, setKeyHash);
            }
            Function2 setModifier = q0.j_2.d;
            H.d_2.R($composer, setModifier, materialized);
            String stringRes = q.g_2.y(R.string.colors_section_title, $composer);
            TextStyle textStyle = ((E.n2) $composer.k(E.o2.a)).h;
            E.f2_2.b(stringRes, androidx.compose.ui.platform.a_2.a(companion, "colors_section_title"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 48, 0, 65532);
            $composer.U(-1940455573);
            $composer.p(false);
            T.p_2 fillMaxWidth$default2 = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            // The inner node reuses factory2 and the setters captured for the outer one, with
            // r.b0_2.b and 8 for its measure policy.
            MeasurePolicy measurePolicy22 = r.b0_2.b(r.j_2.g(8), T.b_2.m, $composer, 6);
            int keyHash2 = $composer.P_3;
            CompositionLocalMap local22 = $composer.m();
            T.p_2 materialized3 = T.a_2.c($composer, fillMaxWidth$default2);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory2);
            } else {
                $composer.g0();
            }
            H.d_2.R($composer, setMeasurePolicy, measurePolicy22);
            H.d_2.R($composer, setLocals, local22);
            if ($composer.O || !Intrinsics.areEqual($composer.K(), keyHash2)) {
                A.k_2.q(keyHash2, $composer, keyHash2, setKeyHash);
            }
            H.d_2.R($composer, setModifier, materialized3);
            $composer.U(-1348746912);
            boolean invalid$iv = $composer.h(model);
            Object value$iv2 = $composer.K();
            H.V_2 empty = H.l_2.a;
            // Both button actions use the same caching test as the palette sections, sharing the
            // H.l_2.a value held in empty.
            if (invalid$iv || value$iv2 == empty) {
                Y.e_2 restoreAll = new Y.e_2(0, model, TeldemexViewModel.class, "restoreAllPalettes", "restoreAllPalettes()V", 0, 7);
                $composer.d0(restoreAll);
                value$iv2 = restoreAll;
            }
            O1.g_2 restoreAllRef = (O1.g_2) value$iv2;
            $composer.p(false);
            T.p_2 testTag$default2 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, 48, 0.0F, 2), "btn_colors_restore_all");
            E.e1_2.f((N1.a_2) restoreAllRef, testTag$default2, hasPresetColors, null, null, null, ComposableSingletons.cachedLambda43, $composer, 805306416, 504);
            $composer.U(-1348736421);
            boolean invalid$iv2 = $composer.h(model);
            Object value$iv3 = $composer.K();
            if (invalid$iv2 || value$iv3 == empty) {
                Y.e_2 open = new Y.e_2(0, model, TeldemexViewModel.class, "openFavorites", "openFavorites()V", 0, 8);
                $composer.d0(open);
                value$iv3 = open;
            }
            O1.g_2 openRef = (O1.g_2) value$iv3;
            $composer.p(false);
            T.p_2 testTag$default3 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, 48, 0.0F, 2), "btn_colors_favorites");
            // texturedMatches comes from FavoriteUtils.filterByGeometry over the favorites and the
            // document geometry, and it is handed to the button content. The third argument is
            // always false here, unlike restore-all, which passes hasPresetColors.
            E.e1_2.f((N1.a_2) openRef, testTag$default3, false, null, null, null, P.f_2.b(1494246893, new TeldemexControlsContent(1, texturedMatches), $composer), $composer, 805306416, 508);
            $composer.p(true);
            // 0x7e keeps values 2 to 64, so each child gets this function's state and model bits
            // without bit 1, e.g. 37 & 126 = 36.
            int childChanged = dirty & 0x7e;
            // The three sections are called after the button row's p(true) and before the final
            // p(true), each receiving the same childChanged.
            AboutKt.colorPaletteSection(state, model, $composer, childChanged);
            backgroundPaletteSection(state, model, $composer, childChanged);
            cakePaletteSection(state, model, $composer, childChanged);
            $composer.p(true);
            // The favourites content is composed only while state.favoriteDialogOpen is true.
            if (state.favoriteDialogOpen) {
                AboutKt.FavoritesContent(state, model, $composer, childChanged);
            }
        } else {
            $composer.P();
        }
        H.s0 endRestartGroup4 = $composer.t();
        if (endRestartGroup4 != null) {
            // Code 3 marks the path that reached the end of colorsSection.
            endRestartGroup4.d = new LayerActionRouter(state, model, $changed, 3);
        }
    }
}
