/*
 * Holds a shape kind, a centre and half-extents in millimetres for a template's writable region.
 * It offers one geometric test, containsPoint, plus value equality and hashing over all five
 * fields. Unlike ClipArea, it adds no 1 mm margin and does not branch on the kind, so every point
 * test uses the ellipse.
 */
package label.layout;

import app.teldemex.model.ShapeKind;
import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

/**
 * The writable region of a template, in millimetres.
 */
public final class SafeArea {
    public final ShapeKind kind;
    public final double cx;
    public final double cy;
    public final double halfW;
    public final double halfH;

    public SafeArea(ShapeKind kind, double cx, double cy, double halfW, double halfH) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.cx = cx;
        this.cy = cy;
        this.halfW = halfW;
        this.halfH = halfH;
    }

    /**
     * True when the point ([px], [py], in millimetres) lies inside the ellipse with this area's centre
     * and half-extents, whatever the shape kind.
     */
    public final boolean containsPoint(double px, double py) {
        // Zero or negative half-extents make the area empty, which also keeps the divisions below
        // away from zero.
        if (this.halfW <= 0.0d || this.halfH <= 0.0d) {
            return false;
        }
        // Normalised offsets from the centre; the point is inside when their squares sum to at
        // most 1 plus a 1e-9 rounding allowance. With centre (0, 0), halfW 20 and halfH 10, point
        // (10, 5) scores 0.5 and is inside, while (20, 5) scores 1.25 and is outside.
        double sx = (px - this.cx) / this.halfW;
        double sy = (py - this.cy) / this.halfH;
        return (sx * sx) + (sy * sy) <= 1.000000001d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeArea)) {
            return false;
        }
        SafeArea safeArea = (SafeArea) obj;
        ShapeKind shapeKind = this.kind;
        ShapeKind shapeKind2 = safeArea.kind;
        // Kinds compare by enum identity. The doubles that follow compare by bit pattern, so NaN
        // equals NaN and 0.0 differs from -0.0.
        boolean z1 = shapeKind == shapeKind2;
        if (z1) {
            double d = this.cx;
            double d2 = safeArea.cx;
            boolean z2 = Double.doubleToLongBits(d) == Double.doubleToLongBits(d2);
            if (z2) {
                double d3 = this.cy;
                double d4 = safeArea.cy;
                boolean z3 = Double.doubleToLongBits(d3) == Double.doubleToLongBits(d4);
                if (z3) {
                    double d5 = this.halfW;
                    double d6 = safeArea.halfW;
                    boolean z4 = Double.doubleToLongBits(d5) == Double.doubleToLongBits(d6);
                    if (z4) {
                        double d7 = this.halfH;
                        double d8 = safeArea.halfH;
                        boolean z5 = Double.doubleToLongBits(d7) == Double.doubleToLongBits(d8);
                        if (z5) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the same five fields that equals checks, so equal areas hash equally.
        int h = this.kind.hashCode() * 31;
        int mixed = ComposeNodeReconciler.mixDouble(this.cx, h, 31);
        int mixed2 = ComposeNodeReconciler.mixDouble(this.cy, mixed, 31);
        int mixed3 = ComposeNodeReconciler.mixDouble(this.halfW, mixed2, 31);
        return mixed3 + Double.hashCode(this.halfH);
    }

    @Override
    public final String toString() {
        return "SafeArea(kind=" + this.kind + ", cx=" + this.cx + ", cy=" + this.cy + ", halfW=" + this.halfW + ", halfH=" + this.halfH + ")";
    }
}
