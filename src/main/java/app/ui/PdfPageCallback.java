/*
 * For each page index it is called with, it renders that page, checks the view model's cancel flag
 * before and after the render, then publishes progress through an atomic update of _state before
 * returning the page.
 */
package app.ui;

import app.teldemex.render.PageImage;
import app.teldemex.render.PageRenderer;
import app.teldemex.ui.TeldemexViewModel;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The page source of the designs PDF: renders page index with the renderer, then shows index + 1 of
 * pageCount pages done in a WorkingState status, with photo 0 so the page counter shows again after
 * the photos decoded for the page. A requested cancel stops it, before and after the render.
 */
public final class PdfPageCallback implements N1.c_2 {
    public final TeldemexViewModel viewModel;
    public final PageRenderer renderer;
    public final int pageCount;
    public final int photoTotal;

    public PdfPageCallback(TeldemexViewModel viewModel, PageRenderer renderer, int pageCount, int photoTotal) {
        this.viewModel = viewModel;
        this.renderer = renderer;
        this.pageCount = pageCount;
        this.photoTotal = photoTotal;
    }

    @Override
    public final Object i(Object value) {
        int index = ((Number) value).intValue();
        // Checked before rendering to skip the work, and again after so a cancel that arrived
        // during the render discards the page. This CancellationException is the class that
        // kotlinx.coroutines aliases on the JVM.
        if (viewModel.cancelRequested) {
            throw new CancellationException("cancelado");
        }
        PageImage page = renderer.renderPage(index);
        if (viewModel.cancelRequested) {
            throw new CancellationException("cancelado");
        }
        MutableStateFlow state = viewModel._state;
        Object current;
        // Mask -1025 clears only bit 10, so only status is replaced.
        do {
            current = state.getValue();
            // For the last index, pageCount - 1, the status reads pageCount of pageCount: with 4
            // pages, index 3 gives WorkingState(4, 4, 0, photoTotal).
            if (state.compareAndSet(current, UiState.copy((UiState) current, null, null, null, null, null, 0, null, null, null, false,
                    new WorkingState(index + 1, pageCount, 0, photoTotal), null, null, null,
                    null, null, null, false, null, null, null, null, null, null, null, null, false, null, false, null, null,
                    null, null, false, false, false, false, false, null, false, false, false, null, false, null, null, null,
                    null, null, null, null, false, null, null, false, null, null, null, null, null, null, null, false,
                    -1025, -1))) {
                // The page is returned only after its progress has been published.
                return page;
            }
        } while (true);
    }
}
