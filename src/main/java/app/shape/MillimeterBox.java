/*
 * Immutable box given by its four edges, with union for growing a bound and toPolygon for handing
 * the box to point-based code. No check keeps left below right or top below bottom.
 */
package app.shape;

import java.util.List;

// Axis-aligned bounding box in mm.
public final class MillimeterBox {
	public final List toPolygon() {
		// Corners follow the same order as ShapeFit.transformedCorners: (left, top), (right, top),
		// (right, bottom), (left, bottom).
		return x1.l_2.R(new w1.g_2[] {new w1.g_2(left, top), new w1.g_2(
				right,
				top
		), new w1.g_2(
				right,
				bottom
		), new w1.g_2(
				left,
				bottom
		)});
	}

	public final MillimeterBox union(MillimeterBox other) {
		L1.j_2.e(other, "other");
		// Example: (0, 0, 10, 10) with (5, -2, 20, 8) gives (0, -2, 20, 10).
		return new MillimeterBox(
				Math.min(this.left, other.left),
				Math.min(this.top, other.top),
				Math.max(this.right, other.right),
				Math.max(this.bottom, other.bottom)
		);
	}

	public MillimeterBox(double left, double top, double right, double bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	@Override
	public final String toString() {
		return "BoxMm(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
	}

	@Override
	public final int hashCode() {
		int hash = Double.hashCode(this.left) * 31;
		hash = A.k_2.a(this.top, hash, 31);
		hash = A.k_2.a(this.right, hash, 31);
		return Double.hashCode(this.bottom) + hash;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof MillimeterBox)) return false;
		double l = ((MillimeterBox) other).left;

		// Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
		// Double.hashCode.
		if (Double.compare(this.left, l) != 0) return false;
		if (Double.compare(this.top, ((MillimeterBox) other).top) != 0) return false;
		if (Double.compare(this.right, ((MillimeterBox) other).right) != 0) return false;
		return Double.compare(this.bottom, ((MillimeterBox) other).bottom) == 0;
	}

	public final double left;
	public final double top;
	public final double right;
	public final double bottom;
}
