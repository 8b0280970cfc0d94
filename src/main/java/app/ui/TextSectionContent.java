/*
 * Passes its four stored values to screens.Screens.CountText each time f is called, with index as
 * plain data rather than as a selector.
 */
package app.ui;

import kotlin.Unit;

public final class TextSectionContent implements N1.e_2 {
    public final int index;
    public final boolean flagA;
    public final boolean flagB;
    public final String label;

    /**
     * The trailing int is ignored.
     */
    public TextSectionContent(int index, boolean flagA, boolean flagB, String label, int unused) {
        this.index = index;
        this.flagA = flagA;
        this.flagB = flagB;
        this.label = label;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, or the cast below throws before CountText runs.
        H.p_2 composer = (H.p_2) obj;
        ((Integer) obj2).getClass();
        int changed = H.d_2.U(1);
        boolean flagB = this.flagB;
        String label = this.label;
        screens.Screens.CountText(index, flagA, flagB, label, composer, changed);
        return Unit.INSTANCE;
    }
}
