/*
 * Draws the color editing panel, with the variant field choosing which body f runs. Any variant
 * other than 0 builds the outer surface, passing 6 as elevation and a cached semantics block. It
 * then hands in, as that surface's content, a new instance of this class with variant 0 and the
 * same fields. Variant 0 lays out a column with a title, a preview box, rows of preset swatches,
 * hex and text fields, a copies counter, and cancel and commit buttons. Every shown value is read
 * from the ColorDraft in state, and edits go out only through the callback fields, never by
 * writing to the draft here.
 */
package app.ui;

import app.teldemex.R;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;

import app.teldemex.model.LayoutOptions;
import app.teldemex.model.ShapeDef;

import app.teldemex.importer.UiAction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPanelContent implements N1.e_2 {
    /**
     * Chooses the body in f: 0 draws the column content, and any other value draws the outer panel
     * that embeds a variant-0 copy.
     */
    public final int variant;
    public final ColorDraft state;
    public final N1.c_2 onHexChange;
    public final N1.c_2 onTextChange;
    public final ShapeDef shape;
    /**
     * Given to each CanvasDrawer, and also one of the three inputs whose change causes the drawer
     * to be rebuilt.
     */
    public final long canvasColor;
    public final N1.c_2 onSwatchSelected;
    public final N1.c_2 onCopiesChange;
    public final N1.a_2 onCancel;
    public final N1.a_2 onCommit;

    public ColorPanelContent(ColorDraft state, N1.c_2 onHexChange, N1.c_2 onTextChange, ShapeDef shape, long canvasColor,
            N1.c_2 onSwatchSelected, N1.c_2 onCopiesChange, N1.a_2 onCancel, N1.a_2 onCommit, int variant) {
        this.variant = variant;
        this.state = state;
        this.onHexChange = onHexChange;
        this.onTextChange = onTextChange;
        this.shape = shape;
        this.canvasColor = canvasColor;
        this.onSwatchSelected = onSwatchSelected;
        this.onCopiesChange = onCopiesChange;
        this.onCancel = onCancel;
        this.onCommit = onCommit;
    }

    /**
     * Both branches treat o as the composer and o1 as an int flag word, and both return
     * Unit.INSTANCE.
     */
    @Override
    public final Object f(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    H.p_2 composer = (H.p_2) o;
                    // The body runs unless the low two bits of o1 equal 2 and composer.B() is
                    // true; in that case only composer.P() runs. For example, o1 = 6 has low bits
                    // 2, so it is skipped when B() agrees, while o1 = 7 has low bits 3 and is
                    // always drawn.
                    if ((((Number) o1).intValue() & 3) != 2 || !composer.B()) {
                        T.m_2 modifier = T.m_2.a;
                        // The column modifier receives 16 and 0.9 times the current
                        // configuration's screenHeightDp, so an 800 dp tall screen gives 720.0.
                        // The result then goes through Q1.a_2.R together with Q1.a_2.G(composer).
                        T.p_2 columnModifier = Q1.a_2.R(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.h(modifier,
                                16), 0.0F,
                                ((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.9F, 1),
                                Q1.a_2.G(composer));
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = r.s_2.a(r.j_2.g(12), T.b_2.p, composer, 6);
                        int columnKeyHash = composer.P_3;
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
                        T.p_2 columnMaterialized = T.a_2.c(composer, columnModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = q0.j_2.b;
                        // Each layout node in this method follows the same sequence. First
                        // composer.X runs, then composer.l with the node factory when composer.O
                        // is true, or composer.g0 otherwise. The policy, locals, key hash and
                        // modifier setters follow in that order. The key hash is written only when
                        // composer.O is true or composer.K() no longer equals it.
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        kotlin.jvm.functions.Function2 setPolicy = q0.j_2.f;
                        H.d_2.R(composer, setPolicy, columnPolicy);
                        kotlin.jvm.functions.Function2 setLocals = q0.j_2.e;
                        H.d_2.R(composer, setLocals, columnLocals);
                        kotlin.jvm.functions.Function2 setKeyHash = q0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                            A.k_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = q0.j_2.d;
                        H.d_2.R(composer, setModifier, columnMaterialized);
                        ColorDraft panelState = this.state;
                        // The first string resource is used when editingIndex is zero or more, and
                        // the second for any negative editingIndex.
                        String title = q.g_2.y(panelState.editingIndex >= 0 ? R.string.color_panel_edit_title : R.string.color_panel_new_title, composer);
                        H.W0_2 typographyLocal = E.o2.a;
                        androidx.compose.ui.text.TextStyle titleStyle = ((E.n2) composer.k(typographyLocal)).g;
                        E.f2_2.b(title, androidx.compose.ui.platform.a_2.a(modifier, "color_panel_title"), 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
                        // The preview box is tagged color_panel_preview. It takes 1.0F and 140 as
                        // size arguments, plus color field r and shape field c read through
                        // composer.k.
                        T.p_2 previewModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), 140, 0.0F, 2), ((E.c0_2) composer.k(E.e0_2.a)).r, ((E.s1_2) composer.k(E.t1_2.a)).c),
                                "color_panel_preview");
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = r.o_2.e(T.b_2.h, false);
                        int boxKeyHash = composer.P_3;
                        androidx.compose.runtime.CompositionLocalMap boxLocals = composer.m();
                        T.p_2 boxMaterialized = T.a_2.c(composer, previewModifier);
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        H.d_2.R(composer, setPolicy, boxPolicy);
                        H.d_2.R(composer, setLocals, boxLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                            A.k_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        H.d_2.R(composer, setModifier, boxMaterialized);
                        // From here on, each composer.U is closed by a later composer.p(false),
                        // and each node opened with composer.X is closed by a composer.p(true).
                        // This U closes at the composer.p(false) after the null check, and the
                        // composer.p(true) after it closes the preview box.
                        composer.U(1127889811);
                        H.V_2 emptyValue = H.l_2.a;
                        ShapeDef panelShape = shape;
                        // With a null shape the preview box is still emitted but left empty,
                        // because no canvas is added inside it.
                        if (panelShape != null) {
                            T.p_2 canvasModifier = androidx.compose.foundation.layout.c_2.l(modifier, 130);
                            composer.U(1127892114);
                            // The non-short-circuit | makes all three change checks run on every
                            // pass. The CanvasDrawer is rebuilt and stored with composer.d0 when
                            // the shape, the draft or the color changed, or when composer.K()
                            // returns the empty marker H.l_2.a. Otherwise the stored drawer is
                            // reused.
                            boolean shapeChanged = composer.f(panelShape) | composer.f(panelState);
                            long color = canvasColor;
                            boolean changed = shapeChanged | composer.e(color);
                            Object drawer = composer.K();
                            if (changed || drawer == emptyValue) {
                                drawer = new CanvasDrawer(panelShape, panelState, color);
                                composer.d0(drawer);
                            }
                            N1.c_2 onDraw = (N1.c_2) drawer;
                            composer.p(false);
                            a.a_2.b(canvasModifier, onDraw, composer, 6);
                        }
                        composer.p(false);
                        composer.p(true);
                        E.f2_2.b(q.g_2.y(R.string.color_presets, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((E.n2) composer.k(typographyLocal)).m, composer, 0, 0, 65534);
                        composer.U(560187349);
                        // Preset swatches are laid out six per row.
                        Iterator rows = CollectionsKt.chunked(AboutKt.swatchPresets, 6).iterator();
                        androidx.compose.ui.Alignment.Vertical rowAlignment;
                        // rowAlignment is assigned before the hasNext check, so it holds T.b_2.m
                        // even when swatchPresets is empty. The actions row near the end reuses
                        // that value.
                        while (true) {
                            boolean hasNext = rows.hasNext();
                            rowAlignment = T.b_2.m;
                            if (!hasNext) {
                                break;
                            }
                            // chunked keeps a shorter final chunk, so 14 presets would give rows
                            // of 6, 6 and 2, and each row becomes its own node.
                            Iterable row = (List) rows.next();
                            T.p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.f, rowAlignment, composer, 6);
                            int rowKeyHash = composer.P_3;
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
                            T.p_2 rowMaterialized = T.a_2.c(composer, rowModifier);
                            kotlin.jvm.functions.Function0 rowNodeFactory = q0.j_2.b;
                            composer.X();
                            if (composer.O) {
                                composer.l(rowNodeFactory);
                            } else {
                                composer.g0();
                            }
                            H.d_2.R(composer, q0.j_2.f, rowPolicy);
                            H.d_2.R(composer, q0.j_2.e, rowLocals);
                            kotlin.jvm.functions.Function2 rowSetKeyHash = q0.j_2.g;
                            if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                                A.k_2.q(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            H.d_2.R(composer, q0.j_2.d, rowMaterialized);
                            composer.U(258885459);
                            for (Swatch swatch : (Iterable<Swatch>) row) {
                                // The index is the position in the full preset list, not within
                                // the row, and indexOf gives the first equal entry. For example,
                                // the second swatch of the second row gets the tag panel_color_7.
                                int index = AboutKt.swatchPresets.indexOf(swatch);
                                int selected;
                                // A swatch counts as selected only when its rgb equals the draft's
                                // rgb exactly. More than one swatch is marked if presets share an
                                // rgb value, and none is marked for a custom color.
                                if (swatch.rgb == panelState.rgb) {
                                    selected = 1;
                                } else {
                                    selected = 0;
                                }
                                String swatchName = q.g_2.y(swatch.nameRes, composer);
                                T.p_2 sizedModifier = androidx.compose.foundation.layout.c_2.l(modifier, 40);
                                androidx.compose.ui.graphics.Shape circle = w.e_2.a;
                                // The fill color ORs in 0xff000000, which sets the top byte, so an
                                // rgb of 0x336699 is drawn from 0xff336699 whatever its top byte
                                // held.
                                T.p_2 swatchModifier = androidx.compose.foundation.a_2.a(n1.k_2.t(sizedModifier, circle),
                                        a0.J_2.c(swatch.rgb | 0xff000000), a0.J_2.a_3);
                                // Selected swatches get a border width of 3 and color field a, and
                                // the rest get width 1 and color field A_3. Each of the two reads
                                // is bracketed by its own composer.U and composer.p(false).
                                float borderWidth = selected != 0 ? (float) 3 : 1;
                                long borderColor;
                                if (selected != 0) {
                                    composer.U(-2111875996);
                                    borderColor = ((E.c0_2) composer.k(E.e0_2.a)).a;
                                    composer.p(false);
                                } else {
                                    composer.U(-2111750012);
                                    borderColor = ((E.c0_2) composer.k(E.e0_2.a)).A_3;
                                    composer.p(false);
                                }
                                T.p_2 borderedModifier = T.p_2.w(bridge.MaterialBridge.border(swatchModifier, borderWidth, borderColor,
                                        circle));
                                composer.U(-2007775140);
                                N1.c_2 onSelect = onSwatchSelected;
                                // The click action is a UiAction with code 12 that holds
                                // onSwatchSelected and this swatch. It is rebuilt only when either
                                // of them changes or nothing is stored yet.
                                boolean selectChanged = composer.f(onSelect) | composer.f(swatch);
                                Object onClickValue = composer.K();
                                if (selectChanged || onClickValue == emptyValue) {
                                    onClickValue = new UiAction(12, onSelect, swatch);
                                    composer.d0(onClickValue);
                                }
                                Function0 onClick = (Function0) onClickValue;
                                composer.p(false);
                                T.p_2 clickableModifier = androidx.compose.foundation.a_2.d(borderedModifier, false, null, onClick, 7);
                                composer.U(-2007772862);
                                // The semantics block is keyed only on the resolved swatch name
                                // string, and is rebuilt as SemanticsLambda code 13 when that
                                // string differs.
                                boolean nameChanged = composer.f(swatchName);
                                Object semanticsValue = composer.K();
                                if (nameChanged || semanticsValue == emptyValue) {
                                    semanticsValue = new SemanticsLambda(13, swatchName);
                                    composer.d0(semanticsValue);
                                }
                                N1.c_2 semanticsBlock = (N1.c_2) semanticsValue;
                                composer.p(false);
                                // Each swatch is a box whose modifier chain carries size 40, the
                                // colored background, the border, the click action, the semantics
                                // block and the tag panel_color_ plus its index.
                                r.o_2.a(androidx.compose.ui.platform.a_2.a(x0.j_2.a(clickableModifier, false, semanticsBlock),
                                        "panel_color_" + index), composer, 0);
                            }
                            composer.p(false);
                            composer.p(true);
                        }
                        composer.p(false);
                        T.p_2 hexModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), "color_panel_hex");
                        // The hex field shows hexDraft rather than rgb, and sends each edit
                        // through onHexChange. The draft itself is not changed here.
                        P.a_2 hexLabel = ComposableSingletons.cachedLambda13;
                        // The same hexError flag drives both the field's error state and the
                        // message below, so the two always agree.
                        E.N0.a(panelState.hexDraft, onHexChange, hexModifier, false, null, hexLabel, null, panelState.hexError, null, null, null, true, 0, 0, null, null, composer,
                                1573248, 12582912, 8249272);
                        composer.U(560255852);
                        // The error text is emitted only while hexError is true, so the layout
                        // gains one line when the hex input is invalid.
                        if (panelState.hexError) {
                            String hexError = q.g_2.y(R.string.bad_hex_color, composer);
                            long errorColor = ((E.c0_2) composer.k(E.e0_2.a)).w;
                            E.f2_2.b(hexError, androidx.compose.ui.platform.a_2.a(modifier, "color_panel_hex_error"), errorColor, 0L, null,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                        }
                        composer.p(false);
                        T.p_2 textModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), "color_panel_text");
                        P.a_2 textLabel = ComposableSingletons.cachedLambda14;
                        P.a_2 textPlaceholder = ComposableSingletons.cachedLambda15;
                        // The text field's error argument is fixed to false, so only the hex input
                        // can show an error state. It shows panelState.text and reports edits
                        // through onTextChange.
                        E.N0.a(panelState.text, onTextChange, textModifier, false, null, textLabel, textPlaceholder, false, null, null, null, true, 0, 0, null, null, composer,
                                14156160, 12582912, 8257336);
                        T.p_2 copiesRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        androidx.compose.ui.Alignment.Vertical verticalCenter = T.b_2.n;
                        // The copies row spaces its children by 8 and centers them vertically with
                        // T.b_2.n. It holds a label, a minus button, the count and a plus button,
                        // in that order.
                        androidx.compose.ui.layout.MeasurePolicy copiesPolicy = r.b0_2.b(r.j_2.g(8), verticalCenter, composer, 54);
                        int copiesKeyHash = composer.P_3;
                        androidx.compose.runtime.CompositionLocalMap copiesLocals = composer.m();
                        T.p_2 copiesMaterialized = T.a_2.c(composer, copiesRowModifier);
                        kotlin.jvm.functions.Function0 footerNodeFactory = q0.j_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(footerNodeFactory);
                        } else {
                            composer.g0();
                        }
                        kotlin.jvm.functions.Function2 footerSetPolicy = q0.j_2.f;
                        H.d_2.R(composer, footerSetPolicy, copiesPolicy);
                        kotlin.jvm.functions.Function2 footerSetLocals = q0.j_2.e;
                        H.d_2.R(composer, footerSetLocals, copiesLocals);
                        kotlin.jvm.functions.Function2 footerSetKeyHash = q0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), copiesKeyHash)) {
                            A.k_2.q(copiesKeyHash, composer, copiesKeyHash, footerSetKeyHash);
                        }
                        kotlin.jvm.functions.Function2 footerSetModifier = q0.j_2.d;
                        H.d_2.R(composer, footerSetModifier, copiesMaterialized);
                        E.f2_2.b(q.g_2.y(R.string.copies, composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131068);
                        float noPadding = 0;
                        // Both counter buttons get zero padding on all four sides and a size of
                        // 40, and they are tagged color_panel_copies_minus and
                        // color_panel_copies_plus.
                        androidx.compose.foundation.layout.PaddingValues minusPadding = bridge.AboutBridge.paddingValues(noPadding, noPadding,
                                noPadding, noPadding);
                        float buttonSize = 40;
                        T.p_2 minusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.l(modifier, buttonSize),
                                "color_panel_copies_minus");
                        composer.U(1128047127);
                        N1.c_2 onCopies = this.onCopiesChange;
                        boolean minusChanged = composer.f(onCopies);
                        Object minusValue = composer.K();
                        if (minusChanged || minusValue == emptyValue) {
                            // Minus and plus wrap the same onCopiesChange, and the second
                            // PresetTemplateAction argument tells them apart: 0 for minus, 1 for
                            // plus. Each is rebuilt only when onCopiesChange changes or nothing is
                            // stored yet.
                            minusValue = new PresetTemplateAction(onCopies, 0);
                            composer.d0(minusValue);
                        }
                        N1.a_2 onMinus = (N1.a_2) minusValue;
                        composer.p(false);
                        E.e1_2.e(onMinus, minusModifier, false, null, null, null, minusPadding, ComposableSingletons.cachedLambda16, composer, 817889328, 380);
                        // The count between the buttons is panelState.copies passed through
                        // AboutKt.formatNumber, so what it shows changes only with the draft's
                        // copies value.
                        E.f2_2.b(AboutKt.formatNumber(panelState.copies, composer), androidx.compose.ui.platform.a_2.a(modifier, "color_panel_copies_value"),
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                        androidx.compose.foundation.layout.PaddingValues plusPadding = bridge.AboutBridge.paddingValues(noPadding, noPadding,
                                noPadding, noPadding);
                        T.p_2 plusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.l(modifier, buttonSize),
                                "color_panel_copies_plus");
                        composer.U(1128063638);
                        boolean plusChanged = composer.f(onCopies);
                        Object plusValue = composer.K();
                        if (plusChanged || plusValue == emptyValue) {
                            plusValue = new PresetTemplateAction(onCopies, 1);
                            composer.d0(plusValue);
                        }
                        N1.a_2 onPlus = (N1.a_2) plusValue;
                        composer.p(false);
                        E.e1_2.e(onPlus, plusModifier, false, null, null, null, plusPadding, ComposableSingletons.cachedLambda17, composer, 817889328, 380);
                        // Closes the copies row before the actions row opens, so the two rows sit
                        // side by side as children of the column.
                        composer.p(true);
                        T.p_2 actionsModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        // The actions row reuses rowAlignment from the swatch loop and arranges
                        // its two buttons with r.j_2.b.
                        androidx.compose.ui.layout.MeasurePolicy actionsPolicy = r.b0_2.b(r.j_2.b, rowAlignment, composer, 6);
                        int actionsKeyHash = composer.P_3;
                        androidx.compose.runtime.CompositionLocalMap actionsLocals = composer.m();
                        T.p_2 actionsMaterialized = T.a_2.c(composer, actionsModifier);
                        composer.X();
                        if (composer.O) {
                            composer.l(footerNodeFactory);
                        } else {
                            composer.g0();
                        }
                        H.d_2.R(composer, footerSetPolicy, actionsPolicy);
                        H.d_2.R(composer, footerSetLocals, actionsLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), actionsKeyHash)) {
                            A.k_2.q(actionsKeyHash, composer, actionsKeyHash, footerSetKeyHash);
                        }
                        H.d_2.R(composer, footerSetModifier, actionsMaterialized);
                        T.p_2 cancelModifier = androidx.compose.ui.platform.a_2.a(modifier, "btn_color_cancel");
                        P.a_2 cancelLabel = ComposableSingletons.cachedLambda18;
                        // onCancel is passed straight to the cancel button. The commit label below
                        // is built from panelState through TeldemexControlsContent, so it is
                        // recreated with the current draft on each pass.
                        E.e1_2.f(this.onCancel, cancelModifier, false, null, null, null, cancelLabel, composer, 805306416, 508);
                        T.p_2 commitModifier = androidx.compose.ui.platform.a_2.a(modifier, "btn_color_commit");
                        P.a_2 commitLabel = P.f_2.b(646022659, new TeldemexControlsContent(0, panelState), composer);
                        E.e1_2.b(onCommit, commitModifier, false, null, null, null, null, null, commitLabel, composer, 805306416, 508);
                        composer.p(true);
                        // The last two closing calls end the actions row and then the outer column
                        // opened at the start of this branch.
                        composer.p(true);
                    } else {
                        composer.P();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    H.p_2 composer = (H.p_2) o;
                    // Uses the same skip rule as variant 0, written with the condition inverted.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        androidx.compose.ui.graphics.Shape panelShape = ((E.s1_2) composer.k(E.t1_2.a)).d;
                        float elevation = 6;
                        T.m_2 modifier = T.m_2.a;
                        composer.U(1448132009);
                        // The semantics block LayoutOptions(14) has no change inputs, so it is
                        // created only when composer.K() returns the empty marker and is reused
                        // after that.
                        Object semanticsValue = composer.K();
                        if (semanticsValue == H.l_2.a) {
                            semanticsValue = new LayoutOptions(14);
                            composer.d0(semanticsValue);
                        }
                        N1.c_2 semanticsBlock = (N1.c_2) semanticsValue;
                        composer.p(false);
                        T.p_2 panelModifier = androidx.compose.ui.platform.a_2.a(x0.j_2.a(modifier, false, semanticsBlock), "color_panel");
                        N1.a_2 cancel = this.onCancel;
                        N1.a_2 commit = onCommit;
                        // The content is a new ColorPanelContent with variant 0 carrying all the
                        // same fields. This branch therefore only supplies the outer panel around
                        // it, tagged color_panel, with shape field d and elevation 6.
                        E.V1_2.a(panelModifier, panelShape, 0L, 0L, elevation, 0.0F,
                                P.f_2.b(309784642, new ColorPanelContent(this.state, onHexChange, onTextChange, shape, canvasColor, onSwatchSelected, this.onCopiesChange, cancel, commit, 0), composer), composer, 12607488,
                                108);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
