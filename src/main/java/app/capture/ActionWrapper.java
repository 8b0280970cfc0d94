/*
 * Wraps a ReusableSlotIds vector as a one-argument callback, so a traversal that invokes it
 * appends each ScrollLayer it receives to that vector. ScrollCaptureController collects its
 * candidate layers this way. Equality follows the wrapped vector, so two wrappers around equal
 * vectors are equal.
 */
package app.capture;

import checks.FunctionBase;
import checks.LambdaRenderer;
import core.KotlinUnit;
import functions.Callback1;
import vectors.ReusableSlotIds;

import java.io.Serializable;

// Adds every visited layer to the wrapped vector.
public final class ActionWrapper implements Callback1, FunctionBase, Serializable {
    public final ReusableSlotIds action;

    public ActionWrapper(ReusableSlotIds buffers) {
        this.action = buffers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ActionWrapper) {
            ActionWrapper wrapper = (ActionWrapper) other;
            if (this.action.equals(wrapper.action) && ReusableSlotIds.class.equals(ReusableSlotIds.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getArity() {
        return 1;
    }

    @Override
    public final int hashCode() {
        // The vector's hash is the only varying input and the rest of the expression is fixed,
        // which keeps hashCode consistent with equals.
        int i = this.action.hashCode() * 31;
        return (((((ReusableSlotIds.class.hashCode() + i) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ScrollLayer fails here with ClassCastException before anything
        // is added.
        ScrollLayer layer = (ScrollLayer) obj;
        this.action.add(layer);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final String toString() {
        return LambdaRenderer.render(this);
    }
}
