/*
 * Draws the text-editing panel as three nested composable layers chosen by kind. The default case
 * reads the night-mode bits of the current Configuration and passes a kind 1 copy to
 * ApplyTeldemexTheme. Kind 1 builds a modifier from 92% of screenHeightDp and passes a kind 0 copy
 * to E.V1_2.a, and kind 0 runs renderPanel. Each copy gets the same twelve constructor values, so
 * all three layers show one snapshot of the draft, layer, template, layout result, band and
 * config. renderPanel never changes those values; each control instead gets a callback object
 * built with the view model and kept across recompositions until its inputs change.
 */
package app.ui;

import app.teldemex.R;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.importer.UiAction;
import app.teldemex.model.FontDef;
import app.teldemex.model.Item;
import app.teldemex.model.LayoutOptions;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextBand;
import app.teldemex.model.TextConfig;
import app.teldemex.model.TextLayer;
import app.teldemex.model.TextOutline;
import app.teldemex.model.TextTemplate;
import app.teldemex.ui.TeldemexViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import label.layout.RenderFunction;
import label.layout.TextLayoutResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Composable lambda for the text editing panel: the themed root, the surface around the panel and the
 * panel content itself, selected by {@link #kind}.
 */
public final class TextPanelComposable implements N1.e_2 {
    // 0 = panel content, 1 = surface holding the content, otherwise the theme around the surface
    public final int kind;
    /**
     * Read only through hasEditingId(). A true result selects the edit title and false selects the
     * add title.
     */
    public final TextDraft panelState;
    /**
     * The layer being edited. Its text, template id, font id, point size, colour, outline and
     * shadow decide which chips, swatches and switches in renderPanel show as selected or on.
     */
    public final TextLayer textState;
    /**
     * May be null. A null template gives the text field a maxLines of 3 and keeps the rotate
     * buttons visible; otherwise getMaxLines() and isArched() decide both.
     */
    public final TextTemplate selectedTemplate;
    /**
     * Passed to the click, change and toggle callbacks. Each of them is checked with composer.h so
     * that a new viewModel instance causes those objects to be rebuilt.
     */
    public final TeldemexViewModel viewModel;
    /**
     * Supplies the point size shown in the result line and the getTooSmall() flag, which picks the
     * wording of the fit warning.
     */
    public final TextLayoutResult textLayout;
    /**
     * Nullable. Null sets the band switch off, shows the off label and leaves out the band alpha
     * and band colour rows.
     */
    public final TextBand bandState;
    /**
     * Gates the fit warning together with the W1.h_2.s0 check on the text, and is passed as the
     * third argument of the apply button call.
     */
    public final boolean canApply;
    /**
     * Its kind filters the template chips and its cutWmm to cutHmm ratio shapes the preview. It is
     * also one of the four inputs whose change builds a new RenderFunction.
     */
    public final ShapeDef shapeDef;
    /**
     * Used only as a RenderFunction argument and as one of the inputs checked with composer.h
     * before that renderer is rebuilt.
     */
    public final Item item;
    /**
     * Like item, handed only to RenderFunction and checked with composer.h as a rebuild input for
     * it.
     */
    public final Bitmap bitmap;
    /**
     * Provides the template list and the fonts list, both cast to ArrayList in renderPanel, and is
     * the last input checked before a new RenderFunction is built.
     */
    public final TextConfig textConfig;
    /**
     * Reaches only the ContextItemContent built for each template chip label.
     */
    public final Context context;

    /**
     * Stores every argument unchanged, and n becomes kind. The f dispatch calls this with 1 or 0
     * when it nests the next layer, copying every other argument from the current instance.
     */
    public TextPanelComposable(TextDraft textDraft, TextLayer textLayer, TextTemplate textTemplate,
            TeldemexViewModel teldemexViewModel, TextLayoutResult textLayoutResult, TextBand textBand, boolean z,
            ShapeDef shapeDef, Item item, Bitmap bitmap, TextConfig textConfig, Context context, int n) {
        this.kind = n;
        this.panelState = textDraft;
        this.textState = textLayer;
        this.selectedTemplate = textTemplate;
        this.viewModel = teldemexViewModel;
        this.textLayout = textLayoutResult;
        this.bandState = textBand;
        this.canApply = z;
        this.shapeDef = shapeDef;
        this.item = item;
        this.bitmap = bitmap;
        this.textConfig = textConfig;
        this.context = context;
    }

    /**
     * Casts the state's value to String, so a MutableState holding any other type throws
     * ClassCastException. The panel calls it only with the hex field state, which is created from
     * a String.
     */
    public static final String readText(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Lays out the whole panel body in one pass. It builds an outer column with the title, then a
     * weighted inner column holding the preview and every editing row, then the Cancel and Apply
     * row. changed carries the caller's change bits, and composer is used for every remembered
     * value and group below.
     */
    public void renderPanel(int changed, H.p_2 composer) {
        // With changed = 6 (binary 110) the low two bits are 2, so if composer.B() also returns
        // true, composer.P() runs and the method returns before drawing anything. With changed = 7
        // the bits are 3, so the body always runs.
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
            return;
        }
        // modifier is the base T.m_2.a that every child modifier in this method starts from. Each
        // string such as text_panel_title is attached to it through
        // androidx.compose.ui.platform.a_2.a.
        T.m_2 modifier = T.m_2.a;
        T.p_2 columnModifier = androidx.compose.foundation.layout.a_2.h(modifier, 16);
        // gap10 is the spacing handed to both the outer column arrangement and the weighted inner
        // column arrangement.
        float gap10 = 10;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = r.j_2.g(gap10);
        androidx.compose.ui.Alignment.Horizontal start = T.b_2.p;
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = r.s_2.a(columnArrangement, start, composer, 6);
        int columnKey = H.d_2.D(composer);
        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.x();
        T.p_2 columnMaterialized = T.a_2.c(composer, columnModifier);
        q0.k_2.c.getClass();
        Function0 columnFactory = q0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(columnFactory);
        } else {
            composer.g0();
        }
        H.d_2.R(composer, q0.j_2.c(), columnPolicy);
        H.d_2.R(composer, q0.j_2.e(), columnLocals);
        kotlin.jvm.functions.Function2 columnSetKey = q0.j_2.b();
        if (composer.A() || !Intrinsics.areEqual(composer.K(), columnKey)) {
            A.k_2.q(columnKey, composer, columnKey, columnSetKey);
        }
        H.d_2.R(composer, q0.j_2.d(), columnMaterialized);
        // The title resource switches on panelState.hasEditingId(): text_edit_title when it
        // returns true and text_add_title otherwise. The title carries the tag text_panel_title
        // and the g style of the E.o2 local.
        String title = q.g_2.y(panelState.hasEditingId() ? R.string.text_edit_title : R.string.text_add_title, composer);
        androidx.compose.ui.text.TextStyle titleStyle = ((E.n2) composer.k(E.o2.a)).g;
        E.f2_2.b(title, androidx.compose.ui.platform.a_2.a(modifier, "text_panel_title"), 0L, 0L, null, 0L, null, 0L,
                0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
        // LayoutWeightElement needs a positive weight. The constant 1.0F meets that, so this
        // exception can only surface if the weight is edited to zero or less.
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        // Weight 1 with fill true lets the inner column take the height left after the title and
        // the button row, which are placed in the outer column around it.
        T.p_2 scrollModifier = Q1.a_2.R(new LayoutWeightElement(1.0F, true), Q1.a_2.G(composer));
        androidx.compose.ui.layout.MeasurePolicy scrollPolicy = r.s_2.a(r.j_2.g(gap10), start, composer, 6);
        int scrollKey = H.d_2.D(composer);
        androidx.compose.runtime.CompositionLocalMap scrollLocals = composer.x();
        T.p_2 scrollMaterialized = T.a_2.c(composer, scrollModifier);
        Function0 scrollFactory = q0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(scrollFactory);
        } else {
            composer.g0();
        }
        H.d_2.R(composer, q0.j_2.c(), scrollPolicy);
        H.d_2.R(composer, q0.j_2.e(), scrollLocals);
        kotlin.jvm.functions.Function2 scrollSetKey = q0.j_2.b();
        if (composer.A() || !Intrinsics.areEqual(composer.K(), scrollKey)) {
            A.k_2.q(scrollKey, composer, scrollKey, scrollSetKey);
        }
        H.d_2.R(composer, q0.j_2.d(), scrollMaterialized);
        T.p_2 previewBoxSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier),
                150, 180);
        H.W0_2 shapesLocal = E.t1_2.a;
        T.p_2 previewBoxModifier = androidx.compose.foundation.a_2.a(
                n1.k_2.t(previewBoxSize, ((E.s1_2) composer.k(shapesLocal)).c),
                ((E.c0_2) composer.k(E.e0_2.a)).a(), ((E.s1_2) composer.k(shapesLocal)).c);
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = r.o_2.e(T.b_2.h, false);
        int boxKey = H.d_2.D(composer);
        androidx.compose.runtime.CompositionLocalMap boxLocals = composer.x();
        T.p_2 boxMaterialized = T.a_2.c(composer, previewBoxModifier);
        Function0 boxFactory = q0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(boxFactory);
        } else {
            composer.g0();
        }
        H.d_2.R(composer, q0.j_2.c(), boxPolicy);
        H.d_2.R(composer, q0.j_2.e(), boxLocals);
        kotlin.jvm.functions.Function2 boxSetKey = q0.j_2.b();
        if (composer.A() || !Intrinsics.areEqual(composer.K(), boxKey)) {
            A.k_2.q(boxKey, composer, boxKey, boxSetKey);
        }
        H.d_2.R(composer, q0.j_2.d(), boxMaterialized);
        // 0.8F is passed with the base modifier for the preview, which then gets the aspect ratio
        // from shapeDef and the tag text_preview.
        T.p_2 previewWidth = androidx.compose.foundation.layout.c_2.d(modifier, 0.8F);
        ShapeDef shapeDef = this.shapeDef;
        // The ratio is computed in float, so a 60 by 40 cut gives 1.5. Because the division is
        // float, a cutHmm of 0 yields Infinity (NaN if both are 0) instead of throwing.
        T.p_2 previewModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.e(previewWidth,
                (float) shapeDef.cutWmm / (float) shapeDef.cutHmm, true), "text_preview");
        composer.U(-1806777583);
        boolean shapeChanged = composer.f(shapeDef);
        Item item = this.item;
        boolean paramsChanged = shapeChanged | composer.h(item);
        Bitmap bitmap = this.bitmap;
        boolean bitmapChanged = paramsChanged | composer.h(bitmap);
        TextConfig textConfig = this.textConfig;
        boolean rendererChanged = bitmapChanged | composer.h(textConfig);
        Object renderer = composer.K();
        H.V_2 empty = H.l_2.a;
        // A new RenderFunction is built only when shapeDef, item, bitmap or textConfig
        // changes. Otherwise the same instance is handed to a.a_2.b again.
        if (rendererChanged || renderer == empty) {
            renderer = new RenderFunction(shapeDef, item, bitmap, textConfig);
            composer.d0(renderer);
        }
        kotlin.jvm.functions.Function1 renderBlock = (kotlin.jvm.functions.Function1) renderer;
        composer.s();
        a.a_2.b(previewModifier, renderBlock, composer, 0);
        composer.r();
        // The template, font and colour rows all start from the base modifier passed through c_2.e
        // and Q1.a_2.y with Q1.a_2.G(composer), and all use 6 as their spacing.
        T.p_2 templateRowModifier = Q1.a_2.y(androidx.compose.foundation.layout.c_2.e(modifier), Q1.a_2.G(composer));
        float gap6 = 6;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = r.j_2.g(gap6);
        androidx.compose.ui.Alignment.Vertical top = T.b_2.m;
        androidx.compose.ui.layout.MeasurePolicy templateRowPolicy = r.b0_2.b(rowArrangement, top, composer, 6);
        int templateRowKey = H.d_2.D(composer);
        androidx.compose.runtime.CompositionLocalMap templateRowLocals = composer.x();
        T.p_2 templateRowMaterialized = T.a_2.c(composer, templateRowModifier);
        Function0 templateRowFactory = q0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(templateRowFactory);
        } else {
            composer.g0();
        }
        kotlin.jvm.functions.Function2 templateRowSetKey = app.editor.O_2.a(composer, templateRowPolicy, composer, templateRowLocals);
        if (composer.A() || !Intrinsics.areEqual(composer.K(), templateRowKey)) {
            A.k_2.q(templateRowKey, composer, templateRowKey, templateRowSetKey);
        }
        H.d_2.R(composer, q0.j_2.d(), templateRowMaterialized);
        composer.U(-1806743119);
        // getTemplates() is called and filtered into a new list on every recomposition of this
        // block. No filtered result is kept between passes.
        List templates = textConfig.getTemplates();
        ArrayList matchingTemplates = new ArrayList<>();
        // getTemplates() must return an ArrayList or this cast throws ClassCastException.
        // Templates whose supports() rejects the shapeDef's shapeType are left out, so the row can
        // end up empty.
        for (Object candidate : (ArrayList) templates) {
            // Only templates for which allowsKind(shapeDef.kind) returns true are copied into
            // matchingTemplates, in their original list order.
            if (((TextTemplate) candidate).allowsKind(shapeDef.kind)) {
                matchingTemplates.add(candidate);
            }
        }
        Iterator templateIterator = matchingTemplates.iterator();
        TextLayer textState;
        TeldemexViewModel viewModel;
        // textState and viewModel are assigned on each pass before the exit test. That way they
        // hold the fields even when matchingTemplates is empty and the loop exits at once, and the
        // font, colour and later blocks rely on these locals.
        while (true) {
            boolean hasNext = templateIterator.hasNext();
            textState = this.textState;
            viewModel = this.viewModel;
            if (!hasNext) {
                break;
            }
            TextTemplate template = (TextTemplate) templateIterator.next();
            // A chip is marked selected when its id compares equal via Intrinsics.areEqual to the layer's
            // template id. Duplicate ids would mark several chips at once.
            boolean selected = Intrinsics.areEqual(template.id, textState.getTemplateId());
            composer.U(-2066449305);
            // The UiAction is rebuilt when composer.h reports a change for viewModel or template,
            // or when composer.K() returned the value held in empty. Otherwise the stored UiAction
            // is reused. The same rule, with different inputs, governs every remembered callback
            // in this method.
            boolean templateChanged = composer.h(viewModel) | composer.h(template);
            Object onTemplateClick = composer.K();
            if (templateChanged || onTemplateClick == empty) {
                // UiAction gets 14 here for templates and 15 further down for fonts, each together
                // with viewModel and the chosen item.
                onTemplateClick = new UiAction(14, viewModel, template);
                composer.d0(onTemplateClick);
            }
            N1.a_2 selectTemplate = N1.a_2.of((kotlin.jvm.functions.Function0) onTemplateClick);
            composer.s();
            // The chip label comes from ContextItemContent built with this.context and the
            // template. The tag is text_template_ plus the id; for example, an id of round gives
            // text_template_round.
            E.b0_2.c(selected, selectTemplate,
                    P.f_2.b(940269003, new ContextItemContent(2, this.context, template), composer),
                    androidx.compose.ui.platform.a_2.a(modifier, "text_template_".concat(template.id)), false, null,
                    null, null, null, composer, 384);
        }
        composer.s();
        composer.r();
        TextTemplate selectedTemplate = this.selectedTemplate;
        // maxLines is 3 when selectedTemplate is null; otherwise it is whatever getMaxLines()
        // returns, for example 2.
        int maxLines = selectedTemplate != null ? selectedTemplate.getMaxLines() : 3;
        T.p_2 inputModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(modifier),
                "text_input");
        composer.U(1455319459);
        boolean inputChanged = composer.h(viewModel);
        Object onTextChange = composer.K();
        if (inputChanged || onTextChange == empty) {
            // The text-change callback depends only on viewModel, so typing into the field does
            // not rebuild it.
            onTextChange = new Cb(viewModel, 24);
            composer.d0(onTextChange);
        }
        N1.c_2 textCallback = N1.c_2.of((kotlin.jvm.functions.Function1) onTextChange);
        composer.s();
        P.a_2 inputLabel = TextPanelLabels.textInputLabel;
        // The field value is read from textState.text on each recomposition, with no local copy
        // kept here, unlike the hex field below. maxLines and 1 are passed in the two integer
        // slots.
        E.N0.a(textState.text, textCallback, inputModifier, false, null, inputLabel, null, false, null, null, null,
                false, maxLines, 1, null, null, composer, 1573248, 805306368, 7602104);
        T.p_2 fontRowModifier = Q1.a_2.y(androidx.compose.foundation.layout.c_2.e(modifier), Q1.a_2.G(composer));
        androidx.compose.ui.layout.MeasurePolicy fontRowPolicy = r.b0_2.b(r.j_2.g(gap6), top, composer, 6);
        int fontRowKey = H.d_2.D(composer);
        androidx.compose.runtime.CompositionLocalMap fontRowLocals = composer.x();
        T.p_2 fontRowMaterialized = T.a_2.c(composer, fontRowModifier);
        q0.k_2.c.getClass();
        Function0 fontRowFactory = q0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(fontRowFactory);
        } else {
            composer.g0();
        }
        kotlin.jvm.functions.Function2 fontRowSetKey = app.editor.O_2.a(composer, fontRowPolicy, composer, fontRowLocals);
        if (composer.A() || !Intrinsics.areEqual(composer.K(), fontRowKey)) {
            A.k_2.q(fontRowKey, composer, fontRowKey, fontRowSetKey);
        }
        H.d_2.R(composer, q0.j_2.d(), fontRowMaterialized);
        composer.U(-1806703111);
        // textConfig.fonts must be an ArrayList. Each chip is selected when font.id compares
        // equal to the layer's font id.
        for (FontDef font : (ArrayList<FontDef>) textConfig.fonts) {
            boolean selected = Intrinsics.areEqual(font.id, textState.getFontId());
            composer.U(-2066409210);
            // The font chips check the font with composer.f where the template chips used
            // composer.h. Either way, a change to viewModel or font, or the value in empty, builds
            // a new UiAction.
            boolean fontChanged = composer.h(viewModel) | composer.f(font);
            Object onFontClick = composer.K();
            if (fontChanged || onFontClick == empty) {
                onFontClick = new UiAction(15, viewModel, font);
                composer.d0(onFontClick);
            }
            N1.a_2 selectFont = N1.a_2.of((kotlin.jvm.functions.Function0) onFontClick);
            composer.s();
            // The chip label comes from ContentComposable built with the font, and the tag is
            // text_font_ plus font.id.
            E.b0_2.c(selected, selectFont, P.f_2.b(-716814155, new ContentComposable(4, font), composer),
                    androidx.compose.ui.platform.a_2.a(modifier, "text_font_".concat(font.id)), false, null, null, null,
                    null, composer, 384);
        }
        composer.s();
        composer.r();
        T.p_2 sizeRowModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        androidx.compose.ui.Alignment.Vertical centerVertically = T.b_2.n;
        float gap8 = 8;
        androidx.compose.ui.layout.MeasurePolicy sizeRowPolicy = r.b0_2.b(r.j_2.g(gap8), centerVertically, composer, 54);
        int sizeRowKey = H.d_2.D(composer);
        androidx.compose.runtime.CompositionLocalMap sizeRowLocals = composer.x();
        T.p_2 sizeRowMaterialized = T.a_2.c(composer, sizeRowModifier);
        q0.k_2.c.getClass();
        Function0 sizeRowFactory = q0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(sizeRowFactory);
        } else {
            composer.g0();
        }
        kotlin.jvm.functions.Function2 sizeRowSetKey = app.editor.O_2.a(composer, sizeRowPolicy, composer, sizeRowLocals);
        if (composer.A() || !Intrinsics.areEqual(composer.K(), sizeRowKey)) {
            A.k_2.q(sizeRowKey, composer, sizeRowKey, sizeRowSetKey);
        }
        H.d_2.R(composer, q0.j_2.d(), sizeRowMaterialized);
        E.f2_2.b(q.g_2.y(R.string.text_size, composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131068);
        // noPadding is 0 and gives every plus and minus button a PaddingValues built from zero.
        float noPadding = 0;
        androidx.compose.foundation.layout.PaddingValues sizeMinusPadding = androidx.compose.foundation.layout.a_2.a(noPadding);
        // 40 is the size passed for both point-size buttons; the outline-width and band-alpha
        // buttons use 36 instead.
        float buttonSize = 40;
        T.p_2 sizeMinusModifier = androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.c_2.l(modifier, buttonSize), "text_size_minus");
        composer.U(-1806673631);
        boolean sizeMinusChanged = composer.h(viewModel);
        Object onSizeMinus = composer.K();
        // The plus and minus buttons use LayerActions codes 11 and 12 for size, 13 and 14 for
        // outline width, and 15 and 16 for band alpha. Each object is remembered per viewModel.
        if (sizeMinusChanged || onSizeMinus == empty) {
            onSizeMinus = new LayerActions(viewModel, 11);
            composer.d0(onSizeMinus);
        }
        N1.a_2 decreaseSize = N1.a_2.of((kotlin.jvm.functions.Function0) onSizeMinus);
        composer.s();
        E.e1_2.e(decreaseSize, sizeMinusModifier, false, null, null, null, sizeMinusPadding,
                TextPanelLabels.sizeMinusIcon, composer, 817889328, 380);
        // sizeFormatArgs holds the raw Double for String.format, and sizeArgs holds the formatted
        // string for the text_size_value resource. copyOf with length 1 passes the same single
        // element.
        Object[] sizeArgs = new Object[1];
        Object[] sizeFormatArgs = new Object[1];
        double size = textState.getSizePt();
        List colorList = AboutKt.swatchPresets;
        Locale locale = Locale.US;
        sizeFormatArgs[0] = size;
        // Formatting under Locale.US keeps a dot as the decimal mark whatever the device locale.
        // It rounds to one place, so 9.87 shows as 9.9 and 14 as 14.0.
        sizeArgs[0] = String.format(locale, "%.1f", Arrays.copyOf(sizeFormatArgs, 1));
        E.f2_2.b(q.g_2.z(R.string.text_size_value, sizeArgs, composer), androidx.compose.ui.platform.a_2.a(modifier, "text_size_value"),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
        androidx.compose.foundation.layout.PaddingValues sizePlusPadding = androidx.compose.foundation.layout.a_2.a(noPadding);
        T.p_2 sizePlusModifier = androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.c_2.l(modifier, buttonSize), "text_size_plus");
        composer.U(-1806651840);
        boolean sizePlusChanged = composer.h(viewModel);
        Object onSizePlus = composer.K();
        if (sizePlusChanged || onSizePlus == empty) {
            onSizePlus = new LayerActions(viewModel, 12);
            composer.d0(onSizePlus);
        }
        N1.a_2 increaseSize = N1.a_2.of((kotlin.jvm.functions.Function0) onSizePlus);
        composer.s();
        E.e1_2.e(increaseSize, sizePlusModifier, false, null, null, null, sizePlusPadding,
                TextPanelLabels.sizePlusIcon, composer, 817889328, 380);
        composer.r();
        Object[] resultArgs = new Object[1];
        Object[] resultFormatArgs = new Object[1];
        TextLayoutResult textLayout = this.textLayout;
        // The result line uses textLayout.getSizePt() rather than the requested size from
        // textState, with the same one-decimal Locale.US format; for example, 10.25 becomes 10.3.
        resultFormatArgs[0] = textLayout.getSizePt();
        resultArgs[0] = String.format(locale, "%.1f", Arrays.copyOf(resultFormatArgs, 1));
        String resultText = q.g_2.z(R.string.text_size_result, resultArgs, composer);
        H.W0_2 typographyLocal = E.o2.a;
        // The result text uses typography a(), while the colour heading below uses b() from the
        // same local.
        androidx.compose.ui.text.TextStyle resultStyle = ((E.n2) composer.k(typographyLocal)).a();
        E.f2_2.b(resultText, androidx.compose.ui.platform.a_2.a(modifier, "text_size_result"), 0L, 0L, null, 0L, null,
                0L, 0, false, 0, 0, resultStyle, composer, 48, 0, 65532);
        E.f2_2.b(q.g_2.y(R.string.text_color, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((E.n2) composer.k(typographyLocal)).b(), composer, 0, 0, 65534);
        T.p_2 colorRowModifier = Q1.a_2.y(androidx.compose.foundation.layout.c_2.e(modifier), Q1.a_2.G(composer));
        androidx.compose.ui.layout.MeasurePolicy colorRowPolicy = r.b0_2.b(r.j_2.g(gap6), top, composer, 6);
        int colorRowKey = H.d_2.D(composer);
        androidx.compose.runtime.CompositionLocalMap colorRowLocals = composer.x();
        T.p_2 colorRowMaterialized = T.a_2.c(composer, colorRowModifier);
        Function0 colorRowFactory = q0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(colorRowFactory);
        } else {
            composer.g0();
        }
        kotlin.jvm.functions.Function2 colorRowSetKey = app.editor.O_2.a(composer, colorRowPolicy, composer, colorRowLocals);
        if (composer.A() || !Intrinsics.areEqual(composer.K(), colorRowKey)) {
            A.k_2.q(colorRowKey, composer, colorRowKey, colorRowSetKey);
        }
        H.d_2.R(composer, q0.j_2.d(), colorRowMaterialized);
        composer.U(-1806613442);
        // Swatches are walked in list order, and a running colorIndex builds each swatch's test
        // tag.
        Iterator colorIterator = AboutKt.swatchPresets.iterator();
        int colorIndex = 0;
        int textColor;
        while (true) {
            boolean hasNext = colorIterator.hasNext();
            // textColor is read from textState.colorRgb on each pass, so it is set even when
            // swatchPresets is empty. The hex field below keys its remembered state on it.
            textColor = textState.colorRgb;
            if (!hasNext) {
                break;
            }
            Object next = colorIterator.next();
            int nextColorIndex = colorIndex + 1;
            // colorIndex can go negative only after more than Integer.MAX_VALUE swatches. The
            // branch then calls CollectionsKt.throwIndexOverflow, and the throw null stops it from ever continuing.
            if (colorIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Swatch swatch = (Swatch) next;
            // The swatch name is resolved from nameRes and is used only as the semantics text for
            // this swatch.
            String swatchName = q.g_2.y(swatch.nameRes, composer);
            T.p_2 swatchClip = n1.k_2.t(androidx.compose.foundation.layout.c_2.l(modifier, 36), w.e_2.b());
            // The value passed for the fill is rgb OR 0xff000000. For example, a preset of
            // 0x003366CC becomes 0xFF3366CC, so any alpha in the preset is replaced by full
            // opacity.
            T.p_2 swatchBackground = androidx.compose.foundation.a_2.b(a0.J_2.c(swatch.rgb | 0xff000000),
                    swatchClip);
            // The selected swatch is found by comparing the raw rgb with textState.colorRgb,
            // not the alpha-forced value drawn above, so both must be stored in the same form. A
            // swatch stored as 0x00FF0000 matches a text colour of 0x00FF0000 only, never
            // 0xFFFF0000.
            float borderWidth = textColor == swatch.rgb ? (float) 3 : 1;
            long borderColor;
            // Selection is marked twice: the matching swatch gets width 3 and the a field of the
            // E.c0_2 local, while the rest get width 1 and the A_3 field.
            if (textColor == swatch.rgb) {
                composer.U(369196515);
                borderColor = ((E.c0_2) composer.k(E.e0_2.a)).a;
                composer.s();
            } else {
                composer.U(369322499);
                borderColor = ((E.c0_2) composer.k(E.e0_2.a)).A_3;
                composer.s();
            }
            androidx.compose.foundation.shape.CornerBasedShape circle = w.e_2.b();
            a0.P_2 borderBrush = new a0.P_2(borderColor);
            // The border comes from TextPanelBridge.border with the chosen width, the brush's real
            // value and a circle shape, and is added on top of the clipped, filled modifier.
            T.p_2 bordered = swatchBackground.e(bridge.TextPanelBridge.border(borderWidth, borderBrush.real, circle));
            composer.U(-2066287862);
            boolean swatchChanged = composer.h(viewModel) | composer.f(swatch);
            Object onSwatchClick = composer.K();
            if (swatchChanged || onSwatchClick == empty) {
                // ColorSetterAction gets mode 1 here and 2 for the band swatches. It is cast
                // straight to N1.a_2 instead of being wrapped with N1.a_2.of like the other click
                // actions.
                onSwatchClick = new ColorSetterAction(viewModel, swatch, 1);
                composer.d0(onSwatchClick);
            }
            N1.a_2 selectColor = (N1.a_2) onSwatchClick;
            composer.s();
            // The clickable wrapping receives selectColor with false, null and 7 as its other
            // arguments. The semantics block and the tag are added after it.
            T.p_2 clickable = androidx.compose.foundation.a_2.d(bordered, false, null, selectColor, 7);
            composer.U(-2066285175);
            boolean nameChanged = composer.f(swatchName);
            Object semantics = composer.K();
            if (nameChanged || semantics == empty) {
                // The SemanticsLambda is rebuilt only when composer.f reports a change for
                // swatchName or the slot holds the value in empty.
                semantics = new SemanticsLambda(15, swatchName);
                composer.d0(semantics);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) semantics;
            composer.s();
            // The tag is built from the position, not the colour, so reordering AboutKt.swatchPresets
            // moves each tag to a different swatch.
            r.o_2.a(androidx.compose.ui.platform.a_2.a(x0.j_2.b(clickable, semanticsBlock), "text_color_" + colorIndex),
                    composer, 0);
            colorIndex = nextColorIndex;
        }
        composer.s();
        composer.r();
        composer.U(1455477444);
        // The hex field state is remembered per text colour. While the colour stays the same,
        // whatever was typed into hexText survives recomposition. As soon as textColor changes,
        // the state is rebuilt from toHexString(textColor), less its two alpha digits (the six the
        // panel's parser takes), and the partial input is dropped.
        boolean colorChanged = composer.d(textColor);
        Object hexState = composer.K();
        if (colorChanged || hexState == empty) {
            kotlin.text.HexFormat hexFormat = kotlin.text.HexFormat.Companion.getDefault();
            // toHexString on an Int with the default HexFormat yields eight lowercase digits, and
            // substring(2) keeps the last six. For example, 0xFF3366CC gives ff3366cc and then
            // 3366cc, and 0x00FF0000 gives ff0000.
            hexState = H.d_2.K(kotlin.text.HexExtensionsKt.toHexString(textColor, hexFormat).substring(2));
            composer.d0(hexState);
        }
        androidx.compose.runtime.MutableState hexText = (androidx.compose.runtime.MutableState) hexState;
        composer.s();
        String hex = readText(hexText);
        T.p_2 hexModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(modifier),
                "text_hex");
        composer.U(1455485200);
        boolean hexChanged = composer.f(hexText) | composer.h(viewModel);
        Object onHexChange = composer.K();
        if (hexChanged || onHexChange == empty) {
            // LayerControlCallback gets both the remembered hexText and viewModel. It is rebuilt
            // when composer.f sees a new hexText state, which follows a change of textColor, or
            // composer.h sees a new viewModel.
            onHexChange = new LayerControlCallback(hexText, viewModel);
            composer.d0(onHexChange);
        }
        N1.c_2 hexCallback = (N1.c_2) onHexChange;
        composer.s();
        // Compared with the text input, this field passes true where that one passed false, and 0,
        // 0 where that one passed maxLines and 1.
        E.N0.a(hex, hexCallback, hexModifier, false, null, TextPanelLabels.hexLabel, null, false, null, null, null,
                true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
        T.p_2 outlineRowModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        androidx.compose.foundation.layout.Arrangement.Horizontal spaceBetween = r.j_2.a;
        androidx.compose.ui.layout.MeasurePolicy outlineRowPolicy = r.b0_2.b(spaceBetween, centerVertically, composer, 48);
        int outlineRowKey = H.d_2.D(composer);
        androidx.compose.runtime.CompositionLocalMap outlineRowLocals = composer.x();
        T.p_2 outlineRowMaterialized = T.a_2.c(composer, outlineRowModifier);
        q0.k_2.c.getClass();
        Function0 outlineRowFactory = q0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(outlineRowFactory);
        } else {
            composer.g0();
        }
        kotlin.jvm.functions.Function2 outlineRowSetKey = app.editor.O_2.a(composer, outlineRowPolicy, composer, outlineRowLocals);
        if (composer.A() || !Intrinsics.areEqual(composer.K(), outlineRowKey)) {
            A.k_2.q(outlineRowKey, composer, outlineRowKey, outlineRowSetKey);
        }
        H.d_2.R(composer, q0.j_2.d(), outlineRowMaterialized);
        E.f2_2.b(q.g_2.y(R.string.text_outline, composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131068);
        // outline is read once. A null outline sets the switch off and skips the width row below.
        TextOutline outline = textState.outline;
        boolean hasOutline = outline != null;
        composer.U(-1806529435);
        boolean outlineChanged = composer.h(viewModel);
        // The toggle callbacks, Cb with 25, 26 and 27 for outline, shadow and band, are rebuilt
        // only when viewModel changes.
        Object onOutlineToggle = composer.K();
        if (outlineChanged || onOutlineToggle == empty) {
            onOutlineToggle = new Cb(viewModel, 25);
            composer.d0(onOutlineToggle);
        }
        N1.c_2 outlineToggle = N1.c_2.of((kotlin.jvm.functions.Function1) onOutlineToggle);
        composer.s();
        androidx.compose.material3.a_2.a(hasOutline, outlineToggle,
                androidx.compose.ui.platform.a_2.a(modifier, "text_outline_switch"), false, null, composer, 384);
        composer.r();
        composer.U(1455523109);
        // The width row exists only while the outline is non-null. Turning the switch off drops
        // its buttons and value from the panel once the panel is recomposed with the new layer.
        if (outline != null) {
            T.p_2 outlineWidthRowModifier = androidx.compose.foundation.layout.c_2.e(modifier);
            androidx.compose.ui.layout.MeasurePolicy outlineWidthRowPolicy = r.b0_2.b(r.j_2.g(gap8), centerVertically, composer, 54);
            int outlineWidthRowKey = H.d_2.D(composer);
            androidx.compose.runtime.CompositionLocalMap outlineWidthRowLocals = composer.x();
            T.p_2 outlineWidthRowMaterialized = T.a_2.c(composer, outlineWidthRowModifier);
            Function0 outlineWidthRowFactory = q0.j_2.a();
            composer.X();
            if (composer.A()) {
                composer.l(outlineWidthRowFactory);
            } else {
                composer.g0();
            }
            kotlin.jvm.functions.Function2 outlineWidthRowSetKey = app.editor.O_2.a(composer, outlineWidthRowPolicy, composer, outlineWidthRowLocals);
            if (composer.A() || !Intrinsics.areEqual(composer.K(), outlineWidthRowKey)) {
                A.k_2.q(outlineWidthRowKey, composer, outlineWidthRowKey, outlineWidthRowSetKey);
            }
            H.d_2.R(composer, q0.j_2.d(), outlineWidthRowMaterialized);
            E.f2_2.b(q.g_2.y(R.string.text_outline_width, composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131068);
            androidx.compose.foundation.layout.PaddingValues outlineMinusPadding = androidx.compose.foundation.layout.a_2.a(noPadding);
            // 36 is the size passed for the outline-width and band-alpha buttons.
            float smallButtonSize = 36;
            T.p_2 outlineMinusModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.l(modifier, smallButtonSize), "text_outline_minus");
            composer.U(-2066216023);
            boolean outlineMinusChanged = composer.h(viewModel);
            Object onOutlineMinus = composer.K();
            if (outlineMinusChanged || onOutlineMinus == empty) {
                onOutlineMinus = new LayerActions(viewModel, 13);
                composer.d0(onOutlineMinus);
            }
            N1.a_2 decreaseOutline = N1.a_2.of((kotlin.jvm.functions.Function0) onOutlineMinus);
            composer.s();
            E.e1_2.e(decreaseOutline, outlineMinusModifier, false, null, null, null, outlineMinusPadding,
                    TextPanelLabels.outlineMinusIcon, composer, 817889328, 380);
            // The shown value is AboutKt.formatTwoDecimals(outline.getWidthMm()) inserted into
            // R.string.measure_mm. It is read from the same outline that gated this row.
            E.f2_2.b(q.g_2.z(R.string.measure_mm, new Object[]{AboutKt.formatTwoDecimals(outline.getWidthMm())}, composer),
                    androidx.compose.ui.platform.a_2.a(modifier, "text_outline_value"), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 48, 0, 131068);
            androidx.compose.foundation.layout.PaddingValues outlinePlusPadding = androidx.compose.foundation.layout.a_2.a(noPadding);
            T.p_2 outlinePlusModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.l(modifier, smallButtonSize), "text_outline_plus");
            composer.U(-2066191800);
            boolean outlinePlusChanged = composer.h(viewModel);
            Object onOutlinePlus = composer.K();
            if (outlinePlusChanged || onOutlinePlus == empty) {
                onOutlinePlus = new LayerActions(viewModel, 14);
                composer.d0(onOutlinePlus);
            }
            N1.a_2 increaseOutline = N1.a_2.of((kotlin.jvm.functions.Function0) onOutlinePlus);
            composer.s();
            E.e1_2.e(increaseOutline, outlinePlusModifier, false, null, null, null, outlinePlusPadding,
                    TextPanelLabels.outlinePlusIcon, composer, 817889328, 380);
            composer.r();
        }
        composer.s();
        T.p_2 shadowRowModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        androidx.compose.ui.layout.MeasurePolicy shadowRowPolicy = r.b0_2.b(spaceBetween, centerVertically, composer, 48);
        int shadowRowKey = H.d_2.D(composer);
        androidx.compose.runtime.CompositionLocalMap shadowRowLocals = composer.x();
        T.p_2 shadowRowMaterialized = T.a_2.c(composer, shadowRowModifier);
        Function0 shadowRowFactory = q0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(shadowRowFactory);
        } else {
            composer.g0();
        }
        kotlin.jvm.functions.Function2 shadowRowSetKey = app.editor.O_2.a(composer, shadowRowPolicy, composer, shadowRowLocals);
        if (composer.A() || !Intrinsics.areEqual(composer.K(), shadowRowKey)) {
            A.k_2.q(shadowRowKey, composer, shadowRowKey, shadowRowSetKey);
        }
        H.d_2.R(composer, q0.j_2.d(), shadowRowMaterialized);
        E.f2_2.b(q.g_2.y(R.string.text_shadow, composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131068);
        // Shadow has only an on/off switch here: a non-null getShadow() means on, and no further
        // shadow rows follow.
        boolean hasShadow = textState.getShadow() != null;
        composer.U(-1806453212);
        boolean shadowChanged = composer.h(viewModel);
        Object onShadowToggle = composer.K();
        if (shadowChanged || onShadowToggle == empty) {
            onShadowToggle = new Cb(viewModel, 26);
            composer.d0(onShadowToggle);
        }
        N1.c_2 shadowToggle = N1.c_2.of((kotlin.jvm.functions.Function1) onShadowToggle);
        composer.s();
        androidx.compose.material3.a_2.a(hasShadow, shadowToggle,
                androidx.compose.ui.platform.a_2.a(modifier, "text_shadow_switch"), false, null, composer, 384);
        composer.r();
        T.p_2 bandRowModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        androidx.compose.ui.layout.MeasurePolicy bandRowPolicy = r.b0_2.b(spaceBetween, centerVertically, composer, 48);
        int bandRowKey = H.d_2.D(composer);
        androidx.compose.runtime.CompositionLocalMap bandRowLocals = composer.x();
        T.p_2 bandRowMaterialized = T.a_2.c(composer, bandRowModifier);
        Function0 bandRowFactory = q0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(bandRowFactory);
        } else {
            composer.g0();
        }
        kotlin.jvm.functions.Function2 bandRowSetKey = app.editor.O_2.a(composer, bandRowPolicy, composer, bandRowLocals);
        if (composer.A() || !Intrinsics.areEqual(composer.K(), bandRowKey)) {
            A.k_2.q(bandRowKey, composer, bandRowKey, bandRowSetKey);
        }
        H.d_2.R(composer, q0.j_2.d(), bandRowMaterialized);
        E.f2_2.b(q.g_2.y(R.string.text_band, composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131068);
        // The band switch, its label and the rows below read bandState, a constructor value, and
        // not a field of textState.
        TextBand band = this.bandState;
        boolean hasBand = band != null;
        composer.U(-1806432446);
        boolean bandChanged = composer.h(viewModel);
        Object onBandToggle = composer.K();
        if (bandChanged || onBandToggle == empty) {
            onBandToggle = new Cb(viewModel, 27);
            composer.d0(onBandToggle);
        }
        N1.c_2 bandToggle = N1.c_2.of((kotlin.jvm.functions.Function1) onBandToggle);
        composer.s();
        androidx.compose.material3.a_2.a(hasBand, bandToggle,
                androidx.compose.ui.platform.a_2.a(modifier, "text_band_switch"), false, null, composer, 384);
        composer.r();
        // The label under the switch is text_band_on when bandState is non-null and text_band_off
        // otherwise. It is drawn with the n text style and the s colour of the locals.
        String bandStateText = q.g_2.y(band != null ? R.string.text_band_on : R.string.text_band_off, composer);
        androidx.compose.ui.text.TextStyle bandStateStyle = ((E.n2) composer.k(E.o2.a)).n;
        long bandStateColor = ((E.c0_2) composer.k(E.e0_2.a)).s;
        E.f2_2.b(bandStateText, androidx.compose.ui.platform.a_2.a(modifier, "text_band_state"), bandStateColor, 0L,
                null, 0L, null, 0L, 0, false, 0, 0, bandStateStyle, composer, 48, 0, 65528);
        composer.U(1455639532);
        // Both band rows, alpha and colour, are built only when bandState is non-null. Alpha reads
        // band.getAlpha() and the swatches compare against band.getColorRgb().
        if (band != null) {
            T.p_2 bandAlphaRowModifier = androidx.compose.foundation.layout.c_2.e(modifier);
            androidx.compose.ui.layout.MeasurePolicy bandAlphaRowPolicy = r.b0_2.b(r.j_2.g(gap8), centerVertically, composer, 54);
            int bandAlphaRowKey = H.d_2.D(composer);
            androidx.compose.runtime.CompositionLocalMap bandAlphaRowLocals = composer.x();
            T.p_2 bandAlphaRowMaterialized = T.a_2.c(composer, bandAlphaRowModifier);
            Function0 bandAlphaRowFactory = q0.j_2.a();
            composer.X();
            if (composer.A()) {
                composer.l(bandAlphaRowFactory);
            } else {
                composer.g0();
            }
            kotlin.jvm.functions.Function2 bandAlphaRowSetKey = app.editor.O_2.a(composer, bandAlphaRowPolicy, composer, bandAlphaRowLocals);
            if (composer.A() || !Intrinsics.areEqual(composer.K(), bandAlphaRowKey)) {
                A.k_2.q(bandAlphaRowKey, composer, bandAlphaRowKey, bandAlphaRowSetKey);
            }
            H.d_2.R(composer, q0.j_2.d(), bandAlphaRowMaterialized);
            E.f2_2.b(q.g_2.y(R.string.text_band_alpha, composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131068);
            androidx.compose.foundation.layout.PaddingValues alphaMinusPadding = androidx.compose.foundation.layout.a_2.a(noPadding);
            float smallButtonSize = 36;
            T.p_2 alphaMinusModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.l(modifier, smallButtonSize), "text_band_alpha_minus");
            composer.U(-2066100956);
            boolean alphaMinusChanged = composer.h(viewModel);
            Object onAlphaMinus = composer.K();
            if (alphaMinusChanged || onAlphaMinus == empty) {
                onAlphaMinus = new LayerActions(viewModel, 15);
                composer.d0(onAlphaMinus);
            }
            N1.a_2 decreaseAlpha = N1.a_2.of((kotlin.jvm.functions.Function0) onAlphaMinus);
            composer.s();
            E.e1_2.e(decreaseAlpha, alphaMinusModifier, false, null, null, null, alphaMinusPadding,
                    TextPanelLabels.bandAlphaMinusIcon, composer, 817889328, 380);
            // If getAlpha() returns an int, the percentage truncates: 255 gives 100%, 128 gives
            // 12800 / 255 = 50%, and 1 gives 0%.
            E.f2_2.b(AboutKt.formatInteger(band.getAlpha() * 100 / 255, composer) + "%",
                    androidx.compose.ui.platform.a_2.a(modifier, "text_band_alpha_value"), 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 48, 0, 131068);
            androidx.compose.foundation.layout.PaddingValues alphaPlusPadding = androidx.compose.foundation.layout.a_2.a(noPadding);
            T.p_2 alphaPlusModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.l(modifier, smallButtonSize), "text_band_alpha_plus");
            composer.U(-2066081053);
            boolean alphaPlusChanged = composer.h(viewModel);
            Object onAlphaPlus = composer.K();
            if (alphaPlusChanged || onAlphaPlus == empty) {
                onAlphaPlus = new LayerActions(viewModel, 16);
                composer.d0(onAlphaPlus);
            }
            N1.a_2 increaseAlpha = N1.a_2.of((kotlin.jvm.functions.Function0) onAlphaPlus);
            composer.s();
            E.e1_2.e(increaseAlpha, alphaPlusModifier, false, null, null, null, alphaPlusPadding,
                    TextPanelLabels.bandAlphaPlusIcon, composer, 817889328, 380);
            composer.r();
            T.p_2 bandColorRowModifier = androidx.compose.foundation.layout.c_2.e(modifier);
            androidx.compose.ui.layout.MeasurePolicy bandColorRowPolicy = r.b0_2.b(r.j_2.g(gap8), top, composer, 6);
            int bandColorRowKey = H.d_2.D(composer);
            androidx.compose.runtime.CompositionLocalMap bandColorRowLocals = composer.x();
            T.p_2 bandColorRowMaterialized = T.a_2.c(composer, bandColorRowModifier);
            Function0 bandColorRowFactory = q0.j_2.a();
            composer.X();
            if (composer.A()) {
                composer.l(bandColorRowFactory);
            } else {
                composer.g0();
            }
            kotlin.jvm.functions.Function2 bandColorRowSetKey = app.editor.O_2.a(composer, bandColorRowPolicy, composer, bandColorRowLocals);
            if (composer.A() || !Intrinsics.areEqual(composer.K(), bandColorRowKey)) {
                A.k_2.q(bandColorRowKey, composer, bandColorRowKey, bandColorRowSetKey);
            }
            H.d_2.R(composer, q0.j_2.d(), bandColorRowMaterialized);
            composer.U(-2066061579);
            // only the first six colors are offered for the band
            Iterator bandColorIterator = CollectionsKt.take(AboutKt.swatchPresets, 6).iterator();
            // take(6) returns the whole list when swatchPresets has fewer than six entries.
            // bandIndex, like colorIndex, feeds the tags text_band_color_0 up to
            // text_band_color_5.
            int bandIndex = 0;
            while (bandColorIterator.hasNext()) {
                Object next = bandColorIterator.next();
                int nextBandIndex = bandIndex + 1;
                if (bandIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Swatch bandSwatch = (Swatch) next;
                T.p_2 bandClip = n1.k_2.t(androidx.compose.foundation.layout.c_2.l(modifier, 32), w.e_2.b());
                // Band swatch fills are forced opaque the same way as the text swatches, with 32
                // passed as the size instead of 36.
                T.p_2 bandBackground = androidx.compose.foundation.a_2.b(
                        a0.J_2.c(bandSwatch.rgb | 0xff000000), bandClip);
                // Unlike the text swatches, the band swatches always use the same border colour.
                // Only the width of 3 versus 1 marks the swatch equal to band.getColorRgb().
                float bandBorderWidth = band.getColorRgb() == bandSwatch.rgb ? (float) 3 : 1;
                long bandBorderColor = ((E.c0_2) composer.k(E.e0_2.a)).A_3;
                androidx.compose.foundation.shape.CornerBasedShape bandCircle = w.e_2.b();
                a0.P_2 bandBrush = new a0.P_2(bandBorderColor);
                T.p_2 bandBordered = bandBackground.e(
                        bridge.TextPanelBridge.border(bandBorderWidth, bandBrush.real, bandCircle));
                composer.U(111783757);
                boolean bandSwatchChanged = composer.h(viewModel) | composer.f(bandSwatch);
                Object onBandSwatchClick = composer.K();
                if (bandSwatchChanged || onBandSwatchClick == empty) {
                    // Mode 2 pairs the band swatch with the view model, as mode 1 did for the text
                    // colour. The object is rebuilt when viewModel or the swatch changes.
                    onBandSwatchClick = new ColorSetterAction(viewModel, bandSwatch, 2);
                    composer.d0(onBandSwatchClick);
                }
                N1.a_2 selectBandColor = (N1.a_2) onBandSwatchClick;
                composer.s();
                // Band swatches get only the clickable modifier and a tag, with no semantics
                // block, unlike the text swatches.
                r.o_2.a(androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.a_2.d(bandBordered, false, null, selectBandColor, 7),
                        "text_band_color_" + bandIndex), composer, 0);
                bandIndex = nextBandIndex;
            }
            composer.s();
            composer.r();
        }
        composer.s();
        T.p_2 actionsRowModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        androidx.compose.ui.layout.MeasurePolicy actionsRowPolicy = r.b0_2.b(r.j_2.g(gap8), top, composer, 6);
        int actionsRowKey = H.d_2.D(composer);
        androidx.compose.runtime.CompositionLocalMap actionsRowLocals = composer.x();
        T.p_2 actionsRowMaterialized = T.a_2.c(composer, actionsRowModifier);
        q0.k_2.c.getClass();
        Function0 actionsRowFactory = q0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(actionsRowFactory);
        } else {
            composer.g0();
        }
        kotlin.jvm.functions.Function2 actionsRowSetKey = app.editor.O_2.a(composer, actionsRowPolicy, composer, actionsRowLocals);
        if (composer.A() || !Intrinsics.areEqual(composer.K(), actionsRowKey)) {
            A.k_2.q(actionsRowKey, composer, actionsRowKey, actionsRowSetKey);
        }
        H.d_2.R(composer, q0.j_2.d(), actionsRowMaterialized);
        composer.U(-1806307626);
        // The rotate buttons appear when no template is selected or the selected one is not
        // arched. An arched template leaves only the centre button in this row.
        if (selectedTemplate == null || !selectedTemplate.isArched()) {
            composer.U(-1806304700);
            boolean rotateLeftChanged = composer.h(viewModel);
            Object onRotateLeft = composer.K();
            if (rotateLeftChanged || onRotateLeft == empty) {
                onRotateLeft = new LayerActions(viewModel, 17);
                composer.d0(onRotateLeft);
            }
            N1.a_2 rotateLeft = N1.a_2.of((kotlin.jvm.functions.Function0) onRotateLeft);
            composer.s();
            E.e1_2.e(rotateLeft, androidx.compose.ui.platform.a_2.a(r.d0_2.a(), "text_rotate_left"), false, null, null,
                    null, null, TextPanelLabels.rotateLeftIcon, composer, 805306368, 508);
            composer.U(-1806293053);
            boolean rotateRightChanged = composer.h(viewModel);
            Object onRotateRight = composer.K();
            if (rotateRightChanged || onRotateRight == empty) {
                // Rotate right uses LayerActions code 7 while rotate left uses 17, and centre,
                // cancel and apply use 8, 9 and 10.
                onRotateRight = new LayerActions(viewModel, 7);
                composer.d0(onRotateRight);
            }
            N1.a_2 rotateRight = N1.a_2.of((kotlin.jvm.functions.Function0) onRotateRight);
            composer.s();
            E.e1_2.e(rotateRight, androidx.compose.ui.platform.a_2.a(r.d0_2.a(), "text_rotate_right"), false, null,
                    null, null, null, TextPanelLabels.rotateRightIcon, composer, 805306368, 508);
        }
        composer.s();
        composer.U(-1806280801);
        boolean centerChanged = composer.h(viewModel);
        Object onCenter = composer.K();
        if (centerChanged || onCenter == empty) {
            // The centre button is outside the arched check, so it is built in every case.
            onCenter = new LayerActions(viewModel, 8);
            composer.d0(onCenter);
        }
        N1.a_2 center = N1.a_2.of((kotlin.jvm.functions.Function0) onCenter);
        composer.s();
        E.e1_2.e(center, androidx.compose.ui.platform.a_2.a(r.d0_2.a(), "text_center"), false, null, null, null, null,
                TextPanelLabels.centerIcon, composer, 805306368, 508);
        composer.r();
        composer.U(1455773738);
        boolean blank = W1.h_2.s0(textState.text);
        boolean canApply = this.canApply;
        // The warning and its hint are shown only when W1.h_2.s0 is false for the text and
        // canApply is false. Its wording depends on textLayout.getTooSmall().
        if (!blank && !canApply) {
            // getTooSmall() true selects text_too_small and false selects text_too_long. Either
            // one is drawn in the w colour and followed by the text_fit_hint line in typography
            // a().
            String warning = q.g_2.y(!textLayout.getTooSmall() ? R.string.text_too_long : R.string.text_too_small, composer);
            long warningColor = ((E.c0_2) composer.k(E.e0_2.a)).w;
            E.f2_2.b(warning, androidx.compose.ui.platform.a_2.a(modifier, "text_warning"), warningColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
            E.f2_2.b(q.g_2.y(R.string.text_fit_hint, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((E.n2) composer.k(E.o2.a)).a(), composer, 0, 0, 65534);
        }
        composer.s();
        // This composer.r() balances the composer.X() of the weighted inner column. The Cancel and
        // Apply row that follows therefore belongs to the outer column and sits below the weighted
        // area.
        composer.r();
        T.p_2 buttonsRowModifier = androidx.compose.foundation.layout.c_2.e(modifier);
        androidx.compose.ui.layout.MeasurePolicy buttonsRowPolicy = r.b0_2.b(r.j_2.b, top, composer, 6);
        int buttonsRowKey = H.d_2.D(composer);
        androidx.compose.runtime.CompositionLocalMap buttonsRowLocals = composer.x();
        T.p_2 buttonsRowMaterialized = T.a_2.c(composer, buttonsRowModifier);
        Function0 buttonsRowFactory = q0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(buttonsRowFactory);
        } else {
            composer.g0();
        }
        kotlin.jvm.functions.Function2 buttonsRowSetKey = app.editor.O_2.a(composer, buttonsRowPolicy, composer, buttonsRowLocals);
        if (composer.A() || !Intrinsics.areEqual(composer.K(), buttonsRowKey)) {
            A.k_2.q(buttonsRowKey, composer, buttonsRowKey, buttonsRowSetKey);
        }
        H.d_2.R(composer, q0.j_2.d(), buttonsRowMaterialized);
        composer.U(1455801952);
        boolean cancelChanged = composer.h(viewModel);
        Object onCancel = composer.K();
        if (cancelChanged || onCancel == empty) {
            onCancel = new LayerActions(viewModel, 9);
            composer.d0(onCancel);
        }
        N1.a_2 cancel = N1.a_2.of((kotlin.jvm.functions.Function0) onCancel);
        composer.s();
        // The cancel callback is rebuilt only when viewModel changes, and the button carries the
        // tag btn_text_cancel.
        E.e1_2.f(cancel, androidx.compose.ui.platform.a_2.a(modifier, "btn_text_cancel"), false, null, null, null,
                TextPanelLabels.cancelLabel, composer, 805306416, 508);
        T.p_2 applyModifier = androidx.compose.ui.platform.a_2.a(modifier, "btn_text_apply");
        composer.U(1455809600);
        boolean applyChanged = composer.h(viewModel);
        Object onApply = composer.K();
        if (applyChanged || onApply == empty) {
            onApply = new LayerActions(viewModel, 10);
            composer.d0(onApply);
        }
        N1.a_2 apply = N1.a_2.of((kotlin.jvm.functions.Function0) onApply);
        composer.s();
        // canApply is passed as the third argument of this call. It is the same flag that, when
        // false and the text passes the W1.h_2.s0 check as false, shows the fit warning above.
        E.e1_2.b(apply, applyModifier, canApply, null, null, null, null, null, TextPanelLabels.applyLabel,
                composer, 805306416, 504);
        composer.r();
        // Balances the outer column opened at the top of the method, after the button row has been
        // added.
        composer.r();
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // Kind 0 draws the content directly, kind 1 wraps a kind 0 copy, and any other value wraps
        // a kind 1 copy. Constructing with 2 therefore builds theme, surface and content in that
        // order.
        switch (kind) {
            case 0:
                {
                    H.p_2 composer = (H.p_2) composerArg;
                    renderPanel(((Number) changedArg).intValue(), composer);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    H.p_2 composer = (H.p_2) composerArg;
                    // Same change-bit check as renderPanel: when the low bits are 2 and
                    // composer.B() returns true, composer.P() runs and the surface is not built.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        androidx.compose.ui.graphics.Shape shape = ((E.s1_2) composer.k(E.t1_2.a)).d;
                        // 6 is passed as the elevation argument, together with the shape taken
                        // from the d field of the E.t1_2 local.
                        float elevation = 6;
                        // The height argument is 92% of screenHeightDp from the current
                        // Configuration; for example, 800 gives 736.
                        T.p_2 panelSize = androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.d(T.m_2.a, 1.0F),
                                ((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.92F);
                        composer.U(-653837814);
                        Object semantics = composer.K();
                        // Unlike the other remembered objects, LayoutOptions(17) has no change
                        // check. It is created only when composer.K() returns H.l_2.a and is
                        // reused after that.
                        if (semantics == H.l_2.a) {
                            semantics = new LayoutOptions(17);
                            composer.d0(semantics);
                        }
                        N1.c_2 semanticsBlock = (N1.c_2) semantics;
                        composer.p(false);
                        T.p_2 panelModifier = androidx.compose.ui.platform.a_2.a(
                                x0.j_2.a(panelSize, false, semanticsBlock), "text_panel");
                        // The content is a fresh TextPanelComposable with kind 0 and the same
                        // values, passed through P.f_2.b with -720584146.
                        E.V1_2.a(panelModifier, shape, 0L, 0L, elevation, 0.0F,
                                P.f_2.b(-720584146, new TextPanelComposable(panelState, textState, selectedTemplate,
                                        viewModel, textLayout, bandState, canApply, shapeDef, item, bitmap,
                                        textConfig, context, 0), composer),
                                composer, 12607488, 108);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    H.p_2 composer = (H.p_2) composerArg;
                    // Same change-bit check again: low bits of 2 with composer.B() true call
                    // composer.P() and skip the theme.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // The theme follows the system dark setting. An undefined night mode counts
                        // as light.
                        boolean darkTheme = (((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode
                                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                        // darkTheme is the first argument to ApplyTeldemexTheme, and the kind 1
                        // copy goes through P.f_2.b with 66940371. For example, a uiMode of 0x21
                        // masks to 0x20, which is UI_MODE_NIGHT_YES, giving true, while 0x11 masks
                        // to 0x10, giving false.
                        app.teldemex.ui2.TeldemexScreens.ApplyTeldemexTheme(darkTheme, P.f_2.b(66940371, new TextPanelComposable(panelState, textState,
                                selectedTemplate, viewModel, textLayout, bandState, canApply, shapeDef, item,
                                bitmap, textConfig, context, 1), composer), composer, 48, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
