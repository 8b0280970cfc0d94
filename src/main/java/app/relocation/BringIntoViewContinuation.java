/*
 * Holds the resume state for owner.bringIntoView: k stores the value it is resumed with, sets the
 * top bit of state, and calls bringIntoView again with null and itself.
 */
package app.relocation;

import F1.c_2;

import Z.d_2;

public final class BringIntoViewContinuation extends c_2 {
    public d_2 result;
    public Object[] spilledLocals;
    public int index;
    public int size;
    public Object resumeValue;
    public int state;

    public final SuspendFunction owner;

    public BringIntoViewContinuation(SuspendFunction suspendFunction, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = suspendFunction;
    }

    @Override
    public final Object k(Object obj) {
        this.resumeValue = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.bringIntoView(null, this);
    }
}
