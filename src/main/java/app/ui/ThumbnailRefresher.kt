package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Renders the bitmap for the current zoom, capped at 2x, into [targetBitmap]. */
internal class ThumbnailRefresher(private val scale: Float, private val baseSize: Int, val bitmapState: MutableState<Pair<Int, Int>?>, val scaleState: MutableFloatState, private val cache: BitmapLruCache, val targetBitmap: MutableState<Bitmap?>, val sizeState: MutableState<Int>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ctx = bitmapState.value ?: return
        val zoom = minOf(scaleState.floatValue, 2f)
        // With scale 400 and zoom 3, zoom is capped to 2, giving 800. With scale 100 and zoom
        // 0.004, the result rounds to 0 and is raised to 1.
        val targetHeight = (zoom * scale).roundToInt().coerceAtLeast(1)
        // A change in target height empties the cache, so every new zoom level renders again.
        val bitmap = withContext(Dispatchers.IO) { cache.loadBitmap(baseSize, targetHeight) }
        targetBitmap.value = bitmap
        if (targetBitmap.value != null && ctx.second != targetHeight) {
            bitmapState.value = ctx
        }
    }
}
