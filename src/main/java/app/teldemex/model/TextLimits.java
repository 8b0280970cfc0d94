/*
 * Immutable set of text constraints: a layer cap, a minimum point size, a line limit, a default
 * font and size, caps on arc rotation and sweep, and a map of safe factors. Equality and hashing
 * cover all eight fields in declaration order.
 */
package app.teldemex.model;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TextLimits {

    public final int maxLayers;

    public final double minPt;

    public final int maxLines;

    public final String defaultFont;

    public final double defaultSizePt;

    /** Largest allowed arc rotation, in degrees. */
    public final double arcMaxRotationDeg;

    /** Largest allowed arc sweep, in degrees. */
    public final double arcMaxSweepDeg;

    public final LinkedHashMap safeFactors;

    /**
     * Only defaultFont is null-checked. safeFactors is stored as given, and equals and hashCode
     * dereference it, so it must be non-null. Because the map is kept by reference, later changes
     * to it alter this object's equality and hash.
     */
    public TextLimits(int maxLayers, double minPt, int maxLines, String defaultFont, double defaultSizePt, double arcMaxRotationDeg, double arcMaxSweepDeg, LinkedHashMap safeFactors) {
        Intrinsics.checkNotNullParameter(defaultFont, "defaultFont");
        this.maxLayers = maxLayers;
        this.minPt = minPt;
        this.maxLines = maxLines;
        this.defaultFont = defaultFont;
        this.defaultSizePt = defaultSizePt;
        this.arcMaxRotationDeg = arcMaxRotationDeg;
        this.arcMaxSweepDeg = arcMaxSweepDeg;
        this.safeFactors = safeFactors;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TextLimits) {
            TextLimits textLimits = (TextLimits) other;
            // Doubles are compared with Double.compare. safeFactors is compared through
            // Map.equals, so two maps with the same entries in different insertion order are equal
            // even though toString prints them in insertion order.
            if (this.maxLayers == textLimits.maxLayers && Double.compare(this.minPt, textLimits.minPt) == 0 && this.maxLines == textLimits.maxLines && Intrinsics.areEqual(this.defaultFont, textLimits.defaultFont) && Double.compare(this.defaultSizePt, textLimits.defaultSizePt) == 0 && Double.compare(this.arcMaxRotationDeg, textLimits.arcMaxRotationDeg) == 0 && Double.compare(this.arcMaxSweepDeg, textLimits.arcMaxSweepDeg) == 0 && this.safeFactors.equals(textLimits.safeFactors)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the fields with a multiplier of 31 in the order equals compares them; the safe-factor
     * map's own hash is added last.
     */
    public int hashCode() {
        int hash = Integer.hashCode(this.maxLayers) * 31;
        int hashMinPt = messages.ComposeNodeReconciler.combineDouble(this.minPt, hash, 31);
        return this.safeFactors.hashCode() + messages.ComposeNodeReconciler.combineDouble(this.arcMaxSweepDeg, messages.ComposeNodeReconciler.combineDouble(this.arcMaxRotationDeg, messages.ComposeNodeReconciler.combineDouble(this.defaultSizePt, messages.ComposeNodeReconciler.combineString(hashing.HashCombiner.combine(this.maxLines, hashMinPt, 31), 31, this.defaultFont), 31), 31), 31);
    }

    public String toString() {
        return "TextLimits(maxLayers=" + this.maxLayers + ", minPt=" + this.minPt + ", maxLines=" + this.maxLines + ", defaultFont=" + this.defaultFont + ", defaultSizePt=" + this.defaultSizePt + ", arcMaxRotationDeg=" + this.arcMaxRotationDeg + ", arcMaxSweepDeg=" + this.arcMaxSweepDeg + ", safeFactors=" + this.safeFactors + ")";
    }
}
