/*
 * Immutable outcome of a thumbnail render: a file path and two pixel dimensions. ImageCache
 * reports failure as a null path with 0 for both dimensions.
 */
package app.teldemex.render;

import kotlin.jvm.internal.Intrinsics;

public final class RenderResult {
    public final String path;
    public final int width;
    public final int height;

    /**
     * The parameter order (width, height, path) differs from the field and toString order.
     */
    public RenderResult(int width, int height, String path) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "Result(path=" + this.path + ", width=" + this.width + ", height=" + this.height + ')';
    }

    @Override
    public int hashCode() {
        // A null path contributes 0, so failed results with equal dimensions hash alike.
        return (((((this.path == null ? 0 : this.path.hashCode()) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderResult)) {
            return false;
        }
        RenderResult renderResult = (RenderResult) other;
        return Intrinsics.areEqual(this.path, renderResult.path) && this.width == renderResult.width && this.height == renderResult.height;
    }
}
