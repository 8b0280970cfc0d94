/*
 * Describes one recolourable asset as a value: where its source and mask PNGs live, their declared
 * hashes, and the ordered groups that the mask's red values select. RecolorSpec.findSource looks
 * sources up by sourceAsset.
 */
package app.template2;

import java.util.List;
import java.util.Objects;

/**
 * One recolourable asset: the source PNG and the mask PNG (each with its SHA-256 as declared in the
 * design's assets) and its groups, in mask order: a mask pixel whose red channel is n belongs to
 * group n-1.
 */
public final class RecolorSource {
    public final String sourceAsset;
    public final String sourceSha256;
    public final String maskAsset;
    public final String maskSha256;
    /**
     * Order matters: red value 1 selects groups.get(0) and red 3 selects groups.get(2), while red
     * 0 gives index -1 and falls in no group. Reordering this list recolours different regions,
     * and the list is stored as passed, not copied.
     */
    public final List groups;

    public RecolorSource(String sourceAsset, String sourceSha256, String maskAsset, String maskSha256, List groups) {
        this.sourceAsset = sourceAsset;
        this.sourceSha256 = sourceSha256;
        this.maskAsset = maskAsset;
        this.maskSha256 = maskSha256;
        this.groups = groups;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RecolorSource)) {
            return false;
        }
        RecolorSource source = (RecolorSource) other;
        // Equality includes both hashes, so the same paths with different declared hashes make
        // different sources.
        return Objects.equals(this.sourceAsset, source.sourceAsset) && Objects.equals(this.sourceSha256, source.sourceSha256) && Objects.equals(this.maskAsset, source.maskAsset)
                && Objects.equals(this.maskSha256, source.maskSha256) && Objects.equals(this.groups, source.groups);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.sourceAsset, this.sourceSha256, this.maskAsset, this.maskSha256, this.groups);
    }

    @Override
    public final String toString() {
        return "RecolorSource(sourceAsset=" + this.sourceAsset + ", sourceSha256=" + this.sourceSha256 + ", maskAsset=" + this.maskAsset + ", maskSha256=" + this.maskSha256 + ", groups=" + this.groups + ")";
    }
}
