/*
 * Validates a gallery JSON document level by level (collections, then families, then geometries)
 * and turns it into a GalleryCatalog, or builds an equivalent catalog from a TemplateCatalog
 * alone. parseGallery walks the tree depth first and checks each object through TemplateValidator
 * with a path string, so any error names its place. Each list is sorted once all its entries are
 * built. Both builders read only the catalog's templates and asset prefix and keep no state
 * between calls; humanize and labelFor supply readable names for the generated gallery.
 */
package app.template2;

import static app.template2.TemplateValidator.*;

import app.teldemex.model.AppException;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads templates/first/gallery.json (collections of families of geometries, each geometry naming a
 * catalog template), or builds a gallery from the catalog alone. Every level is sorted by sortOrder.
 */
public final class GalleryParser {
    /**
     * A geometry is available when the catalog has its template. Cover and preview are PNG paths
     * under the catalog's asset prefix; family colours are #RRGGBB.
     */
    public static GalleryCatalog parseGallery(String json, TemplateCatalog catalog) throws AppException, JSONException {
        JSONObject root = new JSONObject(json);
        requireExactKeys("gallery", SetsKt.setOf(new Object[]{"schema", "sourceCatalogSha256", "collections"}), SetsKt.emptySet(), root);
        int schema = requireInt(root, "schema", "gallery");
        // Only schema 1 is accepted; schema 2, for example, stops parsing with the message
        // "gallery.schema: version 2 no soportada".
        if (schema != 1) {
            throw new AppException("gallery.schema: version " + schema + " no soportada");
        }
        String sha256 = requireString(root, "sourceCatalogSha256", "gallery");
        // The hash is checked only for format against sha256Pattern; within this method it is only
        // stored in the result, never compared with the catalog.
        if (!sha256Pattern.matches(sha256)) {
            throw new AppException("gallery.sourceCatalogSha256: hash invalido");
        }
        // The ids are collected once so each geometry's availability test is a set lookup;
        // duplicate ids in the catalog collapse to one entry.
        Set templateIds = new HashSet();
        for (Object template : catalog.templates) {
            templateIds.add(((LocalTemplate) template).id);
        }
        JSONArray collectionArray = requireArray(root, "collections", "gallery");
        ArrayList collections = new ArrayList();
        for (int i = 0; i < collectionArray.length(); i++) {
            JSONObject collection = requireJsonObject(collectionArray, i, "gallery.collections");
            String ctx = "gallery.collections[" + i + "]";
            requireExactKeys(ctx, SetsKt.setOf(new Object[]{"id", "name", "description", "occasion", "style", "cover", "sortOrder", "families"}), SetsKt.emptySet(), collection);
            JSONArray familyArray = requireArray(collection, "families", ctx);
            ArrayList families = new ArrayList();
            for (int j = 0; j < familyArray.length(); j++) {
                JSONObject family = requireJsonObject(familyArray, j, ctx + ".families");
                String familyCtx = ctx + ".families[" + j + "]";
                requireExactKeys(familyCtx, SetsKt.setOf(new Object[]{"id", "name", "description", "theme", "occasion", "colors", "preview", "sortOrder", "geometries"}), SetsKt.emptySet(), family);
                JSONArray colorArray = requireArray(family, "colors", familyCtx);
                ArrayList colors = new ArrayList();
                for (int k = 0; k < colorArray.length(); k++) {
                    Object color = colorArray.opt(k);
                    // opt returns the raw element, so a number, a JSON null or a nested value at
                    // that index fails the instanceof test and is reported with its index, e.g.
                    // colors[2].
                    if (!(color instanceof String) || !colorPattern.matches((String) color)) {
                        throw new AppException(familyCtx + ".colors[" + k + "]: color RGB invalido");
                    }
                    colors.add(color);
                }
                JSONArray geometryArray = requireArray(family, "geometries", familyCtx);
                ArrayList geometries = new ArrayList();
                for (int k = 0; k < geometryArray.length(); k++) {
                    JSONObject geometry = requireJsonObject(geometryArray, k, familyCtx + ".geometries");
                    // The context grows with each level: collection 1, family 0, geometry 3 gives
                    // gallery.collections[1].families[0].geometries[3], which prefixes that
                    // geometry's errors.
                    String geometryCtx = familyCtx + ".geometries[" + k + "]";
                    requireExactKeys(geometryCtx, SetsKt.setOf(new Object[]{"id", "templateId", "name", "shapeId", "cutWMm", "cutHMm", "designVersion", "sortOrder"}), SetsKt.emptySet(), geometry);
                    String templateId = requireAssetId(geometry, "templateId", geometryCtx);
                    // A geometry whose template is absent from the catalog is still kept; the last
                    // argument only marks it unavailable. Arguments are evaluated left to right,
                    // so the first failing field decides which error is thrown.
                    geometries.add(new GalleryGeometry(requireId(geometry, "id", geometryCtx), templateId, requireNonBlankString(geometry, "name", geometryCtx), requireId(geometry, "shapeId", geometryCtx),
                            requirePositiveDouble(geometry, "cutWMm", geometryCtx), requirePositiveDouble(geometry, "cutHMm", geometryCtx), requireIntInRange(geometry, "designVersion", geometryCtx, Integer.MAX_VALUE),
                            requireInt(geometry, "sortOrder", geometryCtx), templateIds.contains(templateId)));
                }
                // Geometries are sorted only after every one has been validated, so a bad entry
                // aborts the parse before any ordering happens; families and collections below
                // follow the same pattern, with comparator arguments 4 and 3.
                geometries.sort(new LayerOrderComparator(5));
                families.add(new GalleryFamily(requireAssetId(family, "id", familyCtx), requireNonBlankString(family, "name", familyCtx), requireString(family, "description", familyCtx),
                        requireString(family, "theme", familyCtx), requireString(family, "occasion", familyCtx), colors, requireRelativePath(family, "preview", familyCtx, catalog.assetPrefix),
                        requireInt(family, "sortOrder", familyCtx), geometries));
            }
            families.sort(new LayerOrderComparator(4));
            collections.add(new GalleryCollection(requireId(collection, "id", ctx), requireNonBlankString(collection, "name", ctx), requireString(collection, "description", ctx),
                    requireString(collection, "occasion", ctx), requireString(collection, "style", ctx), requireRelativePath(collection, "cover", ctx, catalog.assetPrefix),
                    requireInt(collection, "sortOrder", ctx), families));
        }
        collections.sort(new LayerOrderComparator(3));
        return new GalleryCatalog(schema, sha256, collections);
    }

    /**
     * The gallery of a catalog alone: one collection per template collection, in catalog order,
     * each with one family of its templates, with the same defaults TemplateLoader gives templates
     * missing from gallery.json.
     */
    public static GalleryCatalog buildGallery(TemplateCatalog catalog) {
        // The LinkedHashMap keeps collection ids in the order their first template appears in the
        // catalog, and that becomes the order of the generated collections.
        LinkedHashMap byCollection = new LinkedHashMap();
        for (Object template : catalog.templates) {
            ((List) byCollection.computeIfAbsent(((LocalTemplate) template).collection, key -> new ArrayList())).add(template);
        }
        ArrayList collections = new ArrayList();
        for (Object entry : byCollection.entrySet()) {
            String id = (String) ((Map.Entry) entry).getKey();
            List templates = (List) ((Map.Entry) entry).getValue();
            ArrayList geometries = new ArrayList();
            for (Object element : templates) {
                LocalTemplate template = (LocalTemplate) element;
                geometries.add(new GalleryGeometry(template.geometryProfileId, template.id, labelFor(template), template.shapeId, template.cutWMm, template.cutHMm, template.designVersion));
            }
            // Every list in the map got its first template when it was created, so get(0) cannot
            // fail; that template's background path serves as both the family preview and the
            // collection cover.
            String cover = ((LocalTemplate) templates.get(0)).background.path;
            // The family reuses the collection id, so a generated family's favourite key is id/id;
            // its sortOrder is fixed at 1000 and it has no colours.
            GalleryFamily family = new GalleryFamily(id, humanize(id), "", "classic", "other", new ArrayList(), cover, 1000, geometries);
            // sortOrder is the running count, so the collections get 0, 1, 2 and so on in catalog
            // order.
            collections.add(new GalleryCollection(id, humanize(id), "", "other", "classic", cover, collections.size(), Collections.singletonList(family)));
        }
        // There is no source file to hash here, so sourceCatalogSha256 is null and readers of the
        // catalog must allow for that.
        return new GalleryCatalog(1, null, collections);
    }

    /** An id as words: '-' and '_' become spaces and the first letter is upper case ("birthday-bunny" gives "Birthday bunny"). */
    public static String humanize(String id) {
        // Trimming after the replacement drops separators at the ends, so "_birthday-" gives
        // "birthday"; an id made only of separators gives an empty string, which the isEmpty test
        // returns unchanged.
        String words = id.replace('-', ' ').replace('_', ' ').trim();
        // Only the first character changes case and the rest is kept, so "my_Designs" gives "My
        // Designs".
        return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    /** The name a generated gallery geometry shows for a template: its geometry profile as words. */
    public static String labelFor(LocalTemplate template) {
        // buildGallery also uses geometryProfileId as the geometry id, so a generated geometry's
        // label is its id in words.
        return humanize(template.geometryProfileId);
    }
}
