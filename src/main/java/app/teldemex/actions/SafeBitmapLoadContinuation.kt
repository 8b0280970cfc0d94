/*
 * Reads the page size on the IO dispatcher and yields null if anything fails.
 */
package app.teldemex.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfDocumentRenderer.safeLoadBitmap(index: Int) =
    runCatching { withContext(Dispatchers.IO) { loadBitmapContinuation(index) } }.getOrNull()
