/*
 * Builds the application's configuration from bundled JSON assets and an optional per-user JSON
 * file, and rejects anything malformed with an AppException instead of falling back to defaults.
 * loadConfig reads shapes, papers, layout, text templates and fonts in that order and checks the
 * cross references between them. It then narrows and extends the result with the user file through
 * mergeUserShapesAndPapers, and only after that checks string resources and font assets.
 * loadPublisher reads its own asset independently, and defaultPaperId picks a paper for the device
 * locale from a finished AppConfig. Value and key-set parsing is delegated to LayoutParser, and
 * reading the user file is serialized through the shared UserConfigStore lock.
 */
package app.teldemex.importer;

import android.content.Context;
import android.content.res.AssetManager;

import kotlin.io.CloseableKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.TextStreamsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.teldemex.model.AppConfig;
import app.teldemex.model.AppException;
import app.teldemex.model.FontDef;
import app.teldemex.model.LayoutConfig;
import app.teldemex.model.PaperDef;
import app.teldemex.model.PrinterProfile;
import app.teldemex.model.PublisherConfig;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.teldemex.model.ShapeSource;
import app.teldemex.model.TextConfig;
import app.teldemex.model.TextTemplate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carga y valida los JSON de assets/config y el user_config.json (fail-fast).
 *
 * <p>Un JSON con un schema no soportado, con una clave desconocida o con un valor
 * invalido lanza {@link AppException}.</p>
 */
public final class ConfigLoader {
    /**
     * Each instance method reaches the platform through this context: assets, string resources,
     * the current locale and the app files directory.
     */
    public final Context context;

    public ConfigLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns the merged configuration. Any failing check throws before the return, so callers
     * never receive a partially validated config.
     */
    public AppConfig loadConfig() throws IOException, JSONException, AppException {
        AssetManager assets = context.getAssets();
        JSONObject shapesRoot = new JSONObject(readAsset(assets, "config/shapes.json"));
        // The shapes root must hold exactly the keys schema and shapes. The key check runs before
        // the version check, so a file with an extra key fails on keys even if its schema is also
        // wrong.
        LayoutParser.checkKeys("shapes.json", set("schema", "shapes"),
                set("schema", "shapes"), shapesRoot);
        // A missing schema reads as -1 and is rejected like any other value that is not 3.
        if (shapesRoot.optInt("schema", -1) != 3) {
            throw new AppException("shapes.json: schema " + shapesRoot.optInt("schema", -1)
                    + " no soportado (se requiere 3)");
        }
        JSONArray shapeArray = shapesRoot.getJSONArray("shapes");
        if (shapeArray.length() < 1) {
            throw new AppException("shapes.json: debe haber al menos una forma", 0);
        }
        List<ShapeDef> shapes = new ArrayList<>(shapeArray.length());
        for (int i = 0; i < shapeArray.length(); i++) {
            JSONObject o = shapeArray.getJSONObject(i);
            String ctx = "shapes[" + i + "]";
            // The kind is read before the key check because the set of required keys depends on
            // it.
            ShapeKind kind = LayoutParser.parseShapeKind(LayoutParser.readString(o, "kind", ctx), ctx);
            // Claves obligatorias extra segun el tipo de forma
            Set<String> kindKeys;
            // Kinds are matched by enum ordinal: ordinal 2 must also carry corner_mm, ordinal 4
            // sides, ordinal 5 points and depth, and every other kind adds nothing. Reordering the
            // ShapeKind constants would silently change which keys are demanded.
            switch (kind.ordinal()) {
                case 2:
                    kindKeys = set("corner_mm");
                    break;
                case 4:
                    kindKeys = set("sides");
                    break;
                case 5:
                    kindKeys = set("points", "depth");
                    break;
                default:
                    kindKeys = Collections.emptySet();
                    break;
            }
            // Required keys are the common shape keys plus the kind-specific ones. The optional
            // keys are accepted on top but are not demanded.
            Set<String> requiredKeys = SetsKt.plus(LayoutParser.SHAPE_KEYS, kindKeys);
            Set<String> allowedKeys = SetsKt.plus(requiredKeys, LayoutParser.SHAPE_OPTIONAL_KEYS);
            LayoutParser.checkKeys(ctx, requiredKeys, allowedKeys, o);
            String id = LayoutParser.readString(o, "id", ctx);
            // Ids are 1 to 32 characters of lowercase ASCII letters, digits or underscore, so
            // "star_5" passes while "Star-5" or an empty id fails.
            if (!Pattern.compile("^[a-z0-9_]{1,32}$").matcher(id).matches()) {
                throw new AppException("shapes[" + i + "]: id invalido '" + id + "'");
            }
            double faceW = LayoutParser.readPositiveDouble(o, "face_w_mm", ctx);
            double faceH = LayoutParser.readPositiveDouble(o, "face_h_mm", ctx);
            double cutW = LayoutParser.readPositiveDouble(o, "cut_w_mm", ctx);
            double cutH = LayoutParser.readPositiveDouble(o, "cut_h_mm", ctx);
            // En estos tipos el alto de corte se deriva del resto y se guarda el valor calculado
            double declaredCutH = cutH;
            // For kinds with sides or points the cut height is not free: it is recomputed as cut_w
            // minus face_w plus face_h, so the margin added to the height equals the one added to
            // the width. For example, a 40 x 30 mm face with cut_w 46 gives cut_h 36.
            if (LayoutParser.hasSidesOrPoints(kind)) {
                cutH = cutW - faceW + faceH;
            }
            // The declared value may differ from the computed one by at most 0.01 mm: a declared
            // 36.005 against 36 passes and 36.02 fails. When it passes, the computed value is the
            // one that gets stored.
            if (LayoutParser.hasSidesOrPoints(kind) && Math.abs(declaredCutH - cutH) > 0.01) {
                throw new AppException("shapes[" + i + "]: cut_h_mm debe ser face_h + (cut_w - face_w) = "
                        + cutH);
            }
            // Optional numeric fields treat an absent key and an explicit JSON null the same way
            // and yield null. Only rotation falls back to a number, 0.0 degrees.
            Double corner = o.has("corner_mm") && !o.isNull("corner_mm")
                    ? LayoutParser.readDouble(o, "corner_mm", ctx) : null;
            Integer sides = o.has("sides") && !o.isNull("sides")
                    ? LayoutParser.readInt(o, "sides", ctx) : null;
            Integer points = o.has("points") && !o.isNull("points")
                    ? LayoutParser.readInt(o, "points", ctx) : null;
            Double depth = o.has("depth") && !o.isNull("depth")
                    ? LayoutParser.readDouble(o, "depth", ctx) : null;
            double rotation = o.has("rotation_deg") && !o.isNull("rotation_deg")
                    ? LayoutParser.readDouble(o, "rotation_deg", ctx) : 0.0;
            ShapeSource source;
            if (o.has("source") && !o.isNull("source")) {
                JSONObject sourceObject = o.getJSONObject("source");
                String sourceCtx = "shapes[" + i + "].source";
                // The source object has no required keys and accepts only maker, url, date and
                // note, each read as optional text.
                LayoutParser.checkKeys(sourceCtx, Collections.<String>emptySet(),
                        set("maker", "url", "date", "note"), sourceObject);
                source = new ShapeSource(
                        LayoutParser.readOptionalText(sourceObject, sourceCtx, "maker"),
                        LayoutParser.readOptionalText(sourceObject, sourceCtx, "url"),
                        LayoutParser.readOptionalText(sourceObject, sourceCtx, "date"),
                        LayoutParser.readOptionalText(sourceObject, sourceCtx, "note"));
            } else {
                source = null;
            }
            String nameKey = LayoutParser.readString(o, "name_key", ctx);
            if (StringsKt.isBlank(nameKey)) {
                throw new AppException("shapes[" + i + "]: name_key vacio");
            }
            boolean verified = LayoutParser.readBoolean(o, "verified", ctx);
            // safe_w_mm and safe_h_mm form a pair: both present, or both absent or null. One
            // without the other is rejected before either value is parsed.
            boolean hasSafeW = o.has("safe_w_mm") && !o.isNull("safe_w_mm");
            boolean hasSafeH = o.has("safe_h_mm") && !o.isNull("safe_h_mm");
            if (hasSafeW != hasSafeH) {
                throw new AppException("shapes[" + i + "]: safe_w_mm y safe_h_mm deben ir juntos");
            }
            Double safeW = hasSafeW ? LayoutParser.readPositiveDouble(o, "safe_w_mm", ctx) : null;
            Double safeH = hasSafeH ? LayoutParser.readPositiveDouble(o, "safe_h_mm", ctx) : null;
            String verifiedNote = o.has("verified_note") && !o.isNull("verified_note")
                    ? LayoutParser.readString(o, "verified_note", ctx) : null;
            // ShapeGeometry.validateShape decides geometric consistency over all parsed values.
            // throwShapeError turns its result into an exception tagged with this shape's context.
            LayoutParser.throwShapeError(app.teldemex.geometry.ShapeGeometry.validateShape(kind, faceW, faceH, cutW, cutH,
                    corner, safeW, safeH, sides, points, depth, rotation), ctx);
            shapes.add(new ShapeDef(id, kind, faceW, faceH, cutW, cutH, corner, nameKey, verified,
                    safeW, safeH, verifiedNote, null, sides, points, depth, rotation, source, 4096));
        }
        List<String> shapeIds = new ArrayList<>();
        for (ShapeDef s : shapes) {
            shapeIds.add(s.id);
        }
        // Duplicates are detected by comparing the list size with its size after distinct. Two
        // shapes sharing an id fail the whole file, and the message does not name the id.
        if (CollectionsKt.distinct(shapeIds).size() != shapeIds.size()) {
            throw new AppException("shapes.json: ids duplicados", 0);
        }
        List<PaperDef> papers = new ArrayList<>();
        JSONObject papersRoot = new JSONObject(readAsset(assets, "config/papers.json"));
        // The papers root must contain exactly schema, papers and default_by_region.
        LayoutParser.checkKeys("papers.json",
                set("schema", "papers", "default_by_region"),
                set("schema", "papers", "default_by_region"), papersRoot);
        LayoutParser.checkSchema(papersRoot, "papers.json");
        JSONArray paperArray = papersRoot.getJSONArray("papers");
        if (paperArray.length() < 1) {
            throw new AppException("papers.json: debe haber al menos un papel", 0);
        }
        for (int i = 0; i < paperArray.length(); i++) {
            JSONObject o = paperArray.getJSONObject(i);
            String ctx = "papers[" + i + "]";
            // Each paper entry must carry exactly the size keys, with a positive width and height
            // in millimetres.
            LayoutParser.checkKeys(ctx, LayoutParser.SIZE_KEYS,
                    LayoutParser.SIZE_KEYS, o);
            String id = LayoutParser.readString(o, "id", ctx);
            if (!java.util.regex.Pattern.compile("^[a-z0-9_]{1,32}$").matcher(id).matches()) {
                throw new AppException("papers[" + i + "]: id invalido '" + id + "'");
            }
            papers.add(new PaperDef(id,
                    LayoutParser.readPositiveDouble(o, "w_mm", ctx),
                    LayoutParser.readPositiveDouble(o, "h_mm", ctx)));
        }
        List<String> paperIds = new ArrayList<>();
        for (PaperDef p : papers) {
            paperIds.add(p.id);
        }
        // Duplicates are found by set size: papers with ids a, b, a give a set of two and fail.
        // The set is kept afterwards to resolve the region defaults.
        Set<String> knownPapers = new HashSet<>(paperIds);
        if (knownPapers.size() != papers.size()) {
            throw new AppException("papers.json: ids duplicados", 0);
        }
        JSONObject byRegion = papersRoot.getJSONObject("default_by_region");
        Map<String, String> defaultByRegion = new LinkedHashMap<>();
        // Region keys are either the wildcard "*" or two uppercase letters such as "MX". The map's
        // order follows the order in which the JSON object yields its keys.
        for (java.util.Iterator<String> it = byRegion.keys(); it.hasNext(); ) {
            String region = it.next();
            if (!"*".equals(region)
                    && !java.util.regex.Pattern.compile("^[A-Z]{2}$")
                    .matcher(region).matches()) {
                throw new AppException("papers.json: region invalida '" + region + "'");
            }
            String papelId = LayoutParser.readString(byRegion, region,
                    "default_by_region");
            // Each region must point to a paper id defined above, so a default can never reference
            // an unknown paper.
            if (!knownPapers.contains(papelId)) {
                throw new AppException("papers.json: region '" + region
                        + "' apunta a '" + papelId + "' inexistente");
            }
            defaultByRegion.put(region, papelId);
        }
        // The wildcard entry is mandatory so that defaultPaperId has a fallback for any locale
        // country that is not listed.
        if (!defaultByRegion.containsKey("*")) {
            throw new AppException("papers.json: falta la region comodin '*'", 0);
        }
        JSONObject layoutRoot = new JSONObject(readAsset(assets, "config/layout.json"));
        LayoutConfig layout = LayoutParser.parseLayout(layoutRoot);
        String textJson = readAsset(assets, "config/text_templates.json");
        String fontsJson = readAsset(assets, "config/fonts.json");
        // Text templates and fonts are parsed together into a single TextConfig.
        TextConfig text = LayoutParser.parseTextTemplates(textJson, fontsJson);
        // Preset de marca: ids de forma separados por comas (vacio en esta compilacion)
        List<ShapeDef> effectiveShapes;
        if (!StringsKt.isBlank("")) {
            // When a preset list is given, it is split on commas, each part is trimmed and empty
            // parts are dropped, so " a, ,b " yields a and b.
            List<String> parts = StringsKt.split("", new char[]{','}, false, 0);
            ArrayList<String> trimmed = new ArrayList<>();
            for (String part : parts) {
                trimmed.add(StringsKt.trim(part).toString());
            }
            ArrayList<String> presetIds = new ArrayList<>();
            for (String part : trimmed) {
                if (part.length() > 0) {
                    presetIds.add(part);
                }
            }
            if (!presetIds.isEmpty()) {
                Map<String, ShapeDef> byId = new LinkedHashMap<>();
                for (ShapeDef s : shapes) {
                    byId.put(s.id, s);
                }
                // Every preset id must name a loaded shape. The result follows the preset's order
                // rather than the file's, and a repeated id appears twice.
                for (String id : presetIds) {
                    if (!byId.containsKey(id)) {
                        throw new AppException("preset de marca inexistente: '" + id + "'");
                    }
                }
                ArrayList<ShapeDef> preset = new ArrayList<>();
                for (String id : presetIds) {
                    ShapeDef s = byId.get(id);
                    if (s != null) {
                        preset.add(s);
                    }
                }
                effectiveShapes = preset;
            } else {
                effectiveShapes = shapes;
            }
        } else {
            effectiveShapes = shapes;
        }
        // The config is built before the emptiness checks. Printers start empty here and come only
        // from the user file.
        AppConfig config = new AppConfig(effectiveShapes, papers,
                defaultByRegion, layout, Collections.emptyList(), text);
        if (effectiveShapes.isEmpty()) {
            throw new AppException("config: sin formas", 0);
        }
        if (papers.isEmpty()) {
            throw new AppException("config: sin papeles", 0);
        }
        // The factory configuration must fit before any user changes are applied. The merge
        // validates its own result again.
        LayoutParser.validateFit(config);
        config = mergeUserShapesAndPapers(config);
        // Name keys are checked after the merge, so user measures for which hasCustomName is false
        // must also name an existing string resource. getIdentifier returns 0 when no such
        // resource exists.
        for (ShapeDef shape : config.shapes) {
            if (shape.hasCustomName()) {
                continue;
            }
            int res = context.getResources().getIdentifier(
                    shape.nameKey, "string", context.getPackageName());
            if (res == 0) {
                throw new AppException("shapes: name_key '" + shape.nameKey
                        + "' no existe en strings.xml");
            }
        }
        // Template name keys are resolved against string resources the same way.
        for (TextTemplate template : text.templates) {
            int res = context.getResources().getIdentifier(
                    template.nameKey, "string", context.getPackageName());
            if (res == 0) {
                throw new AppException("text_templates: name_key '"
                        + template.nameKey + "' no existe en strings.xml");
            }
        }
        // A font counts as present only if both its asset and its license file open. Any Throwable
        // from open or close is treated as missing, and the asset is checked before the license.
        for (FontDef font : text.fonts) {
            boolean assetMissing;
            try {
                assets.open(font.asset).close();
                assetMissing = false;
            } catch (Throwable failure) {
                assetMissing = true;
            }
            if (assetMissing) {
                throw new AppException("fonts: falta el asset '" + font.asset + "'");
            }
            boolean licenseMissing;
            try {
                assets.open(font.license).close();
                licenseMissing = false;
            } catch (Throwable failure) {
                licenseMissing = true;
            }
            if (licenseMissing) {
                throw new AppException("fonts: falta la licencia '"
                        + font.license + "'");
            }
        }
        return config;
    }

    /**
     * Reads publisher.json on its own and does not depend on loadConfig having run.
     */
    public PublisherConfig loadPublisher() throws IOException, JSONException, AppException {
        JSONObject root = new JSONObject(readAsset(context.getAssets(), "config/publisher.json"));
        LayoutParser.checkSchema(root, "publisher.json");
        int schema = root.optInt("schema", -1);
        Set<String> v2Keys = LayoutParser.PUBLISHER_OPTIONAL_KEYS;
        Set<String> keys = LayoutParser.PUBLISHER_KEYS;
        // Schema 2 widens the accepted keys with the optional publisher set, so under schema 1
        // those keys are unknown. The key check runs before the schema range check, so an
        // unsupported schema that also has unexpected keys fails on keys first.
        if (schema == 2) {
            keys = SetsKt.plus(keys, v2Keys);
        }
        LayoutParser.checkKeys("publisher.json", keys, keys, root);
        if (schema != 1 && schema != 2) {
            throw new AppException("publisher.json: schema debe ser 1 o 2", 0);
        }
        String country = LayoutParser.readNullableString(root, "country");
        // When present, country must be exactly two uppercase letters.
        if (country != null && !Pattern.compile("^[A-Z]{2}$").matcher(country).matches()) {
            throw new AppException("publisher.json: country debe ser ISO 3166-1 alpha-2", 0);
        }
        String email = LayoutParser.readNullableString(root, "email");
        if (email != null
                && !Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matcher(email).matches()) {
            throw new AppException("publisher.json: email invalido", 0);
        }
        String website = LayoutParser.readNullableString(root, "website");
        if (website != null && !website.startsWith("https://") && !website.startsWith("http://")) {
            throw new AppException("publisher.json: website debe ser http(s)", 0);
        }
        if (schema == 2) {
            // El valor leido se descarta
            for (String key : v2Keys) {
                LayoutParser.readNullableString(root, key);
            }
        }
        // legal_name and address are taken without any format check.
        return new PublisherConfig(LayoutParser.readNullableString(root, "legal_name"), country,
                LayoutParser.readNullableString(root, "address"), email, website);
    }

    /**
     * Reads a whole asset as UTF-8 text. On a read failure the reader is closed through
     * closeFinally, which keeps the read failure as the thrown exception. On success the reader is
     * closed explicitly before returning.
     */
    public static String readAsset(AssetManager assets, String name) throws IOException {
        InputStream stream = assets.open(name);
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8));
        String text;
        try {
            text = TextStreamsKt.readText(reader);
        } catch (Throwable failure) {
            try {
                throw failure;
            } finally {
                CloseableKt.closeFinally(reader, failure);
            }
        }
        reader.close();
        return text;
    }

    /**
     * Chooses a paper by the country of the first configured locale, then by the wildcard, then by
     * taking the first paper. With the map {US: letter, *: a4}, country "US" gives letter and "FR"
     * gives a4. An empty country never matches, because loaded region keys are "*" or two letters.
     */
    public String defaultPaperId(AppConfig config) {
        String country = context.getResources().getConfiguration()
                .getLocales().get(0).getCountry();
        String paperFromCountry = config.defaultByRegion.get(country);
        if (paperFromCountry != null) {
            return paperFromCountry;
        }
        String paperFromWildcard = config.defaultByRegion.get("*");
        if (paperFromWildcard != null) {
            return paperFromWildcard;
        }
        // CollectionsKt.first throws on an empty list; loadConfig rejects configs without papers.
        return ((PaperDef) CollectionsKt.first(config.papers)).id;
    }

    /**
     * Applies user_config.json on top of the factory config. The file can restrict shapes and
     * papers to subsets, add measure shapes, override layout values and add printer profiles. A
     * missing file returns the input unchanged, and any invalid content aborts loading.
     */
    private AppConfig mergeUserShapesAndPapers(
            final AppConfig config) throws IOException, JSONException, AppException {
        UserConfigStore userConfig = new UserConfigStore(
                new File(context.getFilesDir(), "user_config.json"),
                MoveFileFunction.INSTANCE);
        String json;
        // The static lock from UserConfigStore is held only for the existence check and the read.
        // Parsing happens after the lock is released, on a re-serialized copy of the content.
        ReentrantLock lock = UserConfigStore.LOCK;
        lock.lock();
        try {
            if (!userConfig.file.isFile()) {
                json = null;
            } else {
                json = userConfig.read().toString(2);
            }
        } finally {
            lock.unlock();
        }
        if (json == null) {
            return config;
        }
        JSONObject root = new JSONObject(json);
        int schema = root.optInt("schema", -1);
        // Only versions 1 and 2 are accepted; a missing schema reads as -1.
        if (schema != 1 && schema != 2) {
            throw new AppException("user_config.json: schema "
                    + schema + " no soportado (máximo 2)");
        }
        Set<String> unknown = LayoutParser.keysOf(root);
        // Version 2 adds measures and printers to the allowed top-level keys, so a version 1 file
        // that contains measures fails here. The message reports only the number of unknown keys.
        Set<String> topKeys = schema >= 2
                ? set("schema", "shapes", "papers", "layout", "measures", "printers")
                : set("schema", "shapes", "papers", "layout");
        unknown = SetsKt.minus(unknown, topKeys);
        if (!unknown.isEmpty()) {
            throw new AppException("user_config.json: claves desconocidas ("
                    + unknown.size() + ")");
        }
        JSONArray shapeArray = root.optJSONArray("shapes");
        List<String> requestedShapes = null;
        if (shapeArray != null) {
            requestedShapes = new ArrayList<>();
            // Every element must be a JSON string, and numbers are not coerced: ["a", 5] fails at
            // index 1.
            for (Iterator<Integer> it = RangesKt.until(0, shapeArray.length())
                        .iterator(); it.hasNext(); ) {
                int i = it.next();
                Object element = shapeArray.get(i);
                if (!(element instanceof String)) {
                    throw new AppException("user_config.json: shapes[" + i
                            + "] no es string");
                }
                requestedShapes.add((String) element);
            }
        }
        JSONArray paperArray = root.optJSONArray("papers");
        List<String> requestedPapers = null;
        if (paperArray != null) {
            requestedPapers = new ArrayList<>();
            for (Iterator<Integer> it = RangesKt.until(0, paperArray.length())
                        .iterator(); it.hasNext(); ) {
                int i = it.next();
                Object element = paperArray.get(i);
                if (!(element instanceof String)) {
                    throw new AppException("user_config.json: papers[" + i
                            + "] no es string");
                }
                requestedPapers.add((String) element);
            }
        }
        LinkedHashMap<String, Object> layoutOverrides = new LinkedHashMap<>();
        JSONObject layoutObject = root.optJSONObject("layout");
        if (layoutObject != null) {
            // Layout overrides are limited to known layout keys, but their values are not checked
            // here. They are validated later, when the merged layout is parsed.
            Set<String> unknownKeys = LayoutParser.keysOf(layoutObject);
            unknownKeys = SetsKt.minus(unknownKeys, LayoutParser.LAYOUT_KEYS);
            if (!unknownKeys.isEmpty()) {
                throw new AppException("user_config.json: layout desconocido ("
                        + unknownKeys.size() + ")");
            }
            for (Iterator<String> keys = layoutObject.keys(); keys.hasNext(); ) {
                String k = keys.next();
                layoutOverrides.put(k, layoutObject.get(k));
            }
        }
        JSONArray measureArray = root.optJSONArray("measures");
        // The count limit is checked before any entry is parsed; the printer list gets the same
        // treatment with a limit of 50.
        if (measureArray != null && measureArray.length() > 200) {
            throw new AppException("user_config.json: máximo 200 medidas", 0);
        }
        List<ShapeDef> measures = Collections.emptyList();
        if (measureArray != null) {
            ArrayList<ShapeDef> measureList = new ArrayList<>(
                    measureArray.length());
            measures = measureList;
            for (Iterator<Integer> it = RangesKt.until(0, measureArray.length())
                        .iterator(); it.hasNext(); ) {
                int i = it.next();
                JSONObject o = measureArray.getJSONObject(i);
                // Each measure goes through the shared shape parser, with its index as the error
                // context.
                measureList.add(LayoutParser.parseShape(o, "measures[" + i + "]"));
            }
        }
        JSONArray printerArray = root.optJSONArray("printers");
        if (printerArray != null && printerArray.length() > 50) {
            throw new AppException("user_config.json: máximo 50 perfiles de impresora", 0);
        }
        List<PrinterProfile> printers = Collections.emptyList();
        if (printerArray != null) {
            ArrayList<PrinterProfile> printerList = new ArrayList<>(
                    printerArray.length());
            printers = printerList;
            for (Iterator<Integer> it = RangesKt.until(0, printerArray.length())
                        .iterator(); it.hasNext(); ) {
                int i = it.next();
                JSONObject o = printerArray.getJSONObject(i);
                printerList.add(LayoutParser.parsePrintScale(o, "printers[" + i + "]"));
            }
        }
        List<String> mids = new ArrayList<>();
        for (ShapeDef m : measures) mids.add(m.id);
        // Duplicate measure ids, and separately duplicate printer ids, reject the whole file.
        if (CollectionsKt.distinct(mids).size() != measures.size()) {
            throw new AppException("user_config.json: ids de medida duplicados", 0);
        }
        List<String> pids = new ArrayList<>();
        for (PrinterProfile p : printers) pids.add(p.id);
        if (CollectionsKt.distinct(pids).size() != printers.size()) {
            throw new AppException("user_config.json: ids de impresora duplicados", 0);
        }
        // An absent list keeps every factory shape, while an explicit empty list is an error.
        List<ShapeDef> selectedShapes = config.shapes;
        if (requestedShapes != null) {
            if (requestedShapes.isEmpty()) {
                throw new AppException("user_config.json: shapes vacio", 0);
            }
            Map<String, ShapeDef> byId = new LinkedHashMap<>();
            for (ShapeDef s : config.shapes) {
                byId.put(s.id, s);
            }
            for (String id : requestedShapes) {
                if (!byId.containsKey(id)) {
                    throw new AppException(
                        "user_config.json: shape '" + id + "' inexistente");
                }
            }
            // Filtering walks the factory list, so the kept shapes keep factory order and
            // duplicates collapse: requesting [b, a, a] from [a, b, c] gives [a, b]. Papers below
            // are filtered the same way.
            Set<String> wanted = CollectionsKt.toSet(requestedShapes);
            ArrayList<ShapeDef> filtered = new ArrayList<>();
            for (ShapeDef s : config.shapes) {
                if (wanted.contains(s.id)) {
                    filtered.add(s);
                }
            }
            selectedShapes = filtered;
        }
        List<PaperDef> selectedPapers = config.papers;
        if (requestedPapers != null) {
            if (requestedPapers.isEmpty()) {
                throw new AppException("user_config.json: papers vacio", 0);
            }
            Map<String, PaperDef> byId = new LinkedHashMap<>();
            for (PaperDef p : config.papers) {
                byId.put(p.id, p);
            }
            for (String id : requestedPapers) {
                if (!byId.containsKey(id)) {
                    throw new AppException(
                        "user_config.json: paper '" + id + "' inexistente");
                }
            }
            Set<String> wanted = CollectionsKt.toSet(requestedPapers);
            ArrayList<PaperDef> filtered = new ArrayList<>();
            for (PaperDef p : config.papers) {
                if (wanted.contains(p.id)) {
                    filtered.add(p);
                }
            }
            selectedPapers = filtered;
        }
        List<String> selectedPaperIds = new ArrayList<>();
        for (PaperDef p : selectedPapers) selectedPaperIds.add(p.id);
        Set<String> selectedPaperIdSet = CollectionsKt.toSet(selectedPaperIds);
        // A region default survives only if it points at a kept paper. Losing the wildcard this
        // way is an error, because it backs the final fallback in defaultPaperId.
        Map<String, String> selectedDefaultByRegion = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : config.defaultByRegion.entrySet()) {
            if (selectedPaperIdSet.contains(entry.getValue())) {
                selectedDefaultByRegion.put(entry.getKey(), entry.getValue());
            }
        }
        if (!selectedDefaultByRegion.containsKey("*")) {
            throw new AppException("user_config.json: el papel comodin '*' ya no existe", 0);
        }
        List<String> selectedShapeIds = new ArrayList<>();
        for (ShapeDef s : selectedShapes) selectedShapeIds.add(s.id);
        Set<String> selectedShapeIdSet = CollectionsKt.toSet(selectedShapeIds);
        // A measure may not reuse the id of a kept factory shape. An id belonging to a shape the
        // user filtered out is not checked here.
        for (ShapeDef m : measures) {
            if (selectedShapeIdSet.contains(m.id)) {
                throw new AppException(
                    "user_config.json: medida '" + m.id + "' pisa una forma de fábrica");
            }
        }
        // Measures are appended after the selected factory shapes.
        selectedShapes = CollectionsKt.plus(selectedShapes, measures);
        // The current layout is rebuilt as a schema 3 JSON object. This lets overrides replace
        // individual keys, and lets the result be parsed and validated like the asset file.
        JSONObject mergedLayout = new JSONObject().put("schema", 3)
            .put("margin_mm", config.layout.marginMm)
            .put("gap_mm", config.layout.gapMm)
            .put("ruler_band_mm", config.layout.rulerBandMm)
            .put("ruler_mm", config.layout.rulerMm)
            .put("tick_mm", config.layout.tickMm)
            .put("cut_line_mm", config.layout.cutLineMm)
            .put("dpi", config.layout.dpi)
            .put("jpeg_quality", config.layout.jpegQuality)
            .put("copies_min", config.layout.copiesMin)
            .put("copies_max", config.layout.copiesMax)
            .put("items_max", config.layout.itemsMax)
            .put("copies_total_max", config.layout.copiesTotalMax)
            .put("decode_max_px", config.layout.decodeMaxPx)
            .put("min_dpi_warn", config.layout.minDpiWarn)
            .put("print_scale_x", config.layout.printScaleX)
            .put("print_scale_y", config.layout.printScaleY)
            .put("display_unit", config.layout.displayUnit)
            .put("die_test_steps_mm",
                new JSONArray(config.layout.dieTestStepsMm))
            .put("die_test_corner_steps_mm",
                new JSONArray(config.layout.dieTestCornerStepsMm))
            .put("more_layout_pairs",
                new JSONArray(CollectionsKt.toList(config.layout.morePairs)));
        for (Map.Entry<String, Object> entry : layoutOverrides.entrySet()) {
            // The user's own schema key is skipped, so the rebuilt object stays at schema 3.
            if (!"schema".equals(entry.getKey())) {
                mergedLayout.put(entry.getKey(), entry.getValue());
            }
        }
        LayoutConfig selectedLayout = LayoutParser.parseLayout(mergedLayout);
        AppConfig selected = new AppConfig(selectedShapes, selectedPapers,
                selectedDefaultByRegion, selectedLayout, printers, config.text);
        // The merged config must fit again, because overrides or narrower subsets can change the
        // outcome.
        LayoutParser.validateFit(selected);
        return selected;
    }

    /**
     * Returns an insertion-ordered set, so key sets keep the order in which they were given.
     */
    private static Set<String> set(String... keys) {
        return new LinkedHashSet<>(Arrays.asList(keys));
    }
}
