/*
 * Immutable draft that holds a TextItem layer and an editingId. isEditing is true exactly when
 * editingId is non-null, and withLayer swaps the layer while keeping the id.
 */
package app.teldemex.actions;

import L1.Intrinsics;
import app.template.TextItem;

public final class TextDraft {
    public final String editingId;
    public final TextItem layer;

    public TextDraft(TextItem layer, String editingId) {
        this.layer = layer;
        this.editingId = editingId;
    }

    public final boolean isEditing() {
        return this.editingId != null;
    }

    /**
     * Returns a new draft and leaves draft unchanged. draft must be non-null because its editingId
     * is read.
     */
    public static TextDraft withLayer(TextDraft draft, TextItem next) {
        return new TextDraft(next, draft.editingId);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextDraft)) {
            return false;
        }
        TextDraft textDraft = (TextDraft) other;
        if (!Intrinsics.a(this.layer, textDraft.layer)) {
            return false;
        }
        return Intrinsics.a(this.editingId, textDraft.editingId);
    }

    public final int hashCode() {
        // layer is dereferenced directly, so hashing needs a non-null layer, while a null
        // editingId adds 0. For example, a layer hash of 5 with no id gives 155.
        int result = this.layer.hashCode();
        return (result * 31) + (this.editingId == null ? 0 : this.editingId.hashCode());
    }

    public final String toString() {
        return "TextDraft(layer=" + this.layer + ", editingId=" + this.editingId + ")";
    }
}
