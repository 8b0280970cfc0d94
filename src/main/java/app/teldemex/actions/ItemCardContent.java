/*
 * Builds one item card as a composable body. An outer row holds a 64-unit thumbnail and a column,
 * and the column stacks the name, the type label, a copies stepper row and an edit/remove row.
 * Each callback is an ItemAction built from the shared viewModel and the item's index; it is kept
 * in the composer and rebuilt only when either input changes. Each layout node is opened and
 * configured with the same call sequence, and the nested nodes are closed in reverse order at the
 * end, so edits must keep that nesting balanced.
 */
package app.teldemex.actions;

import K1.f_2;

import L1.j_2;

import android.content.Context;

import androidx.compose.ui.platform.TestTagKt;

import app.teldemex.ui.TeldemexViewModel;

import app.layout.ItemRenderer;

import app.template.AppConfig;
import app.template.Item;

public final class ItemCardContent implements f_2 {
    public final TeldemexViewModel viewModel;
    public final Item item;
    /**
     * Zero-based position of the item; it appears in every test tag and, plus one, in the fallback
     * name.
     */
    public final int index;
    public final Context context;
    /**
     * Upper bound for the plus button, which is enabled only while copies is below this value.
     */
    public final int maxCopies;
    /**
     * Only limits.minCopies is read here, as the lower bound for the minus button.
     */
    public final AppConfig listState;

    public ItemCardContent(Item item, int index, Context context, AppConfig listState, TeldemexViewModel viewModel, int maxCopies) {
        this.item = item;
        this.index = index;
        this.context = context;
        this.listState = listState;
        this.viewModel = viewModel;
        this.maxCopies = maxCopies;
    }

    // Card body: thumbnail, name and type column, copies stepper and edit/remove buttons.
    @Override
    public final Object g(Object o, Object o1, Object o2) {
        H.r_2 composer = (H.r_2) o1;
        int changed = ((Number) o2).intValue();
        // The body runs when the flag bits masked by 17 differ from 16 or composer.D() returns
        // false. For example, changed = 17 gives 17 & 17 = 17, so the card is built; changed = 16
        // defers to D(), and if D() returns true only composer.S() runs.
        if (((changed & 17) != 16) || !composer.D()) {
            T.n_2 modifier = T.n_2.b;
            T.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float spacing = 12;
            T.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(fillWidth, spacing);
            r.g_2 arrangement = r.k_2.g(spacing);
            T.h_2 rowAlignment = T.b_2.r;
            r.S_2 rowPolicy = r.Q_2.a(arrangement, rowAlignment, composer, 54);
            int rowKeyHash = composer.P_3;
            H.r0_2 rowLocals = composer.n();
            T.q_2 rowMaterialized = T.a_2.d(composer, rowModifier);
            q0.n_2 constructor = q0.i_2.b;
            // This check is computed once and repeated before each of the four nodes the method
            // opens; if it fails, the throw stops the method.
            boolean hasApplier = composer.a instanceof H.e_2;
            if (!hasApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            // composer.O decides whether m(constructor) or j0() is called. The setters then run in
            // a fixed order: measure policy, locals, key hash, modifier.
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            q0.h_2 setMeasurePolicy = q0.i_2.e;
            H.d_2.V(composer, setMeasurePolicy, rowPolicy);
            q0.h_2 setLocals = q0.i_2.d;
            H.d_2.V(composer, setLocals, rowLocals);
            q0.h_2 setKeyHash = q0.i_2.f;
            // The key hash is written only when composer.O is set or the value read back with N()
            // differs from rowKeyHash.
            if (composer.O || !j_2.a(composer.N(), rowKeyHash)) {
                A.k_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q0.h_2 setModifier = q0.i_2.c;
            H.d_2.V(composer, setModifier, rowMaterialized);
            Item item = this.item;
            String thumbnail = item.thumbnail;
            T.q_2 thumbSize = androidx.compose.foundation.layout.c_2.k(modifier, 64);
            int index = this.index;
            // The test tag embeds the index: index 2 gives item_2_thumb. The same pattern names
            // the name, type, stepper and button tags.
            AboutScreenKt.showFileImage(thumbnail, TestTagKt.testTag(thumbSize, "item_" + index + "_thumb"), composer, 0);
            T.q_2 columnModifier = r.T_2.a();
            float smallSpacing = 4;
            r.v_2 columnPolicy = r.t_2.a(r.k_2.g(smallSpacing), T.b_2.t, composer, 6);
            int columnKeyHash = composer.P_3;
            H.r0_2 columnLocals = composer.n();
            T.q_2 columnMaterialized = T.a_2.d(composer, columnModifier);
            if (!hasApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, setMeasurePolicy, columnPolicy);
            H.d_2.V(composer, setLocals, columnLocals);
            if (composer.O || !j_2.a(composer.N(), columnKeyHash)) {
                A.k_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            H.d_2.V(composer, setModifier, columnMaterialized);
            // This X call is matched by the q(false) after the name branch. Each inner branch
            // opens and closes its own X/q pair, so the counts stay balanced whichever branch
            // runs.
            composer.X(505594044);
            String itemName = item.name;
            // When T1.k_2.q0 returns true for the stored name, the name is replaced by a formatted
            // resource string, with a different resource for custom and non-custom items.
            boolean blankName = T1.k_2.q0(itemName);
            Context context = this.context;
            if (blankName) {
                if (item.isCustom()) {
                    composer.X(1423285432);
                    // The number shown is one-based, so the item at index 0 is labelled with 1,
                    // formatted through localizedNumber.
                    itemName = context.getString(2131362088, AboutScreenKt.localizedNumber(Integer.valueOf(index + 1), composer));
                    composer.q(false);
                } else {
                    composer.X(1423410424);
                    itemName = context.getString(2131361862, AboutScreenKt.localizedNumber(Integer.valueOf(index + 1), composer));
                    composer.q(false);
                }
            }
            composer.q(false);
            E.M1_2.b(itemName, TestTagKt.testTag(modifier, "item_" + index + "_name"), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120828);
            String itemType;
            // Custom items get a fixed type string; other items format ItemRenderer.typeLabel of
            // their spec type into a template.
            if (item.isCustom()) {
                itemType = context.getString(2131362207);
            } else {
                Object[] typeArgs = new Object[1];
                typeArgs[0] = ItemRenderer.typeLabel(item.spec.type);
                itemType = context.getString(2131362206, typeArgs);
            }
            // Unlike the name line, which passes defaults, the type line takes its text style and
            // color from values read through composer.l.
            z0.H_2 textStyle = ((E.U1_2) composer.l(E.V1_2.a)).l;
            long color = ((E.g0_2) composer.l(E.i0_2.a)).s;
            E.M1_2.b(itemType, TestTagKt.testTag(modifier, "item_" + index + "_type"), color, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            // cantidad
            r.S_2 copiesPolicy = r.Q_2.a(r.k_2.g(8), rowAlignment, composer, 54);
            int copiesKeyHash = composer.P_3;
            H.r0_2 copiesLocals = composer.n();
            T.q_2 copiesMaterialized = T.a_2.d(composer, modifier);
            if (!hasApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, setMeasurePolicy, copiesPolicy);
            H.d_2.V(composer, setLocals, copiesLocals);
            if (composer.O || !j_2.a(composer.N(), copiesKeyHash)) {
                A.k_2.n(copiesKeyHash, composer, copiesKeyHash, setKeyHash);
            }
            H.d_2.V(composer, setModifier, copiesMaterialized);
            int minCopies = this.listState.limits.minCopies;
            int copies = item.copies;
            // The stepper is bounded on both sides. With minCopies 1, maxCopies 5 and copies 1,
            // minus is disabled and plus enabled; at copies 5 the reverse holds.
            boolean canDecrement = copies > minCopies;
            float noPadding = 0;
            // Both stepper buttons use zero content padding and a 40-unit square size.
            r.M_2 padding = new r.M_2(noPadding, noPadding, noPadding, noPadding);
            float buttonSize = 40;
            T.q_2 minusModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.k(modifier, buttonSize),
                    "item_" + index + "_copies_minus");
            composer.X(877240423);
            TeldemexViewModel viewModel = this.viewModel;
            // The bitwise | evaluates both composer.i and composer.e on every pass, which a
            // short-circuit || would not.
            boolean minusChanged = composer.i(viewModel) | composer.e(index);
            Object minusAction = composer.N();
            H.Z_2 empty = H.m_2.a;
            // A new ItemAction is stored with g0 only when viewModel or index changed or the
            // stored value is the H.m_2.a sentinel; otherwise the kept one is reused. Code 0 backs
            // minus, 1 plus, 2 edit and 3 remove.
            if (minusChanged || minusAction == empty) {
                minusAction = new ItemAction(viewModel, index, 0);
                composer.g0(minusAction);
            }
            K1.a_2 onMinus = (K1.a_2) minusAction;
            composer.q(false);
            P.a_2 minusContent = PrinterLambdas.minusContent;
            E.k1_2.e(onMinus, minusModifier, canDecrement, null, null, null, null, padding, null, minusContent, composer, 817889280, 376);
            // copies is passed both as the count argument and, localized, as the format argument
            // of the label.
            String copiesValueLabel = f.e_2.K(2131296258, copies, new Object[]{AboutScreenKt.localizedNumber(copies, composer)}, composer);
            T.q_2 valueModifier = TestTagKt.testTag(modifier, "item_" + index + "_copies_value");
            E.M1_2.b(copiesValueLabel, valueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131068);
            boolean canIncrement = copies < this.maxCopies;
            r.M_2 plusPadding = new r.M_2(noPadding, noPadding, noPadding, noPadding);
            T.q_2 plusModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.k(modifier, buttonSize),
                    "item_" + index + "_copies_plus");
            composer.X(877266726);
            boolean plusChanged = composer.i(viewModel) | composer.e(index);
            Object plusAction = composer.N();
            if (plusChanged || plusAction == empty) {
                plusAction = new ItemAction(viewModel, index, 1);
                composer.g0(plusAction);
            }
            K1.a_2 onPlus = (K1.a_2) plusAction;
            composer.q(false);
            E.k1_2.e(onPlus, plusModifier, canIncrement, null, null, null, null, plusPadding, null, PrinterLambdas.plusContent, composer, 817889280, 376);
            // This closes the copies row, so the action row that follows is its sibling inside the
            // column.
            composer.q(true);
            r.S_2 actionsPolicy = r.Q_2.a(r.k_2.g(smallSpacing), T.b_2.q, composer, 6);
            int actionsKeyHash = composer.P_3;
            H.r0_2 actionsLocals = composer.n();
            T.q_2 actionsMaterialized = T.a_2.d(composer, modifier);
            if (!hasApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, setMeasurePolicy, actionsPolicy);
            H.d_2.V(composer, setLocals, actionsLocals);
            if (composer.O || !j_2.a(composer.N(), actionsKeyHash)) {
                A.k_2.n(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
            }
            H.d_2.V(composer, setModifier, actionsMaterialized);
            composer.X(877283302);
            // Edit and remove follow the same keep-or-rebuild pattern as the stepper buttons, with
            // codes 2 and 3.
            boolean editChanged = composer.i(viewModel) | composer.e(index);
            Object editAction = composer.N();
            if (editChanged || editAction == empty) {
                editAction = new ItemAction(viewModel, index, 2);
                composer.g0(editAction);
            }
            K1.a_2 onEdit = (K1.a_2) editAction;
            composer.q(false);
            E.k1_2.f(onEdit, TestTagKt.testTag(modifier, "item_" + index + "_edit"), false, null, null, null, null,
                    null, null, PrinterLambdas.editContent, composer, 805306368, 508);
            composer.X(877290854);
            boolean removeChanged = composer.i(viewModel) | composer.e(index);
            Object removeAction = composer.N();
            if (removeChanged || removeAction == empty) {
                removeAction = new ItemAction(viewModel, index, 3);
                composer.g0(removeAction);
            }
            K1.a_2 onRemove = (K1.a_2) removeAction;
            composer.q(false);
            E.k1_2.f(onRemove, TestTagKt.testTag(modifier, "item_" + index + "_remove"), false, null, null, null,
                    null, null, null, PrinterLambdas.removeContent, composer, 805306368, 508);
            // These three closing calls end, in order, the action row, the column and the outer
            // row.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        // The same unit value is returned whether the card was built or skipped.
        return w1.n_2.a;
    }
}
