/*
 * Loads one page bitmap on the IO dispatcher, then makes a single state update. If the editor is
 * still on that page, the bitmap becomes the page bitmap and its size is recorded on that item. If
 * the editor has left that page, the bitmap is recycled.
 */
package app.teldemex.actions

import android.content.ContentResolver
import android.graphics.Bitmap
import app.teldemex.ui.TeldemexViewModel
import app.template.Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PageBitmapUpdater(
    private val viewModel: TeldemexViewModel,
    private val resolver: ContentResolver,
    private val page: Item,
    private val pageIndex: Int,
) {
    suspend fun run() {
        val bitmap: Bitmap? =
            withContext(Dispatchers.IO) {
                loadPdfPage(viewModel, resolver, page)
            }
        // The check runs inside update, against the state current when the change commits, not the
        // state from before the slow load.
        viewModel._state.update { state ->
            if (state.step != EditorTab.EDITOR ||
                state.editingIndex != pageIndex
            ) {
                // The editor moved on; this bitmap is no longer needed.
                if (bitmap != null) {
                    // runCatching keeps a failing recycle from aborting the state update.
                    runCatching { bitmap.recycle() }
                }
                state
            } else {
                state.copy(
                    pageBitmap = bitmap,
                    items =
                        if (bitmap == null) {
                            // A failed load leaves item sizes unchanged, while pageBitmap still
                            // becomes null.
                            state.items
                        } else {
                            state.items.mapIndexed { index, item ->
                                if (index == pageIndex) {
                                    // Only the item at pageIndex is resized. For example, a
                                    // 1240x1754 bitmap sets photoW=1240 and photoH=1754.
                                    item.copy(
                                        photoW =
                                            bitmap.width,
                                        photoH =
                                            bitmap.height,
                                    )
                                } else {
                                    item
                                }
                            }
                        },
                )
            }
        }
    }
}
