/*
 * Reads template data from the app's assets and keeps each result in memory. loadCatalog parses
 * the catalog through bitmapCache and stores a successful result. loadGallery needs that catalog,
 * reads gallery.json or builds a gallery from the catalog, and adds generated families for
 * templates the gallery leaves out. loadTemplate decodes a template's background and overlay, plus
 * its runtime layers when design.json matches the template. Once cachedGallery or a layerCache
 * entry exists, it is returned without rereading assets.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import draw.BitmapReader;
import app.teldemex.model.AppException;
import app.teldemex.importer.SetFactory;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import app.template.ComponentHost;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;

public final class TemplateLoader {
    /**
     * Holds the last catalog parsed without error. It is assigned only by loadCatalog and is read
     * by loadGallery to avoid parsing again.
     */
    public TemplateCatalog cachedCatalog;
    /**
     * Set at the end of a successful loadGallery. Once it is non-null, loadGallery returns it
     * without reading any asset.
     */
    public GalleryCatalog cachedGallery;
    public final AssetManager assets;
    public final Set knownFonts;
    public final Set knownColors;
    public final Set knownTemplates;
    public final int designWidth;
    /**
     * Built over an AssetLoader for the same AssetManager. loadCatalog parses the catalog with it,
     * using the known font, color and template sets and designWidth.
     */
    public final ComponentHost bitmapCache;
    public final BitmapReader bitmapReader;
    /**
     * Maps a template id to its TemplateOverlay. Entries are added with putIfAbsent and are never
     * removed here.
     */
    public final ConcurrentHashMap layerCache;

    public TemplateLoader(AssetManager assets, Set knownFonts, Set knownColors, Set knownTemplates, int designWidth) {
        this.assets = assets;
        this.knownFonts = knownFonts;
        this.knownColors = knownColors;
        this.knownTemplates = knownTemplates;
        this.designWidth = designWidth;
        this.bitmapCache = new ComponentHost(27, new AssetLoader(assets));
        this.bitmapReader = new BitmapReader(assets);
        this.layerCache = new ConcurrentHashMap<>();
    }

    /**
     * Returns the cached overlay for template.id, or decodes a new one. The key is the id alone,
     * so a later call with a different template that has the same id gets the first overlay. When
     * two calls miss the cache at the same time, both decode, putIfAbsent keeps whichever was
     * stored first, and both return that stored overlay.
     */
    public final TemplateOverlay loadTemplate(LocalTemplate template) {
        ConcurrentHashMap layerCache = this.layerCache;
        String id = template.id;
        Object cached = layerCache.get(id);
        if (cached == null) {
            BitmapReader reader = this.bitmapReader;
            TemplateAsset background = template.background;
            String folder = background.path;
            Bitmap backgroundBitmap = reader.readBitmap(folder, background, "background");
            TemplateAsset overlay = template.overlay;
            Bitmap overlayBitmap = reader.readBitmap(overlay.path, overlay, "overlay");
            // The reader's loader is cast to AssetLoader, whose assetManager and loadAsset are
            // used for design.json and for the runtime assets.
            AssetLoader loader = (AssetLoader) reader.loader;
            // design.json lives in the background's folder.
            int slash = StringsKt.lastIndexOf(folder, '/', StringsKt.getLastIndex(folder), false);
            // For example, the background path "templates/first/x/bg.png" yields the folder
            // "templates/first/x" and the design path "templates/first/x/design.json". A path with
            // no slash stays whole and gets "/design.json" appended.
            if (slash != -1) {
                folder = folder.substring(0, slash);
            }
            String designPath = folder.concat("/design.json");
            DesignDocument design;
            // Any failure opening, reading or parsing design.json leaves design null. An
            // AppException is logged with its message, every other Exception is dropped silently,
            // and loading goes on with the background and overlay only.
            try {
                InputStream stream = loader.assetManager.open(designPath);
                byte[] bytes;
                try {
                    bytes = SetFactory.readBytes(stream);
                } catch (Throwable t) {
                    CloseableKt.closeFinally(stream, t);
                    throw t;
                }
                // On success, the stream is closed before the bytes are decoded as UTF-8 and
                // parsed.
                stream.close();
                Charset charset = Charsets.UTF_8;
                design = DesignJsonParser.INSTANCE.parse(new String(bytes, charset));
            } catch (AppException e) {
                Log.w("TELDEMEX", "design.json invalido en " + id + ": " + e.getMessage());
                design = null;
            } catch (Exception e) {
                design = null;
            }
            // Runtime layers are used only when the design matches the template's geometry and canvas.
            TemplateRuntime runtimeLayers = null;
            if (design != null) {
                String geometry = design.geometry;
                // Checks run in order: geometry name, then canvas size, then cut and face sizes.
                // The first mismatch is logged and runtime layers stay null.
                if (!Intrinsics.areEqual(geometry, template.geometryProfileId)) {
                    Log.w("TELDEMEX", "design.json geometry " + geometry + " != " + template.geometryProfileId);
                } else if (design.canvas.widthPx != template.pixelWidth || design.canvas.heightPx != template.pixelHeight) {
                    Log.w("TELDEMEX", "design.json canvas no coincide con " + id);
                } else if (design.cutWmm == template.cutWMm && design.cutHmm == template.cutHMm
                        && design.faceWmm == template.faceWMm && design.faceHmm == template.faceHMm) {
                    // Gains one entry per decoded asset, so on failure it holds exactly the
                    // bitmaps decoded up to that point.
                    HashMap layers = new HashMap<>();
                    try {
                        for (Map.Entry entry : (Set<Map.Entry>) design.assets.entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            // Each asset key is a path under folder, and its value (the sha256)
                            // is passed to loadAsset along with it.
                            layers.put(key, loader.loadAsset(folder + "/" + key, value));
                        }
                        // The chrome is decoded after the assets. If it fails, the handler
                        // below recycles the assets.
                        Bitmap baseBitmap = loader.loadAsset(folder + "/" + design.chromePath, design.chromeSha256);
                        // Success needs every asset and the chrome. The runtime receives the
                        // design, the full chrome path, the chrome bitmap and the asset map keyed
                        // by the design's asset keys.
                        runtimeLayers = new TemplateRuntime(design, folder + "/" + design.chromePath, baseBitmap, layers);
                    } catch (Exception e) {
                        // Release the layers decoded so far.
                        for (Bitmap bitmap : (Collection<Bitmap>) layers.values()) {
                            // A failure in one recycle is wrapped by createFailure and dropped, so
                            // the remaining bitmaps are still recycled.
                            try {
                                bitmap.recycle();
                            } catch (Throwable t) {
                                ResultKt.createFailure(t);
                            }
                        }
                        // After the cleanup, runtimeLayers stays null, so the template still loads
                        // with its background and overlay.
                        Log.w("TELDEMEX", "runtime layers no disponibles en " + id + ": " + e.getMessage());
                    }
                } else {
                    Log.w("TELDEMEX", "design.json geometria no coincide con " + id);
                }
            }
            // Built in every case, with runtimeLayers null when design.json was missing, invalid
            // or mismatched, or when its assets failed to load.
            TemplateOverlay templateOverlay = new TemplateOverlay(template, new TemplateArtwork(backgroundBitmap, overlayBitmap, runtimeLayers));
            // putIfAbsent returns the overlay that another call stored first, or null when this
            // one was stored.
            cached = layerCache.putIfAbsent(id, templateOverlay);
            if (cached == null) {
                cached = templateOverlay;
            }
        }
        return (TemplateOverlay) cached;
    }

    /**
     * Returns cachedGallery when it is set. Otherwise it uses the cached catalog or loads one, and
     * returns null without caching anything when no catalog is available. The gallery is parsed
     * from gallery.json or built from the catalog, extended with generated families for templates
     * it does not cover, and then stored in cachedGallery. AppException and JSONException from
     * loadCatalog propagate to the caller.
     */
    public final GalleryCatalog loadGallery() throws AppException, JSONException {
        GalleryCatalog parseGallery;
        GalleryCatalog galleryCatalog = this.cachedGallery;
        if (galleryCatalog != null) {
            return galleryCatalog;
        }
        TemplateCatalog cachedCatalog = this.cachedCatalog;
        if (cachedCatalog == null && (cachedCatalog = loadCatalog()) == null) {
            return null;
        }
        String jsonString = null;
        try {
            InputStream stream = this.assets.open("templates/first/gallery.json");
            String str;
            try {
                byte[] bytesReadBytes = SetFactory.readBytes(stream);
                Charset charset = Charsets.UTF_8;
                str = new String(bytesReadBytes, charset);
            } catch (Throwable t) {
                CloseableKt.closeFinally(stream, t);
                throw t;
            }
            stream.close();
            jsonString = str;
        } catch (Exception e) {
            // A missing or unreadable gallery.json falls back to one built from the catalog.
        }
        // A whitespace-only file counts as missing, as does a read failure that left jsonString
        // null.
        if (jsonString == null || StringsKt.isBlank(jsonString)) {
            parseGallery = GalleryParser.buildGallery(cachedCatalog);
        } else {
            try {
                parseGallery = GalleryParser.parseGallery(jsonString, cachedCatalog);
            } catch (AppException | JSONException e2) {
                parseGallery = GalleryParser.buildGallery(cachedCatalog);
            }
        }
        // The three passes flatten collections to families, families to geometries, and geometries
        // to template ids.
        ArrayList families = new ArrayList<>();
        List galleryCollections = parseGallery.collections;
        Iterator collectionIterator = galleryCollections.iterator();
        while (collectionIterator.hasNext()) {
            CollectionsKt.addAll(families, ((GalleryCollection) collectionIterator.next()).families);
        }
        ArrayList familyGeometries = new ArrayList<>();
        for (GalleryFamily family : (ArrayList<GalleryFamily>) families) {
            CollectionsKt.addAll(familyGeometries, family.geometries);
        }
        ArrayList coveredIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(familyGeometries, 10));
        for (GalleryGeometry geometry : (ArrayList<GalleryGeometry>) familyGeometries) {
            coveredIdList.add(geometry.templateId);
        }
        // As a set, a template id listed by several geometries counts once.
        Set coveredIds = CollectionsKt.toSet(coveredIdList);
        List templatesMissing = new ArrayList<>();
        // Catalog order is kept, so the first missing template of each collection supplies that
        // collection's cover below.
        for (Object element : cachedCatalog.templates) {
            if (!coveredIds.contains(((LocalTemplate) element).id)) {
                templatesMissing.add(element);
            }
        }
        // Templates not covered by the gallery get a generated family in their collection.
        if (!templatesMissing.isEmpty()) {
            List collections = CollectionsKt.toMutableList(galleryCollections);
            // LinkedHashMap keeps the collections in the order their first missing template
            // appears in the catalog.
            LinkedHashMap byCollection = new LinkedHashMap<>();
            for (Object element : templatesMissing) {
                String key = ((LocalTemplate) element).collection;
                Object group = byCollection.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    byCollection.put(key, group);
                }
                ((List) group).add(element);
            }
            for (Map.Entry entry : (Set<Map.Entry>) byCollection.entrySet()) {
                String collectionId = (String) entry.getKey();
                List localTemplates = (List) entry.getValue();
                Iterator it4 = collections.iterator();
                // The linear search leaves eIdx at the index of the first collection whose id
                // equals collectionId, or at -1 when none does.
                int eIdx = 0;
                while (true) {
                    if (!it4.hasNext()) {
                        eIdx = -1;
                        break;
                    }
                    if (((GalleryCollection) it4.next()).id.equals(collectionId)) {
                        break;
                    }
                    eIdx++;
                }
                String inHuman = GalleryParser.humanize(collectionId);
                EmptyList labels = EmptyList.INSTANCE;
                String coverId = ((LocalTemplate) CollectionsKt.first(localTemplates)).background.path;
                ArrayList geometryList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localTemplates, 10));
                for (LocalTemplate localTemplate : (List<LocalTemplate>) localTemplates) {
                    geometryList.add(new GalleryGeometry(localTemplate.geometryProfileId, localTemplate.id, GalleryParser.labelFor(localTemplate),
                            localTemplate.shapeId, localTemplate.cutWMm, localTemplate.cutHMm, localTemplate.designVersion));
                }
                // The generated family reuses the collection id and its humanized name, with empty
                // labels, the first missing template's background path as its cover, and one
                // geometry per missing template.
                GalleryFamily galleryFamily = new GalleryFamily(collectionId, inHuman, "", "classic", "other", labels, coverId, 1000, geometryList);
                if (eIdx >= 0) {
                    GalleryCollection existing = (GalleryCollection) collections.get(eIdx);
                    // An existing collection is replaced by a copy whose families end with the
                    // generated one, and its other fields are carried over unchanged.
                    ArrayList mergedFamilies = (ArrayList) CollectionsKt.plus(existing.families, galleryFamily);
                    collections.set(eIdx, new GalleryCollection(existing.id, existing.name, existing.description, existing.occasion, existing.style, existing.cover, existing.sortOrder, mergedFamilies));
                } else {
                    String inHuman2 = GalleryParser.humanize(collectionId);
                    String coverId2 = ((LocalTemplate) CollectionsKt.first(localTemplates)).background.path;
                    // New collections are numbered after the current list size. For example, the
                    // number is 1003 when three collections already exist, and 1004 for the next
                    // new one.
                    int sortOrder = collections.size() + 1000;
                    List singleFamily = CollectionsKt.listOf(galleryFamily);
                    collections.add(new GalleryCollection(collectionId, inHuman2, "", "other", "classic", coverId2, sortOrder, singleFamily));
                }
            }
            // The merged list is re-sorted with LayerOrderComparator(2), and the result keeps the
            // parsed schema and source catalog hash.
            List sortedCollections = CollectionsKt.sortedWith(collections, new LayerOrderComparator(2));
            parseGallery = new GalleryCatalog(parseGallery.schema, parseGallery.sourceCatalogSha256, sortedCollections);
        }
        // The gallery is cached on both paths, whether or not families were added.
        this.cachedGallery = parseGallery;
        return parseGallery;
    }

    /**
     * Parses the catalog on every call without checking cachedCatalog. An AppException whose
     * message contains the catalog-unreadable text becomes a null result, and a null message is
     * treated as empty so that this check cannot throw. Any other AppException, and any
     * JSONException from the parse, reaches the caller. Only a non-null result replaces
     * cachedCatalog.
     */
    public final TemplateCatalog loadCatalog() throws AppException, JSONException {
        TemplateCatalog parsed;
        try {
            parsed = this.bitmapCache.parseTemplateCatalog(this.knownFonts, this.knownColors, this.knownTemplates, this.designWidth);
        } catch (AppException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            if (!StringsKt.contains(message, "no se puede leer 'templates/first/catalog.json'", false)) {
                throw e;
            }
            parsed = null;
        }
        if (parsed != null) {
            this.cachedCatalog = parsed;
        }
        return parsed;
    }
}
