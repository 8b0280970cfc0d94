package app.ui;

import O1.i_2;

import Z.f_2;

import android.graphics.Path;
import android.graphics.RectF;

import app.teldemex.model.ShapeDef;

public final class CanvasDrawer implements N1.c_2 {

    public final ShapeDef aspectSize;

    public final ColorDraft tint;

    public final long tintColor;

    public CanvasDrawer(ShapeDef aspectSize, ColorDraft tint, long tintColor) {
        this.aspectSize = aspectSize;
        this.tint = tint;
        this.tintColor = tintColor;
    }

    @Override
    public final Object i(Object obj) {
        ColorDraft tint = this.tint;
        long outlineColor = this.tintColor;
        c0.d_2 Canvas = (c0.d_2) obj;
        i_2.e(Canvas, "$this$Canvas");
        ShapeDef aspectSize = this.aspectSize;
        // For example, cutWmm 80 and cutHmm 40 give 2.0, so on a 200 by 100 canvas the shape is
        // 200 wide and 100 tall. Swapping them gives 0.5: the shape is 100 tall and 50 wide.
        float aspectRatio = (float) (aspectSize.cutWmm / aspectSize.cutHmm);
        // fit the shape into the canvas while keeping its aspect ratio
        float shapeWidth = aspectRatio >= 1.0f ? f_2.d(Canvas.c()) : f_2.b(Canvas.c()) * aspectRatio;
        long size = Canvas.c();
        float shapeHeight = aspectRatio >= 1.0f ? f_2.d(size) / aspectRatio : f_2.b(size);
        Path createShapeOutline = q.g_2.k(aspectSize, new RectF(0.0f, 0.0f, shapeWidth, shapeHeight), 0.0f);

        a0.i_2 painter = new a0.i_2(createShapeOutline);
        // These offsets center the shape. A width of 50 on a 200 wide canvas gives offsetX 75.
        float offsetX = (f_2.d(Canvas.c()) - shapeWidth) / 2.0f;
        float offsetY = (f_2.b(Canvas.c()) - shapeHeight) / 2.0f;
        ((B.X_2) Canvas.A().a).E(offsetX, offsetY);
        // The translation is undone on both the normal and the throwing path, so later drawing on
        // this canvas is never left shifted.
        try {
            // OR-ing with 0xFF000000 forces full alpha; for example, 0x336699 becomes 0xFF336699.
            // The fill is drawn before the outline, so the outline stays visible over it.
            c0.d_2.U(Canvas, painter, a0.J_2.c(tint.rgb | (-16777216)), null, 60);
            c0.d_2.U(Canvas, painter, outlineColor, new c0.h_2(Canvas.n0(2), 0.0f, 0, 0, null, 30), 52);
            ((B.X_2) Canvas.A().a).E(-offsetX, -offsetY);
            return z1.n_2.a;
        } catch (Throwable th) {
            ((B.X_2) Canvas.A().a).E(-offsetX, -offsetY);
            throw th;
        }
    }
}
