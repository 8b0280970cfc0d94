/*
 * Callback that writes the string it receives into a MutableState and returns Unit. Every mode, 0
 * through 13 and any other value, runs the same two steps: a non-null check on the argument, then
 * state.setValue.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Stores the given text in a MutableState. */
public final class TextStateSetter implements N1.c_2 {
    /**
     * Picks a switch branch, but all branches are identical, so the stored value does not change
     * what happens.
     */
    public final int mode;
    public final MutableState state;

    public TextStateSetter(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object i(Object value) {
        int mode = this.mode;
        // The argument must be a String; any other type fails this cast before the switch is
        // reached.
        String text = (String) value;
        switch (mode) {
            case 0:
                // A null argument makes checkNotNullParameter throw with the name it, so the state
                // keeps its previous value.
                Intrinsics.checkNotNullParameter(text, "it");
                // setValue receives the same String reference; no trimming or other change is
                // applied here.
                state.setValue(text);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            // Values below 0 or above 13 land here and behave exactly like the numbered cases.
            default:
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
        }
    }
}
