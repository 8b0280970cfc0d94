/*
 * Starts one async child per item inside the caller's scope, and waits for all of them. Each child
 * calls measureItem with the same view model, resolver, shape, state snapshot, counter and
 * timestamp.
 */
package app.teldemex.actions

import android.content.ContentResolver
import app.teldemex.ui.TeldemexViewModel
import app.template.Item
import app.template.Shape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.concurrent.atomic.AtomicInteger

class MeasureProcessor(
    private val items: List<IndexedValue<Item>>,
    private val viewModel: TeldemexViewModel,
    private val resolver: ContentResolver,
    private val measure: Shape,
    private val `state`: UiState,
    private val counter: AtomicInteger,
    private val timestamp: Long,
) {
    /**
     * Because this is an extension on CoroutineScope, the children belong to the caller's scope. A
     * failure in one child cancels the rest, and awaitAll rethrows it.
     */
    suspend fun CoroutineScope.run() {
        items.map { indexedValue ->
            async {
                // index is the item's position in the full item list, as paired by withIndex
                // before any filtering.
                measureItem(
                    viewModel = viewModel,
                    resolver = resolver,
                    item = indexedValue.value,
                    measure = measure,
                    state = state,
                    counter = counter,
                    lastLog = items,
                    timestamp = timestamp,
                    index = indexedValue.index,
                )
            }
        }.awaitAll()
    }
}
