/*
 * Replays the GalleryFamily composable with the values captured at construction, as a two-argument
 * lambda taking the composer and an Integer.
 */
package app.ui;

import app.template2.GalleryFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes AboutKt.GalleryFamily with the captured label, style, enabled flag and both click callbacks.
 */
public final class LabeledButtonContent implements N1.e_2 {

    /**
     * Flags captured from the original call; invoke sets their lowest bit before use.
     */
    public final int changed;

    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final GalleryFamily family;

    public LabeledButtonContent(String str, GalleryFamily galleryFamily, boolean isEnabled, Function0 clickAction, Function0 longClickAction, int i) {
        this.label = str;
        this.family = galleryFamily;
        this.enabled = isEnabled;
        this.onClick = clickAction;
        this.onLongClick = longClickAction;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is only type-checked and never read, so a null or a
        // non-Integer throws.
        H.p_2 composer = (H.p_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is always forced on before the value passes through H.d_2.U, so changed 4
        // becomes 5 and 5 stays 5.
        int schema = H.d_2.U(this.changed | 1);
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        // Both callbacks are cast to N1.a_2, so a Function0 that is not also that type fails here
        // with ClassCastException.
        AboutKt.GalleryFamily(this.label, this.family, this.enabled, (N1.a_2) onClick, (N1.a_2) onLongClick, composer, schema);
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
