/*
 * Renders one page by index, records progress in the view model's state flow, and returns the
 * rendered image to the caller. The view model's cancel flag is checked before and after
 * rendering. A cancel request therefore stops the work with a CancellationException instead of
 * publishing progress. Progress is written with a compare-and-set loop, so concurrent updates to
 * the same state flow are not lost.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;
import app.render.PageImage;
import app.render.PageRenderer;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

// Renderiza una página y publica el progreso en el estado del view model.
public final class PageNumberUpdater implements Function1 {
    public final TeldemexViewModel viewModel;
    public final PageRenderer pageRenderer;
    public final int pageCount;
    public final int fileCount;

    public PageNumberUpdater(TeldemexViewModel teldemexViewModel, PageRenderer pageRenderer, int i, int i2) {
        this.viewModel = teldemexViewModel;
        this.pageRenderer = pageRenderer;
        this.pageCount = i;
        this.fileCount = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is a zero-based page index.
        int intValue = ((Number) obj).intValue();
        if (this.viewModel.cancelRequested) {
            throw new CancellationException("cancelado");
        }
        PageImage renderPage = this.pageRenderer.renderPage(intValue);
        // This second check catches a cancel that arrived while the page was rendering, and the
        // finished image is dropped.
        if (this.viewModel.cancelRequested) {
            throw new CancellationException("cancelado");
        }
        MutableStateFlow mutableStateFlow = this.viewModel._state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Only the working state is replaced. It holds the next page number, so index 0
            // reports page 1 of pageCount, together with fileCount.
            UiState newState = UiState.copy((UiState) value, null, null,
                    null, null, null, 0, null,
                    null, null, false,
                    new WorkingState(intValue + 1, this.pageCount, 0, this.fileCount), null, null, null,
                    null, null, null, false,
                    null, null, null, null,
                    null, null, null, null,
                    false, null, false,
                    null, null, null, false,
                    null, false, false, false,
                    null, false, -1025, 127);
            // If another writer replaced the state after it was read, the copy is rebuilt from the
            // fresh value and tried again.
            if (mutableStateFlow.compareAndSet(value, newState)) {
                return renderPage;
            }
        }
    }
}
