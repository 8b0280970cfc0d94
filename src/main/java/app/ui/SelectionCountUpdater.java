/*
 * Progress callback that, on each call, rewrites the view model's UiState status as a
 * WorkingState. It first checks cancelRequested and throws CancellationException when it is set.
 * Otherwise it keeps the done count from the current WorkingState, takes the total from the shared
 * IntRef and derives the current count from the selected set.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;

import java.util.HashSet;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Progress callback: stops when cancellation was requested, otherwise publishes the number of
 * selected items plus one, capped at [maxCount], in a WorkingState status.
 */
public final class SelectionCountUpdater implements N1.c_2 {
    public final TeldemexViewModel viewModel;
    public final Ref.IntRef total;
    public final HashSet selected;
    public final int maxCount;

    public SelectionCountUpdater(TeldemexViewModel viewModel, Ref.IntRef total, HashSet selected, int maxCount) {
        this.viewModel = viewModel;
        this.total = total;
        this.selected = selected;
        this.maxCount = maxCount;
    }

    @Override
    public final Object invoke(Object value) {
        ((Integer) value).intValue();
        TeldemexViewModel viewModel = this.viewModel;
        // The exception carries the message cancelado, and nothing in the state has changed when
        // it is thrown.
        if (viewModel.cancelRequested) {
            throw new CancellationException("cancelado");
        }
        ProgressState progressState = ((UiState) viewModel._state.getValue()).status;
        WorkingState working;
        if (progressState instanceof WorkingState) {
            working = (WorkingState) progressState;
        } else {
            // Without a running WorkingState the done count starts at 0.
            working = null;
        }
        MutableStateFlow state = viewModel._state;
        Object current;
        int count;
        int max;
        // The count is the selected size plus one, capped at maxCount: 4 selected with maxCount 10
        // gives 5, and 12 selected gives 10.
        do {
            // Read, copy and compareAndSet repeat until no other writer changed the state in
            // between, so concurrent changes to other UiState fields are not overwritten.
            current = state.getValue();
        } while (!state.compareAndSet(current,
                UiState.copy((UiState) current, null, null, null, null, null, 0, null, null, null, false,
                new WorkingState(working != null ? working.done : 0, total.element,
                        (count = selected.size() + 1) > (max = this.maxCount) ? max : count, max), null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, null, false, null, false, null, null,
                null, null, false, false, false, false, false, null, false, false, false, null, false, null, null, null,
                null, null, null, null, false, null, null, false, null, null, null, null, null, null, null, false,
                -1025, -1)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object i(Object p1) {
        return invoke(p1);
    }
}
