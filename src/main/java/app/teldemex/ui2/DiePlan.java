/*
 * Immutable value holder for a die layout: the variant and box lists, the per-page and page
 * counts, the printable and content origins, the cell size, the gap and the bottom ruler band.
 * leftRulerStrip 12.0 and topTextBand 14.0 are not stored as fields. They appear as constants in
 * toString and hashCode, so every instance reports and hashes the same values for them.
 */
package app.teldemex.ui2;

import hashing.HashCombiner;
import java.util.ArrayList;
import messages.ComposeNodeReconciler;

public final class DiePlan {
    /**
     * Raw lists compared with ArrayList.equals, which checks size and then each element's equals
     * in order. Both lists must be non-null, because equals and hashCode call methods on them.
     */
    public final ArrayList variants, boxes;
    public final int perPage, pages;
    /**
     * equals compares every double with Double.compare, so NaN matches NaN and 0.0 differs from
     * -0.0, which is consistent with Double.hashCode.
     */
    public final double printableX, printableY, printableW, printableH, contentX, contentY, cellW, cellH, gap, bottomRulerBand;

    public DiePlan(ArrayList variants, ArrayList boxes, int perPage, int pages, double printableX, double printableY, double printableW, double printableH, double contentX, double contentY, double cellW, double cellH, double gap, double bottomRulerBand) {
        this.variants = variants;
        this.boxes = boxes;
        this.perPage = perPage;
        this.pages = pages;
        this.printableX = printableX;
        this.printableY = printableY;
        this.printableW = printableW;
        this.printableH = printableH;
        this.contentX = contentX;
        this.contentY = contentY;
        this.cellW = cellW;
        this.cellH = cellH;
        this.gap = gap;
        this.bottomRulerBand = bottomRulerBand;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DiePlan) {
            DiePlan diePlan = (DiePlan) other;
            // leftRulerStrip (12.0) and topTextBand (14.0) are fixed
            if (this.variants.equals(diePlan.variants) && this.boxes.equals(diePlan.boxes) && this.perPage == diePlan.perPage && this.pages == diePlan.pages && Double.compare(this.printableX, diePlan.printableX) == 0 && Double.compare(this.printableY, diePlan.printableY) == 0 && Double.compare(this.printableW, diePlan.printableW) == 0 && Double.compare(this.printableH, diePlan.printableH) == 0 && Double.compare(this.contentX, diePlan.contentX) == 0 && Double.compare(this.contentY, diePlan.contentY) == 0 && Double.compare(this.cellW, diePlan.cellW) == 0 && Double.compare(this.cellH, diePlan.cellH) == 0 && Double.compare(this.gap, diePlan.gap) == 0 && Double.compare(12.0d, 12.0d) == 0 && Double.compare(14.0d, 14.0d) == 0 && Double.compare(this.bottomRulerBand, diePlan.bottomRulerBand) == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from variants and then boxes, then folds in perPage and pages. The chain
        // on the next line adds each double in declaration order and ends with bottomRulerBand.
        int hash = (this.boxes.hashCode() + this.variants.hashCode() * 31) * 31;
        hash = HashCombiner.combine(this.pages, HashCombiner.combine(this.perPage, hash, 31), 31);
        // The constants 12.0 and 14.0 are folded in like fields. They shift every plan's hash by
        // the same amount and never tell two plans apart.
        return Double.hashCode(this.bottomRulerBand) + ComposeNodeReconciler.combineHash(14.0d, ComposeNodeReconciler.combineHash(12.0d, ComposeNodeReconciler.combineHash(this.gap, ComposeNodeReconciler.combineHash(this.cellH, ComposeNodeReconciler.combineHash(this.cellW, ComposeNodeReconciler.combineHash(this.contentY, ComposeNodeReconciler.combineHash(this.contentX, ComposeNodeReconciler.combineHash(this.printableH, ComposeNodeReconciler.combineHash(this.printableW, ComposeNodeReconciler.combineHash(this.printableY, ComposeNodeReconciler.combineHash(this.printableX, hash, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DiePlan(variants=" + this.variants + ", boxes=" + this.boxes + ", perPage=" + this.perPage + ", pages=" + this.pages + ", printableX=" + this.printableX + ", printableY=" + this.printableY + ", printableW=" + this.printableW + ", printableH=" + this.printableH + ", contentX=" + this.contentX + ", contentY=" + this.contentY + ", cellW=" + this.cellW + ", cellH=" + this.cellH + ", gap=" + this.gap + ", leftRulerStrip=12.0, topTextBand=14.0, bottomRulerBand=" + this.bottomRulerBand + ")";
    }
}
