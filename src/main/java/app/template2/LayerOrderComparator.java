/*
 * One comparator class serves several sorts, with mode choosing both the element type and its key.
 * The keys are DesignLayer z, LocalTemplate cutWMm, or the sortOrder of GalleryCollection,
 * GalleryFamily or GalleryGeometry. Every mode sorts ascending.
 */
package app.template2;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class LayerOrderComparator implements Comparator {
    public final int mode;

    /**
     * Fixed at construction. The list being sorted must hold the matching type, because compare
     * casts without checking and a mismatch throws ClassCastException.
     */
    public LayerOrderComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ComparisonsKt.compareValues(((DesignLayer) obj).z, ((DesignLayer) obj2).z);
            case 1:
                // compareValues boxes the doubles and uses their natural order, so a NaN cut width
                // sorts after every number.
                return ComparisonsKt.compareValues(((LocalTemplate) obj).cutWMm, ((LocalTemplate) obj2).cutWMm);
            case 2:
                return ComparisonsKt.compareValues(((GalleryCollection) obj).sortOrder, ((GalleryCollection) obj2).sortOrder);
            // Behaves exactly like mode 2.
            case 3:
                return ComparisonsKt.compareValues(((GalleryCollection) obj).sortOrder, ((GalleryCollection) obj2).sortOrder);
            case 4:
                return ComparisonsKt.compareValues(((GalleryFamily) obj).sortOrder, ((GalleryFamily) obj2).sortOrder);
            case 5:
                return ComparisonsKt.compareValues(((GalleryGeometry) obj).sortOrder, ((GalleryGeometry) obj2).sortOrder);
            default:
                // Any unknown mode falls back to the z order of mode 0.
                return ComparisonsKt.compareValues(((DesignLayer) obj).z, ((DesignLayer) obj2).z);
        }
    }
}
