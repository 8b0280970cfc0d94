/*
 * Immutable background layer made of an id, a color and an optional asset, with value equality
 * over all three fields.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

public final class BackgroundLayer extends Layer {
    public final String id;
    public final String color;
    public final String asset;

    public BackgroundLayer(String id, String color, String asset) {
        super();
        // id and color are null-checked before any field is set, so a null in either throws and no
        // layer is built. asset is not checked and may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(color, "color");
        this.id = id;
        this.color = color;
        this.asset = asset;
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
        if (!(other instanceof BackgroundLayer)) {
            return false;
        }
        BackgroundLayer backgroundLayer = (BackgroundLayer) other;
        // areEqual counts two null assets as equal, which matches the 0 that hashCode uses for a
        // null asset.
        return Intrinsics.areEqual(this.id, backgroundLayer.id) && Intrinsics.areEqual(this.color, backgroundLayer.color) && Intrinsics.areEqual(this.asset, backgroundLayer.asset);
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 is combined with color, and then the asset's hash, or 0 for a null
        // asset, is added.
        int combinedHash = ComposeNodeReconciler.combineHash(this.id.hashCode() * 31, 31, this.color);
        String str = this.asset;
        return combinedHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Background(id=").append(this.id).append(", color=").append(this.color).append(", asset=");
        // The asset, which may be null, is finished with a closing parenthesis by
        // ComposeNodeReconciler.finishString.
        return ComposeNodeReconciler.finishString(sb, this.asset, ")");
    }
}
