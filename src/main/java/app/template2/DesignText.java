/*
 * Immutable description of one text slot in a design: its default content, font id, size in
 * points, position in millimetres, colour, alignment and line limit. Its only behaviour is value
 * equality, hashing and toString, all built from the same nine fields in declaration order.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

public final class DesignText {
    public final String id;
    public final String defaultText;
    public final String fontId;
    /**
     * Points, unlike the millimetre position fields; nothing here converts between the two units.
     */
    public final double sizePt;
    public final double xMm;
    public final double yMm;
    public final String color;
    public final String alignment;
    /**
     * Not range-checked; zero or negative values are stored as given.
     */
    public final int maxLines;

    /**
     * Every String argument is null-checked, so all five reference fields are non-null afterwards.
     * The default text is reported as "default", the same label toString prints.
     */
    public DesignText(String id, String defaultText, String fontId, double sizePt, double xMm, double yMm, String color, String alignment, int maxLines) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(defaultText, "default");
        Intrinsics.checkNotNullParameter(fontId, "fontId");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.id = id;
        this.defaultText = defaultText;
        this.fontId = fontId;
        this.sizePt = sizePt;
        this.xMm = xMm;
        this.yMm = yMm;
        this.color = color;
        this.alignment = alignment;
        this.maxLines = maxLines;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DesignText)) {
            return false;
        }
        DesignText text = (DesignText) other;
        // Strings go through Intrinsics.areEqual and doubles through Double.compare, so a NaN size
        // or position still equals itself.
        return Intrinsics.areEqual(this.id, text.id) && Intrinsics.areEqual(this.defaultText, text.defaultText) && Intrinsics.areEqual(this.fontId, text.fontId) && Double.compare(this.sizePt, text.sizePt) == 0 && Double.compare(this.xMm, text.xMm) == 0 && Double.compare(this.yMm, text.yMm) == 0 && Intrinsics.areEqual(this.color, text.color) && Intrinsics.areEqual(this.alignment, text.alignment) && this.maxLines == text.maxLines;
    }

    @Override
    public final int hashCode() {
        // maxLines is added last, after the strings and doubles are chained in the same order
        // equals compares them.
        return Integer.hashCode(this.maxLines) + ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashDouble(this.yMm, ComposeNodeReconciler.hashDouble(this.xMm, ComposeNodeReconciler.hashDouble(this.sizePt, ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(this.id.hashCode() * 31, 31, this.defaultText), 31, this.fontId), 31), 31), 31), 31, this.color), 31, this.alignment);
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("DesignText(id=");
        v.append(this.id);
        // Printed as default=, not under the field's own name.
        v.append(", default=");
        v.append(this.defaultText);
        v.append(", fontId=");
        v.append(this.fontId);
        v.append(", sizePt=");
        v.append(this.sizePt);
        v.append(", xMm=");
        v.append(this.xMm);
        v.append(", yMm=");
        v.append(this.yMm);
        v.append(", color=");
        v.append(this.color);
        v.append(", alignment=");
        v.append(this.alignment);
        v.append(", maxLines=");
        v.append(this.maxLines);
        v.append(")");
        return v.toString();
    }
}
