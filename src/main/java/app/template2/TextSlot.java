/*
 * Immutable text slot of a template. TemplateBuilder.layoutTexts turns each slot into a TextLayer
 * by resolving its font, clamping its size, parsing its colour, and shifting its position.
 * Equality, hashing and toString cover all eight fields.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

/**
 * Slot de texto de una plantilla: texto por defecto, fuente, tamaño en
 * puntos, posicion en milimetros, color y alineacion.
 */
public final class TextSlot {
    public final String id;
    public final String defaultText;
    /**
     * Not null-checked here, yet layoutTexts lowercases it, so it must be non-null by the time
     * layers are built.
     */
    public final String fontId;
    /**
     * A requested size only: layoutTexts clamps it between the configured minimum and the smallest
     * template maximum.
     */
    public final double sizePt;
    /**
     * layoutTexts subtracts half the cut width from this value, and half the cut height from yMm,
     * to make the position relative to the cut's centre.
     */
    public final double xMm;
    public final double yMm;
    /**
     * Must be six hex digits, optionally preceded by "#" and surrounded by spaces. Otherwise
     * layoutTexts throws IllegalArgumentException.
     */
    public final String color;
    /**
     * Only "start" and "end" are treated specially. Any other value is laid out as centred.
     */
    public final String alignment;

    public TextSlot(String id, String defaultText, String fontId, double sizePt, double xMm, double yMm, String color, String alignment) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The error label is "default", the same key toString prints for this field.
        Intrinsics.checkNotNullParameter(defaultText, "default");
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
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSlot)) {
            return false;
        }
        TextSlot textSlot = (TextSlot) obj;
        // Sizes and positions are compared with Double.compare, so NaN equals NaN and 0.0 differs
        // from -0.0.
        return Intrinsics.areEqual(this.id, textSlot.id) && Intrinsics.areEqual(this.defaultText, textSlot.defaultText) && Intrinsics.areEqual(this.fontId, textSlot.fontId) && Double.compare(this.sizePt, textSlot.sizePt) == 0 && Double.compare(this.xMm, textSlot.xMm) == 0 && Double.compare(this.yMm, textSlot.yMm) == 0 && Intrinsics.areEqual(this.color, textSlot.color) && Intrinsics.areEqual(this.alignment, textSlot.alignment);
    }

    @Override
    public final int hashCode() {
        // Folds id, defaultText and fontId, then sizePt, xMm and yMm, then color, each with
        // multiplier 31, and adds alignment's hash last. All eight fields used by equals
        // contribute to the hash.
        return this.alignment.hashCode() + ComposeNodeReconciler.combineString(ComposeNodeReconciler.combineDouble(this.yMm, ComposeNodeReconciler.combineDouble(this.xMm, ComposeNodeReconciler.combineDouble(this.sizePt, ComposeNodeReconciler.combineString(ComposeNodeReconciler.combineString(this.id.hashCode() * 31, 31, this.defaultText), 31, this.fontId), 31), 31), 31), 31, this.color);
    }

    @Override
    public final String toString() {
        return ComposeNodeReconciler.appendEnd(new StringBuilder("TextSlot(id=").append(this.id).append(", default=").append(this.defaultText).append(", fontId=").append(this.fontId).append(", sizePt=").append(this.sizePt).append(", xMm=").append(this.xMm).append(", yMm=").append(this.yMm).append(", color=").append(this.color).append(", alignment="), this.alignment, ")");
    }
}
