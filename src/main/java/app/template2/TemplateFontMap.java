package app.template2;

import collections.MapsKt;
import core.LayerContext;

// Font ids and their bundled font names.
public abstract class TemplateFontMap {
    /**
     * Keys are template font ids. Two garamond ids map to the same bundled font name.
     */
    public static final Object FONT_ALIASES = MapsKt.mapOf(new LayerContext("eb-garamond-regular", "ebgaramond"), new LayerContext("eb-garamond", "ebgaramond"), new LayerContext("oswald-regular", "oswald"), new LayerContext("pacifico-regular", "pacifico"), new LayerContext("patrick-hand-regular", "patrickhand"));
}
