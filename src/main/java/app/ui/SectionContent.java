/*
 * Calls one of three image composables with the stored text and modifier, picked by index: 0
 * BackgroundImage, 1 AssetImage, anything else loadBitmap.
 */
package app.ui;

import kotlin.Unit;

public final class SectionContent implements N1.e_2 {
    public final int index;
    public final String text;
    public final T.p_2 modifier;

    /**
     * The third argument is ignored.
     */
    public SectionContent(String text, T.p_2 modifier, int unused, int index) {
        this.index = index;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int index = this.index;
        // obj2 must be a non-null Integer, or the cast on the next line throws; its value is
        // otherwise unused.
        H.p_2 composer = (H.p_2) obj;
        ((Integer) obj2).getClass();
        switch (index) {
            case 0:
                {
                    int changed = H.d_2.U(1);
                    AboutKt.BackgroundImage(text, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Only AssetImage is passed H.d_2.U(49); the other two get H.d_2.U(1).
                    int changed = H.d_2.U(49);
                    AboutKt.AssetImage(text, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = H.d_2.U(1);
                    AboutKt.loadBitmap(text, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
