/*
 * Value pair of wrapped lines and an overflow flag. equals and hashCode call methods on lines
 * directly, so lines must be non-null.
 */
package label.layout;

import java.util.List;

/** Lines produced by wrapping a text block, and whether the text overflowed. */
public final class LineBreakResult {
    /**
     * Declared as Object although the constructor accepts only a List, so readers must cast it
     * back.
     */
    public final Object lines;
    public final boolean overflow;

    public LineBreakResult(List lines, boolean overflow) {
        this.lines = lines;
        this.overflow = overflow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LineBreakResult) {
                LineBreakResult lineBreakResult = (LineBreakResult) obj;
                if (this.lines.equals(lineBreakResult.lines) && this.overflow == lineBreakResult.overflow) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines overflow with 31 times the lines hash, the same two fields that equals
        // compares.
        return Boolean.hashCode(this.overflow) + (this.lines.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LineBreakResult(lines=" + this.lines + ", overflow=" + this.overflow + ")";
    }
}
