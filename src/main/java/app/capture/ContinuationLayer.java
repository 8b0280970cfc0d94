/*
 * Resumes ScrollHost.scroll after a suspension: invokeSuspend stores the incoming result and calls
 * scroll again with a zero amount and this object, which carries the label and the saved host
 * needed to continue.
 */
package app.capture;

import continuations.ContinuationImpl;
import scroll.ScrollHost;

// Suspend state of ScrollHost.scroll.
public final class ContinuationLayer extends ContinuationImpl {
    public ScrollHost savedHost;
    public Object result;
    public int label;
    public final ScrollHost owner;

    public ContinuationLayer(ScrollHost owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits of label and only sets the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(0.0f, this);
    }
}
