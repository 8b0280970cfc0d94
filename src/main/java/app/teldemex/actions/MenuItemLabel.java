/*
 * Emits the trailing element of a language menu item. E.i1_2.a gets the result of L1.j_2.a on the
 * current code and the item's code. Both mode branches make the same call.
 */
package app.teldemex.actions;

public final class MenuItemLabel implements K1.e_2 {
    public final int mode;
    public final String $currentLanguage;
    public final String $lang;

    public MenuItemLabel(int mode, String str, String str2) {
        this.mode = mode;
        $currentLanguage = str;
        $lang = str2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    H.r_2 composer = (H.r_2) obj;
                    // When (changed & 3) == 2 and composer.D() returns true, only composer.S()
                    // runs. For changed 2 the test holds; for 3 it fails.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        E.i1_2.a(L1.j_2.a($currentLanguage, $lang), null, null, false, null, null, composer, 48, 60);
                    }
                    return w1.n_2.a;
                }
            default:
                {
                    H.r_2 composer = (H.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // The default branch repeats case 0 exactly, so keep the two in step when
                        // editing.
                        E.i1_2.a(L1.j_2.a($currentLanguage, $lang), null, null, false, null, null, composer, 48, 60);
                    }
                    return w1.n_2.a;
                }
        }
    }
}
