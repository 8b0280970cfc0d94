/*
 * Each call starts from origin rather than from a previous result, so t = 0.5 with dx 10 moves x
 * by 5 from origin.x. The moved copy is refitted, and only the fitted layer is returned.
 */
package app.shape;

import app.template.FontCatalog;
import app.template.Shape;
import app.template.TextItem;

// Refits the text item moved from its origin by t times (dx, dy).
public final class OffsetLambda implements K1.c_2 {
	public final TextItem origin;
	public final double dx;
	public final double dy;
	public final Shape layer;
	public final FontCatalog config;

	public final X.f_2 settings;

    @Override public final Object j(Object offset) {
		double t = (Double) offset;
        TextItem layerPx = origin;
        final double newX = layerPx.x + this.dx * t;
        final double newY = layerPx.y + this.dy * t;
        TextItem temp = TextItem.copy(layerPx, null, null, null, 0.0, 0, newX, newY, 0.0, null, null, null, null, null, 32575);
        // Passing origin's own size keeps the size fixed while only the position is probed.
        return TextFitter.INSTANCE.fitAtSize(temp, this.layer, this.config, this.settings, layerPx.size).layer;
    }

	public OffsetLambda(TextItem origin, double dx, double dy, Shape layer, FontCatalog config, X.f_2 settings) {
        this.origin = origin;
        this.dx = dx;
        this.dy = dy;
        this.layer = layer;
        this.config = config;
        this.settings = settings;
    }
}
