/*
 * Immutable pair of a text layer and an optional id, compared and hashed by both fields.
 */
package app.ui;

import app.teldemex.model.TextLayer;

import kotlin.jvm.internal.Intrinsics;

/** A text layer being created or edited; a non-null [editingId] marks an existing text being edited. */
public final class TextDraft {
    public final TextLayer layer;
    public final String editingId;

    public TextDraft(TextLayer layer, String editingId) {
        this.layer = layer;
        this.editingId = editingId;
    }

    public final boolean hasEditingId() {
        return this.editingId != null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TextDraft)) return false;
        TextDraft textDraft = (TextDraft) object;
        // Intrinsics.areEqual treats two nulls as equal, so two drafts with null editingId compare
        // by layer alone.
        if (!Intrinsics.areEqual(this.layer, textDraft.layer)) return false;
        if (!Intrinsics.areEqual(this.editingId, textDraft.editingId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // layer.hashCode() is called directly, so hashCode needs a non-null layer. A null
        // editingId adds 0.
        int id = this.layer.hashCode() * 31;
        return id + (this.editingId == null ? 0 : this.editingId.hashCode());
    }

    @Override
    public final String toString() {
        return "TextDraft(layer=" + this.layer + ", editingId=" + this.editingId + ")";
    }
}
