/*
 * Replaces PdfRenderer and its Page under Robolectric with a reader that finds each page's
 * MediaBox and embedded JPEG stream by searching the file's bytes. The constructor reads the whole
 * descriptor once and pairs the n-th MediaBox with the n-th DCTDecode stream by index. openPage
 * builds a Page whose shadow receives that page's data, and getWidth, getHeight and render read
 * only that data. Nothing works before a successful constructor, because pages is lateinit.
 */
package app.teldemex

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/**
 * Robolectric has no PdfRenderer (Android's is native pdfium). This one reads the PDFs the app writes
 * (TeldemexScreens.writePdf: each page a MediaBox and one JPEG image filling it) so the preview can show them.
 * Use with @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class]).
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    /**
     * The page size in whole points, truncated from the MediaBox, and the raw bytes of its JPEG
     * stream.
     */
    class PageData(val widthPt: Int, val heightPt: Int, val jpeg: ByteArray)

    /**
     * The renderer being shadowed; openPage passes it to each Page it builds.
     */
    @RealObject
    lateinit var real: PdfRenderer
    lateinit var pages: List<PageData>

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // Reads from the descriptor's current position to its end.
        val bytes = FileInputStream(input.fileDescriptor).readBytes()
        // ISO-8859-1 maps every byte to one char, so match offsets in text equal byte offsets in
        // bytes, which the copyOfRange below relies on.
        val text = String(bytes, Charsets.ISO_8859_1)
        // Only boxes starting at 0 0 match; group 1 is the width and group 2 the height, and
        // either may have decimals.
        val boxes = Regex("/MediaBox \\[0 0 ([\\d.]+) ([\\d.]+)]").findAll(text).toList()
        // The match ends just after the newline that follows "stream", so the next byte is the
        // first JPEG byte; group 1 is the stream's stated length.
        val images = Regex("/DCTDecode /Length (\\d+) >>\nstream\n").findAll(text).toList()
        // Refuses a file with no pages, or with unequal box and image counts, since pages are
        // paired by index.
        if (!text.startsWith("%PDF") || boxes.isEmpty() || boxes.size != images.size) throw java.io.IOException("not a PDF this shadow reads")
        pages = boxes.indices.map { i ->
            val start = images[i].range.last + 1
            // E.g. "[0 0 170.08 170.08]" gives 170 by 170, and a stream of Length 5120 whose match
            // ends at byte 899 copies bytes 900 through 6019.
            PageData(boxes[i].groupValues[1].toFloat().toInt(), boxes[i].groupValues[2].toFloat().toInt(),
                bytes.copyOfRange(start, start + images[i].groupValues[1].toInt()))
        }
    }

    @Implementation
    fun getPageCount(): Int = pages.size

    /**
     * Builds a real Page through its (renderer, index) constructor, which ShadowPage makes empty.
     * It then hands that page's data to the page's shadow; an index outside pages throws.
     */
    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))
        .also { (org.robolectric.shadow.api.Shadow.extract(it) as ShadowPage).data = pages[index] }

    @Implementation
    fun close() {}

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        /**
         * Set by openPage right after construction, so reading the size or rendering before that
         * throws.
         */
        lateinit var data: PageData

        /**
         * Empty, so building a Page never reaches native code.
         */
        @Implementation
        protected fun __constructor__(renderer: PdfRenderer?, index: Int) {}

        @Implementation
        fun getWidth(): Int = data.widthPt

        @Implementation
        fun getHeight(): Int = data.heightPt

        /** Draws the page's image over the whole bitmap (no clip or transform, as the viewer calls it). */
        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            // The JPEG is decoded again on every render call.
            val image = BitmapFactory.decodeByteArray(data.jpeg, 0, data.jpeg.size)
            // A null source rect takes the whole image and stretches it to the destination's size.
            Canvas(destination).drawBitmap(image, null, Rect(0, 0, destination.width, destination.height), null)
        }

        @Implementation
        fun close() {}
    }
}
