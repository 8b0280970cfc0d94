/*
 * Compose restart callback that redraws one of two composables, picked by which constructor built
 * it. The fields are stored as Object and cast back in f: kind 0 calls
 * MeasureEditorKt.LabeledInput, and any other kind calls TeldemexScreens.PdfPageViewer. f treats
 * its first argument as the composer and ignores the second.
 */
package app.ui;

import kotlin.Unit;

/**
 * Recomposition callback for a labeled input (kind 0) or a PDF page view (kind 1).
 */
public final class DrawActionCallback implements N1.e_2 {
    /**
     * Any value other than 0 takes the PDF branch in f.
     */
    public final int kind;
    public final Object target;
    public final Object handler;
    public final int flags;
    public final Object option;

    public DrawActionCallback(String target, N1.c_2 handler, int flags, String option, int changed) {
        kind = 0;
        this.target = target;
        this.handler = handler;
        this.flags = flags;
        this.option = option;
    }

    /**
     * In this constructor option holds the BitmapLruCache and handler holds the T.p_2 value; f
     * casts them back in those roles.
     */
    public DrawActionCallback(PdfPageRenderer target, BitmapLruCache option, int flags, T.p_2 handler, int changed) {
        kind = 1;
        this.target = target;
        this.option = option;
        this.flags = flags;
        this.handler = handler;
    }

    @Override
    public final Object f(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    H.p_2 composer = (H.p_2) o;
                    int changedFlags = H.d_2.U(3073);
                    String option = (String) this.option;
                    app.teldemex.ui2.MeasureEditorKt.LabeledInput((String) target, (N1.c_2) handler, flags, option, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    H.p_2 composer = (H.p_2) o;
                    int changedFlags = H.d_2.U(1);
                    app.teldemex.ui2.TeldemexScreens.PdfPageViewer((PdfPageRenderer) target, (BitmapLruCache) this.option, flags, (T.p_2) handler,
                            composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
