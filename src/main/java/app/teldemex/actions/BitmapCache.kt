/*
 * Caches rendered page bitmaps under a caller-supplied mutex: misses go to the renderer, and the
 * entry inserted earliest is recycled and dropped once a fourth arrives.
 */
package app.teldemex.actions

import android.graphics.Bitmap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Caché en memoria de bitmaps de página (máximo 3); se vacía al cambiar el ancho. */
internal class BitmapCache(private val loader: PdfDocumentRenderer, private val mutex: Mutex) {
    private val cache = LinkedHashMap<Int, Bitmap>()
    private var bitmapWidth = 0

    suspend fun getOrLoad(index: Int, widthPx: Int): Bitmap? {
        mutex.withLock {
            if (widthPx != bitmapWidth) { cache.values.forEach { runCatching { it.recycle() } }; cache.clear(); bitmapWidth = widthPx }
            cache[index]?.let { return it }
            val bmp = loader.renderPageBitmap(index, widthPx) ?: return null
            // Hits do not reorder entries, so with pages 1, 2 and 3 cached, loading page 4 evicts
            // page 1 even if it was just read.
            cache[index] = bmp; while (cache.size > 3) { val e = cache.entries.first(); cache.remove(e.key); runCatching { e.value.recycle() } }; return bmp
        }
    }
}
