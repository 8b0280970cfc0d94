/*
 * Renders a color-editing panel as one composable lambda with two behaviors chosen by caseIndex.
 * The default case wraps the panel in an elevated surface tagged "color_panel" and passes a fresh
 * copy of this object with caseIndex 0 as its content. Case 0 lays out a column: a title, a
 * preview box, six-per-row color swatches, a hex field with optional error text, a text field, a
 * copies stepper and cancel/commit buttons. Every input comes from the ColorDraft and the
 * callbacks held in the fields. Edits go back out only through those callbacks, so the panel
 * redraws from whatever new draft the caller supplies.
 */
package app.teldemex.actions;

import P.f_2;

import android.content.res.Configuration;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.template.Shape;
import app.template.TemplateCallbacks;

import java.util.Iterator;
import java.util.List;

import q0.j_2;

/**
 * Both lambda cases share one class, and caseIndex picks which body h runs. Instances with
 * caseIndex 0 are normally made by the default case, which copies every other field unchanged.
 */
public final class ColorPanelContent implements K1.e_2 {
    /**
     * 0 selects the column body; any other value selects the surface wrapper.
     */
    public final int caseIndex;
    /**
     * The draft being edited; it drives the title choice, swatch selection, field texts, hex error
     * display and the copies count.
     */
    public final ColorDraft panelState;
    public final K1.c_2 onHexChange;
    public final K1.c_2 onTextChange;
    /**
     * Optional; when null, the preview box stays empty and no drawing block is created.
     */
    public final Shape initialColor;
    /**
     * Passed to DrawPageClip together with initialColor and the draft, and part of the check that
     * decides when that block is rebuilt.
     */
    public final long colorValue;
    public final K1.c_2 onSwatchSelect;
    public final K1.c_2 onCopiesChange;
    public final K1.a_2 onCancel;
    public final K1.a_2 onCommit;

    /**
     * caseIndex is the last parameter, unlike the field order; callers must pass 0 or another
     * value deliberately.
     */
    public ColorPanelContent(ColorDraft panelState, K1.c_2 onHexChange, K1.c_2 onTextChange, Shape initialColor, long colorValue, K1.c_2 onSwatchSelect, K1.c_2 onCopiesChange, K1.a_2 onCancel, K1.a_2 onCommit, int caseIndex) {
        this.caseIndex = caseIndex;
        this.panelState = panelState;
        this.onHexChange = onHexChange;
        this.onTextChange = onTextChange;
        this.initialColor = initialColor;
        this.colorValue = colorValue;
        this.onSwatchSelect = onSwatchSelect;
        this.onCopiesChange = onCopiesChange;
        this.onCancel = onCancel;
        this.onCommit = onCommit;
    }

    /**
     * The first argument is cast to the composer and the second to a Number whose low two bits are
     * tested. Both cases return w1.n_2.a.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        ColorDraft colorDraft = this.panelState;
        switch (caseIndex) {
            case 0:
                {
                    H.r_2 composer = (H.r_2) obj;
                    // Skip when the composer reports nothing has changed
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                        T.n_2 base = T.n_2.b;
                        // The column is padded by 16 and capped at 90 percent of the screen height
                        // in dp, so an 800 dp tall screen gives a 720 dp maximum.
                        T.q_2 columnModifier = f.e_2.R(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.i(base,
                                16), 0.0F,
                                ((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.9F, 1),
                                f.e_2.L(composer));
                        // Children of the column get a spacing of 12 between them.
                        r.v_2 columnPolicy = r.t_2.a(r.k_2.g(12), T.b_2.t, composer, 6);
                        int columnHash = composer.P_3;
                        H.r0_2 columnLocals = composer.n();
                        T.q_2 columnMaterialized = T.a_2.d(composer, columnModifier);
                        j_2.f_3.getClass();
                        q0.n_2 nodeFactory = q0.i_2.b;
                        // Computed once and checked again before every node below; if it is false,
                        // H.d_2.I() runs and, should it return, throw null raises a
                        // NullPointerException.
                        boolean validApplier = composer.a instanceof H.e_2;
                        if (!validApplier) {
                            H.d_2.I();
                            throw null;
                        }
                        // The same node sequence repeats for the preview box, each swatch row, the
                        // copies row and the button row. The composer.O branch chooses between
                        // m(factory) and j0(), then the measure policy, locals, hash and modifier
                        // are set in that order.
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        q0.h_2 setMeasurePolicy = q0.i_2.e;
                        H.d_2.V(composer, setMeasurePolicy, columnPolicy);
                        q0.h_2 setLocals = q0.i_2.d;
                        H.d_2.V(composer, setLocals, columnLocals);
                        q0.h_2 setHash = q0.i_2.f;
                        // The hash is written only when composer.O is set or L1.j_2.a reports that
                        // the stored value differs from columnHash.
                        if (composer.O || !L1.j_2.a(composer.N(), columnHash)) {
                            A.k_2.n(columnHash, composer, columnHash, setHash);
                        }
                        q0.h_2 setModifier = q0.i_2.c;
                        H.d_2.V(composer, setModifier, columnMaterialized);
                        // A non-negative editIndex picks the first string resource for the title;
                        // a value such as -1 picks the second.
                        int titleRes = colorDraft.editIndex >= 0 ? 2131361865 : 2131361867;
                        String title = f.e_2.P(titleRes, composer);
                        H.a1_2 typographyLocal = E.V1_2.a;
                        z0.H_2 titleStyle = ((E.U1_2) composer.l(typographyLocal)).g;
                        E.M1_2.b(title, androidx.compose.ui.platform.a_2.a(base, "color_panel_title"), 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
                        // The preview fills the width and is 140 tall, with a background color and
                        // shape read from composition locals.
                        T.q_2 previewModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(base,
                                1.0F), 140, 0.0F, 2), ((E.g0_2) composer.l(E.i0_2.a)).r, ((E.x1_2) composer.l(E.y1_2.a)).c),
                                "color_panel_preview");
                        o0.H_2 boxPolicy = r.p_2.e(T.b_2.l, false);
                        int boxHash = composer.P_3;
                        H.r0_2 boxLocals = composer.n();
                        T.q_2 boxMaterialized = T.a_2.d(composer, previewModifier);
                        if (!validApplier) {
                            H.d_2.I();
                            throw null;
                        }
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        H.d_2.V(composer, setMeasurePolicy, boxPolicy);
                        H.d_2.V(composer, setLocals, boxLocals);
                        if (composer.O || !L1.j_2.a(composer.N(), boxHash)) {
                            A.k_2.n(boxHash, composer, boxHash, setHash);
                        }
                        H.d_2.V(composer, setModifier, boxMaterialized);
                        // Every X(key) group opened in this method is closed by a q(false) before
                        // its enclosing node's q(true). Any new branch must keep that pairing.
                        composer.X(1127809651);
                        H.Z_2 empty = H.m_2.a;
                        Shape shape = this.initialColor;
                        if (shape != null) {
                            T.q_2 canvasModifier = androidx.compose.foundation.layout.c_2.k(base, 130);
                            composer.X(1127811954);
                            // The cached drawing block from N() is replaced whenever any g/f
                            // result is true or the slot still holds the H.m_2.a sentinel.
                            // Changing the shape, the draft or the color value therefore builds a
                            // new DrawPageClip.
                            boolean changed = composer.g(shape) | composer.g(colorDraft);
                            // Shadows the field of the same name with an identical value.
                            long colorValue = this.colorValue;
                            boolean changedValue = changed | composer.f(colorValue);
                            Object drawBlock = composer.N();
                            if (changedValue || drawBlock == empty) {
                                drawBlock = new DrawPageClip(shape, colorDraft, colorValue);
                                composer.g0(drawBlock);
                            }
                            K1.c_2 onDraw = (K1.c_2) drawBlock;
                            composer.q(false);
                            // The 130-square drawing area sits inside the 140-tall preview box.
                            f.e_2.a(canvasModifier, onDraw, composer, 6);
                        }
                        composer.q(false);
                        composer.q(true);
                        E.M1_2.b(f.e_2.P(2131361861, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((E.U1_2) composer.l(typographyLocal)).m, composer, 0, 0, 65534);
                        composer.X(560107189);
                        // Swatches are laid out in rows of six
                        Iterator iterator = x1.k_2.X(AboutScreenKt.colorOptions, 6).iterator();
                        T.h_2 rowAlignment = T.b_2.q;
                        while (iterator.hasNext()) {
                            Iterable swatchRow = (List) iterator.next();
                            T.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                            r.S_2 rowPolicy = r.Q_2.a(r.k_2.f, rowAlignment, composer, 6);
                            int rowHash = composer.P_3;
                            H.r0_2 rowLocals = composer.n();
                            T.q_2 rowMaterialized = T.a_2.d(composer, rowModifier);
                            j_2.f_3.getClass();
                            q0.n_2 rowFactory = q0.i_2.b;
                            if (!validApplier) {
                                H.d_2.I();
                                throw null;
                            }
                            composer.a0();
                            if (composer.O) {
                                composer.m(rowFactory);
                            } else {
                                composer.j0();
                            }
                            H.d_2.V(composer, q0.i_2.e, rowPolicy);
                            H.d_2.V(composer, q0.i_2.d, rowLocals);
                            q0.h_2 rowSetHash = q0.i_2.f;
                            if (composer.O || !L1.j_2.a(composer.N(), rowHash)) {
                                A.k_2.n(rowHash, composer, rowHash, rowSetHash);
                            }
                            H.d_2.V(composer, q0.i_2.c, rowMaterialized);
                            composer.X(258805299);
                            // A new group keyed 258805299 is opened per row and closed after its
                            // swatches.
                            for (Swatch swatch : (Iterable<Swatch>) swatchRow) {
                                // The index comes from the full option list, not the row. With
                                // rows of six, the option at position 7 sits second in the second
                                // row yet is tagged "panel_color_7". indexOf returns the first
                                // match, so equal swatches would share a tag.
                                int index = AboutScreenKt.colorOptions.indexOf(swatch);
                                // Selection compares raw color ints, so a draft color that differs
                                // only in alpha bits from a swatch does not mark it selected.
                                int selected = swatch.color == colorDraft.color ? 1 : 0;
                                String colorName = f.e_2.P(swatch.nameRes, composer);
                                T.q_2 swatchSize = androidx.compose.foundation.layout.c_2.k(base, 40);
                                w.d_2 circle = w.e_2.a;
                                // OR-ing with 0xff000000 forces a fully opaque fill: 0x336699
                                // becomes 0xFF336699 before reaching a0.J_2.c.
                                T.q_2 swatchModifier = androidx.compose.foundation.a_2.a(N1.a_2.r(swatchSize, circle),
                                        a0.J_2.c(swatch.color | 0xff000000), a0.J_2.a_3);
                                // A selected swatch gets a border of 3 in color a; all others get
                                // 1 in color A_3. Each choice runs in its own keyed group.
                                float borderWidth = selected != 0 ? (float) 3 : 1;
                                long borderColor;
                                if (selected != 0) {
                                    composer.X(-2114360956);
                                    borderColor = ((E.g0_2) composer.l(E.i0_2.a)).a;
                                    composer.q(false);
                                } else {
                                    composer.X(-2114234972);
                                    borderColor = ((E.g0_2) composer.l(E.i0_2.a)).A_3;
                                    composer.q(false);
                                }
                                a0.P_2 borderBrush = new a0.P_2(borderColor);
                                T.q_2 borderedModifier = swatchModifier.e(new BorderModifierNodeElement(borderWidth, borderBrush, circle));
                                composer.X(-2007855300);
                                K1.c_2 onSwatchSelect = this.onSwatchSelect;
                                // The click callback is rebuilt only when the g results for the
                                // select callback or the swatch are true or the slot is empty, so
                                // the same swatch keeps one BoundCallback across redraws.
                                boolean selectChanged = composer.g(onSwatchSelect) | composer.g(swatch);
                                Object selectAction = composer.N();
                                if (selectChanged || selectAction == empty) {
                                    selectAction = new BoundCallback(4, onSwatchSelect, swatch);
                                    composer.g0(selectAction);
                                }
                                K1.a_2 onClick = (K1.a_2) selectAction;
                                composer.q(false);
                                // The clickable modifier wraps the bordered one, so the click area
                                // matches the 40 circle.
                                T.q_2 clickableModifier = androidx.compose.foundation.a_2.d(borderedModifier, false, null, onClick, 7);
                                composer.X(-2007853022);
                                // The semantics block is keyed only on the color name, which comes
                                // from the swatch's string resource.
                                boolean nameChanged = composer.g(colorName);
                                Object semanticsBlock = composer.N();
                                if (nameChanged || semanticsBlock == empty) {
                                    semanticsBlock = new TextCallback(colorName, 9);
                                    composer.g0(semanticsBlock);
                                }
                                K1.c_2 semantics = (K1.c_2) semanticsBlock;
                                composer.q(false);
                                // Each swatch is an empty box whose appearance comes entirely from
                                // the modifier chain.
                                r.p_2.a(androidx.compose.ui.platform.a_2.a(x0.j_2.a(clickableModifier, false, semantics),
                                        "panel_color_" + index), composer, 0);
                            }
                            composer.q(false);
                            composer.q(true);
                        }
                        composer.q(false);
                        T.q_2 hexModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(base,
                                1.0F), "color_panel_hex");
                        // The hex field shows the draft's hexText and raises its error state from
                        // the same hexError flag that controls the message below.
                        P.a_2 hexLabel = FieldTable.hexLabel;
                        String hexText = colorDraft.hexText;
                        K1.c_2 onHexChange = this.onHexChange;
                        boolean hexError = colorDraft.hexError;
                        E.T0_2.a(hexText, onHexChange, hexModifier, false, false, null, hexLabel, null, null, null, null, null, null, hexError, null, null,
                                null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8249272);
                        composer.X(560175692);
                        // The error text is composed only while hexError is set, in its own group,
                        // so it vanishes when the flag clears.
                        if (colorDraft.hexError) {
                            String errorText = f.e_2.P(2131361824, composer);
                            long errorColor = ((E.g0_2) composer.l(E.i0_2.a)).w;
                            E.M1_2.b(errorText, androidx.compose.ui.platform.a_2.a(base, "color_panel_hex_error"), errorColor, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                        }
                        composer.q(false);
                        T.q_2 textModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(base,
                                1.0F), "color_panel_text");
                        P.a_2 textLabel = FieldTable.textLabel;
                        P.a_2 textPlaceholder = FieldTable.textPlaceholder;
                        String text = colorDraft.text;
                        K1.c_2 onTextChange = this.onTextChange;
                        // This field never shows an error state, unlike the hex field.
                        E.T0_2.a(text, onTextChange, textModifier, false, false, null, textLabel, textPlaceholder, null, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257336);
                        T.q_2 copiesRowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        T.h_2 centerAlignment = T.b_2.r;
                        // The copies row spaces children by 8 and centers them vertically.
                        r.S_2 copiesPolicy = r.Q_2.a(r.k_2.g(8), centerAlignment, composer, 54);
                        int copiesHash = composer.P_3;
                        H.r0_2 copiesLocals = composer.n();
                        T.q_2 copiesMaterialized = T.a_2.d(composer, copiesRowModifier);
                        j_2.f_3.getClass();
                        q0.n_2 copiesFactory = q0.i_2.b;
                        if (!validApplier) {
                            H.d_2.I();
                            throw null;
                        }
                        composer.a0();
                        if (composer.O) {
                            composer.m(copiesFactory);
                        } else {
                            composer.j0();
                        }
                        H.d_2.V(composer, setMeasurePolicy, copiesPolicy);
                        H.d_2.V(composer, setLocals, copiesLocals);
                        if (composer.O || !L1.j_2.a(composer.N(), copiesHash)) {
                            A.k_2.n(copiesHash, composer, copiesHash, setHash);
                        }
                        H.d_2.V(composer, setModifier, copiesMaterialized);
                        E.M1_2.b(f.e_2.P(2131361882, composer), r.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131068);
                        // Both stepper buttons use zero padding and a 40 square size, so their
                        // icons fill the button.
                        float noPadding = 0;
                        r.M_2 minusPadding = new r.M_2(noPadding, noPadding, noPadding, noPadding);
                        float buttonSize = 40;
                        T.q_2 minusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(base, buttonSize),
                                "color_panel_copies_minus");
                        composer.X(1127966967);
                        K1.c_2 onCopiesChange = this.onCopiesChange;
                        // The minus and plus actions depend only on onCopiesChange. CopiesStep
                        // gets 0 for the button tagged minus and 1 for the one tagged plus, each
                        // cached in its own group.
                        boolean minusChanged = composer.g(onCopiesChange);
                        Object minusAction = composer.N();
                        if (minusChanged || minusAction == empty) {
                            minusAction = new CopiesStep(0, onCopiesChange);
                            composer.g0(minusAction);
                        }
                        K1.a_2 onMinus = (K1.a_2) minusAction;
                        composer.q(false);
                        E.k1_2.e(onMinus, minusModifier, false, null, null, null, null, minusPadding, null, FieldTable.minusIcon, composer, 817889328, 380);
                        // The count between the buttons is the draft's copies passed through
                        // formatNumber.
                        E.M1_2.b(AboutScreenKt.formatNumber(colorDraft.copies, composer), androidx.compose.ui.platform.a_2.a(base, "color_panel_copies_value"),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
                                131068);
                        r.M_2 plusPadding = new r.M_2(noPadding, noPadding, noPadding, noPadding);
                        T.q_2 plusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(base, buttonSize),
                                "color_panel_copies_plus");
                        composer.X(1127983478);
                        boolean plusChanged = composer.g(onCopiesChange);
                        Object plusAction = composer.N();
                        if (plusChanged || plusAction == empty) {
                            plusAction = new CopiesStep(1, onCopiesChange);
                            composer.g0(plusAction);
                        }
                        K1.a_2 onPlus = (K1.a_2) plusAction;
                        composer.q(false);
                        E.k1_2.e(onPlus, plusModifier, false, null, null, null, null, plusPadding, null, FieldTable.plusIcon, composer, 817889328, 380);
                        // Closes the copies row before the button row starts.
                        composer.q(true);
                        T.q_2 buttonsModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        // The button row reuses the swatch rows' vertical alignment but uses
                        // r.k_2.b for horizontal arrangement.
                        r.S_2 buttonsPolicy = r.Q_2.a(r.k_2.b, rowAlignment, composer, 6);
                        int buttonsHash = composer.P_3;
                        H.r0_2 buttonsLocals = composer.n();
                        T.q_2 buttonsMaterialized = T.a_2.d(composer, buttonsModifier);
                        if (!validApplier) {
                            H.d_2.I();
                            throw null;
                        }
                        composer.a0();
                        if (composer.O) {
                            // copiesFactory was read from the same q0.i_2.b field as nodeFactory,
                            // so this row creates the same kind of node.
                            composer.m(copiesFactory);
                        } else {
                            composer.j0();
                        }
                        H.d_2.V(composer, setMeasurePolicy, buttonsPolicy);
                        H.d_2.V(composer, setLocals, buttonsLocals);
                        if (composer.O || !L1.j_2.a(composer.N(), buttonsHash)) {
                            A.k_2.n(buttonsHash, composer, buttonsHash, setHash);
                        }
                        H.d_2.V(composer, setModifier, buttonsMaterialized);
                        T.q_2 cancelModifier = androidx.compose.ui.platform.a_2.a(base, "btn_color_cancel");
                        P.a_2 cancelLabel = FieldTable.cancelLabel;
                        // Cancel calls onCancel directly, with no cached wrapper.
                        E.k1_2.f(this.onCancel, cancelModifier, false, null, null, null, null, null, null, cancelLabel, composer, 805306416, 508);
                        T.q_2 commitModifier = androidx.compose.ui.platform.a_2.a(base, "btn_color_commit");
                        // The commit button's content is a separate lambda over the draft, so its
                        // label can reflect the draft's current state.
                        P.a_2 commitContent = f_2.b(646022659, new ColorDraftContent(0, colorDraft), composer);
                        E.k1_2.b(this.onCommit, commitModifier, false, null, null, null, null, null, null, commitContent, composer, 805306416, 508);
                        // The first q(true) closes the button row and the second closes the outer
                        // column.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.S();
                    }
                    return w1.n_2.a;
                }
            default:
                {
                    H.r_2 composer = (H.r_2) obj;
                    // The inverse of the case 0 test: when the low two bits are 2 and D() is true,
                    // only S() runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // The surface takes the d shape from the E.x1_2 local and an elevation of
                        // 6.
                        w.d_2 panelShape = ((E.x1_2) composer.l(E.y1_2.a)).d;
                        float elevation = 6;
                        T.n_2 base = T.n_2.b;
                        composer.X(1448051849);
                        // The TemplateCallbacks semantics block has no inputs, so it is created
                        // when the slot holds the sentinel and reused afterwards.
                        Object semanticsBlock = composer.N();
                        if (semanticsBlock == H.m_2.a) {
                            semanticsBlock = new TemplateCallbacks(10);
                            composer.g0(semanticsBlock);
                        }
                        K1.c_2 semantics = (K1.c_2) semanticsBlock;
                        composer.q(false);
                        T.q_2 panelModifier = androidx.compose.ui.platform.a_2.a(x0.j_2.a(base, false, semantics), "color_panel");
                        K1.a_2 onCancel = this.onCancel;
                        K1.a_2 onCommit = this.onCommit;
                        // The content lambda is a new ColorPanelContent with caseIndex 0 built
                        // from this object's fields. It is rebuilt each time this branch runs,
                        // which is how case 0 receives the current draft and callbacks.
                        E.D1_2.a(panelModifier, panelShape, 0L, 0L, elevation, 0.0F, null,
                                f_2.b(309784642, new ColorPanelContent(this.panelState, this.onHexChange, this.onTextChange, this.initialColor, this.colorValue, this.onSwatchSelect, this.onCopiesChange, onCancel, onCommit, 0), composer),
                                composer, 12607488, 108);
                    }
                    return w1.n_2.a;
                }
        }
    }
}
