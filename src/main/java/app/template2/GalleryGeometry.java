/*
 * Immutable geometry variant of a gallery family: ids linking it to a template and a shape, the
 * cut size in millimetres, a design version, a sort key and an availability flag. The short
 * constructor sets sortOrder to 100 and available to true. Geometries built that way sort after
 * any with a smaller explicit sortOrder under LayerOrderComparator mode 5.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import messages.ComposeNodeReconciler;

public final class GalleryGeometry {
    public final String id;
    public final String templateId;
    public final String name;
    public final String shapeId;
    /**
     * Cut width and height in millimetres, stored as given; nothing checks that they are positive.
     */
    public final double cutWMm;
    public final double cutHMm;
    public final int designVersion;
    public final int sortOrder;
    /**
     * A stored flag; nothing in this class filters on it.
     */
    public final boolean available;

    public GalleryGeometry(String id, String templateId, String name, String shapeId, double cutWMm, double cutHMm, int designVersion) {
        // Delegating keeps all null checks in the full constructor.
        this(id, templateId, name, shapeId, cutWMm, cutHMm, designVersion, 100, true);
    }

    public GalleryGeometry(String id, String templateId, String name, String shapeId, double cutWMm, double cutHMm, int designVersion, int sortOrder, boolean available) {
        // The four String fields are rejected when null, which hashCode relies on for
        // id.hashCode(); the numeric fields accept any value, including NaN.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(shapeId, "shapeId");
        this.id = id;
        this.templateId = templateId;
        this.name = name;
        this.shapeId = shapeId;
        this.cutWMm = cutWMm;
        this.cutHMm = cutHMm;
        this.designVersion = designVersion;
        this.sortOrder = sortOrder;
        this.available = available;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryGeometry)) {
            return false;
        }
        GalleryGeometry geometry = (GalleryGeometry) other;
        // Double.compare makes a NaN cut size equal itself and keeps 0.0 distinct from -0.0.
        return Intrinsics.areEqual(this.id, geometry.id) && Intrinsics.areEqual(this.templateId, geometry.templateId) && Intrinsics.areEqual(this.name, geometry.name) && Intrinsics.areEqual(this.shapeId, geometry.shapeId) && Double.compare(this.cutWMm, geometry.cutWMm) == 0 && Double.compare(this.cutHMm, geometry.cutHMm) == 0 && this.designVersion == geometry.designVersion && this.sortOrder == geometry.sortOrder && this.available == geometry.available;
    }

    @Override
    public final int hashCode() {
        // Fields are hashed in declaration order, with available added last outside the chain.
        return Boolean.hashCode(this.available) + HashCombiner.hashInt(this.sortOrder, HashCombiner.hashInt(this.designVersion, ComposeNodeReconciler.hashDouble(this.cutHMm, ComposeNodeReconciler.hashDouble(this.cutWMm, ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(this.id.hashCode() * 31, 31, this.templateId), 31, this.name), 31, this.shapeId), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("GalleryGeometry(id=");
        v.append(this.id);
        v.append(", templateId=");
        v.append(this.templateId);
        v.append(", name=");
        v.append(this.name);
        v.append(", shapeId=");
        v.append(this.shapeId);
        v.append(", cutWMm=");
        v.append(this.cutWMm);
        v.append(", cutHMm=");
        v.append(this.cutHMm);
        v.append(", designVersion=");
        v.append(this.designVersion);
        v.append(", sortOrder=");
        v.append(this.sortOrder);
        v.append(", available=");
        v.append(this.available);
        v.append(")");
        return v.toString();
    }
}
