/*
 * Draws a shape's outline fitted inside a canvas. The outline is drawn once in a draft color and a
 * second time with $minClearance, both times centred. j sizes a box from the shape's
 * width-to-height ratio, builds the outline path in that box, shifts the drawing origin by the
 * centring offsets, paints, and shifts back.
 */
package app.teldemex.actions;

import app.editor.ShapeUtil;
import app.template.Shape;

import android.graphics.Path;
import android.graphics.RectF;

public final class DrawPageClip implements K1.c_2 {
    public final Shape renderShapeItem;
    public final ColorDraft shape;
    public final long $minClearance;

    public DrawPageClip(Shape shape, ColorDraft colorDraft, long j) {
        renderShapeItem = shape;
        this.shape = colorDraft;
        $minClearance = j;
    }

    @Override
    public final Object j(Object obj) {
        c0.d_2 d_ = (c0.d_2) obj;
        L1.j_2.e(d_, "$this$Canvas");
        Shape onFocusChanged = this.renderShapeItem;
        // The ratio of the shape's width to its height decides which canvas side the box spans in
        // full.
        float f = (float) (onFocusChanged.width / onFocusChanged.height);
        long size = d_.c();
        // With ratio 2 and a first canvas dimension of 400, the box is 400 by 200. With ratio 0.5
        // and a second dimension of 300, it is 150 by 300.
        float fWidth = f >= 1.0f ? Z.f_2.d(size) : Z.f_2.b(size) * f;
        float fWidth2 = f >= 1.0f ? Z.f_2.d(d_.c()) / f : Z.f_2.b(d_.c());
        Path pathBuildShapeOutline = ShapeUtil.buildShapeOutline(onFocusChanged, new RectF(0.0f, 0.0f, fWidth, fWidth2), 0.0f);
        a0.i_2 composePath = new a0.i_2(pathBuildShapeOutline);
        // Center the outline inside the canvas.
        float fWidth3 = (Z.f_2.d(d_.c()) - fWidth) / 2.0f;
        float fHeight = (Z.f_2.b(d_.c()) - fWidth2) / 2.0f;
        ((B.X_2) d_.B().a).E(fWidth3, fHeight);
        try {
            // ORing with 0xff000000 sets the top byte of the ARGB value, so the fill is opaque
            // whatever alpha rgb holds.
            c0.d_2.a0(d_, composePath, a0.J_2.c(this.shape.rgb | 0xff000000), null, 60);
            c0.d_2.a0(d_, composePath, $minClearance, new c0.h_2(d_.v0(2), 0.0f, 0, 0, null, 30), 52);
            ((B.X_2) d_.B().a).E(-fWidth3, -fHeight);
            return w1.n_2.a;
        } catch (Throwable th) {
            ((B.X_2) d_.B().a).E(-fWidth3, -fHeight);
            throw th;
        }
    }
}
