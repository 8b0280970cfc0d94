/*
 * Immutable text layer that ties a layer id to a text key, font id and color, all required, with
 * value equality over the four fields.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

public final class TextLayer extends Layer {
    public final String id;
    public final String textKey;
    public final String fontId;
    public final String color;

    public TextLayer(String id, String textKey, String fontId, String color) {
        super();
        // The four arguments are null-checked in order, and the first null throws before any field
        // is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(textKey, "textKey");
        Intrinsics.checkNotNullParameter(fontId, "fontId");
        Intrinsics.checkNotNullParameter(color, "color");
        this.id = id;
        this.textKey = textKey;
        this.fontId = fontId;
        this.color = color;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLayer)) {
            return false;
        }
        TextLayer textLayer = (TextLayer) other;
        return Intrinsics.areEqual(this.id, textLayer.id) && Intrinsics.areEqual(this.textKey, textLayer.textKey) && Intrinsics.areEqual(this.fontId, textLayer.fontId) && Intrinsics.areEqual(this.color, textLayer.color);
    }

    @Override
    public final int hashCode() {
        // The hash builds from left to right: id's hash times 31 is combined with textKey and then
        // with fontId, and color's hash is added last. No null guards are needed because the
        // constructor rejects nulls.
        return this.color.hashCode() + ComposeNodeReconciler.combineHash(ComposeNodeReconciler.combineHash(this.id.hashCode() * 31, 31, this.textKey), 31, this.fontId);
    }

    @Override
    public final String toString() {
        return "Text(id=" + this.id + ", textKey=" + this.textKey + ", fontId=" + this.fontId + ", color=" + this.color + ")";
    }
}
