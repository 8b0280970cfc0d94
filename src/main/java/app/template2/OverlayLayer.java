/*
 * Immutable overlay layer that holds a required id and an optional asset, and is compared, hashed
 * and printed by both fields.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayLayer extends Layer {
    public final String id;
    public final String asset;

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayLayer)) {
            return false;
        }
        OverlayLayer overlayLayer = (OverlayLayer) other;
        // areEqual treats two null assets as equal, which matches the 0 that hashCode uses for a
        // null asset.
        return Intrinsics.areEqual(this.id, overlayLayer.id) && Intrinsics.areEqual(this.asset, overlayLayer.asset);
    }

    @Override
    public final int hashCode() {
        // hashCode accepts a null asset, as only id is checked at construction.
        return (this.asset == null ? 0 : this.asset.hashCode()) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Overlay(id=" + this.id + ", asset=" + this.asset + ")";
    }

    public OverlayLayer(String id, String asset) {
        super();
        // A null id throws here before either field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.asset = asset;
    }
}
