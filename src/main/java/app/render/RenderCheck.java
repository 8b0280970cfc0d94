/*
 * Runs a fixed set of render checks. Each check compares an item drawn directly to a bitmap with
 * the same item cut from a generated one-page PDF, and writes a JSON report plus PNG files. runAll
 * adds the two check shapes to the config, runs renderCase for every entry in checkCases and turns
 * thrown exceptions into failed entries. renderCase decodes the optional photo, writes the PDF
 * through PageRenderer, renders the item on its own, rasterises the PDF page, crops the item's
 * expected rectangle and scores the mean channel difference. A case passes when that mean is below
 * 0.03 and the direct render has no pixel that is not fully opaque.
 */
package app.render;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import checks.Checks;
import collections.CollectionOps;
import kotlin.collections.CollectionsKt;
import app.teldemex.util.UiHelpers;
import app.layout.ItemRenderer;
import app.editor.AppUiHelpers;
import plan.Placement;
import ranges.MathUtils;
import strings.ComposerHelpers;
import support.SupportUtils;
import app.template.AppConfig;
import template.Background;
import app.template.BackgroundType;
import app.template.FitMode;
import app.template.Item;
import app.template.Job;
import app.template.Layout2;
import app.template.PaperSize;
import template.Settings;
import app.template.Shape;
import app.template.ShapeType;
import app.template.Transform;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static data and methods; being abstract, it is never instantiated directly.
 */
public abstract class RenderCheck {
    /**
     * Nine cases, each giving an output name, a shape id resolved against the effective config,
     * whether a photo is needed, a transform and a background. Their order is the order of entries
     * in the report.
     */
    public static final List checkCases;
    public static final List shapeSpecs;

    static {
        // Assigned inside the first entry's arguments and reused by every later COLOR entry; only
        // the blur case uses BLUR.
        BackgroundType colorType;
        checkCases = CollectionsKt.listOf(new CaseSpec[]{
            new CaseSpec("fill", "r56", true, new Transform(0.0, 0.0, 15), new Background(colorType = BackgroundType.COLOR, 16777215)),
            new CaseSpec("fit_color", "r56", true, new Transform(6.0, -4.0, 0.62, 0.0), new Background(colorType, 2001125)),
            new CaseSpec("rot30", "s50", true, new Transform(1.15, 30.0, 3), new Background(colorType, 16777215)),
            new CaseSpec("heart_color", "chi_heart53x57_5", false, new Transform(0.0, 0.0, 15), new Background(colorType, 15022389)),
            new CaseSpec("blur", "chi_r32", true, new Transform(0.75, 0.0, 3), new Background(BackgroundType.BLUR, 16777215)),
            new CaseSpec("rect_color", "chi_rect40x60", false, new Transform(0.0, 0.0, 15), new Background(colorType, 4431943)),
            new CaseSpec("oval_color", "chi_oval45x65", false, new Transform(0.0, 0.0, 15), new Background(colorType, 16635957)),
            new CaseSpec("polygon_color", "check_hexagon", false, new Transform(0.0, 0.0, 15), new Background(colorType, 3754411)),
            new CaseSpec("star_color", "check_star", false, new Transform(0.0, 0.0, 15), new Background(colorType, 14162784))
        });
        // Shapes for the hexagon and star cases; their ids resolve only once runAll appends this
        // list to the config's shapes.
        shapeSpecs = CollectionsKt.listOf(new Shape[]{
            new Shape("check_hexagon", ShapeType.POLYGON, 50.0, 50.0, 60.0, 60.0, Double.valueOf(2.0), "shape_r56", false, null, null, null, null, Integer.valueOf(6), null, null, 0.0, null, 253440),
            new Shape("check_star", ShapeType.STAR, 50.0, 50.0, 60.0, 60.0, Double.valueOf(2.0), "shape_r56", false, null, null, null, null, null, Integer.valueOf(5), Double.valueOf(0.5), 0.0, null, 212480)
        });
    }

    /**
     * file is not checked here. If it is null, every case with hasPhoto true throws inside
     * renderCase and is reported as a failed entry rather than stopping the run.
     */
    public static JSONObject runAll(Context context, AppConfig appConfig, PaperSize paperSize, File file, File directory) throws JSONException {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(appConfig, "config");
        Checks.checkParameter(paperSize, "paper");
        Checks.checkParameter(directory, "outDir");
        directory.mkdirs();
        JSONArray jsonArray = new JSONArray();
        // Builds a config whose shape list is the caller's shapes followed by shapeSpecs, so
        // findShapeById can see the check shapes; the caller's config is left as passed.
        AppConfig effectiveConfig = AppConfig.withShapes(appConfig, CollectionOps.plus(appConfig.shapes, shapeSpecs));
        boolean allPass = true;

        Iterator iterator = checkCases.iterator();
        while (iterator.hasNext()) {
            CaseSpec caseSpec = (CaseSpec) iterator.next();
            JSONObject result;
            try {
                result = renderCase(context, effectiveConfig, paperSize, file, directory, caseSpec);
            } catch (Exception exception) {
                JSONObject errorObject = new JSONObject().put("name", caseSpec.name).put("ok", false);
                String message = exception.getMessage();
                if (message == null) {
                    message = exception.getClass().getSimpleName();
                }
                result = errorObject.put("error", message);
            }
            // optBoolean defaults to false, so error entries and any result without an ok key make
            // the summary FAIL.
            if (!result.optBoolean("ok", false)) {
                allPass = false;
            }
            jsonArray.put(result);
        }

        // max_mean_diff repeats the 0.03 limit that renderCase applies; both values must change
        // together for the report to stay accurate.
        JSONObject summary = new JSONObject()
            .put("status", allPass ? "PASS" : "FAIL")
            .put("max_mean_diff", 0.03)
            .put("dpi", effectiveConfig.layout.dpi)
            .put("cases", jsonArray);
        Checks.checkExpression(summary, "put(...)");
        return summary;
    }

    /**
     * Writes name.pdf and four PNGs into directory and returns the case's JSON entry. Validation
     * failures throw IllegalStateException.
     */
    public static JSONObject renderCase(
        Context context, AppConfig appConfig, PaperSize paperSize, File photoFile, File directory, CaseSpec caseSpec
    ) throws IOException, JSONException {
        Bitmap decodedPhoto = null;
        try {
            Shape shape = appConfig.findShapeById(caseSpec.shapeId);
            if (shape == null) {
                throw new IllegalStateException("forma inexistente: " + caseSpec.shapeId);
            }
            boolean hasPhoto = caseSpec.hasPhoto;
            // A photo case needs a file; a case without a photo ignores photoFile entirely.
            if (hasPhoto && photoFile == null) {
                throw new IllegalStateException("falta foto");
            }
            Transform transform = caseSpec.transform;
            Layout2 layout = appConfig.layout;

            if (hasPhoto) {
                ContentResolver resolver = context.getContentResolver();
                Checks.checkExpression(resolver, "getContentResolver(...)");
                android.net.Uri photoUri = android.net.Uri.fromFile(photoFile);
                Checks.checkExpression(photoUri, "fromFile(...)");
                // A null decode result is turned into an exception, so decodedPhoto is non-null
                // whenever hasPhoto is true past this point.
                Bitmap photo = UiHelpers.decodeCropped(resolver, photoUri, shape.width, shape.height, transform.scale, layout.dpi, layout.maxPixels);
                if (photo == null) {
                    throw new IllegalStateException("foto ilegible");
                }
                decodedPhoto = photo;
            }

            // The page renderer gets its own ARGB_8888 copy, which is recycled once the PDF is
            // written. This keeps decodedPhoto usable for the direct render further down.
            Bitmap pageRenderPhoto = decodedPhoto != null ? decodedPhoto.copy(Bitmap.Config.ARGB_8888, false) : null;

            String photoUriString = (hasPhoto && photoFile != null) ? android.net.Uri.fromFile(photoFile).toString() : null;
            // The item records the decoded photo's pixel size, or 0 by 0 when there is no photo.
            Item item = new Item(photoUriString, shape.name, caseSpec.transform, FitMode.FILL, caseSpec.background, 1, null, decodedPhoto != null ? decodedPhoto.getWidth() : 0, decodedPhoto != null ? decodedPhoto.getHeight() : 0, 3648);
            Job job = new Job(UiHelpers.singletonListOf(item), paperSize.id, false);

            // Pixels per millimetre; for example, 300 dpi gives 300 / 25.4 ≈ 11.811.
            double dpiPerMm = (double) layout.dpi / 25.4;
            String caseName = caseSpec.name;
            File pdfFile = new File(directory, caseName + ".pdf");

            PageRenderer pageRenderer = new PageRenderer(appConfig, paperSize, job, new Settings(3), new ScreenContentFactory(pageRenderPhoto, 0));
            try {
                AppUiHelpers.writePdf(pdfFile, 1, "render-check", new PageRenderAction(pageRenderer, 1));
            } finally {
                // Runs in finally so renderer bitmaps and the copy are freed even when writePdf
                // throws.
                pageRenderer.releaseBitmaps();
                if (pageRenderPhoto != null) {
                    try {
                        pageRenderPhoto.recycle();
                    } catch (Throwable error) {
                        UiHelpers.wrapError(error);
                    }
                }
            }

            float pixelsPerMm = (float) dpiPerMm;
            // Renders the item at the same pixels per millimetre as the PDF raster, so its bitmap
            // size sets the crop size below.
            Bitmap renderedItem = ItemRenderer.renderToBitmap(item, shape, pixelsPerMm, decodedPhoto, false, appConfig.text, 96);
            // Recycled only after renderToBitmap, which reads decodedPhoto.
            if (decodedPhoto != null) {
                try {
                    decodedPhoto.recycle();
                } catch (Throwable error) {
                    UiHelpers.wrapError(error);
                }
            }

            // Takes the last placement of the page layout as the item's position in millimetres.
            Placement placement = (Placement) CollectionOps.last(pageRenderer.layout.placements);
            Iterable items = job.items;
            Iterator itemIterator = items.iterator();
            if (!itemIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Shape firstShape = appConfig.findShapeById(((Item) itemIterator.next()).shapeId);
            Checks.checkNotNull(firstShape);
            // Largest shape width over all job items, found by a scan that throws
            // NoSuchElementException on an empty list; the height scan below works the same way.
            double maxWidth = firstShape.width;
            while (itemIterator.hasNext()) {
                Shape nextShape = appConfig.findShapeById(((Item) itemIterator.next()).shapeId);
                Checks.checkNotNull(nextShape);
                maxWidth = Math.max(maxWidth, nextShape.width);
            }

            Iterator heightIterator = items.iterator();
            if (!heightIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Shape firstHeightShape = appConfig.findShapeById(((Item) heightIterator.next()).shapeId);
            Checks.checkNotNull(firstHeightShape);
            double maxHeight = firstHeightShape.height;
            while (heightIterator.hasNext()) {
                Shape nextHeightShape = appConfig.findShapeById(((Item) heightIterator.next()).shapeId);
                Checks.checkNotNull(nextHeightShape);
                maxHeight = Math.max(maxHeight, nextHeightShape.height);
            }

            // Centres the shape within the largest shape's box. For example, placement.x 12,
            // maxWidth 60 and shape.width 50 give 17 mm, which is 17 × 11.811 ≈ 200.8, rounded to
            // 201 px. With the case's item as the only one, the centring term is zero.
            double offsetX = placement.x + ((maxWidth - shape.width) / 2.0);
            double offsetY = placement.y + ((maxHeight - shape.height) / 2.0);
            int expectedLeftPx = SupportUtils.roundToInt(offsetX * dpiPerMm);
            int expectedTopPx = SupportUtils.roundToInt(offsetY * dpiPerMm);
            int itemWidth = renderedItem.getWidth();
            int itemHeight = renderedItem.getHeight();

            // Renders the first PDF page and crops the item area; each resource is closed with the failure as cause.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(pdfFile, 268435456);
            Bitmap pdfItemBitmap;
            try {
                PdfRenderer renderer = new PdfRenderer(descriptor);
                try {
                    PdfRenderer.Page page = renderer.openPage(0);
                    try {
                        // Page raster size from millimetres; for example, 210 mm at 300 dpi is 210
                        // / 25.4 × 300 ≈ 2480.3, rounded to 2480 px.
                        int widthPx = SupportUtils.roundToInt((double) paperSize.width / 25.4 * (double) layout.dpi);
                        int heightPx = SupportUtils.roundToInt((double) paperSize.height / 25.4 * (double) layout.dpi);
                        Bitmap pageBitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
                        Checks.checkExpression(pageBitmap, "createBitmap(...)");
                        try {
                            // -1 has every ARGB bit set, so the page starts opaque white instead
                            // of transparent, and areas the PDF leaves unpainted compare as white.
                            pageBitmap.eraseColor(-1);
                            page.render(pageBitmap, null, null, 2);
                            // Clamps the crop so it stays on the page. For example, with widthPx
                            // 2480, itemWidth 700 and an expected left of 2000, the result is
                            // 1780.
                            int leftIn = MathUtils.coerceRangeToInt(expectedLeftPx, 0, Math.max(0, widthPx - itemWidth));
                            int topIn = MathUtils.coerceRangeToInt(expectedTopPx, 0, Math.max(0, heightPx - itemHeight));
                            // The crop uses the direct render's width and height, so both bitmaps
                            // match when the item fits on the page.
                            Bitmap cropped = Bitmap.createBitmap(pageBitmap, leftIn, topIn, itemWidth, itemHeight);
                            Checks.checkExpression(cropped, "createBitmap(...)");
                            pdfItemBitmap = cropped;
                        } finally {
                            pageBitmap.recycle();
                        }
                    } catch (Throwable pageFailure) {
                        SupportUtils.closeAutoCloseable(page, pageFailure);
                        throw pageFailure;
                    }
                    // On the success path each resource is closed with no cause, innermost first:
                    // page, then renderer, then descriptor.
                    SupportUtils.closeAutoCloseable(page, null);
                } catch (Throwable rendererFailure) {
                    SupportUtils.closeAutoCloseable(renderer, rendererFailure);
                    throw rendererFailure;
                }
                SupportUtils.closeAutoCloseable(renderer, null);
            } catch (Throwable descriptorFailure) {
                SupportUtils.closeFinally(descriptor, descriptorFailure);
                throw descriptorFailure;
            }
            SupportUtils.closeFinally(descriptor, null);

            // Guards the pixel loops below, which index both arrays with the same row-major
            // positions.
            if (renderedItem.getWidth() != pdfItemBitmap.getWidth() || renderedItem.getHeight() != pdfItemBitmap.getHeight()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int totalPixels = renderedItem.getWidth() * renderedItem.getHeight();
            int[] colors = new int[totalPixels];
            int[] pdfColors = new int[totalPixels];
            renderedItem.getPixels(colors, 0, renderedItem.getWidth(), 0, 0, renderedItem.getWidth(), renderedItem.getHeight());
            pdfItemBitmap.getPixels(pdfColors, 0, pdfItemBitmap.getWidth(), 0, 0, pdfItemBitmap.getWidth(), pdfItemBitmap.getHeight());

            double totalDiff = 0.0;
            for (int index = 0; index < totalPixels; index++) {
                int color1 = colors[index];
                int color2 = pdfColors[index];
                // Sums absolute red, green and blue differences per pixel and ignores alpha.
                totalDiff += Math.abs(((color1 >> 16) & 255) - ((color2 >> 16) & 255)) + Math.abs(((color1 >> 8) & 255) - ((color2 >> 8) & 255)) + Math.abs((color1 & 255) - (color2 & 255));
            }
            // Normalises to 0..1. For example, a 100×100 item with a total of 7650 gives 7650 /
            // (10000 × 765) = 0.001. A zero-pixel item gives 0/0, which is NaN, and that fails
            // meanDiffOk.
            double meanDiff = totalDiff / (totalPixels * 3.0 * 255.0);
            boolean meanDiffOk = meanDiff < 0.03 && !Double.isInfinite(meanDiff) && !Double.isNaN(meanDiff);

            // File names are derived from caseName so each case's artifacts sit beside its PDF in
            // directory.
            File previewFile = new File(directory, ComposerHelpers.withSuffix(caseName, "-preview.png"));
            File pdfPngFile = new File(directory, ComposerHelpers.withSuffix(caseName, "-pdf.png"));
            File diffFile = new File(directory, ComposerHelpers.withSuffix(caseName, "-diff.png"));
            File sideFile = new File(directory, ComposerHelpers.withSuffix(caseName, "-side.png"));

            savePng(renderedItem, previewFile);
            savePng(pdfItemBitmap, pdfPngFile);

            Bitmap diffBitmap = Bitmap.createBitmap(renderedItem.getWidth(), renderedItem.getHeight(), Bitmap.Config.ARGB_8888);
            Checks.checkExpression(diffBitmap, "createBitmap(...)");
            int diffPixels1 = renderedItem.getWidth() * renderedItem.getHeight();
            int[] diffColors1 = new int[diffPixels1];
            int diffPixels2 = pdfItemBitmap.getWidth() * pdfItemBitmap.getHeight();
            int[] diffColors2 = new int[diffPixels2];
            renderedItem.getPixels(diffColors1, 0, renderedItem.getWidth(), 0, 0, renderedItem.getWidth(), renderedItem.getHeight());
            pdfItemBitmap.getPixels(diffColors2, 0, pdfItemBitmap.getWidth(), 0, 0, pdfItemBitmap.getWidth(), pdfItemBitmap.getHeight());
            int[] diffResult = new int[diffPixels1];
            for (int index = 0; index < diffPixels1; index++) {
                int diffR = Math.abs(((diffColors1[index] >> 16) & 255) - ((diffColors2[index] >> 16) & 255));
                int diffG = Math.abs(((diffColors1[index] >> 8) & 255) - ((diffColors2[index] >> 8) & 255));
                int diffB = Math.abs((diffColors1[index] & 255) - (diffColors2[index] & 255));
                // Multiplies each channel difference by 6 and caps it at 255 to make small errors
                // visible; a difference of 10 becomes 60, and 50 becomes 300, which is capped to
                // 255.
                int valR = diffR * 6;
                if (valR > 255) valR = 255;
                int valG = diffG * 6;
                if (valG > 255) valG = 255;
                int valB = diffB * 6;
                if (valB > 255) valB = 255;
                diffResult[index] = Color.rgb(valR, valG, valB);
            }
            diffBitmap.setPixels(diffResult, 0, renderedItem.getWidth(), 0, 0, renderedItem.getWidth(), renderedItem.getHeight());
            savePng(diffBitmap, diffFile);

            // Side-by-side image: direct render at the left, PDF crop at x = item width + 8, over
            // a white fill that also colours the 8 px gap.
            Bitmap compositeBitmap = Bitmap.createBitmap(pdfItemBitmap.getWidth() + renderedItem.getWidth() + 8, Math.max(renderedItem.getHeight(), pdfItemBitmap.getHeight()), Bitmap.Config.ARGB_8888);
            Checks.checkExpression(compositeBitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(compositeBitmap);
            canvas.drawColor(-1);
            canvas.drawBitmap(renderedItem, 0.0f, 0.0f, new Paint(2));
            canvas.drawBitmap(pdfItemBitmap, renderedItem.getWidth() + 8, 0.0f, new Paint(2));
            savePng(compositeBitmap, sideFile);

            int transparentPixelCount = renderedItem.getWidth() * renderedItem.getHeight();
            int[] transparentColors = new int[transparentPixelCount];
            renderedItem.getPixels(transparentColors, 0, renderedItem.getWidth(), 0, 0, renderedItem.getWidth(), renderedItem.getHeight());
            boolean hasTransparency = false;
            int colorIndex = 0;
            // Reads alpha with an unsigned shift and stops at the first pixel whose alpha is below
            // 255; an empty bitmap counts as opaque.
            while (true) {
                if (colorIndex < transparentPixelCount) {
                    int alpha = (transparentColors[colorIndex] >>> 24) & 255;
                    if (alpha != 255) {
                        hasTransparency = true;
                        break;
                    }
                    colorIndex++;
                    continue;
                }
                break;
            }
            boolean isOpaque = !hasTransparency;

            // Recycled only after every pixel read and PNG write that uses them.
            pdfItemBitmap.recycle();
            renderedItem.recycle();

            // File fields hold bare names, relative to directory. The background colour is
            // formatted by ItemRenderer.formatColor and its type is lower-cased with Locale.ROOT
            // so the text does not depend on the device locale.
            JSONObject resultJson = new JSONObject()
                .put("name", caseName)
                .put("shape", shape.name)
                .put("has_photo", hasPhoto)
                .put("transform", new JSONObject().put("center_mm", new JSONArray().put(transform.centerXmm).put(transform.centerYmm)).put("scale", transform.scale).put("rotation_deg", transform.rotationDeg))
                .put("background", new JSONObject().put("type", caseSpec.background.backgroundType.name().toLowerCase(Locale.ROOT)).put("color", ItemRenderer.formatColor(caseSpec.background.colorRgb)))
                .put("mean_diff", meanDiff)
                .put("limit", 0.03)
                .put("opaque", isOpaque)
                .put("ok", meanDiffOk && isOpaque)
                .put("preview_png", previewFile.getName())
                .put("pdf_png", pdfPngFile.getName())
                .put("diff_png", diffFile.getName())
                .put("side_png", sideFile.getName())
                .put("pdf", pdfFile.getName());
            Checks.checkExpression(resultJson, "put(...)");
            return resultJson;
        } catch (Throwable throwable) {
            // Rethrows the same throwable unchanged, checked or not. runAll then records it if it
            // is an Exception.
            throw rethrowUnchecked(throwable);
        }
    }

    public static void savePng(Bitmap bitmap, File file) throws FileNotFoundException {
        // The stream is closed on both paths; any failure from compress is passed to closeFinally
        // as the cause and then rethrown.
        FileOutputStream stream = new FileOutputStream(file);
        Throwable fatal = null;
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Throwable throwable) {
            fatal = throwable;
            throw throwable;
        } finally {
            SupportUtils.closeFinally(stream, fatal);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown as is. The RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
