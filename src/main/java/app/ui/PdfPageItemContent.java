/*
 * Renders one entry of a lazy list of PDF pages: the item position is looked up in pages to get a
 * page index, and PdfPageViewer draws that page using the stored renderer and bitmap cache.
 */
package app.ui;

import java.util.List;

import N1.g_2;
import O1.j_2;
import app.teldemex.ui2.TeldemexScreens;
import kotlin.Unit;

public final class PdfPageItemContent extends j_2 implements g_2 {
    public final List pages;
    public final PdfPageRenderer pdfDocument;
    public final BitmapLruCache cache;

    public PdfPageItemContent(List list, PdfPageRenderer pdfPageRenderer, BitmapLruCache bitmapLruCache) {
        super(4);
        this.pages = list;
        this.pdfDocument = pdfPageRenderer;
        this.cache = bitmapLruCache;
    }

    @Override
    public final Object d(Object obj, Comparable obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        H.p_2 composer = (H.p_2) obj3;
        int $changed = ((Number) obj4).intValue();
        int $dirty = $changed;
        // If the caller's bits for a parameter are zero, bit 4 or 2 (32 or 16 for the index) is
        // set from the composer's check. For example, with $changed 128 and both checks false,
        // $dirty becomes 146.
        if (($changed & 6) == 0) {
            $dirty |= composer.f(itemScope) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.d(index) ? 32 : 16;
        }
        // Skip when neither the item scope nor the index changed.
        if ((($dirty & 147) == 146) && composer.B()) {
            composer.P();
        } else {
            // pages maps item position to page index, so items need not be in page order. The test
            // tag is one-based, so page index 0 is tagged pdf_page_1.
            int pageIndex = ((Number) pages.get(index)).intValue();
            composer.U(-954408416);
            T.p_2 modifier = androidx.compose.ui.platform.a_2.a(T.m_2.a, "pdf_page_" + (pageIndex + 1));
            TeldemexScreens.PdfPageViewer(pdfDocument, cache, pageIndex, modifier, composer, 0);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
