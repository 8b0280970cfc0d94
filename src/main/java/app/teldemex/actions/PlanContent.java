/*
 * Builds a panel of actions for the current editor step from shared UI state, a catalog and a view
 * model, as a two-mode callback selected by classId. The default mode wraps a classId 0 copy of
 * itself, built from the same four fields, in f_2.b and passes it to E.D1_2.a. Mode 0 lays out a
 * column whose content depends on the step. On DESIGNS it computes a sheet plan from the chosen
 * shape, paper and item copies and shows its summary, job progress and a create button; on PREVIEW
 * it delegates to ExportButtons; on wizard tabs it shows a next button. Each button callback is
 * stored with g0 and rebuilt only when composer2.i or composer2.e returns true or composer2.N()
 * yields H.m_2.a.
 */
package app.teldemex.actions;

import P.f_2;

import app.teldemex.ui.TeldemexViewModel;
import app.plan.Alignment;
import app.plan.PlanResult;
import app.plan.PlanSummary;
import app.template.AppConfig;
import app.template.Item;
import app.template.Layout2;
import app.template.PaperSize;
import app.template.Shape;
import app.template.ShapeType;

import java.util.ArrayList;
import java.util.List;

import q0.j_2;

public final class PlanContent implements K1.e_2 {
    /**
     * 0 selects the column body; every other value selects the default wrapper that creates a
     * classId 0 instance.
     */
    public final int classId;
    public final AppConfig $catalog;
    public final TeldemexViewModel $viewModel;
    public final K1.a_2 $onAction;
    /**
     * Stored as H.Z0_2 but always received as H.f0_2 by the constructor, which is why the default
     * branch can cast it back to H.f0_2 for the inner instance.
     */
    public final H.Z0_2 $uiState;

    public PlanContent(AppConfig appConfig, TeldemexViewModel teldemexViewModel, K1.a_2 action, H.f0_2 mutableState, int classId) {
        this.classId = classId;
        this.$catalog = appConfig;
        this.$viewModel = teldemexViewModel;
        this.$onAction = action;
        this.$uiState = mutableState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        w1.n_2 unitResult = w1.n_2.a;
        H.Z0_2 uiState$delegate = this.$uiState;
        switch (classId) {
            case 0:
                {
                    H.r_2 composer2 = (H.r_2) composerArg;
                    // Only the two low bits matter: changed 2 (bit 1 set, bit 0 clear) lets
                    // composer2.S() run when composer2.D() is true, while 0, 1 or 3 always build
                    // the column.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer2.D()) {
                        composer2.S();
                    } else {
                        T.n_2 modifierBase = T.n_2.b;
                        // The base modifier goes through two T.a_2.b calls, first with r.c0_2(3,
                        // 1) and then with r.c0_2(3, 0), before the layout a_2.i call applies 16
                        // to the result.
                        T.q_2 paddingChain = androidx.compose.foundation.layout.a_2.i(T.a_2.b(T.a_2.b(modifierBase, new r.c0_2(3, 1)),
                                new r.c0_2(3, 0)), 16);
                        // The same spacing of 8 is given to r.k_2.g for both the outer column and
                        // the plan row below.
                        float spacing = 8;
                        r.v_2 columnMeasurePolicy = r.t_2.a(r.k_2.g(spacing), T.b_2.t, composer2, 6);
                        // pcIndex is read before the node is opened, so it can later be compared
                        // with composer2.N() and passed to A.k_2.n.
                        int pcIndex = composer2.P_3;
                        H.r0_2 localMap = composer2.n();
                        T.q_2 modifier = T.a_2.d(composer2, paddingChain);
                        j_2.f_3.getClass();
                        q0.n_2 nodeFactory = q0.i_2.b;
                        // The check is made once and its result is reused for the nested row; when
                        // it fails, H.d_2.I() is called and, should that return, throw null raises
                        // a NullPointerException, so layout never proceeds without an H.e_2.
                        boolean hasApplier = composer2.a instanceof H.e_2;
                        if (!hasApplier) {
                            H.d_2.I();
                            throw null;
                        }
                        composer2.a0();
                        // When composer2.O is true a new node is created from nodeFactory with m;
                        // otherwise j0() is called instead.
                        if (composer2.O) {
                            composer2.m(nodeFactory);
                        } else {
                            composer2.j0();
                        }
                        // Measure policy, local map and modifier are each written with H.d_2.V
                        // under their own q0.i_2 key, with the A.k_2.n step for pcIndex placed
                        // between the second and the third.
                        H.d_2.V(composer2, q0.i_2.e, columnMeasurePolicy);
                        H.d_2.V(composer2, q0.i_2.d, localMap);
                        q0.h_2 node$iv$iv = q0.i_2.f;
                        // A.k_2.n runs when composer2.O is true or when L1.j_2.a finds that the
                        // value from composer2.N() differs from pcIndex.
                        if (composer2.O || !L1.j_2.a(composer2.N(), pcIndex)) {
                            A.k_2.n(pcIndex, composer2, pcIndex, node$iv$iv);
                        }
                        H.d_2.V(composer2, q0.i_2.c, modifier);
                        List opts = AboutScreenKt.colorOptions;
                        // working is non-null only while the status is a WorkingState; that
                        // decides whether progress texts and a cancel button appear and whether
                        // creating is allowed.
                        Status uiStatus = ((UiState) uiState$delegate.getValue()).status;
                        WorkingState working;
                        if (uiStatus instanceof WorkingState) {
                            working = (WorkingState) uiStatus;
                        } else {
                            working = null;
                        }
                        EditorTab step = ((UiState) uiState$delegate.getValue()).step;
                        EditorTab designsTab = EditorTab.DESIGNS;
                        H.Z_2 empty = H.m_2.a;
                        TeldemexViewModel viewModel = $viewModel;
                        // Tabs are dispatched in order: DESIGNS, then PREVIEW, then the five tabs
                        // MEASURES, MEASURE_EDIT, CALIBRATE, ABOUT and HOME, which get an empty
                        // group, and finally any remaining tab, which shows a next button only if
                        // WizardTabs.tabs contains it.
                        if (step == designsTab) {
                            composer2.X(623937069);
                            UiState value = (UiState) uiState$delegate.getValue();
                            String shapeId = value.shapeId;
                            PlanSummary paginateCopies;
                            // The plan needs both a known shape and a known paper
                            if (shapeId != null) {
                                // Any failed lookup (a null shapeId, an unknown shape or an
                                // unknown paper) leaves paginateCopies null, which shows the limit
                                // message and disables create.
                                AppConfig catalog = $catalog;
                                Shape shape = catalog.findShape(shapeId);
                                if (shape != null) {
                                    String paperId = value.paperId;
                                    PaperSize paper = catalog.findPaper(paperId);
                                    if (paper != null) {
                                        Layout2 layout = catalog.layout;
                                        double margin = layout.margin;
                                        ShapeType circle = ShapeType.CIRCLE;
                                        ShapeType shapeType = shape.type;
                                        boolean isCircle = shapeType == circle;
                                        Alignment alignment;
                                        // MORE is used only when layoutMore is set and f.e_2.o
                                        // accepts the extra layouts for this shape id, paper id
                                        // and shape type; every other case falls back to ORDERED.
                                        if (value.layoutMore) {
                                            String currentShapeId = value.shapeId;
                                            if (f.e_2.o(layout.extraLayouts, currentShapeId, paperId, shapeType)) {
                                                alignment = Alignment.MORE;
                                            } else {
                                                alignment = Alignment.ORDERED;
                                            }
                                        } else {
                                            alignment = Alignment.ORDERED;
                                        }
                                        double gapX = layout.gapX;
                                        double gapY = layout.gapY;
                                        // Only plan.capacity is read from this PlanResult, which
                                        // is computed from the paper and shape sizes, the layout
                                        // margin and gaps, whether the shape is a circle, and the
                                        // chosen alignment.
                                        PlanResult plan = f.a_2.Y(paper.width, paper.height, shape.width, shape.height, margin, gapX,
                                                gapY, isCircle, alignment);
                                        Object result;
                                        try {
                                            Iterable items = value.items;
                                            // Copies are collected in item order, one Integer per
                                            // item, into a list presized with the value x1.m_2.U
                                            // returns for items.
                                            ArrayList list = new ArrayList<>(x1.m_2.U(items));
                                            for (Item item : (Iterable<Item>) items) {
                                                list.add(Integer.valueOf(item.copies));
                                            }
                                            // The copy list is checked against the plan capacity
                                            // and the layout's copies, sheet, page and total
                                            // limits; any Throwable from building the list or from
                                            // d0.c_2.E is turned into a value by d0.c_2.x.
                                            result = d0.c_2.E(list, plan.capacity, layout.copiesLimit, layout.sheetLimit,
                                                    layout.pageLimit, layout.totalLimit);
                                        } catch (Throwable e) {
                                            result = d0.c_2.x(e);
                                        }
                                        // A result that is a w1.i_2 becomes null and leads to the
                                        // limit message; any other result is cast to PlanSummary.
                                        paginateCopies = (PlanSummary) (result instanceof w1.i_2 ? null : result);
                                    } else {
                                        paginateCopies = null;
                                    }
                                } else {
                                    paginateCopies = null;
                                }
                            } else {
                                paginateCopies = null;
                            }
                            if (paginateCopies != null) {
                                composer2.X(623947361);
                                // The row spans the full width and is built with the same node
                                // steps as the outer column, using its own pcIndex2 read
                                // beforehand.
                                T.q_2 modifier$iv = androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0F);
                                T.h_2 verticalAlignment = T.b_2.r;
                                r.S_2 rowMeasurePolicy = r.Q_2.a(r.k_2.g(spacing), verticalAlignment, composer2, 54);
                                int pcIndex2 = composer2.P_3;
                                H.r0_2 localMap2 = composer2.n();
                                T.q_2 modifier2 = T.a_2.d(composer2, modifier$iv);
                                j_2.f_3.getClass();
                                q0.n_2 nodeFactory2 = q0.i_2.b;
                                if (!hasApplier) {
                                    H.d_2.I();
                                    throw null;
                                }
                                composer2.a0();
                                if (composer2.O) {
                                    composer2.m(nodeFactory2);
                                } else {
                                    composer2.j0();
                                }
                                H.d_2.V(composer2, q0.i_2.e, rowMeasurePolicy);
                                H.d_2.V(composer2, q0.i_2.d, localMap2);
                                q0.h_2 node$iv$iv2 = q0.i_2.f;
                                if (composer2.O || !L1.j_2.a(composer2.N(), pcIndex2)) {
                                    A.k_2.n(pcIndex2, composer2, pcIndex2, node$iv$iv2);
                                }
                                H.d_2.V(composer2, q0.i_2.c, modifier2);
                                // The three count phrases are formatted first and then passed
                                // together as arguments of the outer phrase, whose count is the
                                // sheet number: for 2 sheets, 3 pages and 5 empty slots, the inner
                                // K calls receive counts 2, 3 and 5 with the matching formatted
                                // numbers, and the outer K receives count 2 and the three
                                // resulting strings.
                                Object[] objArr = new Object[3];
                                Object[] sheetArgs = new Object[1];
                                int sheets = paginateCopies.sheets;
                                sheetArgs[0] = AboutScreenKt.formatNumber(sheets, composer2);
                                objArr[0] = f.e_2.K(2131296258, sheets, sheetArgs, composer2);
                                Object[] pageArgs = new Object[1];
                                List pages = paginateCopies.pages;
                                int size = pages.size();
                                pageArgs[0] = AboutScreenKt.formatNumber(pages.size(), composer2);
                                objArr[1] = f.e_2.K(2131296264, size, pageArgs, composer2);
                                objArr[2] = f.e_2.K(2131296261, paginateCopies.emptySlots(),
                                        new Object[]{AboutScreenKt.formatNumber(paginateCopies.emptySlots(), composer2)}, composer2);
                                String planText = f.e_2.K(2131296265, sheets, objArr, composer2);
                                // The style is field k of the E.U1_2 value that composer2.l
                                // returns for E.V1_2.a.
                                z0.H_2 textStyle = ((E.U1_2) composer2.l(E.V1_2.a)).k;
                                E.M1_2.b(planText, androidx.compose.ui.platform.a_2.a(r.T_2.a(), "designs_plan"), 0L, 0L,
                                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0,
                                        65532);
                                composer2.X(9543010);
                                // The fill button appears only when the plan leaves at least one
                                // empty slot; with 0 empty slots the row ends after the summary
                                // text.
                                if (paginateCopies.emptySlots() > 0) {
                                    composer2.X(9547133);
                                    // The ViewModelActionLambda with id 22 is rebuilt and stored
                                    // with g0 only when composer2.i(viewModel) returns true or
                                    // composer2.N() yields H.m_2.a; otherwise the stored instance
                                    // is reused.
                                    boolean changed = composer2.i(viewModel);
                                    Object cached = composer2.N();
                                    if (changed || cached == empty) {
                                        cached = new ViewModelActionLambda(viewModel, 22);
                                        composer2.g0(cached);
                                    }
                                    K1.a_2 onFillSheet = (K1.a_2) cached;
                                    composer2.q(false);
                                    E.k1_2.f(onFillSheet, androidx.compose.ui.platform.a_2.a(modifierBase, "btn_fill_sheet"),
                                            false, null, null, null, null, null, null, FieldTable.descriptor03, composer2,
                                            805306416, 508);
                                }
                                // These close, in order, the group opened just before the
                                // empty-slot check, the row node opened with a0(), and the group
                                // opened for the non-null summary.
                                composer2.q(false);
                                composer2.q(true);
                                composer2.q(false);
                            } else {
                                composer2.X(626321403);
                                // Taken whenever no plan summary could be built; the message
                                // tagged limit_copies_total uses the color in field w of the value
                                // composer2.l returns for E.i0_2.a.
                                String limitText = f.e_2.P(2131362001, composer2);
                                long errorColor = ((E.g0_2) composer2.l(E.i0_2.a)).w;
                                E.M1_2.b(limitText, androidx.compose.ui.platform.a_2.a(modifierBase, "limit_copies_total"),
                                        errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composer2, 48, 0, 131064);
                                composer2.q(false);
                            }
                            composer2.X(-1226708357);
                            if (working != null) {
                                int progressTotal = working.photoTotal;
                                int progressDone = working.photo;
                                // Photo progress is used only when both photo counters are
                                // positive: photo 0 of 10 gives false, so the first line shows the
                                // fixed f.e_2.P text and the overall text takes done and total
                                // instead.
                                boolean showPhoto = progressDone > 0 && progressTotal > 0;
                                if (showPhoto) {
                                    composer2.X(626896174);
                                    E.M1_2.b(f.e_2.Q(2131362093, new Object[]{AboutScreenKt.formatNumber(progressDone, composer2),
                                            AboutScreenKt.formatNumber(progressTotal, composer2)}, composer2),
                                            androidx.compose.ui.platform.a_2.a(modifierBase, "progress_photo"), 0L, 0L, null,
                                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0,
                                            131068);
                                    composer2.q(false);
                                } else {
                                    composer2.X(627405411);
                                    E.M1_2.b(f.e_2.P(2131361887, composer2), null, 0L, 0L, null, null, null, 0L, null,
                                            null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                                    composer2.q(false);
                                }
                                // Without photo progress the overall progress is shown
                                if (!showPhoto) {
                                    progressDone = working.done;
                                }
                                if (!showPhoto) {
                                    progressTotal = working.total;
                                }
                                // With photo 3 of 10, both texts get 3 and 10; without photo
                                // progress, say done 7 of 20, only this second text and the bar
                                // use 7 and 20.
                                E.M1_2.b(f.e_2.Q(2131362098, new Object[]{AboutScreenKt.formatNumber(progressDone, composer2),
                                        AboutScreenKt.formatNumber(progressTotal, composer2)}, composer2), null, 0L, 0L, null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                                composer2.X(-1226662013);
                                // The non-short-circuit | makes composer2.e run for both values
                                // every time; with || a true first result would skip the second
                                // call.
                                boolean progressChanged = composer2.e(progressDone) | composer2.e(progressTotal);
                                Object cachedProgress = composer2.N();
                                if (progressChanged || cachedProgress == empty) {
                                    // The ProgressProvider holds the pair chosen above and is
                                    // handed to E.f1_2.b with a full-width modifier.
                                    cachedProgress = new ProgressProvider(progressDone, progressTotal);
                                    composer2.g0(cachedProgress);
                                }
                                K1.a_2 progress = (K1.a_2) cachedProgress;
                                composer2.q(false);
                                E.f1_2.b(progress, androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0F), 0L, 0L, 0,
                                        0.0F, null, composer2, 48);
                                composer2.X(-1226652002);
                                boolean cancelChanged = composer2.i(viewModel);
                                Object cachedCancel = composer2.N();
                                if (cancelChanged || cachedCancel == empty) {
                                    // Id 23 gives the cancel callback, cached the same way as the
                                    // fill button's.
                                    cachedCancel = new ViewModelActionLambda(viewModel, 23);
                                    composer2.g0(cachedCancel);
                                }
                                K1.a_2 onCancel = (K1.a_2) cachedCancel;
                                composer2.q(false);
                                E.k1_2.f(onCancel, androidx.compose.ui.platform.a_2.a(modifierBase, "btn_cancel_pdf"), false,
                                        null, null, null, null, null, null, FieldTable.descriptor04, composer2, 805306416, 508);
                            }
                            composer2.q(false);
                            // Create is enabled only when no work is in progress, items is
                            // non-empty, a shape id is set and a plan summary exists; while a
                            // WorkingState is active, for example, the button stays disabled even
                            // with a valid plan.
                            boolean canCreate = working == null && !((UiState) uiState$delegate.getValue()).items.isEmpty()
                                    && ((UiState) uiState$delegate.getValue()).shapeId != null && paginateCopies != null;
                            // The modifier is full width, then passed through c_2.g with 48, 0.0F
                            // and 2, then tagged btn_create; the next button builds the same chain
                            // with the tag btn_next.
                            T.q_2 createModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0F), 48, 0.0F, 2), "btn_create");
                            composer2.X(-1226642843);
                            boolean createChanged = composer2.i(viewModel);
                            Object cachedCreate = composer2.N();
                            if (createChanged || cachedCreate == empty) {
                                cachedCreate = new ViewModelActionLambda(viewModel, 24);
                                composer2.g0(cachedCreate);
                            }
                            K1.a_2 onCreate = (K1.a_2) cachedCreate;
                            composer2.q(false);
                            E.k1_2.b(onCreate, createModifier, canCreate, null, null, null, null, null, null,
                                    FieldTable.descriptor05, composer2, 805306416, 504);
                            composer2.q(false);
                        } else if (step == EditorTab.PREVIEW) {
                            composer2.X(-1226622771);
                            // On PREVIEW the whole panel body comes from ExportButtons, which
                            // receives the current state, the $onAction callback and the view
                            // model.
                            AboutScreenKt.ExportButtons((UiState) uiState$delegate.getValue(), this.$onAction, viewModel,
                                    composer2, 0);
                            composer2.q(false);
                        } else if (step != EditorTab.MEASURES && step != EditorTab.MEASURE_EDIT && step != EditorTab.CALIBRATE
                                && step != EditorTab.ABOUT && step != EditorTab.HOME) {
                            if (WizardTabs.tabs.contains(step)) {
                                composer2.X(629780290);
                                EditorTab currentStep = ((UiState) uiState$delegate.getValue()).step;
                                boolean enabled;
                                // Only SHAPES can be disabled, since it needs a shapeId: SHAPES
                                // with a null shapeId gives false, while every other wizard tab
                                // gives true.
                                switch (currentStep) {
                                    case SHAPES:
                                        if (((UiState) uiState$delegate.getValue()).shapeId != null) {
                                            enabled = true;
                                            break;
                                        }
                                        enabled = false;
                                        break;
                                    default:
                                        enabled = true;
                                        break;
                                }
                                T.q_2 nextModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(
                                        androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0F), 48, 0.0F, 2), "btn_next");
                                composer2.X(-1226608551);
                                boolean nextChanged = composer2.i(viewModel);
                                Object cachedNext = composer2.N();
                                if (nextChanged || cachedNext == empty) {
                                    // Id 25 gives the next callback, cached like the others.
                                    cachedNext = new ViewModelActionLambda(viewModel, 25);
                                    composer2.g0(cachedNext);
                                }
                                K1.a_2 onNext = (K1.a_2) cachedNext;
                                composer2.q(false);
                                E.k1_2.b(onNext, nextModifier, enabled, null, null, null, null, null, null,
                                        FieldTable.descriptor06, composer2, 805306416, 504);
                                composer2.q(false);
                            } else {
                                // A step outside both lists still opens and closes an empty group,
                                // so it adds no content.
                                composer2.X(-1226589968);
                                composer2.q(false);
                            }
                        } else {
                            composer2.X(-1226617776);
                            composer2.q(false);
                        }
                        // Balances the a0() call that opened the outer column node.
                        composer2.q(true);
                    }
                    return unitResult;
                }
            default:
                {
                    H.r_2 composer = (H.r_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // The inner classId 0 instance shares this catalog, view model, action and
                        // state, so both modes read the same UI state; f_2.b wraps it with the key
                        // 1868812105 before E.D1_2.a receives it together with elevation 4.
                        float elevation = 4;
                        H.f0_2 mutableState = (H.f0_2) uiState$delegate;
                        E.D1_2.a(null, null, 0L, 0L, 0.0F, elevation, null,
                                f_2.b(1868812105, new PlanContent($catalog, $viewModel, this.$onAction, mutableState, 0), composer),
                                composer, 12779520, 95);
                    }
                    return unitResult;
                }
        }
    }
}
