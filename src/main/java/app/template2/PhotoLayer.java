/*
 * Immutable photo layer that links a layer id to a slot id, with both required and both used for
 * equality and hashing.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoLayer extends Layer {
    public final String id;
    public final String slotId;

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoLayer)) {
            return false;
        }
        PhotoLayer photoLayer = (PhotoLayer) other;
        return Intrinsics.areEqual(this.id, photoLayer.id) && Intrinsics.areEqual(this.slotId, photoLayer.slotId);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, relying on the constructor's null checks. For
        // example, ids "a" and "b" give 97 * 31 + 98 = 3105.
        return this.slotId.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Photo(id=" + this.id + ", slotId=" + this.slotId + ")";
    }

    public PhotoLayer(String id, String slotId) {
        super();
        // A null id or slotId throws before any field is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(slotId, "slotId");
        this.id = id;
        this.slotId = slotId;
    }
}
