/*
 * Immutable box with four millimetre edge coordinates. corners() builds the corner list that
 * rotate() walks to find the bounding box of the rotated shape, so changing the corner order or
 * count also changes rotation results. union() merges two boxes edge by edge. equals and hashCode
 * give value semantics over the four doubles by comparing raw bit patterns, so NaN matches NaN
 * while 0.0 and -0.0 differ.
 */
package label.layout;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

/**
 * An axis-aligned bounding box in millimetres.
 */
public final class BoxMm {
    /**
     * No ordering is enforced: nothing checks that left <= right or top <= bottom, and union and
     * rotate use the values as given.
     */
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public BoxMm(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The four corners, in order, starting at the top-left. */
    public final List corners() {
        // Returns a fresh list of kotlin Pair objects holding boxed Doubles, x first and y second,
        // in the order top-left, top-right, bottom-right, bottom-left.
        return CollectionsKt.listOf(new Pair[]{new Pair(Double.valueOf(this.left), Double.valueOf(this.top)), new Pair(Double.valueOf(this.right), Double.valueOf(this.top)), new Pair(Double.valueOf(this.right), Double.valueOf(this.bottom)), new Pair(Double.valueOf(this.left), Double.valueOf(this.bottom))});
    }

    /**
     * Tight axis-aligned box around this box's corners rotated by [degrees] about the origin.
     * A rotation of ~0° returns this box unchanged.
     */
    public final BoxMm rotate(double degrees) {
        // Tiny angles return this same instance. Any larger angle, including whole multiples of
        // 360, goes through the trig path and can pick up rounding error.
        if (Math.abs(degrees) < 1.0E-9d) {
            return this;
        }
        double rad = Math.toRadians(degrees);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        double minX = Double.POSITIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        double maxY = Double.NEGATIVE_INFINITY;
        Iterator it = corners().iterator();
        while (it.hasNext()) {
            Pair corner = (Pair) it.next();
            double xv = ((Number) corner.getFirst()).doubleValue();
            double yv = ((Number) corner.getSecond()).doubleValue();
            // Rotation is about the origin (0, 0), not the box centre, so a box away from the
            // origin also moves. At 90 degrees (cos 0, sin 1), box (1, 0, 3, 2) has corners (1,0),
            // (3,0), (3,2), (1,2), which map to (0,1), (0,3), (-2,3), (-2,1), giving BoxMm(-2, 1,
            // 0, 3).
            double X = ((xv - 0.0d) * cos) + 0.0d - ((yv - 0.0d) * sin);
            double Y = ((yv - 0.0d) * cos) + (((xv - 0.0d) * sin) + 0.0d);
            minX = Math.min(minX, X);
            maxX = Math.max(maxX, X);
            minY = Math.min(minY, Y);
            maxY = Math.max(maxY, Y);
        }
        return new BoxMm(minX, minY, maxX, maxY);
    }

    /** The smallest box that contains this box and [other]. */
    public final BoxMm union(BoxMm other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Takes the smaller left and top and the larger right and bottom; (0,0,2,2) with
        // (1,-1,5,1) gives (0,-1,5,2).
        return new BoxMm(Math.min(this.left, other.left), Math.min(this.top, other.top), Math.max(this.right, other.right), Math.max(this.bottom, other.bottom));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxMm)) {
            return false;
        }
        BoxMm boxMm = (BoxMm) obj;
        double d = this.left;
        double d2 = boxMm.left;
        // Comparing bit patterns matches Double.hashCode in hashCode, so equal boxes always hash
        // equally.
        boolean z1 = Double.doubleToLongBits(d) == Double.doubleToLongBits(d2);
        if (z1) {
            double d3 = this.top;
            double d4 = boxMm.top;
            boolean z2 = Double.doubleToLongBits(d3) == Double.doubleToLongBits(d4);
            if (z2) {
                double d5 = this.right;
                double d6 = boxMm.right;
                boolean z3 = Double.doubleToLongBits(d5) == Double.doubleToLongBits(d6);
                if (z3) {
                    double d7 = this.bottom;
                    double d8 = boxMm.bottom;
                    boolean z4 = Double.doubleToLongBits(d7) == Double.doubleToLongBits(d8);
                    if (z4) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = Double.hashCode(this.left) * 31;
        int mixed = ComposeNodeReconciler.mixDouble(this.top, h, 31);
        int mixed2 = ComposeNodeReconciler.mixDouble(this.right, mixed, 31);
        return mixed2 + Double.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        return "BoxMm(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
