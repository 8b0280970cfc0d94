/*
 * Draws one frame of the editor canvas inside a Compose DrawScope. It derives a
 * pixels-per-millimetre scale from the canvas width and the shape's cut width, fills the
 * background, and builds the shape outline once, reusing it as the clip for the overlay bitmap and
 * the tint and as the stroked outer guide. Item content is drawn through ShapeRenderer from the
 * fixed item and textConfig fields. The selection marks come from itemStateRef, textConfigStateRef
 * and the two selected-id states, so the two sources can differ within one frame. The tint and the
 * optional measurement guides are drawn last.
 */
package app.ui;

import app.teldemex.model.Item;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextConfig;
import app.teldemex.model.TextLayer;
import app.template2.DesignLayer;
import app.template2.TemplateOverlay;
import avatar.render.ShapeRenderer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import graphics.ColorConstants;
import graphics.ColorUtils;
import label.layout.LayoutSolver;
import label.layout.TextLayoutResult;
import app.teldemex.ui2.TeldemexScreens;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Iterator;

/**
 * Draw callback of the editor canvas.
 *
 *   Z-order (bottom → top):
 *     0. Fondo blanco
 *     1. Overlay bitmap, recortado a la forma
 *     2. ShapeRenderer.drawItem() — contenido del item
 *     3. Caja de selección y tiradores de la capa de texto seleccionada
 *     4. Rect discontinuo de la capa de diseño seleccionada
 *     5. Tinte al 18% alpha, recortado a la forma
 *     6. Guías de medidas (ruta de forma + caja de cara + caja segura)
 */
public final class RouteCanvasDrawer implements N1.c_2 {
    /**
     * The four MutableState fields are read inside invoke, so each frame draws their current
     * values. Every other field is fixed at construction.
     */
    public final MutableState itemStateRef;
    public final MutableState textConfigStateRef;
    public final ShapeDef shape;
    public final Item item;
    /**
     * When false, the whole measurement-guide pass at the end of i is skipped.
     */
    public final boolean showMeasurements;
    public final TemplateOverlay overlay;
    public final MutableState selectedLayerIdRef;
    public final MutableState selectedTextIdRef;
    /**
     * May be null; the overlay pass and the tint pass are then both skipped, and null is handed to
     * drawItem.
     */
    public final Bitmap overlayBitmap;
    public final TextConfig textConfig;

    public RouteCanvasDrawer(ShapeDef shape, Bitmap overlayBitmap, MutableState itemStateRef, MutableState textConfigStateRef, boolean showMeasurements, Item item, TextConfig textConfig, TemplateOverlay overlay, MutableState selectedTextIdRef, MutableState selectedLayerIdRef) {
        this.shape = shape;
        this.overlayBitmap = overlayBitmap;
        this.itemStateRef = itemStateRef;
        this.textConfigStateRef = textConfigStateRef;
        this.showMeasurements = showMeasurements;
        this.item = item;
        this.textConfig = textConfig;
        this.overlay = overlay;
        this.selectedTextIdRef = selectedTextIdRef;
        this.selectedLayerIdRef = selectedLayerIdRef;
    }

    @Override
    public Object i(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // A null DrawScope fails here, before anything is drawn.
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float widthPx = bridge.DrawBridge.width(drawScope);
        float heightPx = bridge.DrawBridge.height(drawScope);
        double cutWMm = this.shape.cutWmm;
        // The scale comes from width alone: a 600 px canvas with a 50 mm cut width gives 12 px/mm,
        // and vertical millimetre values below use this same factor. A cutWmm of 0 makes the scale
        // infinite.
        float scalePx = widthPx / (float) cutWMm;
        bridge.DrawBridge.fill(drawScope, ColorConstants.PAPER);
        // The outline is built against the whole canvas rectangle; the same path is later
        // converted into the shared clip and stroked as the outer guide.
        Path shapePath = TeldemexScreens.createShapeOutline(this.shape, new RectF(0.0f, 0.0f, widthPx, heightPx), 0.0f);

        // Shared clip, used by the overlay bitmap and the tint.
        androidx.compose.ui.graphics.Path clipPath = AndroidPath_androidKt.asComposePath(shapePath);

        // 1. Overlay bitmap, clipped to the shape
        Item item = this.item;
        Bitmap currentOverlayBitmap = this.overlayBitmap;
        if (currentOverlayBitmap != null) {
            DrawContext drawContext3 = drawScope.getDrawContext();

            // The value from DrawBridge.size is handed back to DrawBridge.restore in the finally
            // block, so the clip is undone even if drawing the bitmap throws.
            Object savedLayer = bridge.DrawBridge.size(drawContext3);
            drawContext3.getCanvas().save();
            try {
                bridge.DrawBridge.clip(drawContext3, clipPath);
                Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
                // An alpha of 90 out of 255 draws the overlay at about 35% opacity, and
                // FILTER_BITMAP_FLAG smooths it when the matrix scales it.
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                paint.setAlpha(90);
                // This inner save and the restore after drawBitmap keep the concatenated matrix
                // from leaking into the item pass that follows.
                nativeCanvas.save();

                // Get Scale matrix parameters for rendering on screen
                ShapeRenderer instance = ShapeRenderer.instance;
                // Maps the bitmap's own pixel size onto the canvas at scalePx for this item and
                // shape.
                Matrix matrix = ShapeRenderer.computeLayerMatrix(item, this.shape, scalePx, currentOverlayBitmap.getWidth(), currentOverlayBitmap.getHeight());
                nativeCanvas.concat(matrix);
                nativeCanvas.drawBitmap(currentOverlayBitmap, 0.0f, 0.0f, paint);
                nativeCanvas.restore();
            } finally {
                bridge.DrawBridge.restore(drawContext3, savedLayer);
            }
        }

        // 2. Item content
        androidx.compose.ui.graphics.Canvas canvasEngine = drawScope.getDrawContext().getCanvas();
        ShapeRenderer instance = ShapeRenderer.instance;
        // The fixed item field is drawn here, not the value in itemStateRef, together with the
        // possibly null overlay bitmap, the fixed textConfig and the overlay.
        ShapeRenderer.drawItem$default(AndroidCanvas_androidKt.getNativeCanvas(canvasEngine), item, this.shape, scalePx, currentOverlayBitmap, false, 0.0d, false, this.textConfig, this.overlay, 64);

        // 3. Selection box and corner handles of the selected text layer
        Item item4 = (Item) ((MutableState) this.itemStateRef).getValue();
        // Linear search for the first text layer whose id equals the current selectedTextIdRef
        // value. With an empty list or no match, objFirst stays null and no selection box is
        // drawn.
        Object objFirst = null;
        Iterator<TextLayer> iterator3 = item4.texts.iterator();
        while (true) {
            if (!iterator3.hasNext()) {
                objFirst = null;
                break;
            }
            Object next = iterator3.next();
            if (Intrinsics.areEqual(((TextLayer) next).id, this.selectedTextIdRef.getValue())) {
                objFirst = next;
                break;
            }
        }
        TextLayer txtlayer = (TextLayer) objFirst;
        TextConfig t = (TextConfig) this.textConfigStateRef.getValue();
        // Both the matching layer and the live text config are needed; if either is null, the box
        // and handles are skipped.
        if (txtlayer != null && t != null) {
            // Determine active pixel shift (visual offsets)
            TextLayoutResult res = LayoutSolver.layoutOf(txtlayer, this.shape, t);
            // Layout bounds are treated as millimetres relative to the face, so they are scaled
            // and then shifted by half the cut-to-face margin. With a 60 mm cut, a 50 mm face and
            // 10 px/mm, offsetX = (60 - 50) / 2 * 10 = 50 px.
            float offsetX = (float) ((cutWMm - this.shape.faceWmm) / 2.0d * scalePx);
            float offsetY = (float) ((this.shape.cutHmm - this.shape.faceHmm) / 2.0d * scalePx);
            float l = ((float) (res.bounds.left * scalePx)) + offsetX;
            float t2 = ((float) (res.bounds.top * scalePx)) + offsetY;
            float r = ((float) (res.bounds.right * scalePx)) + offsetX;
            float b = ((float) (res.bounds.bottom * scalePx)) + offsetY;

            // The box and the corner handles share one colour. The stroke width and handle radius
            // come from toPx of 2 and 5 and are not multiplied by scalePx, so they do not grow
            // with the shape.
            bridge.DrawBridge.strokeRect(drawScope, ColorUtils.fromLong(4280640491L), l, t2, r - l, b - t2, bridge.DrawBridge.toPx(drawScope, 2));
            float rHandle = bridge.DrawBridge.toPx(drawScope, 5);
            // Corners are listed top-left, top-right, bottom-left and bottom-right, and one filled
            // circle is drawn at each.
            Iterator<float[]> iterator4 = ArraysKt.asList(new float[][]{{l, t2}, {r, t2}, {l, b}, {r, b}}).iterator();
            while (iterator4.hasNext()) {
                float[] corner = iterator4.next();
                bridge.DrawBridge.circle(drawScope, ColorUtils.fromLong(4280640491L), rHandle, corner[0], corner[1]);
            }
        }

        // 4. Dashed square around the selected design layer
        Object objFirst5 = null;
        // Reads itemStateRef again instead of reusing item4. The first layer whose id equals
        // selectedLayerIdRef wins.
        Iterator<DesignLayer> iterator5 = ((Item) ((MutableState) this.itemStateRef).getValue()).layers.iterator();
        while (true) {
            if (!iterator5.hasNext()) {
                objFirst5 = null;
                break;
            }
            Object next2 = iterator5.next();
            if (Intrinsics.areEqual(((DesignLayer) next2).id, this.selectedLayerIdRef.getValue())) {
                objFirst5 = next2;
                break;
            }
        }
        DesignLayer selectedLayer = (DesignLayer) objFirst5;
        if (selectedLayer != null) {
            // scaleMm is taken as the full side of a square centred on the layer: scaleMm 20 at 10
            // px/mm gives r2 = 100 px, which is a 200 px square.
            float r2 = (float) ((selectedLayer.scaleMm / 2.0d) * scalePx);
            android.graphics.Canvas nativeCanvas4 = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
            nativeCanvas4.save();
            // Translating before rotating makes the square turn about the layer's own scaled
            // position, not about the canvas origin.
            nativeCanvas4.translate((float) (selectedLayer.xMm * scalePx), (float) (selectedLayer.yMm * scalePx));
            nativeCanvas4.rotate((float) selectedLayer.rotationDeg);
            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setColor(-2024120);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(bridge.DrawBridge.toPx(drawScope, 2));
            // Dash and gap lengths go through toPx, not scalePx, so the dash pattern keeps its
            // size at any zoom.
            paint2.setPathEffect(new DashPathEffect(new float[]{bridge.DrawBridge.toPx(drawScope, 10), bridge.DrawBridge.toPx(drawScope, 6)}, 0.0f));
            nativeCanvas4.drawRect(-r2, -r2, r2, r2, paint2);
            // The restore undoes the translate and rotate, so later passes draw in plain canvas
            // coordinates.
            nativeCanvas4.restore();
        }

        // 5. Tint at 18% alpha, clipped to the shape
        if (currentOverlayBitmap != null) {
            // The tint only appears when an overlay bitmap exists, and it uses the same clipPath
            // and the same save/restore pairing as the overlay pass.
            DrawContext drawContext4 = drawScope.getDrawContext();
            Object savedLayerTint = bridge.DrawBridge.size(drawContext4);
            drawContext4.getCanvas().save();
            try {
                bridge.DrawBridge.clip(drawContext4, clipPath);
                // This fill is drawn after the selection marks, so the box, handles and dashed
                // square are tinted as well.
                bridge.DrawBridge.fill(drawScope, ColorConstants.withAlpha(0.18f, ColorConstants.SHADE));
            } finally {
                bridge.DrawBridge.restore(drawContext4, savedLayerTint);
            }
        }

        // 6. Guías de medición
        if (this.showMeasurements) {
            // Solo el trazo exterior (sin relleno).
            bridge.DrawBridge.strokePath(drawScope, clipPath, ColorUtils.fromLong(4284773515L), bridge.DrawBridge.toPx(drawScope, 2), null);
            // The face and safe sizes scale each axis separately, width by cutWmm and height by
            // cutHmm, and are then centred. With width 600, cut 60 and face 50, faceWPx is 500,
            // the left edge is (600 - 500) / 2 = 50 and the right edge is (500 + 600) / 2 = 550.
            float faceWPx = (float) ((this.shape.faceWmm / cutWMm) * widthPx);
            float faceHPx = (float) ((this.shape.faceHmm / this.shape.cutHmm) * heightPx);
            androidx.compose.ui.graphics.Path facePath = AndroidPath_androidKt.asComposePath(TeldemexScreens.createShapePath(this.shape, new RectF((widthPx - faceWPx) / 2.0f, (heightPx - faceHPx) / 2.0f, (faceWPx + widthPx) / 2.0f, (heightPx + faceHPx) / 2.0f)));
            // The face guide uses a raw 10 on, 10 off dash pattern, unlike the solid outer stroke.
            bridge.DrawBridge.strokePath(drawScope, facePath, ColorUtils.fromLong(4287931320L), bridge.DrawBridge.toPx(drawScope, (float) 1.5d), new float[]{10.0f, 10.0f});
            // The safe guide needs both safe dimensions; if either is null, only the outer and
            // face guides are drawn.
            if (this.shape.safeWmm != null && this.shape.safeHmm != null) {
                float safeWPx = (float) ((this.shape.safeWmm.doubleValue() / cutWMm) * widthPx);
                float safeHPx = (float) ((this.shape.safeHmm.doubleValue() / this.shape.cutHmm) * heightPx);
                bridge.DrawBridge.strokePath(drawScope, AndroidPath_androidKt.asComposePath(TeldemexScreens.createShapePath(this.shape, new RectF((widthPx - safeWPx) / 2.0f, (heightPx - safeHPx) / 2.0f, (widthPx + safeWPx) / 2.0f, (heightPx + safeHPx) / 2.0f))), ColorUtils.fromLong(4284773515L), bridge.DrawBridge.toPx(drawScope, 1), new float[]{4.0f, 8.0f});
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
