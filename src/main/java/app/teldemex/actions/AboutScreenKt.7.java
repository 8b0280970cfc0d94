package app.teldemex.actions;

import L1.j_2;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.ui.TeldemexViewModel;
import app.editor.AppUiHelpers;
import app.editor.ShapeUtil;
import app.packing.Alignment;
import app.packing.FitResult;
import app.template.AppConfig;
import app.template.Layout2;
import app.template.PaperSize;
import app.template.Printer;
import app.template.Shape;
import app.template.ShapeType;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class AboutScreenKt {

    public static final void PrintSetupContent(UiState state, AppConfig config, TeldemexViewModel model, H.r_2 composer, int changed) {
        composer.Y(1825013727);
        int dirty;
        if ((changed & 6) == 0) {
            // A nonzero pair already in changed is kept as given. Otherwise the higher bit (4, 32,
            // 256) is set when composer.i returns true, and the lower bit (2, 16, 128) when it
            // returns false.
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(config) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(model) ? 256 : 128;
        }
        // Each parameter owns two bits: 6 for state, 48 for config, 384 for model. 147 keeps the
        // lower bit of each pair plus bit 0. The result equals 146 (2 | 16 | 128) only when each
        // parameter carries its lower bit and bit 0 is clear. Only then, and only if composer.D()
        // is also true, does the whole body give way to the else branch.
        if ((dirty & 147) != 146 || !composer.D()) {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            E.M1_2.b(AppUiHelpers.getStringRes(2131362134, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            E.M1_2.b(AppUiHelpers.getStringRes(2131362084, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((E.U1_2) composer.l(E.V1_2.a)).m, composer, 0, 0, 65534);
            T.n_2 companion = T.n_2.b;
            T.q_2 paperRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            // The same 8 spacing is used by the paper, choice and printer rows. The cut-line row
            // uses a different arrangement.
            float spacing = 8;
            r.g_2 arrangement = r.k_2.g(spacing);
            T.h_2 verticalAlignment = T.b_2.q;
            r.S_2 measurePolicy = r.Q_2.a(arrangement, verticalAlignment, composer, 6);
            int compositeKey = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 materialized = T.a_2.d(composer, paperRowModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 factory = q0.i_2.b;
            // This is checked once for the paper row and reused for the choice, printer and
            // cut-line rows. If it is false, the first row throws before anything is emitted.
            boolean validApplier = composer.a instanceof H.e_2;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, measurePolicy);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setCompositeKey = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), compositeKey)) {
                A.k_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            H.d_2.V(composer, q0.i_2.c, materialized);
            composer.X(-1301204170);
            Iterator iterator = config.papers.iterator();
            H.Z_2 empty = H.m_2.a;
            while (iterator.hasNext()) {
                PaperSize paper = (PaperSize) iterator.next();
                boolean isSelected = j_2.a(paper.id, state.selectedPaperId);
                // Every composer.X call in this function is closed by a composer.q(false) on the
                // same path. Keep that pairing when adding branches or early exits.
                composer.X(-66108798);
                String paperId = paper.id;
                // Paper names are looked up as "paper_<id>" string resources, falling back to the id
                String resName = "paper_" + paperId;
                int resId = context.getResources().getIdentifier(resName, "string", context.getPackageName());
                String paperName;
                // getIdentifier returns 0 when no resource has that name, so a paper without a
                // "paper_<id>" string shows its raw id.
                if (resId != 0) {
                    paperName = context.getString(resId);
                    j_2.d(paperName, "getString(...)");
                } else {
                    paperName = paperId;
                }
                composer.q(false);
                // The selected paper and the other papers go through different button calls. The
                // setter is built with 0 for the selected paper and 1 for the others.
                if (isSelected) {
                    composer.X(-347434000);
                    composer.X(-1673774024);
                    // The non-short-circuit | runs both checks every time. With || the second call
                    // would be skipped whenever the first returns true.
                    boolean invalid = composer.i(model) | composer.g(paper);
                    Object cached = composer.N();
                    // A new setter is built only when invalid is set or nothing was cached yet.
                    // Otherwise the cached instance is reused as onClick.
                    if (invalid || cached == empty) {
                        cached = new PaperSetter(model, paper, 0);
                        composer.g0(cached);
                    }
                    K1.a_2 onClick = (K1.a_2) cached;
                    composer.q(false);
                    E.k1_2.b(onClick,
                            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(), 48,
                            0.0F, 2), "paper_" + paperId), false, null, null, null, null, null, null,
                            P.f_2.b(1107055600, new ButtonLabelContent(paperName, 0), composer), composer, 805306368, 508);
                    composer.q(false);
                } else {
                    composer.X(-347123256);
                    composer.X(-1673763752);
                    boolean invalid = composer.i(model) | composer.g(paper);
                    Object cached = composer.N();
                    if (invalid || cached == empty) {
                        cached = new PaperSetter(model, paper, 1);
                        composer.g0(cached);
                    }
                    K1.a_2 onClick = (K1.a_2) cached;
                    composer.q(false);
                    E.k1_2.e(onClick,
                            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(), 48,
                            0.0F, 2), "paper_" + paperId), false, null, null, null, null, null, null,
                            P.f_2.b(1425701573, new ButtonLabelContent(paperName, 1), composer), composer, 805306368, 508);
                    composer.q(false);
                }
            }
            composer.q(false);
            composer.q(true);
            String shapeTitle = AppUiHelpers.getStringRes(2131362131, composer);
            H.a1_2 localTypography = E.V1_2.a;
            E.M1_2.b(shapeTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((E.U1_2) composer.l(localTypography)).l, composer, 0, 0, 65534);
            String shapeId = state.selectedShapeId;
            Shape shape;
            if (shapeId != null) {
                shape = config.findShape(shapeId);
            } else {
                shape = null;
            }
            PaperSize paper = config.findPaper(state.selectedPaperId);
            composer.X(-1957495380);
            // A missing shape id, an unknown shape or an unknown paper id skips the whole capacity
            // section, including both layout calculations.
            if (shape != null && paper != null) {
                ShapeType shapeType = shape.type;
                boolean isRound = shapeType == ShapeType.CIRCLE;
                Layout2 layout = config.layout;
                // Both layouts are computed on every pass, because the choice row needs both
                // counts. isRound is true only for CIRCLE shapes.
                FitResult orderedResult = ShapeUtil.bestLayout(paper.width, paper.height, shape.width, shape.height, layout.margin,
                        layout.gapX, layout.gapY, isRound, Alignment.ORDERED);
                // Unlisted products always use the ordered result, even if state.useMoreLayout is
                // true.
                boolean listed = AppUiHelpers.isListedProduct(layout.listedProducts, shape.id, paper.id, shapeType);
                FitResult moreResult = ShapeUtil.bestLayout(paper.width, paper.height, shape.width, shape.height, layout.margin,
                        layout.gapX, layout.gapY, isRound, Alignment.MORE);
                boolean useMore = state.useMoreLayout;
                int orderedCount = orderedResult.count;
                int moreCount = moreResult.count;
                // The "more" layout only applies when it is allowed for this product and fits more shapes
                FitResult active = !listed || !useMore || moreCount <= orderedCount ? orderedResult : moreResult;
                int activeCount = active.count;
                String capacityText = AppUiHelpers.getQuantityStringCompose(2131296266, activeCount,
                        new Object[]{formatNumber(activeCount, composer)}, composer);
                z0.H_2 capacityStyle = ((E.U1_2) composer.l(localTypography)).l;
                E.M1_2.b(capacityText, androidx.compose.ui.platform.a_2.a(companion, "sheet_capacity"), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, capacityStyle, composer, 48, 0, 65532);
                // This condition does not test useMore. The choice stays visible while "more" is
                // active, so the ordered layout can be picked again.
                if (listed && moreCount > orderedCount) {
                    String choiceText = AppUiHelpers.getQuantityStringCompose(2131296267, moreCount,
                            new Object[]{orderedCount, moreCount}, composer);
                    z0.H_2 choiceStyle = ((E.U1_2) composer.l(localTypography)).l;
                    E.M1_2.b(choiceText, androidx.compose.ui.platform.a_2.a(companion, "sheet_distribution_choice"), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, choiceStyle, composer, 48, 0, 65532);
                    r.S_2 choiceMeasurePolicy = r.Q_2.a(r.k_2.g(spacing), verticalAlignment, composer, 6);
                    int choiceKey = composer.P_3;
                    H.r0_2 choiceLocalMap = composer.n();
                    T.q_2 choiceMaterialized = T.a_2.d(composer, companion);
                    q0.j_2.f_3.getClass();
                    q0.n_2 choiceFactory = q0.i_2.b;
                    if (!validApplier) {
                        H.d_2.I();
                        throw null;
                    }
                    composer.a0();
                    if (composer.O) {
                        composer.m(choiceFactory);
                    } else {
                        composer.j0();
                    }
                    H.d_2.V(composer, q0.i_2.e, choiceMeasurePolicy);
                    H.d_2.V(composer, q0.i_2.d, choiceLocalMap);
                    q0.h_2 setChoiceKey = q0.i_2.f;
                    if (composer.O || !j_2.a(composer.N(), choiceKey)) {
                        A.k_2.n(choiceKey, composer, choiceKey, setChoiceKey);
                    }
                    H.d_2.V(composer, q0.i_2.c, choiceMaterialized);
                    // Inside this branch exactly one option is marked: ordered when useMore is
                    // false, "more" when state.useMoreLayout is true.
                    boolean selected = !useMore;
                    composer.X(-1301115045);
                    boolean invalidOrdered = composer.i(model);
                    Object cachedOrdered = composer.N();
                    if (invalidOrdered || cachedOrdered == empty) {
                        cachedOrdered = new ViewModelActionHandler(model, 8);
                        composer.g0(cachedOrdered);
                    }
                    K1.a_2 onOrdered = (K1.a_2) cachedOrdered;
                    composer.q(false);
                    E.f0_2.c(selected, onOrdered, FieldTable.descriptor57, androidx.compose.ui.platform.a_2.a(companion, "layout_ordered"), false, null,
                            null, null, null, null, null, null, composer, 3456, 0);
                    composer.X(-1301105094);
                    boolean invalidMore = composer.i(model);
                    Object cachedMore = composer.N();
                    if (invalidMore || cachedMore == empty) {
                        cachedMore = new ViewModelActionHandler(model, 9);
                        composer.g0(cachedMore);
                    }
                    K1.a_2 onMore = (K1.a_2) cachedMore;
                    composer.q(false);
                    P.a_2 moreLabel = FieldTable.descriptor58;
                    T.q_2 moreModifier = androidx.compose.ui.platform.a_2.a(companion, "layout_more");
                    E.f0_2.c(state.useMoreLayout, onMore, moreLabel, moreModifier, false, null, null, null, null, null, null, null, composer, 3456, 0);
                    composer.q(true);
                }
            }
            composer.q(false);
            E.M1_2.b(AppUiHelpers.getStringRes(2131362097, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((E.U1_2) composer.l(localTypography)).m, composer, 0, 0, 65534);
            // The built-in printer's name is read from the context on each pass, not through
            // AppUiHelpers.getStringRes like the other labels.
            String localName = context.getString(2131362096);
            j_2.d(localName, "getString(...)");
            // A built-in printer with id "100" comes first, followed by the configured printers
            ArrayList printers = x1.k_2.j0(d0.c_2.D(new Printer("100", localName, 1.0, 1.0)), config.printers);
            T.q_2 printerRowModifier = AppUiHelpers.withClickable(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                    AppUiHelpers.rememberScrollState(composer));
            r.S_2 printerMeasurePolicy = r.Q_2.a(r.k_2.g(spacing), verticalAlignment, composer, 6);
            int printerKey = composer.P_3;
            H.r0_2 printerLocalMap = composer.n();
            T.q_2 printerMaterialized = T.a_2.d(composer, printerRowModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 printerFactory = q0.i_2.b;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(printerFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, printerMeasurePolicy);
            H.d_2.V(composer, q0.i_2.d, printerLocalMap);
            q0.h_2 setPrinterKey = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), printerKey)) {
                A.k_2.n(printerKey, composer, printerKey, setPrinterKey);
            }
            H.d_2.V(composer, q0.i_2.c, printerMaterialized);
            composer.X(-1301083718);
            for (Printer printer : (ArrayList<Printer>) printers) {
                String printerId = printer.id;
                // Printers are marked as selected by comparing ids, so the built-in entry is
                // matched by its "100" id, not by object identity.
                boolean selected = j_2.a(state.selectedPrinterId, printerId);
                composer.X(-1673655620);
                boolean invalid = composer.i(model) | composer.g(printer);
                Object cached = composer.N();
                if (invalid || cached == empty) {
                    // This handler captures the printer itself, so it is rebuilt when the check on
                    // the printer object reports a change.
                    cached = new ViewModelActionRunner(1, model, printer);
                    composer.g0(cached);
                }
                K1.a_2 onClick = (K1.a_2) cached;
                composer.q(false);
                E.f0_2.c(selected, onClick, P.f_2.b(-98420523, new ScreenContent(2, printer), composer),
                        androidx.compose.ui.platform.a_2.a(companion, "printer_" + printer.id), false, null, null, null, null, null,
                        null, null, composer, 384, 0);
            }
            composer.q(false);
            composer.q(true);
            composer.X(-1957397217);
            // The calibrate handler captures the whole state, so any change the state check
            // reports rebuilds it, not only model changes.
            boolean invalidCalibrate = composer.i(model) | composer.i(state);
            Object cachedCalibrate = composer.N();
            if (invalidCalibrate || cachedCalibrate == empty) {
                cachedCalibrate = new ViewModelActionRunner(2, model, state);
                composer.g0(cachedCalibrate);
            }
            K1.a_2 onCalibrate = (K1.a_2) cachedCalibrate;
            composer.q(false);
            E.k1_2.e(onCalibrate,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(companion,
                    1.0F), 48, 0.0F, 2), "btn_calibrate"), false, null, null, null, null, null, null, FieldTable.descriptor59, composer,
                    805306416, 508);
            T.q_2 cutLineRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            T.h_2 centerVertically = T.b_2.r;
            r.S_2 cutLineMeasurePolicy = r.Q_2.a(r.k_2.a, centerVertically, composer, 48);
            int cutLineKey = composer.P_3;
            H.r0_2 cutLineLocalMap = composer.n();
            T.q_2 cutLineMaterialized = T.a_2.d(composer, cutLineRowModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 cutLineFactory = q0.i_2.b;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(cutLineFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, cutLineMeasurePolicy);
            H.d_2.V(composer, q0.i_2.d, cutLineLocalMap);
            q0.h_2 setCutLineKey = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), cutLineKey)) {
                A.k_2.n(cutLineKey, composer, cutLineKey, setCutLineKey);
            }
            H.d_2.V(composer, q0.i_2.c, cutLineMaterialized);
            E.M1_2.b(AppUiHelpers.getStringRes(2131361892, composer), r.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131068);
            composer.X(-1301054603);
            boolean invalidCutLine = composer.i(model);
            Object cachedCutLine = composer.N();
            if (invalidCutLine || cachedCutLine == empty) {
                // The handler receives the new switch value. It is built from the model alone and
                // is reused for as long as the model check stays false.
                cachedCutLine = new ViewModelInputHandler(model, 7);
                composer.g0(cachedCutLine);
            }
            K1.c_2 onCutLineChange = (K1.c_2) cachedCutLine;
            composer.q(false);
            T.q_2 switchModifier = androidx.compose.ui.platform.a_2.a(companion, "switch_cut_line");
            androidx.compose.material3.a_2.a(state.showCutLine, onCutLineChange, switchModifier, null, false, null, null, composer, 384);
            composer.q(true);
        } else {
            composer.S();
        }
        H.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // When composer.u() returns a scope, a ContentUpdater is attached to it. It holds the
            // same three arguments and the original changed, not the computed dirty.
            scopeUpdate.d = new ContentUpdater(state, config, model, changed, 1);
        }
    }

    public static final void CountLabel(int value, boolean isSelected, boolean isEmphasized, String testTag, H.r_2 composer, int changed) {
        composer.Y(-877495900);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(isSelected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(isEmphasized) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(testTag) ? 2048 : 1024;
        }
        // Four parameters make four bit pairs: 1171 keeps bit 0 plus the lower bits 2, 16, 128 and
        // 1024. The result equals 1170 when all four carry their lower bit and bit 0 is clear.
        if ((dirty & 1171) != 1170 || !composer.D()) {
            long backgroundColor;
            // Selection takes precedence over emphasis. With both flags true, the selected
            // background and text colours are used.
            if (isSelected) {
                composer.X(928886548);
                backgroundColor = ((E.g0_2) composer.l(E.i0_2.a)).a;
                composer.q(false);
            } else if (isEmphasized) {
                composer.X(928888157);
                backgroundColor = ((E.g0_2) composer.l(E.i0_2.a)).c;
                composer.q(false);
            } else {
                composer.X(928890043);
                backgroundColor = ((E.g0_2) composer.l(E.i0_2.a)).r;
                composer.q(false);
            }
            long textColor;
            if (isSelected) {
                composer.X(928892950);
                textColor = ((E.g0_2) composer.l(E.i0_2.a)).b;
                composer.q(false);
            } else if (isEmphasized) {
                composer.X(928894623);
                textColor = ((E.g0_2) composer.l(E.i0_2.a)).d;
                composer.q(false);
            } else {
                composer.X(928896573);
                textColor = ((E.g0_2) composer.l(E.i0_2.a)).s;
                composer.q(false);
            }
            T.n_2 companion = T.n_2.b;
            T.q_2 boxModifier = androidx.compose.foundation.a_2.a(N1.a_2.r(androidx.compose.foundation.layout.c_2.k(companion, 24),
                    w.e_2.a), backgroundColor, a0.J_2.a_3);
            o0.H_2 measurePolicy = r.p_2.e(T.b_2.l, false);
            int compositeKey = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 materialized = T.a_2.d(composer, boxModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 factory = q0.i_2.b;
            if (!(composer.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, measurePolicy);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setCompositeKey = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), compositeKey)) {
                A.k_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            H.d_2.V(composer, q0.i_2.c, materialized);
            // The value is printed with String.valueOf, so negative numbers keep their sign and no
            // grouping or locale formatting is applied.
            String text = String.valueOf(value);
            z0.H_2 textStyle = ((E.U1_2) composer.l(E.V1_2.a)).o;
            // Only a selected label gets the alternative font weight. Emphasis changes colours
            // alone.
            E0.m_2 fontWeight = isSelected ? E0.m_2.l : E0.m_2.j;
            E.M1_2.b(text, androidx.compose.ui.platform.a_2.a(companion, testTag), textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, 0, 0, 65496);
            composer.q(true);
        } else {
            composer.S();
        }
        H.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // TeldemexFlagLambda holds the same four arguments and the original changed value.
            scopeUpdate.d = new TeldemexFlagLambda(value, isSelected, isEmphasized, testTag, changed);
        }
    }
}
