/*
 * Builds the card for one GalleryFamily: a column holding the preview image, a row with the name
 * and a favourite button, a description line, and a row with the geometry count and up to four
 * colour swatches. Column, first row and second row are opened in turn with X(), and each has a
 * later matching p(true), so added nodes must keep that balance. The favourite button's string is
 * derived from category and the family id. Its content is a FavoriteIcon built from liked.
 */
package app.ui;

import app.teldemex.R;
import app.template2.GalleryFamily;

import java.util.List;

import app.teldemex.ui2.TeldemexScreens;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryCard implements N1.f_2 {
    /**
     * Used only to build the favourite button's string, so two cards with equal category and id
     * get the same string.
     */
    public final String category;
    public final GalleryFamily item;
    public final boolean liked;
    /**
     * Handed to E.e1_2.f as the favourite button's action. This class never calls it directly.
     */
    public final N1.a_2 onFavoriteClick;

    public GalleryCard(GalleryFamily galleryFamily, N1.a_2 function0, String str, boolean z) {
        this.item = galleryFamily;
        this.onFavoriteClick = function0;
        this.category = str;
        this.liked = z;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        H.p_2 $composer = (H.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        if ((iIntValue & 17) == 16 && $composer.B()) {
            $composer.P();
        } else {
            T.m_2 modifierFactory = T.m_2.a;
            GalleryFamily galleryFamily = this.item;
            N1.a_2 function0 = this.onFavoriteClick;
            String str = this.category;
            boolean z = this.liked;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = r.s_2.a(r.j_2.g(8), T.b_2.p, $composer, 6);
            // P_3 is captured before the column node starts and compared with K() once the measure
            // policy and local map are set; the two rows repeat this pattern.
            int opcodeKey = $composer.P_3;
            androidx.compose.runtime.CompositionLocalMap compositionSnapshot = $composer.m();
            T.p_2 modifierC = T.a_2.c($composer, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), 12));
            kotlin.jvm.functions.Function0 nodeFactory = q0.j_2.b;
            $composer.X();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.g0();
            }
            H.d_2.R($composer, q0.j_2.f, columnMeasurePolicy);
            H.d_2.R($composer, q0.j_2.e, compositionSnapshot);
            kotlin.jvm.functions.Function2 nodeSetBlockSetDeprecated = q0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.K(), Integer.valueOf(opcodeKey))) {
                A.k_2.q(opcodeKey, $composer, opcodeKey, nodeSetBlockSetDeprecated);
            }
            H.d_2.R($composer, q0.j_2.d, modifierC);
            // The preview goes to AboutKt.BackgroundImage with a modifier built from c_2.d(1.0f),
            // then a_2.e with 1.0f and false, then n1.k_2.t with field c of the value read through
            // E.t1_2.a.
            AboutKt.BackgroundImage(galleryFamily.preview, n1.k_2.t(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), 1.0f, false), ((E.s1_2) $composer.k(E.t1_2.a)).c), $composer, 0);
            T.p_2 modifierD = androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f);
            androidx.compose.ui.Alignment.Vertical alignment = T.b_2.n;
            // The first row uses r.j_2.a and alignment T.b_2.n. The second row reuses the same
            // alignment with spacing 6.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = r.b0_2.b(r.j_2.a, alignment, $composer, 48);
            int opcodeKey2 = $composer.P_3;
            androidx.compose.runtime.CompositionLocalMap compositionSnapshot2 = $composer.m();
            T.p_2 modifierC2 = T.a_2.c($composer, modifierD);
            kotlin.jvm.functions.Function0 nodeFactory2 = q0.j_2.b;
            $composer.X();
            if ($composer.O) {
                $composer.l(nodeFactory2);
            } else {
                $composer.g0();
            }
            H.d_2.R($composer, q0.j_2.f, rowMeasurePolicy);
            H.d_2.R($composer, q0.j_2.e, compositionSnapshot2);
            kotlin.jvm.functions.Function2 nodeSetBlockSetDeprecated2 = q0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.K(), Integer.valueOf(opcodeKey2))) {
                A.k_2.q(opcodeKey2, $composer, opcodeKey2, nodeSetBlockSetDeprecated2);
            }
            H.d_2.R($composer, q0.j_2.d, modifierC2);
            H.W0_2 localTypography = E.o2.a;
            // Field i of the value read through E.o2.a styles the name. The description and the
            // count below use fields l and o of the same value.
            androidx.compose.ui.text.TextStyle textStyle = ((E.n2) $composer.k(localTypography)).i;
            E.f2_2.b(galleryFamily.name, r.d0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 0, 0, 65532);
            // Both parts pass through AboutKt.normalizeSeparators. If that leaves "cards" and "a1"
            // unchanged, the string is "gallery_favorite_cards_a1".
            String str2 = "gallery_favorite_" + AboutKt.normalizeSeparators(str) + "_" + AboutKt.normalizeSeparators(galleryFamily.id);
            T.p_2 elementA = androidx.compose.ui.platform.a_2.a(modifierFactory, str2);
            E.e1_2.f(function0, elementA, false, null, null, null, P.f_2.b(2113327877, new FavoriteIcon(z), $composer), $composer, 805306368, 508);
            // This p(true) matches the first row's X(), so the description that follows is emitted
            // after that row rather than inside it.
            $composer.p(true);
            String statusMessage = galleryFamily.description;
            // When W1.h_2.s0 returns true for the description, the family's theme is shown
            // instead.
            E.f2_2.b(W1.h_2.s0(statusMessage) ? galleryFamily.theme : statusMessage, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((E.n2) $composer.k(localTypography)).l, $composer, 0, 0, 65534);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = r.b0_2.b(r.j_2.g(6), alignment, $composer, 54);
            int opcodeKey3 = $composer.P_3;
            androidx.compose.runtime.CompositionLocalMap compositionSnapshot3 = $composer.m();
            T.p_2 modifierC3 = T.a_2.c($composer, modifierFactory);
            kotlin.jvm.functions.Function0 nodeFactory3 = q0.j_2.b;
            $composer.X();
            if ($composer.O) {
                $composer.l(nodeFactory3);
            } else {
                $composer.g0();
            }
            H.d_2.R($composer, q0.j_2.f, rowMeasurePolicy2);
            H.d_2.R($composer, q0.j_2.e, compositionSnapshot3);
            kotlin.jvm.functions.Function2 nodeSetBlockSetDeprecated3 = q0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.K(), Integer.valueOf(opcodeKey3))) {
                A.k_2.q(opcodeKey3, $composer, opcodeKey3, nodeSetBlockSetDeprecated3);
            }
            H.d_2.R($composer, q0.j_2.d, modifierC3);
            // The text is the size of geometries, a space, and the localized
            // R.string.gallery_geometries text, so three geometries start with "3 ".
            E.f2_2.b(galleryFamily.geometries.size() + " " + TeldemexScreens.getStringRes(R.string.gallery_geometries, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((E.n2) $composer.k(localTypography)).o, $composer, 0, 0, 65534);
            $composer.U(-1676791522);
            // Up to four colour swatches; unparsable colours fall back to white
            for (String str3 : (List<String>) CollectionsKt.take((List) galleryFamily.colors, 4)) {
                T.p_2 modifierT = n1.k_2.t(androidx.compose.foundation.layout.c_2.l(modifierFactory, 16.0f), w.e_2.a);
                // Whatever W1.o_2.i0 yields in base 16 is ORed with 0xff000000, so 0xFF8800
                // becomes 0xFFFF8800. A null result uses 16777215, giving 0xFFFFFFFF.
                Integer integer = W1.o_2.i0(16, W1.h_2.w0(str3, "#"));
                r.o_2.a(androidx.compose.foundation.a_2.a(modifierT, a0.J_2.c((integer != null ? integer.intValue() : 16777215) | 0xff000000), a0.J_2.a_3), $composer, 0);
            }
            // p(false) matches U(-1676791522) around the swatch loop. The two p(true) calls then
            // match the second row and the column, in that order.
            $composer.p(false);
            $composer.p(true);
            $composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
