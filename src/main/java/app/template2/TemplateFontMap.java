/*
 * Holds one static read-only map from template font ids to short font names, where both
 * eb-garamond ids resolve to ebgaramond.
 */
package app.template2;

import kotlin.collections.MapsKt;
import kotlin.Pair;

// Font ids and their bundled font names.
public abstract class TemplateFontMap {
    /**
     * The map is typed as Object, so callers must cast it to a Map before looking anything up.
     */
    public static final Object FONT_ALIASES = MapsKt.mapOf(new Pair("eb-garamond-regular", "ebgaramond"), new Pair("eb-garamond", "ebgaramond"), new Pair("oswald-regular", "oswald"), new Pair("pacifico-regular", "pacifico"), new Pair("patrick-hand-regular", "patrickhand"));
}
