/*
 * Continuation that re-enters PdfDocumentRenderer.getPageSize: on each resume it stores the
 * incoming value in result, sets the sign bit of label, and calls getPageSize again with page 0
 * and itself.
 */
package app.teldemex.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StepOneContinuation extends ContinuationImpl {
    public PdfDocumentRenderer renderer;
    public c2.d_2 lock;
    public int page;
    public Object result;
    public int label;
    public final PdfDocumentRenderer source;

    public StepOneContinuation(PdfDocumentRenderer source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.getPageSize(0, this);
    }
}
