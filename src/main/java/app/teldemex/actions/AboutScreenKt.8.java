package app.teldemex.actions;

import L1.j_2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import app.teldemex.R;
import app.teldemex.navigation.NavigationHost;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.util.UiHelpers;
import app.shape.ArcLayoutResult;
import app.shape.ArcLayouts;
import app.template.AppConfig;
import app.template.Decoration;
import app.template.FontCatalog;
import app.template.Item;
import app.template.Shape;
import app.template.TextItem;
import app.template.TextLimits;
import app.template.TextTemplate;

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

public abstract class AboutScreenKt {

    public static final void showStepProgress(EditorTab step, H.r_2 composer, int changed) {
        composer.Y(-1536632061);
        // If the caller leaves bits 1-2 of changed at 0, the field for step is filled in here as 4
        // or 2. The skip branch is taken only when that field is 2, bit 0 is clear and
        // composer.D() is true.
        if ((((changed & 6) == 0 ? (composer.g(step) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            List steps = EditorTabs.tabs;
            int indexOf = steps.indexOf(step);
            int currentStep;
            // indexOf gives -1 for a step not in EditorTabs.tabs, so currentStep is 1-based and 0
            // means not found. With four tabs and the step at index 1, currentStep is 2 and the
            // indicator is formatted with 2 and 4.
            if (indexOf < 0) {
                currentStep = 0;
            } else {
                currentStep = indexOf + 1;
            }
            // Unknown step: nothing is shown
            if (currentStep == 0) {
                // This early exit still hands a restart object with the same arguments to the
                // scope, as the normal exit below does with flag 1.
                H.w0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new StepProgressRecompose(step, changed, 0);
                }
                return;
            }
            T.n_2 emptyModifier = T.n_2.b;
            T.q_2 columnModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F),
                    "step_progress_row");
            r.v_2 columnPolicy = r.t_2.a(r.k_2.g(6), T.b_2.t, composer, 6);
            int keyHash = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 columnMaterialized = T.a_2.d(composer, columnModifier);
            q0.n_2 constructor = q0.i_2.b;
            boolean validApplier = composer.a instanceof H.e_2;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            q0.h_2 setPolicy = q0.i_2.e;
            H.d_2.V(composer, setPolicy, columnPolicy);
            q0.h_2 setLocalMap = q0.i_2.d;
            H.d_2.V(composer, setLocalMap, localMap);
            q0.h_2 setKeyHash = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), keyHash)) {
                A.k_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            q0.h_2 setModifier = q0.i_2.c;
            H.d_2.V(composer, setModifier, columnMaterialized);
            String progressText = f.e_2.Q(R.string.editor_step_indicator, new Object[]{currentStep, steps.size()}, composer);
            z0.H_2 bodyStyle = ((E.U1_2) composer.l(E.V1_2.a)).m;
            long textColor = ((E.g0_2) composer.l(E.i0_2.a)).s;
            T.q_2 textModifier = TestTagKt.testTag(emptyModifier, "step_progress");
            E.M1_2.b(progressText, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
            T.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
            T.h_2 centerVertically = T.b_2.r;
            r.S_2 rowPolicy = r.Q_2.a(r.k_2.g(4), centerVertically, composer, 54);
            int rowKeyHash = composer.P_3;
            H.r0_2 rowLocalMap = composer.n();
            T.q_2 rowMaterialized = T.a_2.d(composer, rowModifier);
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, setPolicy, rowPolicy);
            H.d_2.V(composer, setLocalMap, rowLocalMap);
            if (composer.O || !j_2.a(composer.N(), rowKeyHash)) {
                A.k_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            H.d_2.V(composer, setModifier, rowMaterialized);
            composer.X(805671371);
            int index = 0;
            for (Object element : steps) {
                int position = index + 1;
                if (index < 0) {
                    x1.l_2.T();
                    throw null;
                }
                EditorTab tab = (EditorTab) element;
                composer.X(805672591);
                // Connector between two step labels
                if (index > 0) {
                    T.q_2 connectorModifier = r.T_2.a();
                    long color;
                    // index is the 0-based position of the label that follows this connector. The
                    // connector takes color a when that label is done or current, and color B
                    // otherwise. With currentStep 2 of 4, the connector into label 2 uses a, and
                    // those into labels 3 and 4 use B.
                    if (index < currentStep) {
                        composer.X(658115112);
                        color = ((E.g0_2) composer.l(E.i0_2.a)).a;
                        composer.q(false);
                    } else {
                        composer.X(658209569);
                        color = ((E.g0_2) composer.l(E.i0_2.a)).B;
                        composer.q(false);
                    }
                    E.k1_2.d(connectorModifier, 0.0F, color, composer, 0, 2);
                }
                composer.q(false);
                // Labels are numbered from 1. With currentStep 2, label 1 is done, label 2 is
                // current, and labels 3 and 4 are neither.
                boolean isCurrent = position == currentStep;
                boolean isDone = position < currentStep;
                // Locale.US keeps the lowercased enum name, and so the test tag, the same on every
                // device locale.
                String name = tab.name().toLowerCase(Locale.US);
                String tag = "step_".concat(name);
                index = position;
                CountLabel(index, isCurrent, isDone, tag, composer, 0);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new StepProgressRecompose(step, changed, 1);
        }
    }

    public static final void showTextLayers(Item item, AppConfig config, String editingId, TeldemexViewModel model,
            H.r_2 composer, int changed) {
        composer.Y(1982636190);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(config) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(editingId) ? 256 : 128;
        }
        // This is the same test over four fields. Masking with 0x493 must give 1170 (0x492), so
        // every field must be 2 and bit 0 must be clear.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.i(model) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            FontCatalog fontCatalog = config.text;
            TextLimits limits;
            int textLimit;
            if (fontCatalog != null && (limits = fontCatalog.limits) != null) {
                textLimit = limits.textLimit;
            } else {
                // With no font catalog or no limits the limit is 0, so canAdd below is false for
                // any number of texts.
                textLimit = 0;
            }
            T.n_2 emptyModifier = T.n_2.b;
            T.q_2 rowModifier = TestTagKt.testTag(f.e_2.C(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F),
                    f.e_2.L(composer)), "text_layers_row");
            r.S_2 rowPolicy = r.Q_2.a(r.k_2.g(8), T.b_2.r, composer, 54);
            int keyHash = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 rowMaterialized = T.a_2.d(composer, rowModifier);
            q0.n_2 constructor = q0.i_2.b;
            if (!(composer.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, rowPolicy);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setKeyHash = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), keyHash)) {
                A.k_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            H.d_2.V(composer, q0.i_2.c, rowMaterialized);
            List texts = item.texts;
            boolean canAdd = texts.size() < textLimit;
            float minSize = 48;
            T.q_2 addModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.g(emptyModifier, minSize, 0.0F, 2),
                    "btn_add_text");
            composer.X(-1697101962);
            boolean modelChanged = composer.i(model);
            Object rememberedAdd = composer.N();
            H.Z_2 empty = H.m_2.a;
            if (modelChanged || rememberedAdd == empty) {
                rememberedAdd = new ViewModelAction(model, 16);
                composer.g0(rememberedAdd);
            }
            K1.a_2 onAdd = (K1.a_2) rememberedAdd;
            composer.q(false);
            E.k1_2.e(onAdd, addModifier, canAdd, null, null, null, null, null, null, ComposableSingletons.addTextContent, composer, 805306416, 504);
            composer.X(-1697092859);
            // Chips follow the sorted order, so the number and the text_chip_ tag refer to that
            // order, not to positions in item.texts. The tag uses the 0-based index, while the
            // description uses the 1-based number.
            Iterator iterator = x1.k_2.l0(texts, new MeasureComparator(4)).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int number = index + 1;
                TextItem textItem = (TextItem) iterator.next();
                // Short preview of the layer's text for the chip label
                String snippet = T1.k_2.z0(T1.k_2.A0(T1.r_2.i0(textItem.text)).toString(), 12);
                String description;
                // An empty snippet selects the description string that takes only the number.
                if (snippet.length() == 0) {
                    composer.X(-1070107767);
                    description = f.e_2.Q(R.string.chip_text_desc, new Object[]{number}, composer);
                    composer.q(false);
                } else {
                    composer.X(-1070013527);
                    description = f.e_2.Q(R.string.chip_text_desc_snippet, new Object[]{number, snippet}, composer);
                    composer.q(false);
                }
                boolean selected = j_2.a(textItem.id, editingId);
                composer.X(-1697078373);
                // The select callback is rebuilt whenever the model or this text item changes, so
                // it stays tied to the current pair.
                boolean invalid = composer.i(model) | composer.g(textItem);
                Object rememberedSelect = composer.N();
                if (invalid || rememberedSelect == empty) {
                    rememberedSelect = new ViewModelAction2(3, model, textItem);
                    composer.g0(rememberedSelect);
                }
                K1.a_2 onSelect = (K1.a_2) rememberedSelect;
                composer.q(false);
                E.f0_2.c(selected, onSelect, P.f_2.b(297252278, new CleaningJobLambda(description, 1), composer),
                        TestTagKt.testTag(androidx.compose.foundation.layout.c_2.g(emptyModifier, minSize, 0.0F, 2),
                        "text_chip_" + index), false, null, null, null, null, null, null, null, composer, 384, 0);
                index = number;
            }
            composer.q(false);
            composer.q(true);
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextLayersRecompose(item, config, editingId, model, changed);
        }
    }

    public static final void showLayerImage(TextDraft draft, AppConfig config, Shape layout, Item item, Bitmap layerBitmap,
            TeldemexViewModel model, H.r_2 composer, int changed) {
        composer.Y(-781973674);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(config) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(layout) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(item) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(layerBitmap) ? 16384 : 8192;
        }
        // 0x12493 keeps bit 0 and the high bit of each of the six two-bit fields. The result
        // equals 74898 (0x12492) only when all six fields are 2 and bit 0 is clear, and only then
        // can composer.D() lead to the skip branch.
        if ((((0x30000 & changed) == 0 ? dirty | (composer.i(model) ? 131072 : 65536) : dirty) & 0x12493) == 74898 && composer.D()) {
            composer.S();
        } else {
            FontCatalog fontCatalog = config.text;
            // Without a font catalog nothing is drawn, but the restart object is still set, with
            // flag 0.
            if (fontCatalog == null) {
                H.w0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new LayerImageRecompose(draft, config, layout, item, layerBitmap, model, changed, 0);
                }
                return;
            }
            TextItem layer = draft.layer;
            TextTemplate tmpl = fontCatalog.findTemplate(layer.templateId);
            Decoration safe = UiHelpers.computeLayoutBounds(layer, tmpl);
            ArcLayoutResult metrics = ArcLayouts.layout(layer, layout, fontCatalog);
            double minR = fontCatalog.limits.minRadius;
            // Applying needs the text check to pass, the arc layout to fit, and its radius to
            // reach limits.minRadius. For example, radius 40 with minRadius 50 blocks it even when
            // the layout fits.
            boolean canApply = !T1.k_2.q0(layer.text) && metrics.fits && metrics.radius >= minR;
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            List texts = item.texts;
            String editedId = draft.editedId;
            Item appliedItem;
            if (editedId != null) {
                // Replace the edited layer in place
                ArrayList list = new ArrayList<>(x1.m_2.U(texts));
                for (TextItem textItem : (List<TextItem>) texts) {
                    if (j_2.a(textItem.id, editedId)) {
                        textItem = layer;
                    }
                    list.add(textItem);
                }
                appliedItem = Item.copy$default(item, null, null, null, null, 0, 0, 0, null, null, list, 2047);
            } else {
                appliedItem = Item.copy$default(item, null, null, null, null, 0, 0, 0, null, null, x1.k_2.k0(texts, layer), 2047);
            }
            composer.X(28798501);
            boolean modelChanged = composer.i(model);
            Object remembered = composer.N();
            if (modelChanged || remembered == H.m_2.a) {
                remembered = new ModelCallback(model, 7);
                composer.g0(remembered);
            }
            K1.a_2 action = (K1.a_2) remembered;
            composer.q(false);
            a.a_2.d(action, null,
                    P.f_2.b(1858820831, new RootActionLambda(draft, layer, tmpl, model, metrics, safe, canApply, layout, appliedItem, layerBitmap, fontCatalog, context, 2), composer),
                    composer, 384, 2);
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LayerImageRecompose(draft, config, layout, item, layerBitmap, model, changed, 1);
        }
    }

    public static final void showFileImage(String path, T.q_2 modifier, H.r_2 composer, int changed) {
        composer.Y(133064876);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(path) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // Masking with 0x13 must give 18 (0x12), so both fields must be 2 and bit 0 must be clear.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            composer.X(1567256912);
            // The path field equals 4 when the caller marked it so or when composer.g(path)
            // produced 4 above. In that case the file is decoded again even though the slot
            // already holds a value.
            boolean pathChanged = (dirty & 0xe) == 4;
            Object remembered = composer.N();
            H.Z_2 empty = H.m_2.a;
            if (pathChanged || remembered == empty) {
                // Decode the file once per path; a missing or unreadable file gives null
                remembered = null;
                if (path != null) {
                    String filePath;
                    if (!T1.k_2.q0(path) && new File(path).isFile()) {
                        filePath = path;
                    } else {
                        filePath = null;
                    }
                    if (filePath != null) {
                        Object result;
                        // Any Throwable from decoding is caught and the wrapped error is not
                        // stored, so the slot gets null. A null returned by
                        // BitmapFactory.decodeFile for data it cannot decode is stored as null as
                        // well.
                        try {
                            result = BitmapFactory.decodeFile(filePath);
                        } catch (Throwable error) {
                            result = UiHelpers.wrapError(error);
                        }
                        if (!(result instanceof w1.i_2)) {
                            remembered = result;
                        }
                    }
                }
                composer.g0(remembered);
            }
            Bitmap bitmap = (Bitmap) remembered;
            composer.q(false);
            composer.X(1567262937);
            boolean bitmapChanged = composer.i(bitmap);
            Object rememberedEffect = composer.N();
            if (bitmapChanged || rememberedEffect == empty) {
                rememberedEffect = new NavigationHost(bitmap, 2);
                composer.g0(rememberedEffect);
            }
            K1.c_2 effect = (K1.c_2) rememberedEffect;
            composer.q(false);
            H.d_2.c(bitmap, effect, composer);
            // With a null bitmap, a plain box with the r color as background is drawn in place of
            // the image, sized by the caller's modifier.
            if (bitmap != null) {
                composer.X(1340612721);
                // dirty << 3 & 0x380 moves the modifier's two-bit change field from bits 4-5 to
                // bits 7-8, which is the slot of the callee's third argument. For example, dirty
                // 0x20 becomes 0x100. 0x6030 is ORed in as fixed flags.
                f.a_2.e(new a0.f_2(bitmap), modifier, o0.k_2.a, composer, dirty << 3 & 0x380 | 0x6030);
                composer.q(false);
            } else {
                composer.X(1340807649);
                r.p_2.a(androidx.compose.foundation.a_2.a(modifier, ((E.g0_2) composer.l(E.i0_2.a)).r, a0.J_2.a_3), composer, 0);
                composer.q(false);
            }
        }
        H.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRestart(changed, 4, path, modifier);
        }
    }

    public static final String formatTwoDecimals(double value) {
        // Locale.US fixes the decimal point, and the value is rounded half up to two places
        // without grouping: 1234.567 gives "1234.57".
        return String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
    }

    /**
     * Formats with the first locale of the current configuration and no fraction digits, so 1234
     * gives "1,234" under en-US and "1.234" under de-DE. intValue must not be null, because
     * NumberFormat.format throws IllegalArgumentException for anything that is not a Number.
     */
    public static final String formatNumber(Integer intValue, H.r_2 composer) {
        composer.X(1744956133);
        NumberFormat numberInstance = NumberFormat.getNumberInstance(((Configuration) composer.l(AndroidCompositionLocals_androidKt.a))
                .getLocales().get(0));
        numberInstance.setMaximumFractionDigits(0);
        String str = numberInstance.format(intValue);
        composer.q(false);
        return str;
    }

    // Reads a whole asset as text; returns null if it cannot be read
    public static final String readAssetText(Context context, String assetName) {
        Object result;
        try {
            InputStream input = context.getAssets().open(assetName);
            Charset charset = T1.a_2.a;
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, charset), 8192);
            // The reader is closed on success and on failure. A read error is passed to the close
            // call and rethrown, so the outer catch turns it into null as well.
            try {
                result = i0.c_2.H(reader);
            } catch (Throwable error) {
                N1.a_2.t(reader, error);
                throw error;
            }
            N1.a_2.t(reader, null);
        } catch (Throwable error) {
            // A missing asset or a failed open also lands here and yields null.
            result = UiHelpers.wrapError(error);
        }
        return (String) (!(result instanceof w1.i_2) ? result : null);
    }
}
