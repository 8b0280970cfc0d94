package app.ui

import android.graphics.Bitmap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Keeps at most three rendered pages for one target width; evicted and outdated bitmaps are recycled. */
internal class BitmapLruCache(private val source: PdfPageRenderer, private val mutex: Mutex) {
    private val entries = LinkedHashMap<Int, Bitmap>()
    private var generation = 0
    suspend fun loadBitmap(pageIndex: Int, targetWidth: Int): Bitmap? = mutex.withLock {
        // The generation is the last requested width; a new width recycles and drops every
        // cached bitmap, so all entries always share one width.
        if (targetWidth != generation) { entries.values.forEach {
            try {
                it.recycle()
            } catch (e: Throwable) {
            } }; entries.clear(); generation = targetWidth }
        entries[pageIndex]?.let { return@withLock it }
        // A failed render caches nothing and returns null.
        val fresh = source.renderBitmap(pageIndex, targetWidth) ?: return@withLock null
        entries[pageIndex] = fresh
        // Eviction follows insertion order, because a cache hit does not reorder entries; the
        // oldest of more than three is recycled.
        while (entries.size > 3) { val eldest = entries.entries.first(); entries.remove(eldest.key)
            try { eldest.value.recycle() } catch (e: Throwable) {} }
        fresh
    }
}
