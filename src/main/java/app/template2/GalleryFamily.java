/*
 * Immutable family within a gallery collection: descriptive strings, a list of colour strings, a
 * preview reference, a sort key and the GalleryGeometry variants it offers. The colours sit in a
 * field typed Object and are read back as a List through getColors.
 */
package app.template2;

import hashing.HashCombiner;
import java.util.List;
import messages.ComposeNodeReconciler;

public final class GalleryFamily {
    public final String id;
    public final String name;
    public final String description;
    public final String theme;
    public final String occasion;
    /**
     * Typed Object although the constructor accepts only List<String>; getColors casts it back
     * without a check.
     */
    public final Object colors;
    public final String preview;
    /**
     * Ascending key for LayerOrderComparator mode 4.
     */
    public final int sortOrder;
    public final List geometries;

    /**
     * No argument is checked, but equals calls equals on every reference field, and hashCode calls
     * hashCode on id, colors and geometries, so these must be non-null for comparing and hashing.
     */
    public GalleryFamily(String id, String name, String description, String theme, String occasion, List<String> colors, String preview, int sortOrder, List<GalleryGeometry> geometries) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.theme = theme;
        this.occasion = occasion;
        this.colors = colors;
        this.preview = preview;
        this.sortOrder = sortOrder;
        this.geometries = geometries;
    }

    public final List getColors() {
        return (List) this.colors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryFamily)) {
            return false;
        }
        GalleryFamily family = (GalleryFamily) other;
        // Plain equals is used here instead of Intrinsics.areEqual, so a null field on this side
        // throws NullPointerException, while a null on the other side just yields false.
        return this.id.equals(family.id) && this.name.equals(family.name) && this.description.equals(family.description) && this.theme.equals(family.theme) && this.occasion.equals(family.occasion) && this.colors.equals(family.colors) && this.preview.equals(family.preview) && this.sortOrder == family.sortOrder && this.geometries.equals(family.geometries);
    }

    @Override
    public final int hashCode() {
        // colors is folded in mid-chain, between occasion and preview, and geometries is added
        // last.
        return this.geometries.hashCode() + HashCombiner.hashInt(this.sortOrder, ComposeNodeReconciler.hashString((this.colors.hashCode() + ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.description), 31, this.theme), 31, this.occasion)) * 31, 31, this.preview), 31);
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("GalleryFamily(id=");
        v.append(this.id);
        v.append(", name=");
        v.append(this.name);
        v.append(", description=");
        v.append(this.description);
        v.append(", theme=");
        v.append(this.theme);
        v.append(", occasion=");
        v.append(this.occasion);
        v.append(", colors=");
        v.append(this.colors);
        v.append(", preview=");
        v.append(this.preview);
        v.append(", sortOrder=");
        v.append(this.sortOrder);
        v.append(", geometries=");
        v.append(this.geometries);
        v.append(")");
        return v.toString();
    }
}
