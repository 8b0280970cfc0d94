package app.ui;

import app.teldemex.model.Item;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextConfig;
import app.teldemex.model.TextLayer;
import app.template.ComponentHost;
import app.template2.DesignLayer;
import app.template2.TemplateOverlay;
import avatar.render.ShapeRenderer;
import callbacks.Callback1;
import kotlin.jvm.internal.Intrinsics;
import collections.ArraysKt;
import compose.MutableStateHolder;
import compose.ObservableState;
import draw.DrawScope;
import draw.StrokeStyle;
import geometry.BoxSize;
import geometry.PackedOffset;
import graphics.CanvasHandle;
import graphics.ClipPath;
import graphics.ColorConstants;
import graphics.ColorUtils;
import graphics.NativeCanvas;
import graphics.PathEffects;
import io.Closeables;
import label.layout.LayoutSolver;
import label.layout.TextLayoutResult;
import math.MathUtils;
import messages.ComposeNodeReconciler;
import runtime.KotlinUnit;
import screens.TeldemexScreens;
import snapshot.SnapshotMapper;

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
 *     2. ShapeRenderer.renderItem() — contenido del item
 *     3. Caja de selección y tiradores de la capa de texto seleccionada
 *     4. Rect discontinuo de la capa de diseño seleccionada
 *     5. Tinte al 18% alpha, recortado a la forma
 *     6. Guías de medidas (ruta de forma + caja de cara + caja segura)
 */
public final class RouteCanvasDrawer implements Callback1 {
    /**
     * The four ObservableState fields are read inside invoke, so each frame draws their current
     * values. Every other field is fixed at construction.
     */
    public final ObservableState routeStateRef;
    public final ObservableState pageStateRef;
    public final ShapeDef viewport;
    public final Item layoutConfig;
    public final boolean showMeasurements;
    public final TemplateOverlay annotationStyle;
    public final ObservableState selectedItemIdRef;
    public final ObservableState selectedPageIdRef;
    public final Bitmap overlayBitmap;
    public final TextConfig transformState;

    public RouteCanvasDrawer(ShapeDef viewport, Bitmap overlayBitmap, ObservableState routeStateRef, ObservableState pageStateRef, boolean showMeasurements, Item layoutConfig, TextConfig transformState, TemplateOverlay annotationStyle, ObservableState selectedPageIdRef, ObservableState selectedItemIdRef) {
        this.viewport = viewport;
        this.overlayBitmap = overlayBitmap;
        this.routeStateRef = routeStateRef;
        this.pageStateRef = pageStateRef;
        this.showMeasurements = showMeasurements;
        this.layoutConfig = layoutConfig;
        this.transformState = transformState;
        this.annotationStyle = annotationStyle;
        this.selectedPageIdRef = selectedPageIdRef;
        this.selectedItemIdRef = selectedItemIdRef;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float widthPx = BoxSize.width(drawScope.size());
        float heightPx = BoxSize.height(drawScope.size());
        double cutWMm = this.viewport.cutWidthMm;
        // Pixels per millimetre, taken from the width only. For example, a 600 px wide canvas and
        // a 60 mm cut give 10 px/mm. It scales both axes of text bounds and design layers, so
        // these line up with the step 6 guides (scaled by heightPx/cutHeightMm) only while the
        // canvas and the cut share one aspect ratio.
        float scalePx = widthPx / (float) cutWMm;
        // Paper goes down first so every later layer draws over it.
        DrawScope.drawRect(drawScope, ColorConstants.PAPER, 0L, 0L, null, 126);
        // Built once in canvas pixels and shared by the overlay clip, the tint clip and the
        // outline guide, so all three follow the same edge.
        Path shapePath = TeldemexScreens.createShapeOutline(this.viewport, new RectF(0.0f, 0.0f, widthPx, heightPx), 0.0f);

        // Shared clip, used by the overlay bitmap and the tint.
        ClipPath clipPath = new ClipPath(shapePath);

        // 1. Overlay bitmap, clipped to the shape
        Item config = this.layoutConfig;
        // When this is null, steps 1 and 5 are skipped. renderItem still receives the null.
        Bitmap currentOverlayBitmap = this.overlayBitmap;
        if (currentOverlayBitmap != null) {
            SnapshotMapper drawContext3 = drawScope.getDrawContext();

            // The state pushed here is restored in the finally block, so the shape clip cannot
            // spill into the item content even if drawing throws.
            long savedLayer = drawContext3.enter();
            drawContext3.getCanvas().enter();
            try {
                ((SnapshotMapper) ((ComponentHost) drawContext3.owner).target).getCanvas().clip(clipPath, 0);
                Canvas nativeCanvas = NativeCanvas.of(drawScope.getDrawContext().getCanvas());
                Paint paint = new Paint(2);
                // Paint alpha runs from 0 to 255, so 90 draws the overlay at about 35% opacity.
                paint.setAlpha(90);
                // The save/restore pair keeps the bitmap matrix from affecting later draws on the
                // same canvas.
                nativeCanvas.save();

                // Get Scale matrix parameters for rendering on screen
                ShapeRenderer instance = ShapeRenderer.instance;
                // Maps the bitmap's own pixel size onto the canvas at scalePx for this layout and
                // viewport.
                Matrix matrix = ShapeRenderer.computeLayerMatrix(config, this.viewport, scalePx, currentOverlayBitmap.getWidth(), currentOverlayBitmap.getHeight());
                nativeCanvas.concat(matrix);
                nativeCanvas.drawBitmap(currentOverlayBitmap, 0.0f, 0.0f, paint);
                nativeCanvas.restore();
            } finally {
                ComposeNodeReconciler.restore(drawContext3, savedLayer);
            }
        }

        // 2. Item content
        CanvasHandle canvasEngine = drawScope.getDrawContext().getCanvas();
        ShapeRenderer instance = ShapeRenderer.instance;
        // Drawn after the overlay so the item content sits above it.
        ShapeRenderer.renderItem(NativeCanvas.of(canvasEngine), config, this.viewport, scalePx, currentOverlayBitmap, false, 0.0d, false, this.transformState, this.annotationStyle, 64);

        // 3. Selection box and corner handles of the selected text layer
        Item item4 = (Item) ((MutableStateHolder) this.routeStateRef).getValue();
        Object objFirst = null;
        // The first text layer whose id equals the selected id wins. With no match or an empty
        // list, no box is drawn.
        Iterator<TextLayer> iterator3 = item4.texts.iterator();
        while (true) {
            if (!iterator3.hasNext()) {
                objFirst = null;
                break;
            }
            Object next = iterator3.next();
            if (Intrinsics.areEqual(((TextLayer) next).id, this.selectedPageIdRef.getValue())) {
                objFirst = next;
                break;
            }
        }
        TextLayer txtlayer = (TextLayer) objFirst;
        TextConfig t = (TextConfig) this.pageStateRef.getValue();
        // Both a matching layer and a non-null TextConfig are needed to draw the box.
        if (txtlayer != null && t != null) {
            // Determine active pixel shift (visual offsets)
            TextLayoutResult res = LayoutSolver.layoutOf(txtlayer, this.viewport, t);
            // Layout bounds are in face millimetres, and this shift centres the face inside the
            // cut. For example, a 60 mm cut, a 50 mm face and 10 px/mm give 50 px.
            float offsetX = (float) ((cutWMm - this.viewport.faceWidthMm) / 2.0d * scalePx);
            float offsetY = (float) ((this.viewport.cutHeightMm - this.viewport.faceHeightMm) / 2.0d * scalePx);
            float l = ((float) (res.bounds.left * scalePx)) + offsetX;
            float t2 = ((float) (res.bounds.top * scalePx)) + offsetY;
            float r = ((float) (res.bounds.right * scalePx)) + offsetX;
            float b = ((float) (res.bounds.bottom * scalePx)) + offsetY;

            // Stroke-only box in the same colour as the handles.
            DrawScope.drawRect(drawScope, ColorUtils.fromLong(4280640491L), Closeables.packOffset(l, t2), MathUtils.packSize(r - l, b - t2), new StrokeStyle(drawScope.toPx(2), 0.0f, 0, 0, null, 30), 104);
            float rHandle = drawScope.toPx(5);
            // One handle per corner, in the order top-left, top-right, bottom-left, bottom-right.
            Iterator<PackedOffset> iterator4 = ArraysKt.asList(new PackedOffset[]{new PackedOffset(Closeables.packOffset(l, t2)), new PackedOffset(Closeables.packOffset(r, t2)), new PackedOffset(Closeables.packOffset(l, b)), new PackedOffset(Closeables.packOffset(r, b))}).iterator();
            while (iterator4.hasNext()) {
                DrawScope.drawCircle(drawScope, ColorUtils.fromLong(4280640491L), rHandle, iterator4.next().packedValue, null, 120);
            }
        }

        // 4. Dashed square around the selected design layer
        Object objFirst5 = null;
        // Reads routeStateRef again instead of reusing item4. The first layer whose id equals
        // selectedItemIdRef wins.
        Iterator<DesignLayer> iterator5 = ((Item) ((MutableStateHolder) this.routeStateRef).getValue()).layers.iterator();
        while (true) {
            if (!iterator5.hasNext()) {
                objFirst5 = null;
                break;
            }
            Object next2 = iterator5.next();
            if (Intrinsics.areEqual(((DesignLayer) next2).id, this.selectedItemIdRef.getValue())) {
                objFirst5 = next2;
                break;
            }
        }
        DesignLayer selectedLayer = (DesignLayer) objFirst5;
        if (selectedLayer != null) {
            // size is the full side in mm, so this is half the side in pixels. For example, 20 mm
            // at 10 px/mm gives 100, which draws a 200 px square.
            float r2 = (float) ((selectedLayer.size / 2.0d) * scalePx);
            android.graphics.Canvas nativeCanvas4 = NativeCanvas.of(drawScope.getDrawContext().getCanvas());
            nativeCanvas4.save();
            // Translate before rotating so the square turns about the layer centre. Swapping the
            // two would rotate around the canvas origin. rotation is in degrees.
            nativeCanvas4.translate((float) (selectedLayer.centerX * scalePx), (float) (selectedLayer.centerY * scalePx));
            nativeCanvas4.rotate((float) selectedLayer.rotation);
            Paint paint2 = new Paint(1);
            paint2.setColor(-2024120);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(drawScope.toPx(2));
            // Ten on, six off, both passed through toPx like the stroke width.
            paint2.setPathEffect(new DashPathEffect(new float[]{drawScope.toPx(10), drawScope.toPx(6)}, 0.0f));
            nativeCanvas4.drawRect(-r2, -r2, r2, r2, paint2);
            nativeCanvas4.restore();
        }

        // 5. Tint at 18% alpha, clipped to the shape
        if (currentOverlayBitmap != null) {
            // The tint appears only when there is an overlay bitmap. It comes after the content
            // and the selection marks so it shades them too, inside the shape clip.
            SnapshotMapper drawContext4 = drawScope.getDrawContext();
            long savedLayerTint = drawContext4.enter();
            drawContext4.getCanvas().enter();
            try {
                ((SnapshotMapper) ((ComponentHost) drawContext4.owner).target).getCanvas().clip(clipPath, 0);
                DrawScope.drawRect(drawScope, ColorConstants.withAlpha(0.18f, ColorConstants.SHADE), 0L, 0L, null, 126);
            } finally {
                ComposeNodeReconciler.restore(drawContext4, savedLayerTint);
            }
        }

        // 6. Guías de medición
        if (this.showMeasurements) {
            // Solo el trazo exterior (sin relleno).
            DrawScope.drawPath(drawScope, clipPath, ColorUtils.fromLong(4284773515L), new StrokeStyle(drawScope.toPx(2), 0.0f, 0, 0, null, 30), 52);
            // The face box is sized as a fraction of the cut and centred on the canvas. For
            // example, a 600 px canvas with a 50 mm face in a 60 mm cut gives 500 px, with the
            // left edge at 50 px.
            float faceWPx = (float) ((this.viewport.faceWidthMm / cutWMm) * widthPx);
            float faceHPx = (float) ((this.viewport.faceHeightMm / this.viewport.cutHeightMm) * heightPx);
            ClipPath facePath = new ClipPath(TeldemexScreens.createShapePath(this.viewport, new RectF((widthPx - faceWPx) / 2.0f, (heightPx - faceHPx) / 2.0f, (faceWPx + widthPx) / 2.0f, (heightPx + faceHPx) / 2.0f)));
            DrawScope.drawPath(drawScope, facePath, ColorUtils.fromLong(4287931320L), new StrokeStyle(drawScope.toPx((float) 1.5d), 0.0f, 0, 0, PathEffects.dashed(new float[]{10.0f, 10.0f}), 14), 52);
            // The safe box is drawn only when both safe sizes are set. If either is null, it is
            // skipped.
            if (this.viewport.safeWidthMm != null && this.viewport.safeHeightMm != null) {
                float safeWPx = (float) ((this.viewport.safeWidthMm.doubleValue() / cutWMm) * widthPx);
                float safeHPx = (float) ((this.viewport.safeHeightMm.doubleValue() / this.viewport.cutHeightMm) * heightPx);
                DrawScope.drawPath(drawScope, new ClipPath(TeldemexScreens.createShapePath(this.viewport, new RectF((widthPx - safeWPx) / 2.0f, (heightPx - safeHPx) / 2.0f, (widthPx + safeWPx) / 2.0f, (heightPx + safeHPx) / 2.0f))), ColorUtils.fromLong(4284773515L), new StrokeStyle(drawScope.toPx(1), 0.0f, 0, 0, PathEffects.dashed(new float[]{4.0f, 8.0f}), 14), 52);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
