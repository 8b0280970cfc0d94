package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/** Scrolls [pager] to two items before [pages], but not before the first item. */
suspend fun StepBackTwo(pager: LazyListState, pages: MutableState<Int>) {
    // For example, pages 1 gives -1, which is raised to 0.
    pager.scrollToItem((pages.value - 2).coerceAtLeast(0))
}
