/*
 * Composes the printable pages of a job and returns each one as a JPEG. The constructor resolves
 * every item's shape and uses the widest and tallest shape as a common cell size. It then asks
 * ShapeUtil.bestLayout for per-slot placements and a page count, and has UiHelpers.paginateCopies
 * split the item copies into per-page groups. renderPage draws one group: renderShape supplies
 * each item bitmap through a small access-ordered cache, optional cut outlines are drawn on top,
 * then the caption ruler, before JPEG encoding. Cached item bitmaps stay alive across pages until
 * releaseBitmaps is called.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.teldemex.util.UiHelpers;
import app.compose.ComposerHelpers;
import app.editor.ShapeUtil;
import app.function.Callback;
import app.io.ImportError;
import app.layout.ItemRenderer;
import app.placement.Alignment;
import app.placement.FitResult;
import app.placement.LabelSide;
import app.placement.PhotoGroup;
import app.placement.PhotoLayout;
import app.placement.Placement;
import app.template.AppConfig;
import app.template.Item;
import app.template.Job;
import app.template.Layout2;
import app.template.PaperSize;
import app.template.Shape;
import app.template.ShapeType;
import app.util.CollectionCopy;
import app.util.ListUtil;
import app.util.MathUtils;

/**
 * Compone las páginas de un trabajo: coloca los ítems de cada página
 * según el diseño calculado y devuelve la página como JPEG.
 */
public final class PageRenderer {

    // Píxeles por milímetro al DPI de la configuración de diseño,
    // y tamaño de la página en píxeles.
    public final double pxPerMm;
    public final int widthPx;
    public final int heightPx;

    public final Layout2 settings;

    public PageRenderer(
            AppConfig cfg,
            PaperSize paperSize,
            Job sheet,
            String caption,
            double supersample,
            double headroom,
            Alignment layoutPref,
            Callback onPhotoStart,
            Callback photoProvider
    ) {
        super();
        this.cfg = cfg;
        PaperSize paperSizeFn = paperSize;
        this.paper = paperSizeFn;
        this.sheet = sheet;
        this.caption = caption;
        this.supersample = supersample;
        this.headroom = headroom;
        this.onPhotoStart = onPhotoStart;
        this.photoProvider = photoProvider;
        this.settings = cfg.layout;
        // There are 25.4 mm per inch, so 300 dpi gives about 11.811 px/mm.
        this.pxPerMm = settings.dpi / 25.4;
        // For example, an A4 sheet of 210 × 297 mm at 300 dpi becomes 2480 × 3508 px after
        // rounding.
        this.widthPx = ComposerHelpers.roundToInt(paperSizeFn.width * pxPerMm);
        this.heightPx = ComposerHelpers.roundToInt(paperSizeFn.height * pxPerMm);
        // cada ítem del trabajo debe apuntar a una forma de la configuración
        ArrayList<Shape> shapes = new ArrayList<>(CollectionCopy.sizeOrDefault(sheet.items));
        // forms is built in the same order as sheet.items, so one index addresses both lists in
        // renderShape and renderPage.
        for (Item it : (Iterable<Item>) sheet.items) {
            Shape shape = cfg.findShape(it.shapeId);
            if (shape == null) {
                throw new IllegalStateException("forma inexistente: " + it.shapeId);
            }
            shapes.add(shape);
        }
        this.forms = shapes;
        // la forma más ancha y la más alta marcan el hueco de todas
        Iterator<Shape> widths = this.forms.iterator();
        // An empty item list stops construction here with NoSuchElementException, so a job needs
        // at least one item.
        if (!widths.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxWidth = widths.next().widthMm;
        while (widths.hasNext()) {
            maxWidth = Math.max(maxWidth, widths.next().widthMm);
        }
        this.maxFormWidth = maxWidth;
        Iterator<Shape> heights = this.forms.iterator();
        if (!heights.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxHeight = heights.next().heightMm;
        while (heights.hasNext()) {
            maxHeight = Math.max(maxHeight, heights.next().heightMm);
        }
        this.maxFormHeight = maxHeight;
        // Counts as true only when every resolved shape is a circle. The list cannot be empty at
        // this point because the empty case has already thrown.
        boolean allCircles = true;
        for (Shape s : this.forms) {
            if (s.type != ShapeType.CIRCLE) {
                allCircles = false;
                break;
            }
        }
        FitResult result =
                ShapeUtil.bestLayout(
                        paperSizeFn.width,
                        paperSizeFn.height,
                        this.maxFormWidth,
                        this.maxFormHeight,
                        settings.marginTop,
                        settings.marginLeft,
                        settings.marginRight,
                        allCircles,
                        layoutPref
                );
        this.layout = result;
        // número de copias de cada ítem, para repartirlas en páginas
        ArrayList<Integer> copies = new ArrayList<>(CollectionCopy.sizeOrDefault(sheet.items));
        for (Item it : (Iterable<Item>) sheet.items) {
            copies.add(it.copies);
        }
        this.photoLayout =
                UiHelpers.paginateCopies(
                        copies,
                        result.pageCount,
                        settings.columns,
                        settings.rows,
                        settings.gutterMm,
                        settings.spacingMm
                );
        // The cache keeps at most two bitmaps after each put. The least recently accessed one is
        // recycled and dropped when a third is added.
        this.bitmapCache = new BitmapLruCache(4, 0.75F, true);
        this.sizes = new HashMap<>();
    }

    /**
     * Sin leyenda, sin escalado y con la preferencia de colocación ORDERED.
     */
    public PageRenderer(
            AppConfig cfg,
            PaperSize paperSize,
            Job sheet,
            Callback onPhotoStart,
            Callback photoProvider
    ) {
        // Supersample and headroom of 1.0 make the canvas scale in renderPage an identity.
        this(
                cfg, paperSize, sheet,
                "",
                1.0, 1.0, Alignment.ORDERED,
                onPhotoStart, photoProvider
        );
    }

    public final AppConfig cfg;
    public final PaperSize paper;
    public final Job sheet;
    public final String caption;

    public final double supersample;
    public final double headroom;
    public final Callback onPhotoStart;
    public final Callback photoProvider;
    public final ArrayList<Shape> forms;
    public final double maxFormWidth;
    public final double maxFormHeight;
    public final FitResult layout;
    public final PhotoLayout photoLayout;

    /**
     * Bitmaps ya renderizados de los ítems, por índice.
     */
    public final BitmapLruCache bitmapCache;

    /**
     * Tamaño original (ancho, alto) de cada foto cargada, por índice de ítem.
     */
    public final HashMap<Integer, ImportError> sizes;

    /**
     * Bitmap renderizado del ítem, cacheado por índice. Si el ítem lleva
     * foto, la pide al proveedor y la recicla después de usarla.
     */
    public final Bitmap renderShape(int idx, Item it, Shape shape) {
        // A cache hit skips both callbacks. The returned bitmap stays owned by the cache and may
        // be recycled by a later eviction or by releaseBitmaps, so it must be used before the next
        // renderShape call.
        Bitmap cached = this.bitmapCache.get(idx);
        if (cached != null) return cached;
        Bitmap photo;
        if (it.hasPhotoRef()) {
            // onPhotoStart is always invoked before photoProvider for the same index. A null photo
            // aborts with IllegalStateException before anything is cached.
            this.onPhotoStart.invoke(idx);
            Bitmap photoFn = (Bitmap) this.photoProvider.invoke(idx);
            if (photoFn == null) throw new IllegalStateException(String.valueOf("foto ilegible"));
            photo = photoFn;
        } else {
            photo = null;
        }
        try {
            if (photo != null) {
                // Records the photo's natural size, overwriting any earlier entry if the item is
                // rendered again after eviction.
                this.sizes.put(idx, new ImportError(
                        photo.getWidth(), photo.getHeight()
                ));
            }
            Bitmap bitmap = ItemRenderer.instance.renderToBitmap(it,
                    shape, (float) this.pxPerMm, photo,
                    true, this.cfg.text, 32);
            this.bitmapCache.put(idx, bitmap);
            return bitmap;
        } finally {
            if (photo != null) {
                try {
                    photo.recycle();
                } catch (Throwable e) {
                    UiHelpers.wrapError(e);
                }
            }
        }
    }

    /**
     * Recicla y vacía los bitmaps cacheados.
     */
    public final void releaseBitmaps() {
        // clear does not call removeEldestEntry, so each bitmap must be recycled here before the
        // map is emptied.
        for (Bitmap cached : this.bitmapCache.values()) {
            try {
                cached.recycle();
            } catch (Throwable e) {
                UiHelpers.wrapError(e);
            }
        }
        this.bitmapCache.clear();
    }

    public final PageImage renderPage(int pageIndex) {
        // At 2480 × 3508 px in ARGB_8888 (4 bytes per pixel) this is about 34.8 MB. The finally
        // block recycles it even if drawing or encoding throws.
        Bitmap pageBitmap = Bitmap.createBitmap(this.widthPx, this.heightPx,
                Bitmap.Config.ARGB_8888);
        try {
            Canvas g = new Canvas(pageBitmap);
            // White fill gives empty areas a defined colour, since the JPEG output carries no
            // alpha.
            g.drawColor(Color.WHITE);
            g.save();
            // Scales x by supersample and y by headroom. The matching restore comes after
            // drawCaption, so the caption is scaled as well.
            g.scale((float) this.supersample, (float) this.headroom);
            PhotoGroup group = (PhotoGroup) this.photoLayout.groups.get(pageIndex);
            int localShape = 0;
            for (Object index : group.indices) {
                // localShapeN is the slot on the current page, not the item index. It selects the
                // placement, and every page reuses the same set of placements.
                int localShapeN = localShape++;
                if (localShapeN < 0) ListUtil.throwIndexOverflow();
                int idx = ((Number) index).intValue();
                Shape shape = this.forms.get(idx);
                Item it = (Item) this.sheet.items.get(idx);
                Bitmap bitmap = this.renderShape(idx, it, shape);
                Placement placement = (Placement) this.layout.placements.get(localShapeN);
                // Centres the shape in the common cell, then adds the slot offset. For example, a
                // 50 mm shape in a 60 mm cell with offsetX 10 sits at (5 + 10) × 11.811 ≈ 177 px.
                float x = (float) (((this.maxFormWidth - shape.widthMm) / 2.0 +
                        placement.offsetX) * this.pxPerMm);
                float y = (float) (((this.maxFormHeight - shape.heightMm) / 2.0 +
                        placement.offsetY) * this.pxPerMm);
                g.drawBitmap(bitmap, x, y, new Paint(Paint.FILTER_BITMAP_FLAG));
            }
            // contorno de corte de cada forma
            if (this.sheet.cutLine) {
                localShape = 0;
                for (Object index : group.indices) {
                    int localShapeN = localShape++;
                    if (localShapeN < 0) ListUtil.throwIndexOverflow();
                    Shape shape = this.forms.get(((Number) index).intValue());
                    Placement placement = (Placement) this.layout.placements.get(localShapeN);
                    float x = (float) (((this.maxFormWidth - shape.widthMm) / 2.0 +
                            placement.offsetX) * this.pxPerMm);
                    float y = (float) (((this.maxFormHeight - shape.heightMm) / 2.0 +
                            placement.offsetY) * this.pxPerMm);
                    // Translating to the slot origin lets drawShapeBorder work in shape-local
                    // coordinates. save/restore keeps the translation from leaking into the next
                    // slot.
                    g.save();
                    g.translate(x, y);
                    ItemRenderer.instance.drawShapeBorder(g, shape,
                            (float) this.pxPerMm,
                            this.settings.strokeWidth);
                    g.restore();
                }
            }
            this.drawCaption(g);
            g.restore();
            return this.encodeJpeg(pageBitmap);
        } finally {
            pageBitmap.recycle();
        }
    }

    /**
     * Comprime la lámina a JPEG; el tamaño de la página va en puntos
     * (1/72 de pulgada).
     */
    public final PageImage encodeJpeg(Bitmap pageBitmap) {
        // The buffer starts at 300 KiB and grows as needed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(307200);
        pageBitmap.compress(Bitmap.CompressFormat.JPEG, this.settings.jpegQuality,
                baos);
        byte[] jpeg = baos.toByteArray();
        // Page size in points: 210 mm / 25.4 × 72 ≈ 595.3 pt wide.
        return new PageImage(jpeg, pageBitmap.getWidth(),
                pageBitmap.getHeight(),
                (float) (this.paper.width / 25.4 * 72.0), (float)
                (this.paper.height / 25.4 * 72.0));
    }

    /**
     * Dibuja una regla de calibración con la leyenda: vertical en el
     * margen derecho si el diseño lo pide, si no bajo el contenido. La
     * leyenda se reduce hasta caber en el hueco libre, o se omite.
     */
    public final void drawCaption(Canvas g) {
        if (this.layout.labelSide == LabelSide.RIGHT) {
            Paint rail = new Paint(1);
            rail.setColor(Color.rgb(90, 90, 90));
            // Stroke width is strokeWidth mm converted to pixels, but never thinner than 1 px.
            rail.setStrokeWidth(Math.max(1.0f, (float) (this.settings.strokeWidth *
                    this.pxPerMm)));
            double marginRight = this.settings.marginRight;
            // 30 % of the right margin in pixels sets both the tick length and how far the rail
            // sits right of the computed edge.
            float labelWidth = (float) (this.pxPerMm * marginRight) * 0.30f;
            float x0 = (float) (this.pxPerMm * ((this.paper.width -
                    this.settings.marginTop) - marginRight)) + labelWidth;
            float y0 = (float) (this.pxPerMm * this.settings.marginTop);
            float y1 = (float) (this.pxPerMm * (this.settings.marginTop +
                    this.settings.rulerLength));
            g.drawLine(x0, y0, x0, y1, rail);
            float step = (float) (this.settings.tickStep * this.pxPerMm);
            // The 0.5 px tolerance keeps the final tick at y1 from being lost to float error.
            // tickStep must be positive or this loop never ends.
            for (float y = y0; y <= y1 + 0.5f; y += step) {
                g.drawLine(x0, y, x0 - labelWidth, y, rail);
            }
            // The text may extend up to 3 mm past the ruler end but never below the page edge.
            // span is the vertical room measured from the ruler top.
            float spanBottom =
                    MathUtils.min((float) (this.paper.height * this.pxPerMm) - y0,
                            (float) this.pxPerMm * 3.0f + y1);
            float span = spanBottom - y0;
            if (!(span <= 0.0f)) {
                Paint textPaint = new Paint(1);
                textPaint.setColor(Color.rgb(40, 40, 40));
                textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
                float size = (float) (this.pxPerMm * marginRight) * 0.34f;
                textPaint.setTextSize(size);
                // The text size shrinks by 1 px at a time, down to 4 px. If the text still does
                // not fit, the caption is skipped.
                while (size > 4.0f && textPaint.measureText(this.caption) > span) {
                    size -= 1.0f;
                    textPaint.setTextSize(size);
                }
                if (!(textPaint.measureText(this.caption) > span)) {
                    // texto girado, leído de abajo arriba
                    float baseline = textPaint.getTextSize() * 0.55f + x0;
                    g.save();
                    // Rotating −90° around the text origin makes the caption run upward from
                    // spanBottom, just right of the rail.
                    g.rotate(-90.0f, baseline, spanBottom);
                    g.drawText(this.caption, baseline, spanBottom, textPaint);
                    g.restore();
                }
            }
            return;
        }
        // Default branch: a horizontal ruler placed below the laid-out content instead of in the
        // right margin.
        Paint rule = new Paint(1);
        rule.setColor(Color.rgb(90, 90, 90));
        rule.setStrokeWidth(Math.max(1.0f, (float) (this.settings.strokeWidth *
                this.pxPerMm)));
        float x0 = (float) (this.pxPerMm * this.settings.marginTop);
        float y0 = (float) (this.pxPerMm * (this.settings.marginTop +
                this.layout.contentHeight));
        // The band height is the right margin in pixels. The ruler line sits at 78 % of it below
        // the content, and ticks rise 45 % of it.
        float height = (float) (this.pxPerMm * this.settings.marginRight);
        float y1 = 0.78f * height + y0;
        float x1 = (float) (x0 + this.pxPerMm * this.settings.rulerLength);
        g.drawLine(x0, y1, x1, y1, rule);
        // marcas cada tickStep mm desde el inicio de la regla
        float step = (float) (this.settings.tickStep * this.pxPerMm);
        float tickHeight = height * 0.45f;
        // Same 0.5 px tolerance as the vertical rail, so the tick at x1 is drawn.
        for (float x = x0; x <= x1 + 0.5f; x += step) {
            g.drawLine(x, y1, x, y1 - tickHeight, rule);
        }
        // leyenda a la derecha de la regla, limitada al hueco libre
        float textX = (float) this.pxPerMm * 3.0f + x1;
        // The text room ends x0 short of the page's right edge, mirroring the left inset.
        float labelSpan = this.widthPx - x0 - textX;
        if (labelSpan <= 0.0f) return;
        Paint textPaint = new Paint(1);
        textPaint.setColor(Color.rgb(40, 40, 40));
        textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
        // Text starts at 42 % of the band height and is reduced the same way as the vertical
        // caption.
        float textSize = height * 0.42f;
        textPaint.setTextSize(textSize);
        while (textSize > 4.0f && textPaint.measureText(this.caption) > labelSpan) {
            textSize -= 1.0f;
            textPaint.setTextSize(textSize);
        }
        if (!(textPaint.measureText(this.caption) > labelSpan)) {
            // The baseline is y1, so the caption sits on the ruler line.
            g.drawText(this.caption, textX, y1,
                    textPaint);
        }
    }

}
