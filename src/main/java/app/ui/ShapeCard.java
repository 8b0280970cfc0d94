/*
 * Fills a card's column scope for one shape: a row holding a radio button and a column of texts,
 * followed by a second row of action buttons. The texts come from the shape's face and cut sizes,
 * custom name, verification flag and source, and the project category picks the size format. Each
 * click wrapper is kept in a composer slot and remade only when its callback or the shape changes,
 * so unchanged passes reuse the same object.
 */
package app.ui;

import app.teldemex.R;
import analytics.event.ComposeScreensKt;

import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeSource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import screens.ProjectState;

/**
 * Card body for one ShapeDef. It holds a radio button, the size, cut, state, source and note
 * texts, and customize, die and edit buttons. Each click wrapper is a ShapeCardAction built from
 * the matching callback and shape, with kind numbers 1 to 4.
 */
public final class ShapeCard implements N1.f_2 {
  public final boolean selected;
  public final N1.c_2 onSelect;
  /**
   * Source of every label and of the test-tag suffix. It is also compared on each pass to decide
   * whether the click wrappers are rebuilt.
   */
  public final ShapeDef shape;
  /**
   * Only ROUND and HEART reduce the size text to a single value. Every other category shows width
   * and height.
   */
  public final ProjectState category;
  public final N1.c_2 onCustomize;
  public final N1.c_2 onDie;
  /**
   * Used only when the shape has a custom name, because the edit button is drawn just in that
   * case.
   */
  public final N1.c_2 onEdit;

  public ShapeCard(boolean selected, N1.c_2 onSelect, ShapeDef shape, ProjectState category, N1.c_2 onCustomize, N1.c_2 onDie, N1.c_2 onEdit) {
    this.selected = selected;
    this.onSelect = onSelect;
    this.shape = shape;
    this.category = category;
    this.onCustomize = onCustomize;
    this.onDie = onDie;
    this.onEdit = onEdit;
  }

  @Override
  public final Object e(Object object, Object object2, Object object3) {
    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) object;
    H.p_2 composer = (H.p_2) object2;
    int intValue = ((Number) object3).intValue();
    // A null card scope throws here, before anything is emitted.
    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
    // When bit 16 of the flags is set, bit 1 is clear and composer.B() is true, the body is
    // skipped through composer.P() and nothing is emitted.
    if ((intValue & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      T.m_2 companion = T.m_2.a;
      T.p_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 10);
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.g(8), T.b_2.n, composer, 54);
      int rowHash = composer.P_3;
      androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
      T.p_2 rowMaterialized = T.a_2.c(composer, rowModifier);
      q0.k_2.c.getClass();
      kotlin.jvm.functions.Function0 nodeFactory = q0.j_2.b;
      // composer.O selects between creating the row node with nodeFactory and calling g0(). The
      // text column and the button row below repeat this.
      composer.X();
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.g0();
      }
      kotlin.jvm.functions.Function2 nodeSetBlock = q0.j_2.f;
      H.d_2.R(composer, nodeSetBlock, rowPolicy);
      kotlin.jvm.functions.Function2 nodeSetBlock2 = q0.j_2.e;
      H.d_2.R(composer, nodeSetBlock2, rowLocals);
      kotlin.jvm.functions.Function2 nodeSetBlock3 = q0.j_2.g;
      // The row hash is written through nodeSetBlock3 only when composer.O is set or the stored
      // slot value differs from it.
      if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(rowHash))) {
        A.k_2.q(rowHash, composer, rowHash, nodeSetBlock3);
      }
      kotlin.jvm.functions.Function2 nodeSetBlock4 = q0.j_2.d;
      H.d_2.R(composer, nodeSetBlock4, rowMaterialized);
      composer.U(93910691);
      // This uses | rather than ||, so both composer.f calls run every time. The cached wrapper is
      // rebuilt when onSelect or shape changed, or when the slot still holds the empty marker.
      boolean selectChanged = composer.f(this.onSelect) | composer.f(this.shape);
      N1.c_2 selectCallback = this.onSelect;
      ShapeDef shapeDef = this.shape;
      Object selectAction = composer.K();
      H.V_2 empty = H.l_2.a;
      if (selectChanged || selectAction == empty) {
        // Kind 1 marks the select wrapper, which pairs onSelect with the shape.
        selectAction = new ActionCallback(selectCallback, shapeDef, 1);
        composer.d0(selectAction);
      }
      N1.a_2 selectClick = (N1.a_2) selectAction;
      // Ends the slot group opened with 93910691 before the radio button is emitted.
      composer.p(false);
      // The shape id is the suffix of every test tag below. For example, id "a1" gives
      // "shape_radio_a1", "cut_label_a1" and "edit_a1". Ids must be distinct across cards for the
      // tags to be distinct.
      String str = shapeDef.id;
      // The radio button takes selected as given, and the card never changes that value itself.
      E.c1_2.a(this.selected, selectClick, androidx.compose.ui.platform.a_2.a(companion, "shape_radio_" + str), false, null, composer, 0, 56);
      T.p_2 columnModifier = r.d0_2.a();
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = r.s_2.a(r.j_2.c, T.b_2.p, composer, 0);
      int columnHash = composer.P_3;
      androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
      T.p_2 columnMaterialized = T.a_2.c(composer, columnModifier);
      composer.X();
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.g0();
      }
      H.d_2.R(composer, nodeSetBlock, columnPolicy);
      H.d_2.R(composer, nodeSetBlock2, columnLocals);
      if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(columnHash))) {
        A.k_2.q(columnHash, composer, columnHash, nodeSetBlock3);
      }
      H.d_2.R(composer, nodeSetBlock4, columnMaterialized);
      composer.U(-894168032);
      // Both face sizes are formatted up front, even though ROUND and HEART show only the width.
      String faceWidth = ComposeScreensKt.formatNumber(shapeDef.faceWmm, composer);
      String faceHeight = ComposeScreensKt.formatNumber(shapeDef.faceHmm, composer);
      String shapeLabel;
      // For ROUND or HEART, measure_mm gets the formatted face width alone. For any other
      // category, shape_size_wh gets width, then height. For example, a HEART shape with face
      // width 40 and height 38 shows only the formatted 40.
      if (this.category != ProjectState.ROUND && this.category != ProjectState.HEART) {
        composer.U(-93999109);
        shapeLabel = q.g_2.z(R.string.shape_size_wh, new Object[]{faceWidth, faceHeight}, composer);
        composer.p(false);
      } else {
        composer.U(-94062721);
        shapeLabel = q.g_2.z(R.string.measure_mm, new Object[]{faceWidth}, composer);
        composer.p(false);
      }
      // Closes the group opened with -894168032 around the size text.
      composer.p(false);
      E.f2_2.b(shapeLabel, androidx.compose.ui.platform.a_2.a(companion, "shape_label_" + str), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
      composer.U(453108718);
      // The cut size takes the same form for every category: cut width, then cut height.
      String cutLabel = q.g_2.z(R.string.shape_cut_size, new Object[]{ComposeScreensKt.formatNumber(shapeDef.cutWmm, composer), ComposeScreensKt.formatNumber(shapeDef.cutHmm, composer)}, composer);
      composer.p(false);
      androidx.compose.ui.text.TextStyle cutStyle = ((E.n2) composer.k(E.o2.a)).l;
      E.f2_2.b(cutLabel, androidx.compose.ui.platform.a_2.a(companion, "cut_label_" + str), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, cutStyle, composer, 0, 0, 65532);
      String stateLabel;
      // The order of the tests matters. hasCustomName() is checked first, so a custom shape that is
      // also verified gets the custom text.
      if (shapeDef.hasCustomName()) {
        composer.U(-1296126519);
        stateLabel = q.g_2.y(R.string.measure_custom, composer);
        composer.p(false);
      } else if (shapeDef.verified) {
        composer.U(-1296124333);
        stateLabel = q.g_2.y(R.string.shape_verified, composer);
        composer.p(false);
      } else {
        composer.U(-1296122147);
        stateLabel = q.g_2.y(R.string.shape_unverified, composer);
        composer.p(false);
      }
      androidx.compose.ui.text.TextStyle stateStyle = ((E.n2) composer.k(E.o2.a)).o;
      long stateColor = ((E.c0_2) composer.k(E.e0_2.a)).s;
      E.f2_2.b(stateLabel, androidx.compose.ui.platform.a_2.a(companion, "shape_state_" + str), stateColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, stateStyle, composer, 0, 0, 65528);
      composer.U(-1296109879);
      // Custom shapes skip the source line. Otherwise, a non-null source with a non-null maker
      // gives shape_source with that maker, and a null source or a null maker gives
      // shape_source_unknown.
      boolean custom = shapeDef.hasCustomName();
      ShapeSource shapeSource = shapeDef.source;
      if (!custom) {
        String sourceLabel;
        if ((shapeSource != null ? shapeSource.maker : null) != null) {
          composer.U(-1524617813);
          sourceLabel = q.g_2.z(R.string.shape_source, new Object[]{shapeSource.maker}, composer);
          composer.p(false);
        } else {
          composer.U(-1524506058);
          sourceLabel = q.g_2.y(R.string.shape_source_unknown, composer);
          composer.p(false);
        }
        androidx.compose.ui.text.TextStyle sourceStyle = ((E.n2) composer.k(E.o2.a)).o;
        long sourceColor = ((E.c0_2) composer.k(E.e0_2.a)).s;
        E.f2_2.b(sourceLabel, androidx.compose.ui.platform.a_2.a(companion, "shape_source_" + str), sourceColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, sourceStyle, composer, 0, 0, 65528);
      }
      composer.p(false);
      composer.U(-1296091298);
      // The note is shown for custom shapes too, whenever the source carries one, and it has no
      // test tag.
      String str2 = shapeSource != null ? shapeSource.note : null;
      if (str2 != null) {
        androidx.compose.ui.text.TextStyle noteStyle = ((E.n2) composer.k(E.o2.a)).o;
        E.f2_2.b(str2, null, ((E.c0_2) composer.k(E.e0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 65530);
      }
      composer.p(false);
      // Closes the text column, then the first row, so the buttons below form a separate row.
      composer.p(true);
      composer.p(true);
      T.p_2 buttonsModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 10, 0.0f, 10, 6, 2);
      androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = r.b0_2.b(r.j_2.g(4), T.b_2.m, composer, 6);
      int buttonsHash = composer.P_3;
      androidx.compose.runtime.CompositionLocalMap buttonsLocals = composer.m();
      T.p_2 buttonsMaterialized = T.a_2.c(composer, buttonsModifier);
      composer.X();
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.g0();
      }
      H.d_2.R(composer, nodeSetBlock, buttonsPolicy);
      H.d_2.R(composer, nodeSetBlock2, buttonsLocals);
      if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(buttonsHash))) {
        A.k_2.q(buttonsHash, composer, buttonsHash, nodeSetBlock3);
      }
      H.d_2.R(composer, nodeSetBlock4, buttonsMaterialized);
      composer.U(93984198);
      // Kind 2 builds the customize wrapper under the same rule as the select wrapper: it is
      // rebuilt when onCustomize or the shape changed, or when the slot is empty.
      boolean customizeChanged = composer.f(this.onCustomize) | composer.f(this.shape);
      N1.c_2 customizeCallback = this.onCustomize;
      ShapeDef shapeDef2 = this.shape;
      Object customizeAction = composer.K();
      if (customizeChanged || customizeAction == empty) {
        customizeAction = new ActionCallback(customizeCallback, shapeDef2, 2);
        composer.d0(customizeAction);
      }
      N1.a_2 customizeClick = (N1.a_2) customizeAction;
      composer.p(false);
      E.e1_2.f(customizeClick, androidx.compose.ui.platform.a_2.a(companion, "customize_" + str), false, null, null, null, ComposeScreensSingletons.content7, composer, 805306368, 508);
      composer.U(93991200);
      // Kind 3 is the die wrapper, cached the same way with onDie.
      boolean dieChanged = composer.f(this.onDie) | composer.f(this.shape);
      N1.c_2 dieCallback = this.onDie;
      ShapeDef shapeDef3 = this.shape;
      Object dieAction = composer.K();
      if (dieChanged || dieAction == empty) {
        dieAction = new ActionCallback(dieCallback, shapeDef3, 3);
        composer.d0(dieAction);
      }
      N1.a_2 dieClick = (N1.a_2) dieAction;
      composer.p(false);
      E.e1_2.f(dieClick, androidx.compose.ui.platform.a_2.a(companion, "btn_die_" + str), false, null, null, null, ComposeScreensSingletons.content8, composer, 805306368, 508);
      composer.U(93997098);
      // The edit button and its kind 4 wrapper exist only for shapes with a custom name. Other
      // shapes show just the customize and die buttons.
      if (shapeDef.hasCustomName()) {
        composer.U(93999361);
        boolean editChanged = composer.f(this.onEdit) | composer.f(this.shape);
        N1.c_2 editCallback = this.onEdit;
        ShapeDef shapeDef4 = this.shape;
        Object editAction = composer.K();
        if (editChanged || editAction == empty) {
          editAction = new ActionCallback(editCallback, shapeDef4, 4);
          composer.d0(editAction);
        }
        N1.a_2 editClick = (N1.a_2) editAction;
        composer.p(false);
        E.e1_2.f(editClick, androidx.compose.ui.platform.a_2.a(companion, "edit_" + str), false, null, null, null, ComposeScreensSingletons.content9, composer, 805306368, 508);
      }
      // Closes the edit group, then the button row.
      composer.p(false);
      composer.p(true);
    }
    // Unit is returned whether the body ran or was skipped.
    return Unit.INSTANCE;
  }
}
