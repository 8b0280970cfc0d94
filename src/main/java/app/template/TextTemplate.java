/*
 * Immutable definition of a text template: an id, a path mode, a name key, the set of shape kinds
 * it accepts, a line limit, an alignment, a size with its lower and upper bounds, and optional
 * band settings. isArc reports whether the path mode is one of the two arc modes. supportsShape
 * checks a ShapeType against the accepted set, where "*" accepts every kind. Equality and hashing
 * cover all twelve fields.
 */
package app.template;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TextTemplate {
    public final String templateId;
    public final TextPathMode kind;
    public final String nameKey;

    public final Set<String> shapes; // "*" hoặc kinds: ["circle","ellipse","rounded_rect","heart","polygon","star"]

    public final int maxLines;
    public final TextAlign align;
    public final double sizePt;
    public final double minPt;
    public final double maxPt;
    public final boolean band;
    public final int bandColorRgb;
    public final int bandAlpha;

    /**
     * Only nameKey is null-checked, though hashCode also dereferences templateId, kind, shapes and
     * align. shapes keeps a reference to the given LinkedHashSet, so later changes to that set
     * show through this template. Nothing here orders minPt, sizePt and maxPt.
     */
    public TextTemplate(String templateId, TextPathMode kind, String nameKey, LinkedHashSet shapes, int maxLines,
                        TextAlign align, double sizePt, double minPt, double maxPt, boolean band, int bandColorRgb, int bandAlpha) {
        Intrinsics.checkNotNullParameter(nameKey, "nameKey");
        this.templateId = templateId;
        this.kind = kind;
        this.nameKey = nameKey;
        this.shapes = shapes;
        this.maxLines = maxLines;
        this.align = align;
        this.sizePt = sizePt;
        this.minPt = minPt;
        this.maxPt = maxPt;
        this.band = band;
        this.bandColorRgb = bandColorRgb;
        this.bandAlpha = bandAlpha;
    }

    /**
     * Returns true for ARC_TOP and ARC_BOTTOM and false for every other TextPathMode.
     */
    public boolean isArc() {
        return (this.kind == TextPathMode.ARC_TOP) || (this.kind == TextPathMode.ARC_BOTTOM);
    }

    /**
     * The wildcard "*" accepts any kind before the switch runs. Otherwise the kind's ordinal
     * selects the exact, case-sensitive string to look up: 0 maps to "circle" and so on up to 5
     * for "star". For example, shapes {"heart"} gives true only for ordinal 3. Results depend on
     * ShapeType's declaration order, and an ordinal above 5 throws NoWhenBranchMatchedException.
     */
    public boolean supportsShape(ShapeType kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        if (this.shapes.contains("*")) return true;
        else {
            boolean supported;
            switch (kind.ordinal()) {
                case 0:
                    supported = this.shapes.contains("circle");
                    break;
                case 1:
                    supported = this.shapes.contains("ellipse");
                    break;
                case 2:
                    supported = this.shapes.contains("rounded_rect");
                    break;
                case 3:
                    supported = this.shapes.contains("heart");
                    break;
                case 4:
                    supported = this.shapes.contains("polygon");
                    break;
                case 5:
                    supported = this.shapes.contains("star");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return supported;
        }
    }

    @Override
    public String toString() {
        return "TextTemplate(id=" + this.templateId + ", kind=" + this.kind + ", nameKey=" + this.nameKey + ", shapes=" + this.shapes + ", maxLines=" + this.maxLines + ", align=" + this.align + ", sizePt=" + this.sizePt + ", minPt=" + this.minPt + ", maxPt=" + this.maxPt + ", band=" + this.band + ", bandColorRgb=" + this.bandColorRgb + ", bandAlpha=" + this.bandAlpha + ")";
    }

    @Override
    public int hashCode() {
        int result = this.templateId.hashCode();
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + this.nameKey.hashCode();
        result = result * 31 + this.shapes.hashCode();
        result = result * 31 + Integer.hashCode(this.maxLines);
        result = result * 31 + this.align.hashCode();
        result = result * 31 + Double.hashCode(this.sizePt);
        result = result * 31 + Double.hashCode(this.minPt);
        result = result * 31 + Double.hashCode(this.maxPt);
        result = result * 31 + Boolean.hashCode(this.band);
        result = result * 31 + Integer.hashCode(this.bandColorRgb);
        result = result * 31 + Integer.hashCode(this.bandAlpha);
        return result;
    }

    /**
     * The doubles are compared with Double.compare, matching Double.hashCode. shapes is compared
     * as a set, so insertion order in the LinkedHashSet affects neither equality nor the hash.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TextTemplate)) {
            return false;
        } else {
            TextTemplate textTemplate = (TextTemplate)object;
            if (!Intrinsics.areEqual(this.templateId, textTemplate.templateId)) {
                return false;
            } else if (this.kind != textTemplate.kind) {
                return false;
            } else if (!Intrinsics.areEqual(this.nameKey, textTemplate.nameKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shapes, textTemplate.shapes)) {
                return false;
            } else if (this.maxLines != textTemplate.maxLines) {
                return false;
            } else if (this.align != textTemplate.align) {
                return false;
            } else if (Double.compare(this.sizePt, textTemplate.sizePt) != 0) {
                return false;
            } else if (Double.compare(this.minPt, textTemplate.minPt) != 0) {
                return false;
            } else if (Double.compare(this.maxPt, textTemplate.maxPt) != 0) {
                return false;
            } else if (this.band != textTemplate.band) {
                return false;
            } else if (this.bandColorRgb != textTemplate.bandColorRgb) {
                return false;
            } else {
                return this.bandAlpha == textTemplate.bandAlpha;
            }
        }
    }
}
