/*
 * The object wraps a target whose use depends on kind. In the licence role it reads the trimmed
 * key text from a File and derives the path of the install-day file beside it. In the catalog role
 * it loads templates/first/catalog.json through an AssetLoader's asset manager and builds a
 * TemplateCatalog of LocalTemplate objects. Parsing runs top-down with TemplateValidator's static
 * checks, requires an exact key set at every object, and throws an AppException at the first bad
 * value, with a message that starts with a path such as catalog.templates[2].layers[0]. Shape,
 * geometry and font ids and the dpi come from the caller, so a catalog is accepted only against
 * those values.
 */
package app.template;

import static app.template2.TemplateValidator.*;

import app.teldemex.model.AppException;
import app.template2.AssetLoader;
import app.template2.BackgroundLayer;
import app.template2.Layer;
import app.template2.LocalTemplate;
import app.template2.OverlayLayer;
import app.template2.PhotoLayer;
import app.template2.PhotoWindowMm;
import app.template2.TemplateCatalog;
import app.template2.TemplateFontMap;
import app.template2.TemplateValidator;
import app.template2.TextLayer;
import app.template2.TextSlot;
import kotlin.collections.SetsKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A holder whose role is chosen by {@code kind}, as its callers create it: each member serves
 * the kinds named beside it.
 */
public final class ComponentHost {
    /**
     * No member here reads kind. Each member casts target to the type its role needs, so calling a
     * member for another role throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Licence role (target: the stored key's File): the same object as target.
     */
    public final Object keyFile;

    public ComponentHost(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.keyFile = target;
    }

    /**
     * Licence role: the stored key, trimmed, or null when the key file is missing or blank.
     */
    public final String readTextFile() {
        // isFile is false both for a missing path and for a directory, and both cases return null
        // without reading anything.
        File file = (File) this.keyFile;
        if (!file.isFile()) {
            return null;
        }
        // The whole file is read as UTF-8 and trimmed, so surrounding spaces and line breaks are
        // dropped. A file holding "  K1\n" yields K1, and one holding only "\n  " yields null.
        String text = kotlin.text.StringsKt.trim((CharSequence) kotlin.io.FilesKt.readText(file, StandardCharsets.UTF_8)).toString();
        return kotlin.text.StringsKt.isBlank(text) ? null : text;
    }

    /**
     * Licence role: the file beside the key file holding the day number (days after 2020-01-01)
     * the stored key was activated on.
     */
    public final File installDayFile() {
        // This only builds a path and reads or creates nothing. If keyFile has no parent,
        // getParentFile is null and the result is the relative path install_day.txt.
        return new File(((File) this.keyFile).getParentFile(), "install_day.txt");
    }

    /**
     * Kind 27 (target: the templates' AssetLoader): reads templates/first/catalog.json, every value
     * checked with TemplateValidator. A template's shapeId must be in shapeIds, its
     * geometryProfileId in geometryIds, every font (or its TemplateFontMap alias) in fontIds, and
     * its dpi must be dpi, the print dpi its pictures are drawn for.
     */
    public final TemplateCatalog parseTemplateCatalog(Set shapeIds, Set geometryIds, Set fontIds, int dpi) throws AppException, JSONException {
        String text;
        // try-with-resources closes the stream on both paths. An IOException from either open or
        // read becomes an AppException that names the asset path.
        try (InputStream stream = ((AssetLoader) this.target).assetManager.open("templates/first/catalog.json")) {
            text = new String(kotlin.io.ByteStreamsKt.readBytes(stream), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AppException("no se puede leer 'templates/first/catalog.json'");
        }
        // Malformed JSON throws JSONException here rather than AppException, which is why the
        // method declares both.
        JSONObject root = new JSONObject(text);
        // The root gets the same key check as every nested object: these four keys, with an empty
        // set for optional ones.
        requireExactKeys("catalog", SetsKt.setOf(new Object[]{"schemaVersion", "id", "assetPrefix", "templates"}), SetsKt.emptySet(), root);
        int schemaVersion = requireInt(root, "schemaVersion", "catalog");
        // Only schemaVersion 1 is accepted. For example, 2 gives "catalog.schemaVersion: version 2
        // no soportada".
        if (schemaVersion != 1) {
            throw new AppException("catalog.schemaVersion: version " + schemaVersion + " no soportada");
        }
        String id = requireId(root, "id", "catalog");
        String prefix = requireNonBlankString(root, "assetPrefix", "catalog");
        JSONArray array = requireArray(root, "templates", "catalog");
        ArrayList templates = new ArrayList();
        ArrayList ids = new ArrayList();
        // Templates are parsed in order and the first failure throws, so no partial catalog is
        // ever returned. An empty array yields an empty list.
        for (int i = 0; i < array.length(); i++) {
            // The context string prefixes every message from this template, for example
            // "catalog.templates[3].dpi: 600 no coincide con 300".
            LocalTemplate template = parseTemplate(requireJsonObject(array, i, "catalog.templates"), "catalog.templates[" + i + "]", prefix, shapeIds, geometryIds, fontIds, dpi);
            templates.add(template);
            ids.add(template.id);
        }
        // Uniqueness is checked only after every template has parsed, so a duplicate id is
        // reported only when all templates are otherwise valid.
        requireNoDuplicates(ids, "catalog.templates: ids duplicados");
        return new TemplateCatalog(schemaVersion, id, prefix, templates);
    }

    /**
     * Checks run in a fixed order, and the first failure decides the message: keys, id, shapeId,
     * geometryProfileId, pixel sizes, dpi, photo window, text slots, layers. The remaining checks
     * sit in the constructor arguments, which Java evaluates left to right: collection, nameKey,
     * the millimetre sizes, background, overlay and finally designVersion.
     */
    private static LocalTemplate parseTemplate(JSONObject json, String ctx, String prefix, Set shapeIds, Set geometryIds, Set fontIds, int dpi) throws AppException {
        requireExactKeys(ctx, SetsKt.setOf(new Object[]{"id", "collection", "nameKey", "shapeId", "geometryProfileId", "cutWMm", "cutHMm", "faceWMm", "faceHMm",
                "pixelWidth", "pixelHeight", "dpi", "background", "overlay", "photoWindow", "textSlots", "layers", "designVersion"}), SetsKt.emptySet(), json);
        String id = requireAssetId(json, "id", ctx);
        String shapeId = requireId(json, "shapeId", ctx);
        if (!shapeIds.contains(shapeId)) {
            throw new AppException(ctx + ".shapeId: forma desconocida '" + shapeId + "'");
        }
        String geometryId = requireId(json, "geometryProfileId", ctx);
        if (!geometryIds.contains(geometryId)) {
            throw new AppException(ctx + ".geometryProfileId: geometria desconocida '" + geometryId + "'");
        }
        // 5000 is the bound passed for both pixel sizes. The same width and height are later
        // passed to parseAsset for the background and the overlay.
        int width = requireIntInRange(json, "pixelWidth", ctx, 5000);
        int height = requireIntInRange(json, "pixelHeight", ctx, 5000);
        int templateDpi = requireInt(json, "dpi", ctx);
        if (templateDpi != dpi) {
            throw new AppException(ctx + ".dpi: " + templateDpi + " no coincide con " + dpi);
        }
        JSONObject window = requireObject(json, "photoWindow", ctx);
        // windowCtx, for example catalog.templates[0].photoWindow, is the context given to every
        // check on the window's four fields.
        String windowCtx = ctx + ".photoWindow";
        requireExactKeys(windowCtx, SetsKt.setOf(new Object[]{"xMm", "yMm", "widthMm", "heightMm"}), SetsKt.emptySet(), window);
        PhotoWindowMm photoWindow = new PhotoWindowMm(requireNonNegativeDouble(window, "xMm", windowCtx), requireNonNegativeDouble(window, "yMm", windowCtx),
                requirePositiveDouble(window, "widthMm", windowCtx), requirePositiveDouble(window, "heightMm", windowCtx));
        JSONArray slotArray = requireArray(json, "textSlots", ctx);
        ArrayList slots = new ArrayList();
        ArrayList slotIds = new ArrayList();
        for (int i = 0; i < slotArray.length(); i++) {
            JSONObject slot = requireJsonObject(slotArray, i, ctx + ".textSlots");
            String slotCtx = ctx + ".textSlots[" + i + "]";
            requireExactKeys(slotCtx, SetsKt.setOf(new Object[]{"id", "default", "fontId", "sizePt", "xMm", "yMm", "color", "alignment"}), SetsKt.emptySet(), slot);
            // Alignment is checked against TemplateValidator's alignments before the slot id is
            // read, so a slot that is bad in both reports the alignment.
            String alignment = requireString(slot, "alignment", slotCtx);
            if (!alignments.contains(alignment)) {
                throw new AppException(slotCtx + ".alignment: alineacion invalida '" + alignment + "'");
            }
            String slotId = requireId(slot, "id", slotCtx);
            slotIds.add(slotId);
            slots.add(new TextSlot(slotId, requireString(slot, "default", slotCtx), requireFont(slot, slotCtx, fontIds), requirePositiveDouble(slot, "sizePt", slotCtx),
                    requireNonNegativeDouble(slot, "xMm", slotCtx), requireNonNegativeDouble(slot, "yMm", slotCtx), requireColor(slot, slotCtx), alignment));
        }
        // Slot ids need only be unique within one template, so another template may reuse the same
        // slot id.
        requireNoDuplicates(slotIds, ctx + ".textSlots: ids duplicados");
        JSONArray layerArray = requireArray(json, "layers", ctx);
        ArrayList layers = new ArrayList();
        ArrayList layerIds = new ArrayList();
        for (int i = 0; i < layerArray.length(); i++) {
            JSONObject layer = requireJsonObject(layerArray, i, ctx + ".layers");
            String layerCtx = ctx + ".layers[" + i + "]";
            // The type is read before the key check because it selects which key set applies. A
            // layer without a usable type fails at requireString with the layer's context.
            String type = requireString(layer, "type", layerCtx);
            Layer parsed;
            // Each type has its own keys; a background's asset is optional.
            switch (type) {
                case "background":
                    requireExactKeys(layerCtx, SetsKt.setOf(new Object[]{"type", "id", "color"}), SetsKt.setOf(new Object[]{"asset"}), layer);
                    // When asset is present it must pass requireRelativePath against the catalog's
                    // assetPrefix. When it is absent the layer's asset is null.
                    parsed = new BackgroundLayer(requireId(layer, "id", layerCtx), requireColor(layer, layerCtx), layer.has("asset") ? requireRelativePath(layer, "asset", layerCtx, prefix) : null);
                    break;
                case "overlay":
                    requireExactKeys(layerCtx, SetsKt.setOf(new Object[]{"type", "id", "asset"}), SetsKt.emptySet(), layer);
                    parsed = new OverlayLayer(requireId(layer, "id", layerCtx), requireRelativePath(layer, "asset", layerCtx, prefix));
                    break;
                case "photo":
                    requireExactKeys(layerCtx, SetsKt.setOf(new Object[]{"type", "id", "slotId"}), SetsKt.emptySet(), layer);
                    parsed = new PhotoLayer(requireId(layer, "id", layerCtx), requireId(layer, "slotId", layerCtx));
                    break;
                case "text":
                    requireExactKeys(layerCtx, SetsKt.setOf(new Object[]{"type", "id", "textKey", "fontId", "color"}), SetsKt.emptySet(), layer);
                    parsed = new TextLayer(requireId(layer, "id", layerCtx), requireNonBlankString(layer, "textKey", layerCtx), requireFont(layer, layerCtx, fontIds), requireColor(layer, layerCtx));
                    break;
                default:
                    // Any other type fails, for example "catalog.templates[0].layers[1].type: tipo
                    // de capa invalido 'shape'".
                    throw new AppException(layerCtx + ".type: tipo de capa invalido '" + type + "'");
            }
            layers.add(parsed);
            // getId serves all four layer kinds, so ids must be unique across kinds within a
            // template. A background layer and a text layer both called a collide.
            layerIds.add(parsed.getId());
        }
        requireNoDuplicates(layerIds, ctx + ".layers: ids duplicados");
        // designVersion is bounded only by Integer.MAX_VALUE. The background and overlay go
        // through parseAsset with the template's pixel size and the catalog prefix.
        return new LocalTemplate(id, requireId(json, "collection", ctx), requireNonBlankString(json, "nameKey", ctx), shapeId, geometryId,
                requirePositiveDouble(json, "cutWMm", ctx), requirePositiveDouble(json, "cutHMm", ctx), requirePositiveDouble(json, "faceWMm", ctx), requirePositiveDouble(json, "faceHMm", ctx),
                width, height, templateDpi, TemplateValidator.INSTANCE.parseAsset(width, height, ctx + ".background", prefix, requireObject(json, "background", ctx)),
                TemplateValidator.INSTANCE.parseAsset(width, height, ctx + ".overlay", prefix, requireObject(json, "overlay", ctx)), photoWindow, slots, layers,
                requireIntInRange(json, "designVersion", ctx, Integer.MAX_VALUE));
    }

    /** The font id under "fontId"; it, or the font its TemplateFontMap alias names, must be in fontIds. */
    private static String requireFont(JSONObject json, String ctx, Set fontIds) throws AppException {
        String fontId = requireAssetId(json, "fontId", ctx);
        // An id passes if it is listed itself or if FONT_ALIASES maps it to a listed id, and the
        // id returned is the one written in the JSON. For example, with fontIds holding f1 and f2
        // aliased to f1, f2 passes and f2 is returned.
        if (!fontIds.contains(fontId) && !fontIds.contains(((Map) TemplateFontMap.FONT_ALIASES).get(fontId))) {
            throw new AppException(ctx + ".fontId: fuente desconocida '" + fontId + "'");
        }
        return fontId;
    }

    private static JSONObject requireObject(JSONObject json, String key, String ctx) throws AppException {
        // opt gives null for a missing key, and JSONObject.NULL is not a JSONObject. A missing
        // key, a null and a non-object value therefore all produce the same "debe ser objeto"
        // message.
        Object value = json.opt(key);
        if (!(value instanceof JSONObject)) {
            throw new AppException(ctx + "." + key + ": debe ser objeto");
        }
        return (JSONObject) value;
    }
}
