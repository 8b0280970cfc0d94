/*
 * An immutable text-template definition: arc kind, name key, the set of allowed shape keys, a line
 * limit, alignment, a point size with a minimum and maximum, and band flag, colour and alpha.
 * isArched and allowsKind answer questions about placement. equals, hashCode and toString cover
 * all twelve fields in declaration order.
 */
package app.teldemex.model;

import hashing.HashCombiner;
import java.util.LinkedHashSet;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

/**
 * Definición de una plantilla de texto.
 */
public final class TextTemplate {
    public final String id;
    public final ArcDirection kind;
    public final String nameKey;
    /**
     * This set holds shape keys such as "circle", or "*" to allow every shape. Set equality
     * ignores insertion order, so two templates whose key sets differ only in order are equal and
     * hash equal.
     */
    public final LinkedHashSet shapes;
    public final int maxLines;
    public final Align align;
    public final double sizePt;
    public final double minPt;
    public final double maxPt;

    public final boolean band;

    public final int bandColorRgb;
    public final int bandAlpha;

    public final int getMaxLines() {
        return maxLines;
    }

    public final boolean isArched() {
        // Only ARC_TOP and ARC_BOTTOM count as arched. Any other ArcDirection returns false.
        return kind == ArcDirection.ARC_TOP || kind == ArcDirection.ARC_BOTTOM;
    }

    // "*" en shapes admite cualquier forma; si no, se busca la clave de la forma.
    public final boolean allowsKind(ShapeKind kind) {
        Object keyOrNull;
        Intrinsics.checkNotNullParameter(kind, "kind");
        // The wildcard check comes before the key mapping, so with "*" present no exception is
        // thrown for any kind.
        if (shapes.contains("*")) {
            return true;
        }
        // The mapping depends on ShapeKind constant order, from ordinals 0 to 5. Reordering the
        // enum would change which key each kind maps to. For example, ordinal 3 maps to "heart",
        // which is accepted by {"heart", "star"} and rejected by {"circle"}.
        switch (kind.ordinal()) {
            case 0:
                keyOrNull = "circle";
                break;
            case 1:
                keyOrNull = "ellipse";
                break;
            case 2:
                keyOrNull = "rounded_rect";
                break;
            case 3:
                keyOrNull = "heart";
                break;
            case 4:
                keyOrNull = "polygon";
                break;
            case 5:
                keyOrNull = "star";
                break;
            default:
                // Any ordinal past 5 throws NoWhenBranchMatchedException instead of returning
                // false.
                throw new NoWhenBranchMatchedException();
        }
        return shapes.contains(keyOrNull);
    }

    /**
     * Only nameKey is null-checked. equals calls id.equals and shapes.equals, and hashCode also
     * dereferences kind and align, so those must be non-null for comparison and hashing.
     */
    public TextTemplate(String id, ArcDirection kind, String nameKey, LinkedHashSet shapes,
                        int maxLines, Align align, double sizePt, double minPt, double maxPt,
                        boolean band, int bandColorRgb, int bandAlpha) {
        Intrinsics.checkNotNullParameter(nameKey, "nameKey");
        this.id = id;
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

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TextTemplate) {
                TextTemplate textTemplate = (TextTemplate) object;
                // The nested checks return false at the first differing field. kind and align are
                // compared by reference, and the doubles go through Double.compare, so NaN equals
                // NaN and 0.0 differs from -0.0.
                if (this.id.equals(textTemplate.id) && this.kind == textTemplate.kind) {
                    if (Intrinsics.areEqual(nameKey, textTemplate.nameKey) && shapes.equals(textTemplate.shapes) && maxLines == textTemplate.maxLines && align == textTemplate.align && Double.compare(sizePt, textTemplate.sizePt) == 0) {
                        if (Double.compare(minPt, textTemplate.minPt) == 0 && Double.compare(maxPt, textTemplate.maxPt) == 0 && band == textTemplate.band && bandColorRgb == textTemplate.bandColorRgb && bandAlpha == textTemplate.bandAlpha) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash runs a 31-multiplier chain in field order: id, kind, nameKey, shapes, maxLines,
        // align, sizePt, minPt, maxPt, band and bandColorRgb. bandAlpha is added last.
        return Integer.hashCode(bandAlpha) + HashCombiner.combine(bandColorRgb, ComposeNodeReconciler.combineBoolean(ComposeNodeReconciler.combineDouble(maxPt, ComposeNodeReconciler.combineDouble(minPt, ComposeNodeReconciler.combineDouble(sizePt, (align.hashCode() + HashCombiner.combine(maxLines, (shapes.hashCode() + ComposeNodeReconciler.combineString((kind.hashCode() + (this.id.hashCode() * 31)) * 31, 31, nameKey)) * 31, 31)) * 31, 31), 31), 31), 31, band), 31);
    }

    public final String toString() {
        return "TextTemplate(id=" + id + ", kind=" + kind + ", nameKey=" + nameKey + ", shapes=" + shapes + ", maxLines=" + maxLines + ", align=" + align + ", sizePt=" + sizePt + ", minPt=" + minPt + ", maxPt=" + maxPt + ", band=" + band + ", bandColorRgb=" + bandColorRgb + ", bandAlpha=" + bandAlpha + ")";
    }
}
