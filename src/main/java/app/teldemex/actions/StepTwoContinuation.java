/*
 * Continuation that re-enters PdfDocumentRenderer.renderPageBitmap: on each resume it saves the
 * incoming value in result, sets the sign bit of label, and calls renderPageBitmap again with 0, 0
 * and itself.
 */
package app.teldemex.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StepTwoContinuation extends ContinuationImpl {
    public PdfDocumentRenderer renderer;
    public c2.d_2 lock;
    public int page;
    public int step;
    public Object result;
    public int label;
    public final PdfDocumentRenderer source;

    public StepTwoContinuation(PdfDocumentRenderer source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.renderPageBitmap(0, 0, this);
    }
}
