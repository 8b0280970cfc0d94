/*
 * Finds the measure shape in the current config and gathers every item without a thumbPath,
 * keeping its original index. These items go to a MeasureProcessor that runs them concurrently
 * within one coroutineScope.
 */
package app.teldemex.actions

import android.content.ContentResolver
import app.teldemex.ui.TeldemexViewModel
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicInteger

class PendingMeasureCollector(
    private val viewModel: TeldemexViewModel,
    private val resolver: ContentResolver,
    private val key: Long,
) {
    suspend fun run() {
        // The state is read once, and all workers receive this snapshot, not later updates.
        val state = viewModel._state.value
        // The run returns with no work when there is no config or findShapeById yields null.
        val measure =
            state.config?.findShapeById(state.shapeId ?: "") ?: return
        // Only items that have no thumbnail yet, with their positions.
        val pending =
            state.items
                .withIndex()
                .filter { item ->
                    item.value.thumbPath == null
                }
        if (pending.isEmpty()) {
            return
        }
        // One counter is shared by all items of this run and starts at zero.
        val counter = AtomicInteger(0)
        coroutineScope {
            with(
                MeasureProcessor(
                    pending,
                    viewModel,
                    resolver,
                    measure,
                    state,
                    counter,
                    key,
                ),
            ) {
                run()
            }
        }
    }
}
