/*
 * Lets BoxSize.computeBounds resume: invokeSuspend saves the result, sets the sign bit of label
 * while keeping its lower bits, and re-enters computeBounds with the owner, two null arguments and
 * this object. The saved callback, value, bounds and two ints can be read back from this object.
 */
package app.capture;

import continuations.ContinuationImpl;
import geometry.Rect;

// Suspend state of BoxSize.computeBounds: spilled locals, result and label.
public final class ScrollCaptureContinuation extends ContinuationImpl {
    public BoxSize savedCallback;
    public Object savedValue;
    public Rect savedBounds;
    public int savedFirstInt;
    public int savedSecondInt;
    public Object result;
    public int label;
    public final BoxSize owner;

    public ScrollCaptureContinuation(BoxSize owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BoxSize.computeBounds(this.owner, null, null, this);
    }
}
