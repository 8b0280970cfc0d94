/*
 * On each draw, resolves the template's nameKey to a string resource id through the app's
 * resources, then shows that string as text.
 */
package app.ui;

import android.content.Context;

import app.teldemex.model.TextTemplate;
import kotlin.Unit;

/**
 * Chip label of a text template in the text panel (kind 2): the template's name, the string resource named by
 * its nameKey (ConfigLoader has checked that it exists).
 */
public final class ContextItemContent implements N1.e_2 {
    public final int kind;
    public final Context context;
    public final TextTemplate template;

    public ContextItemContent(int kind, Context context, TextTemplate template) {
        this.kind = kind;
        this.context = context;
        this.template = template;
    }

    @Override
    public final Object f(Object obj, Object changed) {
        H.p_2 composer = (H.p_2) obj;
        // When the low two bits of changed equal 2 (say changed is 6) and composer.B() is true,
        // only composer.P() runs and nothing is drawn.
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // The lookup by name runs on every draw, and getIdentifier returns 0 when no string
            // has that name.
            int nameRes = context.getResources().getIdentifier(template.nameKey, "string", context.getPackageName());
            E.f2_2.b(q.g_2.y(nameRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
