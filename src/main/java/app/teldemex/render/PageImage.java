/*
 * Value object pairing a page's JPEG bytes with that image's pixel size and the page size in
 * points, with field-by-field equality, a matching hash and a readable string form.
 */
package app.teldemex.render;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

import java.util.Arrays;

public final class PageImage {
    public final byte[] jpeg;
    public final int imgWidth;
    public final int imgHeight;
    public final float pageWidthPt;
    public final float pageHeightPt;

    public PageImage(byte[] jpeg, int imgWidth, int imgHeight, float pageWidthPt, float pageHeightPt) {
        this.jpeg = jpeg;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.pageWidthPt = pageWidthPt;
        this.pageHeightPt = pageHeightPt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageImage)) {
            return false;
        }
        PageImage other = (PageImage) o;
        byte[] otherJpeg = other.jpeg;
        // Arrays do not override equals, so this compares array references: two images whose bytes
        // match but live in separate arrays are unequal.
        if (!Intrinsics.areEqual(this.jpeg, otherJpeg)) {
            return false;
        }
        if (imgWidth != other.imgWidth) {
            return false;
        }
        if (imgHeight != other.imgHeight) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which is
        // consistent with Float.hashCode.
        if (Float.compare(pageWidthPt, other.pageWidthPt) != 0) {
            return false;
        }
        return Float.compare(pageHeightPt, other.pageHeightPt) == 0;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the byte contents, so equal images, which share one array, get
        // the same seed.
        int result = Arrays.hashCode(this.jpeg) * 31;
        int h1 = HashCombiner.combine(this.imgWidth, result, 31);
        int h2 = HashCombiner.combine(imgHeight, h1, 31);
        int h3 = ComposeNodeReconciler.combineFloat(pageWidthPt, h2, 31);
        return Float.hashCode(pageHeightPt) + h3;
    }

    @Override
    public final String toString() {
        // Every JPEG byte is printed, so the string grows with the image size.
        return "PageImage(jpeg=" + Arrays.toString(jpeg) + ", imgW=" + imgWidth + ", imgH=" + imgHeight + ", pageWpt=" + pageWidthPt + ", pageHpt=" + pageHeightPt + ")";
    }
}
