/*
 * Holds a fitted TextLayer and whether fitting clamped it, with value equality over both fields.
 */
package label.layout;

import app.teldemex.model.TextLayer;
import kotlin.jvm.internal.Intrinsics;

/**
 * A text layer after fitting, and whether it had to be clamped.
 */
public final class LayerResult {
    public final TextLayer layer;
    public final boolean clamped;

    public LayerResult(TextLayer layer, boolean clamped) {
        this.layer = layer;
        this.clamped = clamped;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerResult)) {
            return false;
        }
        LayerResult layerResult = (LayerResult) obj;
        TextLayer textLayer = this.layer;
        TextLayer textLayer2 = layerResult.layer;
        // Layers compare with their own equals through Intrinsics.areEqual, so two results are
        // equal only when both the layer values and the flag match.
        if (!Intrinsics.areEqual(textLayer, textLayer2)) {
            return false;
        }
        return this.clamped == layerResult.clamped;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.clamped) + (this.layer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed name is Result, not LayerResult, so logs show Result(layer=...,
        // clamped=...).
        return "Result(layer=" + this.layer + ", clamped=" + this.clamped + ")";
    }
}
