/*
 * Draws a radio button whose selected state is recomputed from the two language strings on every
 * draw.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Leading mark of a language menu item: a radio button, selected when the item's language is the current one.
 * Both modes are identical.
 */
public final class LanguageItemIcon implements N1.e_2 {
    public final int mode;
    public final String currentLanguage;
    public final String language;

    public LanguageItemIcon(int mode, String currentLanguage, String language) {
        this.mode = mode;
        this.currentLanguage = currentLanguage;
        this.language = language;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // areEqual treats two nulls as equal and one null as different, so a null current
            // language selects only an item whose language is also null.
            androidx.compose.material3.RadioButtonKt.RadioButton(Intrinsics.areEqual(this.currentLanguage, this.language), null, null,
                    false, null, null, composer.real, 48, 60);
        }
        return Unit.INSTANCE;
    }
}
