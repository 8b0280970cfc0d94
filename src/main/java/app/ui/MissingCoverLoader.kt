/*
 * Starts thumbnail creation for every item in the current state that has no thumbPath, one async
 * job per item, and waits for all of them; it returns early without a config or a matching shape.
 */
package app.ui

import android.content.ContentResolver
import app.teldemex.ui.TeldemexViewModel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Creates thumbnails concurrently for all items that still have none. */
internal class MissingCoverLoader(val model: TeldemexViewModel, val resolver: ContentResolver, val sourceId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = model._state.value
        val config = current.config ?: return
        val shape = config.findShape(current.shapeId ?: "") ?: return
        val missing = (current.items as List<app.teldemex.model.Item>).withIndex().filter { it.value.thumbPath == null }
        if (missing.isEmpty()) {
            return
        }
        val counter = AtomicInteger(0)
        // All jobs share one counter and a copy of the missing list, and each job's key is the
        // item's index in the full item list.
        coroutineScope { missing.map { (key, item) -> async(block = ThumbnailUpdateCoroutine(model, resolver, item, shape, current, counter, ArrayList(missing), sourceId, key, null) as suspend CoroutineScope.() -> Unit) }.awaitAll() }
    }
}
