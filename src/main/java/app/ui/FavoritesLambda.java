/*
 * Draws a favorites panel as one column. It holds a name field bound to the view model's draft
 * setter, a row with a save button and an n/20 counter, an optional limit warning, either an empty
 * message or a list of FavoriteRow entries, and a closing note when otherCount is above zero. All
 * data comes from fields set once in the constructor. The view model only receives the field and
 * save callbacks and is handed to each row. Callback objects are cached in composer slots and
 * rebuilt when the view model changes.
 */
package app.ui;

import app.teldemex.R;
import app.teldemex.model.LayoutOptions;
import app.teldemex.ui.TeldemexViewModel;
import app.template2.CombinationFavorite;
import app.template2.RecolorSpec;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Panel de favoritos de combinación (hasta 20). */
public final class FavoritesLambda implements N1.e_2 {
  /**
   * Only favoriteNameDraft is read from it, as the text of the name field.
   */
  public final UiState state;
  public final TeldemexViewModel viewModel;
  /**
   * Shows the limit message and is passed to each FavoriteRow.
   */
  public final boolean limitReached;
  public final java.util.ArrayList favorites;
  /**
   * Count used in the closing note. The note appears only when this is above zero.
   */
  public final int otherCount;
  /**
   * Passed straight to the save button call. It is not derived here from the favorites count or
   * from limitReached.
   */
  public final boolean saveEnabled;
  /**
   * Holds the RecolorSpec passed unchanged to every FavoriteRow.
   */
  public final RecolorSpec recolorSpec;

  public FavoritesLambda(UiState uiState, TeldemexViewModel teldemexViewModel, boolean limitReached, java.util.ArrayList favorites, int otherCount, boolean saveEnabled, RecolorSpec recolorSpec) {
    this.state = uiState;
    this.viewModel = teldemexViewModel;
    this.limitReached = limitReached;
    this.favorites = favorites;
    this.otherCount = otherCount;
    this.saveEnabled = saveEnabled;
    this.recolorSpec = recolorSpec;
  }

  @Override
  public final Object f(Object object, Object object2) {
    H.p_2 composer = (H.p_2) object;
    // When the low two bits of the second argument equal 2 and composer.B() is true, the whole
    // body is skipped through composer.P() and nothing is emitted.
    if ((((Number) object2).intValue() & 3) == 2 && composer.B()) {
      composer.P();
    } else {
      UiState uiState = this.state;
      TeldemexViewModel teldemexViewModel = this.viewModel;
      boolean limitReached = this.limitReached;
      java.util.ArrayList favorites = this.favorites;
      int otherCount = this.otherCount;
      boolean saveEnabled = this.saveEnabled;
      RecolorSpec recolorSpec = this.recolorSpec;
      T.m_2 companion = T.m_2.a;
      T.p_2 fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
      // The semantics block lives in a composer slot, which K() reads. A new LayoutOptions(16) is
      // made and stored with d0 only while the slot still holds the empty marker H.l_2.a, so later
      // passes reuse the same object.
      composer.U(-769437869);
      Object semanticsBlock = composer.K();
      H.V_2 empty = H.l_2.a;
      if (semanticsBlock == empty) {
        semanticsBlock = new LayoutOptions(16);
        composer.d0(semanticsBlock);
      }
      N1.c_2 semantics = (N1.c_2) semanticsBlock;
      composer.p(false);
      T.p_2 columnModifier = x0.j_2.a(fillWidth, false, semantics);
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = r.s_2.a(r.j_2.g(8), T.b_2.p, composer, 6);
      int columnHash = composer.P_3;
      androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
      T.p_2 columnMaterialized = T.a_2.c(composer, columnModifier);
      q0.k_2.c.getClass();
      kotlin.jvm.functions.Function0 nodeFactory = q0.j_2.b;
      // composer.O selects between building the column node with nodeFactory and calling g0(). The
      // same pattern repeats for the row and the list below.
      composer.X();
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.g0();
      }
      kotlin.jvm.functions.Function2 nodeSetBlock = q0.j_2.f;
      H.d_2.R(composer, nodeSetBlock, columnPolicy);
      kotlin.jvm.functions.Function2 nodeSetBlock2 = q0.j_2.e;
      H.d_2.R(composer, nodeSetBlock2, columnLocals);
      kotlin.jvm.functions.Function2 nodeSetBlock3 = q0.j_2.g;
      // The hash is written through nodeSetBlock3 only when composer.O is set or the slot value
      // differs from columnHash, which avoids rewriting an unchanged value.
      if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(columnHash))) {
        A.k_2.q(columnHash, composer, columnHash, nodeSetBlock3);
      }
      kotlin.jvm.functions.Function2 nodeSetBlock4 = q0.j_2.d;
      H.d_2.R(composer, nodeSetBlock4, columnMaterialized);
      String str = uiState.favoriteNameDraft;
      composer.U(530100491);
      // composer.h reports whether the view model differs from the last pass. The
      // setFavoriteNameDraft reference is rebuilt then, or when the slot is empty, so typing
      // always reaches the current view model.
      boolean nameChanged = composer.h(teldemexViewModel);
      Object nameSetter = composer.K();
      if (nameChanged || nameSetter == empty) {
        r0.n_2 setDraftReference = new r0.n_2(1, teldemexViewModel, TeldemexViewModel.class, "setFavoriteNameDraft", "setFavoriteNameDraft(Ljava/lang/String;)V", 0, 5);
        composer.d0(setDraftReference);
        nameSetter = setDraftReference;
      }
      O1.g_2 nameFunction = (O1.g_2) nameSetter;
      composer.p(false);
      T.p_2 nameModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), "favorite_name_field");
      E.N0.a(str, (N1.c_2) nameFunction, nameModifier, false, null, ComposableSingletons.cachedLambda64, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
      T.p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.g(8), T.b_2.n, composer, 54);
      int rowHash = composer.P_3;
      androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
      T.p_2 rowMaterialized = T.a_2.c(composer, rowModifier);
      composer.X();
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.g0();
      }
      H.d_2.R(composer, nodeSetBlock, rowPolicy);
      H.d_2.R(composer, nodeSetBlock2, rowLocals);
      if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(rowHash))) {
        A.k_2.q(rowHash, composer, rowHash, nodeSetBlock3);
      }
      H.d_2.R(composer, nodeSetBlock4, rowMaterialized);
      composer.U(-993707806);
      boolean saveChanged = composer.h(teldemexViewModel);
      Object saveAction = composer.K();
      if (saveChanged || saveAction == empty) {
        // Same caching rule as the name setter, here for a reference to saveFavorite.
        Y.e_2 saveReference = new Y.e_2(0, teldemexViewModel, TeldemexViewModel.class, "saveFavorite", "saveFavorite()V", 0, 11);
        composer.d0(saveReference);
        saveAction = saveReference;
      }
      O1.g_2 saveFunction = (O1.g_2) saveAction;
      composer.p(false);
      T.p_2 saveModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(companion, 48, 0.0F, 2), "btn_favorite_save");
      N1.a_2 saveClick = (N1.a_2) saveFunction;
      P.a_2 saveContent = ComposableSingletons.cachedLambda65;
      E.e1_2.f(saveClick, saveModifier, saveEnabled, null, null, null, saveContent, composer, 805306416, 504);
      // The counter text is the list size over a fixed 20, so 3 favorites give "3/20". It does not
      // read limitReached.
      String str2 = favorites.size() + "/20";
      H.W0_2 typographyLocal = E.o2.a;
      androidx.compose.ui.text.TextStyle countStyle = ((E.n2) composer.k(typographyLocal)).n;
      E.f2_2.b(str2, androidx.compose.ui.platform.a_2.a(companion, "favorites_count"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 48, 0, 65532);
      // Closes the row node opened above, so the limit text and the list that follow are placed in
      // the outer column.
      composer.p(true);
      composer.U(530139243);
      if (limitReached) {
        // The plural resource is picked with quantity 20 and also formats 20 as its argument.
        String limitText = q.g_2.u(R.plurals.favorites_limit, 20, new Object[]{20}, composer);
        androidx.compose.ui.text.TextStyle limitStyle = ((E.n2) composer.k(typographyLocal)).l;
        long limitColor = ((E.c0_2) composer.k(E.e0_2.a)).w;
        E.f2_2.b(limitText, androidx.compose.ui.platform.a_2.a(companion, "favorites_limit"), limitColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, limitStyle, composer, 48, 0, 65528);
      }
      composer.p(false);
      // An empty list shows only the favorites_empty text. The list column and its rows are
      // created only when there is at least one favorite.
      if (favorites.isEmpty()) {
        composer.U(-744987457);
        String emptyText = q.g_2.y(R.string.favorites_empty, composer);
        androidx.compose.ui.text.TextStyle emptyStyle = ((E.n2) composer.k(typographyLocal)).l;
        E.f2_2.b(emptyText, androidx.compose.ui.platform.a_2.a(companion, "favorites_empty"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 48, 0, 65532);
        composer.p(false);
      } else {
        composer.U(-744705822);
        T.p_2 listModifier = Q1.a_2.R(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 0.0F, 300, 1), Q1.a_2.G(composer));
        androidx.compose.ui.layout.MeasurePolicy listPolicy = r.s_2.a(r.j_2.c, T.b_2.p, composer, 0);
        int listHash = composer.P_3;
        androidx.compose.runtime.CompositionLocalMap listLocals = composer.m();
        T.p_2 listMaterialized = T.a_2.c(composer, listModifier);
        composer.X();
        if (composer.O) {
          composer.l(nodeFactory);
        } else {
          composer.g0();
        }
        H.d_2.R(composer, nodeSetBlock, listPolicy);
        H.d_2.R(composer, nodeSetBlock2, listLocals);
        if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(listHash))) {
          A.k_2.q(listHash, composer, listHash, nodeSetBlock3);
        }
        H.d_2.R(composer, nodeSetBlock4, listMaterialized);
        composer.U(-993652005);
        // Rows get their zero-based position, so the first favorite gets index 0 and the third
        // gets 2.
        int index = 0;
        for (Object favorite : favorites) {
          int next = index + 1;
          // index can go negative only after wrapping past Integer.MAX_VALUE items. CollectionsKt.throwIndexOverflow() is
          // called then, and if it returns, throw null raises a NullPointerException.
          if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
          }
          // Each element is cast to CombinationFavorite, so an element of another type throws
          // ClassCastException here.
          AboutKt.FavoriteRow(index, (CombinationFavorite) favorite, recolorSpec, limitReached, teldemexViewModel, composer, 0);
          index = next;
        }
        // Closes, in order, the loop group, the list column node and the branch group opened with
        // -744705822.
        composer.p(false);
        composer.p(true);
        composer.p(false);
      }
      composer.U(530181717);
      if (otherCount > 0) {
        // For example, an otherCount of 2 formats favorites_other_geometry with 2 as its only
        // argument.
        String otherText = q.g_2.z(R.string.favorites_other_geometry, new Object[]{otherCount}, composer);
        androidx.compose.ui.text.TextStyle otherStyle = ((E.n2) composer.k(E.o2.a)).l;
        E.f2_2.b(otherText, androidx.compose.ui.platform.a_2.a(companion, "favorites_other_geometry"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, otherStyle, composer, 48, 0, 65532);
      }
      composer.p(false);
      // Closes the outer column opened at the start of the else branch.
      composer.p(true);
    }
    return Unit.INSTANCE;
  }
}
