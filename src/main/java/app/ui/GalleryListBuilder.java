package app.ui;

import java.util.List;

/**
 * The constructor used fixes mode. (renderer, cache) builds the page list; (cache, renderer)
 * builds the disposable effect.
 */
public final class GalleryListBuilder implements N1.c_2 {
    public final int mode;
    public final PdfPageRenderer renderer;
    public final BitmapLruCache cache;

    public GalleryListBuilder(PdfPageRenderer pdfPageRenderer, BitmapLruCache bitmapLruCache) {
        this.mode = 1;
        this.renderer = pdfPageRenderer;
        this.cache = bitmapLruCache;
    }

    public GalleryListBuilder(BitmapLruCache bitmapLruCache, PdfPageRenderer pdfPageRenderer) {
        this.mode = 0;
        this.cache = bitmapLruCache;
        this.renderer = pdfPageRenderer;
    }

    @Override
    public final Object i(Object scope) {
        switch (this.mode) {
            case 0:
                O1.i_2.e((H.H_2) scope, "$this$DisposableEffect");
                return new m.L_2(8, this.cache, this.renderer);
            default:
                s.g_2 lazyListScope = (s.g_2) scope;
                O1.i_2.e(lazyListScope, "$this$LazyColumn");
                PdfPageRenderer pdfPageRenderer = this.renderer;
                // The page list is rebuilt from pageCount on every call.
                List list = A1.n_2.M0(a.a_2.g0(0, pdfPageRenderer.pageCount));
                int size = list.size();
                r0.o0_2 keyFactory = new r0.o0_2(13, list);
                PdfPageItemContent itemContent = new PdfPageItemContent(list, pdfPageRenderer, this.cache);
                P.a_2 composableContent = new P.a_2(-632812321, itemContent, true);
                z.t_2 itemFactory = new z.t_2(20, keyFactory, composableContent);
                B.l_2 intervals = lazyListScope.a;
                // A negative count is rejected. A count of zero adds no interval.
                if (size < 0) {
                    String message = A.k_2.g(size, "size should be >=0, but was ");
                    throw new IllegalArgumentException(message.toString());
                }
                if (size != 0) {
                    // The new interval starts at the running total, which then grows by size so
                    // the next interval follows it.
                    t.h_2 interval = new t.h_2(intervals.d, size, itemFactory);
                    intervals.d += size;
                    ((J.d_2) intervals.e).b(interval);
                }
                return z1.n_2.a;
        }
    }
}
