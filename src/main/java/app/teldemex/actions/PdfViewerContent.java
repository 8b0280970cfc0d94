/*
 * Captures the arguments of ShapeUtil.renderShapeItem and calls it again, with the same shape,
 * flag and four callbacks, when given a composer and an int. The int argument is only unboxed. The
 * flags passed on are H.d_2.Y of $$changed with bit 1 set, so a stored 4 is passed as Y(5).
 */
package app.teldemex.actions;

import app.editor.ShapeUtil;
import app.template.Shape;

public final class PdfViewerContent implements K1.e_2 {
    public final Shape $pdfViewerData;
    public final boolean $popupVisible;
    public final K1.c_2 $onTap;
    public final K1.c_2 $onLoad;
    public final K1.c_2 $onError;
    public final K1.c_2 $onDismiss;
    public final int $$changed;

    public PdfViewerContent(Shape shape, boolean z, K1.c_2 function1, K1.c_2 function12, K1.c_2 function13, K1.c_2 function14, int i) {
        this.$pdfViewerData = shape;
        this.$popupVisible = z;
        this.$onTap = function1;
        this.$onLoad = function12;
        this.$onError = function13;
        this.$onDismiss = function14;
        this.$$changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ShapeUtil.renderShapeItem(this.$pdfViewerData, this.$popupVisible, this.$onTap, this.$onLoad, this.$onError, this.$onDismiss, (H.r_2) obj, H.d_2.Y(this.$$changed | 1));
        return w1.n_2.a;
    }
}
