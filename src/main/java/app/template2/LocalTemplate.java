/*
 * Immutable local print template: ids and keys naming it, cut and face sizes in millimetres,
 * raster size and resolution, background and overlay assets, a photo window, lists of text slots
 * and layers, and a design version. Beyond value equality, hashing and toString it has no
 * behaviour. LayerOrderComparator mode 1 sorts templates by cutWMm.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import java.util.ArrayList;
import messages.ComposeNodeReconciler;

public final class LocalTemplate {
    public final String id;
    public final String collection;
    public final String nameKey;
    public final String shapeId;
    public final String geometryProfileId;
    /**
     * Cut width and height in millimetres; cutWMm is the sort key for LayerOrderComparator mode 1.
     */
    public final double cutWMm;
    public final double cutHMm;
    public final double faceWMm;
    public final double faceHMm;
    /**
     * Pixel size and dpi are stored independently; nothing here derives one from the others or
     * checks them against the millimetre sizes.
     */
    public final int pixelWidth;
    public final int pixelHeight;
    public final int dpi;
    public final TemplateAsset background;
    public final TemplateAsset overlay;
    public final PhotoWindowMm photoWindow;
    /**
     * Raw lists; their element types are not checked here.
     */
    public final ArrayList textSlots;
    public final ArrayList layers;
    public final int designVersion;

    /**
     * Only the five String parameters are null-checked. equals and hashCode also call equals and
     * hashCode directly on background, overlay, photoWindow, textSlots and layers, so those must
     * be non-null too.
     */
    public LocalTemplate(String id, String collection, String nameKey, String shapeId, String geometryProfileId, double cutWMm, double cutHMm, double faceWMm, double faceHMm, int pixelWidth, int pixelHeight, int dpi, TemplateAsset background, TemplateAsset overlay, PhotoWindowMm photoWindow, ArrayList textSlots, ArrayList layers, int designVersion) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(nameKey, "nameKey");
        Intrinsics.checkNotNullParameter(shapeId, "shapeId");
        Intrinsics.checkNotNullParameter(geometryProfileId, "geometryProfileId");
        this.id = id;
        this.collection = collection;
        this.nameKey = nameKey;
        this.shapeId = shapeId;
        this.geometryProfileId = geometryProfileId;
        this.cutWMm = cutWMm;
        this.cutHMm = cutHMm;
        this.faceWMm = faceWMm;
        this.faceHMm = faceHMm;
        this.pixelWidth = pixelWidth;
        this.pixelHeight = pixelHeight;
        this.dpi = dpi;
        this.background = background;
        this.overlay = overlay;
        this.photoWindow = photoWindow;
        this.textSlots = textSlots;
        this.layers = layers;
        this.designVersion = designVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalTemplate)) {
            return false;
        }
        LocalTemplate localTemplate = (LocalTemplate) other;
        // Checks run strings first, then doubles via Double.compare, ints, and finally the nested
        // assets, photo window and lists, stopping at the first mismatch. The ArrayList fields
        // compare by content and order.
        return Intrinsics.areEqual(this.id, localTemplate.id) && Intrinsics.areEqual(this.collection, localTemplate.collection) && Intrinsics.areEqual(this.nameKey, localTemplate.nameKey) && Intrinsics.areEqual(this.shapeId, localTemplate.shapeId) && Intrinsics.areEqual(this.geometryProfileId, localTemplate.geometryProfileId) && Double.compare(this.cutWMm, localTemplate.cutWMm) == 0 && Double.compare(this.cutHMm, localTemplate.cutHMm) == 0 && Double.compare(this.faceWMm, localTemplate.faceWMm) == 0 && Double.compare(this.faceHMm, localTemplate.faceHMm) == 0 && this.pixelWidth == localTemplate.pixelWidth && this.pixelHeight == localTemplate.pixelHeight && this.dpi == localTemplate.dpi && this.background.equals(localTemplate.background) && this.overlay.equals(localTemplate.overlay) && this.photoWindow.equals(localTemplate.photoWindow) && this.textSlots.equals(localTemplate.textSlots) && this.layers.equals(localTemplate.layers) && this.designVersion == localTemplate.designVersion;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields equals compares, plus a constant false between dpi and
        // background. Being constant, that value never tells two templates apart.
        return Integer.hashCode(this.designVersion) + ((this.layers.hashCode() + ((this.textSlots.hashCode() + ((this.photoWindow.hashCode() + ((this.overlay.hashCode() + ((this.background.hashCode() + ComposeNodeReconciler.hashBoolean(HashCombiner.hashInt(this.dpi, HashCombiner.hashInt(this.pixelHeight, HashCombiner.hashInt(this.pixelWidth, ComposeNodeReconciler.hashDouble(this.faceHMm, ComposeNodeReconciler.hashDouble(this.faceWMm, ComposeNodeReconciler.hashDouble(this.cutHMm, ComposeNodeReconciler.hashDouble(this.cutWMm, ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(ComposeNodeReconciler.hashString(this.id.hashCode() * 31, 31, this.collection), 31, this.nameKey), 31, this.shapeId), 31, this.geometryProfileId), 31), 31), 31), 31), 31), 31), 31), 31, false)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("LocalTemplate(id=");
        v.append(this.id);
        v.append(", collection=");
        v.append(this.collection);
        v.append(", nameKey=");
        v.append(this.nameKey);
        v.append(", shapeId=");
        v.append(this.shapeId);
        v.append(", geometryProfileId=");
        v.append(this.geometryProfileId);
        v.append(", cutWMm=");
        v.append(this.cutWMm);
        v.append(", cutHMm=");
        v.append(this.cutHMm);
        v.append(", faceWMm=");
        v.append(this.faceWMm);
        v.append(", faceHMm=");
        v.append(this.faceHMm);
        v.append(", pixelWidth=");
        v.append(this.pixelWidth);
        v.append(", pixelHeight=");
        v.append(this.pixelHeight);
        v.append(", dpi=");
        v.append(this.dpi);
        // editableTextRasterized has no backing field and is always printed as false.
        v.append(", editableTextRasterized=");
        v.append(false);
        v.append(", background=");
        v.append(this.background);
        v.append(", overlay=");
        v.append(this.overlay);
        v.append(", photoWindow=");
        v.append(this.photoWindow);
        v.append(", textSlots=");
        v.append(this.textSlots);
        v.append(", layers=");
        v.append(this.layers);
        v.append(", designVersion=");
        v.append(this.designVersion);
        v.append(")");
        return v.toString();
    }
}
