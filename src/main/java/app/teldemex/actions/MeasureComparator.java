/*
 * Orders TextItem objects by sortKey through f.e_2.u, with the variant choosing the direction.
 */
package app.teldemex.actions;

import java.util.Comparator;

import app.template.TextItem;

public final class MeasureComparator implements Comparator {
    public final int variant;

    public MeasureComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Variants 0, 1, 2 and any number other than 3 behave the same; only variant 3 swaps the
        // arguments, which reverses the order f.e_2.u gives.
        switch (this.variant) {
            case 0:
                return f.e_2.u(((TextItem) obj).sortKey, ((TextItem) obj2).sortKey);
            case 1:
                return f.e_2.u(((TextItem) obj).sortKey, ((TextItem) obj2).sortKey);
            case 2:
                return f.e_2.u(((TextItem) obj).sortKey, ((TextItem) obj2).sortKey);
            case 3:
                // Descending order.
                return f.e_2.u(((TextItem) obj2).sortKey, ((TextItem) obj).sortKey);
            default:
                return f.e_2.u(((TextItem) obj).sortKey, ((TextItem) obj2).sortKey);
        }
    }
}
