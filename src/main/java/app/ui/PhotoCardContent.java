/*
 * Lays out the card for one list item. An outer row holds a 64-unit thumbnail and a column. The
 * column holds the item's name, its type label, a name field and a replace-photo button for items
 * with a template, an error line when the index is listed as invalid, a row of copy controls and a
 * row of edit and remove buttons. Each child gets a tag built from index, such as "item_2_thumb"
 * for index 2. Each callback object is stored in the composer and reused until viewModel, index
 * or, for the replace button, onReplacePhoto changes.
 */
package app.ui;

import N1.f_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.teldemex.R;

import app.teldemex.model.AppConfig;

import app.teldemex.model.Item;

import app.teldemex.model.TextLayer;

import app.teldemex.ui.TeldemexViewModel;

import avatar.render.ShapeRenderer;

import java.util.Iterator;

public final class PhotoCardContent implements f_2 {
    public final Item item;
    public final int index;
    public final Context context;
    public final TeldemexViewModel viewModel;
    /**
     * Handed to PhotoReplaceAction; a new value makes the card build a new replace action.
     */
    public final N1.a_2 onReplacePhoto;
    public final UiState state;
    public final AppConfig config;
    /**
     * Upper bound for the copy count: the plus button's boolean is true only while copies stays
     * below it.
     */
    public final int maxCopies;

    public PhotoCardContent(Item item, int index, Context context, TeldemexViewModel viewModel, N1.a_2 onReplacePhoto, UiState state, AppConfig config, int maxCopies) {
        this.item = item;
        this.index = index;
        this.context = context;
        this.viewModel = viewModel;
        this.onReplacePhoto = onReplacePhoto;
        this.state = state;
        this.config = config;
        this.maxCopies = maxCopies;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope Card = (androidx.compose.foundation.layout.ColumnScope) obj;
        H.p_2 composer = (H.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // When the flag masked with 0x11 equals 16 and composer.B() is true, only composer.P()
        // runs and the card contents are not rebuilt.
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            T.m_2 modifier$default = T.m_2.a;
            T.p_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier$default, 1.0F);
            // The same 12 serves as the outer row's padding and as the spacing passed to r.j_2.g
            // for that row.
            float padding = 12;
            T.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, padding);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = r.j_2.g(padding);
            androidx.compose.ui.Alignment.Vertical centerVertically = T.b_2.n;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = r.b0_2.b(rowSpacing, centerVertically, composer, 54);
            int rowKeyHash = composer.P_3;
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
            T.p_2 rowModifier = T.a_2.c(composer, paddedModifier);
            q0.k_2.c.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = q0.j_2.b;
            // Each container repeats the same sequence. composer.X() comes first, then
            // composer.l(nodeFactory) or composer.g0() depending on composer.O. After that the
            // measure policy, the locals, the key hash and the modifier are applied in that order.
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = q0.j_2.f;
            H.d_2.R(composer, setMeasurePolicy, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = q0.j_2.e;
            H.d_2.R(composer, setLocals, rowLocals);
            kotlin.jvm.functions.Function2 setKeyHash = q0.j_2.g;
            // The key hash is written only when composer.O is true or the stored value differs
            // from rowKeyHash; otherwise the existing value is kept.
            if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                A.k_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = q0.j_2.d;
            H.d_2.R(composer, setModifier, rowModifier);
            Item item = this.item;
            String thumbPath = item.thumbPath;
            T.p_2 thumbSize = androidx.compose.foundation.layout.c_2.l(modifier$default, 64);
            int index = this.index;
            // The thumbnail path is passed with a 64-unit modifier tagged with the item's index.
            AboutKt.loadBitmap(thumbPath, androidx.compose.ui.platform.a_2.a(thumbSize, "item_" + index + "_thumb"), composer, 0);
            T.p_2 columnWeight = r.d0_2.a();
            float spacing = 4;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = r.s_2.a(r.j_2.g(spacing), T.b_2.p, composer, 6);
            int columnKeyHash = composer.P_3;
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            T.p_2 columnModifier = T.a_2.c(composer, columnWeight);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, setMeasurePolicy, columnPolicy);
            H.d_2.R(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                A.k_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            H.d_2.R(composer, setModifier, columnModifier);
            composer.U(507406524);
            String name = item.name;
            boolean blank = W1.h_2.s0(name);
            Context context = this.context;
            // a blank name falls back to a numbered default label
            if (blank) {
                // The number shown is one-based. Index 0 gives formatNumber(1), so the first
                // unnamed item gets the label with "1" in it. Items with a photo reference get the
                // favorite label; all other items get the design label.
                if (item.hasPhotoRef()) {
                    composer.U(1479472312);
                    name = context.getString(R.string.button_favorite_item, AboutKt.formatNumber(Integer.valueOf(index + 1), composer));
                    composer.p(false);
                } else {
                    composer.U(1479597304);
                    name = context.getString(R.string.button_design_item, AboutKt.formatNumber(Integer.valueOf(index + 1), composer));
                    composer.p(false);
                }
                Intrinsics.checkNotNull(name);
            }
            composer.p(false);
            E.f2_2.b(name, androidx.compose.ui.platform.a_2.a(modifier$default, "item_" + index + "_name"), 0L, 0L, null, 0L, null, 0L, 2,
                    false, 1, 0, null, composer, 0, 3120, 120828);
            String string;
            // Items with a photo reference show the fixed system_favorite label. Other items show
            // the palette label filled with their background colour as a hex string.
            if (item.hasPhotoRef()) {
                string = context.getString(R.string.system_favorite);
            } else {
                Object[] args = new Object[1];
                args[0] = ShapeRenderer.formatHexColor(item.background.colorRgb);
                string = context.getString(R.string.label_design_palette, args);
            }
            Intrinsics.checkNotNull(string);
            // The type line takes its style from field l and its colour from field s of the values
            // read through composer.k.
            androidx.compose.ui.text.TextStyle textStyle = ((E.n2) composer.k(E.o2.a)).l;
            long secondaryColor = ((E.c0_2) composer.k(E.e0_2.a)).s;
            E.f2_2.b(string, androidx.compose.ui.platform.a_2.a(modifier$default, "item_" + index + "_type"), secondaryColor, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, textStyle, composer, 0, 0, 65528);
            composer.U(507445095);
            H.V_2 empty = H.l_2.a;
            String templateId = item.templateId;
            TeldemexViewModel viewModel = this.viewModel;
            // The name field and replace button appear only when templateId is set; cards without
            // a template skip this block.
            if (templateId != null) {
                // the text layer with the lowest order is the one shown for editing
                Iterator iterator = item.texts.iterator();
                boolean hasNext = iterator.hasNext();
                String designName = null;
                Object lowest;
                if (!hasNext) {
                    lowest = null;
                } else {
                    lowest = iterator.next();
                    if (iterator.hasNext()) {
                        int lowestOrder = ((TextLayer) lowest).order;
                        do {
                            Object next = iterator.next();
                            int order = ((TextLayer) next).order;
                            // The comparison is strict, so among equal orders the first layer
                            // found wins. Orders 2, 0, 0 pick the second layer.
                            if (lowestOrder > order) {
                                lowest = next;
                                lowestOrder = order;
                            }
                        } while (iterator.hasNext());
                    }
                }
                TextLayer lowestLayer = (TextLayer) lowest;
                if (lowestLayer != null) {
                    designName = lowestLayer.text;
                }
                // An empty text list, or a lowest layer whose text is null, leaves the field
                // showing an empty string.
                if (designName == null) {
                    designName = "";
                }
                T.p_2 modifierA = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier$default, 1.0F),
                        "item_" + index + "_name_edit");
                composer.U(507450638);
                // The stored DesignNameSetter is reused unless composer.h(viewModel) or
                // composer.d(index) reports true, or the stored slot still holds H.l_2.a.
                boolean changed = composer.h(viewModel) | composer.d(index);
                Object objK2 = composer.K();
                if (changed || objK2 == empty) {
                    objK2 = new DesignNameSetter(viewModel, index);
                    composer.d0(objK2);
                }
                N1.c_2 onNameChange = (N1.c_2) objK2;
                composer.p(false);
                E.N0.a(designName, onNameChange, modifierA, false, null, ComposableSingletons.cachedLambda107, null, false, null, null, null, true, 0, 0, null, null, composer,
                        1572864, 12582912, 8257464);
                composer.U(507464564);
                boolean changedReplace = composer.h(viewModel) | composer.d(index);
                N1.a_2 onReplacePhoto = this.onReplacePhoto;
                // composer.f(onReplacePhoto) joins the check, so a new onReplacePhoto also forces
                // a new PhotoReplaceAction.
                boolean changedReplaceAll = changedReplace | composer.f(onReplacePhoto);
                Object objKReplace = composer.K();
                if (changedReplaceAll || objKReplace == empty) {
                    objKReplace = new PhotoReplaceAction(index, onReplacePhoto, viewModel);
                    composer.d0(objKReplace);
                }
                N1.a_2 bVar3 = (N1.a_2) objKReplace;
                composer.p(false);
                E.e1_2.e(bVar3,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier$default,
                        1.0F), 48, 0.0F, 2), "item_" + index + "_replace_photo"), false, null, null, null, null, ComposableSingletons.cachedLambda108,
                        composer, 805306368, 508);
            }
            composer.p(false);
            composer.U(507480533);
            // The error line uses the same one-based number as the default name, so index 4
            // reports design 5. It takes its colour from field w instead of s.
            if (this.state.invalidDesigns.contains(index)) {
                String formattedStringRes = q.g_2.z(R.string.text_design_too_long, new Object[]{index + 1}, composer);
                long errorColor = ((E.c0_2) composer.k(E.e0_2.a)).w;
                androidx.compose.ui.text.TextStyle errorStyle = ((E.n2) composer.k(E.o2.a)).l;
                E.f2_2.b(formattedStringRes, androidx.compose.ui.platform.a_2.a(modifier$default, "item_" + index + "_name_too_long"), errorColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 65528);
            }
            composer.p(false);
            androidx.compose.ui.layout.MeasurePolicy copiesRowPolicy = r.b0_2.b(r.j_2.g(8), centerVertically, composer, 54);
            int copiesRowKeyHash = composer.P_3;
            androidx.compose.runtime.CompositionLocalMap copiesRowLocals = composer.m();
            T.p_2 modifierC3 = T.a_2.c(composer, modifier$default);
            q0.k_2.c.getClass();
            kotlin.jvm.functions.Function0 nodeFactory2 = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory2);
            } else {
                composer.g0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy2 = q0.j_2.f;
            H.d_2.R(composer, setMeasurePolicy2, copiesRowPolicy);
            kotlin.jvm.functions.Function2 setLocals2 = q0.j_2.e;
            H.d_2.R(composer, setLocals2, copiesRowLocals);
            kotlin.jvm.functions.Function2 setKeyHash2 = q0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), copiesRowKeyHash)) {
                A.k_2.q(copiesRowKeyHash, composer, copiesRowKeyHash, setKeyHash2);
            }
            kotlin.jvm.functions.Function2 setModifier2 = q0.j_2.d;
            H.d_2.R(composer, setModifier2, modifierC3);
            int minCopies = this.config.layout.copiesMin;
            int copies = item.copies;
            // With copiesMin 1, copies 1 gives false and copies 2 gives true. The minus button
            // receives this flag as its boolean argument.
            boolean canDecrease = copies > minCopies;
            float zero = 0;
            androidx.compose.foundation.layout.PaddingValues noPadding = bridge.AboutBridge.paddingValues(zero, zero, zero, zero);
            float buttonSize = 40;
            T.p_2 modifierA2 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.l(modifier$default, buttonSize),
                    "item_" + index + "_copies_minus");
            composer.U(879103079);
            boolean changed2 = composer.h(viewModel) | composer.d(index);
            Object objK3 = composer.K();
            if (changed2 || objK3 == empty) {
                // The four buttons share FavoriteItemAction with viewModel and index and differ
                // only by the code: 3 for minus, 4 for plus, 5 for edit and 6 for remove.
                objK3 = new FavoriteItemAction(viewModel, index, 3);
                composer.d0(objK3);
            }
            N1.a_2 minusAction = (N1.a_2) objK3;
            composer.p(false);
            Object[] copiesArgs = new Object[1];
            E.e1_2.e(minusAction, modifierA2, canDecrease, null, null, null, noPadding, ComposableSingletons.cachedLambda109, composer, 817889280, 376);
            // The count passed in is formatted for the locale. The raw copies value picks the
            // plural form of the resource in the next call.
            copiesArgs[0] = AboutKt.formatNumber(copies, composer);
            E.f2_2.b(q.g_2.u(R.plurals.glide_storage_size, copies, copiesArgs, composer),
                    androidx.compose.ui.platform.a_2.a(modifier$default, "item_" + index + "_copies_value"), 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 131068);
            // With maxCopies 10, copies 9 gives true and copies 10 gives false.
            boolean canIncrease = copies < this.maxCopies;
            androidx.compose.foundation.layout.PaddingValues noPadding2 = bridge.AboutBridge.paddingValues(zero, zero, zero, zero);
            T.p_2 modifierA3 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.l(modifier$default, buttonSize),
                    "item_" + index + "_copies_plus");
            composer.U(879129382);
            boolean changed3 = composer.h(viewModel) | composer.d(index);
            Object objK4 = composer.K();
            if (changed3 || objK4 == empty) {
                objK4 = new FavoriteItemAction(viewModel, index, 4);
                composer.d0(objK4);
            }
            N1.a_2 plusAction = (N1.a_2) objK4;
            composer.p(false);
            E.e1_2.e(plusAction, modifierA3, canIncrease, null, null, null, noPadding2, ComposableSingletons.cachedLambda110, composer, 817889280, 376);
            // Matches the copies row's composer.X(); the actions row that follows is still a child
            // of the column.
            composer.p(true);
            androidx.compose.ui.layout.MeasurePolicy actionsRowPolicy = r.b0_2.b(r.j_2.g(spacing), T.b_2.m, composer, 6);
            int actionsRowKeyHash = composer.P_3;
            androidx.compose.runtime.CompositionLocalMap actionsRowLocals = composer.m();
            T.p_2 modifierC4 = T.a_2.c(composer, modifier$default);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory2);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, setMeasurePolicy2, actionsRowPolicy);
            H.d_2.R(composer, setLocals2, actionsRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), actionsRowKeyHash)) {
                A.k_2.q(actionsRowKeyHash, composer, actionsRowKeyHash, setKeyHash2);
            }
            H.d_2.R(composer, setModifier2, modifierC4);
            composer.U(879145958);
            boolean changed4 = composer.h(viewModel) | composer.d(index);
            Object objK5 = composer.K();
            if (changed4 || objK5 == empty) {
                objK5 = new FavoriteItemAction(viewModel, index, 5);
                composer.d0(objK5);
            }
            N1.a_2 bVar = (N1.a_2) objK5;
            composer.p(false);
            E.e1_2.f(bVar, androidx.compose.ui.platform.a_2.a(modifier$default, "item_" + index + "_edit"), false, null, null, null,
                    ComposableSingletons.cachedLambda111, composer, 805306368, 508);
            composer.U(879153510);
            boolean changed5 = composer.h(viewModel) | composer.d(index);
            Object objK6 = composer.K();
            if (changed5 || objK6 == empty) {
                objK6 = new FavoriteItemAction(viewModel, index, 6);
                composer.d0(objK6);
            }
            N1.a_2 bVar2 = (N1.a_2) objK6;
            composer.p(false);
            E.e1_2.f(bVar2, androidx.compose.ui.platform.a_2.a(modifier$default, "item_" + index + "_remove"), false, null, null, null,
                    ComposableSingletons.cachedLambda112, composer, 805306368, 508);
            // These three calls match the actions row, the column and the outer row, innermost
            // first. Removing one leaves a container unmatched.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
