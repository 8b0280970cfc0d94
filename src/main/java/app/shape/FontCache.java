/*
 * Process-wide font lookup. install records the application context and an id-to-FontDef map, and
 * loadTypeface turns an id into a Typeface from the app's assets, caching each success. Before
 * install has run, or for an unknown id, loadTypeface returns null. install replaces the whole map
 * but leaves typefaceCache as it is, so ids loaded earlier keep their earlier Typeface.
 */
package app.shape;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import app.template.FontCatalog;
import app.template.FontDef;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FontCache {
	public static Context appContext;

	public final static FontCache INSTANCE = new FontCache();

	public final synchronized void install(
			Application appContext,
			FontCatalog config
	) {
		L1.j_2.e(appContext, "appContext");
		L1.j_2.e(config, "config");
		FontCache.appContext = appContext.getApplicationContext();

		Iterable fonts = config.fonts;
		int capacity = x1.w_2.o0(x1.m_2.U(fonts));
		// A later font with an id already seen overwrites the earlier entry, and iteration follows
		// catalog order.
		Map byId = new LinkedHashMap(capacity < 16 ? 16 : capacity);
		for (Object font : fonts) {
			byId.put(((FontDef) font).id, font);
		}
		FontCache.fontPaths = byId;
	}

   public static Typeface loadTypeface(String id) {
       L1.j_2.e(id, "id");
        final ConcurrentHashMap typefaceCache1 = FontCache.typefaceCache;
        final Typeface typeface = (Typeface) typefaceCache1.get(id);
        if (typeface != null) return typeface;
        final Context context = FontCache.appContext;
        if (context == null) return null;

        final FontDef font = (FontDef) FontCache.fontPaths.get(id);
        if (font == null) return null;

        Object created;
        try {
            created = Typeface.createFromAsset(context.getAssets(), font.assetPath);
        } catch (Throwable e) {
            created = d0.c_2.x(e);
        }
        // A w1.i_2 result counts as failure: null is returned and nothing is cached, so the next
        // call tries the asset again.
        final Typeface createdTypeface = (Typeface) (created instanceof w1.i_2 ? null : created);

        if (createdTypeface == null) return null;
        typefaceCache1.put(id, createdTypeface);
        return createdTypeface;
    }

    public static Map fontPaths = x1.t_2.h;

    public static final ConcurrentHashMap typefaceCache = new ConcurrentHashMap();
}
