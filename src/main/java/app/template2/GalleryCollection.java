/*
 * Immutable gallery collection: descriptive strings, a cover reference, a sort key and the list of
 * GalleryFamily entries it groups. GalleryCatalog.findCollection matches it by id, and
 * LayerOrderComparator modes 2 and 3 order collections by sortOrder.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import java.util.List;
import messages.ComposeNodeReconciler;

public final class GalleryCollection {
    public final String id;
    public final String name;
    public final String description;
    public final String occasion;
    public final String style;
    public final String cover;
    /**
     * Ascending sort key; equal values compare as 0, so they give no order between themselves.
     */
    public final int sortOrder;
    public final List families;

    /**
     * Nothing is null-checked, but hashCode calls id.hashCode() and families.hashCode() directly,
     * so those two must be non-null. equals compares every field through Intrinsics.areEqual,
     * which accepts nulls.
     */
    public GalleryCollection(String id, String name, String description, String occasion, String style, String cover, int sortOrder, List<GalleryFamily> families) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.occasion = occasion;
        this.style = style;
        this.cover = cover;
        this.sortOrder = sortOrder;
        this.families = families;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryCollection)) {
            return false;
        }
        GalleryCollection collection = (GalleryCollection) other;
        return Intrinsics.areEqual(this.id, collection.id) && Intrinsics.areEqual(this.name, collection.name) && Intrinsics.areEqual(this.description, collection.description) && Intrinsics.areEqual(this.occasion, collection.occasion) && Intrinsics.areEqual(this.style, collection.style) && Intrinsics.areEqual(this.cover, collection.cover) && this.sortOrder == collection.sortOrder && Intrinsics.areEqual(this.families, collection.families);
    }

    @Override
    public final int hashCode() {
        // families is hashed outside the chain and added last, after sortOrder.
        return this.families.hashCode() + HashCombiner.hashInt(this.sortOrder, ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.description), 31, this.occasion), 31, this.style), 31, this.cover), 31);
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("GalleryCollection(id=");
        v.append(this.id);
        v.append(", name=");
        v.append(this.name);
        v.append(", description=");
        v.append(this.description);
        v.append(", occasion=");
        v.append(this.occasion);
        v.append(", style=");
        v.append(this.style);
        v.append(", cover=");
        v.append(this.cover);
        v.append(", sortOrder=");
        v.append(this.sortOrder);
        v.append(", families=");
        // Prints through the list's own toString, so nested families and their geometries appear
        // in full.
        v.append(this.families);
        v.append(")");
        return v.toString();
    }
}
