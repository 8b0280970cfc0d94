package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/** Keeps [pages] in step with the first visible item of [pager], counted from 1 as the viewer's counter shows it. */
suspend fun LPg(pager: LazyListState, pages: MutableState<Int>) {
    // collect suspends until cancelled and writes only when the index changes.
    snapshotFlow { pager.firstVisibleItemIndex }.collect { pages.value = it + 1 }
}
