/*
 * Renders one entry of a page list. It maps the entry's position to a page index through
 * $pageIndices and draws that page with UiHelpers.PageThumbnail, using the shared renderer and
 * BitmapCache. Each entry's modifier carries a tag built from the one-based page number.
 */
package app.teldemex.actions;

import app.teldemex.util.UiHelpers;

import java.util.List;

public final class PdfPageItem extends L1.k_2 implements K1.g_2 {
    public final List<Integer> $pageIndices;
    public final PdfDocumentRenderer $renderer;
    public final BitmapCache $pageState;

    public PdfPageItem(List<Integer> list, PdfDocumentRenderer pdfDocumentRenderer, BitmapCache bitmapCache) {
        super(4);
        $pageIndices = list;
        $renderer = pdfDocumentRenderer;
        $pageState = bitmapCache;
    }

    @Override
    public final Object e(Object obj, Comparable obj2, Object obj3, Object obj4) {
        s.c_2 item = (s.c_2) obj;
        int iIntValue2 = ((Number) obj2).intValue();
        H.r_2 composer = (H.r_2) obj3;
        int iIntValue3 = ((Number) obj4).intValue();
        // These bits are filled in only when the caller left them at 0: 4 or 2 from
        // composer.g(item), and 32 or 16 from composer.e(position).
        if ((iIntValue3 & 6) == 0) {
            iIntValue3 = (composer.g(item) ? 4 : 2) | iIntValue3;
        }
        if ((iIntValue3 & 48) == 0) {
            iIntValue3 |= composer.e(iIntValue2) ? 32 : 16;
        }
        // Drawing is skipped only when (flags & 147) equals 146 and composer.D() returns true.
        // Otherwise the page is drawn.
        if ((iIntValue3 & 147) != 146 || !composer.D()) {
            // A position outside $pageIndices makes get throw IndexOutOfBoundsException.
            int iIntValue4 = this.$pageIndices.get(iIntValue2).intValue();
            composer.X(-954408416);
            PdfDocumentRenderer pdfDocumentRenderer = this.$renderer;
            // Position 0 mapped to page index 4 gives the tag "pdf_page_5".
            T.q_2 modifierA = androidx.compose.ui.platform.a_2.a(T.n_2.b, "pdf_page_" + (iIntValue4 + 1));
            UiHelpers.PageThumbnail(pdfDocumentRenderer, this.$pageState, iIntValue4, modifierA, composer, 0);
            composer.q(false);
        } else {
            composer.S();
        }
        return w1.n_2.a;
    }
}
