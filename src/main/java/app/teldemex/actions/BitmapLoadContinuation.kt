/*
 * Returns the renderer's reported page size for the given page index.
 */
package app.teldemex.actions

internal suspend fun PdfDocumentRenderer.loadBitmapContinuation(index: Int) =
    getPageSize(index)
