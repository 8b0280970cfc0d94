/*
 * Holds a shape kind, a centre and half-extents in millimetres, and answers one question through
 * containsBox: does a BoxMm fit inside the area grown by 1 mm? The test is chosen by the kind's
 * ordinal. Ordinals 0 and 1 check every box corner against an ellipse, ordinal 2 checks each edge
 * against a rectangle, and any other kind accepts every box. Equality and hashing cover all five
 * fields, with doubles compared bit for bit.
 */
package label.layout;

import java.util.Iterator;

import app.teldemex.model.ShapeKind;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

/**
 * A region, in millimetres, that a label's ink must stay inside. Containment checks grow it by
 * 1 mm on every side.
 */
public final class ClipArea {
    /**
     * containsBox uses only this value's ordinal, so reordering ShapeKind's constants changes
     * which test applies.
     */
    public final ShapeKind kind;
    public final double cx;
    public final double cy;
    public final double halfW;
    public final double halfH;

    public ClipArea(ShapeKind kind, double cx, double cy, double halfW, double halfH) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.cx = cx;
        this.cy = cy;
        this.halfW = halfW;
        this.halfH = halfH;
    }

    /**
     * Whether [box] lies inside this area grown by 1 mm: for the first two shape kinds every corner
     * must fall within the ellipse, for the third the box must fit the rectangle; other kinds always
     * pass.
     */
    public final boolean containsBox(BoxMm box) {
        // Each half-extent grows by 1 mm and is clamped at zero. A half-extent of -1.5 becomes 0
        // and the check fails outright; one of -0.5 becomes 0.5 and the check goes on.
        double halfW = Math.max(0.0d, this.halfW + 1.0d);
        double halfH = Math.max(0.0d, this.halfH + 1.0d);
        if (halfW <= 0.0d || halfH <= 0.0d) {
            return false;
        }
        int ordinal = this.kind.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            // Testing only the four corners is enough because an ellipse is convex: if every
            // corner is inside, so is the whole box.
            Iterator it = box.corners().iterator();
            while (it.hasNext()) {
                Pair corner = (Pair) it.next();
                double sx = (((Number) corner.getFirst()).doubleValue() - this.cx) / halfW;
                double sy = (((Number) corner.getSecond()).doubleValue() - this.cy) / halfH;
                // Sum of squared normalised offsets, with a 1e-9 allowance for rounding. With
                // centre (0, 0), halfW 10 and halfH 5 grow to 11 and 6. Corner (11, 0) scores 1.0
                // and passes; corner (11, 1) scores 1 + 1/36 and fails.
                if (!(sx * sx + sy * sy <= 1.000000001d)) {
                    return false;
                }
            }
            return true;
        }
        // Any ordinal other than 2 returns true here. For ordinal 2 the box must sit within the
        // grown rectangle; cx 0 with halfW 10 allows x from -11 to 11.
        if (ordinal != 2 || (box.left >= this.cx - halfW && box.right <= this.cx + halfW && box.top >= this.cy - halfH && box.bottom <= this.cy + halfH)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipArea)) {
            return false;
        }
        ClipArea clipArea = (ClipArea) obj;
        ShapeKind shapeKind = this.kind;
        ShapeKind shapeKind2 = clipArea.kind;
        boolean z1 = shapeKind == shapeKind2;
        if (z1) {
            double d = this.cx;
            double d2 = clipArea.cx;
            boolean z2 = Double.doubleToLongBits(d) == Double.doubleToLongBits(d2);
            if (z2) {
                double d3 = this.cy;
                double d4 = clipArea.cy;
                boolean z3 = Double.doubleToLongBits(d3) == Double.doubleToLongBits(d4);
                if (z3) {
                    double d5 = this.halfW;
                    double d6 = clipArea.halfW;
                    boolean z4 = Double.doubleToLongBits(d5) == Double.doubleToLongBits(d6);
                    if (z4) {
                        double d7 = this.halfH;
                        double d8 = clipArea.halfH;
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
        int h = this.kind.hashCode() * 31;
        int mixed = ComposeNodeReconciler.mixDouble(this.cx, h, 31);
        int mixed2 = ComposeNodeReconciler.mixDouble(this.cy, mixed, 31);
        int mixed3 = ComposeNodeReconciler.mixDouble(this.halfW, mixed2, 31);
        return mixed3 + Double.hashCode(this.halfH);
    }

    @Override
    public final String toString() {
        return "ClipArea(kind=" + this.kind + ", cx=" + this.cx + ", cy=" + this.cy + ", halfW=" + this.halfW + ", halfH=" + this.halfH + ")";
    }
}
