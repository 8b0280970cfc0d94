/*
 * Renders the template gallery one level at a time from UiState: each composition picks a single
 * branch (the open family, the open collection, the flat filtered list or the collection list) and
 * emits buttons or cards for it. Taps go out through UiAction, GalleryActionLambda and
 * StringSetterAction objects that carry the view model or onSelect, so this code only reads state
 * and never changes it directly. chipRow builds the occasion and style filter rows shared by the
 * flat view and the collection view. Favourites are keyed as collectionId/familyId in
 * state.galleryFavorites.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;

import app.teldemex.importer.UiAction;
import app.teldemex.ui.TeldemexViewModel;
import app.template2.GalleryCatalog;
import app.template2.GalleryCollection;
import app.template2.GalleryFamily;
import app.template2.GalleryGeometry;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The TEMPLATES step, the gallery (UiState.gallery), one level at a time: an open family's geometries as buttons
 * (a tap on an available one hands its templateId to onSelect); else, for the favourites (galleryFavoritesOnly) or
 * while an occasion or style chip is set, each family of every collection that passes matchesSearch as a
 * GalleryFamily card (a tap opens its collection, then it); else an open collection's families; else the
 * collections as cards, by sortOrder. The chips (tags "gallery_occasion_" / "gallery_style_" + value) head the
 * two lists that they narrow; a family's heart toggles the favourite.
 */
public final class ChoiceScreenKt {
    /** The families of every collection in one list: for the favourites, or while an occasion or style chip narrows it. */
    public static final boolean isFlatList(UiState state) {
        return state.galleryFavoritesOnly || state.galleryOccasion != null || state.galleryStyle != null;
    }

    /**
     * Each branch opens composer.U with its own key and closes it with composer.p(false), and the
     * outer U/p pair wraps all of them; a new branch needs the same pairing. A null gallery emits
     * nothing inside the outer pair.
     */
    public static final void ChoiceScreen(UiState state, N1.c_2 onSelect, TeldemexViewModel vm, H.p_2 composer, int changed) {
        composer.U(-1326412380);
        GalleryCatalog gallery = state.gallery;
        if (gallery != null) {
            GalleryCollection open = gallery.findCollection(state.galleryCollectionId);
            GalleryFamily openFamily = null;
            if (open != null) {
                // The loop has no break, so if two families in the open collection share an id the
                // last one wins; a family id with no open collection never opens a family.
                for (Object member : open.families) {
                    if (((GalleryFamily) member).id.equals(state.galleryFamilyId)) openFamily = (GalleryFamily) member;
                }
            }
            boolean flat = isFlatList(state);
            // An open family takes priority even while a filter chip or favourites mode is active;
            // an open collection shows only when no flat filter applies.
            if (openFamily != null) {
                composer.U(-1326401001);
                for (Object element : openFamily.geometries) {
                    GalleryGeometry geometry = (GalleryGeometry) element;
                    // The test tag is gallery_geometry_ followed by the id passed through
                    // normalizeSeparators, and each geometry row is full width.
                    E.e1_2.e(new UiAction(11, geometry, onSelect), androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(T.m_2.a, 1.0F),
                            "gallery_geometry_".concat(AboutKt.normalizeSeparators(geometry.id))), false, null, null, null, null,
                            P.f_2.b(-1326401002, new TeldemexControlsContent(4, geometry), composer), composer, 0, 508);
                }
                composer.p(false);
            } else if (open != null && !flat) {
                composer.U(-1326401003);
                for (Object member : open.families) {
                    GalleryFamily family = (GalleryFamily) member;
                    // The favourite key here and in the flat list must use the same
                    // collectionId/familyId form, or hearts will not match the stored favourites.
                    AboutKt.GalleryFamily(open.id, family, state.galleryFavorites.contains(open.id + "/" + family.id), new UiAction(3, vm, family),
                            new GalleryActionLambda(vm, open, family, 0), composer, 0);
                }
                composer.p(false);
            } else {
                composer.U(-1326401004);
                // LinkedHashSet keeps first-seen order and drops repeats: collections with the
                // occasions birthday, wedding, birthday give two chips, birthday then wedding.
                LinkedHashSet<String> occasions = new LinkedHashSet<>();
                LinkedHashSet<String> styles = new LinkedHashSet<>();
                for (Object element : gallery.collections) {
                    occasions.add(((GalleryCollection) element).occasion);
                    styles.add(((GalleryCollection) element).style);
                }
                chipRow(occasions, state.galleryOccasion, 1, "gallery_occasion_", vm, composer);
                chipRow(styles, state.galleryStyle, 2, "gallery_style_", vm, composer);
                if (flat) {
                    // Lower-casing uses Locale.ROOT so the result does not depend on the device
                    // locale; a null query becomes the empty string.
                    String query = state.galleryQuery == null ? "" : state.galleryQuery.toLowerCase(Locale.ROOT);
                    for (Object element : gallery.collections) {
                        GalleryCollection collection = (GalleryCollection) element;
                        for (Object member : collection.families) {
                            GalleryFamily family = (GalleryFamily) member;
                            boolean liked = state.galleryFavorites.contains(collection.id + "/" + family.id);
                            // In favourites mode only liked families pass; otherwise every family
                            // that matchesSearch accepts is shown, liked or not.
                            if (AboutKt.matchesSearch(state, query, collection, family) && (liked || !state.galleryFavoritesOnly)) {
                                AboutKt.GalleryFamily(collection.id, family, liked, new GalleryActionLambda(vm, collection, family, 1),
                                        new GalleryActionLambda(vm, collection, family, 0), composer, 0);
                            }
                        }
                    }
                } else {
                    // The gallery's own list is copied before sorting, so the state object keeps
                    // its stored order.
                    ArrayList<Object> collections = new ArrayList<>(gallery.collections);
                    Collections.sort(collections, new SortComparator(5));
                    for (Object element : collections) {
                        GalleryCollection collection = (GalleryCollection) element;
                        E.e1_2.c(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.d(T.m_2.a, 1.0F), false, null,
                                new UiAction(10, vm, collection), 7), "gallery_collection_".concat(AboutKt.normalizeSeparators(collection.id))), null, null, null,
                                P.f_2.b(-1326401005, new TeldemexControlsContent(3, collection), composer), composer, 196608);
                    }
                }
                composer.p(false);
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
        // The key hash is written again only for a new node or when composer.K() differs from
        // keyHash.
        if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
            A.k_2.q(keyHash, composer, keyHash, q0.j_2.g);
        }
        H.d_2.R(composer, q0.j_2.d, rowModifier);
        for (String value : values) {
            // Each chip's group key is -1326390012 plus kind, so the occasion row (kind 1) and the
            // style row (kind 2) get -1326390011 and -1326390010. A null selected value selects no
            // chip, and the chip shows the raw value, not a humanized one.
            E.b0_2.c(value.equals(selected), new StringSetterAction(vm, value, kind), P.f_2.b(-1326390012 + kind, (N1.e_2) (c, ch) -> {
                E.f2_2.b(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (H.p_2) c, 0, 0, 131070);
                return Unit.INSTANCE;
            }, composer), androidx.compose.ui.platform.a_2.a(modifier, tag.concat(AboutKt.normalizeSeparators(value))), false, null, null, null, null,
                    composer, 384);
        }
        composer.p(true);
    }
}
