/*
 * Builds the wizard's bottom action area from the UiState in uiStateHolder, choosing its content
 * by the current step. A non-zero variant places a new variant-0 instance inside E.V1_2.a with
 * elevation 4; that instance shares the same catalog, viewModel, onAction and state holder.
 * Variant 0 emits a column and fills it. On DESIGNS the column recomputes a JobPlan on every pass
 * from the catalog's shape, paper and layout and the items' copy counts. It then shows the plan or
 * a limit message, export progress while a WorkingState is present, and the Create button. PREVIEW
 * hands off to AboutKt.showActionButtons, other wizard steps get a Next button, and the remaining
 * steps leave the column empty. Button actions are PhotoFrameActions on viewModel with codes 12 to
 * 15, kept in the composer between passes.
 */
package app.ui;

import app.teldemex.R;
import analytics.event.ComposeScreensKt;
import app.teldemex.model.AppConfig;
import app.teldemex.model.Item;
import app.teldemex.model.LayoutConfig;
import app.teldemex.model.PaperDef;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.TeldemexScreens;
import app.teldemex.ui2.JobPlan;
import app.teldemex.ui2.OverflowMode;
import app.teldemex.ui2.SheetGrid;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExportScreenLambda implements N1.e_2 {
    /**
     * 0 selects the bar content; any other value selects the elevated wrapper built in the default
     * branch.
     */
    public final int variant;
    /**
     * Supplies the shape and paper lookups and the layout used to plan the DESIGNS step.
     */
    public final AppConfig catalog;
    public final TeldemexViewModel viewModel;
    /**
     * Passed unchanged to AboutKt.showActionButtons on the PREVIEW step and to the variant-0
     * instance made by the wrapper; it is not read anywhere else.
     */
    public final N1.a_2 onAction;
    /**
     * Read with getValue() at each place it is needed; no copy of the UiState is kept between
     * those reads.
     */
    public final androidx.compose.runtime.MutableState uiStateHolder;

    public ExportScreenLambda(AppConfig catalog, TeldemexViewModel viewModel, N1.a_2 onAction, androidx.compose.runtime.MutableState uiStateHolder,
            int variant) {
        this.variant = variant;
        this.catalog = catalog;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.uiStateHolder = uiStateHolder;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    H.p_2 composer = (H.p_2) composerArg;
                    // When the low two bits of changedArg equal 2 and composer.B() returns true,
                    // only composer.P() runs and nothing is emitted; any other combination
                    // rebuilds the whole bar. For example, changedArg 6 has low bits 2 and may
                    // skip, while 5 has low bits 1 and always rebuilds.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        T.m_2 modifier = T.m_2.a;
                        // The column's modifier starts from T.m_2.a, adds navigationBarsPadding
                        // and then imePadding, and passes the result with 16 to a_2.h.
                        T.p_2 columnModifier = androidx.compose.foundation.layout.a_2.h(
                                androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(
                                androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(
                                modifier)), 16);
                        // Serves as the gap for both the column and the plan row through r.j_2.g.
                        float spacing = 8;
                        // Column holding the bottom bar content of the current step
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = r.s_2.a(r.j_2.g(spacing), T.b_2.p, composer, 6);
                        // columnKey is read from composer.P_3 before the node calls so that the
                        // composer.K() comparison below uses it; the plan row repeats this same
                        // call sequence, and the two should stay in the same order.
                        int columnKey = composer.P_3;
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
                        T.p_2 columnMaterialized = T.a_2.c(composer, columnModifier);
                        q0.k_2.c.getClass();
                        kotlin.jvm.functions.Function0 columnFactory = q0.j_2.b;
                        composer.X();
                        // composer.O chooses between composer.l with the q0.j_2.b factory and
                        // composer.g0(); the same flag also forces the key write at the check
                        // below.
                        if (composer.O) {
                            composer.l(columnFactory);
                        } else {
                            composer.g0();
                        }
                        H.d_2.R(composer, q0.j_2.f, columnPolicy);
                        H.d_2.R(composer, q0.j_2.e, columnLocals);
                        kotlin.jvm.functions.Function2 columnSetKey = q0.j_2.g;
                        // The key is written through A.k_2.q when composer.O is true or
                        // composer.K() differs from columnKey; otherwise the write is skipped.
                        if (composer.O || !Intrinsics.areEqual(composer.K(), columnKey)) {
                            A.k_2.q(columnKey, composer, columnKey, columnSetKey);
                        }
                        H.d_2.R(composer, q0.j_2.d, columnMaterialized);
                        List swatchPresets = AboutKt.swatchPresets;
                        androidx.compose.runtime.State state = uiStateHolder;
                        // working is non-null only when the status is a WorkingState; any other
                        // status, including null, leaves it null. A null working hides the
                        // progress block and is one of the conditions for enabling Create.
                        ProgressState status = ((UiState) state.getValue()).status;
                        WorkingState working;
                        if (status instanceof WorkingState) {
                            working = (WorkingState) status;
                        } else {
                            working = null;
                        }
                        // The step leads to one of five outcomes: DESIGNS, PREVIEW, a step in
                        // ScreenSets.wizardSteps, one of the five excluded steps, or any other
                        // step.
                        Screen step = ((UiState) state.getValue()).step;
                        Screen designs = Screen.DESIGNS;
                        // When composer.K() returns this value, the cached action is built anew
                        // and stored with composer.d0, just as when the view model changed.
                        H.V_2 empty = H.l_2.a;
                        TeldemexViewModel viewModel = this.viewModel;
                        if (step == designs) {
                            composer.U(624535245);
                            // The UiState is read once here for the plan inputs; later checks such
                            // as canCreate read the holder again.
                            UiState value = (UiState) state.getValue();
                            String shapeId = value.shapeId;
                            // plan stays null in four cases: no shape is selected, the shape id is
                            // not in the catalog, the paper id is not in the catalog, or
                            // pagination yields a kotlin.Result.Failure. A null plan shows the limit_copies_total
                            // text in the error colour and keeps Create disabled.
                            JobPlan plan;
                            if (shapeId != null) {
                                AppConfig catalog = this.catalog;
                                ShapeDef shape = catalog.findShape(shapeId);
                                if (shape != null) {
                                    String paperId = value.paperId;
                                    PaperDef paper = catalog.findPaper(paperId);
                                    if (paper != null) {
                                        LayoutConfig layout = catalog.layout;
                                        ShapeKind circle = ShapeKind.CIRCLE;
                                        ShapeKind kind = shape.kind;
                                        // Only CIRCLE sets isCircle; every other ShapeKind passes
                                        // false to layoutPaper.
                                        boolean isCircle = kind == circle;
                                        // MORE needs two things: the user's layoutMore flag, and
                                        // TeldemexScreens.containsIconKey returning true for layout.morePairs with this
                                        // shape id, paper id and kind. Without both, ORDERED is
                                        // used.
                                        OverflowMode overflow = value.layoutMore
                                                && TeldemexScreens.containsIconKey(layout.morePairs, value.shapeId, paperId,
                                                        kind)
                                                        ? OverflowMode.MORE
                                                        : OverflowMode.ORDERED;
                                        double gapMm = layout.gapMm;
                                        double rulerBandMm = layout.rulerBandMm;
                                        // layoutPaper receives the paper size, the shape's cut
                                        // size, and the layout's margin, gap and ruler band, all
                                        // taken from the catalog; only grid.perPage is used
                                        // afterwards. It sits outside the try, so only the copy
                                        // list and paginateCopies are caught below.
                                        SheetGrid grid = ComposeScreensKt.layoutPaper(paper.wMm, paper.hMm,
                                                shape.cutWmm, shape.cutHmm, layout.marginMm, gapMm, rulerBandMm,
                                                isCircle, overflow);
                                        Object result;
                                        try {
                                            Iterable items = value.items;
                                            // Capacity comes from collectionSizeOrDefault: the
                                            // item count when items is a Collection, else 10. Copy
                                            // counts keep item order; for example, items with
                                            // copies 2, 1 and 5 give [2, 1, 5].
                                            ArrayList<Integer> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                                            for (Item item : (Iterable<Item>) items) {
                                                copies.add(Integer.valueOf(item.copies));
                                            }
                                            // The page capacity and the layout's item and copy
                                            // limits go to paginateCopies with the copy list; its
                                            // return value is checked for kotlin.Result.Failure
                                            // below.
                                            result = TeldemexScreens.paginateCopies(copies, grid.perPage,
                                                    layout.itemsMax, layout.copiesMin, layout.copiesMax,
                                                    layout.copiesTotalMax);
                                        } catch (Throwable error) {
                                            // Any Throwable from building the copy list or from
                                            // paginateCopies is passed to createFailure, and that
                                            // return value takes the place of a plan.
                                            result = TeldemexScreens.createFailure(error);
                                        }
                                        // A result that is a kotlin.Result.Failure counts as a failure. Any other
                                        // result is used as the plan.
                                        plan = (JobPlan) (result instanceof kotlin.Result.Failure ? null : result);
                                    } else {
                                        plan = null;
                                    }
                                } else {
                                    plan = null;
                                }
                            } else {
                                plan = null;
                            }
                            // A non-null plan gets a row with the summary text and, when slots
                            // remain free, the btn_fill_sheet button.
                            if (plan != null) {
                                composer.U(624545537);
                                T.p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                                androidx.compose.ui.Alignment.Vertical rowAlignment = T.b_2.n;
                                // The row uses the same 8 spacing as the column and the vertical
                                // alignment T.b_2.n.
                                androidx.compose.ui.layout.MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.g(spacing), rowAlignment, composer, 54);
                                int rowKey = composer.P_3;
                                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
                                T.p_2 rowMaterialized = T.a_2.c(composer, rowModifier);
                                q0.k_2.c.getClass();
                                kotlin.jvm.functions.Function0 rowFactory = q0.j_2.b;
                                composer.X();
                                if (composer.O) {
                                    composer.l(rowFactory);
                                } else {
                                    composer.g0();
                                }
                                H.d_2.R(composer, q0.j_2.f, rowPolicy);
                                H.d_2.R(composer, q0.j_2.e, rowLocals);
                                kotlin.jvm.functions.Function2 rowSetKey = q0.j_2.g;
                                if (composer.O || !Intrinsics.areEqual(composer.K(), rowKey)) {
                                    A.k_2.q(rowKey, composer, rowKey, rowSetKey);
                                }
                                H.d_2.R(composer, q0.j_2.d, rowMaterialized);
                                Object[] planArgs = new Object[3];
                                Object[] copiesArgs = new Object[1];
                                // Each of the three inner plural strings gets its count both as
                                // its quantity and, through formatNumber, as its one argument; the
                                // outer plan_summary is chosen by totalCopies and receives all
                                // three strings. For example, 7 copies on 2 pages with 3 free
                                // slots selects plan_copies for 7, plan_pages for 2,
                                // plan_free_slots for 3 and plan_summary for 7.
                                int totalCopies = plan.totalCopies;
                                copiesArgs[0] = AboutKt.formatNumber(totalCopies, composer);
                                planArgs[0] = q.g_2.u(R.plurals.plan_copies, totalCopies, copiesArgs, composer);
                                Object[] pagesArgs = new Object[1];
                                // plan.pages is used as a List; its size is the page count shown.
                                Object pages = plan.pages;
                                int pageCount = ((List) pages).size();
                                pagesArgs[0] = AboutKt.formatNumber(((List) pages).size(), composer);
                                planArgs[1] = q.g_2.u(R.plurals.plan_pages, pageCount, pagesArgs, composer);
                                planArgs[2] = q.g_2.u(R.plurals.plan_free_slots, plan.freeSlots(),
                                        new Object[]{AboutKt.formatNumber(plan.freeSlots(), composer)}, composer);
                                String planText = q.g_2.u(R.plurals.plan_summary, totalCopies, planArgs, composer);
                                androidx.compose.ui.text.TextStyle textStyle = ((E.n2) composer.k(E.o2.a)).k;
                                E.f2_2.b(planText, androidx.compose.ui.platform.a_2.a(r.d0_2.a(), "designs_plan"), 0L,
                                        0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65532);
                                composer.U(9562306);
                                // The button is emitted only when freeSlots() is above zero; zero
                                // or a negative count shows the summary alone.
                                if (plan.freeSlots() > 0) {
                                    composer.U(9566429);
                                    // The cached action from composer.K() is reused unless
                                    // composer.h(viewModel) reports a change or the cache holds
                                    // the empty value. In that case a PhotoFrameActions with code
                                    // 12 replaces it through composer.d0. The cancel, create and
                                    // next actions below follow the same rule with codes 13, 14
                                    // and 15.
                                    boolean fillChanged = composer.h(viewModel);
                                    Object fillAction = composer.K();
                                    if (fillChanged || fillAction == empty) {
                                        fillAction = new PhotoFrameActions(viewModel, 12);
                                        composer.d0(fillAction);
                                    }
                                    N1.a_2 onFillSheet = (N1.a_2) fillAction;
                                    composer.p(false);
                                    E.e1_2.f(onFillSheet, androidx.compose.ui.platform.a_2.a(modifier, "btn_fill_sheet"),
                                            false, null, null, null, ComposableSingletons.cachedLambda3,
                                            composer, 805306416, 508);
                                }
                                // Each composer.U in this method is followed later by one
                                // composer.p(false), and each node begun with composer.X by one
                                // composer.p(true). These three calls close the 9562306 group, the
                                // row and the 624545537 group, in that order, so any branch added
                                // here has to keep the same balance.
                                composer.p(false);
                                composer.p(true);
                                composer.p(false);
                            } else {
                                // Reached for every null-plan case, including when no shape is
                                // selected.
                                composer.U(626919579);
                                String invalidText = q.g_2.y(R.string.limit_copies_total, composer);
                                long errorColor = ((E.c0_2) composer.k(E.e0_2.a)).w;
                                E.f2_2.b(invalidText, androidx.compose.ui.platform.a_2.a(modifier, "limit_copies_total"),
                                        errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0,
                                        131064);
                                composer.p(false);
                            }
                            composer.U(-1226689061);
                            // Progress lines and the cancel button appear only while working is
                            // non-null; canCreate is then false.
                            if (working != null) {
                                int progressTotal = working.photoTotal;
                                int progress = working.photo;
                                boolean photoPhase;
                                // Both counts must be positive: photo 3 of 10 is the photo phase,
                                // while photo 0 of 10, or any count with photoTotal 0, falls to
                                // the creating_pdf text.
                                if (progress > 0 && progressTotal > 0) {
                                    photoPhase = true;
                                } else {
                                    photoPhase = false;
                                }
                                if (photoPhase) {
                                    composer.U(627494350);
                                    E.f2_2.b(q.g_2.z(R.string.print_progress_photo, new Object[]{AboutKt.formatNumber(progress, composer),
                                            AboutKt.formatNumber(progressTotal, composer)}, composer),
                                            androidx.compose.ui.platform.a_2.a(modifier, "progress_photo"), 0L, 0L,
                                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                                    composer.p(false);
                                } else {
                                    composer.U(628003587);
                                    E.f2_2.b(q.g_2.y(R.string.creating_pdf, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                            false, 0, 0, null, composer, 0, 0, 131070);
                                    composer.p(false);
                                }
                                // Outside the photo phase the bar tracks the copies instead
                                if (!photoPhase) {
                                    progress = working.done;
                                }
                                if (!photoPhase) {
                                    progressTotal = working.total;
                                }
                                // The counter shows the same pair as the bar: in the photo phase,
                                // 3 of 10 shows 3 and 10; otherwise it shows working.done and
                                // working.total, such as 4 of 9.
                                E.f2_2.b(q.g_2.z(R.string.progress_count, new Object[]{AboutKt.formatNumber(progress, composer),
                                        AboutKt.formatNumber(progressTotal, composer)}, composer), null, 0L, 0L, null,
                                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                                composer.U(-1226642717);
                                // The non-short-circuit | makes both composer.d calls run on every
                                // pass; the RatioComputer is rebuilt when either reports a change
                                // or the cache holds the empty value, so the bar follows the
                                // current pair.
                                boolean progressChanged = composer.d(progress) | composer.d(progressTotal);
                                Object progressLambda = composer.K();
                                if (progressChanged || progressLambda == empty) {
                                    progressLambda = new RatioComputer(progress, progressTotal);
                                    composer.d0(progressLambda);
                                }
                                N1.a_2 fraction = (N1.a_2) progressLambda;
                                composer.p(false);
                                E.Z0_2.b(fraction, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, 0,
                                        0.0F, null, composer, 48);
                                composer.U(-1226632706);
                                boolean cancelChanged = composer.h(viewModel);
                                Object cancelAction = composer.K();
                                if (cancelChanged || cancelAction == empty) {
                                    // Code 13 backs the btn_cancel_pdf button.
                                    cancelAction = new PhotoFrameActions(viewModel, 13);
                                    composer.d0(cancelAction);
                                }
                                N1.a_2 onCancel = (N1.a_2) cancelAction;
                                composer.p(false);
                                E.e1_2.f(onCancel, androidx.compose.ui.platform.a_2.a(modifier, "btn_cancel_pdf"), false,
                                        null, null, null, ComposableSingletons.cachedLambda4, composer,
                                        805306416, 508);
                            }
                            composer.p(false);
                            // All four must hold: no WorkingState, at least one item, a shape id
                            // and a plan. For example, a selected shape with three items and a
                            // valid plan makes canCreate true, but the same state during an export
                            // makes it false.
                            boolean canCreate = working == null && !((UiState) state.getValue()).items.isEmpty()
                                    && ((UiState) state.getValue()).shapeId != null && plan != null;
                            T.p_2 createModifier = androidx.compose.ui.platform.a_2.a(
                                    androidx.compose.foundation.layout.c_2.h(
                                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 48, 0.0F, 2),
                                    "btn_create");
                            composer.U(-1226623547);
                            boolean createChanged = composer.h(viewModel);
                            Object createAction = composer.K();
                            if (createChanged || createAction == empty) {
                                // Code 14 backs btn_create and is built whatever canCreate is.
                                createAction = new PhotoFrameActions(viewModel, 14);
                                composer.d0(createAction);
                            }
                            N1.a_2 onCreate = (N1.a_2) createAction;
                            composer.p(false);
                            // canCreate is the third argument here, and canContinue takes the same
                            // place for the Next button.
                            E.e1_2.b(onCreate, createModifier, canCreate, null, null, null, null, null,
                                    ComposableSingletons.cachedLambda5, composer, 805306416, 504);
                            composer.p(false);
                        } else if (step == Screen.PREVIEW) {
                            composer.U(-1226603475);
                            AboutKt.showActionButtons((UiState) state.getValue(), onAction, viewModel, composer, 0);
                            composer.p(false);
                        } else if (step != Screen.MEASURES && step != Screen.MEASURE_EDIT && step != Screen.CALIBRATE
                                && step != Screen.ABOUT && step != Screen.HOME) {
                            if (ScreenSets.wizardSteps.contains(step)) {
                                composer.U(630378466);
                                Screen current = ((UiState) state.getValue()).step;
                                boolean canContinue;
                                // Only SHAPE can block Next, and only while no shape id is set:
                                // SHAPE with shapeId null gives false, while SHAPE with an id, or
                                // any other step, gives true.
                                switch (current) {
                                    case SHAPE:
                                        if (((UiState) state.getValue()).shapeId != null) {
                                            canContinue = true;
                                            break;
                                        }
                                        canContinue = false;
                                        break;
                                    default:
                                        canContinue = true;
                                        break;
                                }
                                T.p_2 nextModifier = androidx.compose.ui.platform.a_2.a(
                                        androidx.compose.foundation.layout.c_2.h(
                                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 48, 0.0F, 2),
                                        "btn_next");
                                composer.U(-1226589255);
                                boolean nextChanged = composer.h(viewModel);
                                Object nextAction = composer.K();
                                if (nextChanged || nextAction == empty) {
                                    // Code 15 backs the btn_next button.
                                    nextAction = new PhotoFrameActions(viewModel, 15);
                                    composer.d0(nextAction);
                                }
                                N1.a_2 onNext = (N1.a_2) nextAction;
                                composer.p(false);
                                E.e1_2.b(onNext, nextModifier, canContinue, null, null, null, null, null,
                                        ComposableSingletons.cachedLambda6, composer, 805306416, 504);
                                composer.p(false);
                            } else {
                                composer.U(-1226570672);
                                composer.p(false);
                            }
                        } else {
                            composer.U(-1226598480);
                            composer.p(false);
                        }
                        // Closes the column node begun before the step checks.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    H.p_2 composer = (H.p_2) composerArg;
                    // The same skip rule on changedArg as in variant 0 applies here.
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        float elevation = 4;
                        androidx.compose.runtime.MutableState state = uiStateHolder;
                        // The content is a new variant-0 ExportScreenLambda over the same catalog,
                        // viewModel, onAction and state holder, wrapped by P.f_2.b under key
                        // 1868812105; elevation 4 goes in as the sixth argument of E.V1_2.a.
                        E.V1_2.a(null, null, 0L, 0L, 0.0F, elevation, P.f_2.b(1868812105,
                                new ExportScreenLambda(this.catalog, viewModel, onAction, state, 0), composer), composer,
                                12779520, 95);
                    }
                    return unit;
                }
        }
    }
}
