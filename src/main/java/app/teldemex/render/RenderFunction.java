/*
 * A single N1.c_2 implementation whose behaviour is picked by kind, with captured supplying the
 * object each branch works on. Depending on kind, it returns a fixed overlay, reads an asset text,
 * applies a template to a text draft, formats a number, renders a ruler page to JPEG, draws a
 * Compose preview of a shape's cut, face and safe outlines, or answers 0 or 1 on whether a shape
 * list holds the selected shape. captured and the argument must match the types their kind casts
 * to, or i throws ClassCastException.
 */
package app.teldemex.render;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import bridge.DrawBridge;
import bridge.ScreensBridge;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.TeldemexScreens;
import app.teldemex.model.LayoutConfig;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextTemplate;
import app.template2.TemplateOverlay;
import app.ui.TextDraft;
import app.ui.UiState;

import java.text.NumberFormat;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;

public final class RenderFunction implements N1.c_2 {
    public final int kind;
    public final Object captured;

    public RenderFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object i(Object it) {
        Object obj = captured;
        // Kinds 0 to 5 have their own case; every other value, negatives included, takes the
        // default branch.
        switch (kind) {
            case 0:
                // The argument is ignored, so every item gets the same overlay.
                return (TemplateOverlay) obj;
            case 1:
                return TeldemexViewModel.readAssetText((Application) obj, (String) it);
            case 2:
                return TeldemexViewModel.withTextDraftTemplate((TextTemplate) obj, (TextDraft) it);
            case 3: {
                // it must be a Double; a null argument fails on unboxing.
                double value = (Double) it;
                return ((NumberFormat) obj).format(value);
            }
            case 4: {
                RulerRenderer renderer = (RulerRenderer) obj;
                LayoutConfig metrics = renderer.style;
                double scale = renderer.scale;
                // The JPEG is produced by encodeJpeg before finally recycles the bitmap.
                Bitmap bitmap = Bitmap.createBitmap(renderer.widthPx, renderer.heightPx, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawColor(Color.WHITE);
                    canvas.save();
                    canvas.scale((float) renderer.scaleX, (float) renderer.scaleY);
                    Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    titlePaint.setColor(Color.rgb(30, 30, 30));
                    // Title text is 4 scale units high with its baseline at 14, and the subtitle
                    // is 3 high at 21, both at the left margin. With scale 10, that is 40 px text
                    // at 140 px.
                    titlePaint.setTextSize((float) (4.0 * scale));
                    Typeface typeface = Typeface.SANS_SERIF;
                    titlePaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
                    double margin = metrics.marginMm;
                    canvas.drawText(renderer.title, (float) (margin * scale), (float) (14.0 * scale), titlePaint);
                    Paint subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    subtitlePaint.setColor(Color.rgb(40, 40, 40));
                    subtitlePaint.setTextSize((float) (3.0 * scale));
                    subtitlePaint.setTypeface(Typeface.create(typeface, Typeface.NORMAL));
                    canvas.drawText(renderer.subtitle, (float) (margin * scale), (float) (scale * 21.0), subtitlePaint);
                    renderer.drawRuler(canvas);
                    canvas.restore();
                    return renderer.encodeJpeg(bitmap);
                } finally {
                    bitmap.recycle();
                }
            }
            case 5: {
                DrawScope scope = (DrawScope) it;
                float width = DrawBridge.width(scope);
                float height = DrawBridge.height(scope);
                DrawBridge.fill(scope, ScreensBridge.white());
                RectF bounds = new RectF(0.0f, 0.0f, width, height);
                ShapeDef shape = (ShapeDef) obj;
                // The cut outline fills the whole drawing area. The face and safe outlines are
                // centred rectangles shrunk by their ratio to the cut size.
                Path outline = TeldemexScreens.createShapeOutline(shape, bounds, 0.0f);
                DrawBridge.strokePath(scope, AndroidPath_androidKt.asComposePath(outline), ColorKt.Color(4284773515L), 3.0f, null);
                double cutW = shape.cutWmm;
                double widthValue = width;
                // With cutWmm 60, faceWmm 50 and a 300 px wide scope, faceW is 250 px, leaving 25
                // px on each side.
                float faceW = (float) (shape.faceWmm / cutW * widthValue);
                double cutH = shape.cutHmm;
                double heightValue = height;
                float faceH = (float) (shape.faceHmm / cutH * heightValue);
                Path face = TeldemexScreens.createShapePath(shape,
                        new RectF((width - faceW) / 2.0f, (height - faceH) / 2.0f, (width + faceW) / 2.0f, (faceH + height) / 2.0f));
                DrawBridge.strokePath(scope, AndroidPath_androidKt.asComposePath(face), ColorKt.Color(4287931320L),
                        2.0f, new float[]{12.0f, 10.0f});
                // The safe outline is drawn only when both safe sizes are set; either one being
                // null skips it.
                Double safeW = shape.safeWmm;
                if (safeW != null) {
                    Double safeH = shape.safeHmm;
                    if (safeH != null) {
                        float safeWPx = (float) (safeW / cutW * widthValue);
                        float safeHPx = (float) (safeH / cutH * heightValue);
                        Path safe = TeldemexScreens.createShapePath(shape,
                                new RectF((width - safeWPx) / 2.0f, (height - safeHPx) / 2.0f, (width + safeWPx) / 2.0f, (height + safeHPx) / 2.0f));
                        DrawBridge.strokePath(scope, AndroidPath_androidKt.asComposePath(safe), ColorKt.Color(4284773515L),
                                1.5f, new float[]{4.0f, 8.0f});
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // 0 si alguna forma de la lista es la seleccionada en el estado, 1 si no.
                List shapes = (List) it;
                // An empty list answers 1. Objects.equals also treats a null id and a null shapeId
                // as a match.
                for (Object entry : shapes) {
                    if (Objects.equals(((ShapeDef) entry).id, ((UiState) obj).shapeId)) {
                        return 0;
                    }
                }
                return 1;
            }
        }
    }
}
