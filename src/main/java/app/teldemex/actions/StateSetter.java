/*
 * Writes each incoming string into one held state object. The variant number is stored, but every
 * branch, including the default, runs the same two steps, so instances built with different
 * variants behave identically.
 */
package app.teldemex.actions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StateSetter implements Function1 {
    /**
     * Used only for branch selection in invoke; values 0 through 13 and any other number all lead
     * to the same code.
     */
    public final int variant;
    /**
     * Receives every string passed to invoke; it is set once in the constructor.
     */
    public final H.f0_2 state;

    public StateSetter(H.f0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The cast comes before any null check, so a non-String argument throws ClassCastException
        // before the state is touched; null passes the cast and is then rejected by
        // checkNotNullParameter.
        String it = (String) obj;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // The previous value is overwritten without any comparison, so passing the same
                // string again still calls setValue.
                state.setValue(it);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            default:
                // Numbers outside 0 to 13, including negative ones, end up here with the same
                // effect.
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
        }
    }
}
