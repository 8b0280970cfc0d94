/*
 * Defers a composable call. The constructor stores a kind and two untyped arguments. Later, f
 * casts its first call argument to the composer, checks that the second is an Integer, and passes
 * the stored pair to the screen function picked by kind.
 */
package app.ui;

import app.teldemex.model.ShapeDef;
import app.teldemex.ui.TeldemexViewModel;

import analytics.event.ComposeScreensKt;

import app.teldemex.ui2.MeasureEditorKt;
import app.teldemex.ui2.TeldemexScreens;
import kotlin.Unit;

/**
 * One class covers five calls, chosen by kind: 0 is SendDialog, 1 is LicenseChip, 2 is
 * showStatusNotice, 3 is MeasureForm, and any other value is ShapePreview. Casts of first and
 * second must match the chosen kind.
 */
public final class ActionLambda implements N1.e_2 {
  public final int kind;
  public final Object first;
  public final Object second;

  /**
   * The leading int is unused. Kind is stored unchecked, so any value outside 0 to 3, negative
   * ones included, reaches the ShapePreview branch.
   */
  public ActionLambda(int ignored, int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Fixes kind to 1 and takes the state as its first parameter, so the LicenseChip branch finds
   * the state in second and the callback in first.
   */
  public ActionLambda(LicenseUiState second, N1.a_2 first, int ignored) {
    this.kind = 1;
    this.second = second;
    this.first = first;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    int i = kind;
    H.p_2 composer = (H.p_2) obj;
    ((Integer) obj2).getClass();
    switch (i) {
      case 0:
        int changed = H.d_2.U(1);
        TeldemexScreens.SendDialog((N1.a_2) first, (N1.a_2) second, composer, changed);
        return Unit.INSTANCE;
      case 1:
        int changed2 = H.d_2.U(1);
        TeldemexScreens.LicenseChip((LicenseUiState) second, (N1.a_2) first, composer, changed2);
        return Unit.INSTANCE;
      case 2:
        int changed3 = H.d_2.U(1);
        AboutKt.showStatusNotice((String) first, (OperationResult) second, composer, changed3);
        return Unit.INSTANCE;
      case 3:
        int changed4 = H.d_2.U(1);
        MeasureEditorKt.MeasureForm((UiState) first, (TeldemexViewModel) second, composer, changed4);
        return Unit.INSTANCE;
      default:
        // ShapePreview gets 49 from H.d_2.U, where every other branch passes 1.
        int changed5 = H.d_2.U(49);
        ComposeScreensKt.ShapePreview((ShapeDef) first, (T.p_2) second, composer, changed5);
        return Unit.INSTANCE;
    }
  }
}
