/*
 * Static helpers for favorite combinations. They hold two known geometry ids and five palette
 * names, filter a list of favorites by geometry, normalize a user-typed name, and validate a
 * favorite. isValid depends on normalizeName: a name passes only when normalizing it gives back
 * the very same string.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FavoriteUtils {
    /**
     * The geometry ids isValid accepts. This is a read-only set.
     */
    public static final Set geometryIds = SetsKt.setOf(new String[]{"bcc_r56", "chi_sq50"});
    /**
     * The palette names isValid accepts for each of the three colours. The list is fixed-size.
     */
    public static final List palettes = ArraysKt.asList(new String[]{"original", "ocean_blue", "ruby_red", "lavender", "mint_green"});

    /**
     * Returns a new list holding the matching favorites in their original order. A null geometryId
     * matches only favorites whose id is null, and a non-CombinationFavorite element throws
     * ClassCastException.
     */
    public static ArrayList filterByGeometry(List favorites, String geometryId) {
        Intrinsics.checkNotNullParameter(favorites, "favorites");
        ArrayList arrayList = new ArrayList();
        for (Object obj : favorites) {
            if (Intrinsics.areEqual(((CombinationFavorite) obj).geometryId, geometryId)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Colapsa los espacios y recorta a 40 caracteres; null si queda vacio.
     */
    public static String normalizeName(String raw) {
        List singletonOrSet;
        // Trimming first means leading or trailing whitespace never produces empty pieces in the
        // split below.
        String obj2 = StringsKt.trim(raw).toString();
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(obj2, "input");
        Matcher matcher = compile.matcher(obj2);
        // Without any whitespace run the name stays a single piece.
        if (!matcher.find()) {
            singletonOrSet = CollectionsKt.listOf(obj2.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            // Cuts at every whitespace run, so "Ana   de  Luz" yields "Ana", "de" and "Luz", which
            // are joined below as "Ana de Luz".
            do {
                arrayList.add(obj2.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList.add(obj2.subSequence(i, obj2.length()).toString());
            singletonOrSet = arrayList;
        }
        String joined = CollectionsKt.joinToString(singletonOrSet, " ", "", "", -1, "...", null);
        if (joined.length() != 0) {
            // Trimming again after taking 40 characters matters because the cut can end on the
            // single space between two words. For example, a 39-character word followed by " x"
            // becomes the word alone.
            String take = StringsKt.trim(StringsKt.take(joined, 40)).toString();
            if (take.length() != 0) {
                return take;
            }
        }
        // An empty or all-whitespace input yields null.
        return null;
    }

    /** Valido si el nombre ya esta normalizado y la geometria y los tres colores son conocidos. */
    public static boolean isValid(CombinationFavorite combinationFavorite) {
        Intrinsics.checkNotNullParameter(combinationFavorite, "favorite");
        // A stored name such as "Ana  Luz" fails here because it normalizes to "Ana Luz".
        if (!Intrinsics.areEqual(normalizeName(combinationFavorite.name), combinationFavorite.name) || !geometryIds.contains(combinationFavorite.geometryId)) {
            return false;
        }
        List list = palettes;
        // All three colours must be palette names. Any unknown one rejects the favorite.
        return list.contains(combinationFavorite.background) && list.contains(combinationFavorite.balloons) && list.contains(combinationFavorite.cake);
    }
}
