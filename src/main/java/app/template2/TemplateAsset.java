/*
 * A fixed value describing one template PNG; equal assets agree in size, path and hash, so a
 * changed file at the same path is a different asset.
 */
package app.template2;

import java.util.Objects;

/**
 * One PNG of a catalog template (background or overlay): its path under the catalog's asset prefix,
 * its pixel size and the lower-case hex SHA-256 of its bytes. Built by TemplateValidator.parseAsset.
 */
public final class TemplateAsset {
    /**
     * widthPx and heightPx are stored as given; this class does not compare them with the decoded
     * image.
     */
    public final int widthPx;
    public final int heightPx;
    public final String path;
    /**
     * sha256 is held as text, so comparisons are string comparisons and depend on the lower-case
     * form noted above.
     */
    public final String sha256;

    public TemplateAsset(int widthPx, int heightPx, String path, String sha256) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.path = path;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TemplateAsset)) {
            return false;
        }
        TemplateAsset asset = (TemplateAsset) other;
        return this.widthPx == asset.widthPx && this.heightPx == asset.heightPx && Objects.equals(this.path, asset.path) && Objects.equals(this.sha256, asset.sha256);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.widthPx, this.heightPx, this.path, this.sha256);
    }

    @Override
    public final String toString() {
        return "TemplateAsset(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ", path=" + this.path + ", sha256=" + this.sha256 + ")";
    }
}
