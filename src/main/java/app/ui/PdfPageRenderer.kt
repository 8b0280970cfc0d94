/*
 * Keeps one PDF open for page work. The constructor opens a read-only descriptor and a PdfRenderer
 * on it. Both suspend methods open, use and close a single page under the mutex, so concurrent
 * callers wait their turn. close releases the renderer before its descriptor.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.Closeable
import java.io.File
import kotlin.math.max
import kotlin.math.roundToInt

/** Opens a PDF [file] for the viewer; the constructor throws when the file cannot be opened. */
class PdfPageRenderer(file: File) : Closeable {
    private val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    private val renderer = PdfRenderer(fileDescriptor)

    @JvmField
    val pageCount = renderer.pageCount

    /** PdfRenderer allows only one open page at a time, so every page access holds this lock. */
    private val mutex = Mutex()

    /** Width and height of page [index] in points. */
    suspend fun loadPageSize(index: Int): Pair<Int, Int> = mutex.withLock {
        renderer.openPage(index).use { Pair(it.width, it.height) }
    }

    /** Page [index] drawn on white at [width] pixels, keeping its aspect ratio; null on any failure. */
    suspend fun renderBitmap(index: Int, width: Int): Bitmap? = mutex.withLock {
        try {
            renderer.openPage(index).use {
                // Height keeps the page ratio: a 612 x 792 page at width 1080 gives 1397.6,
                // rounded to 1398, and max keeps very wide pages at least 1 pixel tall.
                val bmp = Bitmap.createBitmap(width, max(1, (it.height * width.toFloat() / it.width).roundToInt()),
                    Bitmap.Config.ARGB_8888)
                bmp.eraseColor(android.graphics.Color.WHITE)
                it.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bmp
            }
        } catch (_: Exception) { null }
    }

    override fun close() {
        // Each close is wrapped separately, so a failure closing the renderer still lets the
        // descriptor close.
        runCatching { renderer.close() }
        runCatching { fileDescriptor.close() }
    }
}
