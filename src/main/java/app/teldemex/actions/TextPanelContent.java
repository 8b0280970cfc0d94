/*
 * Builds a text-editing panel as a composable function object, and the kind field picks what h
 * emits. Kind 0 calls content to lay out the body. Kind 1 puts a kind-0 copy inside a surface. Any
 * other kind passes a night-mode flag and a kind-1 copy to f.e_2.b. The body has a title, a
 * weighted scrolling column of settings and a fixed button row. It reads the draft TextItem, the
 * optional TextTemplate and Decoration, the layout result and the FontCatalog. It passes user
 * input to the TeldemexViewModel through handler objects, each rebuilt only when its checked
 * inputs change or composer.N() returns the H.m_2.a marker.
 */
package app.teldemex.actions;

import P.f_2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.ui.TeldemexViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.template.Decoration;
import app.template.FontCatalog;
import model.FontOption;
import app.template.Item;
import model.ModelLambdas;
import app.template.Shape;
import app.template.TextItem;
import app.template.TextOutline;
import app.template.TextTemplate;

import render.PreviewDrawer;
import app.shape.TextLayoutResult;

import util.ColorHex;

/**
 * Implements K1.e_2 through h(Object, Object). Both arguments arrive untyped and are cast to H.r_2
 * and Number, so any other argument types end in a ClassCastException.
 */
public final class TextPanelContent implements K1.e_2 {
   /**
    * Only isEditing() is read here, to choose between two title strings.
    */
   public final TextPanelState state;
   /**
    * The draft being edited. The body reads its text, templateId, fontId, size, color, outline and
    * shadow, and a null outline or shadow turns the matching switch off.
    */
   public final TextItem settings;
   /**
    * May be null. Then the text field gets 3 lines and the rotation buttons are shown; otherwise
    * its maxLines and isRotationLocked() decide both.
    */
   public final TextTemplate preset;
   public final TeldemexViewModel viewModel;
   /**
    * Supplies fittedSize for the result line and truncated for choosing the warning text.
    */
   public final TextLayoutResult sizeInfo;
   /**
    * Optional band decoration. Null turns the band switch off, picks the other state string and
    * hides the opacity and band color rows.
    */
   public final Decoration band;
   /**
    * When true, the warning block is left out. It is also passed to the apply button in the
    * argument where the cancel button gets false.
    */
   public final boolean readOnly;
   /**
    * Its width and height set the canvas aspect ratio, and its kind filters which templates are
    * offered.
    */
   public final Shape preview;
   /**
    * Handed, together with preview, bitmap and options, to the PreviewDrawer built in the body. A
    * change flagged on any of the four rebuilds that drawer.
    */
   public final Item mask;
   /**
    * Only passed on to each TemplateThumbnail.
    */
   public final Context context;
   public final Bitmap bitmap;
   /**
    * Provides the templates and fonts lists for the chip rows, and is also given to PreviewDrawer.
    */
   public final FontCatalog options;
   /**
    * Selects the branch in h: 0, 1, or any other value.
    */
   public final int kind;

   /**
    * The parameter order differs from the field order: bitmap, options and context come just
    * before kind. Both nested constructions in h follow this parameter order, so a reordering here
    * must be mirrored there.
    */
   public TextPanelContent(TextPanelState state, TextItem settings, TextTemplate preset, TeldemexViewModel viewModel, TextLayoutResult sizeInfo, Decoration band, boolean readOnly, Shape preview, Item mask, Bitmap bitmap, FontCatalog options, Context context, int kind) {
      this.kind = kind;
      this.state = state;
      this.settings = settings;
      this.preset = preset;
      this.viewModel = viewModel;
      this.sizeInfo = sizeInfo;
      this.band = band;
      this.readOnly = readOnly;
      this.preview = preview;
      this.mask = mask;
      this.bitmap = bitmap;
      this.options = options;
      this.context = context;
   }

   /**
    * Reads the holder's current value and casts it to String. The holder built in the body is
    * created from ColorHex.format, so the cast matches as long as only strings are stored in it.
    */
   public static final String invoke$lambda$8$lambda$1$lambda$0(H.f0_2 textState) {
      return (String) textState.getValue();
   }

   /**
    * Lays out the panel body. The body runs unless the low two bits of changed equal 2 and
    * composer.D() returns true. For example, changed 0, 1 or 3 always runs the body, while changed
    * 2 leaves the choice to D(). In the skipped case only composer.S() runs.
    */
   public void content(int changed, H.r_2 composer) {
      if ((changed & 3) != 2 || !composer.D()) {
         // base is the plain modifier that every child below starts from. The padded copy with 16
         // goes only to the root column.
         T.n_2 base = T.n_2.b;
         T.q_2 rootPadding = androidx.compose.foundation.layout.a_2.i(base, 16);
         float spacing = 10;
         r.g_2 spacedBy = r.k_2.g(spacing);
         T.g_2 start = T.b_2.t;
         r.v_2 rootPolicy = r.t_2.a(spacedBy, start, composer, 6);
         // Each layout block below follows the same steps. It reads the hash, the locals and the
         // materialized modifier, and checks the type of composer.y(). It starts the node, sets
         // policy, locals, hash and modifier through H.d_2.V, and only then adds its children.
         // Each block is closed by a composer.s() after its last child.
         int rootHash = H.d_2.G(composer);
         H.r0_2 rootLocals = composer.z();
         T.q_2 rootModifier = T.a_2.d(composer, rootPadding);
         q0.n_2 rootFactory = q0.i_2.a();
         // composer.y() must be an H.e_2 before the node is started. Otherwise H.d_2.I() runs and
         // null is thrown, which in Java raises a NullPointerException.
         if (!(composer.y() instanceof H.e_2)) {
            H.d_2.I();
            throw null;
         }
         composer.a0();
         // When composer.C() is true the node is made through the factory from q0.i_2.a();
         // otherwise composer.j0() is called. The same setters run afterwards in both cases.
         if (composer.C()) {
            composer.m(rootFactory);
         } else {
            composer.j0();
         }
         H.d_2.V(composer, q0.i_2.c(), rootPolicy);
         H.d_2.V(composer, q0.i_2.e(), rootLocals);
         q0.h_2 rootSetHash = q0.i_2.b();
         // The hash setter runs when composer.C() is true or when L1.j_2.a does not match the
         // value from composer.N() against rootHash. A.k_2.n receives the hash twice along with
         // the setter.
         if (composer.C() || !L1.j_2.a(composer.N(), rootHash)) {
            A.k_2.n(rootHash, composer, rootHash, rootSetHash);
         }
         H.d_2.V(composer, q0.i_2.d(), rootModifier);
         // One of two resource ids is chosen by state.isEditing(). The title sits in the root
         // column above the scrolling column rather than inside it.
         String title = f.e_2.P(this.state.isEditing() ? 2131362168 : 2131362155, composer);
         z0.H_2 titleStyle = ((E.U1_2) composer.l(E.V1_2.a)).g;
         E.M1_2.b(title, androidx.compose.ui.platform.a_2.a(base, "text_panel_title"), 0L, 0L, null, null, null, 0L, null,
               null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
         // The weight given to LayoutWeightElement must be positive. The constant 1.0 passes, so
         // the throw is reached only if that literal is changed to zero or below.
         if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
         }
         // scrollable settings column that takes the remaining height
         T.q_2 scrollModifier = f.e_2.R(new LayoutWeightElement(a.a_2.s(1.0F, Float.MAX_VALUE), true), f.e_2.L(composer));
         // The scrolling column uses the same 10 spacing and start alignment as the root.
         // Everything from the preview down to the tips sits inside it, while the button row is
         // added to the root after this column closes.
         r.v_2 scrollPolicy = r.t_2.a(r.k_2.g(spacing), start, composer, 6);
         int scrollHash = H.d_2.G(composer);
         H.r0_2 scrollLocals = composer.z();
         T.q_2 scrollMaterialized = T.a_2.d(composer, scrollModifier);
         q0.n_2 scrollFactory = q0.i_2.a();
         if (!(composer.y() instanceof H.e_2)) {
            H.d_2.I();
            throw null;
         }
         composer.a0();
         if (composer.C()) {
            composer.m(scrollFactory);
         } else {
            composer.j0();
         }
         H.d_2.V(composer, q0.i_2.c(), scrollPolicy);
         H.d_2.V(composer, q0.i_2.e(), scrollLocals);
         q0.h_2 scrollSetHash = q0.i_2.b();
         if (composer.C() || !L1.j_2.a(composer.N(), scrollHash)) {
            A.k_2.n(scrollHash, composer, scrollHash, scrollSetHash);
         }
         H.d_2.V(composer, q0.i_2.d(), scrollMaterialized);
         // The preview frame starts from a full-width base sized with 150 and 180. The inner call
         // and the outer call both receive the same shape c from the shape locals, and the outer
         // call also receives color r from the color locals.
         T.q_2 previewFrame = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base), 150, 180);
         H.a1_2 localShapes = E.y1_2.a;
         T.q_2 framedModifier = androidx.compose.foundation.a_2.a(N1.a_2.r(previewFrame, ((E.x1_2) composer.l(localShapes)).c),
               ((E.g0_2) composer.l(E.i0_2.a)).r, ((E.x1_2) composer.l(localShapes)).c);
         // The box policy comes from alignment T.b_2.l with false, and the canvas is the box's
         // only child.
         o0.H_2 boxPolicy = r.p_2.e(T.b_2.l, false);
         int boxHash = H.d_2.G(composer);
         H.r0_2 boxLocals = composer.z();
         T.q_2 boxMaterialized = T.a_2.d(composer, framedModifier);
         q0.n_2 boxFactory = q0.i_2.a();
         if (!(composer.y() instanceof H.e_2)) {
            H.d_2.I();
            throw null;
         }
         composer.a0();
         if (composer.C()) {
            composer.m(boxFactory);
         } else {
            composer.j0();
         }
         H.d_2.V(composer, q0.i_2.c(), boxPolicy);
         H.d_2.V(composer, q0.i_2.e(), boxLocals);
         q0.h_2 boxSetHash = q0.i_2.b();
         if (composer.C() || !L1.j_2.a(composer.N(), boxHash)) {
            A.k_2.n(boxHash, composer, boxHash, boxSetHash);
         }
         H.d_2.V(composer, q0.i_2.d(), boxMaterialized);
         // canvasWidth applies 0.8 to base. The aspect ratio is preview.width / preview.height, so
         // a 300 by 150 preview gives 2.0, and it is recomputed on every run of the body.
         T.q_2 canvasWidth = androidx.compose.foundation.layout.c_2.c(base, 0.8F);
         Shape preview = this.preview;
         T.q_2 canvasModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.e(canvasWidth,
               (float) (preview.width / preview.height), true), "text_preview");
         composer.X(-1806857743);
         // preview is checked with composer.g, while mask, bitmap and catalog use composer.i. The
         // four results are OR-ed, so a flag on any one of them leads to a new drawer.
         boolean changedPreview = composer.g(preview);
         Item mask = this.mask;
         boolean changedMask = changedPreview | composer.i(mask);
         Bitmap bitmap = this.bitmap;
         boolean changedBitmap = changedMask | composer.i(bitmap);
         FontCatalog catalog = this.options;
         boolean changedDrawer = changedBitmap | composer.i(catalog);
         Object drawer = composer.N();
         H.Z_2 empty = H.m_2.a;
         // The earlier PreviewDrawer from composer.N() is kept unless a change flag is set or the
         // value is the H.m_2.a marker. In those cases a new drawer is built from the current
         // fields and passed to composer.g0.
         if (changedDrawer || drawer == empty) {
            drawer = new PreviewDrawer(preview, mask, bitmap, catalog);
            composer.g0(drawer);
         }
         // The cast to K1.c_2 requires PreviewDrawer to be of that type. The drawer and the tagged
         // canvas modifier are handed to f.e_2.a.
         K1.c_2 onDraw = (K1.c_2) drawer;
         composer.t();
         f.e_2.a(canvasModifier, onDraw, composer, 0);
         composer.s();
         // The template row modifier is given f.e_2.L(composer), as the font and color rows are.
         T.q_2 templateRowModifier = f.e_2.C(androidx.compose.foundation.layout.c_2.d(base), f.e_2.L(composer));
         float chipSpacing = 6;
         r.g_2 rowArrangement = r.k_2.g(chipSpacing);
         T.h_2 top = T.b_2.q;
         // Chip rows use 6 spacing and top alignment, tighter than the 10 of the columns and the 8
         // of the control rows.
         r.S_2 templateRowPolicy = r.Q_2.a(rowArrangement, top, composer, 6);
         int templateRowHash = H.d_2.G(composer);
         H.r0_2 templateRowLocals = composer.z();
         T.q_2 templateRowMaterialized = T.a_2.d(composer, templateRowModifier);
         q0.n_2 templateRowFactory = q0.i_2.a();
         if (!(composer.y() instanceof H.e_2)) {
            H.d_2.I();
            throw null;
         }
         composer.a0();
         if (composer.C()) {
            composer.m(templateRowFactory);
         } else {
            composer.j0();
         }
         H.d_2.V(composer, q0.i_2.c(), templateRowPolicy);
         H.d_2.V(composer, q0.i_2.e(), templateRowLocals);
         q0.h_2 templateRowSetHash = q0.i_2.b();
         if (composer.C() || !L1.j_2.a(composer.N(), templateRowHash)) {
            A.k_2.n(templateRowHash, composer, templateRowHash, templateRowSetHash);
         }
         H.d_2.V(composer, q0.i_2.d(), templateRowMaterialized);
         composer.X(-1806823279);
         // Only templates whose supportsShape accepts preview.kind are listed. An empty catalog or
         // no match still emits the row, just with no chips in it.
         Iterable templates = catalog.templates;
         ArrayList matching = new ArrayList<>();
         for (Object candidate : templates) {
            if (((TextTemplate) candidate).supportsShape(preview.kind)) {
               matching.add(candidate);
            }
         }
         Iterator templateIterator = matching.iterator();
         TextItem settings;
         TeldemexViewModel viewModel;
         // settings and viewModel are read from the fields on every pass, including the pass that
         // breaks. Both are therefore assigned even when no template matches, and stay usable for
         // the rest of the body.
         while (true) {
            boolean hasNext = templateIterator.hasNext();
            settings = this.settings;
            viewModel = this.viewModel;
            if (!hasNext) {
               break;
            }
            TextTemplate template = (TextTemplate) templateIterator.next();
            // selected is the result of L1.j_2.a on the template's templateId and the draft's
            // templateId.
            boolean selected = L1.j_2.a(template.templateId, settings.templateId);
            composer.X(-2066529465);
            // The click handler is kept per template: a ModelAction2 built with 5, the view model
            // and this template. It is rebuilt when either flagged input changes or the marker is
            // returned.
            boolean changedTemplate = composer.i(viewModel) | composer.i(template);
            Object templateSelect = composer.N();
            if (changedTemplate || templateSelect == empty) {
               templateSelect = new ModelAction2(5, viewModel, template);
               composer.g0(templateSelect);
            }
            K1.a_2 onTemplateClick = (K1.a_2) templateSelect;
            composer.t();
            // Each chip's label is a TemplateThumbnail given the context and template. Its tag
            // appends templateId, so an id of basic gives text_template_basic.
            E.f0_2.c(selected, onTemplateClick, f_2.b(940269003, new TemplateThumbnail(1, this.context, template), composer),
                  androidx.compose.ui.platform.a_2.a(base, "text_template_" + template.templateId), false, null, null, null,
                  null, null, null, null, composer, 384, 0);
         }
         composer.t();
         composer.s();
         String text = settings.text;
         TextTemplate preset = this.preset;
         // The text field receives the draft text and a line count. With no preset the count is 3;
         // a preset with maxLines 2 passes 2 instead.
         int maxLines = preset != null ? preset.maxLines : 3;
         T.q_2 inputModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(base), "text_input");
         composer.X(1455239299);
         boolean changedInput = composer.i(viewModel);
         Object textChange = composer.N();
         if (changedInput || textChange == empty) {
            // A single TextDraftValueHandler, built with the view model and 19, is the text
            // field's change callback. It is rebuilt only when the view model is flagged as
            // changed.
            textChange = new TextDraftValueHandler(viewModel, 19);
            composer.g0(textChange);
         }
         K1.c_2 onTextChange = (K1.c_2) textChange;
         composer.t();
         // Besides the draft text, this field receives the handler, the tagged full-width
         // modifier, TextPanelComposables.textLabel and maxLines followed by 1.
         E.T0_2.a(text, onTextChange, inputModifier, false, false, null, TextPanelComposables.textLabel, null, null, null, null,
               null, null, false, null, null, null, false, maxLines, 1, null, null, null, composer, 1573248, 805306368, 0,
               7602104);
         T.q_2 fontRowModifier = f.e_2.C(androidx.compose.foundation.layout.c_2.d(base), f.e_2.L(composer));
         r.S_2 fontRowPolicy = r.Q_2.a(r.k_2.g(chipSpacing), top, composer, 6);
         int fontRowHash = H.d_2.G(composer);
         H.r0_2 fontRowLocals = composer.z();
         T.q_2 fontRowMaterialized = T.a_2.d(composer, fontRowModifier);
         q0.n_2 fontRowFactory = q0.i_2.a();
         if (!(composer.y() instanceof H.e_2)) {
            H.d_2.I();
            throw null;
         }
         composer.a0();
         if (composer.C()) {
            composer.m(fontRowFactory);
         } else {
            composer.j0();
         }
         H.d_2.V(composer, q0.i_2.c(), fontRowPolicy);
         H.d_2.V(composer, q0.i_2.e(), fontRowLocals);
         q0.h_2 fontRowSetHash = q0.i_2.b();
         if (composer.C() || !L1.j_2.a(composer.N(), fontRowHash)) {
            A.k_2.n(fontRowHash, composer, fontRowHash, fontRowSetHash);
         }
         H.d_2.V(composer, q0.i_2.d(), fontRowMaterialized);
         composer.X(-1806783271);
         // Font chips mirror the template row but are not filtered: every entry in catalog.fonts
         // gets a chip. Each is selected through L1.j_2.a on font.id and settings.fontId, gets a
         // ModelAction2 built with 6, and is tagged text_font_ plus its id.
         for (FontOption font : (List<FontOption>) catalog.fonts) {
            boolean selected = L1.j_2.a(font.id, settings.fontId);
            composer.X(-2066489370);
            boolean changedFont = composer.i(viewModel) | composer.g(font);
            Object fontSelect = composer.N();
            if (changedFont || fontSelect == empty) {
               fontSelect = new ModelAction2(6, viewModel, font);
               composer.g0(fontSelect);
            }
            K1.a_2 onFontClick = (K1.a_2) fontSelect;
            composer.t();
            // The chip label is a FontChipLabel built with 3 and the font, and like the template
            // chips it passes 384 as the flags argument.
            E.f0_2.c(selected, onFontClick, f_2.b(-716814155, new FontChipLabel(3, font), composer),
                  androidx.compose.ui.platform.a_2.a(base, "text_font_" + font.id), false, null, null, null, null,
                  null, null, null, composer, 384, 0);
         }
         composer.t();
         composer.s();
         // The size row holds a label, a minus button, the formatted value and a plus button,
         // centered vertically with 8 spacing. Both buttons are 40 square with zero content
         // padding.
         T.q_2 sizeRowModifier = androidx.compose.foundation.layout.c_2.d(base);
         T.h_2 centerVertically = T.b_2.r;
         float rowSpacing = 8;
         r.S_2 sizeRowPolicy = r.Q_2.a(r.k_2.g(rowSpacing), centerVertically, composer, 54);
         int sizeRowHash = H.d_2.G(composer);
         H.r0_2 sizeRowLocals = composer.z();
         T.q_2 sizeRowMaterialized = T.a_2.d(composer, sizeRowModifier);
         q0.n_2 sizeRowFactory = q0.i_2.a();
         if (!(composer.y() instanceof H.e_2)) {
            H.d_2.I();
            throw null;
         }
         composer.a0();
         if (composer.C()) {
            composer.m(sizeRowFactory);
         } else {
            composer.j0();
         }
         H.d_2.V(composer, q0.i_2.c(), sizeRowPolicy);
         H.d_2.V(composer, q0.i_2.e(), sizeRowLocals);
         q0.h_2 sizeRowSetHash = q0.i_2.b();
         if (composer.C() || !L1.j_2.a(composer.N(), sizeRowHash)) {
            A.k_2.n(sizeRowHash, composer, sizeRowHash, sizeRowSetHash);
         }
         H.d_2.V(composer, q0.i_2.d(), sizeRowMaterialized);
         // The row label takes r.T_2.a() as its modifier, as do the outline, shadow and band
         // labels and the rotation and center buttons.
         E.M1_2.b(f.e_2.P(2131362194, composer), r.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 0, 0, 131068);
         float noPadding = 0;
         r.M_2 sizeMinusPadding = androidx.compose.foundation.layout.a_2.a(noPadding);
         float buttonSize = 40;
         T.q_2 sizeMinusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(base, buttonSize),
               "text_size_minus");
         composer.X(-1806753791);
         boolean changedSizeMinus = composer.i(viewModel);
         Object sizeMinus = composer.N();
         if (changedSizeMinus || sizeMinus == empty) {
            // The minus and plus buttons each get their own TextDraftActionHandler, built with 3
            // and 4. No step or bound on settings.size is applied in this method.
            sizeMinus = new TextDraftActionHandler(viewModel, 3);
            composer.g0(sizeMinus);
         }
         K1.a_2 onSizeMinus = (K1.a_2) sizeMinus;
         composer.t();
         E.k1_2.e(onSizeMinus, sizeMinusModifier, false, null, null, null, null, sizeMinusPadding, null,
               TextPanelComposables.sizeMinusContent, composer, 817889328, 380);
         List colorOptions = TextPanelKt.colorOptions;
         Object[] sizeArgs = new Object[1];
         // Locale.US keeps a dot as the decimal separator whatever the device locale. %.1f rounds
         // to one decimal, so a size of 12.34 shows as 12.3.
         Locale locale = Locale.US;
         Object[] sizeFormatArgs = new Object[1];
         sizeFormatArgs[0] = settings.size;
         sizeArgs[0] = String.format(locale, "%.1f", Arrays.copyOf(sizeFormatArgs, 1));
         // The formatted size is the only element of the argument array given to f.e_2.Q with its
         // resource id, and the result is tagged text_size_value.
         E.M1_2.b(f.e_2.Q(2131362197, sizeArgs, composer), androidx.compose.ui.platform.a_2.a(base, "text_size_value"), 0L, 0L,
               null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
         r.M_2 sizePlusPadding = androidx.compose.foundation.layout.a_2.a(noPadding);
         T.q_2 sizePlusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(base, buttonSize),
               "text_size_plus");
         composer.X(-1806732000);
         boolean changedSizePlus = composer.i(viewModel);
         Object sizePlus = composer.N();
         if (changedSizePlus || sizePlus == empty) {
            sizePlus = new TextDraftActionHandler(viewModel, 4);
            composer.g0(sizePlus);
         }
         K1.a_2 onSizePlus = (K1.a_2) sizePlus;
         composer.t();
         E.k1_2.e(onSizePlus, sizePlusModifier, false, null, null, null, null, sizePlusPadding, null,
               TextPanelComposables.sizePlusContent, composer, 817889328, 380);
         composer.s();
         Object[] resultArgs = new Object[1];
         Object[] resultFormatArgs = new Object[1];
         TextLayoutResult sizeInfo = this.sizeInfo;
         resultFormatArgs[0] = sizeInfo.fittedSize;
         // fittedSize from the layout result is formatted the same way, so 9.96 shows as 10.0. It
         // appears below the size row, tagged text_size_result, in style l.
         resultArgs[0] = String.format(locale, "%.1f", Arrays.copyOf(resultFormatArgs, 1));
         String resultText = f.e_2.Q(2131362198, resultArgs, composer);
         H.a1_2 localTypography = E.V1_2.a;
         z0.H_2 resultStyle = ((E.U1_2) composer.l(localTypography)).l;
         E.M1_2.b(resultText, androidx.compose.ui.platform.a_2.a(base, "text_size_result"), 0L, 0L, null, null, null, 0L, null,
               null, 0L, 0, false, 0, 0, null, resultStyle, composer, 48, 0, 65532);
         // An untagged line in style m from the typography locals follows the result line.
         E.M1_2.b(f.e_2.P(2131362167, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               ((E.U1_2) composer.l(localTypography)).m, composer, 0, 0, 65534);
         T.q_2 colorRowModifier = f.e_2.C(androidx.compose.foundation.layout.c_2.d(base), f.e_2.L(composer));
         r.S_2 colorRowPolicy = r.Q_2.a(r.k_2.g(chipSpacing), top, composer, 6);
         int colorRowHash = H.d_2.G(composer);
         H.r0_2 colorRowLocals = composer.z();
         T.q_2 colorRowMaterialized = T.a_2.d(composer, colorRowModifier);
         q0.n_2 colorRowFactory = q0.i_2.a();
         if (!(composer.y() instanceof H.e_2)) {
            H.d_2.I();
            throw null;
         }
         composer.a0();
         if (composer.C()) {
            composer.m(colorRowFactory);
         } else {
            composer.j0();
         }
         H.d_2.V(composer, q0.i_2.c(), colorRowPolicy);
         H.d_2.V(composer, q0.i_2.e(), colorRowLocals);
         q0.h_2 colorRowSetHash = q0.i_2.b();
         if (composer.C() || !L1.j_2.a(composer.N(), colorRowHash)) {
            A.k_2.n(colorRowHash, composer, colorRowHash, colorRowSetHash);
         }
         H.d_2.V(composer, q0.i_2.d(), colorRowMaterialized);
         composer.X(-1806693602);
         // Color swatches iterate TextPanelKt.colorOptions, and the index is used only for the
         // tag: the third option is tagged text_color_2.
         Iterator colorIterator = TextPanelKt.colorOptions.iterator();
         int colorIndex = 0;
         int selectedColor;
         while (true) {
            boolean hasNext = colorIterator.hasNext();
            // selectedColor is read from settings on every pass, including the one that breaks. It
            // is therefore set after the loop even when colorOptions is empty, and the hex field
            // below depends on it.
            selectedColor = settings.color;
            if (!hasNext) {
               break;
            }
            Object next = colorIterator.next();
            int nextIndex = colorIndex + 1;
            // colorIndex starts at 0 and rises by one per option, so it turns negative only after
            // int overflow. In that case x1.l_2.T() is called and null is thrown.
            if (colorIndex < 0) {
               x1.l_2.T();
               throw null;
            }
            ColorOption option = (ColorOption) next;
            String label = f.e_2.P(option.labelRes, composer);
            // The swatch is 36 in size with the shape from w.e_2.b(). OR-ing 0xff000000 sets the
            // top byte to 0xff, so 0x00336699 becomes 0xff336699 before it is passed to a0.J_2.c.
            T.q_2 swatch = androidx.compose.foundation.a_2.b(N1.a_2.r(androidx.compose.foundation.layout.c_2.k(base, 36),
                  w.e_2.b()), a0.J_2.c(option.getColor() | 0xff000000));
            // the selected color gets a thicker border in the primary color
            float borderWidth = selectedColor == option.getColor() ? (float) 3 : 1;
            long borderColor;
            // Selection is an exact int comparison of settings.color with option.getColor(). A
            // stored 0x80FF0000 therefore does not match an option returning 0xFFFF0000.
            if (selectedColor == option.getColor()) {
               composer.X(366711555);
               borderColor = ((E.g0_2) composer.l(E.i0_2.a)).a;
               composer.t();
            } else {
               composer.X(366837539);
               borderColor = ((E.g0_2) composer.l(E.i0_2.a)).A_3;
               composer.t();
            }
            w.d_2 circle = w.e_2.b();
            a0.P_2 brush = new a0.P_2(borderColor);
            T.q_2 bordered = swatch.e(new BorderModifierNodeElement(borderWidth, brush, circle));
            composer.X(-2066368022);
            // Each swatch's click handler is a ColorPickAction built with the option and 1; the
            // band swatches use the same class built with 2.
            boolean changedColor = composer.i(viewModel) | composer.g(option);
            Object colorPick = composer.N();
            if (changedColor || colorPick == empty) {
               colorPick = new ColorPickAction(viewModel, option, 1);
               composer.g0(colorPick);
            }
            K1.a_2 onColorPick = (K1.a_2) colorPick;
            composer.t();
            // The click handler is added after the border. Then the semantics block from
            // ColorSemantics with the localized label is applied, and the tag comes last.
            T.q_2 clickable = androidx.compose.foundation.a_2.d(bordered, false, null, onColorPick, 7);
            composer.X(-2066365335);
            boolean changedLabel = composer.g(label);
            Object describe = composer.N();
            if (changedLabel || describe == empty) {
               // The semantics block is checked only against the label string. It is rebuilt when
               // the localized label changes, not when the selection does.
               describe = new ColorSemantics(label, 10);
               composer.g0(describe);
            }
            K1.c_2 semantics = (K1.c_2) describe;
            composer.t();
            // r.p_2.a receives only the modifier chain and the composer, so size, shape, fill,
            // border, click handling, semantics and tag all come from that chain.
            r.p_2.a(androidx.compose.ui.platform.a_2.a(x0.j_2.b(clickable, semantics), "text_color_" + colorIndex), composer, 0);
            colorIndex = nextIndex;
         }
         composer.t();
         composer.s();
         composer.X(1455397284);
         // The hex holder is created by H.d_2.O from ColorHex.format(selectedColor). It is
         // recreated when composer.e flags selectedColor as changed or the marker is returned, so
         // picking a swatch replaces the holder's value.
         boolean changedHex = composer.e(selectedColor);
         Object hexState = composer.N();
         if (changedHex || hexState == empty) {
            ColorHex hexFormat = ColorHex.INSTANCE;
            hexState = H.d_2.O(ColorHex.format(selectedColor));
            composer.g0(hexState);
         }
         H.f0_2 hexText = (H.f0_2) hexState;
         composer.t();
         String hex = invoke$lambda$8$lambda$1$lambda$0(hexText);
         T.q_2 hexModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(base), "text_hex");
         composer.X(1455405040);
         boolean changedHexInput = composer.g(hexText) | composer.i(viewModel);
         Object hexChange = composer.N();
         if (changedHexInput || hexChange == empty) {
            // HexInputHandler receives both the holder and the view model, built with 2. It is
            // rebuilt when either one is flagged as changed.
            hexChange = new HexInputHandler(2, hexText, viewModel);
            composer.g0(hexChange);
         }
         K1.c_2 onHexChange = (K1.c_2) hexChange;
         composer.t();
         // This field passes true, 0 and 0 in the argument positions where the text field passes
         // false, maxLines and 1.
         E.T0_2.a(hex, onHexChange, hexModifier, false, false, null, TextPanelComposables.hexLabel, null, null, null, null, null,
               null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
         T.q_2 outlineRowModifier = androidx.compose.foundation.layout.c_2.d(base);
         // The outline, shadow and band rows share spaceBetween with vertical centering, holding a
         // label and a switch each.
         r.b_2 spaceBetween = r.k_2.a;
         r.S_2 outlineRowPolicy = r.Q_2.a(spaceBetween, centerVertically, composer, 48);
         int outlineRowHash = H.d_2.G(composer);
         H.r0_2 outlineRowLocals = composer.z();
         T.q_2 outlineRowMaterialized = T.a_2.d(composer, outlineRowModifier);
         q0.n_2 outlineRowFactory = q0.i_2.a();
         if (!(composer.y() instanceof H.e_2)) {
            H.d_2.I();
            throw null;
         }
         composer.a0();
         if (composer.C()) {
            composer.m(outlineRowFactory);
         } else {
            composer.j0();
         }
         H.d_2.V(composer, q0.i_2.c(), outlineRowPolicy);
         H.d_2.V(composer, q0.i_2.e(), outlineRowLocals);
         q0.h_2 outlineRowSetHash = q0.i_2.b();
         if (composer.C() || !L1.j_2.a(composer.N(), outlineRowHash)) {
            A.k_2.n(outlineRowHash, composer, outlineRowHash, outlineRowSetHash);
         }
         H.d_2.V(composer, q0.i_2.d(), outlineRowMaterialized);
         E.M1_2.b(f.e_2.P(2131362182, composer), r.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 0, 0, 131068);
         TextOutline outline = settings.outline;
         // The switch state comes only from whether outline is null. Toggling goes through a
         // TextDraftValueHandler built with 20.
         boolean hasOutline = outline != null;
         composer.X(-1806609595);
         boolean changedOutlineToggle = composer.i(viewModel);
         Object outlineToggle = composer.N();
         if (changedOutlineToggle || outlineToggle == empty) {
            outlineToggle = new TextDraftValueHandler(viewModel, 20);
            composer.g0(outlineToggle);
         }
         K1.c_2 onOutlineToggle = (K1.c_2) outlineToggle;
         composer.t();
         androidx.compose.material3.a_2.a(hasOutline, onOutlineToggle, androidx.compose.ui.platform.a_2.a(base, "text_outline_switch"),
               null, false, null, null, composer, 384);
         composer.s();
         composer.X(1455442949);
         // outline was read once, before the switch, so the width row and the switch reflect the
         // same value during one pass. The width row appears only while outline is non-null.
         if (outline != null) {
            T.q_2 outlineWidthModifier = androidx.compose.foundation.layout.c_2.d(base);
            r.S_2 outlineWidthPolicy = r.Q_2.a(r.k_2.g(rowSpacing), centerVertically, composer, 54);
            int outlineWidthHash = H.d_2.G(composer);
            H.r0_2 outlineWidthLocals = composer.z();
            T.q_2 outlineWidthMaterialized = T.a_2.d(composer, outlineWidthModifier);
            q0.n_2 outlineWidthFactory = q0.i_2.a();
            if (!(composer.y() instanceof H.e_2)) {
               H.d_2.I();
               throw null;
            }
            composer.a0();
            if (composer.C()) {
               composer.m(outlineWidthFactory);
            } else {
               composer.j0();
            }
            H.d_2.V(composer, q0.i_2.c(), outlineWidthPolicy);
            H.d_2.V(composer, q0.i_2.e(), outlineWidthLocals);
            q0.h_2 outlineWidthSetHash = q0.i_2.b();
            if (composer.C() || !L1.j_2.a(composer.N(), outlineWidthHash)) {
               A.k_2.n(outlineWidthHash, composer, outlineWidthHash, outlineWidthSetHash);
            }
            H.d_2.V(composer, q0.i_2.d(), outlineWidthMaterialized);
            E.M1_2.b(f.e_2.P(2131362183, composer), r.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                  0, null, null, composer, 0, 0, 131068);
            r.M_2 outlineMinusPadding = androidx.compose.foundation.layout.a_2.a(noPadding);
            // The outline buttons are 36 square, smaller than the 40 size buttons, and use
            // handlers built with 5 and 6.
            float smallButtonSize = 36;
            T.q_2 outlineMinusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(base, smallButtonSize),
                  "text_outline_minus");
            composer.X(-2066296183);
            boolean changedOutlineMinus = composer.i(viewModel);
            Object outlineMinus = composer.N();
            if (changedOutlineMinus || outlineMinus == empty) {
               outlineMinus = new TextDraftActionHandler(viewModel, 5);
               composer.g0(outlineMinus);
            }
            K1.a_2 onOutlineMinus = (K1.a_2) outlineMinus;
            composer.t();
            E.k1_2.e(onOutlineMinus, outlineMinusModifier, false, null, null, null, null, outlineMinusPadding, null,
                  TextPanelComposables.outlineMinusContent, composer, 817889328, 380);
            // The width text comes from formatOutlineWidth inserted into a formatted resource,
            // whereas the size values above use %.1f with Locale.US directly.
            E.M1_2.b(f.e_2.Q(2131362124, new Object[]{TextPanelKt.formatOutlineWidth(outline.width)}, composer),
                  androidx.compose.ui.platform.a_2.a(base, "text_outline_value"), 0L, 0L, null, null, null, 0L,
                  null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            r.M_2 outlinePlusPadding = androidx.compose.foundation.layout.a_2.a(noPadding);
            T.q_2 outlinePlusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(base, smallButtonSize),
                  "text_outline_plus");
            composer.X(-2066271960);
            boolean changedOutlinePlus = composer.i(viewModel);
            Object outlinePlus = composer.N();
            if (changedOutlinePlus || outlinePlus == empty) {
               outlinePlus = new TextDraftActionHandler(viewModel, 6);
               composer.g0(outlinePlus);
            }
            K1.a_2 onOutlinePlus = (K1.a_2) outlinePlus;
            composer.t();
            E.k1_2.e(onOutlinePlus, outlinePlusModifier, false, null, null, null, null, outlinePlusPadding, null,
                  TextPanelComposables.outlinePlusContent, composer, 817889328, 380);
            composer.s();
         }
         composer.t();
         T.q_2 shadowRowModifier = androidx.compose.foundation.layout.c_2.d(base);
         r.S_2 shadowRowPolicy = r.Q_2.a(spaceBetween, centerVertically, composer, 48);
         int shadowRowHash = H.d_2.G(composer);
         H.r0_2 shadowRowLocals = composer.z();
         T.q_2 shadowRowMaterialized = T.a_2.d(composer, shadowRowModifier);
         q0.n_2 shadowRowFactory = q0.i_2.a();
         if (!(composer.y() instanceof H.e_2)) {
            H.d_2.I();
            throw null;
         }
         composer.a0();
         if (composer.C()) {
            composer.m(shadowRowFactory);
         } else {
            composer.j0();
         }
         H.d_2.V(composer, q0.i_2.c(), shadowRowPolicy);
         H.d_2.V(composer, q0.i_2.e(), shadowRowLocals);
         q0.h_2 shadowRowSetHash = q0.i_2.b();
         if (composer.C() || !L1.j_2.a(composer.N(), shadowRowHash)) {
            A.k_2.n(shadowRowHash, composer, shadowRowHash, shadowRowSetHash);
         }
         H.d_2.V(composer, q0.i_2.d(), shadowRowMaterialized);
         E.M1_2.b(f.e_2.P(2131362193, composer), r.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 0, 0, 131068);
         // Shadow has only a switch, set by whether settings.shadow is null and handled by a
         // TextDraftValueHandler built with 21. No further shadow controls follow.
         boolean hasShadow = settings.shadow != null;
         composer.X(-1806533372);
         boolean changedShadowToggle = composer.i(viewModel);
         Object shadowToggle = composer.N();
         if (changedShadowToggle || shadowToggle == empty) {
            shadowToggle = new TextDraftValueHandler(viewModel, 21);
            composer.g0(shadowToggle);
         }
         K1.c_2 onShadowToggle = (K1.c_2) shadowToggle;
         composer.t();
         androidx.compose.material3.a_2.a(hasShadow, onShadowToggle, androidx.compose.ui.platform.a_2.a(base, "text_shadow_switch"),
               null, false, null, null, composer, 384);
         composer.s();
         T.q_2 bandRowModifier = androidx.compose.foundation.layout.c_2.d(base);
         r.S_2 bandRowPolicy = r.Q_2.a(spaceBetween, centerVertically, composer, 48);
         int bandRowHash = H.d_2.G(composer);
         H.r0_2 bandRowLocals = composer.z();
         T.q_2 bandRowMaterialized = T.a_2.d(composer, bandRowModifier);
         q0.n_2 bandRowFactory = q0.i_2.a();
         if (!(composer.y() instanceof H.e_2)) {
            H.d_2.I();
            throw null;
         }
         composer.a0();
         if (composer.C()) {
            composer.m(bandRowFactory);
         } else {
            composer.j0();
         }
         H.d_2.V(composer, q0.i_2.c(), bandRowPolicy);
         H.d_2.V(composer, q0.i_2.e(), bandRowLocals);
         q0.h_2 bandRowSetHash = q0.i_2.b();
         if (composer.C() || !L1.j_2.a(composer.N(), bandRowHash)) {
            A.k_2.n(bandRowHash, composer, bandRowHash, bandRowSetHash);
         }
         H.d_2.V(composer, q0.i_2.d(), bandRowMaterialized);
         E.M1_2.b(f.e_2.P(2131362160, composer), r.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 0, 0, 131068);
         // band comes from the field rather than from settings, unlike outline and shadow. It
         // decides the switch, the state text and both extra rows.
         Decoration band = this.band;
         boolean hasBand = band != null;
         composer.X(-1806512606);
         boolean changedBandToggle = composer.i(viewModel);
         Object bandToggle = composer.N();
         if (changedBandToggle || bandToggle == empty) {
            // The band switch uses a TextDraftValueHandler built with 22, checked only against the
            // view model.
            bandToggle = new TextDraftValueHandler(viewModel, 22);
            composer.g0(bandToggle);
         }
         K1.c_2 onBandToggle = (K1.c_2) bandToggle;
         composer.t();
         androidx.compose.material3.a_2.a(hasBand, onBandToggle, androidx.compose.ui.platform.a_2.a(base, "text_band_switch"), null,
               false, null, null, composer, 384);
         composer.s();
         // The state line picks one of two strings by whether band is null. It is drawn in color s
         // from the color locals with style n.
         String bandState = f.e_2.P(band != null ? 2131362163 : 2131362162, composer);
         z0.H_2 bandStateStyle = ((E.U1_2) composer.l(E.V1_2.a)).n;
         long bandStateColor = ((E.g0_2) composer.l(E.i0_2.a)).s;
         E.M1_2.b(bandState, androidx.compose.ui.platform.a_2.a(base, "text_band_state"), bandStateColor, 0L, null, null, null, 0L, null,
               null, 0L, 0, false, 0, 0, null, bandStateStyle, composer, 48, 0, 65528);
         composer.X(1455559372);
         // The opacity row and the band color row are added only while band is non-null, and both
         // read band.alpha and band.color from this instance.
         if (band != null) {
            T.q_2 bandAlphaModifier = androidx.compose.foundation.layout.c_2.d(base);
            r.S_2 bandAlphaPolicy = r.Q_2.a(r.k_2.g(rowSpacing), centerVertically, composer, 54);
            int bandAlphaHash = H.d_2.G(composer);
            H.r0_2 bandAlphaLocals = composer.z();
            T.q_2 bandAlphaMaterialized = T.a_2.d(composer, bandAlphaModifier);
            q0.n_2 bandAlphaFactory = q0.i_2.a();
            if (!(composer.y() instanceof H.e_2)) {
               H.d_2.I();
               throw null;
            }
            composer.a0();
            if (composer.C()) {
               composer.m(bandAlphaFactory);
            } else {
               composer.j0();
            }
            H.d_2.V(composer, q0.i_2.c(), bandAlphaPolicy);
            H.d_2.V(composer, q0.i_2.e(), bandAlphaLocals);
            q0.h_2 bandAlphaSetHash = q0.i_2.b();
            if (composer.C() || !L1.j_2.a(composer.N(), bandAlphaHash)) {
               A.k_2.n(bandAlphaHash, composer, bandAlphaHash, bandAlphaSetHash);
            }
            H.d_2.V(composer, q0.i_2.d(), bandAlphaMaterialized);
            // Row order is label, minus, percentage, plus. The percentage shown is percentText of
            // band.alpha * 100 / 255, so 0 shows as 0 and 255 as 100.
            E.M1_2.b(f.e_2.P(2131362161, composer), r.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                  0, null, null, composer, 0, 0, 131068);
            r.M_2 alphaMinusPadding = androidx.compose.foundation.layout.a_2.a(noPadding);
            float smallButtonSize = 36;
            T.q_2 alphaMinusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(base, smallButtonSize),
                  "text_band_alpha_minus");
            composer.X(-2066181116);
            boolean changedAlphaMinus = composer.i(viewModel);
            Object alphaMinus = composer.N();
            if (changedAlphaMinus || alphaMinus == empty) {
               // The opacity buttons use handlers built with 7 and 8, and no bound on alpha is
               // applied in this method.
               alphaMinus = new TextDraftActionHandler(viewModel, 7);
               composer.g0(alphaMinus);
            }
            K1.a_2 onAlphaMinus = (K1.a_2) alphaMinus;
            composer.t();
            E.k1_2.e(onAlphaMinus, alphaMinusModifier, false, null, null, null, null, alphaMinusPadding, null,
                  TextPanelComposables.bandAlphaMinusContent, composer, 817889328, 380);
            // alpha is stored as 0..255 and shown as a percentage
            E.M1_2.b(TextPanelKt.percentText(band.alpha * 100 / 255, composer), androidx.compose.ui.platform.a_2.a(base, "text_band_alpha_value"),
                  0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            r.M_2 alphaPlusPadding = androidx.compose.foundation.layout.a_2.a(noPadding);
            T.q_2 alphaPlusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(base, smallButtonSize),
                  "text_band_alpha_plus");
            composer.X(-2066161213);
            boolean changedAlphaPlus = composer.i(viewModel);
            Object alphaPlus = composer.N();
            if (changedAlphaPlus || alphaPlus == empty) {
               alphaPlus = new TextDraftActionHandler(viewModel, 8);
               composer.g0(alphaPlus);
            }
            K1.a_2 onAlphaPlus = (K1.a_2) alphaPlus;
            composer.t();
            E.k1_2.e(onAlphaPlus, alphaPlusModifier, false, null, null, null, null, alphaPlusPadding, null,
                  TextPanelComposables.bandAlphaPlusContent, composer, 817889328, 380);
            composer.s();
            // The band color row uses top alignment and 8 spacing with swatches of 32, slightly
            // smaller than the 36 of the main color row.
            T.q_2 bandColorRowModifier = androidx.compose.foundation.layout.c_2.d(base);
            r.S_2 bandColorRowPolicy = r.Q_2.a(r.k_2.g(rowSpacing), top, composer, 6);
            int bandColorRowHash = H.d_2.G(composer);
            H.r0_2 bandColorRowLocals = composer.z();
            T.q_2 bandColorRowMaterialized = T.a_2.d(composer, bandColorRowModifier);
            q0.n_2 bandColorRowFactory = q0.i_2.a();
            if (!(composer.y() instanceof H.e_2)) {
               H.d_2.I();
               throw null;
            }
            composer.a0();
            if (composer.C()) {
               composer.m(bandColorRowFactory);
            } else {
               composer.j0();
            }
            H.d_2.V(composer, q0.i_2.c(), bandColorRowPolicy);
            H.d_2.V(composer, q0.i_2.e(), bandColorRowLocals);
            q0.h_2 bandColorRowSetHash = q0.i_2.b();
            if (composer.C() || !L1.j_2.a(composer.N(), bandColorRowHash)) {
               A.k_2.n(bandColorRowHash, composer, bandColorRowHash, bandColorRowSetHash);
            }
            H.d_2.V(composer, q0.i_2.d(), bandColorRowMaterialized);
            composer.X(-2066141739);
            // the band offers only the first six color options
            Iterator bandColorIterator = x1.k_2.n0(TextPanelKt.colorOptions, 6).iterator();
            int bandIndex = 0;
            while (bandColorIterator.hasNext()) {
               Object next = bandColorIterator.next();
               int nextBandIndex = bandIndex + 1;
               if (bandIndex < 0) {
                  x1.l_2.T();
                  throw null;
               }
               ColorOption bandOption = (ColorOption) next;
               T.q_2 bandSwatch = androidx.compose.foundation.a_2.b(N1.a_2.r(androidx.compose.foundation.layout.c_2.k(base,
                     32), w.e_2.b()), a0.J_2.c(bandOption.getColor() | 0xff000000));
               int optionColor = bandOption.getColor();
               // Only the border width marks the selected band color. The border color is A_3 for
               // every band swatch, whereas the main row also switches the border color.
               float bandBorderWidth = band.color == optionColor ? (float) 3 : 1;
               long bandBorderColor = ((E.g0_2) composer.l(E.i0_2.a)).A_3;
               w.d_2 bandCircle = w.e_2.b();
               a0.P_2 bandBrush = new a0.P_2(bandBorderColor);
               T.q_2 bandBordered = bandSwatch.e(new BorderModifierNodeElement(bandBorderWidth, bandBrush, bandCircle));
               composer.X(111703597);
               // Band picks use ColorPickAction built with 2. Each is tagged text_band_color_ plus
               // its index, so tags run from text_band_color_0 to at most text_band_color_5.
               boolean changedBandColor = composer.i(viewModel) | composer.g(bandOption);
               Object bandPick = composer.N();
               if (changedBandColor || bandPick == empty) {
                  bandPick = new ColorPickAction(viewModel, bandOption, 2);
                  composer.g0(bandPick);
               }
               K1.a_2 onBandPick = (K1.a_2) bandPick;
               composer.t();
               r.p_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(bandBordered, false, null, onBandPick,
                     7), "text_band_color_" + bandIndex), composer, 0);
               bandIndex = nextBandIndex;
            }
            composer.t();
            composer.s();
         }
         composer.t();
         T.q_2 actionRowModifier = androidx.compose.foundation.layout.c_2.d(base);
         r.S_2 actionRowPolicy = r.Q_2.a(r.k_2.g(rowSpacing), top, composer, 6);
         int actionRowHash = H.d_2.G(composer);
         H.r0_2 actionRowLocals = composer.z();
         T.q_2 actionRowMaterialized = T.a_2.d(composer, actionRowModifier);
         q0.n_2 actionRowFactory = q0.i_2.a();
         if (!(composer.y() instanceof H.e_2)) {
            H.d_2.I();
            throw null;
         }
         composer.a0();
         if (composer.C()) {
            composer.m(actionRowFactory);
         } else {
            composer.j0();
         }
         H.d_2.V(composer, q0.i_2.c(), actionRowPolicy);
         H.d_2.V(composer, q0.i_2.e(), actionRowLocals);
         q0.h_2 actionRowSetHash = q0.i_2.b();
         if (composer.C() || !L1.j_2.a(composer.N(), actionRowHash)) {
            A.k_2.n(actionRowHash, composer, actionRowHash, actionRowSetHash);
         }
         H.d_2.V(composer, q0.i_2.d(), actionRowMaterialized);
         composer.X(-1806387786);
         // The rotation buttons appear when there is no preset or the preset is not rotation
         // locked. They use handlers built with 9 and 10.
         if (preset == null || !preset.isRotationLocked()) {
            composer.X(-1806384860);
            boolean changedRotateLeft = composer.i(viewModel);
            Object rotateLeft = composer.N();
            if (changedRotateLeft || rotateLeft == empty) {
               rotateLeft = new TextDraftActionHandler(viewModel, 9);
               composer.g0(rotateLeft);
            }
            K1.a_2 onRotateLeft = (K1.a_2) rotateLeft;
            composer.t();
            E.k1_2.e(onRotateLeft, androidx.compose.ui.platform.a_2.a(r.T_2.a(), "text_rotate_left"), false, null, null,
                  null, null, null, null, TextPanelComposables.rotateLeftContent, composer, 805306368, 508);
            composer.X(-1806373213);
            boolean changedRotateRight = composer.i(viewModel);
            Object rotateRight = composer.N();
            if (changedRotateRight || rotateRight == empty) {
               rotateRight = new TextDraftActionHandler(viewModel, 10);
               composer.g0(rotateRight);
            }
            K1.a_2 onRotateRight = (K1.a_2) rotateRight;
            composer.t();
            E.k1_2.e(onRotateRight, androidx.compose.ui.platform.a_2.a(r.T_2.a(), "text_rotate_right"), false, null, null,
                  null, null, null, null, TextPanelComposables.rotateRightContent, composer, 805306368, 508);
         }
         composer.t();
         composer.X(-1806360961);
         boolean changedCenter = composer.i(viewModel);
         Object center = composer.N();
         if (changedCenter || center == empty) {
            // The center button is always shown and uses a handler built with 0. Cancel and apply
            // below use 1 and 2, and each is checked only against the view model.
            center = new TextDraftActionHandler(viewModel, 0);
            composer.g0(center);
         }
         K1.a_2 onCenter = (K1.a_2) center;
         composer.t();
         E.k1_2.e(onCenter, androidx.compose.ui.platform.a_2.a(r.T_2.a(), "text_center"), false, null, null, null, null,
               null, null, TextPanelComposables.centerContent, composer, 805306368, 508);
         composer.s();
         composer.X(1455693578);
         // hasText is the negation of T1.k_2.q0(settings.text). The warning block needs hasText
         // and readOnly false.
         boolean hasText = !T1.k_2.q0(settings.text);
         boolean readOnly = this.readOnly;
         if (hasText && !readOnly) {
            // The warning text is one of two strings chosen by sizeInfo.truncated and drawn in
            // color w. An untagged line in style l follows it.
            String warning = f.e_2.P(sizeInfo.truncated ? 2131362203 : 2131362184, composer);
            long warningColor = ((E.g0_2) composer.l(E.i0_2.a)).w;
            E.M1_2.b(warning, androidx.compose.ui.platform.a_2.a(base, "text_warning"), warningColor, 0L, null, null, null, 0L, null,
                  null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            E.M1_2.b(f.e_2.P(2131362185, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, ((E.U1_2) composer.l(E.V1_2.a)).l, composer, 0, 0, 65534);
         }
         composer.t();
         // Closes the scrolling column. The button row is then added to the root column, below the
         // scrolling area.
         composer.s();
         T.q_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.d(base);
         // The button row uses r.k_2.b as its arrangement instead of a fixed spacing.
         r.S_2 buttonRowPolicy = r.Q_2.a(r.k_2.b, top, composer, 6);
         int buttonRowHash = H.d_2.G(composer);
         H.r0_2 buttonRowLocals = composer.z();
         T.q_2 buttonRowMaterialized = T.a_2.d(composer, buttonRowModifier);
         q0.n_2 buttonRowFactory = q0.i_2.a();
         if (!(composer.y() instanceof H.e_2)) {
            H.d_2.I();
            throw null;
         }
         composer.a0();
         if (composer.C()) {
            composer.m(buttonRowFactory);
         } else {
            composer.j0();
         }
         H.d_2.V(composer, q0.i_2.c(), buttonRowPolicy);
         H.d_2.V(composer, q0.i_2.e(), buttonRowLocals);
         q0.h_2 buttonRowSetHash = q0.i_2.b();
         if (composer.C() || !L1.j_2.a(composer.N(), buttonRowHash)) {
            A.k_2.n(buttonRowHash, composer, buttonRowHash, buttonRowSetHash);
         }
         H.d_2.V(composer, q0.i_2.d(), buttonRowMaterialized);
         composer.X(1455721792);
         boolean changedCancel = composer.i(viewModel);
         Object cancel = composer.N();
         if (changedCancel || cancel == empty) {
            cancel = new TextDraftActionHandler(viewModel, 1);
            composer.g0(cancel);
         }
         K1.a_2 onCancel = (K1.a_2) cancel;
         composer.t();
         // Cancel is drawn with E.k1_2.f and apply with E.k1_2.b. Apply gets readOnly in the third
         // argument where cancel gets false.
         E.k1_2.f(onCancel, androidx.compose.ui.platform.a_2.a(base, "btn_text_cancel"), false, null, null, null, null,
               null, null, TextPanelComposables.cancelContent, composer, 805306416, 508);
         T.q_2 applyModifier = androidx.compose.ui.platform.a_2.a(base, "btn_text_apply");
         composer.X(1455729440);
         boolean changedApply = composer.i(viewModel);
         Object apply = composer.N();
         if (changedApply || apply == empty) {
            apply = new TextDraftActionHandler(viewModel, 2);
            composer.g0(apply);
         }
         K1.a_2 onApply = (K1.a_2) apply;
         composer.t();
         E.k1_2.b(onApply, applyModifier, readOnly, null, null, null, null, null, null, TextPanelComposables.applyContent,
               composer, 805306416, 504);
         composer.s();
         // Closes the root column opened at the start; all inner blocks were closed before it, in
         // reverse order of opening.
         composer.s();
         return;
      }
      // Reached when the low bits of changed are 2 and composer.D() is true.
      composer.S();
   }

   // kind 0 draws the panel body, 1 wraps it in a surface, any other value wraps that in the theme
   @Override
   public final Object h(Object composerArg, Object changedArg) {
      // changedArg must be a Number and composerArg an H.r_2. Each branch returns w1.n_2.a.
      switch (this.kind) {
         case 0: {
            H.r_2 composer = (H.r_2) composerArg;
            // Kind 0 forwards the unboxed flags straight to content, which applies its own skip
            // check.
            this.content(((Number) changedArg).intValue(), composer);
            return w1.n_2.a;
         }
         case 1: {
            H.r_2 composer = (H.r_2) composerArg;
            // Kind 1 and the default branch apply the same check here: low bits of 2 with
            // composer.D() true lead only to composer.S().
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
               composer.S();
            } else {
               // The surface gets shape d from the shape locals and elevation 6. Its modifier has
               // a height value of 0.92 times Configuration.screenHeightDp, so 800 gives 736.
               w.d_2 shape = ((E.x1_2) composer.l(E.y1_2.a)).d;
               float elevation = 6;
               T.q_2 panelModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(T.n_2.b,
                     1.0F),
                     ((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.92F);
               composer.X(-653917974);
               Object semantics = composer.N();
               // The ModelLambdas built with 11 is created only when composer.N() returns the
               // marker, with no change checks. This group is closed with composer.q(false) rather
               // than composer.t().
               if (semantics == H.m_2.a) {
                  semantics = new ModelLambdas(11);
                  composer.g0(semantics);
               }
               K1.c_2 semanticsBlock = (K1.c_2) semantics;
               composer.q(false);
               T.q_2 taggedModifier = androidx.compose.ui.platform.a_2.a(x0.j_2.a(panelModifier, false, semanticsBlock), "text_panel");
               FontCatalog catalog = this.options;
               Context context = this.context;
               // The surface content is a new kind-0 instance carrying every field across, so the
               // body sees the same inputs as this wrapper.
               E.D1_2.a(taggedModifier, shape, 0L, 0L, elevation, 0.0F, null,
                     f_2.b(-720584146, new TextPanelContent(this.state, this.settings, this.preset, this.viewModel, this.sizeInfo,
                           this.band, this.readOnly, this.preview, this.mask, this.bitmap, catalog, context, 0), composer),
                     composer, 12607488, 108);
            }
            return w1.n_2.a;
         }
         default: {
            H.r_2 composer = (H.r_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
               composer.S();
            } else {
               // uiMode & 0x30 isolates Configuration's night bits. Only UI_MODE_NIGHT_YES (0x20,
               // which is 32) gives true; UI_MODE_NIGHT_NO (0x10) and UI_MODE_NIGHT_UNDEFINED (0)
               // give false.
               boolean darkTheme = (((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32;
               FontCatalog catalog = this.options;
               Context context = this.context;
               // A kind-1 copy with the same fields is passed along with the night flag. When that
               // copy is invoked it takes the surface branch above.
               f.e_2.b(darkTheme, f_2.b(66940371, new TextPanelContent(this.state, this.settings, this.preset, this.viewModel,
                     this.sizeInfo, this.band, this.readOnly, this.preview, this.mask, this.bitmap, catalog, context, 1),
                     composer), composer, 48, 0);
            }
            return w1.n_2.a;
         }
      }
   }
}
