/*
 * Emits the body of a card for one Shape item inside a column scope: a row holding a selection
 * control plus a column of texts, followed by a row of action buttons. g receives the scope, the
 * composer and the change flags, and it either skips the whole body or builds each node in turn.
 * Each button keeps a remembered ShapeCallback that is rebuilt only when its callback or the item
 * is reported changed. Which texts and buttons appear depends on the card shape,
 * item.isSelected(), item.isLocked and item.note. Every element except the hint carries a test tag
 * ending in item.id.
 */
package app.teldemex.actions;

import K1.f_2;

import L1.j_2;

import app.template.Shape;
import model.ShapeNote;

public final class ShapeCardContent implements f_2 {
    public final boolean enabled;
    public final K1.c_2 onSelect;
    public final Shape item;
    public final CardShape shape;
    public final K1.c_2 onCustomize;
    public final K1.c_2 onDelete;
    public final K1.c_2 onEdit;

    public ShapeCardContent(boolean enabled, K1.c_2 onSelect, Shape item, CardShape shape,
                            K1.c_2 onCustomize, K1.c_2 onDelete, K1.c_2 onEdit) {
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.item = item;
        this.shape = shape;
        this.onCustomize = onCustomize;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        // The three arguments are cast to the column scope, the composer and the change flags. An
        // argument of another type fails here with a ClassCastException before anything is
        // emitted.
        r.w_2 columnScope = (r.w_2) receiver;
        H.r_2 composer = (H.r_2) composerArg;
        int intValue = ((Number) changedArg).intValue();

        j_2.e(columnScope, "$this$Card");
        // Nothing changed and the composer may skip: reuse the previous content
        if ((intValue & 17) == 16 && composer.D()) {
            composer.S();
        } else {
            // baseModifier is the starting point for every test-tag modifier and for the width
            // modifiers below.
            T.n_2 baseModifier = T.n_2.b;
            T.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f);
            T.q_2 paddedRowModifier = androidx.compose.foundation.layout.a_2.i(rowModifier, 10);

            r.S_2 rowMeasurePolicy = r.Q_2.a(r.k_2.g(8), T.b_2.r, composer, 54);

            // keyHash, the local map and the composed modifier are read just before this node is
            // started. The same three reads repeat before the column and before the button row.
            int keyHash = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 composed = T.a_2.d(composer, paddedRowModifier);

            q0.j_2.f_3.getClass();
            q0.n_2 nodeConstructor = q0.i_2.b;
            // validApplier is computed once and reused before the column and the button row. When
            // it is false, the first check calls H.d_2.I() and ends g with throw null.
            boolean validApplier = composer.a instanceof H.e_2;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            // composer.O picks between creating the node with nodeConstructor and taking the j0()
            // path. The same choice is made for each of the three nodes.
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }

            q0.h_2 setMeasurePolicy = q0.i_2.e;
            H.d_2.V(composer, setMeasurePolicy, rowMeasurePolicy);
            q0.h_2 setLocals = q0.i_2.d;
            H.d_2.V(composer, setLocals, localMap);
            q0.h_2 setKeyHash = q0.i_2.f;
            // setKeyHash is applied only when composer.O is set or the value from composer.N()
            // differs from keyHash, so an unchanged hash causes no extra call.
            if (composer.O || !j_2.a(composer.N(), Integer.valueOf(keyHash))) {
                A.k_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            q0.h_2 setModifier = q0.i_2.c;
            H.d_2.V(composer, setModifier, composed);

            composer.X(93914211);
            boolean changedSelect = composer.g(this.onSelect);
            Shape item = this.item;
            boolean changed = changedSelect | composer.g(item);
            Object rememberedValue = composer.N();
            H.Z_2 emptyObj = H.m_2.a;
            // The select callback is rebuilt when onSelect or item is reported changed, or when
            // nothing was stored yet (the H.m_2.a sentinel). Otherwise the stored ShapeCallback is
            // reused. The codes 1 to 4 given to ShapeCallback here and below differ for each of
            // the four callbacks.
            if (changed || rememberedValue == emptyObj) {
                rememberedValue = new ShapeCallback(this.onSelect, item, 1);
                composer.g0(rememberedValue);
            }
            K1.a_2 action = (K1.a_2) rememberedValue;
            composer.q(false);

            // Tags append item.id, so an item with id 7 gets shape_radio_7, shape_label_7 and so
            // on. Tags stay distinct across cards only as long as the ids do.
            T.q_2 testTag = androidx.compose.ui.platform.a_2.a(baseModifier, "shape_radio_" + item.id);
            E.i1_2.a(this.enabled, action, testTag, false, null, null, composer, 0, 56);

            T.q_2 defaultMin = r.T_2.a();
            r.v_2 columnMeasurePolicy = r.t_2.a(r.k_2.c, T.b_2.t, composer, 0);

            int columnKeyHash = composer.P_3;
            H.r0_2 columnLocalMap = composer.n();
            T.q_2 composedMod = T.a_2.d(composer, defaultMin);

            if (validApplier) {
                composer.a0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.j0();
                }
                H.d_2.V(composer, setMeasurePolicy, columnMeasurePolicy);
                H.d_2.V(composer, setLocals, columnLocalMap);
                if (composer.O || !j_2.a(composer.N(), Integer.valueOf(columnKeyHash))) {
                    A.k_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                H.d_2.V(composer, setModifier, composedMod);

                composer.X(-894168032);
                // The name and description strings are resolved from the item's resource fields
                // before the shape decides how they are formatted.
                String formatDecimal = f.a_2.I(item.nameRes, composer);
                String formatDecimal2 = f.a_2.I(item.descriptionRes, composer);

                String formattedStringRes;
                // ROUND and HEART cards format the label from the name alone. Any other CardShape
                // value passes both the name and the description into the second resource.
                if (this.shape == CardShape.ROUND || this.shape == CardShape.HEART) {
                    composer.X(-93953601);
                    formattedStringRes = f.e_2.Q(2131362124, new Object[]{formatDecimal}, composer);
                    composer.q(false);
                } else {
                    composer.X(-93889989);
                    formattedStringRes = f.e_2.Q(2131362125, new Object[]{formatDecimal, formatDecimal2}, composer);
                    composer.q(false);
                }
                composer.q(false);

                T.q_2 shapeTag = androidx.compose.ui.platform.a_2.a(baseModifier, "shape_label_" + item.id);
                // cutArgs is allocated here but is only filled with the width and height strings
                // after the label text has been emitted.
                Object[] cutArgs = new Object[2];
                E.M1_2.b(formattedStringRes, shapeTag, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);

                composer.X(453108718);
                cutArgs[0] = f.a_2.I(item.widthRes, composer);
                cutArgs[1] = f.a_2.I(item.heightRes, composer);
                String formattedStringRes2 = f.e_2.Q(2131362113, cutArgs, composer);
                composer.q(false);

                H.a1_2 labelStyle = E.V1_2.a;
                // textStyle, read from field l of the labelStyle value, styles only the cut text.
                // The status, source and hint texts use field o instead.
                z0.H_2 textStyle = ((E.U1_2) composer.l(labelStyle)).l;

                T.q_2 cutTag = androidx.compose.ui.platform.a_2.a(baseModifier, "cut_label_" + item.id);
                E.M1_2.b(formattedStringRes2, cutTag, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);

                String formattedStringRes3;
                // The order of checks sets priority: a selected item shows the selected text even
                // when isLocked is true. The locked text replaces the default only for unselected
                // items.
                if (item.isSelected()) {
                    composer.X(-1296122999);
                    formattedStringRes3 = f.e_2.P(2131362063, composer);
                    composer.q(false);
                } else if (item.isLocked) {
                    composer.X(-1296120813);
                    formattedStringRes3 = f.e_2.P(2131362129, composer);
                    composer.q(false);
                } else {
                    composer.X(-1296118627);
                    formattedStringRes3 = f.e_2.P(2131362111, composer);
                    composer.q(false);
                }

                z0.H_2 captionStyle = ((E.U1_2) composer.l(labelStyle)).o;
                H.a1_2 localColors = E.i0_2.a;
                long onSurface = ((E.g0_2) composer.l(localColors)).s;

                T.q_2 statusTag = androidx.compose.ui.platform.a_2.a(baseModifier, "shape_state_" + item.id);
                E.M1_2.b(formattedStringRes3, statusTag, onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528);

                composer.X(-1296106359);
                boolean selected = item.isSelected();
                ShapeNote note = item.note;
                // The source line appears only for unselected items. note.label is formatted in
                // when the note and its label are both non-null; otherwise a fixed string is used.
                if (!selected) {
                    String formattedStringRes4;
                    if (note != null && note.label != null) {
                        composer.X(-1524508693);
                        formattedStringRes4 = f.e_2.Q(2131362126, new Object[]{note.label}, composer);
                        composer.q(false);
                    } else {
                        composer.X(-1524396938);
                        formattedStringRes4 = f.e_2.P(2131362116, composer);
                        composer.q(false);
                    }

                    z0.H_2 captionStyle2 = ((E.U1_2) composer.l(labelStyle)).o;
                    long onSurface2 = ((E.g0_2) composer.l(localColors)).s;

                    T.q_2 sourceTag = androidx.compose.ui.platform.a_2.a(baseModifier, "shape_source_" + item.id);
                    E.M1_2.b(formattedStringRes4, sourceTag, onSurface2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle2, composer, 0, 0, 65528);
                }
                composer.q(false);

                composer.X(-1296087778);
                // The hint shows whenever the note has one, whether the item is selected or not.
                // It is emitted with a null modifier, so it carries no test tag.
                String str = note != null ? note.hint : null;
                if (str != null) {
                    z0.H_2 captionStyle3 = ((E.U1_2) composer.l(labelStyle)).o;
                    long onSurface3 = ((E.g0_2) composer.l(localColors)).s;
                    E.M1_2.b(str, null, onSurface3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle3, composer, 0, 0, 65530);
                }
                composer.q(false);

                // Keep these two q(true) calls after all of the column content and before the
                // button row's a0(). They follow the column's and the outer row's a0() calls in
                // reverse order, and the button row is started only after both.
                composer.q(true);
                composer.q(true);
            } else {
                H.d_2.I();
                throw null;
            }

            T.q_2 buttonRowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 10, 0.0f, 10, 6, 2);
            r.S_2 rowMeasurePolicy2 = r.Q_2.a(r.k_2.g(4), T.b_2.q, composer, 6);

            int buttonKeyHash = composer.P_3;
            H.r0_2 buttonLocalMap = composer.n();
            T.q_2 buttonRowMod = T.a_2.d(composer, buttonRowModifier);

            if (validApplier) {
                composer.a0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.j0();
                }
                H.d_2.V(composer, setMeasurePolicy, rowMeasurePolicy2);
                H.d_2.V(composer, setLocals, buttonLocalMap);
                if (composer.O || !j_2.a(composer.N(), Integer.valueOf(buttonKeyHash))) {
                    A.k_2.n(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
                }
                H.d_2.V(composer, setModifier, buttonRowMod);

                composer.X(93987718);
                K1.c_2 onCustomize = this.onCustomize;
                boolean changedCustomize = composer.g(onCustomize) | composer.g(item);
                Object rememberedCustomize = composer.N();
                // The customize and delete callbacks follow the same remember rule as select, each
                // keyed on its own callback together with the item.
                if (changedCustomize || rememberedCustomize == emptyObj) {
                    rememberedCustomize = new ShapeCallback(onCustomize, item, 2);
                    composer.g0(rememberedCustomize);
                }
                K1.a_2 actionCustomize = (K1.a_2) rememberedCustomize;
                composer.q(false);

                T.q_2 btnTag = androidx.compose.ui.platform.a_2.a(baseModifier, "customize_" + item.id);
                E.k1_2.f(actionCustomize, btnTag, false, null, null, null, null, null, null, ComposableSingletons.contentSlot5, composer, 805306368, 508);

                composer.X(93994720);
                K1.c_2 onDelete = this.onDelete;
                boolean changedDelete = composer.g(onDelete) | composer.g(item);
                Object rememberedDelete = composer.N();
                if (changedDelete || rememberedDelete == emptyObj) {
                    rememberedDelete = new ShapeCallback(onDelete, item, 3);
                    composer.g0(rememberedDelete);
                }
                K1.a_2 actionDelete = (K1.a_2) rememberedDelete;
                composer.q(false);

                T.q_2 deleteTag = androidx.compose.ui.platform.a_2.a(baseModifier, "btn_die_" + item.id);
                E.k1_2.f(actionDelete, deleteTag, false, null, null, null, null, null, null, ComposableSingletons.contentSlot6, composer, 805306368, 508);

                composer.X(94000618);
                // The edit button and its remembered callback exist only for a selected item. The
                // enclosing X(94000618) and q(false) pair is emitted either way.
                if (item.isSelected()) {
                    composer.X(94002881);
                    K1.c_2 onEdit = this.onEdit;
                    boolean changedEdit = composer.g(onEdit) | composer.g(item);
                    Object rememberedEdit = composer.N();
                    if (changedEdit || rememberedEdit == emptyObj) {
                        rememberedEdit = new ShapeCallback(onEdit, item, 4);
                        composer.g0(rememberedEdit);
                    }
                    K1.a_2 actionEdit = (K1.a_2) rememberedEdit;
                    composer.q(false);

                    T.q_2 editTag = androidx.compose.ui.platform.a_2.a(baseModifier, "edit_" + item.id);
                    E.k1_2.f(actionEdit, editTag, false, null, null, null, null, null, null, ComposableSingletons.contentSlot7, composer, 805306368, 508);
                }
                composer.q(false);

                composer.q(true);
            } else {
                H.d_2.I();
                throw null;
            }
        }
        // Both the skip path and the full build return w1.n_2.a.
        return w1.n_2.a;
    }
}
