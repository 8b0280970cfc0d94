package app.render;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.template.AppConfig;
import app.template.Background;
import app.template.BackgroundType;
import app.template.FitMode;
import app.template.Item;
import app.template.Job;
import app.template.PaperSize;
import app.template.RenderSettings;
import app.template.Shape;
import app.template.ShapeType;
import app.template.Transform;

import app.layout.ItemRenderer;
import app.layout.PointMm;
import app.layout.ShapeFit;

import app.editor.AppUiHelpers;
import app.editor.ShapeUtil;

import app.sheet.Alignment;
import app.sheet.Placement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Verificación offline de forma+encuadre: por cada forma × {FILL,FIT} ×
 * rotaciones genera [name]-render.png (render directo a bitmap) y
 * [name]-pdf.png (PDF escrito y releído con PdfRenderer; el .pdf se borra
 * al terminar), y reporta en JSON.
 */
public abstract class ShapeCheck {

    // Las 4 formas a verificar: id de forma y nombre para los archivos.
    public static final List<CaseSpec> SHAPES = x1.l_2.R(new CaseSpec[]{
            new CaseSpec("r56", "circulo"),
            new CaseSpec("s50", "cuadrado_redondeado"),
            new CaseSpec("chi_heart53x57_5", "corazon"),
            new CaseSpec("check_hexagon", "hexagono")});

    // Hexágono de prueba; se agrega a las formas del appCfg de la corrida.
    // 253440: máscara de los parámetros que toman su valor por defecto.
    public static final Shape HEXAGON = new Shape(
            "check_hexagon", ShapeType.POLYGON, 50, 50, 60, 60,
            2.0, "shape_r56", false, null, null, null, null, 6, null, null, 0, null, 253440);

    public static final double[] ROTATIONS_DEG = {0, 30, 90};

    /**
     * Correr todos los casos: 4 formas × {FILL,FIT} × 3 rotaciones (render
     * directo → PDF → re-lectura). Genera artefactos en {@code outDir} y
     * devuelve el reporte JSON.
     */
    public static JSONObject checkAll(AppConfig cfg, PaperSize paper, File outDir)
            throws JSONException {
        outDir.mkdirs();

        // Cases look up shapes in this config, so HEXAGON must be among its shapes. Otherwise
        // findShapeById returns null for check_hexagon and those cases are skipped.
        AppConfig appCfg = AppConfig.withShapes(cfg, x1.k_2.k0(cfg.shapes, HEXAGON));

        // Foto sintética: verde opaco de 1200×900 px.
        Bitmap photo = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(0, 200, 83));

        JSONArray cases = new JSONArray();
        boolean allOk = true;

        for (CaseSpec cs : SHAPES) {
            Shape shape = appCfg.findShapeById(cs.shapeId);
            // A missing shape produces no report entry and does not affect allOk, so it cannot
            // turn the status to FAIL.
            if (shape == null) continue;

            for (double rot : ROTATIONS_DEG) {
                for (FitMode mode : (List<FitMode>) x1.l_2.R(new FitMode[]{FitMode.FILL, FitMode.FIT})) {
                    JSONObject r;
                    try {
                        r = checkCase(appCfg, paper, shape, cs, mode, rot, photo, outDir);
                    } catch (Exception e) {
                        // Un caso que revienta se reporta como fallo, sin
                        // abortar la corrida.
                        r = new JSONObject()
                                .put("shape", shape.id)
                                .put("mode", mode.name().toLowerCase(Locale.ROOT))
                                .put("rotation_deg", rot)
                                .put("ok", false)
                                .put("error", e.getMessage() != null
                                        ? e.getMessage() : e.getClass().getSimpleName());
                    }
                    // A report without an "ok" key counts as a failure because the default is
                    // false.
                    allOk = allOk && r.optBoolean("ok", false);
                    cases.put(r);
                }
            }
        }

        // The photo is recycled only after every case has run, because each case renders from it.
        photo.recycle();

        return new JSONObject()
                .put("status", allOk ? "PASS" : "FAIL")
                .put("dpi", cfg.layout.dpi)
                .put("photo_rgb", ItemRenderer.formatColor(0x00C853))
                .put("marker_rgb", ItemRenderer.formatColor(0xFF00FF))
                .put("center_tol_mm", 0.1)
                .put("cases", cases);
    }

    public static JSONObject checkCase(AppConfig appCfg, PaperSize paper, Shape shape, CaseSpec cs,
                                       FitMode mode, double rot, Bitmap photo, File outDir)
            throws FileNotFoundException, JSONException {
        // Millimetres to pixels at the layout dpi. For example, 300 dpi gives 300 / 25.4 ≈ 11.81
        // px/mm.
        float pxPerMm = (float) (appCfg.layout.dpi / 25.4);

        // En FIT el ajuste usa el test de cara de la forma.
        boolean isFit = mode == FitMode.FIT;
        // FILL passes no face test, so only FIT's transform depends on the face outline.
        CallbackAdapter faceTest = isFit ? ShapeUtil.shapeToRegion(shape) : null;

        Transform tTry = ShapeFit.fitTransform(mode, shape.cutW, shape.cutH,
                photo.getWidth(), photo.getHeight(), rot,
                shape.faceW, shape.faceH, faceTest);

        // 3648: máscara de los parámetros que toman su valor por defecto.
        Item item = new Item("synthetic", shape.id, tTry, mode,
                /* bg= */ new Background(BackgroundType.COLOR, 0xFF00FF), 1, null,
                photo.getWidth(), photo.getHeight(), 3648);

        // 1) Render directo a bitmap (112: máscara de parámetros por defecto).
        Bitmap label = ItemRenderer.renderToBitmap(item, shape, pxPerMm, photo, /* allowPlaceholder= */ false, appCfg.text, 112);
        // The report must be built before the label is recycled below.
        JSONObject rRender = buildFaceReport(label, shape, mode, tTry, pxPerMm, /* pdf= */ false);

        String modeStr = mode.name().toLowerCase(Locale.ROOT);
        // The rotation is truncated for the file name. For example, corazon, FIT and 30.0 give
        // "corazon-fit-30".
        String base = cs.name + "-" + modeStr + "-" + (int) rot;
        try (FileOutputStream fos = new FileOutputStream(new File(outDir, base + "-render.png"))) {
            label.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        label.recycle();

        // 2) PDF: escribir, releer con PdfRenderer, recortar la celda de la
        // hoja (ORDERED) y reportar igual que el render.
        File pdfFile = new File(outDir, base + ".pdf");
        JSONObject rPdf;
        Bitmap pdfBmp = null;
        Transform tUsed = tTry;
        try {
            writeFrameCheck(appCfg, paper, item, photo, pdfFile);
            pdfBmp = renderPdfPage(appCfg, pdfFile, paper, shape, pxPerMm);
            rPdf = buildFaceReport(pdfBmp, shape, mode, tTry, pxPerMm, /* pdf= */ true);
            try (FileOutputStream p = new FileOutputStream(new File(outDir, base + "-pdf.png"))) {
                pdfBmp.compress(Bitmap.CompressFormat.PNG, 100, p);
            }
        } catch (Exception e) {
            // A PDF failure becomes a report with ok=false. The render report is kept and the case
            // still fails.
            rPdf = new JSONObject().put("ok", false)
                    .put("error", e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
        } finally {
            if (pdfBmp != null) {
                try { pdfBmp.recycle(); } catch (Throwable ignore) {}
            }
            // The .pdf is deleted on every path, including when writing or reading it throws.
            try { pdfFile.delete(); } catch (Throwable ignore) {}
        }

        // A case passes only if both the direct render and the re-read PDF pass.
        boolean ok = rRender.optBoolean("ok", false) && rPdf.optBoolean("ok", false);

        return new JSONObject()
                .put("shape", shape.id)
                .put("shape_name", cs.name)
                .put("face_mm", new JSONArray().put(shape.faceW).put(shape.faceH))
                .put("cut_mm", new JSONArray().put(shape.cutW).put(shape.cutH))
                .put("mode", mode.name().toLowerCase(Locale.ROOT))
                .put("rotation_deg", rot)
                .put("scale", tUsed.scale)
                .put("render", rRender)
                .put("pdf", rPdf)
                .put("ok", ok);
    }

    /**
     * Escribir un PDF de una página con el item, con asunto "frame-check".
     */
    public static void writeFrameCheck(AppConfig appCfg, PaperSize paper, Item item,
                                       Bitmap photo, File out) {
        // Copia de la foto para el escritor; `photo` se sigue usando en los
        // demás casos.
        Bitmap photoCopy = photo.copy(Bitmap.Config.ARGB_8888, false);
        PageRenderer composer = new PageRenderer(
                appCfg, paper,
                new Job(d0.c_2.D(item), paper.id, false),
                new RenderSettings(1),
                new ScreenContentFactory(photoCopy, 0));
        // The renderer bitmaps and the photo copy are released even if writePdf throws.
        try {
            AppUiHelpers.writePdf(out, /* totalPages= */ 1, "frame-check",
                    new FrameWriter(composer, /* slot= */ 0));
        } finally {
            // Liberar los bitmaps del renderer y la copia de la foto.
            composer.releaseBitmaps();
            try { photoCopy.recycle(); } catch (Throwable ignore) {}
        }
    }

    /**
     * Re-leer la primera página del PDF con PdfRenderer al dpi del layout y
     * recortar la primera celda (ORDERED) de la hoja.
     */
    public static Bitmap renderPdfPage(AppConfig appCfg, File pdf, PaperSize paper,
                                       Shape shape, float pxPerMm) throws IOException {
        int dpi = appCfg.layout.dpi;
        int cellW = ItemRenderer.shapeWidth(shape, pxPerMm);
        int cellH = ItemRenderer.shapeHeight(shape, pxPerMm);
        try (ParcelFileDescriptor pfd =
                     ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(pfd);
             PdfRenderer.Page page = renderer.openPage(0)) {
            // Page size in pixels at the layout dpi. For example, 210 mm at 300 dpi gives 210 /
            // 25.4 × 300 ≈ 2480.3.
            int w = N1.a_2.U(paper.widthMm / 25.4 * (double) dpi);
            int h = N1.a_2.U(paper.heightMm / 25.4 * (double) dpi);
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            try {
                // Fill with white first so that areas the page leaves unpainted read as paper.
                bmp.eraseColor(Color.WHITE);
                page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                Placement slot = (Placement) x1.k_2.b0(ShapeUtil.bestLayout(
                        paper.widthMm, paper.heightMm, shape.cutW, shape.cutH,
                        appCfg.layout.margin, appCfg.layout.gapX, appCfg.layout.gapY,
                        shape.type == ShapeType.CIRCLE, Alignment.ORDERED).placements);
                // The bounds 0 and max(0, w - cellW) are the range in which x + cellW stays inside
                // the page bitmap, as createBitmap requires.
                int x = a.a_2.v(
                        N1.a_2.U(slot.x * pxPerMm), 0, Math.max(0, w - cellW));
                int y = a.a_2.v(
                        N1.a_2.U(slot.y * pxPerMm), 0, Math.max(0, h - cellH));
                return Bitmap.createBitmap(bmp, x, y, cellW, cellH);
            } finally {
                // The full page is recycled on every path, even if the crop throws. Only the
                // cropped cell is returned.
                bmp.recycle();
            }
        }
    }

    /**
     * Reporte de cara+encuadre para un bitmap (render o PDF releído):
     * píxeles de marcador dentro del corte, esquinas y centro adentro de la
     * cara (strict + ε=0.05mm) y desvío del promedio de las 4 esquinas
     * respecto del centro del corte.
     */
    public static JSONObject buildFaceReport(Bitmap bmp, Shape shape, FitMode mode, Transform t,
                                             float pxPerMm, boolean pdf)
            throws JSONException {
        int W = bmp.getWidth(), H = bmp.getHeight();
        // The cut outline covers the whole bitmap, and the Region is clipped to the same W×H
        // bounds.
        Path cutPath = ShapeUtil.buildShapeOutline(shape, new RectF(0, 0, W, H), 1f);
        Region cutRegion = new Region();
        cutRegion.setPath(cutPath, new Region(0, 0, W, H));

        // En el PDF se cuentan los píxeles cercanos al magenta del marcador
        // (distancia ≤90); en el render PNG, solo el color exacto.
        int markers;
        if (pdf) {
            // One int per pixel. For example, a 600×600 cell needs 360000 ints, about 1.4 MB.
            int[] pxs = new int[W * H];
            bmp.getPixels(pxs, 0, W, 0, 0, W, H);
            markers = 0;
            for (int y = 0; y < H; y++) {
                for (int x = 0; x < W; x++) {
                    if (cutRegion.contains(x, y)) {
                        int px = pxs[y * W + x];
                        int dr = ((px >> 16) & 0xFF) - 255;
                        int dg = (px >> 8) & 0xFF;
                        int db = (px & 0xFF) - 255;
                        // This is the squared RGB distance from magenta (255, 0, 255). For
                        // example, (200, 40, 230) gives 3025 + 1600 + 625 = 5250 ≤ 8100, so it
                        // counts.
                        if (dr * dr + dg * dg + db * db <= 90 * 90) markers++;
                    }
                }
            }
        } else {
            int[] pxs = new int[W * H];
            bmp.getPixels(pxs, 0, W, 0, 0, W, H);
            markers = 0;
            for (int y = 0; y < H; y++) {
                for (int x = 0; x < W; x++) {
                    // Masking with 0xFFFFFF ignores alpha, so only the RGB value must match the
                    // marker exactly.
                    if (cutRegion.contains(x, y)
                            && (pxs[y * W + x] & 0xFFFFFF) == 0xFF00FF) {
                        markers++;
                    }
                }
            }
        }

        // Esquinas de la foto transformada, en mm.
        List<PointMm> corners = ShapeFit.transformedCorners(shape.cutW, shape.cutH, 1200, 900, t);

        // Path + Region de la cara, centrada en el corte.
        float fx0 = (float) (shape.cutW / 2 - shape.faceW / 2) * pxPerMm;
        // The face rectangle is centred in the cut. For example, with cut 60 mm, face 50 mm and 10
        // px/mm, it spans 50..550 px.
        float fy0 = (float) (shape.cutH / 2 - shape.faceH / 2) * pxPerMm;
        float fx1 = (float) (shape.cutW / 2 + shape.faceW / 2) * pxPerMm;
        float fy1 = (float) (shape.cutH / 2 + shape.faceH / 2) * pxPerMm;
        Path facePath = ShapeUtil.shapeToPath(shape, new RectF(fx0, fy0, fx1, fy1));
        Region faceRegion = new Region();
        faceRegion.setPath(facePath, new Region(0, 0, W, H));

        JSONArray cornerInfo = new JSONArray();
        for (PointMm c : corners) {
            cornerInfo.put(new JSONObject()
                    .put("x", Math.round(c.x * 1000.0) / 1000.0)
                    .put("y", Math.round(c.y * 1000.0) / 1000.0)
                    .put("strict", cornerHitsFace(shape, facePath, pxPerMm, c, 0))
                    .put("nudged", cornerHitsFace(shape, facePath, pxPerMm, c, 0.05)));
        }

        // Cada esquina adentro de la cara (strict o nudged); centro del corte
        // adentro de la cara; muestras del test de cara a la derecha del centro.
        boolean corners_strict = true;
        for (PointMm c : corners) {
            // A corner passes if either the strict probe or the probe nudged 0.05 mm inward
            // touches the face.
            corners_strict = corners_strict && (cornerHitsFace(shape, facePath, pxPerMm, c, 0)
                    || cornerHitsFace(shape, facePath, pxPerMm, c, 0.05));
        }
        // The centre test is reported but plays no part in caseOk.
        boolean centerInFace = faceRegion.contains(
                (int) Math.rint(shape.cutW / 2 * pxPerMm), (int) Math.rint(shape.cutH / 2 * pxPerMm));

        CallbackAdapter neighbor = ShapeUtil.shapeToRegion(shape);
        JSONArray faceSamples = new JSONArray();
        // Offsets are in mm to the right of the cut centre. These samples are only reported.
        for (double off : (List<Double>) x1.l_2.R(new Double[]{0.0, 1.0, 3.0, 6.0, 10.0, 20.0})) {
            faceSamples.put(neighbor.invoke(shape.cutW / 2 + off, shape.cutH / 2));
        }

        // Centrado: promedio de las 4 esquinas vs el centro del corte,
        // tolerancia 0.1mm.
        double cx = 0, cy = 0;
        for (PointMm c : corners) {
            cx += c.x;
            cy += c.y;
        }
        // Dividing by 4 matches the four corners of the photo rectangle. For example, corners
        // (10,5), (50,5), (50,45), (10,45) average to (30,25). With a 60×50 cut the centre is also
        // (30,25), so dx = dy = 0.
        cx /= 4;
        cy /= 4;
        double dx = cx - shape.cutW / 2;
        double dy = cy - shape.cutH / 2;
        // Both offsets must be within 0.1 mm, the same center_tol_mm written to the run report.
        boolean centered = Math.abs(dx) <= 0.1 && Math.abs(dy) <= 0.1;

        // FILL = ningún píxel de marcador dentro del corte; FIT = esquinas
        // dentro de la cara y centrado.
        boolean caseOk;
        // FILL only requires that no marker colour shows inside the cut. FIT ignores markers and
        // needs the corners in the face plus centring.
        if (mode == FitMode.FILL) {
            caseOk = markers == 0;
        } else {
            caseOk = corners_strict && centered;
        }

        return new JSONObject()
                .put("mode", mode.name().toLowerCase(Locale.ROOT))
                .put("marker_px_inside_cut", markers)
                .put("corners_inside_face", corners_strict)
                .put("corner_info", cornerInfo)
                .put("center_inside_face", centerInFace)
                .put("face_pred_samples", faceSamples)
                .put("face_region_bounds", new JSONArray()
                        .put(faceRegion.getBounds().left).put(faceRegion.getBounds().top)
                        .put(faceRegion.getBounds().right).put(faceRegion.getBounds().bottom))
                .put("center_dx_mm", Math.round(dx * 1000.0) / 1000.0)
                .put("center_dy_mm", Math.round(dy * 1000.0) / 1000.0)
                .put("centered", centered)
                .put("ok", caseOk);
    }

    /** ¿Esta esquina (empujada eps mm hacia el centro) cae adentro de la cara? */
    public static final boolean cornerHitsFace(Shape shape, Path facePath, float pxPerMm,
                                               PointMm c, double eps) {
        double cx = shape.cutW / 2, cy = shape.cutH / 2;
        double vx = cx - c.x, vy = cy - c.y;
        double n = Math.hypot(vx, vy);
        // The floor avoids dividing by zero when the corner sits on the cut centre. With eps = 0
        // the point is unchanged anyway.
        if (n < 1e-9) n = 1e-9;
        double px = (c.x + vx / n * eps) * pxPerMm;
        double py = (c.y + vy / n * eps) * pxPerMm;
        // Sonda: cuadrado de 0.6px alrededor del punto, intersectado con la cara.
        Path probe = new Path();
        // The probe is 0.6 px wide. Any overlap with the face counts as a hit, so a corner lying
        // on the edge passes.
        probe.addRect((float) (px - 0.3F), (float) (py - 0.3F),
                      (float) (px + 0.3F), (float) (py + 0.3F), Path.Direction.CW);
        Path inter = new Path();
        inter.op(facePath, probe, Path.Op.INTERSECT);
        return !inter.isEmpty();
    }
}
