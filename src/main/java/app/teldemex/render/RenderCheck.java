/*
 * Runs a rendering self-test: a solid green 1200 by 900 photo is placed in sample shapes in fill
 * and fit modes at 0, 30 and 90 degrees. Each case is rendered straight to a bitmap and also
 * exported to a one-page PDF that is rasterised and cropped back, and both results are scored as
 * JSON. runAll loops over the cases and collects the reports into a PASS or FAIL status. runCase
 * builds the transform and item, saves the direct render as PNG, then calls writeFrameCheck and
 * renderPdfPage for the PDF path. buildFaceReport measures both bitmaps with the help of hitsCut,
 * and each temporary PDF is deleted after its check.
 */
package app.teldemex.render;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import avatar.render.Geometry;
import avatar.render.ShapeRenderer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import analytics.event.ComposeScreensKt;
import messages.ComposeNodeReconciler;
import app.teldemex.model.AppConfig;
import app.teldemex.model.Background;
import app.teldemex.model.ElementKind;
import app.teldemex.model.Item;
import app.teldemex.model.Job;
import app.teldemex.model.LayerType;
import app.teldemex.model.LayoutConfig;
import app.teldemex.model.LayoutOptions;
import app.teldemex.model.PaperDef;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.teldemex.model.Transform;
import app.teldemex.ui2.SlotMm;
import app.teldemex.ui2.OverflowMode;
import app.teldemex.ui2.TeldemexScreens;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class RenderCheck {

    /**
     * Rotations in degrees applied to the photo; each also appears, truncated to an int, in the
     * output file names.
     */
    public static final double[] ROTATIONS_DEG = {0.0, 30.0, 90.0};
    /**
     * Each case pairs a shape id looked up in the config with a name used in output file names and
     * reports.
     */
    public static final List SHAPE_CASES = CollectionsKt.listOf(new ShapeCase[]{new ShapeCase("r56", "circulo"), new ShapeCase("s50", "cuadrado_redondeado"), new ShapeCase("chi_heart53x57_5", "corazon"), new ShapeCase("check_hexagon", "hexagono")});
    /**
     * Appended to the config's shapes in runAll so the check_hexagon case resolves even when the
     * given config lacks it.
     */
    public static final ShapeDef DEFAULT_SHAPE = new ShapeDef("check_hexagon", ShapeKind.POLYGON, 50.0d, 50.0d, 60.0d, 60.0d, Double.valueOf(2.0d), "shape_r56", false, null, null, null, null, 6, null, null, 0.0d, null, 253440);

    /**
     * Scores one rendered cell; z selects tolerant colour matching for PDF renders. The cut
     * outline is fitted to the bitmap while the face uses f, so the two agree only when the bitmap
     * is the cut size times f pixels. For FILL the result is ok only when no marker pixel shows
     * inside the cut. For other modes, every photo corner must touch the face and the corner
     * centroid must lie within 0.1 mm of the cut centre.
     */
    public static JSONObject buildFaceReport(Bitmap bitmap, ShapeDef shapeDef, ElementKind elementKind, Transform transform, float f, boolean z) throws JSONException {
        int markerPixels;
        boolean z2;
        ShapeDef shapeDef2 = shapeDef;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The outline spans the whole bitmap, and the clip region keeps the pixel region inside
        // the bitmap's bounds.
        Path pathCreateShapeOutline = TeldemexScreens.createShapeOutline(shapeDef2, new RectF(0.0f, 0.0f, width, height), 1.0f);
        Region region = new Region();
        region.setPath(pathCreateShapeOutline, new Region(0, 0, width, height));
        // Count marker-coloured pixels inside the cut outline; PDF renders are matched with a colour tolerance
        if (z) {
            int[] iArr = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            markerPixels = 0;
            int i = 0;
            for (int height2 = bitmap.getHeight(); i < height2; ) {
                int i2 = 0;
                for (int width2 = bitmap.getWidth(); i2 < width2; ) {
                    if (region.contains(i2, i)) {
                        int i3 = iArr[(bitmap.getWidth() * i) + i2];
                        int i4 = 255 - ((i3 >> 16) & 255);
                        int i5 = (i3 >> 8) & 255;
                        int i6 = 255 - (i3 & 255);
                        // Squared RGB distance from marker 0xFF00FF, where 8100 is 90 squared. For
                        // example, (240, 20, 250) gives 225 + 400 + 25 = 650 and is counted.
                        if ((i4 * i4) + (i5 * i5) + (i6 * i6) <= 8100) {
                            markerPixels++;
                        }
                    }
                    i2++;
                }
                i++;
            }
        } else {
            int[] iArr2 = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(iArr2, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            markerPixels = 0;
            int i7 = 0;
            for (int height3 = bitmap.getHeight(); i7 < height3; ) {
                int i8 = 0;
                for (int width3 = bitmap.getWidth(); i8 < width3; ) {
                    // Direct renders must match 0xFF00FF exactly; the mask drops alpha.
                    if (region.contains(i8, i7) && (iArr2[(bitmap.getWidth() * i7) + i8] & 16777215) == 16711935) {
                        markerPixels++;
                    }
                    i8++;
                }
                i7++;
            }
        }
        // Photo corners in cut millimetres; 1200 by 900 is the size of the photo bitmap built in
        // runAll.
        List list = Geometry.cornerPoints(shapeDef2.cutWmm, shapeDef2.cutHmm, 1200, 900, transform);
        // Face rectangle centred in the cut and scaled to pixels. With a 60 mm cut, a 50 mm face
        // and f 11.811, it spans 5 × 11.811 = 59.06 px to 55 × 11.811 = 649.6 px.
        Path pathCreateShapePath = TeldemexScreens.createShapePath(shapeDef2, new RectF((float) ((shapeDef2.cutWmm / 2.0d) - (shapeDef2.faceWmm / 2.0d)) * f, (float) ((shapeDef2.cutHmm / 2.0d) - (shapeDef2.faceHmm / 2.0d)) * f, (float) ((shapeDef2.cutWmm / 2.0d) + (shapeDef2.faceWmm / 2.0d)) * f, (float) ((shapeDef2.cutHmm / 2.0d) + (shapeDef2.faceHmm / 2.0d)) * f));
        Region region2 = new Region();
        region2.setPath(pathCreateShapePath, new Region(0, 0, width, height));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Point2 point = (Point2) it.next();
            // Coordinates are rounded to three decimals, so 12.34567 becomes 12.346. strict tests
            // the corner itself; nudged first moves it 0.05 mm towards the cut centre.
            arrayList.add(new JSONObject().put("x", Math.round(point.x * 1000.0d) / 1000.0d).put("y", Math.round(point.y * 1000.0d) / 1000.0d).put("strict", hitsCut(shapeDef, pathCreateShapePath, f, point, 0.0d)).put("nudged", hitsCut(shapeDef, pathCreateShapePath, f, point, 0.05d)));
        }
        Path path = pathCreateShapePath;
        List list2 = list;
        // True when each corner hits the face either strictly or after the nudge; an empty corner
        // list also counts as true.
        if (list2.isEmpty()) {
            z2 = true;
        } else {
            z2 = true;
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                Point2 point2 = (Point2) it2.next();
                if (!hitsCut(shapeDef, path, f, point2, 0.0d) && !hitsCut(shapeDef, path, f, point2, 0.05d)) {
                    z2 = false;
                    break;
                }
            }
        }
        double d = f;
        // Tests the pixel at the cut centre: 30 mm × 11.811 = 354.33, rounded to 354.
        boolean zContains2 = region2.contains((int) Math.rint((shapeDef2.cutWmm / 2.0d) * d), (int) Math.rint((shapeDef2.cutHmm / 2.0d) * d));
        ActionLambda shapeRegionShapeToRegion = TeldemexScreens.shapeToRegion(shapeDef);
        // Samples the face predicate along the centre row at 0 to 20 mm right of the cut centre,
        // for the report only.
        Iterable iterableAsList = CollectionsKt.listOf(new Double[]{Double.valueOf(0.0d), Double.valueOf(1.0d), Double.valueOf(3.0d), Double.valueOf(6.0d), Double.valueOf(10.0d), Double.valueOf(20.0d)});
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableAsList, 10));
        Iterator it3 = iterableAsList.iterator();
        while (it3.hasNext()) {
            arrayList2.add((Boolean) shapeRegionShapeToRegion.f(Double.valueOf(((Number) it3.next()).doubleValue() + (shapeDef2.cutWmm / 2.0d)), Double.valueOf(shapeDef2.cutHmm / 2.0d)));
        }
        Iterator it4 = list2.iterator();
        double d2 = 0.0d;
        while (it4.hasNext()) {
            d2 += ((Point2) it4.next()).x;
        }
        // Division by 4 averages four corners into their centroid.
        double d3 = d2 / 4;
        Iterator it5 = list2.iterator();
        double d4 = 0.0d;
        while (it5.hasNext()) {
            d4 += ((Point2) it5.next()).y;
        }
        double d5 = d3 - (shapeDef2.cutWmm / 2.0d);
        double d6 = (d4 / 4) - (shapeDef2.cutHmm / 2.0d);
        // Centred means both centroid offsets are within 0.1 mm, the tolerance runAll reports as
        // center_tol_mm.
        boolean z4 = Math.abs(d5) <= 0.1d && Math.abs(d6) <= 0.1d;
        JSONArray bounds = new JSONArray().put(region2.getBounds().left).put(region2.getBounds().top).put(region2.getBounds().right).put(region2.getBounds().bottom);
        // FILL passes only with no marker pixels inside the cut, since the marker is the item's
        // background colour and any such pixel means background shows. Other modes pass when all
        // corners touch the face and the photo is centred.
        JSONObject jSONObjectPut = new JSONObject().put("mode", elementKind.name().toLowerCase(Locale.ROOT)).put("marker_px_inside_cut", markerPixels).put("corners_inside_face", z2).put("corner_info", new JSONArray(arrayList)).put("center_inside_face", zContains2).put("face_pred_samples", new JSONArray(arrayList2)).put("face_region_bounds", bounds).put("center_dx_mm", Math.round(d5 * 1000.0d) / 1000.0d).put("center_dy_mm", Math.round(d6 * 1000.0d) / 1000.0d).put("centered", z4).put("ok", elementKind == ElementKind.FILL ? markerPixels == 0 : z2 && z4);
        Intrinsics.checkNotNullExpressionValue(jSONObjectPut, "put(...)");
        return jSONObjectPut;
    }

    /**
     * Tests whether a 0.6 px square around the point intersects the given path, after moving the
     * point d millimetres along the unit vector towards the cut centre. Point and d are in
     * millimetres, and f converts them to pixels. For example, corner (0, 0) in a 60 by 60 mm cut
     * moves by (0.035, 0.035) mm for d 0.05, about 0.42 px at f 11.811.
     */
    public static final boolean hitsCut(ShapeDef shapeDef, Path path, float f, Point2 point, double d) {
        double d2 = (shapeDef.cutWmm / 2.0d) - point.x;
        double d3 = (shapeDef.cutHmm / 2.0d) - point.y;
        double dHypot = Math.hypot(d2, d3);
        // Clamps the distance so a point at the cut centre does not divide by zero; its nudge is
        // then zero.
        if (dHypot < 1.0E-9d) {
            dHypot = 1.0E-9d;
        }
        double d4 = f;
        double d5 = ((point.x + ((d2 / dHypot) * d)) * d4) - 0.3f;
        double d6 = (d3 / dHypot) * d;
        double d7 = ((point.y + d6) * d4) - 0.3f;
        double d8 = ((point.x + ((d2 / dHypot) * d)) * d4) + 0.3f;
        double d9 = d4 * (point.y + d6);
        Path path2 = new Path();
        path2.addRect((float) d5, (float) d7, (float) d8, (float) (0.3f + d9), Path.Direction.CW);
        Path path3 = new Path();
        // A non-empty intersection means the square overlaps the path.
        path3.op(path, path2, Path.Op.INTERSECT);
        return !path3.isEmpty();
    }

    /**
     * Rasterises page 0 of the PDF at the layout dpi and crops the cell of the first grid slot.
     * Page size comes from dpi while crop offsets use f, so the two agree when f is dpi / 25.4, as
     * runCase passes.
     */
    public static Bitmap renderPdfPage(AppConfig appConfig, File file, PaperDef paperDef, ShapeDef shapeDef, float f) throws IOException {
        LayoutConfig layout = appConfig.layout;
        int dpi = layout.dpi;
        int shapeWidth = ShapeRenderer.shapeWidth(shapeDef, f);
        int shapeHeight = ShapeRenderer.shapeHeight(shapeDef, f);
        // try-with-resources closes the page, renderer and descriptor in reverse order, whether or
        // not rendering succeeds.
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor);
             PdfRenderer.Page page = renderer.openPage(0)) {
            // Paper millimetres to pixels: 210 mm at 300 dpi gives 210 / 25.4 × 300 = 2480.3,
            // rounded to 2480.
            int pageWidth = MathKt.roundToInt(paperDef.wMm / 25.4d * dpi);
            int pageHeight = MathKt.roundToInt(paperDef.hMm / 25.4d * dpi);
            Bitmap pageBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
            try {
                // White fill first, because a new ARGB_8888 bitmap starts transparent.
                pageBitmap.eraseColor(Color.WHITE);
                page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                // The frame-check PDF holds a single item, placed in the first slot of the grid
                SlotMm slot = (SlotMm) CollectionsKt.first(ComposeScreensKt.layoutPaper(paperDef.wMm, paperDef.hMm, shapeDef.cutWmm, shapeDef.cutHmm, layout.marginMm, layout.gapMm, layout.rulerBandMm, shapeDef.kind == ShapeKind.CIRCLE, OverflowMode.ORDERED).slots);
                double scale = f;
                // The crop origin is clamped to keep a shapeWidth by shapeHeight window inside the
                // page; if the shape is larger than the page, the origin becomes 0.
                return Bitmap.createBitmap(pageBitmap,
                        RangesKt.coerceIn(MathKt.roundToInt(slot.x * scale), 0, Math.max(0, pageWidth - shapeWidth)),
                        RangesKt.coerceIn(MathKt.roundToInt(slot.y * scale), 0, Math.max(0, pageHeight - shapeHeight)),
                        shapeWidth, shapeHeight);
            } finally {
                // The full page bitmap is recycled on every path, including a failed crop.
                pageBitmap.recycle();
            }
        }
    }

    /**
     * Renders every sample shape in both modes at several rotations, directly and through the PDF export,
     * and reports whether the artwork lands where it is expected.
     */
    public static JSONObject runAll(AppConfig config, PaperDef paperDef, File file) throws JSONException {
        // The mkdirs result is ignored, so a missing folder only shows up when a file write fails
        // inside a case.
        file.mkdirs();
        AppConfig appConfig = AppConfig.copy(config, (ArrayList) CollectionsKt.plus(config.shapes, DEFAULT_SHAPE));
        // One photo bitmap is shared by every case and recycled only after the loop, so nothing
        // inside runCase may recycle it.
        Bitmap bitmap = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0, 200, 83));
        JSONArray array = new JSONArray();
        Iterator iterator = SHAPE_CASES.iterator();
        boolean allOk = true;
        while (iterator.hasNext()) {
            ShapeCase shapeCase = (ShapeCase) iterator.next();
            // Cases whose shape id is missing from the config are skipped without a report entry.
            ShapeDef shapeDef = appConfig.findShape(shapeCase.id);
            if (shapeDef == null) {
                continue;
            }
            for (double rotation : ROTATIONS_DEG) {
                for (ElementKind mode : (List<ElementKind>) CollectionsKt.listOf(new ElementKind[]{ElementKind.FILL, ElementKind.FIT})) {
                    JSONObject result;
                    try {
                        result = runCase(appConfig, paperDef, shapeDef, shapeCase, mode, rotation, bitmap, file);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (message == null) {
                            message = e.getClass().getSimpleName();
                        }
                        result = new JSONObject().put("shape", shapeDef.id).put("mode", mode.name().toLowerCase(Locale.ROOT)).put("rotation_deg", rotation).put("ok", false).put("error", message);
                    }
                    // A missing ok key counts as failure, and one failed case makes the status
                    // FAIL.
                    if (!result.optBoolean("ok", false)) {
                        allOk = false;
                    }
                    array.put(result);
                }
            }
        }
        bitmap.recycle();
        // photo_rgb formats 51283, the value of Color.rgb(0, 200, 83) used for the photo.
        // marker_rgb is the background colour given to each item.
        return new JSONObject().put("status", allOk ? "PASS" : "FAIL").put("dpi", config.layout.dpi).put("photo_rgb", ShapeRenderer.formatHexColor(51283)).put("marker_rgb", ShapeRenderer.formatHexColor(16711935)).put("center_tol_mm", 0.1).put("cases", array);
    }

    /**
     * Runs one shape, mode and rotation: the photo is placed by the transform, rendered directly
     * and scored, then exported to a PDF, rasterised and scored again. A PDF-stage failure is
     * recorded in the pdf entry while the direct report is kept. A failure before that stage
     * propagates to runAll.
     */
    public static JSONObject runCase(AppConfig appConfig, PaperDef paperDef, ShapeDef shapeDef, ShapeCase shapeCase, ElementKind elementKind, double d, Bitmap bitmap, File file) throws IOException, JSONException {
        // Pixels per millimetre; 300 dpi gives 11.811.
        float f = (float) (appConfig.layout.dpi / 25.4d);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ElementKind elementKind2 = ElementKind.FIT;
        Bitmap bitmap2 = null;
        // Only FIT passes the face predicate to computeTransform; FILL passes null.
        ActionLambda shapeRegionShapeToRegion = elementKind == elementKind2 ? TeldemexScreens.shapeToRegion(shapeDef) : null;
        Transform transformComputeTransform = Geometry.computeTransform(elementKind, shapeDef.cutWmm, shapeDef.cutHmm, width, height, d, shapeDef.faceWmm, shapeDef.faceHmm, shapeRegionShapeToRegion);
        // The background colour 16711935 is the marker that buildFaceReport counts.
        Item item = new Item("synthetic", shapeDef.id, transformComputeTransform, elementKind, new Background(LayerType.COLOR, 16711935), 1, null, bitmap.getWidth(), bitmap.getHeight(), null, null, null, null, null, null, null, null, 523840);
        Bitmap bitmapRenderToBitmap = ShapeRenderer.renderToBitmap(item, shapeDef, f, bitmap, appConfig.text, null, 368);
        JSONObject jSONObjectBuildFaceReport = buildFaceReport(bitmapRenderToBitmap, shapeDef, elementKind, transformComputeTransform, f, false);
        // File name base such as corazon-fit-30; the int cast truncates the rotation.
        String str = shapeCase.name + "-" + elementKind.name().toLowerCase(Locale.ROOT) + "-" + ((int) d);
        try (FileOutputStream fileOutputStream = new FileOutputStream(new File(file, ComposeNodeReconciler.concat(str, "-render.png")))) {
            bitmapRenderToBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        }
        // The direct render is written as PNG before it is recycled.
        bitmapRenderToBitmap.recycle();
        File file2 = new File(file, ComposeNodeReconciler.concat(str, ".pdf"));
        JSONObject jSONObjectPut;
        try {
            writeFrameCheck(appConfig, paperDef, item, bitmap, file2);
            bitmap2 = renderPdfPage(appConfig, file2, paperDef, shapeDef, f);
            jSONObjectPut = buildFaceReport(bitmap2, shapeDef, elementKind, transformComputeTransform, f, true);
            try (FileOutputStream fileOutputStream2 = new FileOutputStream(new File(file, str + "-pdf.png"))) {
                bitmap2.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream2);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            jSONObjectPut = new JSONObject().put("ok", false).put("error", message == null ? e.getClass().getSimpleName() : message);
        } finally {
            if (bitmap2 != null) {
                try {
                    bitmap2.recycle();
                } catch (Throwable th) {
                    TeldemexScreens.createFailure(th);
                }
            }
            try {
                file2.delete();
            } catch (Throwable th2) {
                TeldemexScreens.createFailure(th2);
            }
        }
        JSONObject jSONObjectPut2 = new JSONObject().put("shape", shapeDef.id).put("shape_name", shapeCase.name).put("face_mm", new JSONArray().put(shapeDef.faceWmm).put(shapeDef.faceHmm)).put("cut_mm", new JSONArray().put(shapeDef.cutWmm).put(shapeDef.cutHmm));
        String lowerCase = elementKind.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // ok needs both the direct and the PDF report to pass; a missing ok counts as false.
        JSONObject jSONObjectPut3 = jSONObjectPut2.put("mode", lowerCase).put("rotation_deg", d).put("scale", transformComputeTransform.scale).put("render", jSONObjectBuildFaceReport).put("pdf", jSONObjectPut).put("ok", jSONObjectBuildFaceReport.optBoolean("ok", false) && jSONObjectPut.optBoolean("ok", false));
        Intrinsics.checkNotNullExpressionValue(jSONObjectPut3, "put(...)");
        return jSONObjectPut3;
    }

    /**
     * Writes a one-page PDF holding only the item, through a PageRenderer given a copy of the
     * photo. On success and on failure the renderer's recycleBitmaps is called and the copy is
     * recycled. A write failure is rethrown after that cleanup.
     */
    public static void writeFrameCheck(AppConfig appConfig, PaperDef paperDef, Item item, Bitmap bitmap, File file) {
        // Copy so the renderer can own and recycle its bitmap without touching the photo shared by
        // all cases.
        Bitmap bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        PageRenderer pageRenderer = new PageRenderer(appConfig, paperDef, new Job(CollectionsKt.listOf(item), paperDef.id, false), "", 1.0, 1.0, null, new LayoutOptions(1), null, new BitmapHolder(bitmapCopy, 0), 320);
        try {
            TeldemexScreens.writePdf(file, 1, "frame-check", new ValueProvider(pageRenderer, 0));
        } catch (Throwable th2) {
            pageRenderer.recycleBitmaps();
            try {
                bitmapCopy.recycle();
            } catch (Throwable th3) {
                TeldemexScreens.createFailure(th3);
            }
            throw th2;
        }
        pageRenderer.recycleBitmaps();
        try {
            bitmapCopy.recycle();
        } catch (Throwable th) {
            TeldemexScreens.createFailure(th);
        }
    }
}
