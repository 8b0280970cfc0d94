/*
 * Immutable value holding a page count and a page width and height, with equals, hashCode and
 * toString over those three fields.
 */
package app.ui;

public final class PdfMeta {
    public final int pages;
    public final float pageWpt;
    public final float pageHpt;

    public PdfMeta(float pageWpt, float pageHpt, int pages) {
        this.pages = pages;
        this.pageWpt = pageWpt;
        this.pageHpt = pageHpt;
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
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which == would
        // not do.
        if (this.pages != pdfMeta.pages || Float.compare(this.pageWpt, pdfMeta.pageWpt) != 0) {
            return false;
        }
        return Float.compare(this.pageHpt, pdfMeta.pageHpt) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode is used here, which matches the Float.compare test in equals for both
        // floats.
        return Float.hashCode(this.pageHpt) + A.k_2.b(this.pageWpt, Integer.hashCode(this.pages) * 31, 31);
    }

    @Override
    public final String toString() {
        return "PdfMeta(pages=" + this.pages + ", pageWpt=" + this.pageWpt + ", pageHpt=" + this.pageHpt + ")";
    }
}
