/*
 * Holds one rendered page as JPEG bytes, the image size in pixels and the page size in points,
 * compared and hashed by value so equal contents give equal objects and equal hash codes.
 */
package app.render;

import java.util.Arrays;

public final class PageImage {
    public final byte[] jpeg;
    public final int imgW;
    public final int imgH;
    public final float pageWpt;
    public final float pageHpt;

    public PageImage(byte[] jpeg, int imgW, int imgH, float pageWpt, float pageHpt) {
        this.jpeg = jpeg;
        this.imgW = imgW;
        this.imgH = imgH;
        this.pageWpt = pageWpt;
        this.pageHpt = pageHpt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageImage)) return false;
        PageImage other = (PageImage) o;
        if (!L1.j_2.a(this.jpeg, other.jpeg)) return false;
        if (this.imgW != other.imgW) return false;
        if (this.imgH != other.imgH) return false;
        // Float.compare counts NaN as equal to itself and tells 0.0 from -0.0, which matches how
        // Float.hashCode hashes these fields below.
        if (Float.compare(pageWpt, other.pageWpt) != 0) return false;
        return Float.compare(pageHpt, other.pageHpt) == 0;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the byte contents rather than the array reference, so two images
        // with the same bytes get the same hash.
        int result = Arrays.hashCode(jpeg);
        result = result * 31 + imgW;
        result = result * 31 + imgH;
        result = result * 31 + Float.hashCode(pageWpt);
        result = result * 31 + Float.hashCode(pageHpt);
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString lists every JPEG byte, so the string grows with the image size.
        return "PageImage(jpeg=" + Arrays.toString(jpeg)
                + ", imgW=" + imgW
                + ", imgH=" + imgH
                + ", pageWpt=" + pageWpt
                + ", pageHpt=" + pageHpt + ")";
    }
}
