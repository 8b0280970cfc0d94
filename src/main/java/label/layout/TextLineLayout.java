/*
 * Immutable record of one laid-out text line, holding its text, x, baseline y and width, with
 * value-based equality, hashing and a readable string form.
 */
package label.layout;

import kotlin.jvm.internal.Intrinsics;

public final class TextLineLayout {

    public final String text;

    public final double x;

    public final double baselineY;

    public final double width;

    public TextLineLayout(String text, double x, double baselineY, double width) {
        // A null text throws here, so text is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.x = x;
        this.baselineY = baselineY;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextLineLayout)) return false;
        TextLineLayout that = (TextLineLayout) other;

        String str = that.text;
        if (!Intrinsics.areEqual(this.text, str)) return false;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching
        // Double.hashCode, so equal lines hash alike.
        if (Double.compare(this.x, that.x) != 0) return false;
        if (Double.compare(this.baselineY, that.baselineY) != 0) return false;

        return Double.compare(this.width, that.width) == 0;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode();
        int xHash = Double.hashCode(this.x);
        int yHash = Double.hashCode(this.baselineY);
        // Computed as ((text*31 + x)*31 + y)*31 + width in int arithmetic, where overflow wraps
        // silently.
        return Double.hashCode(this.width) + (((((result * 31) + xHash) * 31) + yHash) * 31);
    }

    @Override
    public final String toString() {
        String text = this.text;
        double xVal = this.x;
        double yVal = this.baselineY;
        double wVal = this.width;
        // Produces, for example, TextLineLayout(text=Hi, x=1.0, baselineY=2.0, width=3.0).
        StringBuilder sb = new StringBuilder("TextLineLayout(text=");
        sb.append(text);
        sb.append(", x=");
        sb.append(xVal);
        sb.append(", baselineY=");
        sb.append(yVal);
        sb.append(", width=");
        sb.append(wVal);
        sb.append(")");
        return sb.toString();
    }
}
