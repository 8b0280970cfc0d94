/*
 * Reads the JSON configuration bundled under the app's assets, checks every section, and builds an
 * AppConfig. A separate method builds the publisher record, and another picks a default paper id
 * from the device locale. loadConfig parses shapes, papers with their region defaults, layout, and
 * text templates with fonts, in that order, and reports most rule breaks as ConfigException tagged
 * with a path such as shapes[3]. If user_config.json exists in the app's files directory, it
 * filters the factory shapes and papers, appends user measures, sets printers and overrides layout
 * values, then rebuilds and rechecks the config. Last, it confirms that the string resources and
 * font files the config names exist.
 */
package app.config;

import android.content.Context;
import android.content.res.AssetManager;

import app.teldemex.util.UiHelpers;
import app.editor.AppUiHelpers;

import app.template.AppConfig;
import app.template.ConfigException;
import app.template.FontCatalog;
import app.template.FontDef;
import app.template.Layout2;
import app.template.PaperSize;
import app.template.Printer;
import app.template.Publisher;
import app.template.Shape;
import app.template.ShapeType;
import app.template.SourceInfo;
import app.template.TextTemplate;

import collections.CollectionCopy;
import collections.CollectionOps;
import collections.EmptyListValue;
import collections.EmptySetValue;
import collections.MapSizing;
import collections.SetHelpers;

import kotlin.io.FilesKt;

import kotlin.ranges.RangesKt;

import ranges.RangeIterator;

import results.ResultUtils;
import results.UnitResult;

import streams.TextReading;

import text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Carga `AppConfig` desde `assets/config/`. */
public final class AssetConfigLoader {
    /**
     * Supplies assets, resources, locale and the files directory to every instance method; the
     * static readAsset does not use it.
     */
    public final Context context;

    public AssetConfigLoader(Context context) {
        this.context = context;
    }

    /**
     * Reads a whole asset as UTF-8 text. Closing the reader at the end of the try also closes the
     * asset stream, so the caller owns nothing afterwards.
     */
    public static String readAsset(AssetManager assets, String name) throws IOException {
        InputStream is = assets.open(name);
        try (BufferedReader r = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            return TextReading.readText(r);
        }
    }

    /** Papel por defecto según el país del primer locale de la configuración, con fallbacks. */
    public String localize(AppConfig cfg) {
        // Only the first locale counts. For example, with country "MX" and no "MX" entry, the "*"
        // entry is used; if that is also missing, the first paper's id is used.
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        String id = cfg.defaultByRegion.get(country);
        if (id == null) id = cfg.defaultByRegion.get("*");
        if (id == null) id = ((PaperSize) CollectionOps.first(cfg.papers)).id;
        return id;
    }

    /** Carga shapes/papers/layout, overlay `user_config.json`, valida e integra preset de marca. */
    public AppConfig loadConfig() throws IOException, ConfigException, JSONException {
        // Success marker for the font and license existence checks at the end; a failure there is
        // held as a wrapped error instead.
        final UnitResult unit = UnitResult.value;
        final Context context = this.context;
        AssetManager assets = context.getAssets();

        // === shapes.json (v3) ===
        JSONObject shapesRoot = new JSONObject(readAsset(assets, "config/shapes.json"));
        final Set shapesSection = ConfigParser.shapeKeys;
        // The same set is passed as both key sets, so the root must have exactly schema and
        // shapes.
        ConfigParser.checkKeys(shapesRoot, SetHelpers.setOf("schema", "shapes"), SetHelpers.setOf("schema", "shapes"), "shapes.json");
        // A missing schema reads as -1, so an absent field fails with the same message as a wrong
        // version.
        int shapesSchema = shapesRoot.optInt("schema", -1);
        if (shapesSchema != 3) {
            throw new ConfigException("shapes.json: schema " + shapesSchema + " no soportado (se requiere 3)");
        }
        JSONArray shapesJsonArray = shapesRoot.getJSONArray("shapes");
        // An empty array is rejected here, before any shape is parsed.
        if (shapesJsonArray.length() < 1) {
            throw new ConfigException("shapes.json: debe haber al menos una forma", 0);
        }
        ArrayList shapeList = new ArrayList(shapesJsonArray.length());
        final int shapeCount = shapesJsonArray.length();
        for (int shapeIndex = 0; shapeIndex < shapeCount; shapeIndex++) {
            JSONObject shapeItem = shapesJsonArray.getJSONObject(shapeIndex);
            String sectionName = "shapes[" + shapeIndex + "]";
            ShapeType kindValue = ConfigParser.parseShapeKind(ConfigParser.readString(shapeItem, "kind", sectionName), sectionName);
            // Claves adicionales obligatorias según el tipo de forma.
            Set requiredExtra;
            // Chooses on the enum's position, not its name, so reordering the ShapeType constants
            // silently changes which kind needs which extra keys. Position 2 needs corner_mm, 4
            // needs sides, 5 needs points and depth; any other position needs nothing extra.
            switch (kindValue.ordinal()) {
                case 2:
                    requiredExtra = AppUiHelpers.singletonSet("corner_mm");
                    break;
                case 4:
                    requiredExtra = AppUiHelpers.singletonSet("sides");
                    break;
                case 5:
                    requiredExtra = SetHelpers.setOf("points", "depth");
                    break;
                default:
                    requiredExtra = EmptySetValue.instance;
                    break;
            }
            // Required keys are the common shape keys plus the extra ones for this kind. Allowed
            // keys add the optional set on top, so any other key fails the check.
            Set requiredKeys = SetHelpers.plus(shapesSection, (Iterable) requiredExtra);
            ConfigParser.checkKeys(shapeItem, requiredKeys, SetHelpers.plus(requiredKeys, (Iterable) ConfigParser.shapeOptionalKeys), "shapes[" + shapeIndex + "]");
            String shapeId = ConfigParser.readString(shapeItem, "id", "shapes[" + shapeIndex + "]");
            // Ids are 1 to 32 characters of lowercase letters, digits or underscore. "Star_1"
            // fails because of the capital letter.
            Pattern idPattern = Pattern.compile("^[a-z0-9_]{1,32}$");
            if (!idPattern.matcher(shapeId).matches()) {
                throw new ConfigException("shapes[" + shapeIndex + "]: id invalido '" + shapeId + "'");
            }
            double faceWidth = ConfigParser.readPositiveNumber(shapeItem, "face_w_mm", "shapes[" + shapeIndex + "]");
            double faceHeight = ConfigParser.readPositiveNumber(shapeItem, "face_h_mm", "shapes[" + shapeIndex + "]");
            double cutWidth = ConfigParser.readPositiveNumber(shapeItem, "cut_w_mm", "shapes[" + shapeIndex + "]");
            double declaredCutHeight = ConfigParser.readPositiveNumber(shapeItem, "cut_h_mm", "shapes[" + shapeIndex + "]");
            // For kinds under the face/cut rule, the stored cut height is computed, not read. For
            // example, face 50 x 30 with cut width 56 gives 30 + (56 - 50) = 36.
            double resolvedCutHeight = ConfigParser.usesFaceCutRule(kindValue) ? (cutWidth - faceWidth) + faceHeight : declaredCutHeight;
            // The declared cut_h_mm must still be within 0.01 of the computed value. With the
            // example above, 36.005 passes and 36.02 fails. The stored value is always the
            // computed one.
            if (ConfigParser.usesFaceCutRule(kindValue) && Math.abs(declaredCutHeight - resolvedCutHeight) > 0.01d) {
                throw new ConfigException("shapes[" + shapeIndex + "]: cut_h_mm debe ser face_h + (cut_w - face_w) = " + resolvedCutHeight);
            }
            // The optional numbers count as absent when the key is missing or explicitly null, and
            // then they are stored as null.
            Double cornerMm = (shapeItem.has("corner_mm") && !shapeItem.isNull("corner_mm")) ? ConfigParser.readNumber(shapeItem, "corner_mm", "shapes[" + shapeIndex + "]") : null;
            Integer sidesCount = (shapeItem.has("sides") && !shapeItem.isNull("sides")) ? ConfigParser.readInt(shapeItem, "sides", "shapes[" + shapeIndex + "]") : null;
            Integer pointsCount = (shapeItem.has("points") && !shapeItem.isNull("points")) ? ConfigParser.readInt(shapeItem, "points", "shapes[" + shapeIndex + "]") : null;
            Double depthMm = (shapeItem.has("depth") && !shapeItem.isNull("depth")) ? ConfigParser.readNumber(shapeItem, "depth", "shapes[" + shapeIndex + "]") : null;
            // Rotation is the exception: when absent it defaults to 0 degrees instead of null.
            double rotationDeg = (shapeItem.has("rotation_deg") && !shapeItem.isNull("rotation_deg")) ? ConfigParser.readNumber(shapeItem, "rotation_deg", "shapes[" + shapeIndex + "]") : 0.0d;
            // The source block has no required keys. It allows only maker, url, date and note,
            // each read as optional non-blank text.
            SourceInfo sourceInfo = null;
            if (shapeItem.has("source") && !shapeItem.isNull("source")) {
                JSONObject sourceItem = shapeItem.getJSONObject("source");
                String sectionName2 = "shapes[" + shapeIndex + "].source";
                ConfigParser.checkKeys(sourceItem, EmptySetValue.instance, SetHelpers.setOf("maker", "url", "date", "note"), sectionName2);
                sourceInfo = new SourceInfo(
                        ConfigParser.readOptionalNonBlank(sourceItem, sectionName2, "maker"),
                        ConfigParser.readOptionalNonBlank(sourceItem, sectionName2, "url"),
                        ConfigParser.readOptionalNonBlank(sourceItem, sectionName2, "date"),
                        ConfigParser.readOptionalNonBlank(sourceItem, sectionName2, "note"));
            }
            String nameKey = ConfigParser.readString(shapeItem, "name_key", "shapes[" + shapeIndex + "]");
            if (TextUtils.isBlank(nameKey)) {
                throw new ConfigException("shapes[" + shapeIndex + "]: name_key vacio");
            }
            boolean standardVerified = ConfigParser.readBoolean(shapeItem, "verified", "shapes[" + shapeIndex + "]");
            // The safe area is all or nothing: giving only safe_w_mm, or only safe_h_mm, is an
            // error. When both are given, both must be positive.
            boolean hasSafeW = shapeItem.has("safe_w_mm") && !shapeItem.isNull("safe_w_mm");
            boolean hasSafeH = shapeItem.has("safe_h_mm") && !shapeItem.isNull("safe_h_mm");
            if (hasSafeW != hasSafeH) {
                throw new ConfigException("shapes[" + shapeIndex + "]: safe_w_mm y safe_h_mm deben ir juntos");
            }
            Double safeWMm = hasSafeW ? ConfigParser.readPositiveNumber(shapeItem, "safe_w_mm", "shapes[" + shapeIndex + "]") : null;
            Double safeHMm = hasSafeH ? ConfigParser.readPositiveNumber(shapeItem, "safe_h_mm", "shapes[" + shapeIndex + "]") : null;
            String verifiedNote = (shapeItem.has("verified_note") && !shapeItem.isNull("verified_note")) ? ConfigParser.readString(shapeItem, "verified_note", "shapes[" + shapeIndex + "]") : null;
            // The cross-field rules are checked on the resolved cut height and the parsed optional
            // values. Any violation becomes a ConfigException for this shape's section.
            ConfigParser.throwShapeRuleViolation(UiHelpers.validateShapeParams(kindValue, faceWidth, faceHeight, cutWidth, resolvedCutHeight, cornerMm, safeWMm, safeHMm, sidesCount, pointsCount, depthMm, rotationDeg), "shapes[" + shapeIndex + "]");
            shapeList.add(new Shape(shapeId, kindValue, faceWidth, faceHeight, cutWidth, resolvedCutHeight, cornerMm, nameKey, standardVerified, safeWMm, safeHMm, verifiedNote, null, sidesCount, pointsCount, depthMm, rotationDeg, sourceInfo, 4096));
        }
        // Duplicate ids are found only after every shape has parsed. The check compares the
        // distinct count with the total, so two shapes sharing "round" report one error with no
        // index.
        ArrayList shapeIds = new ArrayList(CollectionCopy.sizeOrDefault(shapeList));
        for (Object shape : shapeList) {
            shapeIds.add(((Shape) shape).id);
        }
        if (CollectionOps.distinct(shapeIds).size() != shapeIds.size()) {
            throw new ConfigException("shapes.json: ids duplicados", 0);
        }

        // === papers.json ===
        JSONObject papersRoot = new JSONObject(readAsset(assets, "config/papers.json"));
        final Set papersSection = ConfigParser.shapeKeys;
        // The papers root must have exactly schema, papers and default_by_region. Its version
        // check is delegated, unlike the fixed version 3 required for shapes.
        ConfigParser.checkKeys(papersRoot, SetHelpers.setOf("schema", "papers", "default_by_region"), SetHelpers.setOf("schema", "papers", "default_by_region"), "papers.json");
        ConfigParser.checkSchema(papersRoot, "papers.json");
        JSONArray papersJsonArray = papersRoot.getJSONArray("papers");
        if (papersJsonArray.length() < 1) {
            throw new ConfigException("papers.json: debe haber al menos un papel", 0);
        }
        ArrayList paperList = new ArrayList(papersJsonArray.length());
        final int paperCount = papersJsonArray.length();
        for (int paperIndex = 0; paperIndex < paperCount; paperIndex++) {
            JSONObject paperItem = papersJsonArray.getJSONObject(paperIndex);
            String sectionName3 = "papers[" + paperIndex + "]";
            // Each paper has exactly the size keys. Its id follows the same pattern as shape ids,
            // and both dimensions must be positive.
            ConfigParser.checkKeys(paperItem, ConfigParser.sizeKeys, ConfigParser.sizeKeys, sectionName3);
            String paperId = ConfigParser.readString(paperItem, "id", "papers[" + paperIndex + "]");
            Pattern paperIdPattern = Pattern.compile("^[a-z0-9_]{1,32}$");
            if (!paperIdPattern.matcher(paperId).matches()) {
                throw new ConfigException("papers[" + paperIndex + "]: id invalido '" + paperId + "'");
            }
            paperList.add(new PaperSize(paperId, ConfigParser.readPositiveNumber(paperItem, "w_mm", "papers[" + paperIndex + "]"), ConfigParser.readPositiveNumber(paperItem, "h_mm", "papers[" + paperIndex + "]")));
        }
        ArrayList paperIds = new ArrayList(CollectionCopy.sizeOrDefault(paperList));
        for (Object paper : paperList) {
            paperIds.add(((PaperSize) paper).id);
        }
        // This set serves twice: a smaller size than the list means a duplicate id, and it is used
        // again below to check the region targets.
        Set paperIdSet = CollectionOps.toSet(paperIds);
        if (paperIdSet.size() != paperList.size()) {
            throw new ConfigException("papers.json: ids duplicados", 0);
        }
        // Keys are kept in the JSON object's iteration order in a LinkedHashMap. Each key is
        // either the wildcard "*" or exactly two capital letters, such as "US"; "us" or "USA"
        // fail.
        JSONObject regionObj = papersRoot.getJSONObject("default_by_region");
        LinkedHashMap defaultByRegion = new LinkedHashMap();
        Iterator<String> regionKeys = regionObj.keys();
        while (regionKeys.hasNext()) {
            String region = regionKeys.next();
            if (!"*".equals(region)) {
                Pattern regionPattern = Pattern.compile("^[A-Z]{2}$");
                if (!regionPattern.matcher(region).matches()) {
                    throw new ConfigException("papers.json: region invalida '" + region + "'");
                }
            }
            Set papersDefaultsSection = ConfigParser.shapeKeys;
            // Each region's value must be a string naming a paper defined above. A value naming a
            // missing paper stops loading.
            String defaultPaperId = ConfigParser.readString(regionObj, region, "default_by_region");
            if (!paperIdSet.contains(defaultPaperId)) {
                throw new ConfigException("papers.json: region '" + region + "' apunta a '" + defaultPaperId + "' inexistente");
            }
            defaultByRegion.put(region, defaultPaperId);
        }
        // The wildcard is required, so localize can always fall back to it on a config loaded
        // here.
        if (!defaultByRegion.containsKey("*")) {
            throw new ConfigException("papers.json: falta la region comodin '*'", 0);
        }

        // === layout.json ===
        final Set layoutSection = ConfigParser.shapeKeys;
        // The layout is parsed and validated entirely by ConfigParser, and the result is kept for
        // the merge with user overrides below.
        Layout2 layout = ConfigParser.parseLayout(new JSONObject(readAsset(assets, "config/layout.json")));

        // === text_templates.json + fonts.json ===
        FontCatalog textCatalog = ConfigParser.parseTextTemplates(readAsset(assets, "config/text_templates.json"), readAsset(assets, "config/fonts.json"));

        // === Preset de marca ===
        String brandPresetIds = "";
        if (!TextUtils.isBlank(brandPresetIds)) {
            Iterable rawIds = TextUtils.split(brandPresetIds, new char[]{','});
            ArrayList trimmedIds = new ArrayList(CollectionCopy.sizeOrDefault(rawIds));
            for (String id : (Iterable<String>) rawIds) {
                trimmedIds.add(TextUtils.trim(id).toString());
            }
            ArrayList presetIds = new ArrayList();
            Iterator idIter = trimmedIds.iterator();
            while (idIter.hasNext()) {
                Object id = idIter.next();
                if (((String) id).length() > 0) {
                    presetIds.add(id);
                }
            }
            if (!presetIds.isEmpty()) {
                int mapCap = MapSizing.mapCapacity(CollectionCopy.sizeOrDefault(shapeList));
                if (mapCap < 16) {
                    mapCap = 16;
                }
                LinkedHashMap shapeLookup = new LinkedHashMap(mapCap);
                for (Object shape : shapeList) {
                    shapeLookup.put(((Shape) shape).id, shape);
                }
                Iterator presetIter = presetIds.iterator();
                while (presetIter.hasNext()) {
                    String pid = (String) presetIter.next();
                    if (!shapeLookup.containsKey(pid)) {
                        throw new ConfigException("preset de marca inexistente: '" + pid + "'");
                    }
                }
                ArrayList bandList = new ArrayList();
                Iterator presetIter2 = presetIds.iterator();
                while (presetIter2.hasNext()) {
                    Object shape = shapeLookup.get((String) presetIter2.next());
                    if (shape != null) {
                        bandList.add(shape);
                    }
                }
                shapeList = bandList;
            }
        }

        // The factory config starts with no printers; printers only come from user_config.json.
        List emptyList = EmptyListValue.instance;
        AppConfig cfg = new AppConfig(shapeList, paperList, defaultByRegion, layout, emptyList, textCatalog);

        final Set validateSection = ConfigParser.shapeKeys;
        // Both lists were already checked as non-empty while parsing; these guards repeat that
        // rule on the lists that go into the config.
        if (shapeList.isEmpty()) {
            throw new ConfigException("config: sin formas", 0);
        }
        if (paperList.isEmpty()) {
            throw new ConfigException("config: sin papeles", 0);
        }
        // The factory layout must fit the factory config on its own, before any user override is
        // applied.
        ConfigParser.checkLayoutFits(cfg);

        // === Overlay user_config.json (si existe) ===
        File userFile = new File(context.getFilesDir(), "user_config.json");
        // The overlay is optional. A missing file leaves cfg as built above, while a malformed
        // file throws.
        if (userFile.isFile()) {
            JSONObject userRoot = new JSONObject(FilesKt.readText(userFile, StandardCharsets.UTF_8));
            // Schemas 1 and 2 are accepted, and a missing schema reads as -1. Schema 2 also allows
            // measures and printers; under schema 1 those keys count as unknown.
            int userSchema = userRoot.optInt("schema", -1);
            if (userSchema != 1 && userSchema != 2) {
                throw new ConfigException("user_config.json: schema " + userSchema + " no soportado (máximo 2)");
            }
            Set allowedUserKeys;
            if (userSchema >= 2) {
                allowedUserKeys = SetHelpers.setOf("schema", "shapes", "papers", "layout", "measures", "printers");
            } else {
                allowedUserKeys = SetHelpers.setOf("schema", "shapes", "papers", "layout");
            }
            // The error gives only how many keys are unknown, not their names.
            Set unknownKeys = SetHelpers.minus(ConfigParser.keySet(userRoot), (Iterable) allowedUserKeys);
            if (!unknownKeys.isEmpty()) {
                throw new ConfigException("user_config.json: claves desconocidas (" + unknownKeys.size() + ")");
            }
            // A null list means the key was absent and nothing is filtered; an empty list is
            // rejected later.
            List userShapeIds = null;
            JSONArray userShapesArray = userRoot.optJSONArray("shapes");
            if (userShapesArray != null) {
                // Walks the indices 0 to length - 1. The cast to RangeIterator gives the primitive
                // nextInt.
                Iterable shapeRange = RangesKt.until(0, userShapesArray.length());
                userShapeIds = new ArrayList(CollectionCopy.sizeOrDefault(shapeRange));
                Iterator rangeIter = shapeRange.iterator();
                while (rangeIter.hasNext()) {
                    int shapeIdx = ((RangeIterator) rangeIter).nextInt();
                    // Every entry must be a JSON string; a number such as 5 is rejected, not
                    // converted.
                    Object shapeId = userShapesArray.get(shapeIdx);
                    if (!(shapeId instanceof String)) {
                        throw new ConfigException("user_config.json: shapes[" + shapeIdx + "] no es string");
                    }
                    userShapeIds.add((String) shapeId);
                }
            }
            JSONArray userPapersArray = userRoot.optJSONArray("papers");
            List userPaperIds = null;
            if (userPapersArray != null) {
                Iterable paperRange = RangesKt.until(0, userPapersArray.length());
                userPaperIds = new ArrayList(CollectionCopy.sizeOrDefault(paperRange));
                Iterator rangeIter = paperRange.iterator();
                while (rangeIter.hasNext()) {
                    int paperIdx = ((RangeIterator) rangeIter).nextInt();
                    Object paperId = userPapersArray.get(paperIdx);
                    if (!(paperId instanceof String)) {
                        throw new ConfigException("user_config.json: papers[" + paperIdx + "] no es string");
                    }
                    userPaperIds.add((String) paperId);
                }
            }
            // Overrides are copied as raw JSON values in key order. Their types and ranges are
            // checked only when the merged layout is parsed below.
            LinkedHashMap layoutOverrides = new LinkedHashMap();
            JSONObject userLayout = userRoot.optJSONObject("layout");
            if (userLayout != null) {
                // Any key outside the layout key set fails here, before any value is looked at.
                Set unknownLayoutKeys = SetHelpers.minus(ConfigParser.keySet(userLayout), (Iterable) ConfigParser.layoutKeys);
                if (!unknownLayoutKeys.isEmpty()) {
                    throw new ConfigException("user_config.json: layout desconocido (" + unknownLayoutKeys.size() + ")");
                }
                Iterator layoutKeyIter = userLayout.keys();
                while (layoutKeyIter.hasNext()) {
                    String layoutKey = (String) layoutKeyIter.next();
                    layoutOverrides.put(layoutKey, userLayout.get(layoutKey));
                }
            }
            JSONArray userMeasuresArray = userRoot.optJSONArray("measures");
            // The count limit is checked before parsing, so an array of 201 items fails without
            // reading any of them.
            if (userMeasuresArray != null && userMeasuresArray.length() > 200) {
                throw new ConfigException("user_config.json: máximo 200 medidas", 0);
            }
            Set userMeasureSection = ConfigParser.shapeKeys;
            // With no measures array, the shared empty list is used, so the duplicate check and
            // the merge below also work on zero measures.
            List userMeasures = emptyList;
            if (userMeasuresArray != null) {
                Iterable measureRange = RangesKt.until(0, userMeasuresArray.length());
                ArrayList measureList = new ArrayList(CollectionCopy.sizeOrDefault(measureRange));
                Iterator rangeIter = measureRange.iterator();
                while (rangeIter.hasNext()) {
                    int measureIdx = ((RangeIterator) rangeIter).nextInt();
                    JSONObject measureItem = userMeasuresArray.getJSONObject(measureIdx);
                    // Each measure is parsed by ConfigParser under its own path, such as
                    // measures[2].
                    measureList.add(ConfigParser.parseShape(measureItem, "measures[" + measureIdx + "]"));
                }
                userMeasures = measureList;
            }
            JSONArray userPrintersArray = userRoot.optJSONArray("printers");
            // Printers have a limit of 50, checked the same way before parsing.
            if (userPrintersArray != null && userPrintersArray.length() > 50) {
                throw new ConfigException("user_config.json: máximo 50 perfiles de impresora", 0);
            }
            List userPrinters = emptyList;
            if (userPrintersArray != null) {
                Iterable printerRange = RangesKt.until(0, userPrintersArray.length());
                ArrayList printerList = new ArrayList(CollectionCopy.sizeOrDefault(printerRange));
                userPrinters = printerList;
                Iterator rangeIter = printerRange.iterator();
                while (rangeIter.hasNext()) {
                    int printerIdx = ((RangeIterator) rangeIter).nextInt();
                    JSONObject printerItem = userPrintersArray.getJSONObject(printerIdx);
                    String sectionName4 = "printers[" + printerIdx + "]";
                    Set allowedPrinterKeys = SetHelpers.setOf("id", "name", "scale_x", "scale_y");
                    ConfigParser.checkKeys(printerItem, allowedPrinterKeys, allowedPrinterKeys, sectionName4);
                    String printerId = ConfigParser.readString(printerItem, "id", sectionName4);
                    // Printer ids allow up to 40 characters, more than the 32 allowed for shape
                    // and paper ids.
                    Pattern printerIdPattern = Pattern.compile("^[a-z0-9_]{1,40}$");
                    if (!printerIdPattern.matcher(printerId).matches()) {
                        throw new ConfigException(sectionName4 + ": id invalido '" + printerId + "'");
                    }
                    String printerName = ConfigParser.readString(printerItem, "name", sectionName4);
                    // A blank name or one longer than 80 characters is rejected.
                    if (TextUtils.isBlank(printerName) || printerName.length() > 80) {
                        throw new ConfigException(sectionName4.concat(": nombre invalido"));
                    }
                    double scaleX = ConfigParser.readNumber(printerItem, "scale_x", sectionName4);
                    double scaleY = ConfigParser.readNumber(printerItem, "scale_y", sectionName4);
                    // Both scales must lie in [0.1, 5.0] inclusive. For example, scale_x 5.0
                    // passes and 5.01 fails.
                    if (scaleX < 0.1d || scaleX > 5.0d || scaleY < 0.1d || scaleY > 5.0d) {
                        throw new ConfigException(sectionName4.concat(": escala fuera de rango [0.1, 5.0]"));
                    }
                    printerList.add(new Printer(printerId, printerName, scaleX, scaleY));
                }
            }
            ArrayList measureIds = new ArrayList(CollectionCopy.sizeOrDefault(userMeasures));
            Iterator measureIter = userMeasures.iterator();
            while (measureIter.hasNext()) {
                measureIds.add(((Shape) measureIter.next()).id);
            }
            // Measure ids must be unique among themselves. Whether they clash with factory shapes
            // is checked later, after filtering.
            if (CollectionOps.distinct(measureIds).size() != userMeasures.size()) {
                throw new ConfigException("user_config.json: ids de medida duplicados", 0);
            }
            ArrayList printerIds = new ArrayList(CollectionCopy.sizeOrDefault(userPrinters));
            Iterator printerIter = userPrinters.iterator();
            while (printerIter.hasNext()) {
                printerIds.add(((Printer) printerIter.next()).id);
            }
            // Printer ids must also be unique; two entries with id "home" fail even when their
            // names differ.
            if (CollectionOps.distinct(printerIds).size() != userPrinters.size()) {
                throw new ConfigException("user_config.json: ids de impresora duplicados", 0);
            }
            // Collects the parsed overlay so the filtering and merge steps read from one object.
            UserConfig userConfig = new UserConfig(userShapeIds, userPaperIds, layoutOverrides, userMeasures, userPrinters);
            List filteredShapes = shapeList;
            if (userConfig.shapeIds != null) {
                // A shapes key with an empty array is an error, while a missing key keeps every
                // factory shape.
                if (userConfig.shapeIds.isEmpty()) {
                    throw new ConfigException("user_config.json: shapes vacio", 0);
                }
                // The lookup map is sized for the shape count, with a floor of 16 entries.
                int shapeMapCap = MapSizing.mapCapacity(CollectionCopy.sizeOrDefault(filteredShapes));
                if (shapeMapCap < 16) {
                    shapeMapCap = 16;
                }
                LinkedHashMap shapeById = new LinkedHashMap(shapeMapCap);
                Iterator shapeIter = filteredShapes.iterator();
                while (shapeIter.hasNext()) {
                    Object shape = shapeIter.next();
                    shapeById.put(((Shape) shape).id, shape);
                }
                // Every listed id must name a factory shape. The first unknown id stops loading.
                for (String userShapeId : userConfig.shapeIds) {
                    if (!shapeById.containsKey(userShapeId)) {
                        throw new ConfigException("user_config.json: shape '" + userShapeId + "' inexistente");
                    }
                }
                // The kept shapes stay in factory order, not the user's order, and repeated ids in
                // the user list keep one copy. For example, ["b","a","a"] over factory [a,b,c]
                // gives [a,b].
                Set userShapeIdSet = CollectionOps.toSet(userConfig.shapeIds);
                ArrayList selectedShapes = new ArrayList();
                Iterator shapeIter2 = filteredShapes.iterator();
                while (shapeIter2.hasNext()) {
                    Object shape = shapeIter2.next();
                    if (userShapeIdSet.contains(((Shape) shape).id)) {
                        selectedShapes.add(shape);
                    }
                }
                filteredShapes = selectedShapes;
            }
            List filteredPapers = paperList;
            // Papers are filtered with the same rules: non-empty when present, ids must exist,
            // factory order kept.
            if (userConfig.paperIds != null) {
                if (userConfig.paperIds.isEmpty()) {
                    throw new ConfigException("user_config.json: papers vacio", 0);
                }
                int paperMapCap = MapSizing.mapCapacity(CollectionCopy.sizeOrDefault(filteredPapers));
                if (paperMapCap < 16) {
                    paperMapCap = 16;
                }
                LinkedHashMap paperById = new LinkedHashMap(paperMapCap);
                Iterator paperIter = filteredPapers.iterator();
                while (paperIter.hasNext()) {
                    Object paper = paperIter.next();
                    paperById.put(((PaperSize) paper).id, paper);
                }
                for (String userPaperId : userConfig.paperIds) {
                    if (!paperById.containsKey(userPaperId)) {
                        throw new ConfigException("user_config.json: paper '" + userPaperId + "' inexistente");
                    }
                }
                Set userPaperIdSet = CollectionOps.toSet(userConfig.paperIds);
                ArrayList selectedPapers = new ArrayList();
                Iterator paperIter2 = filteredPapers.iterator();
                while (paperIter2.hasNext()) {
                    Object paper = paperIter2.next();
                    if (userPaperIdSet.contains(((PaperSize) paper).id)) {
                        selectedPapers.add(paper);
                    }
                }
                filteredPapers = selectedPapers;
            }
            // Ids of the papers that survived filtering, used to prune the region defaults.
            ArrayList allPaperIds = new ArrayList(CollectionCopy.sizeOrDefault(filteredPapers));
            Iterator paperIter3 = filteredPapers.iterator();
            while (paperIter3.hasNext()) {
                allPaperIds.add(((PaperSize) paperIter3.next()).id);
            }
            Set allPaperIdSet = CollectionOps.toSet(allPaperIds);
            LinkedHashMap filteredDefaultByRegion = new LinkedHashMap();
            // A region entry is dropped when its paper was filtered out. For example,
            // {"US":"letter","*":"a4"} with only a4 kept becomes {"*":"a4"}.
            for (Object entry : cfg.defaultByRegion.entrySet()) {
                String regionKey = (String) ((Map.Entry) entry).getKey();
                String regionValue = (String) ((Map.Entry) entry).getValue();
                if (allPaperIdSet.contains(regionValue)) {
                    filteredDefaultByRegion.put(regionKey, regionValue);
                }
            }
            // Loading stops if filtering removed the wildcard's paper, so localize keeps its
            // fallback.
            if (!filteredDefaultByRegion.containsKey("*")) {
                throw new ConfigException("user_config.json: el papel comodin '*' ya no existe", 0);
            }
            ArrayList allShapeIds = new ArrayList(CollectionCopy.sizeOrDefault(filteredShapes));
            Iterator shapeIter3 = filteredShapes.iterator();
            while (shapeIter3.hasNext()) {
                allShapeIds.add(((Shape) shapeIter3.next()).id);
            }
            Set allShapeIdSet = CollectionOps.toSet(allShapeIds);
            // A measure id may not equal any shape id kept after filtering; the comparison uses
            // only the filtered list.
            for (Shape userMeasure : userConfig.measures) {
                if (allShapeIdSet.contains(userMeasure.id)) {
                    throw new ConfigException("user_config.json: medida '" + userMeasure.id + "' pisa una forma de fábrica");
                }
            }
            // Measures come after the factory shapes in the merged list.
            ArrayList mergedShapes = CollectionOps.plus(filteredShapes, userConfig.measures);
            // Rebuilds layout JSON from the parsed factory layout under schema 3, so overrides are
            // applied over complete, known values.
            JSONObject mergedLayoutJson = new JSONObject().put("schema", 3).put("margin_mm", layout.marginMm).put("gap_mm", layout.gapMm).put("ruler_band_mm", layout.rulerBandMm).put("ruler_mm", layout.rulerMm).put("tick_mm", layout.tickMm).put("cut_line_mm", layout.cutLineMm).put("dpi", layout.dpi).put("jpeg_quality", layout.jpegQuality).put("copies_min", layout.copiesMin).put("copies_max", layout.copiesMax).put("items_max", layout.itemsMax).put("copies_total_max", layout.copiesTotalMax).put("decode_max_px", layout.decodeMaxPx).put("min_dpi_warn", layout.minDpiWarn).put("print_scale_x", layout.printScaleX).put("print_scale_y", layout.printScaleY).put("display_unit", layout.displayUnit).put("die_test_steps_mm", new JSONArray(layout.dieTestStepsMm)).put("die_test_corner_steps_mm", new JSONArray(layout.dieTestCornerStepsMm)).put("more_layout_pairs", new JSONArray(CollectionOps.toList((Iterable) layout.moreLayoutPairs)));
            // A user "schema" key is skipped, so the rebuilt layout keeps schema 3; every other
            // key replaces the factory value.
            for (Map.Entry entry : userConfig.layoutOverrides.entrySet()) {
                String layoutKey = (String) ((Map.Entry) entry).getKey();
                Object overrideValue = ((Map.Entry) entry).getValue();
                if (!"schema".equals(layoutKey)) {
                    mergedLayoutJson.put(layoutKey, overrideValue);
                }
            }
            // Parsing again applies the same layout checks to the overridden values that the
            // factory file went through.
            Layout2 mergedLayout = ConfigParser.parseLayout(mergedLayoutJson);
            // The text catalog carries over unchanged, and the printers come only from the
            // overlay.
            cfg = new AppConfig(mergedShapes, filteredPapers, filteredDefaultByRegion, mergedLayout, userConfig.printers, cfg.text);
            // The fit check runs again because filtering, measures or layout overrides may change
            // whether the layout fits.
            ConfigParser.checkLayoutFits(cfg);
        }

        // name_key existe en strings.xml.
        ArrayList customShapes = new ArrayList();
        // Shapes whose isArc() is true are left out of the resource check; every other shape, user
        // measures included, must name a string resource.
        Iterator shapeFilterIter = cfg.shapes.iterator();
        while (shapeFilterIter.hasNext()) {
            Object shape = shapeFilterIter.next();
            if (!((Shape) shape).isArc()) {
                customShapes.add(shape);
            }
        }
        for (Shape customShape : (ArrayList<Shape>) customShapes) {
            // getIdentifier returns 0 when no string resource has that name, so a typo in name_key
            // stops loading here.
            if (context.getResources().getIdentifier(customShape.nameKey, "string", context.getPackageName()) == 0) {
                throw new ConfigException("shapes: name_key '" + customShape.nameKey + "' no existe en strings.xml");
            }
        }

        // name_keys de plantillas + assets de fuentes existen.
        if (cfg.text != null) {
            // Every template's name_key must also be a string resource.
            Iterator templateIter = cfg.text.templates.iterator();
            while (templateIter.hasNext()) {
                TextTemplate template = (TextTemplate) templateIter.next();
                if (context.getResources().getIdentifier(template.nameKey, "string", context.getPackageName()) == 0) {
                    throw new ConfigException("text_templates: name_key '" + template.nameKey + "' no existe en strings.xml");
                }
            }
            // For each font, the asset and its license file must both open. The stream is closed
            // at once, because only their presence is checked.
            Iterator fontIter = cfg.text.fonts.iterator();
            while (fontIter.hasNext()) {
                FontDef font = (FontDef) fontIter.next();
                Object assetResult;
                try {
                    assets.open(font.asset).close();
                    assetResult = unit;
                } catch (Throwable error) {
                    // Any error from opening is wrapped instead of thrown, then turned into a
                    // ConfigException below that names the missing file but does not keep the
                    // original cause.
                    assetResult = UiHelpers.wrapError(error);
                }
                Throwable assetError = ResultUtils.exceptionOrNull(assetResult);
                if (assetError != null) {
                    throw new ConfigException("fonts: falta el asset '" + font.asset + "'");
                }
                Object licenseResult;
                try {
                    assets.open(font.license).close();
                    licenseResult = unit;
                } catch (Throwable error) {
                    licenseResult = UiHelpers.wrapError(error);
                }
                Throwable licenseError = ResultUtils.exceptionOrNull(licenseResult);
                if (licenseError != null) {
                    throw new ConfigException("fonts: falta la licencia '" + font.license + "'");
                }
            }
        }
        // Returns the overlay-merged config when the user file exists, otherwise the factory
        // config.
        return cfg;
    }

    /** Carga `publisher.json`; el schema 2 admite además las claves opcionales. */
    public Publisher loadPublisher() throws IOException, ConfigException, JSONException {
        String publisherText;
        // Read like readAsset, with the reader closed by the try.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(context.getAssets().open("config/publisher.json"), StandardCharsets.UTF_8))) {
            publisherText = TextReading.readText(r);
        }
        final Set publisherSection = ConfigParser.shapeKeys;
        JSONObject root = new JSONObject(publisherText);
        // The version check is delegated first. The explicit schema test below then limits the
        // result to 1 or 2.
        ConfigParser.checkSchema(root, "publisher.json");
        int resolvedSchema = root.optInt("schema", -1);
        final Set optionalKeys = ConfigParser.publisherOptionalKeys;
        final Set fixedKeys = ConfigParser.publisherKeys;
        // Schema 1 needs exactly the fixed keys. Schema 2 needs those plus the optional ones, all
        // present, since the same set is passed as both key sets.
        Set requiredKeys = fixedKeys;
        if (resolvedSchema == 2) {
            requiredKeys = SetHelpers.plus(fixedKeys, (Iterable) optionalKeys);
        }
        ConfigParser.checkKeys(root, requiredKeys, requiredKeys, "publisher.json");
        if (resolvedSchema == 1 || resolvedSchema == 2) {
            // country, email and website may be null. Each is checked only when present.
            String countryValue = ConfigParser.readNullableString(root, "country");
            if (countryValue != null) {
                // The country must be two capital letters, such as "ES"; "es" fails.
                Pattern countryPattern = Pattern.compile("^[A-Z]{2}$");
                if (!countryPattern.matcher(countryValue).matches()) {
                    throw new ConfigException("publisher.json: country debe ser ISO 3166-1 alpha-2", 0);
                }
            }
            String emailValue = ConfigParser.readNullableString(root, "email");
            if (emailValue != null) {
                Pattern emailPattern = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
                if (!emailPattern.matcher(emailValue).matches()) {
                    throw new ConfigException("publisher.json: email invalido", 0);
                }
            }
            String websiteValue = ConfigParser.readNullableString(root, "website");
            if (websiteValue != null && !websiteValue.startsWith("https://") && !websiteValue.startsWith("http://")) {
                throw new ConfigException("publisher.json: website debe ser http(s)", 0);
            }
            if (resolvedSchema == 2) {
                final Iterator optionalKeysIter = optionalKeys.iterator();
                while (optionalKeysIter.hasNext()) {
                    ConfigParser.readNullableString(root, (String) optionalKeysIter.next());
                }
            }
            // The publisher is built from legal_name, address and the three values checked above.
            return new Publisher(ConfigParser.readNullableString(root, "legal_name"), countryValue, ConfigParser.readNullableString(root, "address"), emailValue, websiteValue);
        }
        // Reached for any schema other than 1 or 2.
        throw new ConfigException("publisher.json: schema debe ser 1 o 2", 0);
    }
}
