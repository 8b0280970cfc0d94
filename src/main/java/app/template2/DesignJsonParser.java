/*
 * Validates the text of a design JSON document and turns it into a DesignDocument, throwing
 * AppException at the first rule that fails, with a dotted path such as design.json.layers[2].id
 * in the message. parse walks the sections in a fixed order: root keys, canvas, cut and face
 * sizes, chrome, photo frame, assets, layers, texts, then the optional recolor block. The assets
 * map is built before layers and recolor because both check their asset references against it. The
 * static helpers below read one typed field each and share the same error style, so parse and
 * parseRecolorSource use them for every field.
 */
package app.template2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import org.json.JSONArray;
import org.json.JSONObject;

import messages.ComposeNodeReconciler;
import app.teldemex.model.AppException;

public final class DesignJsonParser {
    /**
     * Shared instance for calling parse; every other method is static and needs no instance.
     */
    public static final DesignJsonParser INSTANCE = new DesignJsonParser();
    /**
     * Matches 1 to 64 characters starting with a lowercase letter, followed by lowercase letters,
     * digits, '_' or '-'; "bg-1" passes, while "Bg" and "1bg" fail.
     */
    public static final Regex ID_PATTERN = new Regex("^[a-z][a-z0-9_-]{0,63}$");
    /**
     * Exactly 64 lowercase hex digits, so an uppercase hash is rejected.
     */
    public static final Regex SHA256_PATTERN = new Regex("^[0-9a-f]{64}$");
    public static final Regex COLOR_PATTERN = new Regex("^#[0-9A-Fa-f]{6}$");
    /**
     * Requires a letter or digit first and a lowercase ".png" ending; "layers/a.png" passes,
     * "a.PNG" fails.
     */
    public static final Regex ASSET_PATTERN = new Regex("^[A-Za-z0-9][A-Za-z0-9._/-]*\\.png$");
    public static final Set PHOTO_SHAPES = SetsKt.setOf(new String[]{"circle", "rect", "square",
            "star", "heart"});

    /**
     * Each read goes through a typed getter, so a wrong JSON type fails with that field's path
     * rather than a cast error; the first failing check stops parsing.
     */
    public final DesignDocument parse(String jsonText) throws AppException {
        JSONObject root;
        // Any parse failure from org.json is rethrown as AppException carrying the parser's
        // message.
        try {
            root = new JSONObject(jsonText);
        } catch (Exception error) {
            throw new AppException("design.json: JSON invalido: " + error.getMessage());
        }
        // Thirteen keys are required and four optional; parent, updated_at and last_operation are
        // accepted but not read by this method.
        checkKeys("design.json", SetsKt.setOf(new String[]{"schema", "revision", "updated_by",
                "family", "geometry", "canvas", "cut_mm", "face_mm", "chrome", "photo_frame", "assets", "layers",
                "texts"}), SetsKt.setOf(new String[]{"parent", "updated_at", "last_operation", "recolor"}), root);
        int schema = getInt(root, "schema", "design.json");
        // Only schema 1 is accepted.
        if (schema != 1) {
            throw new AppException(ComposeNodeReconciler.wrapNumber(schema, "design.json: schema ", " no soportada"));
        }
        int revision = getInt(root, "revision", "design.json");
        if (revision < 1) {
            throw new AppException("design.json: revision invalida", 0
            );
        }
        String updatedBy = getNonBlankString(root, "updated_by", "design.json");
        String family = getNonBlankString(root, "family", "design.json");
        String geometry = getNonBlankString(root, "geometry", "design.json");
        JSONObject canvasJson = getObject(root, "canvas", "design.json");
        checkKeys("design.json.canvas", SetsKt.setOf(new String[]{"width_px", "height_px", "dpi"}), A1.x_2.d, canvasJson);
        // Each canvas value must be a positive integer; getPositiveInt reports errors under
        // design.json.canvas.
        DesignCanvas canvas = new DesignCanvas(getPositiveInt(canvasJson, "width_px"), getPositiveInt(canvasJson, "height_px"), getPositiveInt(canvasJson, "dpi"));
        JSONObject cutJson = getObject(root, "cut_mm", "design.json");
        checkKeys("design.json.cut_mm", SetsKt.setOf(new String[]{"width", "height"}), A1.x_2.d, cutJson);
        JSONObject faceJson = getObject(root, "face_mm", "design.json");
        checkKeys("design.json.face_mm", SetsKt.setOf(new String[]{"width", "height"}), A1.x_2.d, faceJson);
        JSONObject chromeJson = getObject(root, "chrome", "design.json");
        checkKeys("design.json.chrome", SetsKt.setOf(new String[]{"path", "sha256"}), A1.x_2.d, chromeJson);
        // The chrome path passes the asset-path rules but is not looked up in the assets map.
        String chromePath = getNonBlankPath(chromeJson, "path", "design.json.chrome");
        String chromeSha256 = getSha256(chromeJson, "sha256", "design.json.chrome");
        JSONObject photoJson = getObject(root, "photo_frame", "design.json");
        checkKeys("design.json.photo_frame", SetsKt.setOf(new String[]{"shape", "x_mm", "y_mm", "width_mm", "height_mm", "shape_version"}), A1.x_2.d, photoJson);
        String shape = getNonBlankString(photoJson, "shape", "design.json.photo_frame");
        // The comparison is exact and case-sensitive, so "Circle" is rejected.
        if (!PHOTO_SHAPES.contains(shape)) {
            throw new AppException(ComposeNodeReconciler.concatThree("design.json.photo_frame.shape: forma invalida '", shape, "'"));
        }
        double widthMm = getFiniteDouble(photoJson, "width_mm", "design.json.photo_frame");
        double heightMm = getFiniteDouble(photoJson, "height_mm", "design.json.photo_frame");
        // Width and height must be strictly positive, while x_mm and y_mm are limited only by
        // getFiniteDouble's ±1,000,000 bound.
        if (widthMm <= 0.0d || heightMm <= 0.0d) {
            throw new AppException("design.json.photo_frame: dimensiones invalidas", 0
            );
        }
        int shapeVersion = getInt(photoJson, "shape_version", "design.json.photo_frame");
        if (shapeVersion < 1) {
            throw new AppException("design.json.photo_frame.shape_version: version invalida", 0);
        }
        PhotoFrameSpec photoSpec = new PhotoFrameSpec(shape, getFiniteDouble(photoJson, "x_mm", "design.json.photo_frame"), getFiniteDouble(photoJson, "y_mm", "design.json.photo_frame"), widthMm, heightMm, shapeVersion);
        JSONObject assetsJson = getObject(root, "assets", "design.json");
        // Each key of the assets object is an asset path and its value is that file's SHA-256.
        Iterator<String> keys = assetsJson.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
        kotlin.sequences.Sequence assetKeys = SequencesKt.asSequence(keys);
        LinkedHashMap assets = new LinkedHashMap();
        for (Iterator assetIterator = assetKeys.iterator(); assetIterator.hasNext();) {
            Object assetKey = assetIterator.next();
            String path = (String) assetKey;
            Intrinsics.checkNotNull(path);
            checkAssetPath(path, "design.json.assets");
            Object sha = assetsJson.opt(path);
            // A missing value, a number or an uppercase hash fails here, and the message names the
            // offending path.
            if (!(sha instanceof String) || !SHA256_PATTERN.matches((CharSequence) sha)) {
                throw new AppException(ComposeNodeReconciler.concatThree("design.json.assets: sha invalido para '", path, "'"));
            }
            assets.put(assetKey, (String) sha);
        }
        // At least one asset is required, since every layer must reference a declared asset.
        if (assets.isEmpty()) {
            throw new AppException(  "design.json.assets: vacio", 0);
        }
        JSONArray layersJson = getArray(root, "layers", "design.json");
        T1.b_2 layerRange = a.a_2.g0(0, layersJson.length());
        ArrayList layers = new ArrayList(CollectionsKt.collectionSizeOrDefault(layerRange, 10));
        Iterator layerIterator = layerRange.iterator();
        while (((T1.c_2) layerIterator).f) {
            int i = ((T1.c_2) layerIterator).a();
            // Every element must be a JSON object; the indexed path built next prefixes all later
            // errors for that layer.
            JSONObject layerJson = getObjectAt(layersJson, i, "design.json.layers");
            String layerPath = ComposeNodeReconciler.wrapNumber(i, "design.json.layers[", "]");
            checkKeys(layerPath, SetsKt.setOf(new String[]{"id", "asset", "x_mm", "y_mm", "scale_mm", "rotation_deg", "z", "visible", "locked", "editable"}),
                    A1.x_2.d, layerJson);
            String layerId = getNonBlankString(layerJson, "id", layerPath);
            if (!ID_PATTERN.matches(layerId)) {
                throw new AppException(ComposeNodeReconciler.concat(layerPath, ".id: id invalido"));
            }
            String assetId = getNonBlankPath(layerJson, "asset", layerPath);
            // Only declaration in assets is checked here; the hash is not compared again.
            if (!assets.containsKey(assetId)) {
                throw new AppException(ComposeNodeReconciler.concatFour(layerPath, ".asset: asset no declarado '", assetId, "'"));
            }
            double scaleMm = getFiniteDouble(layerJson, "scale_mm", layerPath);
            if (scaleMm <= 0.0d) {
                throw new AppException(ComposeNodeReconciler.concat(layerPath, ".scale_mm: debe ser positivo"  ));
            }
            double xMm = getFiniteDouble(layerJson, "x_mm", layerPath);
            double yMm = getFiniteDouble(layerJson, "y_mm", layerPath);
            // Normalise the rotation into (-180, 180]
            double rotation = getFiniteDouble(layerJson, "rotation_deg", layerPath) % ((double) 360);
            // The remainder keeps the dividend's sign, so -190 stays -190 and becomes 170, 540
            // becomes 180 and is kept, and -180 becomes 180.
            if (rotation <= -180.0d) {
                rotation += ((double) 360);
            } else if (rotation > 180.0d) {
                rotation -= ((double) 360);
            }
            // z goes through getInt, so 2.0 is accepted as 2, while 2.5 is rejected.
            layers.add(new DesignLayer(layerId, assetId, xMm, yMm, scaleMm, rotation, getInt(layerJson, "z", layerPath), getBoolean(layerJson, "visible", layerPath), getBoolean(layerJson, "locked", layerPath), getBoolean(layerJson, "editable", layerPath)));
        }
        // An empty layer list fails with the same message as a list lacking a background layer.
        if (layers.isEmpty()) {
            throw new AppException(  "design.json.layers: falta la capa background", 0);
        }
        // The scan stops at the first layer whose isBackground() is true; reaching the end without
        // one throws.
        Iterator backgroundIterator = layers.iterator();
        while (true) {
            if (backgroundIterator.hasNext()) {
                if (((DesignLayer) backgroundIterator.next()).isBackground()) {
                    break;
                }
            } else {
                throw new AppException(  "design.json.layers: falta la capa background", 0);
            }
        }
        // Ids are collected in order so checkNoDuplicates can compare the list size with its set
        // size.
        ArrayList layerIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(layers, 10));
        Iterator layerIdIterator = layers.iterator();
        while (layerIdIterator.hasNext()) {
            Object layer = layerIdIterator.next();
            layerIds.add(((DesignLayer) layer).id);
        }
        checkNoDuplicates(layerIds, "design.json.layers: ids duplicados");
        JSONArray textsJson = getArray(root, "texts", "design.json");
        T1.b_2 textRange = a.a_2.g0(0, textsJson.length());
        ArrayList texts = new ArrayList(CollectionsKt.collectionSizeOrDefault(textRange, 10));
        Iterator textIterator = textRange.iterator();
        while (((T1.c_2) textIterator).f) {
            int textIndex = ((T1.c_2) textIterator).a();
            // Each text must be an object; unlike layers, its errors use design.json.texts without
            // an index.
            JSONObject textJson = getObjectAt(textsJson, textIndex, "design.json.texts");
            checkKeys("design.json.texts", SetsKt.setOf(new String[]{"id", "default", "font_id", "weight", "size_pt", "x_mm", "y_mm", "color", "alignment", "max_lines"}), A1.x_2.d, textJson
            );
            String textId = getNonBlankString(textJson, "id", "design.json.texts");
            if (!ID_PATTERN.matches(textId)) {
                throw new AppException(  "design.json.texts.id: id invalido", 0);
            }
            // Requires '#' followed by six hex digits in either case, such as "#A1b2C3".
            String textColor = getNonBlankString(textJson, "color", "design.json.texts");
            if (!COLOR_PATTERN.matches(textColor)) {
                throw new AppException(  "design.json.texts.color: color invalido", 0);
            }
            String textAlignment = getNonBlankString(textJson, "alignment", "design.json.texts");
            if (!SetsKt.setOf(new String[]{"start", "center", "end"}).contains(textAlignment)) {
                throw new AppException(  "design.json.texts.alignment: alineacion invalida", 0);
            }
            // The lower bound is 8 pt; the only upper bound is getFiniteDouble's 1,000,000.
            double sizePt = getFiniteDouble(textJson, "size_pt", "design.json.texts");
            if (sizePt < 8.0d) {
                throw new AppException(  "design.json.texts.size_pt: menor que 8 pt", 0);
            }
            int maxLines = getInt(textJson, "max_lines", "design.json.texts");
            // Only 1 and 2 pass: 0 fails the first test and 3 fails the second.
            if (1 > maxLines || maxLines >= 3) {
                throw new AppException(  "design.json.texts.max_lines: fuera de rango", 0);
            }
            // default and font_id only have to be non-blank strings.
            texts.add(new DesignText(textId, getNonBlankString(textJson, "default", "design.json.texts"), getNonBlankString(textJson, "font_id", "design.json.texts"), sizePt, getFiniteDouble(textJson, "x_mm", "design.json.texts"), getFiniteDouble(textJson, "y_mm", "design.json.texts"), textColor, textAlignment, maxLines));
        }
        // optJSONObject yields null when recolor is absent or not an object, and recolor then
        // stays null in the result.
        JSONObject recolorJson = root.optJSONObject("recolor");
        RecolorSpec recolor = null;
        if (recolorJson != null) {
            // Two shapes are supported: a sources array of source objects, or the source fields
            // written directly inside recolor; a sources value that is not an array takes the
            // second branch, where its key is rejected as extra.
            JSONArray sourcesJson = recolorJson.optJSONArray("sources");
            List sources;
            if (sourcesJson != null) {
                // In the array form, recolor may hold only sources and palettes; each array
                // element is checked against its own key set by parseRecolorSource.
                checkKeys("design.json.recolor", SetsKt.setOf(new String[]{"sources", "palettes"}), A1.x_2.d, recolorJson);
                if (sourcesJson.length() == 0) {
                    throw new AppException(  "design.json.recolor.sources: vacio", 0);
                }
                T1.b_2 sourceRange = a.a_2.g0(0, sourcesJson.length());
                ArrayList parsedSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceRange, 10));
                Iterator sourceIterator = sourceRange.iterator();
                while (((T1.c_2) sourceIterator).f) {
                    int sourceIndex = ((T1.c_2) sourceIterator).a();
                    // Each element is parsed with its indexed path, for example
                    // design.json.recolor.sources[1], as error context.
                    parsedSources.add(parseRecolorSource(getObjectAt(sourcesJson, sourceIndex, "design.json.recolor.sources"), assets, ComposeNodeReconciler.wrapNumber(sourceIndex, "design.json.recolor.sources[", "]"), A1.x_2.d));
                }
                sources = parsedSources;
            } else {
                // In the inline form, recolor itself is the single source, so the source keys and
                // palettes are checked together first.
                checkKeys("design.json.recolor", SetsKt.setOf(new String[]{"source", "source_sha256", "mask", "mask_sha256", "groups", "palettes"}), A1.x_2.d, recolorJson);
                sources = a.a_2.S(parseRecolorSource(recolorJson, assets, "design.json.recolor", n1.k_2.N("palettes")));
            }
            ArrayList sourceAssets = new ArrayList(CollectionsKt.collectionSizeOrDefault(sources, 10));
            Iterator sourceAssetIterator = sources.iterator();
            while (sourceAssetIterator.hasNext()) {
                Object source = sourceAssetIterator.next();
                sourceAssets.add(((RecolorSource) source).sourceAsset);
            }
            // A source asset may appear in only one source.
            checkNoDuplicates(sourceAssets, "design.json.recolor: fuentes duplicadas");
            JSONObject palettesJson = getObject(recolorJson, "palettes", "design.json.recolor");
            Iterator<String> paletteKeys = palettesJson.keys();
            Intrinsics.checkNotNullExpressionValue(paletteKeys, "keys(...)");
            List paletteIds = SequencesKt.toList(SequencesKt.asSequence(paletteKeys));
            if (paletteIds.isEmpty()) {
                throw new AppException(  "design.json.recolor.palettes: vacio", 0);
            }
            // Groups from every source are pooled, so each palette must cover the roles used by
            // any source.
            ArrayList groups = new ArrayList();
            for (Object source : sources) {
                CollectionsKt.addAll(groups, ((RecolorSource) source).groups);
            }
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(paletteIds, 10));
            // The map's initial capacity is never below 16.
            LinkedHashMap palettes = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator paletteIterator = paletteIds.iterator();
            while (paletteIterator.hasNext()) {
                String paletteId = (String) paletteIterator.next();
                Intrinsics.checkNotNull(paletteId);
                // Palette ids follow the same pattern as layer and group ids.
                if (!ID_PATTERN.matches(paletteId)) {
                    throw new AppException(  "design.json.recolor.palettes: id invalido", 0);
                }
                JSONObject paletteJson = getObject(palettesJson, paletteId, "design.json.recolor.palettes");
                Set fields = SetsKt.setOf(new String[]{"label", "roles"});
                checkKeys("design.json.recolor.palettes." + paletteId, fields, A1.x_2.d, paletteJson);
                JSONObject rolesJson = getObject(paletteJson, "roles", "design.json.recolor.palettes." + paletteId);
                Iterator<String> roleKeys = rolesJson.keys();
                Intrinsics.checkNotNullExpressionValue(roleKeys, "keys(...)");
                kotlin.sequences.Sequence roleSequence = SequencesKt.asSequence(roleKeys);
                LinkedHashMap roles = new LinkedHashMap();
                for (Iterator roleIterator = roleSequence.iterator(); roleIterator.hasNext();) {
                    Object roleKey = roleIterator.next();
                    String role = (String) roleKey;
                    Intrinsics.checkNotNull(role);
                    // Every role value must be an object holding exactly hue_deg.
                    JSONObject roleJson = getObject(rolesJson, role, "design.json.recolor.palettes." + paletteId + ".roles");
                    Set hueFields = n1.k_2.N("hue_deg");
                    StringBuilder roleKeysContext = new StringBuilder(256);
                    roleKeysContext.append("design.json.recolor.palettes.");
                    roleKeysContext.append(paletteId);
                    roleKeysContext.append(".roles.");
                    roleKeysContext.append(role);
                    checkKeys(roleKeysContext.toString(), hueFields, A1.x_2.d, roleJson
                    );
                    StringBuilder hueContext = new StringBuilder(256);
                    hueContext.append("design.json.recolor.palettes.");
                    hueContext.append(paletteId);
                    hueContext.append(".roles.");
                    hueContext.append(role);
                    double hue = getFiniteDouble(roleJson, "hue_deg", hueContext.toString());
                    // Both 0 and 360 are accepted; the value is stored as a float.
                    if (hue < 0.0d || hue > 360.0d) {
                        StringBuilder rangeMessage = new StringBuilder(256);
                        rangeMessage.append("design.json.recolor.palettes.");
                        rangeMessage.append(paletteId);
                        rangeMessage.append(".roles.");
                        rangeMessage.append(role);
                        rangeMessage.append(".hue_deg: fuera de rango");
                        throw new AppException(rangeMessage.toString());
                    }
                    roles.put(roleKey, new RecolorRole((float) hue));
                }
                ArrayList groupRoles = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                Iterator groupIterator = groups.iterator();
                while (groupIterator.hasNext()) {
                    Object group = groupIterator.next();
                    groupRoles.add(((RecolorGroup) group).role);
                }
                // A palette may define extra roles but never fewer than the groups use; groups
                // using primary and accent against roles {primary, secondary} fail because accent
                // is missing.
                Set used = CollectionsKt.toSet(groupRoles);
                if (!roles.keySet().containsAll(used)) {
                    throw new AppException(ComposeNodeReconciler.concatThree("design.json.recolor.palettes.", paletteId, ".roles: falta un rol usado por los grupos"));
                }
                StringBuilder labelContext = new StringBuilder(256);
                labelContext.append("design.json.recolor.palettes.");
                labelContext.append(paletteId);
                // The palette is stored under its own id and keeps the roles in the order they
                // were read.
                palettes.put(paletteId, new RecolorPalette(paletteId, getNonBlankString(paletteJson, "label", labelContext.toString()), roles));
            }
            recolor = new RecolorSpec(sources, palettes);
        }
        // The cut_mm and face_mm sizes are read only here, so their positive-value errors come
        // after every other check has passed.
        return new DesignDocument(schema, revision, updatedBy, family, geometry, canvas, getPositiveDouble(cutJson, "width", "design.json.cut_mm"), getPositiveDouble(cutJson, "height", "design.json.cut_mm"), getPositiveDouble(faceJson, "width", "design.json.face_mm"), getPositiveDouble(faceJson, "height", "design.json.face_mm"), chromePath, chromeSha256, photoSpec, assets, layers, texts, recolor);
    }

    /**
     * Shared by both recolor shapes; extraKeys lists keys tolerated beyond the five source fields,
     * and context prefixes every message.
     */
    public static RecolorSource parseRecolorSource(JSONObject sourceJson, LinkedHashMap assets, String context, Set extraKeys) throws AppException {
        checkKeys(context, SetsKt.setOf(new String[]{"source", "source_sha256", "mask", "mask_sha256", "groups"}), extraKeys, sourceJson
        );
        String sourceAsset = getNonBlankPath(sourceJson, "source", context);
        String sourceSha = getSha256(sourceJson, "source_sha256", context);
        // assets.get returns null for an undeclared path, so an undeclared asset and a mismatched
        // hash both produce this error.
        if (!Intrinsics.areEqual(assets.get(sourceAsset), sourceSha)) {
            throw new AppException( ComposeNodeReconciler.concat(context, ".source: sha no coincide con assets"));
        }
        String maskAsset = getNonBlankPath(sourceJson, "mask", context);
        String maskSha = getSha256(sourceJson, "mask_sha256", context);
        if (!Intrinsics.areEqual(assets.get(maskAsset), maskSha)) {
            throw new AppException(ComposeNodeReconciler.concat(context, ".mask: sha no coincide con assets"));
        }
        JSONArray groupsJson = getArray(sourceJson, "groups", context);
        // A source needs at least one group.
        if (groupsJson.length() == 0) {
            throw new AppException( ComposeNodeReconciler.concat(context, ".groups: vacio"));
        }
        T1.b_2 groupRange = a.a_2.g0(0, groupsJson.length());
        ArrayList groups = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupRange, 10));
        Iterator groupIterator = groupRange.iterator();
        while (((T1.c_2) groupIterator).f) {
            int i = ((T1.c_2) groupIterator).a();
            JSONObject groupJson = getObjectAt(groupsJson, i, context + ".groups");
            String groupPath = context + ".groups[" + i + "]";
            checkKeys(groupPath, SetsKt.setOf(new String[]{"id", "role"}), A1.x_2.d, groupJson
            );
            String groupId = getNonBlankString(groupJson, "id", groupPath);
            if (!ID_PATTERN.matches(groupId)) {
                throw new AppException(ComposeNodeReconciler.concat(groupPath, ".id: id invalido"));
            }
            String role = getNonBlankString(groupJson, "role", groupPath);
            // Only primary, secondary and accent are valid roles, which bounds the roles each
            // palette must provide.
            if (!SetsKt.setOf(new String[]{"primary", "secondary", "accent"}).contains(role)) {
                throw new AppException( ComposeNodeReconciler.concat(groupPath, ".role: rol invalido"));
            }
            groups.add(new RecolorGroup(groupId, role));
        }
        ArrayList groupIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator groupIdIterator = groups.iterator();
        while (groupIdIterator.hasNext()) {
            Object group = groupIdIterator.next();
            groupIds.add(((RecolorGroup) group).id);
        }
        // Group ids are checked for uniqueness within this source only.
        checkNoDuplicates(groupIds, context + ".groups: ids duplicados");
        return new RecolorSource(sourceAsset, sourceSha, maskAsset, maskSha, groups);
    }

    /**
     * Computes missing as required minus present, and extra as present minus required minus
     * optional; missing keys are reported first. With required {a, b} and keys {a, c}, the error
     * is "faltan [b]" even though c is also unknown.
     */
    public static void checkKeys(String context, Set required, Set optional, JSONObject json) throws AppException {
        Iterator<String> it = json.keys();
        Intrinsics.checkNotNullExpressionValue(it, "keys(...)");
        Set keys = SequencesKt.toSet(SequencesKt.asSequence(it));
        Set missing = SetsKt.minus(required, (Iterable) keys);
        Set extra = SetsKt.minus(SetsKt.minus(keys, (Iterable) required), (Iterable) optional);
        if (!missing.isEmpty()) {
            throw new AppException(context + ": faltan " + missing);
        }
        if (!extra.isEmpty()) {
            throw new AppException(context + ": sobran " + extra);
        }
    }

    /**
     * opt returns null for an absent key, so a missing field, a JSON null or a number all fail the
     * instanceof test and give the same error.
     */
    public static String getNonBlankString(JSONObject json, String field, String context) throws AppException {
        Object value = json.opt(field);
        if (!(value instanceof String) || W1.h_2.s0((CharSequence) value)) {
            throw new AppException(ComposeNodeReconciler.concatFour(context, ".", field, ": string invalido"));
        }
        return (String) value;
    }

    /**
     * Builds on getNonBlankString, so a missing value fails as "string invalido" before the hash
     * pattern is tried.
     */
    public static String getSha256(JSONObject json, String field, String context) throws AppException {
        String value = getNonBlankString(json, field, context);
        if (!SHA256_PATTERN.matches((CharSequence) value)) {
            throw new AppException(ComposeNodeReconciler.concatFour(context, ".", field, ": sha invalido"));
        }
        return value;
    }

    /**
     * The field path is joined to context so path errors name the exact field.
     */
    public static String getNonBlankPath(JSONObject json, String field, String context) throws AppException {
        String value = getNonBlankString(json, field, context);
        checkAssetPath(value, context + "." + field);
        return value;
    }

    /**
     * The second argument is the full error prefix; a value fails if it misses ASSET_PATTERN or
     * fails either of the '..' and leading '/' checks.
     */
    public static void checkAssetPath(String value, String field) throws AppException {
        if (!ASSET_PATTERN.matches((CharSequence) value) || W1.h_2.l0((CharSequence) value, (CharSequence) "..") || value.startsWith("/")) {
            throw new AppException(ComposeNodeReconciler.concatFour(field, ": asset inseguro '", value, "'"));
        }
    }

    /**
     * Any JSON number without a fractional part is accepted: 3.0 gives 3, 3.5 fails, and the
     * string "3" fails because it is not a Number.
     */
    public static int getInt(JSONObject json, String field, String context) throws AppException {
        Object value = json.opt(field);
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d % 1.0d == ((double) 0)) {
                return (int) d;
            }
        }
        throw new AppException(ComposeNodeReconciler.concatFour(context, ".", field, ": entero invalido"));
    }

    /**
     * The error context is fixed to design.json.canvas, so this method only produces correct
     * messages for canvas fields; zero and negatives are rejected.
     */
    public static int getPositiveInt(JSONObject json, String field) throws AppException {
        int value = getInt(json, field, "design.json.canvas");
        if (value <= 0) {
            throw new AppException(ComposeNodeReconciler.concatThree("design.json.canvas.", field, ": debe ser positivo"));
        }
        return value;
    }

    /**
     * Accepts any JSON number from -1,000,000 to 1,000,000 inclusive; 2e6 fails as out of range,
     * and a numeric string fails as not a number.
     */
    public static double getFiniteDouble(JSONObject json, String field, String context) throws AppException {
        Object value = json.opt(field);
        if (!(value instanceof Number)) {
            throw new AppException(ComposeNodeReconciler.concatFour(context, ".", field, ": numero invalido"));
        }
        double d = ((Number) value).doubleValue();
        if (Double.isNaN(d) || Double.isInfinite(d) || Math.abs(d) > 1000000.0d) {
            throw new AppException(ComposeNodeReconciler.concatFour(context, ".", field, ": numero fuera de rango"));
        }
        return d;
    }

    /**
     * Zero is rejected along with negatives, on top of getFiniteDouble's limits.
     */
    public static double getPositiveDouble(JSONObject json, String field, String context) throws AppException {
        double value = getFiniteDouble(json, field, context);
        if (value <= 0.0d) {
            throw new AppException(ComposeNodeReconciler.concatFour(context, ".", field, ": debe ser positivo"));
        }
        return value;
    }

    /**
     * Only JSON true or false pass; the string "true" and the number 1 are rejected.
     */
    public static boolean getBoolean(JSONObject json, String field, String context) throws AppException {
        Object value = json.opt(field);
        Boolean bool = value instanceof Boolean ? (Boolean) value : null;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw new AppException(ComposeNodeReconciler.concatFour(context, ".", field, ": booleano invalido"));
    }

    /**
     * Returns the nested object; a missing key or any other type yields "debe ser objeto".
     */
    public static JSONObject getObject(JSONObject json, String field, String context) throws AppException {
        Object value = json.opt(field);
        if (!(value instanceof JSONObject)) {
            throw new AppException(ComposeNodeReconciler.concatFour(context, ".", field, ": debe ser objeto"));
        }
        return (JSONObject) value;
    }

    /**
     * Returns the array; a missing key or any other type yields "debe ser lista".
     */
    public static JSONArray getArray(JSONObject json, String field, String context) throws AppException {
        Object value = json.opt(field);
        if (!(value instanceof JSONArray)) {
            throw new AppException(ComposeNodeReconciler.concatFour(context, ".", field, ": debe ser lista"));
        }
        return (JSONArray) value;
    }

    /**
     * The message adds the index to context, for example design.json.texts[3].
     */
    public static JSONObject getObjectAt(JSONArray array, int index, String context) throws AppException {
        Object value = array.opt(index);
        if (!(value instanceof JSONObject)) {
            throw new AppException(context + "[" + index + "]: debe ser objeto");
        }
        return (JSONObject) value;
    }

    /**
     * Detects repeats by size only: [a, b, a] has size 3 but its set has size 2, so it throws
     * without naming the repeated value.
     */
    public static void checkNoDuplicates(ArrayList values, String message) throws AppException {
        if (values.size() != CollectionsKt.toSet(values).size()) {
            throw new AppException(message);
        }
    }
}
