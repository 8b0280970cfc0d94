/*
 * Immutable layer of a design placed over a cut area, modelled as a square of side scaleMm centred
 * on (xMm, yMm), rotated by rotationDeg and stacked by z. Edits never mutate: rotatedBy and
 * withScale build new instances through copy, whose bit mask picks the fields that take new
 * values. A layer whose id is "background" gets special handling. Its scale may not drop below
 * coverSize, the smallest square that still covers the whole cut area at its current rotation and
 * position, so rotatedBy re-clamps its scale after each turn. containsPoint hit-tests points
 * against the same square model.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import hashing.HashCombiner;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import messages.ComposeNodeReconciler;

public final class DesignLayer {
    public final String id;
    public final String asset;
    public final double xMm;
    public final double yMm;
    public final double scaleMm;
    public final double rotationDeg;
    public final int z;
    public final boolean visible;
    public final boolean locked;
    public final boolean editable;

    /**
     * Only id is null-checked; asset may be null, which equals (through Intrinsics.areEqual) and
     * toString both accept.
     */
    public DesignLayer(String id, String asset, double xMm, double yMm, double scaleMm, double rotationDeg, int z, boolean visible, boolean locked, boolean editable) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.asset = asset;
        this.xMm = xMm;
        this.yMm = yMm;
        this.scaleMm = scaleMm;
        this.rotationDeg = rotationDeg;
        this.z = z;
        this.visible = visible;
        this.locked = locked;
        this.editable = editable;
    }

    // Copies the layer; every set bit in mask keeps the layer's current value instead of the given one.
    public static DesignLayer copy(DesignLayer layer, double xMm, double yMm, double scaleMm, double rotationDeg, int z, boolean visible, boolean locked, int mask) {
        String id = layer.id;
        String asset = layer.asset;
        // Mask bits map to fields as 4 x, 8 y, 16 scale, 32 rotation, 64 z, 128 visible and 256
        // locked. id, asset and editable always come from the layer, so bits 1, 2 and 512 have no
        // effect. For example 991 sets every bit from 1 to 512 except 32, so only rotation takes
        // the given value.
        double newXMm = (mask & 4) != 0 ? layer.xMm : xMm;
        double newYMm = (mask & 8) != 0 ? layer.yMm : yMm;
        double newScaleMm = (mask & 16) != 0 ? layer.scaleMm : scaleMm;
        double newRotationDeg = (mask & 32) != 0 ? layer.rotationDeg : rotationDeg;
        int newZ = (mask & 64) != 0 ? layer.z : z;
        boolean newVisible = (mask & 128) != 0 ? layer.visible : visible;
        boolean newLocked = (mask & 256) != 0 ? layer.locked : locked;
        boolean editable = layer.editable;
        Intrinsics.checkNotNullParameter(id, "id");
        return new DesignLayer(id, asset, newXMm, newYMm, newScaleMm, newRotationDeg, newZ, newVisible, newLocked, editable);
    }

    public final boolean containsPoint(double x, double y) {
        // Hidden, non-editable or locked layers never report a hit, whatever the point.
        if (!this.visible || !this.editable || this.locked) {
            return false;
        }
        // A zero or negative side matches nothing; a NaN side passes this check but then fails
        // both comparisons below, so it is also a miss.
        double half = this.scaleMm / 2.0;
        if (half <= 0.0d) {
            return false;
        }
        // Rotating the offset by the negative angle undoes the layer's rotation, turning the test
        // into an axis-aligned box check. Example: layer at (10, 10), scale 4, rotation 90, point
        // (11, 12): offset (1, 2) becomes (2, -1), both within half 2, so it is a hit.
        double radians = Math.toRadians(-this.rotationDeg);
        double offsetX = x - this.xMm;
        double offsetY = y - this.yMm;
        double dx = (Math.cos(radians) * offsetX) - (Math.sin(radians) * offsetY);
        double dy = (offsetX * Math.sin(radians)) + (offsetY * Math.cos(radians));
        return Math.abs(dx) <= half && Math.abs(dy) <= half;
    }

    public final boolean isBackground() {
        // The literal id "background" is the only thing that marks a background layer; coverSize
        // and rotatedBy branch on it.
        return Intrinsics.areEqual(this.id, "background");
    }

    // Size a rotated background square needs to cover every corner of the cut area.
    public final double coverSize(double cutWMm, double cutHMm) {
        // Non-background layers get a fixed 3.0, which withScale then uses as their minimum scale.
        if (!isBackground()) {
            return 3.0d;
        }
        // Java's % keeps the dividend's sign, so the remainder lies in (-360, 360); the two
        // adjustments fold it into (-180, 180], e.g. -200 becomes 160 and 200 becomes -160.
        double degrees = this.rotationDeg % 360.0d;
        if (degrees <= -180.0d) {
            degrees += 360.0d;
        }
        if (degrees > 180.0d) {
            degrees -= 360.0d;
        }
        double radians = Math.toRadians(degrees);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        Double zero = Double.valueOf(0.0d);
        Double width = Double.valueOf(cutWMm);
        Double height = Double.valueOf(cutHMm);
        // The four corners of the cut rectangle, from (0, 0) to (cutWMm, cutHMm).
        Iterator it = CollectionsKt.listOf(new Pair(zero, zero), new Pair(width, zero), new Pair(width, height), new Pair(zero, height)).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Pair corner = (Pair) it.next();
        double dx = ((Number) corner.getFirst()).doubleValue() - this.xMm;
        double dy = ((Number) corner.getSecond()).doubleValue() - this.yMm;
        // Each corner's offset from the layer centre is turned into the layer's frame, using the
        // same inverse rotation as containsPoint, and the larger absolute coordinate is kept,
        // since the square must reach that far on each side.
        double max = Math.max(Math.abs((dy * sin) + (dx * cos)), Math.abs((dy * cos) + ((-dx) * sin)));
        while (it.hasNext()) {
            Pair nextCorner = (Pair) it.next();
            double nextDx = ((Number) nextCorner.getFirst()).doubleValue() - this.xMm;
            double nextDy = ((Number) nextCorner.getSecond()).doubleValue() - this.yMm;
            max = Math.max(max, Math.max(Math.abs((nextDy * sin) + (nextDx * cos)), Math.abs((nextDy * cos) + ((-nextDx) * sin))));
        }
        // Doubling turns the half extent into a full side. Example: rotation 0, centre (50, 30),
        // cut 100 by 60: offsets reach 50 in x and 30 in y, giving 100; the same cut with the
        // centre at (0, 0) needs 200.
        return max * 2.0d;
    }

    public final DesignLayer rotatedBy(double deltaDeg, double cutWMm, double cutHMm) {
        DesignLayer rotated;
        // A NaN delta keeps the current rotation, but a background is still re-clamped below.
        if (Double.isNaN(deltaDeg)) {
            rotated = this;
        } else {
            // The sum is normalised to (-180, 180] the same way coverSize does: 170 plus 30 gives
            // 200, then -160.
            double degrees = (this.rotationDeg + deltaDeg) % 360.0d;
            if (degrees <= -180.0d) {
                degrees += 360.0d;
            }
            rotated = copy(this, 0.0d, 0.0d, 0.0d, degrees > 180.0d ? degrees - 360.0d : degrees, 0, false, false, 991);
        }
        // Rotation changes the cover size, so a background's current scale is passed back through
        // withScale, which grows it when the rotated square no longer covers the cut.
        return rotated.isBackground() ? rotated.withScale(rotated.scaleMm, cutWMm, cutHMm) : rotated;
    }

    public final DesignLayer withScale(double scaleMm, double cutWMm, double cutHMm) {
        // NaN returns the layer unchanged and skips the clamp.
        if (Double.isNaN(scaleMm)) {
            return this;
        }
        // Clamps between coverSize and twice the longer cut side, and mask 1007 replaces only
        // scaleMm. With the 100 by 60 example the range is 100 to 200, so 50 becomes 100 and 300
        // becomes 200. Kotlin's coerceIn throws IllegalArgumentException when the lower bound
        // exceeds the upper, e.g. a non-background layer on a cut whose longer side is under 1.5.
        return copy(this, 0.0d, 0.0d, RangesKt.coerceIn(scaleMm, coverSize(cutWMm, cutHMm), Math.max(cutWMm, cutHMm) * 2.0d), 0.0d, 0, false, false, 1007);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DesignLayer)) {
            return false;
        }
        DesignLayer layer = (DesignLayer) other;
        // Doubles go through Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.id, layer.id) && Intrinsics.areEqual(this.asset, layer.asset) && Double.compare(this.xMm, layer.xMm) == 0 && Double.compare(this.yMm, layer.yMm) == 0 && Double.compare(this.scaleMm, layer.scaleMm) == 0 && Double.compare(this.rotationDeg, layer.rotationDeg) == 0 && this.z == layer.z && this.visible == layer.visible && this.locked == layer.locked && this.editable == layer.editable;
    }

    @Override
    public final int hashCode() {
        // Mixes every field that equals compares, starting from id.hashCode(), which relies on the
        // constructor's non-null check on id.
        return Boolean.hashCode(this.editable) + ComposeNodeReconciler.hashBoolean(ComposeNodeReconciler.hashBoolean(HashCombiner.hashInt(this.z, ComposeNodeReconciler.hashDouble(this.rotationDeg, ComposeNodeReconciler.hashDouble(this.scaleMm, ComposeNodeReconciler.hashDouble(this.yMm, ComposeNodeReconciler.hashDouble(this.xMm, ComposeNodeReconciler.hashString(this.id.hashCode() * 31, 31, this.asset), 31), 31), 31), 31), 31), 31, this.visible), 31, this.locked);
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("DesignLayer(id=");
        v.append(this.id);
        v.append(", asset=");
        v.append(this.asset);
        v.append(", xMm=");
        v.append(this.xMm);
        v.append(", yMm=");
        v.append(this.yMm);
        v.append(", scaleMm=");
        v.append(this.scaleMm);
        v.append(", rotationDeg=");
        v.append(this.rotationDeg);
        v.append(", z=");
        v.append(this.z);
        v.append(", visible=");
        v.append(this.visible);
        v.append(", locked=");
        v.append(this.locked);
        v.append(", editable=");
        v.append(this.editable);
        v.append(")");
        return v.toString();
    }
}
