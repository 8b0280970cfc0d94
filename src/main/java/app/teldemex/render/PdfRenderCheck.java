/*
 * Checks that the printed PDF matches the on-screen preview for a fixed list of render cases.
 * runAll adds the check shapes to a copy of the config and runs renderCase for each case. It
 * gathers the per-case JSON results into one PASS/FAIL report. renderCase goes through these steps
 * in order: it loads the optional runtime template and decodes the photo, then edits the
 * template's layers and photo frame. Next it builds a one-item job, writes it as a PDF through
 * PageRenderer, and draws a preview with ShapeRenderer. It then renders the PDF page back to
 * pixels and crops the card area. Finally it scores the crop against the preview with meanDiff and
 * writes PNG and PDF artifacts to outDir.
 */
package app.teldemex.render;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import app.teldemex.model.AppConfig;
import app.teldemex.model.AppException;
import app.teldemex.model.Background;
import app.teldemex.model.LayerType;
import app.teldemex.model.ElementKind;
import app.teldemex.model.Item;
import app.teldemex.model.Job;
import app.teldemex.model.LayoutConfig;
import app.teldemex.model.LayoutOptions;
import app.teldemex.model.PaperDef;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.teldemex.model.TextConfig;
import app.teldemex.model.Transform;
import analytics.event.ComposeScreensKt;
import avatar.render.ShapeRenderer;
import app.teldemex.ui2.TeldemexScreens;
import app.teldemex.ui2.SlotMm;

import app.template2.DesignLayer;
import app.template2.LocalTemplate;
import app.template2.PhotoFrameSpec;
import app.template2.TemplateBuilder;
import app.template2.TemplateCatalog;
import app.template2.TemplateLoader;
import app.template2.TemplateOverlay;
import app.template2.TemplateRuntime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Renderiza casos fijos y valida preview vs PDF. */
public abstract class PdfRenderCheck {

    /** Límite de la diferencia media por canal, normalizada 0..1 por 255*3. */
    private static final double MAX_MEAN_DIFF = 0.03;

    // Los argumentos finales son máscaras de valores por defecto.
    public static final List<Case> cases = Arrays.asList(
            new Case("fill", "r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    null, 0.0, null, null, null, null, null, null, 65504),
            new Case("fit_color", "r56", true, new Transform(6.0, -4.0, 0.62, 0.0),
                    new Background(LayerType.COLOR, 0x1E88E5),
                    null, 0.0, null, null, null, null, null, null, 65504),
            new Case("rot30", "s50", true, new Transform(0.0, 0.0, 1.15, 30.0, 3),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    null, 0.0, null, null, null, null, null, null, 65504),
            new Case("heart_color", "chi_heart53x57_5", false, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xE53935),
                    null, 0.0, null, null, null, null, null, null, 65504),
            new Case("blur", "chi_r32", true, new Transform(0.0, 0.0, 0.75, 0.0, 3),
                    new Background(LayerType.BLUR, 0xFFFFFF),
                    null, 0.0, null, null, null, null, null, null, 65504),
            new Case("rect_color", "chi_rect40x60", false, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0x43A047),
                    null, 0.0, null, null, null, null, null, null, 65504),
            new Case("oval_color", "chi_oval45x65", false, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFDD835),
                    null, 0.0, null, null, null, null, null, null, 65504),
            new Case("polygon_color", "check_hexagon", false, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0x3949AB),
                    null, 0.0, null, null, null, null, null, null, 65504),
            new Case("star_color", "check_star", false, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xD81B60),
                    null, 0.0, null, null, null, null, null, null, 65504),
            // Plantillas runtime: capas, marco y paletas
            new Case("runtime_layers", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, null, null, null, 65472),
            new Case("runtime_layers_resized", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 1.3, null, null, null, null, null, null, 65280),
            new Case("runtime_layers_reordered", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 2.0,
                    Collections.singletonMap("balloons", new Pair<>(34.25, 50.7)),
                    MapsKt.mapOf(new Pair<>("balloons", 3), new Pair<>("bunny", 2)),
                    null, null, null, null, 64640),
            new Case("runtime_frame_moved", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null,
                    new Pair<>(4.0, -3.0), null, null, null, 62400),
            new Case("runtime_frame_star", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null,
                    new Pair<>(-3.0, 2.0), null, null, null, 60352),
            new Case("runtime_palette_ocean", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, "ocean_blue", null, null, 57280),
            new Case("runtime_palette_ruby", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, "ruby_red", null, null, 57280),
            new Case("runtime_palette_lavender", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, "lavender", null, null, 57280),
            new Case("runtime_palette_mint", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, "mint_green", null, null, 57280),
            new Case("runtime_bg_palette_ocean", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, null, "ocean_blue", null, 49088),
            new Case("runtime_bg_palette_ruby", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, null, "ruby_red", null, 49088),
            new Case("runtime_bg_palette_lavender", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, null, "lavender", null, 49088),
            new Case("runtime_bg_palette_mint", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, null, "mint_green", null, 49088),
            new Case("runtime_bg_and_balloons", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, "ocean_blue", "lavender", null, 40896),
            new Case("runtime_bg_palette_chi_sq50", "chi_sq50", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-chi_sq50", 0.0, null, null, null, null, "ocean_blue", null, 49088),
            new Case("runtime_cake_palette_ocean", "chi_sq50", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-chi_sq50", 0.0, null, null, null, null, null, "ocean_blue", 32704),
            new Case("runtime_cake_palette_ruby", "chi_sq50", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-chi_sq50", 0.0, null, null, null, null, null, "ruby_red", 32704),
            new Case("runtime_cake_palette_lavender", "chi_sq50", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-chi_sq50", 0.0, null, null, null, null, null, "lavender", 32704),
            new Case("runtime_cake_palette_mint", "chi_sq50", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-chi_sq50", 0.0, null, null, null, null, null, "mint_green", 32704),
            new Case("runtime_cake_and_background", "chi_sq50", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-chi_sq50", 0.0, null, null, null, null, "lavender", "ocean_blue", 16320),
            new Case("runtime_cake_region_ocean", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, null, null, "ocean_blue", 32704),
            new Case("runtime_cake_region_ruby", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, null, null, "ruby_red", 32704),
            new Case("runtime_cake_region_lavender", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, null, null, "lavender", 32704),
            new Case("runtime_cake_region_mint", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, null, null, "mint_green", 32704),
            new Case("runtime_cake_region_and_balloons", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, "ruby_red", null, "ocean_blue", 24512),
            new Case("runtime_combination_triple_bcc", "bcc_r56", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-bcc_r56", 0.0, null, null, null, "ocean_blue", "lavender", "ruby_red", 8128),
            new Case("runtime_combination_triple_chi", "chi_sq50", true, new Transform(0.0, 0.0, 0.0, 0.0, 15),
                    new Background(LayerType.COLOR, 0xFFFFFF),
                    "birthday-bunny-chi_sq50", 0.0, null, null, null, "mint_green", "ocean_blue", "ruby_red", 8128));

    /**
     * Extra shape definitions that runAll appends to the configured shapes, so cases that ask for
     * the ids check_hexagon and check_star can be found by findShape.
     */
    public static final List<ShapeDef> shapes = Arrays.asList(
            new ShapeDef("check_hexagon", ShapeKind.POLYGON, 50.0, 50.0, 60.0, 60.0, 2.0,
                    "shape_r56", false, null, null, null, null, 6, null, null, 0.0, null, 253440),
            new ShapeDef("check_star", ShapeKind.STAR, 50.0, 50.0, 60.0, 60.0, 2.0,
                    "shape_r56", false, null, null, null, null, null, 5, 0.5, 0.0, null, 212480));

    /**
     * Runs every case in order and returns the report: overall status, the threshold, the layout
     * dpi and one result object per case. The overall status is FAIL if any single case is not ok.
     */
    public static JSONObject runAll(Context context, AppConfig baseConfig, PaperDef paper,
                                    File photo, File outDir) throws JSONException {
        // Creates the output directory tree before any case writes its PDF or PNG files into it.
        outDir.mkdirs();
        JSONArray results = new JSONArray();
        boolean allOk = true;
        // CollectionsKt.plus builds a new list, so the check shapes go only into the copied config
        // and baseConfig's own shapes list is not extended.
        AppConfig config = AppConfig.copy(baseConfig,
                (ArrayList) CollectionsKt.plus(baseConfig.shapes, shapes));
        // Cases share the config, paper and photo but write to separate files named after each
        // case.
        for (Case c : cases) {
            JSONObject r;
            try {
                r = renderCase(context, config, paper, photo, outDir, c);
            } catch (Exception e) {
                // Any exception from one case becomes a failed result and the loop goes on with
                // the next case. When the exception has no message, its class's simple name is
                // reported instead.
                r = new JSONObject().put("name", c.name).put("ok", false)
                        .put("error", e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
            }
            // A result without an ok flag counts as a failure because optBoolean falls back to
            // false.
            if (!r.optBoolean("ok", false)) allOk = false;
            results.put(r);
        }
        // The report repeats the threshold and dpi so the per-case numbers can be read without the
        // config.
        JSONObject root = new JSONObject().put("status", allOk ? "PASS" : "FAIL")
                .put("max_mean_diff", MAX_MEAN_DIFF)
                .put("dpi", config.layout.dpi)
                .put("cases", results);
        return root;
    }

    /**
     * Renders one case both ways and compares them. It returns that case's JSON result, with ok
     * set only when four things hold: the mean difference is below MAX_MEAN_DIFF and finite, any
     * requested layer ordering visibly changes the output, and the preview has no transparent
     * pixel. Missing shapes, templates or photos throw instead, and runAll turns that into a
     * failed result.
     */
    public static JSONObject renderCase(Context context, AppConfig config, PaperDef paper,
                                        File photo, File outDir, Case c)
            throws IOException, AppException, JSONException {
        // findShape returns null for an unknown id, so the check stops here before anything is
        // rendered.
        ShapeDef shape = config.findShape(c.shapeId);
        if (shape == null) throw new IllegalStateException("forma inexistente: " + c.shapeId);
        LayoutConfig layout = config.layout;
        TextConfig textConfig = config.text;
        TemplateOverlay template = null;
        if (c.templateId != null) {
            // The loader receives the ids of every configured shape, including the appended check
            // shapes, the configured font ids and the layout dpi.
            TemplateLoader loader = new TemplateLoader(context.getAssets(),
                    CollectionsKt.toSet(CollectionsKt.map(config.shapes, s -> s.id)),
                    CollectionsKt.toSet(CollectionsKt.map(config.shapes, s -> s.id)),
                    CollectionsKt.toSet(CollectionsKt.map(textConfig.fonts, f -> f.id)),
                    layout.dpi);
            // The whole catalog is loaded, and the case's template is found by a linear search on
            // its id.
            TemplateCatalog catalog = loader.loadCatalog();
            LocalTemplate found = null;
            // A null catalog is handled the same way as a catalog that lacks the id: template
            // stays null and the check below throws.
            if (catalog != null) {
                for (LocalTemplate t : (List<LocalTemplate>) catalog.templates) {
                    if (c.templateId.equals(t.id)) { found = t; break; }
                }
            }
            if (found != null) template = loader.loadTemplate(found);
        }
        // A case that names a template must resolve to one, otherwise it would silently render
        // without its layers and could still pass.
        if (c.templateId != null && template == null) {
            throw new IllegalStateException("plantilla runtime inexistente: " + c.templateId);
        }
        // Checked before decoding so that a photo case without a file fails with a clear message.
        if (c.hasPhoto && photo == null) throw new IllegalStateException("falta foto");

        Transform transform = c.transform;
        Bitmap photoBitmap = null;
        if (c.hasPhoto) {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = Uri.fromFile(photo);
            // The decode is given the shape's cut width and height in mm, the case scale, the dpi
            // and the layout's decodeMaxPx. A null return means the file could not be read as an
            // image.
            photoBitmap = ComposeScreensKt.decodeSampledBitmap(resolver, uri, shape.cutWmm, shape.cutHmm,
                    transform.scale, layout.dpi, layout.decodeMaxPx);
            if (photoBitmap == null) throw new IllegalStateException("foto ilegible");
        }

        // A separate immutable copy goes to the PDF renderer. That copy is recycled right after
        // the PDF is written, while photoBitmap must stay alive for the preview renders further
        // down.
        Bitmap previewPhoto = photoBitmap != null
                ? photoBitmap.copy(Bitmap.Config.ARGB_8888, false) : null;

        TemplateRuntime runtime;
        Iterable<DesignLayer> templateLayers;
        // Layers come only from a template with runtime artwork; otherwise the layer list stays
        // empty.
        if (template != null && (runtime = template.artwork.runtime) != null) {
            templateLayers = runtime.design.layers;
        } else {
            templateLayers = null;
        }
        // With an empty list the edit loops below do nothing, and the item carries no layers.
        if (templateLayers == null) templateLayers = CollectionsKt.emptyList();

        // Simula scale/rotation y desplazamientos de capas: el PDF vectorial y el preview
        // raster consumen la misma lista de capas, así que el check mide paridad real.
        List<DesignLayer> layers = new ArrayList<>();
        for (DesignLayer layer : templateLayers) {
            DesignLayer edited;
            // Locked layers are never scaled or rotated, even when the case asks for it. The scale
            // multiplies the layer's own scaleMm; for example, 20 mm with a factor of 1.3 becomes
            // 26 mm. The cut size is passed so the edit is made relative to the card.
            if ((c.layerScale != 1.0 || c.layerRotationDeg != 0.0) && !layer.locked) {
                edited = layer.withScale(layer.scaleMm * c.layerScale, shape.cutWmm, shape.cutHmm)
                        .rotatedBy(c.layerRotationDeg, shape.cutWmm, shape.cutHmm);
            } else {
                edited = layer;
            }
            // A shift for the layer's id is applied after any scale or rotation, and it applies to
            // locked layers too. Values are read through Number, so the pair may hold any numeric
            // type.
            Pair<?, ?> shift = (Pair<?, ?>) c.layerShiftMm.get(layer.id);
            if (shift != null) {
                edited = DesignLayer.copy(edited, ((Number) shift.getFirst()).doubleValue(),
                        ((Number) shift.getSecond()).doubleValue(), 0.0, 0.0, 0, false, false, 1011);
            }
            layers.add(edited);
        }
        // Z overrides are applied in a second pass into studioLayers. The list layers keeps the
        // same edits without z, and the reorder comparison further down uses it.
        List<DesignLayer> studioLayers = new ArrayList<>();
        for (DesignLayer layer : layers) {
            // Layers with no entry in layerZ go through unchanged.
            Integer z = (Integer) c.layerZ.get(layer.id);
            studioLayers.add(z != null
                    ? DesignLayer.copy(layer, 0.0, 0.0, 0.0, 0.0, z, false, false, 959) : layer);
        }

        // The photo frame follows the same rule as the layers: it exists only for a template with
        // runtime artwork.
        PhotoFrameSpec frame;
        if (template != null && (runtime = template.artwork.runtime) != null) {
            frame = runtime.design.photoFrame;
        } else {
            frame = null;
        }
        PhotoFrameSpec studioFrame;
        if (frame != null) {
            // Scaling multiplies width and height by the same factor; for example, a 40x50 mm
            // frame at 1.3 becomes 52x65 mm.
            if (c.frameScale != 1.0) {
                frame = PhotoFrameSpec.copy(frame, null, 0.0, 0.0,
                        frame.widthMm * c.frameScale, frame.heightMm * c.frameScale, 39);
            }
            // The shift is added to the frame's current position; for example, a frame at (10, 12)
            // mm shifted by (4, -3) ends at (14, 9).
            Pair<?, ?> frameShift = c.frameShiftMm;
            if (frameShift != null) {
                frame = PhotoFrameSpec.copy(frame, null,
                        frame.xMm + ((Number) frameShift.getFirst()).doubleValue(),
                        frame.yMm + ((Number) frameShift.getSecond()).doubleValue(), 0.0, 0.0, 57);
            }
            // An explicit frame shape from the case replaces the frame's own shape. In both
            // branches the result is fitted to the card's shape before it is used.
            studioFrame = (c.frameShape != null
                    ? PhotoFrameSpec.copy(frame, c.frameShape, 0.0, 0.0, 0.0, 0.0, 62)
                    : frame).fitToShape(shape);
        } else {
            studioFrame = null;
        }

        // The single item carries a photo URI only for photo cases, and the decoded pixel size or
        // 0 when there is no bitmap. It also carries the z-ordered layers, the fitted frame and
        // the case's three palettes.
        Item item = new Item(
                c.hasPhoto && photo != null ? Uri.fromFile(photo).toString() : null,
                shape.id, transform, ElementKind.FILL, c.background, 1, null,
                photoBitmap != null ? photoBitmap.getWidth() : 0,
                photoBitmap != null ? photoBitmap.getHeight() : 0,
                null,
                c.templateId,
                template != null ? TemplateBuilder.create(template.template) : null,
                studioLayers,
                studioFrame,
                c.palette,
                c.backgroundPalette,
                c.cakePalette,
                3648);
        // The job has exactly one item, so the page layout read further down has one relevant
        // slot.
        Job job = new Job(Collections.singletonList(item), paper.id, false);
        // Converts mm to page pixels; at 300 dpi, for example, 300 / 25.4 gives about 11.81 px per
        // mm.
        double mmToPx = layout.dpi / 25.4;

        // The PDF is named after the case, so a later run overwrites the file from the earlier
        // one.
        File pdf = new File(outDir, c.name + ".pdf");
        LayoutOptions options = new LayoutOptions(3);
        final TemplateOverlay loadedTemplate = template;
        // The renderer is handed the preview copy of the photo and the loaded template; writePdf
        // then pulls page content from it through ValueProvider.
        PageRenderer pageRenderer = new PageRenderer(config, paper, job, "",
                1.0, 1.0, null, options,
                new RenderFunction(0, loadedTemplate), new BitmapHolder(previewPhoto, 0), 64);
        // Writes a single page for this job into the case's PDF file.
        try {
            TeldemexScreens.writePdf(pdf, 1, "render-check", new ValueProvider(pageRenderer, 0));
        } finally {
            // The renderer's bitmaps and the photo copy are released even if writing the PDF
            // throws. A throwable raised by recycle goes to createFailure instead of hiding the
            // original outcome.
            pageRenderer.recycleBitmaps();
            if (previewPhoto != null) {
                try {
                    previewPhoto.recycle();
                } catch (Throwable e) {
                    TeldemexScreens.createFailure(e);
                }
            }
        }

        // Uses the same dpi factor as the PDF page, as a float for ShapeRenderer, so the preview
        // has the same pixel size as the card on the page.
        float pxPerMm = (float) (layout.dpi / 25.4);
        Bitmap preview = ShapeRenderer.renderToBitmap(item, shape, pxPerMm, photoBitmap,
                textConfig, template, 96);
        // El orden de las layers debe influir: renderiza la variante sin z explícito y
        // comprueba que difiere del preview por encima del umbral de anti-aliasing.
        double reorderValue = 0.0;
        // Only cases with z overrides render a second preview from the layers without z. meanDiff
        // between the two previews must later exceed 0.001, so a z order that leaves the image
        // unchanged fails the case.
        if (!c.layerZ.isEmpty()) {
            // The copy swaps in the unordered layer list; everything else in the item stays as in
            // the main preview.
            Item unorderedItem = Item.copy(item, null, null, null, null, null,
                    0, null, 0, 0, null, null, null, null, null, layers,
                    null, null, null, null, 507903);
            Bitmap unorderedBitmap = ShapeRenderer.renderToBitmap(unorderedItem, shape, pxPerMm,
                    photoBitmap, textConfig, template, 96);
            reorderValue = meanDiff(preview, unorderedBitmap);
            unorderedBitmap.recycle();
        }
        // The decoded photo is freed only now, after both preview renders that need it are done.
        if (photoBitmap != null) {
            try {
                photoBitmap.recycle();
            } catch (Throwable e) {
                TeldemexScreens.createFailure(e);
            }
        }

        // With a one-item job the first slot is the card's slot.
        SlotMm slot = (SlotMm) CollectionsKt.first(pageRenderer.pageLayout.slots);
        // The box size is the largest cut width and height over all job items. With a single item
        // this equals the card's own size, so the centering term below is zero.
        Iterator<?> widthIterator = job.items.iterator();
        if (!widthIterator.hasNext()) throw new NoSuchElementException();
        double boxWmm = config.findShape(((Item) widthIterator.next()).shapeId).cutWmm;
        while (widthIterator.hasNext()) {
            boxWmm = Math.max(boxWmm, config.findShape(((Item) widthIterator.next()).shapeId).cutWmm);
        }
        Iterator<?> heightIterator = job.items.iterator();
        if (!heightIterator.hasNext()) throw new NoSuchElementException();
        double boxHmm = config.findShape(((Item) heightIterator.next()).shapeId).cutHmm;
        while (heightIterator.hasNext()) {
            boxHmm = Math.max(boxHmm, config.findShape(((Item) heightIterator.next()).shapeId).cutHmm);
        }
        // Posición de la tarjeta en la página: centrada en su slot.
        int cardOffsetX = MathKt.roundToInt((slot.x + (boxWmm - shape.cutWmm) / 2.0) * mmToPx);
        // Example: slot at x = 10 mm, box and cut both 56 mm, at 300 dpi, gives (10 + 0) * 11.81,
        // which is 118.1 and rounds to 118 px.
        int cardOffsetY = MathKt.roundToInt((slot.y + (boxHmm - shape.cutHmm) / 2.0) * mmToPx);
        int cardWidth = preview.getWidth();
        int cardHeight = preview.getHeight();

        // The descriptor, the PdfRenderer and the page are all closed by try-with-resources,
        // including when rendering throws.
        Bitmap pdfBitmap;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(pdf,
                ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            try (PdfRenderer.Page page = renderer.openPage(0)) {
                // The page bitmap covers the whole paper at layout dpi; for example, 210 mm at 300
                // dpi gives 2480.3, which rounds to 2480 px.
                int pageWidth = MathKt.roundToInt(paper.wMm / 25.4 * layout.dpi);
                int pageHeight = MathKt.roundToInt(paper.hMm / 25.4 * layout.dpi);
                Bitmap full = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
                try {
                    // Filled with opaque white first, so areas the PDF leaves unpainted compare as
                    // white rather than transparent.
                    full.eraseColor(0xFFFFFFFF);
                    page.render(full, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                    // The offset is clamped so the crop stays inside the page. The crop size is
                    // exactly the preview size, which meanDiff requires. The full page bitmap is
                    // recycled once the crop is taken.
                    pdfBitmap = Bitmap.createBitmap(full,
                            RangesKt.coerceIn(cardOffsetX, 0, Math.max(0, pageWidth - cardWidth)),
                            RangesKt.coerceIn(cardOffsetY, 0, Math.max(0, pageHeight - cardHeight)),
                            cardWidth, cardHeight);
                } finally {
                    full.recycle();
                }
            }
        }

        // The diff is over RGB only; alpha is checked separately below.
        double diff = meanDiff(preview, pdfBitmap);
        // The finiteness test rejects a NaN result, which a plain less-than comparison would not
        // catch on its own.
        boolean ok = diff < MAX_MEAN_DIFF && !(Double.isInfinite(diff) || Double.isNaN(diff))
                && (c.layerZ.isEmpty() || reorderValue > 0.001);

        // Artifact names are derived from the case name, and their file names are echoed in the
        // JSON result.
        File pngPreview = new File(outDir, c.name + "-preview.png");
        File pngPdf = new File(outDir, c.name + "-pdf.png");
        File pngDiff = new File(outDir, c.name + "-diff.png");
        File pngSide = new File(outDir, c.name + "-side.png");
        saveBitmap(preview, pngPreview);
        saveBitmap(pdfBitmap, pngPdf);

        // diff amplificado x6 para debug visual
        Bitmap diffBitmap = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(),
                Bitmap.Config.ARGB_8888);
        // Both pixel arrays have the same length because the PDF crop was taken at the preview's
        // size.
        int[] aPixels = new int[preview.getWidth() * preview.getHeight()];
        int[] bPixels = new int[pdfBitmap.getWidth() * pdfBitmap.getHeight()];
        preview.getPixels(aPixels, 0, preview.getWidth(), 0, 0, preview.getWidth(), preview.getHeight());
        pdfBitmap.getPixels(bPixels, 0, pdfBitmap.getWidth(), 0, 0, pdfBitmap.getWidth(), pdfBitmap.getHeight());
        int[] diffPixels = new int[aPixels.length];
        // Each channel difference is multiplied by 6 and capped at 255; for example, a difference
        // of 20 becomes 120 and 50 becomes 300, capped to 255. Color.rgb makes every diff pixel
        // opaque.
        for (int i = 0; i < diffPixels.length; i++) {
            int dr = Math.abs(((aPixels[i] >> 16) & 0xFF) - ((bPixels[i] >> 16) & 0xFF));
            int dg = Math.abs(((aPixels[i] >> 8) & 0xFF) - ((bPixels[i] >> 8) & 0xFF));
            int db = Math.abs((aPixels[i] & 0xFF) - (bPixels[i] & 0xFF));
            diffPixels[i] = Color.rgb(Math.min(255, dr * 6), Math.min(255, dg * 6), Math.min(255, db * 6));
        }
        diffBitmap.setPixels(diffPixels, 0, preview.getWidth(), 0, 0, preview.getWidth(), preview.getHeight());
        saveBitmap(diffBitmap, pngDiff);

        // Side-by-side image: the preview on the left, then an 8 px white gap, then the PDF crop.
        Bitmap side = Bitmap.createBitmap(pdfBitmap.getWidth() + preview.getWidth() + 8,
                Math.max(preview.getHeight(), pdfBitmap.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas sideCanvas = new Canvas(side);
        sideCanvas.drawColor(0xFFFFFFFF);
        sideCanvas.drawBitmap(preview, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        sideCanvas.drawBitmap(pdfBitmap, preview.getWidth() + 8, 0,
                new Paint(Paint.FILTER_BITMAP_FLAG));
        saveBitmap(side, pngSide);

        // transparencia en areas fuera de figura (alpha de preview)
        boolean hasTransparency = false;
        // Any preview pixel with alpha below 255 marks the card as not opaque and fails the case,
        // even when the diff passes. The scan stops at the first such pixel.
        int[] alphaPixels = new int[preview.getWidth() * preview.getHeight()];
        preview.getPixels(alphaPixels, 0, preview.getWidth(), 0, 0, preview.getWidth(), preview.getHeight());
        for (int alpha : alphaPixels) {
            if (((alpha >>> 24) & 0xFF) != 0xFF) {
                hasTransparency = true;
                break;
            }
        }

        // Both bitmaps are freed only after every PNG has been written from them.
        pdfBitmap.recycle();
        preview.recycle();

        // The background type is lowercased with Locale.ROOT, so the name does not depend on the
        // device language. The ok field combines the earlier check with opacity.
        return new JSONObject().put("name", c.name).put("shape", shape.id).put("has_photo", c.hasPhoto)
                .put("transform", new JSONObject()
                        .put("center_mm", new JSONArray().put(transform.centerXmm).put(transform.centerYmm))
                        .put("scale", transform.scale).put("rotation_deg", transform.rotationDeg))
                .put("background", new JSONObject()
                        .put("type", c.background.type.name().toLowerCase(Locale.ROOT))
                        .put("color", ShapeRenderer.formatHexColor(c.background.colorRgb)))
                .put("mean_diff", diff).put("limit", MAX_MEAN_DIFF)
                .put("layer_order_diff", reorderValue)
                .put("opaque", !hasTransparency).put("ok", ok && !hasTransparency)
                .put("preview_png", pngPreview.getName()).put("pdf_png", pngPdf.getName())
                .put("diff_png", pngDiff.getName()).put("side_png", pngSide.getName())
                .put("pdf", pdf.getName());
    }

    /**
     * Returns the mean absolute difference over the R, G and B channels, ignoring alpha, scaled to
     * 0..1. Example with two pixels: if one is identical and the other differs by 255 in red only,
     * the result is 255 / (2 * 3 * 255), about 0.167. Bitmaps of different sizes throw.
     */
    public static double meanDiff(Bitmap a, Bitmap b) {
        if (a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int[] aPixels = new int[a.getWidth() * a.getHeight()];
        int[] bPixels = new int[aPixels.length];
        a.getPixels(aPixels, 0, a.getWidth(), 0, 0, a.getWidth(), a.getHeight());
        b.getPixels(bPixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // The sum is a double, so large bitmaps cannot overflow it.
        double sum = 0;
        for (int i = 0; i < aPixels.length; i++) {
            sum += Math.abs(((aPixels[i] >> 16) & 0xFF) - ((bPixels[i] >> 16) & 0xFF));
            sum += Math.abs(((aPixels[i] >> 8) & 0xFF) - ((bPixels[i] >> 8) & 0xFF));
            sum += Math.abs((aPixels[i] & 0xFF) - (bPixels[i] & 0xFF));
        }
        // The divisor is the number of channel samples times the maximum difference. With zero
        // pixels it gives NaN, which the check in renderCase rejects.
        return sum / (aPixels.length * 3.0 * 255.0);
    }

    /**
     * Writes the bitmap as PNG. The stream is closed by try-with-resources, and an existing file
     * is overwritten.
     */
    public static void saveBitmap(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value does not change the saved pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }
}
