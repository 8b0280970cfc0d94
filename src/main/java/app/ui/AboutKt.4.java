package app.ui;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.model.AppConfig;
import app.teldemex.model.Item;
import app.teldemex.model.LayoutConfig;
import app.teldemex.ui.TeldemexViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AboutKt {

    /**
     * Draws the designs summary, a row that changes the copies of every item at once, one card per
     * item, and the buttons that add items. Nothing is drawn for the copies limit or the items
     * limit unless one applies.
     */
    public static final void DesignsContent(UiState uiState, AppConfig appConfig, TeldemexViewModel viewModel, Function0 onAddPhotos, Function0 onAddExplorer, H.p_2 composer, int changed) {
        composer.V(1387082893);
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(appConfig) ? 32 : 16) | (composer.h(viewModel) ? 256 : 128)
                | (composer.h(onAddPhotos) ? 2048 : 1024) | (composer.h(onAddExplorer) ? 16384 : 8192);
        // 0x2493 keeps bit 0 of changed plus one bit per parameter, and 9362 is 0x2492. The body
        // is skipped only when every parameter set its 2/16/128/1024/8192 bit and bit 0 of changed
        // is clear.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Iterable itemsIterable = uiState.items;
            // Copies are taken per item here, before the cards are drawn, so each card's limit
            // uses the same counts.
            ArrayList copiesPerItem = new ArrayList<>(A1.p_2.o0(itemsIterable));
            for (Item item : (Iterable<Item>) itemsIterable) {
                copiesPerItem.add(Integer.valueOf(item.copies));
            }
            Unit unit = Unit.INSTANCE;
            composer.U(1593822587);
            boolean uiStateChanged = composer.h(uiState);
            Object refreshValue = composer.K();
            H.V_2 emptyValue = H.l_2.a;
            // The cached object is reused until uiState changes. emptyValue marks a slot that has
            // nothing stored yet.
            if (uiStateChanged || refreshValue == emptyValue) {
                refreshValue = new ViewModelRefresh(uiState, null);
                composer.d0(refreshValue);
            }
            Function2 refreshEffect = (Function2) refreshValue;
            composer.p(false);
            // The key is Unit, which never changes between calls.
            H.d_2.f(composer, refreshEffect, unit);
            List items = uiState.items;
            Iterator copiesIterator = items.iterator();
            int copiesTotal = 0;
            while (copiesIterator.hasNext()) {
                copiesTotal += ((Item) copiesIterator.next()).copies;
            }
            // This holds the same sum as copiesTotal. copiesTotal goes in as the count and this
            // one is formatted as the shown argument.
            Iterator copiesArgIterator = items.iterator();
            int copiesTotalArg = 0;
            while (copiesArgIterator.hasNext()) {
                copiesTotalArg += ((Item) copiesArgIterator.next()).copies;
            }
            Object[] summaryArgs = new Object[2];
            String copiesSummary = q.g_2.u(2131296256, copiesTotal, new Object[]{formatNumber(copiesTotalArg, composer)}, composer);
            int itemCount = items.size();
            summaryArgs[0] = formatNumber(items.size(), composer);
            summaryArgs[1] = copiesSummary;
            String designsSummary = q.g_2.u(2131296260, itemCount, summaryArgs, composer);
            H.W0_2 typographyLocal = E.o2.a;
            z0.H_2 summaryStyle = ((E.n2) composer.k(typographyLocal)).h;
            T.m_2 modifier = T.m_2.a;
            E.f2_2.b(designsSummary, androidx.compose.ui.platform.a_2.a(modifier, "designs_summary"), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, summaryStyle, composer, 48, 0, 65532);
            if (items.isEmpty()) {
                composer.U(-2130489089);
                String emptyText = q.g_2.y(2131361902, composer);
                long emptyColor = ((E.c0_2) composer.k(E.e0_2.a)).s;
                E.f2_2.b(emptyText, androidx.compose.ui.platform.a_2.a(modifier, "designs_empty"), emptyColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 48, 0, 131064);
                composer.p(false);
            } else {
                composer.U(-2130280862);
                String hintText = q.g_2.y(2131361903, composer);
                z0.H_2 hintStyle = ((E.n2) composer.k(typographyLocal)).l;
                E.f2_2.b(hintText, null, ((E.c0_2) composer.k(E.e0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                        65530);
                composer.p(false);
            }
            ArrayList copiesList = new ArrayList<>(A1.p_2.o0(items));
            Iterator copiesListIterator = items.iterator();
            while (copiesListIterator.hasNext()) {
                copiesList.add(Integer.valueOf(((Item) copiesListIterator.next()).copies));
            }
            // An empty list also leaves sharedCopies null.
            List distinctCopies = A1.n_2.t0(copiesList);
            // Set only when every item has the same number of copies
            Number sharedCopies = (Integer) (distinctCopies.size() == 1 ? distinctCopies.get(0) : null);
            int boundaryCopies = app.teldemex.ui2.TeldemexScreens.findBoundaryIndex(copiesList, true, appConfig.layout.copiesMin);
            boolean noCopies = copiesList.isEmpty();
            LayoutConfig layout = appConfig.layout;
            int copiesTotalMax = layout.copiesTotalMax;
            int copiesMax = layout.copiesMax;
            String limitMessage;
            // Three outcomes. A boundary above copiesMax gives the per-item message. A boundary
            // that fits copiesTotalMax for every item gives no message. Anything else gives the
            // total message. Example: 3 items with a boundary of 4 and copiesTotalMax 10 give 12 >
            // 10, so the total message shows.
            if (!noCopies) {
                if (boundaryCopies > copiesMax) {
                    composer.U(1593865834);
                    limitMessage = q.g_2.u(2131296257, copiesMax, new Object[]{formatNumber(copiesMax, composer)}, composer);
                    composer.p(false);
                } else if (copiesList.size() * boundaryCopies <= copiesTotalMax) {
                    // Branches that produce no text still open and close with U/p(false), so each
                    // branch keeps the same pairing.
                    composer.U(-2129097562);
                    composer.p(false);
                    limitMessage = null;
                } else {
                    composer.U(-2129511442);
                    Object[] limitArgs = new Object[2];
                    String totalLimit = q.g_2.u(2131296259, copiesTotalMax, new Object[]{formatNumber(copiesTotalMax, composer)}, composer);
                    int copiesCount = copiesList.size();
                    limitArgs[0] = formatNumber(copiesList.size(), composer);
                    limitArgs[1] = totalLimit;
                    limitMessage = q.g_2.u(2131296264, copiesCount, limitArgs, composer);
                    composer.p(false);
                }
            } else {
                composer.U(-2129836602);
                composer.p(false);
                limitMessage = null;
            }
            // Row with the controls that change the copies of all items at once
            T.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    0.0F, 4, 1);
            T.g_2 rowAlignment = T.b_2.n;
            float spacing = 8;
            r.c0_2 rowPolicy = r.b0_2.b(r.j_2.g(spacing), rowAlignment, composer, 54);
            int rowKeyHash = composer.P_3;
            H.m0_2 rowLocals = composer.m();
            T.p_2 rowMaterialized = T.a_2.c(composer, rowModifier);
            q0.i_2 rowFactory = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(rowFactory);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, rowPolicy);
            H.d_2.R(composer, q0.j_2.e, rowLocals);
            q0.h_2 setKeyHash = q0.j_2.g;
            // The key hash is written when the node is new or when the stored value differs.
            if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                A.k_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, rowMaterialized);
            E.f2_2.b(q.g_2.y(2131361881, composer), r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131068);
            boolean copiesEmpty = copiesList.isEmpty();
            int copiesMin = layout.copiesMin;
            // Minus is enabled if at least one item is above copiesMin. With no items it stays
            // disabled.
            boolean canDecrease = false;
            if (!copiesEmpty) {
                Iterator decreaseIterator = copiesList.iterator();
                while (decreaseIterator.hasNext()) {
                    if (((Number) decreaseIterator.next()).intValue() > copiesMin) {
                        canDecrease = true;
                        break;
                    }
                }
            }
            float zero = 0;
            r.X_2 minusPadding = new r.X_2(zero, zero, zero, zero);
            float buttonSize = 40;
            T.p_2 minusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.l(modifier, buttonSize),
                    "copies_all_minus");
            composer.U(1093518253);
            boolean minusChanged = composer.h(viewModel);
            Object minusValue = composer.K();
            if (minusChanged || minusValue == emptyValue) {
                minusValue = new ViewModelAction(viewModel, 23);
                composer.d0(minusValue);
            }
            Function0 onMinus = (Function0) minusValue;
            composer.p(false);
            E.e1_2.e(onMinus, minusModifier, canDecrease, null, null, null, minusPadding, ComposableSingletons.cachedLambda105, composer, 817889328, 376);
            composer.U(1093528334);
            String copiesText;
            if (sharedCopies == null) {
                copiesText = null;
            } else {
                copiesText = formatNumber(sharedCopies.intValue(), composer);
            }
            composer.p(false);
            // Covers both differing copies and an empty list.
            if (copiesText == null) {
                copiesText = context.getString(2131361882);
                Intrinsics.checkNotNullExpressionValue(copiesText, "getString(...)");
            }
            E.f2_2.b(copiesText, androidx.compose.ui.platform.a_2.a(modifier, "copies_all_value"), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 48, 0, 131068);
            // Plus is enabled exactly when no limit message is shown.
            boolean canIncrease = limitMessage == null;
            r.X_2 plusPadding = new r.X_2(zero, zero, zero, zero);
            T.p_2 plusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.l(modifier, buttonSize),
                    "copies_all_plus");
            composer.U(1093534924);
            boolean plusChanged = composer.h(viewModel);
            Object plusValue = composer.K();
            if (plusChanged || plusValue == emptyValue) {
                plusValue = new ViewModelAction(viewModel, 24);
                composer.d0(plusValue);
            }
            Function0 onPlus = (Function0) plusValue;
            composer.p(false);
            E.e1_2.e(onPlus, plusModifier, canIncrease, null, null, null, plusPadding, ComposableSingletons.plusButtonContent, composer, 817889328, 376);
            composer.p(true);
            composer.U(1593925135);
            if (limitMessage != null) {
                long errorColor = ((E.c0_2) composer.k(E.e0_2.a)).w;
                z0.H_2 limitStyle = ((E.n2) composer.k(E.o2.a)).l;
                E.f2_2.b(limitMessage, androidx.compose.ui.platform.a_2.a(modifier, "copies_all_limit"), errorColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, limitStyle, composer, 48, 0, 65528);
            }
            composer.p(false);
            composer.U(1593939095);
            Iterator itemIterator = items.iterator();
            int index = 0;
            while (itemIterator.hasNext()) {
                Object next = itemIterator.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow. Execution never continues past
                // this branch.
                if (index < 0) {
                    A1.o_2.n0();
                    throw null;
                }
                Item item = (Item) next;
                Object itemCopiesValue;
                // Falls back to 0 copies if the snapshot is shorter than items.
                if (index >= 0 && index < copiesPerItem.size()) {
                    itemCopiesValue = copiesPerItem.get(index);
                } else {
                    itemCopiesValue = 0;
                }
                int itemCopies = ((Number) itemCopiesValue).intValue();
                // Copies left for this item once the other items are counted
                int available = copiesTotalMax - (A1.n_2.J0(copiesPerItem) - itemCopies);
                // If the item already exceeds what is left, its current count is kept, so the
                // limit never drops below it. Example: copiesTotalMax 20 and copies [3, 5, 4]. For
                // the item with 5 copies, available = 20 - (12 - 5) = 13. That is at least 5, so
                // 13 is used.
                if (available >= itemCopies) {
                    itemCopies = available;
                }
                // With copiesMax 10 the example gives 10. The result is then raised to at least
                // copiesMin.
                int maxForItem = Math.min(copiesMax, itemCopies);
                int itemLimit = maxForItem < copiesMin ? copiesMin : maxForItem;
                E.e1_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), null, null, null,
                        P.f_2.b(542353699, new PhotoCardContent(item, index, context, viewModel, onAddPhotos, uiState, appConfig, itemLimit), composer),
                        composer, 196614);
                index = nextIndex;
            }
            composer.p(false);
            // Row with the buttons that add items
            T.p_2 addRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            r.c0_2 addRowPolicy = r.b0_2.b(r.j_2.g(spacing), T.b_2.m, composer, 6);
            int addRowKeyHash = composer.P_3;
            H.m0_2 addRowLocals = composer.m();
            T.p_2 addRowMaterialized = T.a_2.c(composer, addRowModifier);
            q0.i_2 addRowFactory = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(addRowFactory);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, addRowPolicy);
            H.d_2.R(composer, q0.j_2.e, addRowLocals);
            q0.h_2 setAddRowKeyHash = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), addRowKeyHash)) {
                A.k_2.q(addRowKeyHash, composer, addRowKeyHash, setAddRowKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, addRowMaterialized);
            int itemsCount = items.size();
            int itemsMax = layout.itemsMax;
            // All three add buttons turn off at the same threshold, items.size() >= itemsMax,
            // where the items-limit text appears.
            boolean canAddPhotos = itemsCount < itemsMax;
            T.p_2 photosWeight = r.d0_2.a();
            float minButtonHeight = 48;
            E.e1_2.e(onAddPhotos,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(photosWeight, minButtonHeight, 0.0F, 2),
                    "btn_add_photos"), canAddPhotos, null, null, null, null, ComposableSingletons.addPhotosButtonContent, composer,
                    ((dirty >> 9) & 0xe) | 0x30000000, 504);
            boolean canAddColor = items.size() < itemsMax;
            T.p_2 colorModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), minButtonHeight,
                    0.0F, 2), "btn_add_color");
            composer.U(1093750413);
            boolean colorChanged = composer.h(viewModel);
            Object colorValue = composer.K();
            if (colorChanged || colorValue == emptyValue) {
                colorValue = new ViewModelAction(viewModel, 25);
                composer.d0(colorValue);
            }
            Function0 onAddColor = (Function0) colorValue;
            composer.p(false);
            E.e1_2.e(onAddColor, colorModifier, canAddColor, null, null, null, null, ComposableSingletons.addColorButtonContent, composer, 805306368, 504);
            composer.p(true);
            boolean canAddExplorer = items.size() < itemsMax;
            E.e1_2.f(onAddExplorer,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    "btn_add_explorer"), canAddExplorer, null, null, null, ComposableSingletons.addExplorerButtonContent, composer,
                    ((dirty >> 12) & 0xe) | 0x30000030, 504);
            if (items.size() >= itemsMax) {
                String itemsLimitText = q.g_2.y(2131362052, composer);
                long errorColor = ((E.c0_2) composer.k(E.e0_2.a)).w;
                E.f2_2.b(itemsLimitText, androidx.compose.ui.platform.a_2.a(modifier, "limit_items_max"), errorColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 48, 0, 131064);
            }
        }
        // Reached whether the body ran or was skipped. The stored callback gets the same arguments
        // and the original changed value, not dirty.
        H.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new OptionSetterLambda(uiState, appConfig, viewModel, onAddPhotos, onAddExplorer, changed, 0);
        }
    }
}
