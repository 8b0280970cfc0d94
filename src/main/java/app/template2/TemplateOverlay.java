/*
 * Immutable pair of a LocalTemplate and its decoded TemplateArtwork, which loadTemplate stores per
 * template id.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateOverlay {
    public final LocalTemplate template;
    public final TemplateArtwork artwork;

    public TemplateOverlay(LocalTemplate template, TemplateArtwork artwork) {
        this.template = template;
        this.artwork = artwork;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateOverlay)) {
            return false;
        }
        TemplateOverlay templateOverlay = (TemplateOverlay) other;
        // Equality depends on LocalTemplate's and TemplateArtwork's own equals, so overlays built
        // from equal parts are equal even when they are different objects.
        return Intrinsics.areEqual(this.template, templateOverlay.template) && Intrinsics.areEqual(this.artwork, templateOverlay.artwork);
    }

    @Override
    public final int hashCode() {
        int templateHash = this.template.hashCode() * 31;
        // For example, a template hash of 2 and an artwork hash of 5 give 2 * 31 + 5 = 67.
        return this.artwork.hashCode() + templateHash;
    }

    @Override
    public final String toString() {
        return "TemplateOverlay(template=" + this.template + ", artwork=" + this.artwork + ")";
    }
}
