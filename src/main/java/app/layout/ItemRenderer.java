/*
 * Renders a template Item clipped to a Shape onto a Canvas or a new bitmap, with every millimetre
 * value multiplied by scale. drawItemOnCanvas first fills the background, either a colour or a
 * blurred copy of the photo kept in a weak cache keyed by the source bitmap. It then draws the
 * photo through createBitmapMatrix, then each text item in z order using the layout from
 * TextFitter, either along an arc or as rotated straight lines, each with an optional band, shadow
 * and outline. An optional border comes last. The remaining static helpers turn millimetres into
 * pixel sizes and format or parse six-digit hex colours.
 */
package app.layout;

import runtime.Intrinsics;

import text.TextUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.editor.ShapeUtil;

import app.shape.ArcLayouts;
import app.shape.FontCache;
import app.shape.MillimeterBox;
import app.shape.SafeArea;
import app.shape.TextFitter;
import app.shape.TextLayoutResult;
import app.shape.TextLineLayout;

import app.template.Background;
import app.template.BackgroundType;
import app.template.Decoration;
import app.template.FontCatalog;
import app.template.Item;
import app.template.Shape;
import app.template.TextItem;
import app.template.TextOutline;
import app.template.TextShadow;

import screen.ScreenContentFactory;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import math.URound;

public final class ItemRenderer {
   public static final ItemRenderer INSTANCE;
   /**
    * Keys are source bitmaps and values are their tiny scaled copies. Weak keys let an entry go
    * once its source bitmap is no longer referenced. Access is guarded by the renderer's monitor
    * in drawItemOnCanvas.
    */
   public static final WeakHashMap bitmapCache;

   static {
      ItemRenderer instance = new ItemRenderer();
      INSTANCE = instance;
      bitmapCache = new WeakHashMap();
   }

   // Bit 64 of the mask selects the default border width, bit 128 the white fill.
   public static void drawItem$default(Canvas canvas, Item item, Shape shape, float scale, Bitmap bitmap, boolean drawBorder, double borderWidth, boolean fillWhite, FontCatalog fonts, int mask) {
      if ((mask & 64) != 0) {
         borderWidth = 0.2D;
      }

      if ((mask & 128) != 0) {
         fillWhite = true;
      }

      INSTANCE.drawItemOnCanvas(canvas, item, shape, scale, bitmap, drawBorder, borderWidth, fillWhite, fonts);
   }

   /**
    * Background and photo are drawn inside one save/restore clipped to the shape outline, and text
    * inside a second one clipped to the inset shape bounds. The border is drawn last, after both
    * restores, so neither clip cuts it.
    */
   public final void drawItemOnCanvas(Canvas canvas, Item item, Shape shape, float scale, Bitmap bitmap, boolean drawBorder, double borderWidth, boolean fillWhite, FontCatalog fonts) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(shape, "shape");
      float width = (float)shapeWidth(shape, scale);
      float height = (float)shapeHeight(shape, scale);
      if (fillWhite) {
         // -1 is opaque white (0xFFFFFFFF).
         canvas.drawColor(-1);
      }

      Path outlinePath = ShapeUtil.buildShapeOutline(shape, new RectF(0.0F, 0.0F, width, height), 0.0F);
      canvas.save();
      canvas.clipPath(outlinePath);
      Background background = item.background;
      RectF fullRect = new RectF(0.0F, 0.0F, width, height);
      drawBackground: {
         // The blur needs a source bitmap. Without one, or when scaling fails, control falls
         // through to the solid colour fill.
         if (background.type == BackgroundType.BLUR && bitmap != null) {
            // A tiny downscaled copy, stretched with bitmap filtering, gives a cheap blur.
            Bitmap blurred;
            synchronized (this) {
               try {
                  WeakHashMap cache = bitmapCache;
                  blurred = (Bitmap)cache.get(bitmap);
                  // A recycled cached copy is rebuilt rather than drawn.
                  if (blurred == null || blurred.isRecycled()) {
                     // Scales the longer side to 24 px. For example, 4000x3000 gives a factor of
                     // 0.006 and a 24x18 copy. Each side is clamped to at least 1, so 4000x50
                     // gives 24x1.
                     float factor = 24.0F / (float)Math.max(bitmap.getWidth(), bitmap.getHeight());
                     int scaledWidth = URound.roundToInt((float)bitmap.getWidth() * factor);
                     int blurWidth = scaledWidth < 1 ? 1 : scaledWidth;
                     int scaledHeight = URound.roundToInt((float)bitmap.getHeight() * factor);
                     blurred = Bitmap.createScaledBitmap(bitmap, blurWidth, scaledHeight < 1 ? 1 : scaledHeight, true);
                     Intrinsics.checkNotNullExpressionValue(blurred, "createScaledBitmap(...)");
                     cache.put(bitmap, blurred);
                  }
               } catch (Exception e) {
                  // Any failure while scaling leaves blurred null, so the solid colour is used
                  // instead.
                  blurred = null;
               }
            }

            if (blurred != null) {
               // A cover fit: the larger ratio makes the blur fill the whole rect, centred, with
               // the overflow clipped. For example, a 24x18 copy in 300x300 gives fit 16.67, drawn
               // at 400x300 from x = -50.
               float fit = Math.max(width / (float)blurred.getWidth(), height / (float)blurred.getHeight());
               float drawWidth = (float)blurred.getWidth() * fit;
               float drawHeight = (float)blurred.getHeight() * fit;
               canvas.drawBitmap(blurred, null, new RectF((width - drawWidth) / 2.0F, (height - drawHeight) / 2.0F, (width + drawWidth) / 2.0F, (height + drawHeight) / 2.0F), new Paint(Paint.FILTER_BITMAP_FLAG));
               break drawBackground;
            }
         }

         Paint paint = new Paint();
         int rgb = background.colorRgb;
         // Only the low 24 bits are used; Color.rgb makes the fill fully opaque.
         paint.setColor(Color.rgb(rgb >> 16 & 0xFF, rgb >> 8 & 0xFF, rgb & 0xFF));
         canvas.drawRect(fullRect, paint);
      }

      if (bitmap != null) {
         // The photo goes over the background; the matrix places it on the item's transformed
         // corners.
         canvas.drawBitmap(bitmap, createBitmapMatrix(item, shape, scale, bitmap.getWidth(), bitmap.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
      }

      canvas.restore();
      // Text is skipped entirely when no font catalog is given.
      if (fonts != null && !item.texts.isEmpty()) {
         RectF bounds = shapeBounds(shape, scale);
         canvas.save();
         // The text clip is built with shapeToPath on the inset bounds, not the outline used for
         // the photo.
         canvas.clipPath(ShapeUtil.shapeToPath(shape, bounds));
         ZOrderComparator comparator = new ZOrderComparator();
         // sortedWith returns a new sorted list, and later items paint over earlier ones.
         for (TextItem textItem : (List<TextItem>)CollectionsKt.sortedWith(item.texts, comparator)) {
            TextLayoutResult layout = TextFitter.INSTANCE.fitText(textItem, shape, fonts, ArcLayouts.DEFAULT_PARAMS);
            if (!layout.empty) {
               List lines = layout.lines;
               if (!lines.isEmpty()) {
                  boolean onArc = layout.hasArc();
                  TextOutline outline = textItem.outline;
                  TextShadow shadow = textItem.shadow;
                  // The arc branch draws only the first layout line.
                  if (onArc) {
                     RectF area = shapeBounds(shape, scale);
                     SafeArea safe = layout.safe;
                     double scaleD = (double)scale;
                     // The arc centre is given in millimetres relative to the inset bounds'
                     // top-left corner.
                     float centerX = area.left + (float)(safe.centerX * scaleD);
                     float centerY = area.top + (float)(safe.centerY * scaleD);
                     double radiusMm = layout.arcRadiusMm;
                     float radius = (float)(radiusMm * scaleD);
                     RectF arcRect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
                     String lineText = ((TextLineLayout)CollectionsKt.first(lines)).text;
                     Path arcPath = new Path();
                     double startDeg = layout.arcStartDeg;
                     double sweepDeg = layout.arcSweepDeg;
                     // Android angles run clockwise from three o'clock, and the sign of the sweep
                     // sets the text direction.
                     arcPath.addArc(arcRect, (float)startDeg, (float)sweepDeg);
                     Decoration decoration = textItem.decoration;
                     if (decoration != null) {
                        double gapMm = decoration.gapMm;
                        double gapDeg;
                        // Gap length divided by radius gives radians. For example, 2 mm on a 40 mm
                        // radius is 0.05 rad, about 2.86 degrees, which is added at both ends of
                        // the band.
                        if (radius > 0.0F) {
                           // Radians to degrees.
                           gapDeg = gapMm / radiusMm * 57.29577951308232;
                        } else {
                           gapDeg = 0.0D;
                        }

                        double blockHeightMm = layout.blockHeightMm;
                        // The band ring spans radius ± (block height + gap), with the inner edge
                        // clamped at 0. For example, radius 40, block 6 and gap 2 give inner 32
                        // and outer 48.
                        double innerRadiusMm = Math.max(0.0D, radiusMm - blockHeightMm - gapMm);
                        float outerRadius = (float)((radiusMm + blockHeightMm + gapMm) * scaleD);
                        RectF outerRect = new RectF(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, outerRadius + centerY);
                        float innerRadius = (float)(innerRadiusMm * scaleD);
                        RectF innerRect = new RectF(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
                        double bandStart;
                        // The band extends the gap angle past both ends in the sweep direction.
                        // For example, start 200, sweep 140 and gap 3 give a start of 197 and a
                        // sweep of 146.
                        if (sweepDeg >= 0.0D) {
                           bandStart = startDeg - gapDeg;
                        } else {
                           bandStart = startDeg + gapDeg;
                        }

                        double doubleGap = 2 * gapDeg;
                        double bandSweep;
                        if (sweepDeg >= 0.0D) {
                           bandSweep = doubleGap + sweepDeg;
                        } else {
                           bandSweep = sweepDeg - doubleGap;
                        }

                        Path bandPath = new Path();
                        bandPath.addArc(outerRect, (float)bandStart, (float)bandSweep);
                        // The inner arc is traced backwards from the band's end, so closing the
                        // path forms one ring segment.
                        bandPath.arcTo(innerRect, (float)(bandStart + bandSweep), (float)(-bandSweep));
                        bandPath.close();
                        Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        // setAlpha must follow setColor, because the masked colour carries zero
                        // alpha.
                        bandPaint.setColor(decoration.colorRgb & 0xFFFFFF);
                        bandPaint.setAlpha(decoration.alpha);
                        canvas.drawPath(bandPath, bandPaint);
                     }

                     // The shadow is drawn first by shifting the whole canvas by its offset, and
                     // the restore undoes the shift before the outline and fill.
                     if (shadow != null) {
                        canvas.save();
                        canvas.translate((float)(shadow.dxMm * scaleD), (float)(shadow.dyMm * scaleD));
                        canvas.drawTextOnPath(lineText, arcPath, 0.0F, 0.0F, createTextPaint(textItem, layout.sizePt, scale, shadow.colorRgb, Paint.Style.FILL, shadow.alpha));
                        canvas.restore();
                     }

                     if (outline != null && outline.widthMm > 0.0D) {
                        canvas.drawTextOnPath(lineText, arcPath, 0.0F, 0.0F, createTextPaint(textItem, layout.sizePt, scale, outline.colorRgb, Paint.Style.STROKE, 255));
                     }

                     // The fill is drawn after the outline stroke, so it covers the inner half of
                     // the stroke.
                     canvas.drawTextOnPath(lineText, arcPath, 0.0F, 0.0F, createTextPaint(textItem, layout.sizePt, scale, textItem.colorRgb, Paint.Style.FILL, 255));
                  } else {
                     // The canvas is moved to the layout origin and rotated, so band and line
                     // coordinates are in text-local millimetres.
                     RectF area = shapeBounds(shape, scale);
                     double scaleD = (double)scale;
                     float originX = area.left + (float)(layout.originXmm * scaleD);
                     float originY = area.top + (float)(layout.originYmm * scaleD);
                     canvas.save();
                     canvas.translate(originX, originY);
                     canvas.rotate((float)layout.rotationDeg);
                     Decoration band = layout.band;
                     MillimeterBox bandBox;
                     if (band != null && (bandBox = layout.bandBox) != null) {
                        Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        bandPaint.setColor(band.colorRgb & 0xFFFFFF);
                        bandPaint.setAlpha(band.alpha);
                        double bottom = bandBox.bottom;
                        double top = bandBox.top;
                        // The corner radius is half the band height, capped at 2 mm. For example,
                        // a 10 mm band gets 2 mm and a 3 mm band gets 1.5 mm.
                        float cornerRadius = (float)(Math.min((bottom - top) / 2.0D, 2.0D) * scaleD);
                        float left = (float)(bandBox.left * scaleD);
                        float right = (float)(bandBox.right * scaleD);
                        canvas.drawRoundRect(left, (float)(top * scaleD), right, (float)(bottom * scaleD), cornerRadius, cornerRadius, bandPaint);
                     }

                     for (TextLineLayout line : (List<TextLineLayout>)lines) {
                        float x = (float)(line.x * scaleD);
                        float y = (float)(line.baselineY * scaleD);
                        String lineText = line.text;
                        if (shadow != null) {
                           Paint shadowPaint = createTextPaint(textItem, layout.sizePt, scale, shadow.colorRgb, Paint.Style.FILL, shadow.alpha);
                           // In this branch the shadow offset is added to each line's position
                           // instead of translating the canvas.
                           canvas.drawText(lineText, (float)(shadow.dxMm * scaleD) + x, (float)(shadow.dyMm * scaleD) + y, shadowPaint);
                        }

                        if (outline != null && outline.widthMm > 0.0D) {
                           canvas.drawText(lineText, x, y, createTextPaint(textItem, layout.sizePt, scale, outline.colorRgb, Paint.Style.STROKE, 255));
                        }

                        canvas.drawText(lineText, x, y, createTextPaint(textItem, layout.sizePt, scale, textItem.colorRgb, Paint.Style.FILL, 255));
                     }

                     // Pairs with the save before the translate and rotate.
                     canvas.restore();
                  }
               }
            }
         }

         // Pairs with the save before the text clip.
         canvas.restore();
      }

      if (drawBorder) {
         drawShapeBorder(canvas, shape, scale, borderWidth);
      }
   }

   /**
    * Builds a fresh paint for each call; only the low 24 bits of color are used, and alpha comes
    * from the argument. The stroke width is set from the outline on every paint but only matters
    * for STROKE style. A font family that fails to load falls back to Typeface.DEFAULT.
    */
   public static Paint createTextPaint(TextItem textItem, double sizePt, float scale, int color, Paint.Style style, int alpha) {
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(color & 0xFFFFFF);
      paint.setAlpha(alpha);
      paint.setStyle(style);
      // Points to millimetres, then to pixels.
      sizePt *= 0.35277777777777775D;
      sizePt *= (double)scale;
      paint.setTextSize((float)sizePt);
      Typeface loaded = FontCache.loadTypeface(textItem.fontFamily);
      Typeface typeface = loaded;
      if (loaded == null) {
         typeface = Typeface.DEFAULT;
      }

      paint.setTypeface(typeface);
      paint.setTextAlign(Paint.Align.LEFT);
      paint.setSubpixelText(true);
      paint.setLinearText(true);
      TextOutline outline = textItem.outline;
      double strokeWidthMm;
      if (outline != null) {
         strokeWidthMm = outline.widthMm;
      } else {
         strokeWidthMm = 0.0D;
      }

      paint.setStrokeWidth((float)strokeWidthMm * scale);
      paint.setStrokeJoin(Paint.Join.ROUND);
      paint.setStrokeCap(Paint.Cap.ROUND);
      return paint;
   }

   /**
    * Returns a new ARGB_8888 bitmap of the scaled shape size, for example 500x300 for 50x30 mm at
    * scale 10. Mask bit 64 forces the white background. A transparent render clears every pixel
    * and skips the white fill. The border is never drawn here.
    */
   public static Bitmap renderToBitmap(Item item, Shape shape, float scale, Bitmap bitmap, boolean transparent, FontCatalog fonts, int mask) {
      ItemRenderer renderer = INSTANCE;
      boolean clear = (mask & 64) != 0 ? false : transparent;
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(shape, "shape");
      int width = shapeWidth(shape, scale);
      int height = shapeHeight(shape, scale);
      Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Intrinsics.checkNotNullExpressionValue(result, "createBitmap(...)");
      Canvas canvas = new Canvas(result);
      if (clear) {
         canvas.drawColor(0, PorterDuff.Mode.CLEAR);
         renderer.drawItemOnCanvas(canvas, item, shape, scale, bitmap, false, 0.2D, false, fonts);
      } else {
         renderer.drawItemOnCanvas(canvas, item, shape, scale, bitmap, false, 0.2D, true, fonts);
      }

      return result;
   }

   /**
    * The stroke is at least 1 px. For example, the default 0.2 mm is 2 px at scale 10, while at
    * scale 3 its 0.6 px is raised to 1. Half the stroke width is passed to buildShapeOutline.
    */
   public static void drawShapeBorder(Canvas canvas, Shape shape, float scale, double borderWidth) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      Intrinsics.checkNotNullParameter(shape, "shape");
      float width = (float)shapeWidth(shape, scale);
      float height = (float)shapeHeight(shape, scale);
      float strokeWidth = Math.max(1.0F, (float)(borderWidth * scale));
      RectF rect = new RectF(0.0F, 0.0F, width, height);
      Path path = ShapeUtil.buildShapeOutline(shape, rect, strokeWidth / 2.0F);
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(Color.rgb(0x80, 0x80, 0x80));
      paint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, paint);
   }

   /**
    * A rect of the inset size, centred in the scaled shape. For example, a 500x300 px shape with a
    * 40x20 mm inset at scale 10 gives left 50, top 50, right 450, bottom 250.
    */
   public static RectF shapeBounds(Shape shape, float scale) {
      int width = shapeWidth(shape, scale);
      int height = shapeHeight(shape, scale);
      double scaleD = (double)scale;
      float insetWidth = (float)(shape.insetWidthMm * scaleD);
      float insetHeight = (float)(shape.insetHeightMm * scaleD);
      return new RectF(((float)width - insetWidth) / 2.0F, ((float)height - insetHeight) / 2.0F, ((float)width + insetWidth) / 2.0F, ((float)height + insetHeight) / 2.0F);
   }

   // Maps three bitmap corners onto the transformed corners 0, 1 and 3.
   public static Matrix createBitmapMatrix(Item item, Shape shape, float scale, int bitmapWidth, int bitmapHeight) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(shape, "shape");
      List corners = ShapeFit.transformedCorners(shape.widthMm, shape.heightMm, bitmapWidth, bitmapHeight, item.transform);
      float[] source = new float[] { 0.0F, 0.0F, (float)bitmapWidth, 0.0F, 0.0F, (float)bitmapHeight };
      double firstX = ((PointMm)corners.get(0)).x;
      double scaleD = (double)scale;
      float x0 = (float)(firstX * scaleD);
      float y0 = (float)(((PointMm)corners.get(0)).y * scaleD);
      float x1 = (float)(((PointMm)corners.get(1)).x * scaleD);
      float y1 = (float)(((PointMm)corners.get(1)).y * scaleD);
      float x3 = (float)(((PointMm)corners.get(3)).x * scaleD);
      float y3 = (float)(((PointMm)corners.get(3)).y * scaleD);
      float[] target = new float[] { x0, y0, x1, y1, x3, y3 };
      Matrix matrix = new Matrix();
      // With three point pairs setPolyToPoly builds an affine map, covering rotation, scale and
      // shear but no perspective; the fourth corner follows from the other three.
      matrix.setPolyToPoly(source, 0, target, 0, 3);
      return matrix;
   }

   public static int shapeHeight(Shape shape, float scale) {
      Intrinsics.checkNotNullParameter(shape, "shape");
      int rounded = URound.roundToInt(shape.heightMm * scale);
      // Clamped to at least 1, so Bitmap.createBitmap never receives a zero size.
      return Math.max(rounded, 1);
   }

   public static int shapeWidth(Shape shape, float scale) {
      Intrinsics.checkNotNullParameter(shape, "shape");
      int rounded = URound.roundToInt(shape.widthMm * scale);
      return Math.max(rounded, 1);
   }

   /**
    * Drops the alpha byte and pads to six upper-case digits, so 0xFF336699 becomes "#336699".
    */
   public static String formatColor(int color) {
      String formatted = String.format("#%06X", Arrays.copyOf(new Object[]{color & 0xFFFFFF}, 1));
      return formatted;
   }

   /**
    * Trims whitespace, strips one leading '#' and requires exactly six hex digits; anything else
    * returns null. For example, " #a1B2c3 " gives 0xA1B2C3.
    */
   public static Integer parseColor(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      String hex = TextUtils.removePrefix(TextUtils.trim(text).toString(), "#");
      Pattern pattern = Pattern.compile("^[0-9a-fA-F]{6}$");
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
      Integer result = null;
      if (pattern.matcher(hex).matches()) {
         ScreenContentFactory.checkRadix(16);
         result = Integer.parseInt(hex, 16) & 0xFFFFFF;
      }

      return result;
   }
}
