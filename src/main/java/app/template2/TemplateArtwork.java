/*
 * Bundles a template's decoded background and overlay bitmaps with its optional runtime layers as
 * one value; any of the three may be null.
 */
package app.template2;

import android.graphics.Bitmap;

import java.util.Objects;

/**
 * The decoded pictures of a template: its background and overlay PNGs (null when they could not be
 * read) and, when its design.json matches the template, the runtime layers.
 */
public final class TemplateArtwork {
    public final Bitmap background;
    public final Bitmap overlay;
    public final TemplateRuntime runtime;

    /**
     * The constructor accepts nulls without checks, so callers must test each field before
     * drawing.
     */
    public TemplateArtwork(Bitmap background, Bitmap overlay, TemplateRuntime runtime) {
        this.background = background;
        this.overlay = overlay;
        this.runtime = runtime;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TemplateArtwork)) {
            return false;
        }
        TemplateArtwork artwork = (TemplateArtwork) other;
        // Objects.equals treats two nulls as equal, so two artworks whose fields are all null
        // compare equal; bitmaps are compared with Bitmap's own equals.
        return Objects.equals(this.background, artwork.background) && Objects.equals(this.overlay, artwork.overlay) && Objects.equals(this.runtime, artwork.runtime);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.background, this.overlay, this.runtime);
    }

    @Override
    public final String toString() {
        return "TemplateArtwork(background=" + this.background + ", overlay=" + this.overlay + ", runtime=" + this.runtime + ")";
    }
}
