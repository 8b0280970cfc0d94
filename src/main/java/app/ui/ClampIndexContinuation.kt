package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/** Scrolls [pager] to [index], clamped to the last page of [pages]. */
suspend fun ClampTo(pager: LazyListState, pages: PdfPageRenderer, index: MutableState<Int>) {
    // For example, index 9 with pageCount 5 scrolls to 4.
    val clamped = index.value.coerceAtMost(pages.pageCount - 1)
    pager.scrollToItem(clamped)
}
