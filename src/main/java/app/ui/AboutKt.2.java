package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.ui.TeldemexViewModel;
import kotlin.jvm.internal.Intrinsics;
import label.layout.LayoutSolver;
import label.layout.TextLayoutResult;
import app.teldemex.model.AppConfig;
import app.teldemex.model.Item;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextBand;
import app.teldemex.model.TextConfig;
import app.teldemex.model.TextLayer;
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
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.teldemex.importer.SetFactory;
import util.f_2;

public abstract class AboutKt {

    public static final void stepProgressRow(Screen step, H.p_2 composerImpl, int i) {
        composerImpl.V(-1536632061);
        // The body is skipped only when step is reported unchanged and the composer allows
        // skipping.
        if ((((composerImpl.f(step) ? 4 : 2) | i) & 3) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            List list = ScreenSets.topLevelScreens;
            // The position becomes 1-based, so the label gets arguments like 3 and 5 for the third
            // of five screens. A step missing from topLevelScreens gives 0, and the row is then
            // skipped.
            int indexOf = list.indexOf(step);
            if (indexOf < 0) {
                indexOf = 0;
            } else {
                indexOf++;
            }
            // Even when nothing is drawn, a restart callback is still registered, so the row
            // appears if a later call passes a listed step.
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
            r.u_2 rowLayoutA = r.s_2.a(r.j_2.g(6), T.b_2.p, composerImpl, 6);
            int keyHash = composerImpl.P_3;
            H.m0_2 compositionSnapshotM = composerImpl.m();
            T.p_2 modifierC = T.a_2.c(composerImpl, a2);
            q0.k_2.c.getClass();
            q0.i_2 nodeFactory = q0.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            q0.h_2 sk1 = q0.j_2.f;
            H.d_2.R(composerImpl, sk1, rowLayoutA);
            q0.h_2 sk2 = q0.j_2.e;
            H.d_2.R(composerImpl, sk2, compositionSnapshotM);
            q0.h_2 sk3 = q0.j_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(keyHash))) {
                A.k_2.q(keyHash, composerImpl, keyHash, sk3);
            }
            q0.h_2 sk4 = q0.j_2.d;
            H.d_2.R(composerImpl, sk4, modifierC);
            String formattedStringRes = q.g_2.z(2131362206, new Object[]{Integer.valueOf(indexOf), Integer.valueOf(list.size())}, composerImpl);
            z0.H_2 typographyStyle = ((E.n2) composerImpl.k(E.o2.a)).m;
            long j2 = ((E.c0_2) composerImpl.k(E.e0_2.a)).s;
            E.f2_2.b(formattedStringRes, androidx.compose.ui.platform.a_2.a(modifierFactory, "step_progress"), j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, typographyStyle, composerImpl, 48, 0, 65528);
            T.p_2 clip = androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f);
            r.c0_2 row = r.b0_2.b(r.j_2.g(4), T.b_2.n, composerImpl, 54);
            int compoundKeyHash = composerImpl.P_3;
            H.m0_2 rememberCompositionContext = composerImpl.m();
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
            // Every U group opened here and in the loop must be closed by a matching p(false) on
            // every path, or the composer's group structure breaks.
            composerImpl.U(805716811);
            int i3 = 0;
            for (Object obj : list) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    A1.o_2.n0();
                    throw null;
                }
                composerImpl.U(805718031);
                if (i3 > 0) {
                    T.p_2 size = r.d0_2.a();
                    long j3;
                    // A connector is drawn before every step except the first, and it takes the
                    // first colour when it leads into a step at or before the current one. With
                    // indexOf 3, the connectors before steps 2 and 3 (i3 1 and 2) use .a, and the
                    // connector before step 4 (i3 3) uses .B.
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
                // i4 is the 1-based step number. The step equal to indexOf is marked current, and
                // lower numbers are marked done.
                boolean z = i4 == indexOf;
                boolean z2 = i4 < indexOf;
                // Locale.US keeps the test tag independent of the device language, so "step_" plus
                // the name is always lowercased the same way.
                String lowerCase = ((Screen) obj).name().toLowerCase(Locale.US);
                CountText(i4, z, z2, "step_".concat(lowerCase), composerImpl, 0);
                i3 = i4;
            }
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(true);
        }
        // The restart callback re-invokes this row with the same step and flags.
        H.s0 t2 = composerImpl.t();
        if (t2 != null) {
            t2.d = new R0_2(step, i, 1);
        }
    }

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
        if ((i2 & 19) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // Each of the three checks below returns without drawing. This happens when there is
            // no overlay runtime, no recolor spec, or no current item. Each return registers its
            // own restart callback.
            TemplateOverlay templateOverlay = ui.templateOverlay;
            TemplateRuntime templateRuntime = templateOverlay != null ? templateOverlay.bundle.runtime : null;
            if (templateRuntime == null) {
                H.s0 t = composerImpl.t();
                if (t != null) {
                    t.d = new C0_2(ui, vm, i, 13);
                }
                return;
            }
            RecolorSpec recolorSpec = templateRuntime.manifest.recolor;
            if (recolorSpec == null) {
                H.s0 t2 = composerImpl.t();
                if (t2 != null) {
                    t2.d = new C0_2(ui, vm, i, 14);
                    return;
                }
                return;
            }
            Item item = ui.currentItem();
            if (item == null) {
                H.s0 t3 = composerImpl.t();
                if (t3 != null) {
                    t3.d = new C0_2(ui, vm, i, 15);
                    return;
                }
                return;
            }
            String stringRes = q.g_2.y(2131362134, composerImpl);
            composerImpl.U(-332290973);
            boolean z = composerImpl.h(vm);
            Object objK = composerImpl.K();
            // The setter reference is remembered and recreated only when vm changes, so the
            // palette picker keeps a stable callback.
            if (z || objK == H.l_2.a) {
                r0.n_2 paletteSetter = new r0.n_2(1, vm, TeldemexViewModel.class, "setTemplatePalette", "setTemplatePalette(Ljava/lang/String;)V", 0, 7);
                composerImpl.d0(paletteSetter);
                objK = paletteSetter;
            }
            O1.g_2 paletteReference = (O1.g_2) objK;
            composerImpl.p(false);
            showCakeRegionInfo(stringRes, "colors_title", item.paletteId, "palette", recolorSpec.palettes, (N1.c_2) paletteReference, null, composerImpl, 3120, 64);
        }
        H.s0 t4 = composerImpl.t();
        if (t4 != null) {
            t4.d = new C0_2(ui, vm, i, 16);
        }
    }

    public static final void textLayersRow(Item template, AppConfig appConfig, String str, TeldemexViewModel vm, H.p_2 composerImpl, int i) {
        int i2;
        composerImpl.V(1982636190);
        if ((i & 6) == 0) {
            i2 = (composerImpl.h(template) ? 4 : 2) | i;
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
        if ((i2 & 1171) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            TextLimits textLimits = appConfig.text.limits;
            T.m_2 modifierFactory = T.m_2.a;
            T.p_2 a2 = androidx.compose.ui.platform.a_2.a(Q1.a_2.y(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), Q1.a_2.G(composerImpl)), "text_layers_row");
            r.c0_2 row = r.b0_2.b(r.j_2.g(8), T.b_2.n, composerImpl, 54);
            int compoundKeyHash = composerImpl.P_3;
            H.m0_2 rememberCompositionContext = composerImpl.m();
            T.p_2 materializedModifier = T.a_2.c(composerImpl, a2);
            q0.k_2.c.getClass();
            q0.i_2 nodeFactory = q0.j_2.b;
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
            List list = template.textLayers;
            // The add button is disabled once the layer count reaches maxLayers. With maxLayers 3,
            // three existing layers disable it.
            boolean z = list.size() < textLimits.maxLayers;
            T.p_2 clip2 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierFactory, 48, 0.0f, 2), "btn_add_text");
            composerImpl.U(-1696731274);
            boolean zF2 = composerImpl.h(vm);
            Object objK2 = composerImpl.K();
            H.V_2 composerEmpty = H.l_2.a;
            if (zF2 || objK2 == composerEmpty) {
                objK2 = new b_2(vm, 17);
                composerImpl.d0(objK2);
            }
            N1.a_2 onAddText = (N1.a_2) objK2;
            composerImpl.p(false);
            E.e1_2.e(onAddText, clip2, z, null, null, null, null, a0_2.m0, composerImpl, 805306416, 504);
            composerImpl.U(-1696722171);
            Iterator it = A1.n_2.I0(list, new m_2(6)).iterator();
            int i3 = 0;
            while (it.hasNext()) {
                int i4 = i3 + 1;
                TextLayer textLayer = (TextLayer) it.next();
                String strC0 = W1.h_2.C0(12, W1.h_2.D0(W1.o_2.g0(textLayer.text, '\n', ' ')).toString());
                // When the shortened preview text is empty, the chip label falls back to its
                // number alone.
                if (strC0.length() == 0) {
                    composerImpl.U(-1058616439);
                    strC0 = q.g_2.z(2131362250, new Object[]{Integer.valueOf(i4)}, composerImpl);
                    composerImpl.p(false);
                } else {
                    composerImpl.U(-1058522199);
                    strC0 = q.g_2.z(2131362249, new Object[]{Integer.valueOf(i4), strC0}, composerImpl);
                    composerImpl.p(false);
                }
                String str2 = strC0;
                // Null-safe equality means a null str selects no chip unless a layer id is null
                // too.
                boolean zA = Intrinsics.areEqual(textLayer.id, str);
                composerImpl.U(-1696707685);
                // The select callback is rebuilt when vm or this layer changes, so each chip
                // always selects its own layer.
                boolean zF3 = composerImpl.h(vm) | composerImpl.f(textLayer);
                Object objK3 = composerImpl.K();
                if (zF3 || objK3 == composerEmpty) {
                    objK3 = new f_2(5, vm, textLayer);
                    composerImpl.d0(objK3);
                }
                N1.a_2 onSelect = (N1.a_2) objK3;
                composerImpl.p(false);
                // The test tag uses the 0-based i3 while the label uses the 1-based i4, so
                // "text_chip_0" carries the label numbered 1.
                E.b0_2.c(zA, onSelect, P.f_2.b(297252278, new n0(3, str2), composerImpl), androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierFactory, 48, 0.0f, 2), "text_chip_" + i3), false, null, null, null, null, composerImpl, 384);
                i3 = i4;
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        H.s0 t = composerImpl.t();
        if (t != null) {
            t.d = new G0_2(template, appConfig, str, vm, i);
        }
    }

    public static final void imageLayerPreview(TextDraft draft, AppConfig appConfig, ShapeDef shape, Item template, Bitmap bitmap, TeldemexViewModel vm, H.p_2 composerImpl, int i) {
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
            i2 |= composerImpl.h(template) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.h(bitmap) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.h(vm) ? 131072 : 65536;
        }
        if ((74899 & i2) == 74898 && composerImpl.B()) {
            composerImpl.P();
        } else {
            TextConfig textConfig = appConfig.text;
            TextLayer textLayer = draft.layer;
            TextTemplate textTemplateC = textConfig.templateFor(textLayer.templateId);
            TextBand textBandM = SetFactory.textBand(textLayer, textTemplateC);
            TextLayoutResult textLayoutResultB = LayoutSolver.solve(textLayer, shape, textConfig);
            TextLimits textLimits = textConfig.limits;
            // z is false when W1.h_2.s0 holds for the text, when the solved layout does not fit,
            // or when its font size is below minFontSize. With minFontSize 10, a solved size of 8
            // gives false.
            boolean z = (W1.h_2.s0(textLayer.text) || !textLayoutResultB.fits || textLayoutResultB.fontSize < textLimits.minFontSize) ? false : true;
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            List list = template.textLayers;
            String editingId = draft.editingId;
            Item itemA;
            if (editingId != null) {
                // Replace the layer being edited, keeping the order of the others
                ArrayList replaced = new ArrayList(A1.p_2.o0(list));
                for (TextLayer layer : (List<TextLayer>) list) {
                    if (Intrinsics.areEqual(layer.id, editingId)) {
                        layer = textLayer;
                    }
                    replaced.add(layer);
                }
                itemA = Item.copy(template, null, null, null, null, null, 0, null, 0, 0, null, null, replaced, null, null, null, null, null, null, null, 522239);
            } else {
                // Without an editing id, the draft layer is combined with the existing layers
                // through A1.n_2.G0, so the preview includes it as a new layer.
                itemA = Item.copy(template, null, null, null, null, null, 0, null, 0, 0, null, null, A1.n_2.G0(list, textLayer), null, null, null, null, null, null, null, 522239);
            }
            composerImpl.U(28878661);
            boolean zH = composerImpl.h(vm);
            Object objK = composerImpl.K();
            if (zH || objK == H.l_2.a) {
                objK = new b_2(vm, 20);
                composerImpl.d0(objK);
            }
            N1.a_2 onDismiss = (N1.a_2) objK;
            composerImpl.p(false);
            Q1.a_2.c(onDismiss, null, P.f_2.b(1858820831, new C1_2(draft, textLayer, textTemplateC, vm, textLayoutResultB, textBandM, z, shape, itemA, bitmap, textConfig, context, 2), composerImpl), composerImpl, 384, 2);
        }
        H.s0 t = composerImpl.t();
        if (t != null) {
            t.d = new K0_2(draft, appConfig, shape, template, bitmap, vm, i);
        }
    }

    // Shows the image stored at the given path, or a plain background when it cannot be decoded
    public static final void loadBitmap(String str, T.p_2 modifier, H.p_2 composerImpl, int i) {
        composerImpl.V(133064876);
        int i2 = (composerImpl.f(str) ? 4 : 2) | i | (composerImpl.f(modifier) ? 32 : 16);
        if ((i2 & 19) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.U(1569119568);
            // The bitmap is decoded again only when str is reported changed or nothing is
            // remembered yet. Otherwise the cached result is reused.
            boolean zF = (i2 & 14) == 4;
            Object objK = composerImpl.K();
            H.V_2 composerEmpty = H.l_2.a;
            if (zF || objK == composerEmpty) {
                objK = null;
                if (str != null) {
                    String path;
                    // A path for which W1.h_2.s0 holds, or one that is not an existing regular
                    // file, yields null without any decode attempt.
                    if (!W1.h_2.s0(str) && new File(str).isFile()) {
                        path = str;
                    } else {
                        path = null;
                    }
                    if (path != null) {
                        Object decoded;
                        try {
                            decoded = BitmapFactory.decodeFile(path);
                        } catch (Throwable e) {
                            decoded = q1.i_2.j(e);
                        }
                        if (!(decoded instanceof z1.i_2)) {
                            objK = (Bitmap) decoded;
                        }
                    }
                }
                composerImpl.d0(objK);
            }
            Bitmap bitmap = (Bitmap) objK;
            composerImpl.p(false);
            composerImpl.U(1569125593);
            boolean zH = composerImpl.h(bitmap);
            Object objK2 = composerImpl.K();
            if (zH || objK2 == composerEmpty) {
                objK2 = new render.c_2(bitmap, 1);
                composerImpl.d0(objK2);
            }
            N1.c_2 callback1 = (N1.c_2) objK2;
            composerImpl.p(false);
            H.d_2.c(bitmap, callback1, composerImpl);
            if (bitmap != null) {
                composerImpl.U(1398355057);
                SetFactory.image(new a0.f_2(bitmap), modifier, o0.i_2.a, composerImpl, ((i2 << 3) & 896) | 0x6030);
                composerImpl.p(false);
            } else {
                composerImpl.U(1398549985);
                r.o_2.a(androidx.compose.foundation.a_2.a(modifier, ((E.c0_2) composerImpl.k(E.e0_2.a)).r, a0.J_2.a_3), composerImpl, 0);
                composerImpl.p(false);
            }
        }
        H.s0 t = composerImpl.t();
        if (t != null) {
            t.d = new y0_2(str, modifier, i, 2);
        }
    }

    public static final String formatTwoDecimals(double d) {
        // Locale.US always gives a '.' separator and two places, so 3.14159 becomes "3.14".
        return String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }

    public static final String formatInteger(Integer num, H.p_2 composer) {
        return formatNumber(num, composer);
    }

    public static final String formatNumber(Number number, H.p_2 composer) {
        composer.U(1744956133);
        // The first locale of the current configuration is used. With zero fraction digits, 1234.6
        // becomes "1,235" under US English.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).getLocales().get(0));
        numberFormat.setMaximumFractionDigits(0);
        String strFormat = numberFormat.format(number);
        composer.p(false);
        return strFormat;
    }

    public static final String normalizeSeparators(String str) {
        // Both '-' and '/' become '_', so "a-b/c" becomes "a_b_c".
        return W1.o_2.g0(W1.o_2.g0(str, '-', '_'), '/', '_');
    }

    public static final String getTemplateLabel(RecolorSpec recolorSpec, String str, H.p_2 composer) {
        composer.U(-1433392907);
        // "original" always maps to a string resource. Any other key uses its palette label, and
        // falls back to the key itself when the palette or its label is missing.
        if (str.equals("original")) {
            str = q.g_2.y(2131362136, composer);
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
            // The text is decoded with the charset W1.a_2.a, whatever the asset's actual encoding.
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            try {
                text = i0.c_2.M(bufferedReader);
            } catch (Throwable e) {
                // A read failure closes the reader, which also closes the asset stream, before
                // rethrowing. The outer catch then turns any failure, including a failed open,
                // into null.
                Q1.a_2.j(bufferedReader, e);
                throw e;
            }
            bufferedReader.close();
        } catch (Throwable e) {
            text = q1.i_2.j(e);
        }
        return (String) (text instanceof z1.i_2 ? null : text);
    }

}
