/*
 * Immutable value object holding a case's name, shape id, photo flag, transform and background.
 * equals compares all five fields with Objects.equals, so null fields on both sides count as
 * equal. hashCode mixes the same five fields, keeping it consistent with equals.
 */
package app.render;

import java.util.Objects;

import app.hashing.HashCodes;
import app.template.Background;
import app.template.Transform;

public final class CaseSpec {

    public final String name;
    public final String shapeId;
    public final boolean hasPhoto;
    public final Transform transform;
    public final Background background;

    public CaseSpec(String name, String shapeId, boolean hasPhoto, Transform transform, Background background) {
        this.name = name;
        this.shapeId = shapeId;
        this.hasPhoto = hasPhoto;
        this.transform = transform;
        this.background = background;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CaseSpec)) {
            return false;
        }
        CaseSpec other = (CaseSpec) o;
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.shapeId, other.shapeId)) {
            return false;
        }
        if (this.hasPhoto != other.hasPhoto) {
            return false;
        }
        if (!Objects.equals(this.transform, other.transform)) {
            return false;
        }
        if (!Objects.equals(this.background, other.background)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with a multiplier of 31 in the order name, shapeId, hasPhoto,
        // transform, background. It calls hashCode directly on name, transform and background, so
        // these three must be non-null.
        int result = HashCodes.combineBoolean(
                HashCodes.combineString(this.name.hashCode() * 31, 31, this.shapeId), 31, this.hasPhoto);
        int mixed = (this.transform.hashCode() + result) * 31;
        return this.background.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return "Case(name=" + name + ", shapeId=" + shapeId + ", hasPhoto=" + hasPhoto
                + ", transform=" + transform + ", background=" + background + ")";
    }

}
