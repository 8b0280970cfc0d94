/*
 * Wraps a suspend call for use as a launched effect: invoke hands LPg the pager state and the page
 * holder, and the scope argument is not passed on.
 */
package widgets

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.ui.LPg
import kotlinx.coroutines.CoroutineScope

/** Effect of the PDF viewer: keeps [page] in step with the first visible page of [pager]. */
internal class CurrentPageTracker(private val pager: LazyListState, private val page: MutableState<Int>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LPg(pager, page)
}
