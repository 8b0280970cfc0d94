/*
 * Renders one page bitmap at a scale taken from the base scale and the current zoom, and stores it
 * in bitmapHolder. The page state is reassigned when its h differs from that scale.
 */
package app.teldemex.actions

import android.graphics.Bitmap
import H.f0_2
import H.j0_2
import U1.C
import U1.K_2
import w1.g_2
import w1.n_2

// Renderiza preview de página PDF.
class PreviewRenderer(
    private val scale: Float,
    private val pageIndex: Int,
    private val pageState: f0_2<g_2?>,
    private val zoomState: j0_2,
    private val renderer: PreviewDocument,
    private val bitmapHolder: f0_2<Bitmap?>,
    private val cacheState: f0_2<Bitmap?>
) {

    suspend fun run(): n_2 {
        val pg = pageState.value ?: return n_2.a
        val zoomLevel = zoomState.g().coerceAtMost(2f)
        // Zoom is capped at 2, so a scale of 1.5 with zoom 3 passes 1.5 × 2 = 3.0 to N1.a_2.V, and
        // the result is at least 1.
        val effectiveScale = N1.a_2.V(scale * zoomLevel).coerceAtLeast(1)
        val bm = C.x(K_2.b, RenderPageBitmap(renderer, pageIndex, effectiveScale, null))
        bitmapHolder.value = bm
        if (bitmapHolder.value != null) {
            if (pg.h.toInt() != effectiveScale) {
                pageState.value = pg
            }
        }
        return n_2.a
    }

}
