package app.ui

import android.graphics.Bitmap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Keeps at most three rendered bitmaps for one target size; evicted and outdated bitmaps are recycled. */
internal class BitmapLruCache(private val source: PdfPageRenderer, private val mutex: Mutex) {
    private val entries = LinkedHashMap<Int, Bitmap>()
    private var generation = 0
    suspend fun loadBitmap(targetWidth: Int, reqTargetHeight: Int): Bitmap? = mutex.withLock {
        // The generation is the last requested height; a new height recycles and drops every
        // cached bitmap, so all entries always share one height.
        if (reqTargetHeight != generation) { entries.values.forEach {
            try {
                it.recycle()
            } catch (e: Throwable) {
            } }; entries.clear(); generation = reqTargetHeight }
        entries[targetWidth]?.let { return@withLock it }
        // A failed render caches nothing and returns null.
        val fresh = source.renderBitmap(targetWidth, reqTargetHeight) ?: return@withLock null
        entries[targetWidth] = fresh
        // Eviction follows insertion order, because a cache hit does not reorder entries; the
        // oldest of more than three is recycled.
        while (entries.size > 3) { val eldest = entries.entries.first(); entries.remove(eldest.key)
            try { eldest.value.recycle() } catch (e: Throwable) {} }
        fresh
    }
}
