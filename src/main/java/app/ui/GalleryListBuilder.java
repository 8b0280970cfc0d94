/*
 * Serves as one of two different one-argument callbacks, chosen by which constructor was used.
 * (cache, renderer) sets mode 0, a DisposableEffect body whose cleanup closes the renderer.
 * (renderer, cache) sets mode 1, a LazyColumn body listing the renderer's pages. Both modes share
 * one renderer and one cache.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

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
                // The scope argument must be a DisposableEffectScope, or the cast throws.
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) scope, "$this$DisposableEffect");
                // On dispose the renderer's PDF file is closed (there is none when the file could not be opened).
                return (androidx.compose.runtime.DisposableEffectResult) () -> { if (this.renderer != null) this.renderer.close(); };
            default:
                androidx.compose.foundation.lazy.LazyListScope lazyListScope =
                        (androidx.compose.foundation.lazy.LazyListScope) scope;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Unlike the dispose path, this path reads pageCount with no null check, so mode 1
                // needs a non-null renderer.
                PdfPageRenderer pdfPageRenderer = this.renderer;
                List list = CollectionsKt.toList(a.a_2.g0(0, pdfPageRenderer.pageCount));
                int size = list.size();
                N1.c_2 keyFactory = index -> list.get((Integer) index);
                // Keys and item content read the same captured list, so each item's key and drawn
                // page come from one entry.
                PdfPageItemContent itemContent = new PdfPageItemContent(list, pdfPageRenderer, this.cache);
                P.a_2 composableContent = new P.a_2(-632812321, itemContent, true);
                // One item per page, keyed by its page number; a count of zero adds none.
                lazyListScope.items(size, keyFactory, (N1.c_2) index -> null, composableContent);
                return Unit.INSTANCE;
        }
    }
}
