/*
 * Point test against the ellipse described by the fields. kind is stored and counts in equals,
 * hashCode and toString, but not in contains.
 */
package app.shape;

import app.template.ShapeType;

// Elliptical safe region for an item's centre, given by its centre and half extents.
public final class SafeArea {
	public final boolean contains(double x, double y) {
		// Non-positive or NaN half extents contain nothing, which also keeps the divisions below
		// from using zero.
		if (!(this.halfWidth > (double) 0.0f)) return false;
		if (!(this.halfHeight > (double) 0.0f)) return false;
		double dx = (x - this.centerX) / this.halfWidth;

		double dy = (y - this.centerY) / this.halfHeight;
		// The tolerance slightly above 1 keeps boundary points inside despite rounding. Example
		// with centre (50, 50) and half extents 40 and 20: (90, 50) gives 1 and is inside, while
		// (80, 65) gives 0.5625 + 0.5625 = 1.125 and is outside.
		return dx * dx + dy * dy <= 1.000000001;
	}

	public SafeArea(ShapeType kind, double cx, double cy, double halfW, double halfH) {
		L1.j_2.e(kind, "kind");
		this.kind = kind;
		this.centerX = cx;
		this.centerY = cy;
		this.halfWidth = halfW;
		this.halfHeight = halfH;
	}

	@Override
	public final String toString() {
		return "SafeArea(kind=" + this.kind + ", cx=" + this.centerX + ", cy=" + this.centerY + ", halfW=" + this.halfWidth + ", halfH=" + this.halfHeight + ")";
	}

	@Override
	public final int hashCode() {
		int hash = this.kind.hashCode() * 31;
		hash = A.k_2.a(this.centerX, hash, 31);
		hash = A.k_2.a(this.centerY, hash, 31);
		hash = A.k_2.a(this.halfWidth, hash, 31);
		return Double.hashCode(this.halfHeight) + hash;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof SafeArea)) return false;
		ShapeType p = ((SafeArea) other).kind;


		// kind is compared by reference.
		if (this.kind != p) return false;
		if (Double.compare(this.centerX, ((SafeArea) other).centerX) != 0) return false;
		if (Double.compare(this.centerY, ((SafeArea) other).centerY) != 0) return false;
		if (Double.compare(this.halfWidth, ((SafeArea) other).halfWidth) != 0) return false;
		return Double.compare(this.halfHeight, ((SafeArea) other).halfHeight) == 0;
	}

	public final ShapeType kind;
	public final double centerX;
	public final double centerY;
	public final double halfWidth;
	public final double halfHeight;

}
