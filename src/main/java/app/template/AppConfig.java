/*
 * Immutable configuration bundle holding lists of shapes, papers and printers, the defaultByRegion
 * map, a layout and an optional font catalog. withShapes derives a new config that swaps in a
 * different shape list and shares every other field with the source. findShapeById and
 * findPaperById scan their lists in order and return the first entry whose id matches, or null.
 * Equality and hashing cover all six fields.
 */
package app.template;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
    public final List shapes;
    public final List papers;
    public final Map defaultByRegion;
    public final Layout2 layout;
    public final List printers;
    public final FontCatalog text;

    /**
     * Only papers and printers are null-checked here. hashCode dereferences every field except
     * text, so only text may be null on a config that gets hashed.
     */
    public AppConfig(List shapes, List papers, Map defaultByRegion, Layout2 layout, List printers, FontCatalog text) {
        Intrinsics.checkNotNullParameter(papers, "papers");
        Intrinsics.checkNotNullParameter(printers, "printers");
        this.shapes = shapes;
        this.papers = papers;
        this.defaultByRegion = defaultByRegion;
        this.layout = layout;
        this.printers = printers;
        this.text = text;
    }

    /**
     * The copied fields are checked before construction, so a source config with a null
     * defaultByRegion or layout fails here with an exception naming that field. The new shapes
     * list itself is not checked.
     */
    public static AppConfig withShapes(AppConfig config, ArrayList shapes) {
        List papers = config.papers;
        Map defaultByRegion = config.defaultByRegion;
        Layout2 layout = config.layout;
        List printers = config.printers;
        FontCatalog text = config.text;
        Intrinsics.checkNotNullParameter(papers, "papers");
        Intrinsics.checkNotNullParameter(defaultByRegion, "defaultByRegion");
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(printers, "printers");
        return new AppConfig(shapes, papers, defaultByRegion, layout, printers, text);
    }

    /**
     * Linear scan with an early exit on the first id match. It returns null when shapes is empty
     * or nothing matches, and it casts each element to Shape, so a list holding any other type
     * throws ClassCastException.
     */
    public final Shape findShapeById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        Iterator iterator = shapes.iterator();

        Object found;
        while(true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            Object element = iterator.next();
            if (Intrinsics.areEqual(((Shape)element).id, id)) {
                found = element;
                break;
            }
        }

        return (Shape)found;
    }

    /**
     * Same first-match linear scan as findShapeById, over papers cast to PaperSize, returning null
     * when no id matches.
     */
    public final PaperSize findPaperById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        Iterator iterator = papers.iterator();

        Object found;
        while(true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            Object element = iterator.next();
            if (Intrinsics.areEqual(((PaperSize)element).id, id)) {
                found = element;
                break;
            }
        }

        return (PaperSize)found;
    }

    @Override
    public String toString() {
        return "AppConfig(shapes=" + this.shapes + ", papers=" + this.papers + ", defaultByRegion=" + this.defaultByRegion + ", layout=" + this.layout + ", printers=" + this.printers + ", text=" + this.text + ")";
    }

    @Override
    public int hashCode() {
        int result = this.shapes.hashCode();
        result = result * 31 + this.papers.hashCode();
        result = result * 31 + this.defaultByRegion.hashCode();
        result = result * 31 + this.layout.hashCode();
        result = result * 31 + this.printers.hashCode();
        // text is the only field guarded for null; it adds 0 to the hash in that case.
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        return result;
    }

    /**
     * Every field is compared with null-tolerant equality, in declaration order, stopping at the
     * first difference.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AppConfig)) {
            return false;
        } else {
            AppConfig appConfigs = (AppConfig)object;
            if (!Intrinsics.areEqual(this.shapes, appConfigs.shapes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.papers, appConfigs.papers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.defaultByRegion, appConfigs.defaultByRegion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.layout, appConfigs.layout)) {
                return false;
            } else if (!Intrinsics.areEqual(this.printers, appConfigs.printers)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.text, appConfigs.text);
            }
        }
    }
}
