/*
 * Holds a design's recolour data; findSource is the lookup from an asset path to its
 * RecolorSource, and palettes maps a palette id to its RecolorPalette.
 */
package app.template2;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The optional "recolor" of a design: the recolourable sources (each a source asset with its mask
 * and groups) and the palettes by id.
 */
public final class RecolorSpec {
    public final List sources;
    public final Map palettes;

    /**
     * Both collections are stored as passed, not copied.
     */
    public RecolorSpec(List sources, Map palettes) {
        this.sources = sources;
        this.palettes = palettes;
    }

    /** The source whose source asset is asset, or null when that asset is not recoloured. */
    public final RecolorSource findSource(String asset) {
        // A linear scan returns the first match, so if two sources share a sourceAsset the later
        // one is never found. A null asset never matches, because String.equals(null) is false.
        for (Object source : this.sources) {
            if (((RecolorSource) source).sourceAsset.equals(asset)) {
                return (RecolorSource) source;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RecolorSpec)) {
            return false;
        }
        RecolorSpec spec = (RecolorSpec) other;
        return Objects.equals(this.sources, spec.sources) && Objects.equals(this.palettes, spec.palettes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.sources, this.palettes);
    }

    @Override
    public final String toString() {
        return "RecolorSpec(sources=" + this.sources + ", palettes=" + this.palettes + ")";
    }
}
