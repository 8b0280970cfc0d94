/*
 * Keeps the suspended state of PdfPageRenderer.loadPageSize: saved renderer, lock, index and the
 * label. On resume, k() stores the result, flags the label and re-enters loadPageSize with 0 and
 * this object.
 */
package app.ui;

/**
 * Continuation of {@link PdfPageRenderer#loadPageSize}.
 */
public final class ManagerLoadContinuation extends F1.c_2 {
    public PdfPageRenderer savedRenderer;
    public f2.d_2 lock;
    public int savedIndex;
    public Object result;
    public int label;
    public final PdfPageRenderer owner;

    public ManagerLoadContinuation(PdfPageRenderer owner, F1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // marks the call as a resumption
        label |= 0x80000000;
        return owner.loadPageSize(0, this);
    }
}
