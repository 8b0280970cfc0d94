/*
 * Pairs a mask group id with a role name; two groups are equal when both strings match.
 */
package app.template2;

import java.util.Objects;

/** A group of a recolour mask and the palette role (primary, secondary or accent) that colours it. */
public final class RecolorGroup {
    public final String id;
    /**
     * role is not checked against the three names here; any string, or null, is stored.
     */
    public final String role;

    public RecolorGroup(String id, String role) {
        this.id = id;
        this.role = role;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RecolorGroup)) {
            return false;
        }
        RecolorGroup group = (RecolorGroup) other;
        return Objects.equals(this.id, group.id) && Objects.equals(this.role, group.role);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.role);
    }

    @Override
    public final String toString() {
        return "RecolorGroup(id=" + this.id + ", role=" + this.role + ")";
    }
}
