/*
 * Renders a calibration page with a horizontal and a vertical ruler onto an Android Canvas and
 * encodes it as JPEG. The constructor converts dpi to pixels per millimetre and sizes the page
 * from the paper's millimetre dimensions. drawRuler places both rulers, with major and minor
 * ticks, and their labels in millimetres scaled by that factor. encodeJpeg packs the bitmap with
 * its pixel size and the page size in points.
 */
package app.teldemex.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import kotlin.math.MathKt;
import app.teldemex.model.AppConfig;
import app.teldemex.model.LayoutConfig;
import app.teldemex.model.PaperDef;

import java.io.ByteArrayOutputStream;

/** Dibuja reglas calibradas con etiquetas y codifica la página como JPEG. */
public final class RulerRenderer {
    public final PaperDef pageSize;
    public final double scaleX;
    public final double scaleY;
    public final String title;
    public final String subtitle;
    public final String horizontalLabel;
    public final String verticalLabel;
    public final LayoutConfig style;
    public final double scale;
    public final int widthPx;
    public final int heightPx;

    public RulerRenderer(AppConfig config, PaperDef pageSize, double scaleX, double scaleY, String title, String subtitle, String horizontalLabel, String verticalLabel) {
        this.pageSize = pageSize;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.title = title;
        this.subtitle = subtitle;
        this.horizontalLabel = horizontalLabel;
        this.verticalLabel = verticalLabel;
        this.style = config.layout;
        // Pixels per millimetre, from 25.4 mm per inch; 300 dpi gives about 11.81.
        this.scale = style.dpi / 25.4;
        this.widthPx = MathKt.roundToInt(pageSize.wMm * scale);
        this.heightPx = MathKt.roundToInt(pageSize.hMm * scale);
    }

    public final PageImage encodeJpeg(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream(300 * 1024);
        bitmap.compress(Bitmap.CompressFormat.JPEG, style.jpegQuality, output);
        byte[] data = output.toByteArray();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The points size is millimetres divided by 25.4 and multiplied by 72; an A4 width of 210
        // mm gives about 595.3 pt.
        return new PageImage(data, width, height,
                (float) (pageSize.wMm / 25.4 * 72.0),
                (float) (pageSize.hMm / 25.4 * 72.0));
    }

    public final void drawRuler(Canvas canvas) {
        Paint rulePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rulePaint.setColor(Color.rgb(50, 50, 50));
        rulePaint.setStrokeWidth(Math.max(1.0f, (float) (style.cutLineMm * scale)));
        float tickStep = (float) (style.tickMm * scale);
        // Major ticks are 3 mm long and minor ticks half that.
        float majorTick = (float) (3.0 * scale);
        float minorTick = majorTick / 2.0f;
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.rgb(50, 50, 50));
        labelPaint.setTextSize((float) (2.8 * scale));
        labelPaint.setTypeface(android.graphics.Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));

        // Regla horizontal (inferior).
        float yBase = (float) ((pageSize.hMm - style.marginMm - 20.0) * scale);
        // The baseline lies 20 mm above the bottom margin, and the ruler spans rulerMm from the
        // left margin.
        float xStart = (float) (style.marginMm * scale);
        float xEnd = (float) (style.rulerMm * scale + xStart);
        canvas.drawLine(xStart, yBase, xEnd, yBase, rulePaint);
        int index = 0;
        // The half-pixel tolerance keeps the tick at xEnd despite float drift; tickMm must be
        // positive for the loop to end.
        for (float x = xStart; x <= xEnd + 0.5f; x += tickStep, index++) {
            // Every fifth tick is major, starting with the first; with a tickMm of 1 this marks
            // every 5 mm.
            float tickLength = index % 5 == 0 ? majorTick : minorTick;
            canvas.drawLine(x, yBase, x, yBase - tickLength, rulePaint);
        }
        float labelGap = (float) scale * 2.0f;
        // The label starts 2 mm past the ruler end, with its baseline on the ruler line.
        canvas.drawText(horizontalLabel, labelGap + xEnd, yBase, labelPaint);

        // Regla vertical (izquierda).
        float xBase = (float) ((8.0 + style.marginMm) * scale);
        // The vertical ruler starts 30 mm from the page top whatever the margin, and sits 8 mm
        // inside the left margin.
        float yStart = (float) (30.0 * scale);
        float yEnd = (float) (style.rulerMm * scale + yStart);
        canvas.drawLine(xBase, yStart, xBase, yEnd, rulePaint);
        // The counter is reset so that the vertical ruler's first tick is also major.
        index = 0;
        for (float y = yStart; y <= yEnd + 0.5f; y += tickStep, index++) {
            float tickLength = index % 5 == 0 ? majorTick : minorTick;
            canvas.drawLine(xBase, y, xBase + tickLength, y, rulePaint);
        }
        // The label's left edge lines up with the ruler, with its baseline 2 mm above the first
        // tick.
        canvas.drawText(verticalLabel, xBase, yStart - labelGap, labelPaint);
    }

}
