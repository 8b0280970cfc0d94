/*
 * A multi-purpose Function1 whose kind chooses what to do with one captured object and the
 * argument. It can read a license asset, set a TextDraft template, format a Double, render a page
 * bitmap, draw a shape preview in a Canvas scope, or report whether a shape list lacks the state's
 * shape. The last three tasks are private helpers: renderPage draws into a temporary ARGB bitmap,
 * drawShapePreview scales the shape's sizes to the canvas, and noShapeMatches scans the list.
 */
package app.teldemex.actions;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.teldemex.ui.TeldemexViewModel;

import app.editor.ShapeUtil;

import app.render.RenderSpec;

import app.template.Layout2;
import app.template.Shape;
import app.template.TextTemplate;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TeldemexActionLambda2 implements Function1 {
   public final int kind;
   public final Object captured;

   public TeldemexActionLambda2(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object argument) {
      Object captured = this.captured;
      switch (this.kind) {
         case 0:
            // Reads the asset named by the String argument using the captured Application.
            argument = TeldemexViewModel.readLicenseAsset((Application)captured, (String)argument);
            break;
         case 1:
            argument = TeldemexViewModel.setTextDraftTemplate2((TextTemplate)captured, (TextDraft)argument);
            break;
         case 2:
            // Formats the Double argument with the captured NumberFormat; an argument of any other
            // type fails the cast.
            argument = ((NumberFormat)captured).format(((Double)argument).doubleValue());
            break;
         case 3:
            ((Integer)argument).intValue();
            // The Integer argument is only unboxed, and its value does not affect the render, so
            // every call draws the same captured spec.
            argument = renderPage((RenderSpec)captured);
            break;
         case 4:
            drawShapePreview((Shape)captured, (c0.d_2)argument);
            argument = Unit.INSTANCE;
            break;
         default:
            // The result is a boxed Integer 1 or 0, not a Boolean, so callers must compare against
            // these int values.
            argument = noShapeMatches((UiState)captured, (List)argument);
      }

      return argument;
   }

   // Returns 1 when no shape in the list has the state's shape id, otherwise 0.
   private static Object noShapeMatches(UiState state, List shapes) {
      // Example: for shape ids [a, b] and a state shapeId of b, the result is 0; for a state
      // shapeId of c, it is 1.
      Intrinsics.checkNotNullParameter(shapes, "it");
      if (!shapes.isEmpty()) {
         Iterator iterator = shapes.iterator();
         // The loop returns 1 once the iterator runs out, and it exits to return 0 as soon as an
         // id equals state.shapeId. Intrinsics.areEqual also treats two null ids as equal.
         do {
            if (!iterator.hasNext()) {
               return 1;
            }
         } while (!Intrinsics.areEqual(((Shape)iterator.next()).id, state.shapeId));

         return 0;
      }

      return 1;
   }

   private static void drawShapePreview(Shape shape, c0.d_2 scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
      float width = Z.f_2.d(scope.c());
      float height = Z.f_2.b(scope.c());
      c0.d_2.P(scope, a0.t_2.c, 0L, 0L, null, 126);
      RectF bounds = new RectF(0.0F, 0.0F, width, height);
      Path outline = ShapeUtil.buildShapeOutline(shape, bounds, 0.0F);
      // The outer outline is built from the full canvas rectangle by ShapeUtil.buildShapeOutline
      // and stroked at width 3.0F.
      c0.d_2.a0(scope, new a0.i_2(outline), a0.J_2.d(4284773515L), new c0.h_2(3.0F, 0.0F, 0, 0, null, 30), 52);
      double sizeA = shape.sizeA;
      double sizeC = shape.sizeC;
      double widthValue = width;
      // The inner rectangle scales the canvas by sizeA/sizeC across and sizeB/sizeD down, and it
      // is centred. For example, sizeA 80 and sizeC 100 on a 200-wide canvas give an innerWidth of
      // 160, a left edge of (200 - 160) / 2 = 20 and a right edge of (160 + 200) / 2 = 180. A zero
      // sizeC or sizeD gives an infinite or NaN extent.
      float innerWidth = (float)(sizeA / sizeC * widthValue);
      double sizeB = shape.sizeB;
      double sizeD = shape.sizeD;
      double heightValue = height;
      float innerHeight = (float)(sizeB / sizeD * heightValue);
      Path innerPath = ShapeUtil.shapeToPath(shape, new RectF((width - innerWidth) / 2.0F, (height - innerHeight) / 2.0F, (innerWidth + width) / 2.0F, (innerHeight + height) / 2.0F));
      c0.d_2.a0(scope, new a0.i_2(innerPath), a0.J_2.d(4287931320L), new c0.h_2(2.0F, 0.0F, 0, 0, a0.I_2.a(new float[]{12.0F, 10.0F}), 14), 52);
      Double holeWidth = shape.holeWidth;
      // The hole is drawn only when both holeWidth and holeHeight are set. It is scaled against
      // sizeC and sizeD the same way as the inner rectangle and stroked at width 1.5F.
      if (holeWidth != null) {
         Double holeHeight = shape.holeHeight;
         if (holeHeight != null) {
            float holeW = (float)(holeWidth / sizeC * widthValue);
            float holeH = (float)(holeHeight / sizeD * heightValue);
            Path holePath = ShapeUtil.shapeToPath(shape, new RectF((width - holeW) / 2.0F, (height - holeH) / 2.0F, (width + holeW) / 2.0F, (height + holeH) / 2.0F));
            c0.d_2.a0(scope, new a0.i_2(holePath), a0.J_2.d(4284773515L), new c0.h_2(1.5F, 0.0F, 0, 0, a0.I_2.a(new float[]{4.0F, 8.0F}), 14), 52);
         }
      }
   }

   private static Object renderPage(RenderSpec spec) {
      Layout2 layout = spec.layout;
      double density = spec.density;
      Bitmap.Config config = Bitmap.Config.ARGB_8888;
      // The bitmap size comes from spec.width and spec.height. scaleX and scaleY affect only the
      // drawing, not the bitmap dimensions.
      Bitmap bitmap = Bitmap.createBitmap(spec.width, spec.height, config);
      Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");

      try {
         Canvas canvas = new Canvas(bitmap);
         canvas.drawColor(Color.WHITE);
         canvas.save();
         // The scale applies to the title, the subtitle and spec.drawContent, and restore removes
         // it before toResult runs.
         canvas.scale((float)spec.scaleX, (float)spec.scaleY);
         // Flag 1 is Paint.ANTI_ALIAS_FLAG. The style 1 passed to Typeface.create below is
         // Typeface.BOLD, and the subtitle's 0 is Typeface.NORMAL.
         Paint titlePaint = new Paint(1);
         titlePaint.setColor(Color.rgb(30, 30, 30));
         // Text sizes and positions are multiplied by spec.density: the title is size 4 at
         // baseline 14, the subtitle is size 3 at baseline 21, and both start at layout.marginX.
         // For example, density 2 gives a title of size 8 at y 28 and a subtitle of size 6 at y
         // 42, before scaleX and scaleY apply.
         titlePaint.setTextSize((float)(4.0 * density));
         Typeface typeface = Typeface.SANS_SERIF;
         titlePaint.setTypeface(Typeface.create(typeface, 1));
         canvas.drawText(spec.title, (float)(layout.marginX * density), (float)(14.0 * density), titlePaint);
         Paint subtitlePaint = new Paint(1);
         subtitlePaint.setColor(Color.rgb(40, 40, 40));
         subtitlePaint.setTextSize((float)(3.0 * density));
         subtitlePaint.setTypeface(Typeface.create(typeface, 0));
         canvas.drawText(spec.subtitle, (float)(layout.marginX * density), (float)(density * 21.0), subtitlePaint);
         spec.drawContent(canvas);
         canvas.restore();
         // The finally block recycles the bitmap after toResult returns, and also when drawing
         // throws, so toResult must finish reading the pixels before it returns.
         return spec.toResult(bitmap);
      } finally {
         bitmap.recycle();
      }
   }
}
