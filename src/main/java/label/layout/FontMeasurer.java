package label.layout;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.teldemex.model.LayoutOptions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Measures text in millimetres through Android paints; typefaceSource must be a LayoutOptions,
 * because createPaint casts it to one.
 */
public final class FontMeasurer {
    public final Object typefaceSource;

    public FontMeasurer(Object typefaceSource) {
        this.typefaceSource = typefaceSource;
    }

    /**
     * Line metrics (ascent, descent, line height) of [fontId] at [sizePt], in millimetres, taken from
     * the enlarged measuring paint and scaled back down.
     */
    public final TextMetricsMm metrics(String fontId, double sizePt) {
        Intrinsics.checkNotNullParameter(fontId, "fontId");
        Paint.FontMetrics fm = createPaint(fontId, sizePt).getFontMetrics();
        // Android reports ascent as a negative offset above the baseline, hence the negation;
        // every value is divided by 100 to undo the enlarged paint size.
        return new TextMetricsMm((-fm.ascent) / 100.0f, fm.descent / 100.0f, ((fm.descent - fm.ascent) + fm.leading) / 100.0f);
    }

    /** A {@link TextPaint} with the font for [fontId], its text size set to [sizePt] in millimetres
     *  times 100; falls back to the default typeface when the font is not found. */
    public final TextPaint createPaint(String fontId, double sizePt) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        Object findFont = ((LayoutOptions) this.typefaceSource).findFont(fontId);
        Typeface typeface = (Typeface) findFont;
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        paint.setTypeface(typeface);
        // 0.3527... mm per point; the paint works at 100x to keep measurements precise
        paint.setTextSize((float) (sizePt * 0.35277777777777775d * 100.0f));
        paint.setSubpixelText(true);
        paint.setLinearText(true);
        return paint;
    }

    /** Advance width (mm) of [text] in [fontId] at [sizePt]. */
    public final double measureWidth(String text, String fontId, double sizePt) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(fontId, "fontId");
        return createPaint(fontId, sizePt).measureText(text) / 100.0f;
    }
}
