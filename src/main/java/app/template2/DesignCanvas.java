/*
 * Immutable canvas size in pixels plus its dpi, compared and hashed by value.
 */
package app.template2;

import hashing.HashCombiner;

public final class DesignCanvas {
    public final int widthPx;
    public final int heightPx;
    public final int dpi;

    public DesignCanvas(int widthPx, int heightPx, int dpi) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.dpi = dpi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DesignCanvas)) {
            return false;
        }
        DesignCanvas designCanvas = (DesignCanvas) obj;
        return this.widthPx == designCanvas.widthPx && this.heightPx == designCanvas.heightPx && this.dpi == designCanvas.dpi;
    }

    @Override
    public final int hashCode() {
        // Computes widthPx's hash times 31, combines it with heightPx using multiplier 31, then
        // adds dpi's hash, so all three fields used by equals contribute.
        return Integer.hashCode(this.dpi) + HashCombiner.combine(this.heightPx, Integer.hashCode(this.widthPx) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DesignCanvas(widthPx=");
        sb.append(this.widthPx);
        sb.append(", heightPx=");
        sb.append(this.heightPx);
        sb.append(", dpi=");
        sb.append(this.dpi);
        sb.append(")");
        return sb.toString();
    }
}
