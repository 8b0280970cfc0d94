/*
 * Provides a shared context element that reports a scale factor of 0.0 and leaves key lookup,
 * removal and combination to MathUtils, passing itself as the element.
 */
package app.capture;

import animation.Combinable;
import context.ContextElement;
import context.ContextKey;
import context.Region;
import functions.Callback2;
import util.MathUtils;

// Context element with a scale factor of zero.
public final class IdentityStep implements Combinable {
    public static final IdentityStep INSTANCE = new IdentityStep();

    @Override
    public final Region minusKey(ContextKey key) {
        return MathUtils.minusKey(this, key);
    }

    @Override
    public final float scaleFactor() {
        return 0.0F;
    }

    @Override
    public final Region plus(Region context) {
        return MathUtils.plus(this, context);
    }

    @Override
    public final Object fold(Object initial, Callback2 operation) {
        // Folding a single element is one call of the operation with the initial value and this
        // element, and its result is returned unchanged.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return MathUtils.get(this, key);
    }
}
