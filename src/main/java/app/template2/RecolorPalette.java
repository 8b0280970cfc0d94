/*
 * A value class for one palette; equality and hash include the roles map, so two palettes with the
 * same id but different hues are different.
 */
package app.template2;

import java.util.Map;
import java.util.Objects;

/** A named palette of a design: its id, its label and a RecolorRole for each role name. */
public final class RecolorPalette {
    public final String id;
    public final String label;
    /**
     * The map is stored as passed, not copied, and its raw type does not check that the values are
     * RecolorRole; changes made through the caller's reference show here and alter equals and
     * hashCode.
     */
    public final Map roles;

    public RecolorPalette(String id, String label, Map roles) {
        this.id = id;
        this.label = label;
        this.roles = roles;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RecolorPalette)) {
            return false;
        }
        RecolorPalette palette = (RecolorPalette) other;
        return Objects.equals(this.id, palette.id) && Objects.equals(this.label, palette.label) && Objects.equals(this.roles, palette.roles);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.label, this.roles);
    }

    @Override
    public final String toString() {
        return "RecolorPalette(id=" + this.id + ", label=" + this.label + ", roles=" + this.roles + ")";
    }
}
