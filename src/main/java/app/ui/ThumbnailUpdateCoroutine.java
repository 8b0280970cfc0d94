/*
 * Renders one item's thumbnail and writes the result back into the view model's state. k takes a
 * thumbSem permit and calls ImageCache.renderItem on thumbCache with the item, its shape and the
 * cut-line settings. It then updates the item at index in the _state flow through a
 * compare-and-set loop, and increments the shared counter. c and f follow the same fresh-instance
 * pattern as the other coroutines, and any throwable leaves through sneakyThrow.
 */
package app.ui;

import android.content.ContentResolver;

import app.teldemex.model.AppConfig;
import app.teldemex.model.Item;
import app.teldemex.model.ShapeDef;
import app.teldemex.render.ImageCache;
import app.teldemex.render.RenderResult;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.TeldemexScreens;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailUpdateCoroutine extends F1.i_2 implements N1.e_2 {
    public final ContentResolver resolver;
    public final UiState state;
    public final int index;
    public final ArrayList list;
    public final long sourceId;
    public final Item item;
    public final AtomicInteger counter;
    public final TeldemexViewModel viewModel;
    public final ShapeDef shape;

    public ThumbnailUpdateCoroutine(TeldemexViewModel viewModel, ContentResolver contentResolver, Item item, ShapeDef shape, UiState uiState, AtomicInteger atomicInteger, ArrayList arrayList, long sourceId, int index, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.resolver = contentResolver;
        this.item = item;
        this.shape = shape;
        this.state = uiState;
        this.counter = atomicInteger;
        this.list = arrayList;
        this.sourceId = sourceId;
        this.index = index;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object value) {
        TeldemexViewModel viewModel = this.viewModel;
        ShapeDef shape = this.shape;
        UiState uiState = this.state;
        AtomicInteger atomicInteger = this.counter;
        ArrayList arrayList = this.list;
        return new ThumbnailUpdateCoroutine(viewModel, this.resolver, this.item, shape, uiState, atomicInteger, arrayList, this.sourceId, this.index, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ThumbnailUpdateCoroutine) c((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        try {
            TeldemexScreens.throwIfFailed(result);
            TeldemexViewModel teldemexViewModel = this.viewModel;
            // The permit is held only around renderItem; the finally block returns it even when
            // rendering throws, so a failed render keeps no permit.
            teldemexViewModel.thumbSem.acquire();
            RenderResult renderResultRenderItem;
            try {
                ImageCache imageCache = teldemexViewModel.thumbCache;
                ContentResolver contentResolver = this.resolver;
                // A null resolver stops here with a NullPointerException, before any rendering.
                Intrinsics.checkNotNull(contentResolver);
                Item item = this.item;
                ShapeDef shape = this.shape;
                UiState uiState = this.state;
                boolean cutLine = uiState.cutLine;
                AppConfig appConfig = uiState.config;
                // Cut-line settings come from the captured UiState, not the live one. With no
                // config, the cut-line value is 0.2 and the text argument is null.
                renderResultRenderItem = ImageCache.renderItem(imageCache, contentResolver, item, shape, cutLine, appConfig != null ? appConfig.layout.cutLineMm : 0.2d, appConfig != null ? appConfig.text : null, teldemexViewModel.templateArtwork(item));
            } finally {
                teldemexViewModel.thumbSem.release();
            }
            // Swap in the new thumbnail only if the slot still holds the same item.
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = teldemexViewModel._state;
            kotlinx.coroutines.flow.MutableStateFlow flow;
            Object current;
            UiState updated;
            // Each pass reads the current state and builds its update from that value.
            // compareAndSet fails if another writer replaced the value in the meantime, and the
            // pass then repeats on the newer state.
            do {
                flow = (kotlinx.coroutines.flow.MutableStateFlow) stateFlow;
                current = flow.getValue();
                updated = (UiState) current;
                Item currentItem = (Item) CollectionsKt.getOrNull(updated.items, this.index);
                // The render is applied only when the entry at index has the same thumbKey as the
                // rendered item, with a missing slot counting as a null thumbKey. When the slot
                // holds an item with a different key, updated stays equal to current and the set
                // leaves the state as it was.
                if (Intrinsics.areEqual(currentItem != null ? currentItem.thumbKey : null, this.item.thumbKey)) {
                    Iterable iterable = updated.items;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int i = 0;
                    for (Object element : iterable) {
                        int next = i + 1;
                        // i can only go negative after more than Integer.MAX_VALUE elements, and
                        // throwIndexOverflow reports that case.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Item entry = (Item) element;
                        if (i == this.index) {
                            String path = renderResultRenderItem.path;
                            // A null path is stored as an empty string.
                            if (path == null) {
                                path = "";
                            }
                            int width = renderResultRenderItem.width;
                            // A non-positive rendered size falls back to the item's photo size,
                            // side by side. For example, width 0 and height 800 with photoW 1200
                            // give 1200 by 800.
                            if (width <= 0) {
                                width = entry.photoW;
                            }
                            int height = renderResultRenderItem.height;
                            if (height <= 0) {
                                height = entry.photoH;
                            }
                            entry = Item.copy(entry, null, null, null, null, null, 0, null, width, height, null, path, null, null, null, null, null, null, null, null, 522879);
                        }
                        arrayList.add(entry);
                        i = next;
                    }
                    // The rebuilt list, in which only the entry at index is replaced, goes into
                    // UiState.copy to form the new state.
                    updated = UiState.copy(updated, null, null, null, null, arrayList, 0, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, null, false, null, null, null, null, false, false, false, false, false, null, false, false, false, null, false, null, null, null, null, null, null, null, false, null, null, false, null, null, null, null, null, null, null, false, -17, -1);
                }
            } while (!flow.compareAndSet(current, updated));
            // This runs once the loop ends, whether or not the slot matched, so it counts finished
            // attempts; it is skipped only if rendering or the update throws.
            this.counter.incrementAndGet();
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
