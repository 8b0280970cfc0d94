/*
 * Probe or draw callback whose meaning depends on mode. The first constructor gives modes 0 and 1
 * over a TextItem and an X.f_2, and the second fixes mode 2 over an Item and a Bitmap. subject and
 * measurerOrBitmap serve both uses and are cast per mode, so the mode must match what was passed.
 */
package app.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.layout.ItemRenderer;
import app.template.FontCatalog;
import app.template.Item;
import app.template.Shape;
import app.template.TextItem;

// Mode 0 refits a text item at a probed size, mode 1 at a probed rotation;
// mode 2 draws an item onto the canvas of a draw scope.
public final class RenderLambda implements K1.c_2 {
	public final Object subject, measurerOrBitmap;
	public final FontCatalog config;

	public final Shape shape;
	public final int mode;

    @Override
    public final Object j(Object p1) {
        switch (this.mode) {
            case 0:
				// Size probe: the copy takes the probed size, and the fit runs at that same size.
				double size = (Double) p1;
				return TextFitter.INSTANCE.fitAtSize(
						TextItem.copy((TextItem) this.subject, null, null, null, size, 0, 0.0, 0.0, 0.0, null, null, null, null, null, 32751),
						shape, config, (X.f_2) measurerOrBitmap, size
				).layer;
            case 1:
				// Rotation probe: the copy takes the probed rotation, while the fit keeps the
				// source's own size.
				double rotation = (Double) p1;
				TextItem source = (TextItem) this.subject;
				return TextFitter.INSTANCE.fitAtSize(
						TextItem.copy(source, null, null, null, 0.0, 0, 0.0, 0.0, rotation, null, null, null, null, null, 32511),
						this.shape, this.config, (X.f_2) this.measurerOrBitmap, source.size
				).layer;
            default:
				c0.d_2 drawScope = (c0.d_2) p1;
				L1.j_2.e(drawScope, "$this$Canvas");
				// The factor is Z.f_2.d of the scope's c() divided by the shape width; for
				// example, 600 over 200 gives 3.
				final float sizeFactor = Z.f_2.d(drawScope.c()) / (float) this.shape.width;
				Canvas canvas = a0.c_2.a(drawScope.B().f());
				ItemRenderer.drawItem(
					canvas,
					(Item) this.subject,
					this.shape,
					sizeFactor,
					(Bitmap) this.measurerOrBitmap, false,
					(double) 0.0f,
						true, this.config,
					64
				);
				return w1.n_2.a;
        }
    }

	public RenderLambda(TextItem text, Shape shape, FontCatalog config, X.f_2 measurer, int index) {
		this.subject = text;
		this.measurerOrBitmap = measurer;
        this.mode = index;
        this.shape = shape;
        this.config = config;
    }

	public RenderLambda(Shape shape, Item source, Bitmap bitmap, FontCatalog config) {
        this.subject = source;
		this.measurerOrBitmap = bitmap;
        this.mode = 2;
        this.shape = shape;
        this.config = config;
    }
}
