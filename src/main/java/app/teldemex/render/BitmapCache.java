/*
 * Integer-keyed map of bitmaps that keeps at most two entries. Lookups with a key or value of
 * another type return null, false or the given default without reaching the map. Each insert that
 * leaves three entries evicts the eldest entry, recycling its bitmap first. The constructor's
 * accessOrder flag decides whether eldest means least recently accessed or first inserted.
 */
package app.teldemex.render;

import android.graphics.Bitmap;

import kotlin.ResultKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapCache extends LinkedHashMap {
    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof Integer)) {
            return null;
        }
        return (Bitmap) super.remove((Integer) obj);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof Integer)) {
            return false;
        }
        if (!(value instanceof Bitmap)) {
            return false;
        }
        return super.remove((Integer) key, (Bitmap) value);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof Integer)) {
            return false;
        }
        return super.containsKey((Integer) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof Bitmap)) {
            return false;
        }
        return super.containsValue((Bitmap) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof Integer)) {
            return null;
        }
        return (Bitmap) super.get((Integer) obj);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof Integer)) {
            return defaultValue;
        }
        return (Bitmap) super.getOrDefault((Integer) key, (Bitmap) defaultValue);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // LinkedHashMap calls this after every put. With two or fewer entries nothing is evicted,
        // so a third insert removes the eldest.
        if (super.size() <= 2) {
            return false;
        }
        Bitmap bitmap = entry != null ? (Bitmap) entry.getValue() : null;
        if (bitmap != null) {
            // Recycling frees the evicted bitmap's pixels. Any throwable is wrapped and discarded,
            // so eviction still returns true.
            try {
                bitmap.recycle();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        return true;
    }

    public BitmapCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
