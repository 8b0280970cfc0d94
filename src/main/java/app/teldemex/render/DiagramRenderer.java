/*
 * Renders a die-cut diagram page onto an Android Canvas and encodes the finished bitmap as JPEG.
 * The constructor derives a pixels-per-millimetre scale from the configured dpi and sizes the page
 * from the paper's millimetre dimensions. drawRuler and drawDiagram then place everything in
 * millimetres multiplied by that scale; drawDiagram takes one cell box and variant per call.
 * createClipPath supplies the outline used both to clip the grid and to stroke the cut line.
 * encodeJpeg turns the bitmap into a PageImage carrying its pixel size and the page size in
 * points.
 */
package app.teldemex.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import kotlin.math.MathKt;
import app.teldemex.model.AppConfig;
import app.teldemex.model.LayoutConfig;
import app.teldemex.model.PaperDef;
import app.teldemex.model.ShapeDef;
import app.teldemex.ui2.TeldemexScreens;
import app.teldemex.ui2.DieBox;
import app.teldemex.ui2.DiePlan;
import app.teldemex.ui2.DieVariant;
import app.ui.UiActions;

import java.io.ByteArrayOutputStream;

/** Dibuja el diagrama del molde con sus reglas y lo codifica como JPEG. */
public final class DiagramRenderer {
    public final ShapeDef shape;
    public final PaperDef pageSize;
    public final DiePlan plan;
    public final double scaleX;
    public final double scaleY;
    public final String label;
    public final String bottomLabel;
    public final String sideLabel;
    public final UiActions labeler;
    public final RenderFunction numberFormatter;
    public final LayoutConfig style;
    public final double scale;
    public final int widthPx;
    public final int heightPx;

    public DiagramRenderer(AppConfig config, ShapeDef shape, PaperDef pageSize, DiePlan plan, double scaleX, double scaleY, String label, String bottomLabel, String sideLabel, UiActions labeler, RenderFunction numberFormatter) {
        this.shape = shape;
        this.pageSize = pageSize;
        this.plan = plan;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.label = label;
        this.bottomLabel = bottomLabel;
        this.sideLabel = sideLabel;
        this.labeler = labeler;
        this.numberFormatter = numberFormatter;
        this.style = config.layout;
        // There are 25.4 mm per inch, so at 300 dpi one millimetre is about 11.81 px.
        this.scale = style.dpi / 25.4; // px por mm
        // Page size in pixels, rounded to the nearest whole pixel; for example, 210 mm at 11.81
        // px/mm gives 2480 px.
        this.widthPx = MathKt.roundToInt(pageSize.wMm * scale);
        this.heightPx = MathKt.roundToInt(pageSize.hMm * scale);
    }

    public final PageImage encodeJpeg(Bitmap bitmap) {
        // The 300 KiB initial capacity only presizes the stream, which grows if the JPEG is
        // larger.
        ByteArrayOutputStream output = new ByteArrayOutputStream(300 * 1024);
        bitmap.compress(Bitmap.CompressFormat.JPEG, style.jpegQuality, output);
        byte[] data = output.toByteArray();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Converts the physical size to points by dividing millimetres by 25.4 to get inches and
        // multiplying by 72, so 210 mm becomes about 595.3 pt.
        return new PageImage(data, width, height,
                (float) (pageSize.wMm / 25.4 * 72.0),
                (float) (pageSize.hMm / 25.4 * 72.0));
    }

    public final void drawRuler(Canvas canvas) {
        Paint rulePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rulePaint.setColor(Color.rgb(70, 70, 70));
        // The stroke is never thinner than one pixel, so a small cutLineMm at low dpi still draws
        // a visible line.
        rulePaint.setStrokeWidth(Math.max(1.0f, (float) (style.cutLineMm * scale)));
        float tickStep = (float) (style.tickMm * scale);
        float tickLength = (float) (2.0 * scale);

        // Regla horizontal bajo la hoja.
        float yBase = (float) ((pageSize.hMm - style.marginMm - style.rulerBandMm / 2) * scale);
        float xStart = (float) (style.marginMm * scale);
        // The ruler spans rulerMm from the left margin, with a tick every tickMm.
        float xEnd = (float) (style.rulerMm * scale + xStart);
        canvas.drawLine(xStart, yBase, xEnd, yBase, rulePaint);
        // The half-pixel tolerance keeps the last tick at xEnd even when float accumulation lands
        // slightly past it; tickMm must be positive for the loop to advance.
        for (float x = xStart; x <= xEnd + 0.5f; x += tickStep) {
            canvas.drawLine(x, yBase, x, yBase - tickLength, rulePaint);
        }

        // Regla vertical a la izquierda.
        float xBase = (float) ((4.0 + style.marginMm) * scale);
        // The vertical ruler sits 4 mm inside the left margin and starts 14 mm below the top
        // margin.
        float yStart = (float) ((style.marginMm + 14.0) * scale);
        float yEnd = (float) (style.rulerMm * scale + yStart);
        canvas.drawLine(xBase, yStart, xBase, yEnd, rulePaint);
        // Same tick spacing as the horizontal ruler, with ticks pointing right.
        for (float y = yStart; y <= yEnd + 0.5f; y += tickStep) {
            canvas.drawLine(xBase, y, xBase + tickLength, y, rulePaint);
        }

        // Etiquetas de ambas reglas.
        Paint labelPaint = createTextPaint((float) (2.4 * scale), Color.rgb(70, 70, 70));
        float scalePx = (float) scale;
        float sideGap = 1.5f * scalePx;
        // The end label is always the formatted value 100 followed by " mm", placed 1.5 mm past
        // the ruler end and 0.8 mm below the line.
        canvas.drawText(numberFormatter.invoke(Double.valueOf(100)) + " mm", sideGap + xEnd, 0.8f * scalePx + yBase, labelPaint);
        // drawText anchors at the text's left edge, so the side label starts 1.5 mm left of the
        // vertical ruler and 1 mm above its first tick.
        canvas.drawText(sideLabel, xBase - sideGap, (float) (yStart - 1.0f * scale), labelPaint);
        float bottomGap = scalePx * 1.0f;
        // The bottom label sits past the ruler end, with its baseline 1 mm above the tick tops.
        canvas.drawText(bottomLabel, bottomGap + xEnd, yBase - tickLength - bottomGap, labelPaint);
    }

    /**
     * Diagrama del molde: el recorte con la malla recortada a su contorno, una cruz central,
     * siluetas de referencia con sus medidas, la línea de corte y el título de la pieza.
     */
    public final void drawDiagram(Canvas canvas, DieBox cell, DieVariant variant) {
        float scalePx = (float) scale;
        float originX = (float) (cell.x * scale);
        float originY = (float) (cell.y * scale);
        float cutWPx = (float) variant.cutWmm * scalePx;
        float dieH = (float) variant.cutHmm * scalePx;
        // Centres the cut in the cell by adding half the leftover size to the cell origin; for
        // example, a 60 mm cell with a 50 mm cut starts 5 mm in.
        float cutX = (float) (cell.width - variant.cutWmm) * scalePx / 2.0f + originX;
        float cutY = (float) (cell.height - variant.cutHmm) * scalePx / 2.0f + originY;
        RectF rect = new RectF(cutX, cutY, cutX + cutWPx, cutY + dieH);
        // The outline with no inset clips the grid and the cross.
        Path clip = createClipPath(variant, rect, 0.0f);
        float cutLineWidth = (float) Math.max(1.0, style.cutLineMm * scale);
        // Malla de relleno recortada al contorno del molde.
        canvas.save();
        // save and restore bracket the clip, so the silhouettes, cut line and caption drawn after
        // the restore are not clipped to the outline.
        canvas.clipPath(clip);
        Paint gridPaint = new Paint();
        gridPaint.setColor(Color.rgb(226, 226, 226));
        gridPaint.setStrokeWidth(Math.max(1.0f, 0.15f * scalePx));
        // Grid lines fall every 2 mm, starting one step in so that no line lies on the rectangle's
        // edge.
        float gridStep = (float) (scale * 2.0);
        for (float gx = rect.left + gridStep; gx < rect.right; gx += gridStep) {
            canvas.drawLine(gx, rect.top, gx, rect.bottom, gridPaint);
        }
        for (float gy = rect.top + gridStep; gy < rect.bottom; gy += gridStep) {
            canvas.drawLine(rect.left, gy, rect.right, gy, gridPaint);
        }
        // Cruz central del recorte.
        Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        crossPaint.setColor(Color.rgb(130, 130, 130));
        float crossStroke = 0.2f * scalePx;
        crossPaint.setStrokeWidth(Math.max(1.0f, crossStroke));
        // Each cross arm reaches 5 mm from the centre.
        float cross = scalePx * 5.0f;
        canvas.drawLine(rect.centerX() - cross, rect.centerY(), rect.centerX() + cross, rect.centerY(), crossPaint);
        canvas.drawLine(rect.centerX(), rect.centerY() - cross, rect.centerX(), rect.centerY() + cross, crossPaint);
        // Siluetas de referencia: el mismo perfil con medidas −2, 0 y +2 mm (borde
        // discontinuo), cada una con su medida pintada sobre el contorno.
        canvas.restore();
        Paint ghostPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ghostPaint.setStyle(Paint.Style.STROKE);
        ghostPaint.setColor(Color.rgb(150, 150, 150));
        ghostPaint.setStrokeWidth(Math.max(1.0f, 0.12f * scalePx));
        // Dashes are 3 mm long with 2 mm gaps.
        ghostPaint.setPathEffect(new DashPathEffect(new float[]{scalePx * 3.0f, scalePx * 2.0f}, 0.0f));
        // Siluetas concéntricas con el recorte.
        for (int longJ = 0; longJ <= 2; longJ++) {
            // longJ values of 0, 1 and 2 give deltas of −2, 0 and +2 mm, added to both face
            // dimensions.
            double longDeltaMm = -2.0 + longJ * 2.0;
            double lenMm = shape.faceWmm + longDeltaMm;
            double widthMmG = shape.faceHmm + longDeltaMm;
            float lenXPx = (float) (lenMm * scale);
            float widthYPx = (float) (widthMmG * scale);
            // Each silhouette box is centred on the cut's centre, so the three outlines nest.
            RectF shapeBox = new RectF(rect.centerX() - lenXPx / 2, rect.centerY() - widthYPx / 2, rect.centerX() + lenXPx / 2, rect.centerY() + widthYPx / 2);
            canvas.drawPath(TeldemexScreens.createShapePath(ShapeDef.copy(shape, null, null, shape.faceWmm + longDeltaMm, shape.faceHmm + longDeltaMm, 0.0, 0.0, null, 262131), shapeBox), ghostPaint);
            // Medida pintada sobre la silueta, en un ángulo distinto para cada una.
            Paint labelPaint = createTextPaint(2.1f * scalePx, Color.rgb(70, 70, 70));
            // Only the face width plus the delta is labelled, although both dimensions change.
            String heightLabel = (String) numberFormatter.invoke(Double.valueOf(shape.faceWmm + longDeltaMm));
            // Gives angles of −114°, −90° and −66°, which fan the three labels across the top,
            // since negative angles point up in screen coordinates.
            double labelAngleDeg = (longJ - 1) * 24.0 + -90.0;
            double labelRad = Math.toRadians(labelAngleDeg);
            // Point at that angle on the ellipse inscribed in the silhouette box; at −90° this is
            // the top centre.
            float labelX = rect.centerX() + (float) (Math.cos(labelRad) * lenXPx / 2);
            float labelY = rect.centerY() + (float) (Math.sin(labelRad) * widthYPx / 2);
            // Contorno blanco bajo la medida para leerla sobre las líneas.
            Paint halo = new Paint(Paint.ANTI_ALIAS_FLAG);
            halo.setColor(Color.WHITE);
            halo.setStyle(Paint.Style.STROKE);
            halo.setStrokeWidth(1.4f * scalePx);
            halo.setTextSize(labelPaint.getTextSize());
            halo.setTypeface(labelPaint.getTypeface());
            float labelLength = labelPaint.measureText(heightLabel);
            // The white stroke is drawn first and the fill over it; the text is centred
            // horizontally and dropped a third of its size to sit roughly centred on the point.
            canvas.drawText(heightLabel, labelX - labelLength / 2, labelY + labelPaint.getTextSize() / 3, halo);
            canvas.drawText(heightLabel, labelX - labelLength / 2, labelY + labelPaint.getTextSize() / 3, labelPaint);
        }
        // Recorte resaltado por encima de la malla (la propia línea de corte).
        Paint cutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cutPaint.setStyle(Paint.Style.STROKE);
        cutPaint.setColor(Color.rgb(110, 110, 110));
        cutPaint.setStrokeWidth(cutLineWidth);
        canvas.drawPath(createClipPath(variant, rect, cutLineWidth / 2), cutPaint);

        // Título de la pieza, reducido hasta caber en el recorte.
        String caption = (String) labeler.invoke(variant);
        // The starting size is the smaller of 3.2 mm and 9% of the cut height.
        Paint textPaint = createTextPaint(Math.min(3.2f * scalePx, dieH * 0.09f), Color.rgb(20, 20, 20));
        float textSize = textPaint.getTextSize();
        // Shrinks by the 0.2 mm cross stroke on each pass until the caption fits within 90% of the
        // cut width or the size reaches 4 px; at 11.81 px/mm each step is about 2.36 px.
        while (textSize > 4 && textPaint.measureText(caption) > cutWPx * 0.9f) {
            textSize -= crossStroke;
            textPaint.setTextSize(textSize);
        }
        // The caption is centred horizontally, with its baseline 1.5 mm above the cut's bottom
        // edge.
        canvas.drawText(caption, rect.centerX() - textPaint.measureText(caption) / 2, rect.bottom - scalePx * 1.5f, textPaint);
    }

    public final Path createClipPath(DieVariant variant, RectF rect, float inset) {
        // Copies the shape with both face sizes zeroed and the variant's cut size and corner
        // value, so the outline follows the cut and not the face.
        ShapeDef clipLayout = ShapeDef.copy(shape, null, null, 0.0, 0.0, variant.cutWmm, variant.cutHmm, variant.cornerMm, 262031);
        return TeldemexScreens.createShapeOutline(clipLayout, rect, inset);
    }

    /**
     * Antialiased sans-serif paint shared by the labels of both drawing methods.
     */
    public static Paint createTextPaint(float textSize, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        return paint;
    }

}
