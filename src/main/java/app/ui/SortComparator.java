/*
 * Compares two objects with Q1.a_2.k on a key chosen by sortOrder. Cases 0, 1, 2 and any unlisted
 * value pass TextLayer.order left then right. Case 3 swaps that order, and case 4 passes
 * DesignLayer.z right then left. Case 5 passes GalleryCollection.sortOrder left then right.
 */
package app.ui;

import app.template2.DesignLayer;
import app.template2.GalleryCollection;

import java.util.Comparator;

import app.teldemex.model.TextLayer;

public final class SortComparator implements Comparator {
    /**
     * Callers must sort elements of the type the chosen case casts to, or compare throws
     * ClassCastException.
     */
    public final int sortOrder;

    public SortComparator(int i) {
        this.sortOrder = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.sortOrder) {
            case 0:
                return Q1.a_2.k(((TextLayer) left).order, ((TextLayer) right).order);
            case 1:
                return Q1.a_2.k(((TextLayer) left).order, ((TextLayer) right).order);
            case 2:
                return Q1.a_2.k(((TextLayer) left).order, ((TextLayer) right).order);
            case 3:
                return Q1.a_2.k(((TextLayer) right).order, ((TextLayer) left).order);
            case 4:
                return Q1.a_2.k(((DesignLayer) right).z, ((DesignLayer) left).z);
            case 5:
                return Q1.a_2.k(((GalleryCollection) left).sortOrder, ((GalleryCollection) right).sortOrder);
            default:
                return Q1.a_2.k(((TextLayer) left).order, ((TextLayer) right).order);
        }
    }
}
