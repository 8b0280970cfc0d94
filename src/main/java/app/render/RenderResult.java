/*
 * Immutable value holding a file name with a pixel width and height. Equality and hashing cover
 * all three fields, and a null file name is handled by both.
 */
package app.render;

import checks.Checks;
import hashing.HashUtils;

public final class RenderResult {
    public final String fileName;
    public final int width;
    public final int height;

    /**
     * Parameters come in the order width, height, fileName, which differs from the field order.
     */
    public RenderResult(int width, int height, String fileName) {
        this.fileName = fileName;
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderResult)) {
            return false;
        }
        RenderResult other = (RenderResult) obj;
        String otherFileName = other.fileName;
        // Compares file names in a null-tolerant way first, then width, then height.
        if (!Checks.areEqual(this.fileName, otherFileName)) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String fileName = this.fileName;
        // A null file name hashes as 0, so results with a null name can still be hashed.
        int hash = (fileName == null ? 0 : fileName.hashCode()) * 31;
        int combined = HashUtils.combine(this.width, hash, 31);
        return Integer.hashCode(this.height) + combined;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Labels fileName as path in the text form.
        return "Result(path=" + this.fileName + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
