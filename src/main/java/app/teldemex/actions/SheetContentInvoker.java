/*
 * Captures every argument of ShapeUtil.renderEditorCanvas so the editor canvas can be invoked
 * later as a Compose Function2. The captured values include the bitmap, paint spec, shape, font
 * catalog, callbacks and the T.q_2 value. invoke ignores the caller's flags and derives two ints
 * from the stored titleRes and subtitleRes through H.d_2.Y. It then passes every field plus the
 * composer to renderEditorCanvas in constructor order and returns Unit.
 */
package app.teldemex.actions;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import app.editor.ShapeUtil;

import app.template.FontCatalog;
import app.template.Item;
import app.template.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentInvoker implements Function2 {
   public final Bitmap bitmap;
   public final Item paintSpec;
   public final Shape geometry;
   public final FontCatalog metrics;
   public final String label;
   public final boolean highlighted;
   public final Function1 onPrimaryClick;
   public final Function1 onSecondaryClick;
   public final Function2 contentBuilder;
   public final Function1 onDismissRequest;
   public final Function1 onConfirm;
   public final Function0 leadingAction;
   public final Function0 trailingAction;
   public final Function0 footerAction;
   public final T.q_2 sheetState;
   /**
    * Feeds the first trailing int of renderEditorCanvas: bit 1 is set, then the value passes
    * through H.d_2.Y.
    */
   public final int titleRes;
   /**
    * Feeds the last int of renderEditorCanvas through H.d_2.Y without setting bit 1, unlike
    * titleRes.
    */
   public final int subtitleRes;

   public SheetContentInvoker(Bitmap bitmap, Item paintSpec, Shape geometry, FontCatalog metrics, String label, boolean highlighted, Function1 onPrimaryClick, Function1 onSecondaryClick, Function2 contentBuilder, Function1 onDismissRequest, Function1 onConfirm, Function0 leadingAction, Function0 trailingAction, Function0 footerAction, T.q_2 sheetState, int titleRes, int subtitleRes) {
      this.bitmap = bitmap;
      this.paintSpec = paintSpec;
      this.geometry = geometry;
      this.metrics = metrics;
      this.label = label;
      this.highlighted = highlighted;
      this.onPrimaryClick = onPrimaryClick;
      this.onSecondaryClick = onSecondaryClick;
      this.contentBuilder = contentBuilder;
      this.onDismissRequest = onDismissRequest;
      this.onConfirm = onConfirm;
      this.leadingAction = leadingAction;
      this.trailingAction = trailingAction;
      this.footerAction = footerAction;
      this.sheetState = sheetState;
      this.titleRes = titleRes;
      this.subtitleRes = subtitleRes;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).getClass();
      // The incoming changed value was only null-checked through getClass. Its number plays no
      // part in either derived int.
      int titleFlags = H.d_2.Y(this.titleRes | 1);
      int subtitleFlags = H.d_2.Y(this.subtitleRes);
      // Fields are copied in the order renderEditorCanvas takes them. Several neighbours share a
      // Function1 or Function0 type, so a swap would compile, and the order must be kept when the
      // signature changes.
      Bitmap bitmap = this.bitmap;
      Item paintSpec = this.paintSpec;
      Shape geometry = this.geometry;
      FontCatalog metrics = this.metrics;
      String label = this.label;
      boolean highlighted = this.highlighted;
      Function1 onPrimaryClick = this.onPrimaryClick;
      Function1 onSecondaryClick = this.onSecondaryClick;
      Function2 contentBuilder = this.contentBuilder;
      Function1 onDismissRequest = this.onDismissRequest;
      Function1 onConfirm = this.onConfirm;
      Function0 leadingAction = this.leadingAction;
      Function0 trailingAction = this.trailingAction;
      Function0 footerAction = this.footerAction;
      T.q_2 sheetState = this.sheetState;
      ShapeUtil.renderEditorCanvas(bitmap, paintSpec, geometry, metrics, label, highlighted, onPrimaryClick, onSecondaryClick, contentBuilder, onDismissRequest, onConfirm, leadingAction, trailingAction, footerAction, sheetState, (Composer)composer, titleFlags, subtitleFlags);
      return Unit.INSTANCE;
   }
}
