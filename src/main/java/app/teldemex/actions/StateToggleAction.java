/*
 * Changes one held state object in a way chosen by variant: flip a Boolean, open or close a menu
 * through AboutScreenKt, set TRUE or FALSE, or clear it to null.
 */
package app.teldemex.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    public final int variant;
    public final H.f0_2 state;

    public StateToggleAction(H.f0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                H.f0_2 state = this.state;
                // Variants 0 and 5 flip the value, which must be a non-null Boolean; any other
                // value fails the cast or the unboxing.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 1:
                AboutScreenKt.setMenuOpen(this.state, true);
                return Unit.INSTANCE;
            case 2:
                AboutScreenKt.setMenuOpen(this.state, false);
                return Unit.INSTANCE;
            case 3: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 5: {
                H.f0_2 state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 6:
                // Variant 6 and every other number store null, so the state must accept null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
