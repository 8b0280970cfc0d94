/*
 * Binds one MutableState to an id fixed at construction; each call to a() performs the single
 * write that id selects on that state, then returns Unit.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class BooleanToggleAction implements N1.a_2 {
    public final int lambdaId;
    public final MutableState state;

    /**
     * The id is the second argument here; both fields are final, so every call on one instance
     * repeats the same kind of write.
     */
    public BooleanToggleAction(MutableState state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        MutableState observableState = this.state;
        switch (this.lambdaId) {
            case 0:
                // Flips the stored value, so the state must hold a non-null Boolean here; a null
                // or non-Boolean value makes the cast or unboxing throw before anything is
                // written.
                observableState.setValue(Boolean.valueOf(!((Boolean) observableState.getValue()).booleanValue()));
                break;
            case 1:
                observableState.setValue(Boolean.TRUE);
                break;
            case 2:
                observableState.setValue(Boolean.FALSE);
                break;
            case 3:
                // Ids 3 and 4 write through AboutKt.setFlag with true or false instead of calling
                // setValue directly.
                AboutKt.setFlag(observableState, true);
                break;
            case 4:
                AboutKt.setFlag(observableState, false);
                break;
            case 5:
                observableState.setValue(Boolean.FALSE);
                break;
            case 6:
                observableState.setValue(Boolean.TRUE);
                break;
            case 7:
                List list = AboutKt.swatchPresets;
                observableState.setValue(Boolean.FALSE);
                break;
            case 8:
                observableState.setValue(Boolean.valueOf(!((Boolean) observableState.getValue()).booleanValue()));
                break;
            case 9:
                observableState.setValue(null);
                break;
            default:
                // Id 9 and any id outside 0 to 9 clear the state to null.
                observableState.setValue(null);
                break;
        }
        return unit;
    }
}
