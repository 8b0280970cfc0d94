/*
 * Shows a language's display name as text, computed by languageDisplayName on every draw.
 */
package app.ui;

import android.content.Context;
import kotlin.Unit;

/**
 * Label of a language menu item: the language's name in that language
 * (io.Closeables.languageDisplayName). Both modes are identical.
 */
public final class LanguageItemText implements N1.e_2 {
    public final int mode;
    public final Context context;
    public final String language;

    /**
     * Arguments come as context, language, mode, unlike LanguageItemIcon which takes mode first,
     * so call sites must keep this order.
     */
    public LanguageItemText(Context context, String language, int mode) {
        this.mode = mode;
        this.context = context;
        this.language = language;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        // When changed's low two bits are 2 and B() is true, only P() runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            E.f2_2.b(io.Closeables.languageDisplayName(this.context, this.language), null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
