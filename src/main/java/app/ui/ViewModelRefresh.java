package app.ui;

import F1.i_2;
import kotlin.Unit;

public final class ViewModelRefresh extends i_2 implements N1.e_2 {
    public final UiState state;

    public ViewModelRefresh(UiState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation completion, Object o) {
        return new ViewModelRefresh(state, completion);
    }

    /**
     * f never runs k on this instance. It builds a copy bound to the completion from o1 and runs
     * that copy with Unit.INSTANCE.
     */
    @Override
    public final Object f(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        ViewModelRefresh refresh = (ViewModelRefresh) c((kotlin.coroutines.Continuation) o1, scope);
        Unit unit = Unit.INSTANCE;
        refresh.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object o) {
        // Runs q1.i_2.q on the incoming value before returning Unit.INSTANCE.
        q1.i_2.q(o);
        return Unit.INSTANCE;
    }
}
