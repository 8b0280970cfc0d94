package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the size of page [pageIndex] on the IO dispatcher into [pageSize]; a failure stores null. */
internal class ThumbnailStateUpdater(val renderer: PdfPageRenderer, val pageIndex: Int, val pageSize: MutableState<Pair<Int, Int>?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure from loadPageSize becomes null, so a stale size is cleared rather than kept.
        val size = withContext(Dispatchers.IO) { runCatching { withContext(Dispatchers.IO) { renderer.loadPageSize(pageIndex) } }.getOrNull() }
        // This write happens after leaving the IO context.
        pageSize.value = size
    }
}
