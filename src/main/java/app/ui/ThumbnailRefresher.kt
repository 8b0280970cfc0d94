package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Renders page [pageIndex] at the current zoom, capped at 2x, into [targetBitmap]. */
internal class ThumbnailRefresher(private val fitWidthPx: Float, private val pageIndex: Int, val pageSize: MutableState<Pair<Int, Int>?>, val zoomState: MutableFloatState, private val cache: BitmapLruCache, val targetBitmap: MutableState<Bitmap?>, val loading: MutableState<Int>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val size = pageSize.value ?: return
        val zoom = minOf(zoomState.floatValue, 2f)
        // With a fit width of 400 and zoom 3, zoom is capped to 2, giving 800. With 100 and zoom
        // 0.004, the result rounds to 0 and is raised to 1.
        val targetWidth = (zoom * fitWidthPx).roundToInt().coerceAtLeast(1)
        // A change in target width empties the cache, so every new zoom level renders again.
        val bitmap = withContext(Dispatchers.IO) { cache.loadBitmap(pageIndex, targetWidth) }
        targetBitmap.value = bitmap
        if (targetBitmap.value != null && size.second != targetWidth) {
            pageSize.value = size
        }
    }
}
