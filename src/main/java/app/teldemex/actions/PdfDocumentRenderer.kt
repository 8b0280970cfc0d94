/*
 * Opens a PDF read-only and serves page sizes and white-backed bitmaps scaled to a requested
 * width. Every page access runs under one mutex, since PdfRenderer allows only one open page at a
 * time.
 */
package app.teldemex.actions

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.Closeable
import java.io.File
import kotlin.math.max
import kotlin.math.roundToInt

class PdfDocumentRenderer(file: File) : Closeable {
    val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    val renderer = PdfRenderer(fileDescriptor)
    val pageCount = renderer.pageCount
    val mutex: Mutex = Mutex()

    suspend fun getPageSize(index: Int): Pair<Int, Int> = mutex.withLock {
        renderer.openPage(index).use { Pair(it.width, it.height) }
    }

    suspend fun renderPageBitmap(index: Int, width: Int): Bitmap? = mutex.withLock {
        try {
            renderer.openPage(index).use {
                // Height keeps the page's aspect ratio: width 1080 on a 540-wide page gives scale
                // 2, so height 792 becomes 1584, never below 1.
                val scale = width.toFloat() / it.width.toFloat()
                val bmp = Bitmap.createBitmap(
                    width, max(1, (it.height * scale).roundToInt()),
                    Bitmap.Config.ARGB_8888,
                )
                bmp.eraseColor(android.graphics.Color.WHITE)
                it.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bmp
            }
        } catch (_: Exception) { null }
    }

    override fun close() {
        // Each close is wrapped separately so the descriptor still closes if the renderer's close
        // throws.
        runCatching { renderer.close() }
        runCatching { fileDescriptor.close() }
    }
}
