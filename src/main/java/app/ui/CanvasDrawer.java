/*
 * Draws a shape outline centred on a Compose canvas and scaled to fit it without distortion. The
 * outline is built from the shape's cut width and height, converted to a Compose path, filled with
 * the tint's RGB made fully opaque, then stroked in tintColor. The stroke width is DrawBridge.toPx
 * of 2. i receives the DrawScope and shifts the drawing transform so that the path, built at the
 * origin, lands in the middle. The shift is undone on both the normal and the exception path, so
 * later drawing on the same scope starts from an unshifted transform.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.teldemex.model.ShapeDef;
import app.teldemex.ui2.TeldemexScreens;

import bridge.DrawBridge;

public final class CanvasDrawer implements N1.c_2 {

    public final ShapeDef shape;

    public final ColorDraft tint;

    public final long tintColor;

    public CanvasDrawer(ShapeDef shape, ColorDraft tint, long tintColor) {
        this.shape = shape;
        this.tint = tint;
        this.tintColor = tintColor;
    }

    @Override
    public final Object i(Object obj) {
        ColorDraft tint = this.tint;
        long outlineColor = this.tintColor;
        DrawScope Canvas = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        ShapeDef shape = this.shape;
        float aspectRatio = (float) (shape.cutWmm / shape.cutHmm);
        // fit the shape into the canvas while keeping its aspect ratio
        float shapeWidth = aspectRatio >= DrawBridge.width(Canvas) / DrawBridge.height(Canvas) ? DrawBridge.width(Canvas) : DrawBridge.height(Canvas) * aspectRatio;
        // Worked case on a 200 by 100 canvas (ratio 2): a shape ratio of 4 gives width 200 and
        // height 50. A shape ratio of 1 takes the other branch and gives width 100 and height 100.
        // In both cases one side fills the canvas and the other side fits inside it.
        float shapeHeight = aspectRatio >= DrawBridge.width(Canvas) / DrawBridge.height(Canvas) ? DrawBridge.width(Canvas) / aspectRatio : DrawBridge.height(Canvas);
        Path createShapeOutline = TeldemexScreens.createShapeOutline(shape, new RectF(0.0f, 0.0f, shapeWidth,
                shapeHeight), 0.0f);

        androidx.compose.ui.graphics.Path painter =
                androidx.compose.ui.graphics.AndroidPath_androidKt.asComposePath(createShapeOutline);
        // Half the leftover space on each axis centres the shape; for the 100 by 100 shape on a
        // 200 by 100 canvas this gives offsetX 50 and offsetY 0.
        float offsetX = (DrawBridge.width(Canvas) - shapeWidth) / 2.0f;
        float offsetY = (DrawBridge.height(Canvas) - shapeHeight) / 2.0f;
        // The translation changes the scope's shared transform, not the path, so it must be
        // reversed before i returns or every later draw on this scope would be offset too.
        Canvas.getDrawContext().getTransform().translate(offsetX, offsetY);
        try {
            // OR-ing with -16777216 (0xFF000000) sets the alpha byte to 255 whatever the stored
            // rgb holds, so the fill is always opaque.
            DrawBridge.fillPath(Canvas, painter, a0.J_2.c(tint.rgb | (-16777216)));
            DrawBridge.strokePath(Canvas, painter, outlineColor, DrawBridge.toPx(Canvas, 2), null);
            Canvas.getDrawContext().getTransform().translate(-offsetX, -offsetY);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // The same reverse translation as the normal path runs before rethrowing, so a failure
            // while drawing still leaves the transform as it was found.
            Canvas.getDrawContext().getTransform().translate(-offsetX, -offsetY);
            throw th;
        }
    }
}
