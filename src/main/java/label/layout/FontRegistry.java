package label.layout;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.teldemex.model.FontDef;
import app.teldemex.model.TextConfig;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide registry of bundled fonts, keyed by font id. Typefaces are loaded from the app's
 * assets on first use through {@link #loadTypeface} and cached.
 */
public final class FontRegistry {
    public static final FontRegistry instance = new FontRegistry();
    public static Object fontAssets = MapsKt.emptyMap();
    public static Context appContext;
    public static final ConcurrentHashMap typefaceCache = new ConcurrentHashMap();

    /** Load the typeface bundled for [id], caching the result. Null when the registry is not
     *  initialized, the id is unknown or the asset cannot be loaded. */
    public static Typeface loadTypeface(String id) {
        Object from;
        Intrinsics.checkNotNullParameter(id, "id");
        // A cache hit returns before the context and font map are consulted.
        ConcurrentHashMap concurrentHashMap = typefaceCache;
        Typeface typeface = (Typeface) concurrentHashMap.get(id);
        if (typeface != null) {
            return typeface;
        }
        // Until initialize sets appContext, every miss returns null and nothing is cached.
        Context context = appContext;
        if (context != null) {
            // fontAssets must be a Map from id to FontDef.
            Object obj = ((Map) fontAssets).get(id);
            FontDef fontDef = (FontDef) obj;
            if (fontDef != null) {
                try {
                    from = Typeface.createFromAsset(context.getAssets(), ((FontDef) obj).asset);
                } catch (Throwable th) {
                    // A failed load becomes null and is not cached, so every later call for that
                    // id tries the asset again.
                    from = ResultKt.createFailure(th);
                }
                Typeface typeface2 = from instanceof Result.Failure ? null : (Typeface) from;
                if (typeface2 != null) {
                    // Check and put are not locked together: concurrent callers may each create
                    // the typeface, and the last put wins.
                    concurrentHashMap.put(id, typeface2);
                    return typeface2;
                }
            }
        }
        return null;
    }

    /** Binds the registry to the application context and indexes [config]'s fonts by id. */
    public final synchronized void initialize(Application application, TextConfig config) {
        Intrinsics.checkNotNullParameter(application, "appContext");
        appContext = application.getApplicationContext();
        ArrayList fonts = config.fonts;
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(fonts, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator it = fonts.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            FontDef fontDef = (FontDef) next;
            // A duplicate id replaces the earlier FontDef but keeps the first insertion position.
            linkedHashMap.put(fontDef.id, next);
        }
        // typefaceCache is not cleared here, so ids already loaded keep their earlier typeface.
        fontAssets = linkedHashMap;
    }
}
