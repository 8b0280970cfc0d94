/*
 * Emits the display name of one language code as a text element. The name comes from
 * AppUiHelpers.languageDisplayName with the stored context. Both mode branches do the same work,
 * and DropdownMenuContent builds this class with mode 0.
 */
package app.teldemex.actions;

import app.editor.AppUiHelpers;

import android.content.Context;

public final class LanguageLabel implements K1.e_2 {
    public final int mode;
    public final Context $context;
    public final String $lang;

    public LanguageLabel(Context context, String str, int mode) {
        this.mode = mode;
        $context = context;
        $lang = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    H.r_2 composer = (H.r_2) obj;
                    // When (changed & 3) equals 2 and composer.D() returns true, only composer.S()
                    // runs. Changed 2 meets the test; 3 gives 3 and the name is emitted.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        E.M1_2.b(AppUiHelpers.languageDisplayName($context, $lang), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return w1.n_2.a;
                }
            default:
                {
                    H.r_2 composer = (H.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // Any mode other than 0 lands here and does exactly what case 0 does, so a
                        // change to one branch has to be copied to the other to keep them alike.
                        E.M1_2.b(AppUiHelpers.languageDisplayName($context, $lang), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return w1.n_2.a;
                }
        }
    }
}
