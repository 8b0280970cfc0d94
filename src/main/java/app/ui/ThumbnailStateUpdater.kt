package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the page size for [key] on the IO dispatcher into [initialTarget]; a failure stores null. */
internal class ThumbnailStateUpdater(val source: PdfPageRenderer, val key: Int, val initialTarget: MutableState<Pair<Int, Int>?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure from loadPageSize becomes null, so a stale size is cleared rather than kept.
        val size = withContext(Dispatchers.IO) { runCatching { withContext(Dispatchers.IO) { source.loadPageSize(key) } }.getOrNull() }
        // This write happens after leaving the IO context.
        initialTarget.value = size
    }
}
