package app.ui;

import java.util.LinkedHashMap;
import kotlin.Unit;

/**
 * Recomposition callback for {@link AboutKt#showCakeRegionInfo}.
 */
public final class ShowFieldDialogAction implements N1.e_2 {
    public final String key;
    public final String label;
    public final String title;
    public final String locale;
    public final LinkedHashMap source;
    public final N1.c_2 onSet;
    public final String save;
    public final int defaults;

    /**
     * The changed argument is not stored. Redrawing always uses flags built from 3121, and
     * defaults is passed through unchanged.
     */
    public ShowFieldDialogAction(String key, String label, String title, String locale, LinkedHashMap source,
            N1.c_2 onSet, String save, int changed, int defaults) {
        this.key = key;
        this.label = label;
        this.title = title;
        this.locale = locale;
        this.source = source;
        this.onSet = onSet;
        this.save = save;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object o, Object o1) {
        H.p_2 composer = (H.p_2) o;
        int flags = H.d_2.U(3121);
        String label = this.label;
        String locale = this.locale;
        LinkedHashMap source = this.source;
        String save = this.save;
        int defaults = this.defaults;
        AboutKt.showCakeRegionInfo(key, label, title, locale, source, this.onSet, save, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
