/*
 * Renders one print job, page by page, into JPEG page images. The constructor resolves each item's
 * shape and takes the widest and tallest cut sizes as one common slot size. It then asks
 * layoutPaper for the slot grid and paginateCopies for which item fills each slot of each page.
 * renderPage polls cancelCheck, then draws every slot's shape bitmap from getFormBitmap (cached by
 * item index), optional cut outlines and the ruler label, and compresses the page through
 * toPageData. recycleBitmaps recycles and empties that cache, after which a later renderPage
 * renders the shapes again.
 */
package app.teldemex.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import avatar.render.ShapeRenderer;
import app.teldemex.model.AppConfig;
import app.teldemex.model.Item;
import app.teldemex.model.Job;
import app.teldemex.model.LayoutConfig;
import app.teldemex.model.PaperDef;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.template2.TemplateOverlay;
import analytics.event.ComposeScreensKt;
import app.teldemex.ui2.TeldemexScreens;
import app.teldemex.ui2.JobPagePlan;
import app.teldemex.ui2.JobPlan;
import app.teldemex.ui2.OverflowMode;
import app.teldemex.ui2.RulerSide;
import app.teldemex.ui2.SheetGrid;
import app.teldemex.ui2.SlotMm;
import app.ui.Cb;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;

public final class PageRenderer {
    public final AppConfig config;
    public final PaperDef pageSize;
    public final Job layout;
    public final String title;
    public final double scaleX;
    public final double scaleY;
    public final N1.c_2 prefetcher;
    /**
     * Gives the TemplateOverlay passed to ShapeRenderer for each item. Bitmaps already cached keep
     * the overlay they were rendered with, even after setCallback replaces this.
     */
    public kotlin.jvm.functions.Function1 callback;
    public final N1.c_2 fallbackLoader;
    public final LayoutConfig metrics;
    /**
     * Pixels per millimetre: dpi divided by 25.4 mm per inch, so 300 dpi gives about 11.81.
     */
    public final double pixelScale;
    public final int widthPx;
    public final int heightPx;
    /**
     * One shape per job item, at the same index as in layout.items. getFormBitmap and renderPage
     * index both lists with the same number.
     */
    public final ArrayList<ShapeDef> forms;
    /**
     * Every slot is sized to fit the largest cut width and height, and smaller shapes are centred
     * inside it.
     */
    public final double maxWidth;
    public final double maxHeight;
    public final SheetGrid pageLayout;
    public final JobPlan photoLayout;
    /**
     * Rendered shape bitmaps keyed by item index, so every copy of an item, on any page, reuses
     * one bitmap.
     */
    public final BitmapCache bitmapCache;
    /**
     * Source photo width and height per item index, recorded before the photo is recycled.
     */
    public final HashMap<Integer, kotlin.Pair<Integer, Integer>> sizeCache;

    public PageRenderer(
        AppConfig config,
        PaperDef pageSize,
        Job layout,
        String title,
        double scaleX,
        double scaleY,
        OverflowMode layoutPreference,
        N1.c_2 prefetcher,
        RenderFunction callback,
        N1.c_2 fallbackLoader,
        int mask
    ) {
        // Los bits de mask eligen los valores por defecto de layoutPreference y callback.
        OverflowMode preference = (mask & 0x40) != 0 ? OverflowMode.ORDERED : layoutPreference;
        N1.c_2 overlay = (mask & 0x100) != 0 ? NoOpSink.INSTANCE : callback;
        this.config = config;
        this.pageSize = pageSize;
        this.layout = layout;
        this.title = title;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.prefetcher = prefetcher;
        this.callback = overlay;
        this.fallbackLoader = fallbackLoader;
        this.metrics = config.layout;
        this.pixelScale = metrics.dpi / 25.4;
        // A 210 mm wide page at 300 dpi gives 210 × 11.81 ≈ 2480.3, which Q1.a_2.I turns into the
        // pixel width.
        this.widthPx = Q1.a_2.I(pageSize.wMm * pixelScale);
        this.heightPx = Q1.a_2.I(pageSize.hMm * pixelScale);
        ArrayList<ShapeDef> shapes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(layout.items, 10));
        for (Item item : (Iterable<Item>) layout.items) {
            // Every item must name a known shape. An unknown id stops construction, with that id
            // in the message.
            ShapeDef shape = config.findShape(item.shapeId);
            if (shape == null) {
                throw new IllegalStateException("forma inexistente: " + item.shapeId);
            }
            shapes.add(shape);
        }
        this.forms = shapes;
        // A job with no items fails here with NoSuchElementException, since there is no largest
        // size to take.
        Iterator<ShapeDef> widthIterator = forms.iterator();
        if (!widthIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double widest = widthIterator.next().cutWmm;
        while (widthIterator.hasNext()) {
            widest = Math.max(widest, widthIterator.next().cutWmm);
        }
        this.maxWidth = widest;
        Iterator<ShapeDef> heightIterator = forms.iterator();
        if (!heightIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double tallest = heightIterator.next().cutHmm;
        while (heightIterator.hasNext()) {
            tallest = Math.max(tallest, heightIterator.next().cutHmm);
        }
        this.maxHeight = tallest;
        // Only a job made entirely of circles passes true to layoutPaper; a single other shape
        // makes it false.
        boolean allCircles = true;
        for (ShapeDef shape : forms) {
            if (shape.kind != ShapeKind.CIRCLE) {
                allCircles = false;
                break;
            }
        }
        this.pageLayout = ComposeScreensKt.layoutPaper(pageSize.wMm, pageSize.hMm, maxWidth, maxHeight, metrics.marginMm, metrics.gapMm, metrics.rulerBandMm, allCircles, preference);
        // One copy count per item, in item order, so the item indexes paginateCopies places on
        // pages match layout.items and forms.
        ArrayList<Integer> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(layout.items, 10));
        for (Item item : (Iterable<Item>) layout.items) {
            copies.add(item.copies);
        }
        // The grid's perPage bounds how many copies fit on one page. The item and copy limits from
        // metrics are passed along with it.
        this.photoLayout = TeldemexScreens.paginateCopies(copies, pageLayout.perPage, metrics.itemsMax, metrics.copiesMin, metrics.copiesMax, metrics.copiesTotalMax);
        this.bitmapCache = new BitmapCache(4, 0.75f, true);
        this.sizeCache = new HashMap<>();
    }

    /**
     * Returns the shape bitmap for one item. It renders at pixelScale on first use, and later
     * calls with the same index are served from bitmapCache without loading the photo again.
     */
    public final Bitmap getFormBitmap(int index, Item item, ShapeDef shape) {
        Bitmap cached = (Bitmap) bitmapCache.get(index);
        if (cached != null) {
            return cached;
        }
        Bitmap photo;
        if (item.hasPhotoRef()) {
            // The prefetcher's result is ignored, and the photo comes from fallbackLoader alone.
            // An item with a photo reference that yields no bitmap fails with
            // IllegalStateException.
            prefetcher.i(index);
            photo = (Bitmap) fallbackLoader.i(index);
            if (photo == null) {
                throw new IllegalStateException("foto ilegible");
            }
        } else {
            // An item without a photo reference is rendered from its shape and text with a null
            // photo.
            photo = null;
        }
        Bitmap bitmap;
        try {
            if (photo != null) {
                sizeCache.put(index, new kotlin.Pair<>(photo.getWidth(), photo.getHeight()));
            }
            // callback is invoked here only, once per newly rendered item and never for cache
            // hits.
            bitmap = ShapeRenderer.renderToBitmap(item, shape, (float) pixelScale, photo, config.text, (TemplateOverlay) callback.invoke(item), 32);
            bitmapCache.put(index, bitmap);
        } finally {
            // The source photo is recycled whether rendering succeeded or threw. Only the rendered
            // bitmap is kept, in the cache.
            if (photo != null) {
                try {
                    photo.recycle();
                } catch (Throwable e) {
                    // A failure while recycling goes to createFailure instead of propagating, so
                    // it cannot replace the returned bitmap or an exception already in flight.
                    TeldemexScreens.createFailure(e);
                }
            }
        }
        return bitmap;
    }

    /**
     * Recycles each cached shape bitmap, continuing past any that throws. It then empties the
     * cache so getFormBitmap cannot hand back a recycled bitmap.
     */
    public final void recycleBitmaps() {
        Collection values = bitmapCache.values();
        for (Bitmap bitmap : (Collection<Bitmap>) values) {
            try {
                bitmap.recycle();
            } catch (Throwable e) {
                TeldemexScreens.createFailure(e);
            }
        }
        bitmapCache.clear();
    }

    public final PageImage toPageData(Bitmap bitmap) {
        // 307200 is only the starting buffer capacity; the stream grows as needed.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(307200);
        bitmap.compress(Bitmap.CompressFormat.JPEG, metrics.jpegQuality, stream);
        byte[] toByteArray = stream.toByteArray();
        // The page size is also given in points, at 72 per inch: a 210 × 297 mm page gives about
        // 595.3 × 841.9.
        return new PageImage(toByteArray, bitmap.getWidth(), bitmap.getHeight(), (float) (pageSize.wMm / 25.4 * 72.0), (float) (pageSize.hMm / 25.4 * 72.0));
    }

    /**
     * Draws a ruler metrics.rulerMm long, with the job title beside it, inside the ruler band. The
     * ruler runs up the right edge when rulerSide is RIGHT. Any other value puts it along the
     * bottom, below the usable area.
     */
    public final void drawSideLabel(Canvas canvas) {
        RulerSide rulerSide = pageLayout.rulerSide;
        if (rulerSide == RulerSide.RIGHT) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(90, 90, 90));
            paint.setStrokeWidth(Math.max(1f, (float) (metrics.cutLineMm * pixelScale)));
            double band = metrics.rulerBandMm;
            float bandPx = (float) (band * pixelScale);
            double margin = metrics.marginMm;
            float tickLen = bandPx * 0.3f;
            // The ruler line sits 30% of the band width inside the band's left edge, and its ticks
            // reach left back to that edge.
            float labelX = (float) ((pageSize.wMm - margin - band) * pixelScale) + tickLen;
            float yTop = (float) (margin * pixelScale);
            float yBottom = (float) ((margin + metrics.rulerMm) * pixelScale);
            canvas.drawLine(labelX, yTop, labelX, yBottom, paint);
            float tickStep = (float) (metrics.tickMm * pixelScale);
            // The 0.5 px slack lets the tick at yBottom be drawn even when the summed float steps
            // land just past it.
            for (float tickY = yTop; tickY <= yBottom + 0.5f; tickY += tickStep) {
                canvas.drawLine(labelX, tickY, labelX - tickLen, tickY, paint);
            }
            // The title starts at the bottom margin or 3 mm below the ruler's end, whichever is
            // higher. Rotated by -90°, it reads upward, so its available length is the distance up
            // to the top margin.
            float textY = (float) (pageSize.hMm * pixelScale) - yTop;
            float maxY = (float) pixelScale * 3.0f + yBottom;
            if (textY > maxY) {
                textY = maxY;
            }
            float maxTextW = textY - yTop;
            // Nothing is drawn when no room is left, which happens when the page is no taller than
            // its two margins.
            if (!(maxTextW <= 0.0f)) {
                Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setColor(Color.rgb(40, 40, 40));
                textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
                float textSize = 0.34f * bandPx;
                textPaint.setTextSize(textSize);
                // The text size drops 1 px at a time from 34% of the band, stopping at 4 px, so a
                // 100 px band starts at 34 px. A title that still does not fit is left out.
                while (textSize > 4.0f && textPaint.measureText(title) > maxTextW) {
                    textSize -= 1.0f;
                    textPaint.setTextSize(textSize);
                }
                if (textPaint.measureText(title) > maxTextW) {
                    return;
                }
                // The rotated baseline sits 0.55 text sizes to the right of the ruler line.
                float baseX = textPaint.getTextSize() * 0.55f + labelX;
                // save and restore keep the rotation from affecting anything drawn after the
                // title.
                canvas.save();
                canvas.rotate(-90f, baseX, textY);
                canvas.drawText(title, baseX, textY, textPaint);
                canvas.restore();
            }
        } else {
            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setColor(Color.rgb(90, 90, 90));
            paint2.setStrokeWidth(Math.max(1.0f, (float) (metrics.cutLineMm * pixelScale)));
            double margin = metrics.marginMm;
            float xStart = (float) (margin * pixelScale);
            // yLabel is the bottom edge of the usable area. The ruler line runs 78% of the band
            // height below it, with ticks rising 45% of the band.
            float yLabel = (float) ((margin + pageLayout.usableHmm) * pixelScale);
            float bandPx2 = (float) (metrics.rulerBandMm * pixelScale);
            float ty = 0.78f * bandPx2 + yLabel;
            float xEnd = (float) (metrics.rulerMm * pixelScale + xStart);
            canvas.drawLine(xStart, ty, xEnd, ty, paint2);
            float tickStep = (float) (metrics.tickMm * pixelScale);
            float tickLen2 = bandPx2 * 0.45f;
            for (float tickX = xStart; tickX <= xEnd + 0.5f; tickX += tickStep) {
                canvas.drawLine(tickX, ty, tickX, ty - tickLen2, paint2);
            }
            // The title starts 3 mm after the ruler's right end and must end before the right
            // margin, which lies one margin in from widthPx.
            float textRight = widthPx - xStart;
            float textX = (float) pixelScale * 3.0f + xEnd;
            float maxTextW2 = textRight - textX;
            if (maxTextW2 <= 0.0f) {
                return;
            }
            Paint textPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint2.setColor(Color.rgb(40, 40, 40));
            textPaint2.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
            // This uses the same shrink rule as the right-hand branch, starting from 42% of the
            // band. A title that still does not fit is skipped.
            float textSize = bandPx2 * 0.42f;
            textPaint2.setTextSize(textSize);
            while (textSize > 4.0f && textPaint2.measureText(title) > maxTextW2) {
                textSize -= 1.0f;
                textPaint2.setTextSize(textSize);
            }
            if (textPaint2.measureText(title) <= maxTextW2) {
                canvas.drawText(title, textX, ty, textPaint2);
            }
        }
    }

    /**
     * pageIndex must be a valid index into photoLayout.pages.
     */
    public final PageImage renderPage(int pageIndex) {
        // The cancel check runs before the page bitmap is allocated, so a cancelled job allocates
        // nothing more.
        if (cancelCheck != null && (Boolean) cancelCheck.invoke()) {
            throw new java.util.concurrent.CancellationException();
        }
        // A full ARGB_8888 page is large: 2480 × 3508 pixels at 4 bytes each is about 34.8 MB.
        Bitmap bmp = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bmp);
            // White background.
            canvas.drawColor(Color.WHITE);
            canvas.save();
            // scaleX and scaleY apply to everything up to the matching restore, including the side
            // label.
            canvas.scale((float) scaleX, (float) scaleY);
            JobPagePlan page = (JobPagePlan) ((List) photoLayout.pages).get(pageIndex);
            int slotIndex = 0;
            // Each entry is an item index, and the n-th entry fills the n-th slot of
            // pageLayout.slots. page.slots therefore must not be longer than the grid's slot list.
            for (Object entry : page.slots) {
                int shapeIndex = ((Number) entry).intValue();
                ShapeDef shape = forms.get(shapeIndex);
                Bitmap bitmap = getFormBitmap(shapeIndex, (Item) layout.items.get(shapeIndex), shape);
                SlotMm slot = (SlotMm) pageLayout.slots.get(slotIndex);
                slotIndex++;
                // A shape narrower than the slot is centred: with maxWidth 50 mm and cutWmm 40 mm,
                // it starts 5 mm right of slot.x.
                float left = (float) (((maxWidth - shape.cutWmm) / 2.0 + slot.x) * pixelScale);
                float top = (float) (((maxHeight - shape.cutHmm) / 2.0 + slot.y) * pixelScale);
                // FILTER_BITMAP_FLAG gives smoothed sampling.
                canvas.drawBitmap(bitmap, left, top, new Paint(Paint.FILTER_BITMAP_FLAG));
            }
            // Outlines are drawn in a second pass so that no photo covers an outline drawn before
            // it.
            if (layout.cutLine) {
                int slotIndex2 = 0;
                for (Object entry : page.slots) {
                    ShapeDef shape2 = forms.get(((Number) entry).intValue());
                    SlotMm slot2 = (SlotMm) pageLayout.slots.get(slotIndex2);
                    slotIndex2++;
                    float left2 = (float) (((maxWidth - shape2.cutWmm) / 2.0 + slot2.x) * pixelScale);
                    float top2 = (float) (((maxHeight - shape2.cutHmm) / 2.0 + slot2.y) * pixelScale);
                    canvas.save();
                    // Translating to the shape's corner lets drawShapeOutline draw from the
                    // origin.
                    canvas.translate(left2, top2);
                    ShapeRenderer.drawShapeOutline(canvas, shape2, (float) pixelScale, metrics.cutLineMm);
                    canvas.restore();
                }
            }
            drawSideLabel(canvas);
            canvas.restore();
            // The page is compressed before finally recycles bmp, so the returned PageImage holds
            // only JPEG bytes.
            return toPageData(bmp);
        } finally {
            bmp.recycle();
        }
    }

    /**
     * The replacement applies only to items rendered after this call.
     */
    public final void setCallback(Cb callback) {
        this.callback = callback;
    }

    /** Asked before each page is rendered; once it answers true, renderPage throws CancellationException. */
    public kotlin.jvm.functions.Function0 cancelCheck;

    public final void setCancelCheck(kotlin.jvm.functions.Function0 cancelCheck) {
        this.cancelCheck = cancelCheck;
    }
}
