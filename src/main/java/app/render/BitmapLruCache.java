package app.render;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

import app.teldemex.util.UiHelpers;

/**
 * Caché LRU (en orden de acceso) de bitmaps por índice de ítem.
 * Cuando supera dos entradas tras un {@code put}, recicla y descarta
 * el bitmap menos usado recientemente.
 */
public final class BitmapLruCache extends LinkedHashMap<Integer, Bitmap> {

    public BitmapLruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<Integer, Bitmap> eldest) {
        // Keeps at most two bitmaps. A put that makes a third entry evicts the eldest, and
        // recycles it first so its pixel memory is freed right away.
        if (size() <= 2) {
            return false;
        }
        if (eldest != null) {
            Bitmap value = eldest.getValue();
            if (value != null) {
                try {
                    value.recycle();
                } catch (Throwable e) {
                    UiHelpers.wrapError(e);
                }
            }
        }
        return true;
    }
}
