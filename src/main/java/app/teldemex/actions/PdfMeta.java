/*
 * Immutable value holding a page count and a page width and height in points, with equality and
 * hashing over all three fields.
 */
package app.teldemex.actions;

public final class PdfMeta {
    public final int pages;
    public final float pageWidthPt;
    public final float pageHeightPt;

    /**
     * The parameters run width, height, pages, which differs from the field order, so a call with
     * swapped arguments still compiles.
     */
    public PdfMeta(float pageWpt, float pageHpt, int pages) {
        this.pages = pages;
        this.pageWidthPt = pageWpt;
        this.pageHeightPt = pageHpt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfMeta)) {
            return false;
        }
        PdfMeta pdfMeta = (PdfMeta) other;
        if (this.pages != pdfMeta.pages) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.pageWidthPt, pdfMeta.pageWidthPt) != 0) {
            return false;
        }
        return Float.compare(this.pageHeightPt, pdfMeta.pageHeightPt) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.pages) * 31;
        int combined = A.k_2.b(this.pageWidthPt, result, 31);
        return Float.hashCode(this.pageHeightPt) + combined;
    }

    @Override
    public final String toString() {
        return "PdfMeta(pages=" + this.pages + ", pageWpt=" + this.pageWidthPt + ", pageHpt=" + this.pageHeightPt + ")";
    }
}
