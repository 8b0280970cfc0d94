/*
 * Renders a settings sheet and a small count chip through explicit composer calls. PaperSettings
 * walks config and the UiState: it lists every configured paper, shows how many badges of the
 * chosen shape fit on the chosen paper, and, when allowed, offers an alternate distribution. It
 * then lists printers, shows a calibrate button and shows a cut-line toggle. Each callback is
 * remembered in the composer and rebuilt only when the model, or the paper, printer or state it
 * closes over, reports a change; the callbacks forward to the view model through small action
 * objects. CountText picks chip colours and font weight from its selected and highlighted flags.
 */
package screens;

import app.teldemex.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import analytics.event.ComposeScreensKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import app.teldemex.model.AppConfig;
import app.teldemex.model.LayoutConfig;
import app.teldemex.model.PaperDef;
import app.teldemex.model.PrinterProfile;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.OverflowMode;
import app.teldemex.ui2.SheetGrid;
import app.teldemex.ui2.TeldemexScreens;
import app.ui.ButtonLabelSlot;
import app.ui.Cb;
import app.ui.ComposableSingletons;
import app.ui.ContentComposable;
import app.ui.PaperSetterAction;
import app.ui.ScreenContent;
import app.ui.TextSectionContent;
import app.ui.UiState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.teldemex.importer.UiAction;

public abstract class Screens {

    /**
     * Builds the whole sheet top to bottom in a fixed order: paper title, hint, paper buttons,
     * layout section, printer list, calibrate button, cut-line row. The group begun here is closed
     * by the calls at the end, and the capture after the branch lets the sheet be run again with
     * the same arguments.
     */
    public static final void PaperSettings(UiState state, AppConfig config, TeldemexViewModel model, H.p_2 composer, int changed) {
        composer.V(1825013727);
        // Skip when no parameter changed and the composer allows skipping
        if (((changed | (composer.h(state) ? 4 : 2) | (composer.h(config) ? 32 : 16) | (composer.h(model) ? 256 : 128)) & 0x93) == 146
                && composer.B()) {
            // Reached only when the masked flags equal 146 (2|16|128), the "unchanged" bit of each
            // of the three parameters, with bit 1 of changed clear. For example, if any parameter
            // check returns true, its 4, 32 or 256 bit is set and the sum no longer matches.
            composer.P();
        } else {
            // The Android Context is read once and reused below, both to look up paper name
            // resources and to build the default printer's name.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            E.f2_2.b(q.g_2.y(R.string.sheet_paper_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            E.f2_2.b(q.g_2.y(R.string.paper_hint, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((E.n2) composer.k(E.o2.a)).m, composer, 0, 0, 65534);
            T.m_2 modifier = T.m_2.a;
            T.p_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = r.j_2.g(8);
            Alignment.Vertical centerHorizontal = T.b_2.m;
            MeasurePolicy columnPolicy = r.b0_2.b(arrangement, centerHorizontal, composer, 6);
            int compositeKeyHash = composer.P_3;
            CompositionLocalMap snapshot = composer.m();
            T.p_2 columnModifier = T.a_2.c(composer, fillWidth);
            q0.k_2.c.getClass();
            kotlin.jvm.functions.Function0 factory = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, columnPolicy);
            H.d_2.R(composer, q0.j_2.e, snapshot);
            kotlin.jvm.functions.Function2 setBlock = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                A.k_2.q(compositeKeyHash, composer, compositeKeyHash, setBlock);
            }
            H.d_2.R(composer, q0.j_2.d, columnModifier);
            composer.U(-1300164810);
            // Papers are shown in config.papers order; the loop ends as soon as the iterator is
            // exhausted.
            Iterator iterator = config.papers.iterator();
            H.V_2 v2Empty = H.l_2.a;
            while (true) {
                boolean hasNext = iterator.hasNext();
                String prefix = "paper_";
                if (!hasNext) {
                    break;
                }
                PaperDef paper = (PaperDef) iterator.next();
                // A paper counts as selected only when its id equals state.paperId exactly; a null
                // paperId selects no paper, because equals(null) is false.
                boolean selected = paper.id.equals(state.paperId);
                composer.U(-66108798);
                String paperId = paper.id;
                // For example, a paper id "a4" is looked up as the string resource "paper_a4".
                String resourceName = prefix.concat(paperId);
                // Localized paper name when a matching string resource exists, else the raw id
                int identifier = context.getResources().getIdentifier(resourceName, "string", context.getPackageName());
                String string = identifier != 0 ? context.getString(identifier) : paperId;
                composer.p(false);
                // Both branches build a PaperSetterAction over the same model and paper, but with
                // flag 0 for the selected paper and 1 for the others, and they hand it to
                // different button composables.
                if (selected) {
                    composer.U(-315213840);
                    composer.U(-1672734664);
                    boolean changedInvalid = composer.h(model) | composer.f(paper);
                    Object cached = composer.K();
                    // The stored callback is reused across recompositions unless the model or
                    // paper check reports a change or the slot still holds the v2Empty sentinel;
                    // only then is a new action created and stored.
                    if (changedInvalid || cached == v2Empty) {
                        cached = new PaperSetterAction(model, paper, 0);
                        composer.d0(cached);
                    }
                    N1.a_2 onClick = (N1.a_2) cached;
                    composer.p(false);
                    // The button modifier gets the same "paper_" plus id string as the resource
                    // lookup, and the label slot gets the resolved display name.
                    E.e1_2.b(onClick, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), 48, 0.0f, 2), prefix.concat(paperId)), false, null, null, null, null, null, P.f_2.b(1107055600, new ButtonLabelSlot(string, 0), composer), composer, 805306368, 508);
                    composer.p(false);
                } else {
                    composer.U(-314903096);
                    composer.U(-1672724392);
                    boolean changedInvalid2 = composer.h(model) | composer.f(paper);
                    Object cached2 = composer.K();
                    if (changedInvalid2 || cached2 == v2Empty) {
                        cached2 = new PaperSetterAction(model, paper, 1);
                        composer.d0(cached2);
                    }
                    N1.a_2 onClick2 = (N1.a_2) cached2;
                    composer.p(false);
                    E.e1_2.e(onClick2, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), 48, 0.0f, 2), prefix.concat(paperId)), false, null, null, null, null, P.f_2.b(1425701573, new ButtonLabelSlot(string, 1), composer), composer, 805306368, 508);
                    composer.p(false);
                }
            }
            composer.p(false);
            composer.p(true);
            E.f2_2.b(q.g_2.y(R.string.sheet_layout_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((E.n2) composer.k(E.o2.a)).l, composer, 0, 0, 65534);
            String badgeId = state.shapeId;
            // With no shapeId there is no badge, so the whole layout section below is skipped.
            ShapeDef badge = badgeId != null ? config.findShape(badgeId) : null;
            PaperDef paperById = config.findPaper(state.paperId);
            composer.U(-1956456020);
            // The capacity text and distribution choice need both a known shape and a known paper;
            // if either lookup returns null, nothing is drawn between the layout title and the
            // printers title.
            if (badge != null && paperById != null) {
                ShapeKind circle = ShapeKind.CIRCLE;
                ShapeKind shape = badge.kind;
                // Only CIRCLE shapes pass true here; every other ShapeKind is laid out as a
                // non-circle.
                boolean isCircle = shape == circle;
                LayoutConfig config2 = config.layout;
                OverflowMode ordered = OverflowMode.ORDERED;
                double badgeWidth = badge.cutWmm;
                double badgeHeight = badge.cutHmm;
                // Both grids are computed from the same paper size, cut size, margin, gap and
                // ruler band, differing only in OverflowMode, so their perPage counts can be
                // compared directly.
                SheetGrid orderedGrid = ComposeScreensKt.layoutPaper(paperById.wMm, paperById.hMm, badgeWidth, badgeHeight, config2.marginMm, config2.gapMm, config2.rulerBandMm, isCircle, ordered);
                Set printSet = config2.morePairs;
                String paperId2 = paperById.id;
                // The alternate distribution is allowed only when morePairs contains the key
                // formed from this badge id, paper id and shape kind.
                boolean moreAllowed = TeldemexScreens.containsIconKey(printSet, badge.id, paperId2, shape);
                OverflowMode more = OverflowMode.MORE;
                double badgeWidth2 = badge.cutWmm;
                double badgeHeight2 = badge.cutHmm;
                SheetGrid moreGrid = ComposeScreensKt.layoutPaper(paperById.wMm, paperById.hMm, badgeWidth2, badgeHeight2, config2.marginMm, config2.gapMm, config2.rulerBandMm, isCircle, more);
                boolean moreSelected = state.layoutMore;
                int orderedCount = orderedGrid.perPage;
                int moreCount = moreGrid.perPage;
                // The alternate grid is used only if it is allowed, the user chose it and it fits
                // strictly more. For example, ordered 12 and more 14 with layoutMore true gives
                // 14; with layoutMore false, or with more 12, it gives 12.
                boolean useMore = moreAllowed && moreSelected && moreCount > orderedCount;
                SheetGrid choice = useMore ? moreGrid : orderedGrid;
                int capacity = choice.perPage;
                // The capacity plural is chosen by the grid actually in use, with the count
                // formatted by formatNumber.
                E.f2_2.b(q.g_2.u(R.plurals.sheet_capacity, capacity, new Object[]{ComposeScreensKt.formatNumber(capacity, composer)}, composer), androidx.compose.ui.platform.a_2.a(modifier, "sheet_capacity"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((E.n2) composer.k(E.o2.a)).l, composer, 48, 0, 65532);
                // Offer the choice only when the alternate distribution fits more badges
                if (moreAllowed && moreCount > orderedCount) {
                    // The plural quantity is moreCount, and its two arguments are the ordered
                    // count followed by the alternate count. This text appears whether or not the
                    // user has picked the alternate layout.
                    E.f2_2.b(q.g_2.u(R.plurals.sheet_fit_more, moreCount, new Object[]{Integer.valueOf(orderedCount), Integer.valueOf(moreCount)}, composer), androidx.compose.ui.platform.a_2.a(modifier, "sheet_distribution_choice"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((E.n2) composer.k(E.o2.a)).l, composer, 48, 0, 65532);
                    MeasurePolicy columnPolicy2 = r.b0_2.b(r.j_2.g(8), centerHorizontal, composer, 6);
                    int compositeKeyHash2 = composer.P_3;
                    CompositionLocalMap snapshot2 = composer.m();
                    T.p_2 columnModifier2 = T.a_2.c(composer, modifier);
                    q0.k_2.c.getClass();
                    kotlin.jvm.functions.Function0 factory2 = q0.j_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(factory2);
                    } else {
                        composer.g0();
                    }
                    H.d_2.R(composer, q0.j_2.f, columnPolicy2);
                    H.d_2.R(composer, q0.j_2.e, snapshot2);
                    kotlin.jvm.functions.Function2 setBlock2 = q0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash2)) {
                        A.k_2.q(compositeKeyHash2, composer, compositeKeyHash2, setBlock2);
                    }
                    H.d_2.R(composer, q0.j_2.d, columnModifier2);
                    // The ordered option is on exactly when layoutMore is false, and the alternate
                    // option reads layoutMore directly, so exactly one of the two is on.
                    boolean orderedSelected = !moreSelected;
                    composer.U(-1300075685);
                    boolean changedInvalid3 = composer.h(model);
                    Object cached3 = composer.K();
                    if (changedInvalid3 || cached3 == v2Empty) {
                        // The two options use distinct ModelActions codes, 17 for ordered and 18
                        // for more, each remembered against the model only.
                        cached3 = new ModelActions(model, 17);
                        composer.d0(cached3);
                    }
                    N1.a_2 onOrdered = (N1.a_2) cached3;
                    composer.p(false);
                    E.b0_2.c(orderedSelected, onOrdered, ComposableSingletons.cachedLambda98, androidx.compose.ui.platform.a_2.a(modifier, "layout_ordered"), false, null, null, null, null, composer, 3456);
                    composer.U(-1300065734);
                    boolean changedInvalid4 = composer.h(model);
                    Object cached4 = composer.K();
                    if (changedInvalid4 || cached4 == v2Empty) {
                        cached4 = new ModelActions(model, 18);
                        composer.d0(cached4);
                    }
                    N1.a_2 onMore = (N1.a_2) cached4;
                    composer.p(false);
                    E.b0_2.c(state.layoutMore, onMore, ComposableSingletons.cachedLambda99, androidx.compose.ui.platform.a_2.a(modifier, "layout_more"), false, null, null, null, null, composer, 3456);
                    composer.p(true);
                }
            }
            composer.p(false);
            E.f2_2.b(q.g_2.y(R.string.printers_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((E.n2) composer.k(E.o2.a)).m, composer, 0, 0, 65534);
            String defaultName = context.getString(R.string.printer_exact_name);
            // Built-in default printer first, then the configured ones
            List defaults = a.a_2.S(new PrinterProfile("100", defaultName, 1.0d, 1.0d));
            // The cast holds because Kotlin's plus on a Collection returns an ArrayList; the
            // default stays at index 0, followed by the configured printers in their own order.
            ArrayList printersList = (ArrayList) CollectionsKt.plus(defaults, config.printers);
            T.p_2 columnModifier3 = Q1.a_2.y(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), Q1.a_2.G(composer));
            MeasurePolicy columnPolicy3 = r.b0_2.b(r.j_2.g(8), centerHorizontal, composer, 6);
            int compositeKeyHash3 = composer.P_3;
            CompositionLocalMap snapshot3 = composer.m();
            T.p_2 columnModifier4 = T.a_2.c(composer, columnModifier3);
            q0.k_2.c.getClass();
            kotlin.jvm.functions.Function0 factory3 = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(factory3);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, columnPolicy3);
            H.d_2.R(composer, q0.j_2.e, snapshot3);
            kotlin.jvm.functions.Function2 setBlock3 = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash3)) {
                A.k_2.q(compositeKeyHash3, composer, compositeKeyHash3, setBlock3);
            }
            H.d_2.R(composer, q0.j_2.d, columnModifier4);
            composer.U(-1300044358);
            Iterator printerIterator = printersList.iterator();
            while (printerIterator.hasNext()) {
                PrinterProfile printer = (PrinterProfile) printerIterator.next();
                // Selection compares ids one entry at a time, so two profiles sharing an id would
                // both show as selected.
                boolean printerSelected = state.printerId.equals(printer.id);
                composer.U(-1672616260);
                boolean changedInvalid5 = composer.h(model) | composer.f(printer);
                Object cached5 = composer.K();
                if (changedInvalid5 || cached5 == v2Empty) {
                    // Each printer gets its own UiAction with code 8, rebuilt when the model or
                    // that printer reports a change.
                    cached5 = new UiAction(8, model, printer);
                    composer.d0(cached5);
                }
                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) cached5;
                composer.p(false);
                E.b0_2.c(printerSelected, onSelect, P.f_2.b(-98420523, new ContentComposable(5, printer), composer), androidx.compose.ui.platform.a_2.a(modifier, "printer_" + printer.id), false, null, null, null, null, composer, 384);
            }
            composer.p(false);
            composer.p(true);
            composer.U(-1956357857);
            // This callback closes over the whole state, so it is rebuilt whenever the state check
            // reports a change, not just the model check.
            boolean changedInvalid6 = composer.h(model) | composer.h(state);
            Object cached6 = composer.K();
            if (changedInvalid6 || cached6 == v2Empty) {
                cached6 = new UiAction(9, model, state);
                composer.d0(cached6);
            }
            kotlin.jvm.functions.Function0 onCalibrate = (kotlin.jvm.functions.Function0) cached6;
            composer.p(false);
            // The calibrate button takes the full width and is given the string "btn_calibrate"
            // with its modifier; its label comes from a shared cached lambda.
            E.e1_2.e(onCalibrate, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 48, 0.0f, 2), "btn_calibrate"), false, null, null, null, null, ComposableSingletons.cachedLambda100, composer, 805306416, 508);
            T.p_2 fillWidth2 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
            Alignment.Vertical centerVertical = T.b_2.n;
            // Unlike the columns above, which use 8-spaced arrangement, this row uses r.j_2.a and
            // the vertical-centre alignment to lay out the label and toggle.
            MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.a, centerVertical, composer, 48);
            int compositeKeyHash4 = composer.P_3;
            CompositionLocalMap snapshot4 = composer.m();
            T.p_2 rowModifier = T.a_2.c(composer, fillWidth2);
            q0.k_2.c.getClass();
            kotlin.jvm.functions.Function0 factory4 = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(factory4);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, rowPolicy);
            H.d_2.R(composer, q0.j_2.e, snapshot4);
            kotlin.jvm.functions.Function2 setBlock4 = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash4)) {
                A.k_2.q(compositeKeyHash4, composer, compositeKeyHash4, setBlock4);
            }
            H.d_2.R(composer, q0.j_2.d, rowModifier);
            E.f2_2.b(q.g_2.y(R.string.cut_line, composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
            composer.U(-1300015243);
            boolean changedInvalid7 = composer.h(model);
            Object cached7 = composer.K();
            if (changedInvalid7 || cached7 == v2Empty) {
                // Cb with code 16 is used as a one-argument function, so the toggle passes its new
                // value straight to the model action.
                cached7 = new Cb(model, 16);
                composer.d0(cached7);
            }
            kotlin.jvm.functions.Function1 onCutLineChange = (kotlin.jvm.functions.Function1) cached7;
            composer.p(false);
            T.p_2 rowModifier2 = androidx.compose.ui.platform.a_2.a(modifier, "switch_cut_line");
            // The toggle shows state.cutLine; it changes only when the model updates the state and
            // the sheet is composed again.
            androidx.compose.material3.a_2.a(state.cutLine, onCutLineChange, rowModifier2, false, null, composer, 384);
            composer.p(true);
        }
        // The same state, config, model and changed flags are stored in a ScreenContent on the
        // returned scope, so the sheet can be composed again with identical inputs; when the scope
        // is null nothing is stored.
        H.s0 scopeT = composer.t();
        if (scopeT != null) {
            scopeT.d = new ScreenContent(state, config, model, changed, 1);
        }
    }

    /**
     * Draws one count as text inside a coloured chip whose look follows the selected and
     * highlighted flags, with testTag attached to the text.
     */
    public static final void CountText(int count, boolean selected, boolean highlighted, String testTag, H.p_2 composer, int changed) {
        androidx.compose.ui.text.font.FontWeight fontWeight;
        composer.V(-877495900);
        // Skip when no parameter changed and the composer allows skipping
        if (((changed | (composer.d(count) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.g(highlighted) ? 256 : 128) | (composer.f(testTag) ? 2048 : 1024))
                & 0x493) == 1170 && composer.B()) {
            // 1170 is 2|16|128|1024, the "unchanged" bits of all four parameters, and the 0x493
            // mask also tests bit 1 of changed; any parameter change sets a different bit and
            // breaks the match.
            composer.P();
        } else {
            long containerColor;
            // Selected wins over highlighted. With both true the chip uses the a and b colours,
            // with only highlighted c and d, and with neither r and s.
            if (selected) {
                composer.U(928931988);
                containerColor = ((E.c0_2) composer.k(E.e0_2.a)).a;
                composer.p(false);
            } else if (highlighted) {
                composer.U(928933597);
                containerColor = ((E.c0_2) composer.k(E.e0_2.a)).c;
                composer.p(false);
            } else {
                composer.U(928935483);
                containerColor = ((E.c0_2) composer.k(E.e0_2.a)).r;
                composer.p(false);
            }
            long contentColor;
            if (selected) {
                composer.U(928938390);
                contentColor = ((E.c0_2) composer.k(E.e0_2.a)).b;
                composer.p(false);
            } else if (highlighted) {
                composer.U(928940063);
                contentColor = ((E.c0_2) composer.k(E.e0_2.a)).d;
                composer.p(false);
            } else {
                composer.U(928942013);
                contentColor = ((E.c0_2) composer.k(E.e0_2.a)).s;
                composer.p(false);
            }
            T.m_2 modifier = T.m_2.a;
            // The container colour chosen above is applied to the chip modifier, while the content
            // colour goes to the text.
            T.p_2 chipModifier = androidx.compose.foundation.a_2.a(n1.k_2.t(androidx.compose.foundation.layout.c_2.l(modifier, 24), w.e_2.a), containerColor, a0.J_2.a_3);
            MeasurePolicy boxPolicy = r.o_2.e(T.b_2.h, false);
            int compositeKeyHash = composer.P_3;
            CompositionLocalMap snapshot = composer.m();
            T.p_2 boxModifier = T.a_2.c(composer, chipModifier);
            q0.k_2.c.getClass();
            kotlin.jvm.functions.Function0 factory = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, boxPolicy);
            H.d_2.R(composer, q0.j_2.e, snapshot);
            kotlin.jvm.functions.Function2 setBlock = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                A.k_2.q(compositeKeyHash, composer, compositeKeyHash, setBlock);
            }
            H.d_2.R(composer, q0.j_2.d, boxModifier);
            // The count is shown as plain decimal text, so zero shows "0" and a negative value
            // keeps its minus sign.
            String text = String.valueOf(count);
            TextStyle style = ((E.n2) composer.k(E.o2.a)).o;
            // Only the selected chip changes weight; highlighted and plain chips share the same
            // weight.
            if (selected) {
                fontWeight = E0.k_2.h;
            } else {
                fontWeight = E0.k_2.f;
            }
            E.f2_2.b(text, androidx.compose.ui.platform.a_2.a(modifier, testTag), contentColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65496);
            composer.p(true);
        }
        H.s0 scopeT = composer.t();
        if (scopeT != null) {
            // As in PaperSettings, the four arguments and changed flags are captured in a
            // TextSectionContent so the chip can be composed again with the same inputs.
            scopeT.d = new TextSectionContent(count, selected, highlighted, testTag, changed);
        }
    }
}
