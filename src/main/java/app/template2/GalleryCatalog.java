/*
 * Root of a gallery tree: a schema number, a source catalogue hash string and the list of
 * GalleryCollection entries, whose families in turn hold geometries. findCollection looks a
 * collection up by id in that list.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import messages.ComposeNodeReconciler;

public final class GalleryCatalog {
    public final int schema;
    public final String sourceCatalogSha256;
    public final List collections;

    /**
     * No argument is checked, yet collections must be non-null because hashCode calls
     * collections.hashCode() directly.
     */
    public GalleryCatalog(int schema, String sourceCatalogSha256, List<GalleryCollection> collections) {
        this.schema = schema;
        this.sourceCatalogSha256 = sourceCatalogSha256;
        this.collections = collections;
    }

    public final GalleryCollection findCollection(String id) {
        // A null id returns null without scanning.
        if (id == null) {
            return null;
        }
        // Linear scan in list order: with duplicate ids the first match wins, and no match yields
        // null. Each element is cast to GalleryCollection, so an element of another type throws
        // ClassCastException.
        Iterator iterator = this.collections.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((GalleryCollection) next).id, id)) {
                return (GalleryCollection) next;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryCatalog)) {
            return false;
        }
        GalleryCatalog catalog = (GalleryCatalog) other;
        // The lists are compared through their own equals, which for standard lists depends on
        // element order.
        return this.schema == catalog.schema && Intrinsics.areEqual(this.sourceCatalogSha256, catalog.sourceCatalogSha256) && Intrinsics.areEqual(this.collections, catalog.collections);
    }

    @Override
    public final int hashCode() {
        return this.collections.hashCode() + ComposeNodeReconciler.hashString(Integer.hashCode(this.schema) * 31, 31, this.sourceCatalogSha256);
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("GalleryCatalog(schema=");
        v.append(this.schema);
        v.append(", sourceCatalogSha256=");
        v.append(this.sourceCatalogSha256);
        v.append(", collections=");
        v.append(this.collections);
        v.append(")");
        return v.toString();
    }
}
