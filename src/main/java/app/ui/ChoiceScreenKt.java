package app.ui;

import java.util.LinkedHashSet;
import java.util.Locale;

import app.teldemex.ui.TeldemexViewModel;
import app.template2.GalleryCatalog;
import app.template2.GalleryCollection;
import app.template2.GalleryFamily;

/**
 * The TEMPLATES step, the gallery (UiState.gallery): a row of occasion chips and one of style chips (tags
 * "gallery_occasion_" / "gallery_style_" + value), then each family that passes matchesSearch (only the
 * favourites when galleryFavoritesOnly) as a GalleryFamily card: a tap opens it, its heart toggles the favourite.
 */
public final class ChoiceScreenKt {
    public static final void ChoiceScreen(UiState state, N1.c_2 onSelect, TeldemexViewModel vm, H.p_2 composer, int changed) {
        composer.U(-1326412380);
        GalleryCatalog gallery = state.gallery;
        if (gallery != null) {
            LinkedHashSet<String> occasions = new LinkedHashSet<>();
            LinkedHashSet<String> styles = new LinkedHashSet<>();
            for (Object element : gallery.collections) {
                occasions.add(((GalleryCollection) element).occasion);
                styles.add(((GalleryCollection) element).style);
            }
            chipRow(occasions, state.galleryOccasion, 1, "gallery_occasion_", vm, composer);
            chipRow(styles, state.galleryStyle, 2, "gallery_style_", vm, composer);
            String query = state.galleryQuery == null ? "" : state.galleryQuery.toLowerCase(Locale.ROOT);
            for (Object element : gallery.collections) {
                GalleryCollection collection = (GalleryCollection) element;
                for (Object member : collection.families) {
                    GalleryFamily family = (GalleryFamily) member;
                    boolean liked = state.galleryFavorites.contains(collection.id + "/" + family.id);
                    if (AboutKt.matchesSearch(state, query, collection, family) && (liked || !state.galleryFavoritesOnly)) {
                        AboutKt.GalleryFamily(collection.id, family, liked, new GalleryActionLambda(vm, collection, family, 1),
                                new GalleryActionLambda(vm, collection, family, 0), composer, 0);
                    }
                }
            }
        }
        composer.p(false);
    }

    // One row of filter chips, scrolling sideways, selected when the value is the one set; a tap sets it (StringSetterAction kind).
    static void chipRow(Iterable<String> values, String selected, int kind, String tag, TeldemexViewModel vm, H.p_2 composer) {
        T.m_2 modifier = T.m_2.a;
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = r.b0_2.b(r.j_2.g(8), T.b_2.n, composer, 54);
        int keyHash = composer.P_3;
        androidx.compose.runtime.CompositionLocalMap locals = composer.m();
        T.p_2 rowModifier = T.a_2.c(composer, Q1.a_2.y(androidx.compose.foundation.layout.a_2.i(modifier, 12, 0), Q1.a_2.G(composer)));
        composer.X();
        if (composer.O) {
            composer.l(q0.j_2.b);
        } else {
            composer.g0();
        }
        H.d_2.R(composer, q0.j_2.f, rowPolicy);
        H.d_2.R(composer, q0.j_2.e, locals);
        if (composer.O || !O1.i_2.a(composer.K(), Integer.valueOf(keyHash))) {
            A.k_2.q(keyHash, composer, keyHash, q0.j_2.g);
        }
        H.d_2.R(composer, q0.j_2.d, rowModifier);
        for (String value : values) {
            E.b0_2.c(value.equals(selected), new StringSetterAction(vm, value, kind), P.f_2.b(-1326390012 + kind, (N1.e_2) (c, ch) -> {
                E.f2_2.b(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (H.p_2) c, 0, 0, 131070);
                return z1.n_2.a;
            }, composer), androidx.compose.ui.platform.a_2.a(modifier, tag.concat(AboutKt.normalizeSeparators(value))), false, null, null, null, null,
                    composer, 384);
        }
        composer.p(true);
    }
}
