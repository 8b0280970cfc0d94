/*
 * Keeps the suspended state of PdfPageRenderer.renderBitmap: saved renderer, lock, page, width and
 * the label. On resume, k() stores the result, flags the label and re-enters renderBitmap with two
 * 0 arguments and this object.
 */
package app.ui;

/**
 * Continuation of {@link PdfPageRenderer#renderBitmap}.
 */
public final class ExportContinuation extends F1.c_2 {
    public PdfPageRenderer savedRenderer;
    public f2.d_2 lock;
    public int savedPage;
    public int savedWidth;
    public Object result;
    public int label;
    public final PdfPageRenderer owner;

    public ExportContinuation(PdfPageRenderer owner, F1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // marks the call as a resumption
        label |= 0x80000000;
        return owner.renderBitmap(0, 0, this);
    }
}
