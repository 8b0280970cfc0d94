/*
 * Supplies the content lambdas for several Compose slots. The kind passed to the constructor picks
 * a case in e, and captured holds the one value that case reads: a ColorDraft, a list of
 * favourites, the TeldemexViewModel, a GalleryCollection, a GalleryGeometry, an optional string
 * resource id, or a boolean MutableState. The slots are button labels, a row of photo frame
 * buttons, and a gallery card. The value must match the kind's type, or the cast in that case
 * throws ClassCastException.
 */
package app.ui;

import app.teldemex.R;
import N1.f_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.teldemex.ui.TeldemexViewModel;
import app.template2.GalleryCollection;
import app.template2.GalleryGeometry;
import java.util.ArrayList;

public final class TeldemexControlsContent implements f_2 {
    /**
     * Selects the case in e: 0 to 5 are matched directly, and any other value falls through to the
     * toggle label case.
     */
    public final int kind;
    /**
     * Read only by the case that kind selects, and cast there to that case's type.
     */
    public final Object captured;

    public TeldemexControlsContent(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    // Each case is the content of one composable slot; (changed & 17) == 16 means the inputs are unchanged and the group can be skipped.
    @Override
    public final Object e(Object arg0, Object arg1, Object arg2) {
        // Every case casts arg0 to its layout scope, reads the composer from arg1 and the change
        // bits from arg2, and returns Unit.INSTANCE whether or not it drew anything.
        switch (kind) {
            case 0: {
            androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) arg0;
            H.p_2 composer = (H.p_2) arg1;
            int $changed = ((Number) arg2).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            if ((($changed & 17) == 16) && composer.B()) {
                composer.P();
            } else {
                // The label depends on editingIndex. A value of 0 or more shows the save text, and
                // a negative value, such as -1, shows the add text.
                E.f2_2.b(q.g_2.y(((ColorDraft) captured).editingIndex >= 0 ? R.string.color_panel_save : R.string.color_panel_add, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
            }
            case 1: {
            androidx.compose.foundation.layout.RowScope rowScope2 = (androidx.compose.foundation.layout.RowScope) arg0;
            H.p_2 composer = (H.p_2) arg1;
            int $changed2 = ((Number) arg2).intValue();
            Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
            if ((($changed2 & 17) == 16) && composer.B()) {
                composer.P();
            } else {
                // The list size fills the favorites_count format argument, so a list of three
                // items passes 3. The size is read on each recomposition that is not skipped.
                E.f2_2.b(q.g_2.z(R.string.favorites_count, new Object[] { ((ArrayList) captured).size() }, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
            }
            return Unit.INSTANCE;
            }
            case 2: {
            androidx.compose.foundation.layout.FlowRowScope flowRowScope = (androidx.compose.foundation.layout.FlowRowScope) arg0;
            H.p_2 composer = (H.p_2) arg1;
            int $changed3 = ((Number) arg2).intValue();
            Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
            if ((($changed3 & 17) == 16) && composer.B()) {
                composer.P();
            } else {
                // Eight buttons follow one pattern. The action is reused unless the view model
                // instance changed or nothing is stored yet, which is the emptyValue case. When
                // either is true, a new PhotoFrameActions is built with the next code, 0 to 7, and
                // stored.
                composer.U(-1984169762);
                TeldemexViewModel viewModel = (TeldemexViewModel) captured;
                boolean changed$iv = composer.h(viewModel);
                Object rememberedValue = composer.K();
                H.V_2 emptyValue = H.l_2.a;
                if (changed$iv || rememberedValue == emptyValue) {
                    // Code 0 goes with the btn_frame_left tag and the icon in cachedLambda54. Each
                    // later block adds one to all three, ending at code 7, btn_frame_reset and
                    // cachedLambda61, so reordering the blocks would pair tags with the wrong
                    // actions.
                    rememberedValue = new PhotoFrameActions(viewModel, 0);
                    composer.d0(rememberedValue);
                }
                N1.a_2 onFrameLeft = (N1.a_2) rememberedValue;
                composer.p(false);
                T.m_2 modifier = T.m_2.a;
                // The same modifier base is reused for each button, and only the test tag differs
                // from one button to the next.
                E.e1_2.f(onFrameLeft, androidx.compose.ui.platform.a_2.a(modifier, "btn_frame_left"), false, null, null, null, ComposableSingletons.cachedLambda54, composer, 805306416, 508);
                composer.U(-1984164195);
                boolean changed$iv2 = composer.h(viewModel);
                Object rememberedValue2 = composer.K();
                if (changed$iv2 || rememberedValue2 == emptyValue) {
                    rememberedValue2 = new PhotoFrameActions(viewModel, 1);
                    composer.d0(rememberedValue2);
                }
                N1.a_2 onFrameRight = (N1.a_2) rememberedValue2;
                composer.p(false);
                E.e1_2.f(onFrameRight, androidx.compose.ui.platform.a_2.a(modifier, "btn_frame_right"), false, null, null, null, ComposableSingletons.cachedLambda55, composer, 805306416, 508);
                composer.U(-1984158626);
                boolean changed$iv3 = composer.h(viewModel);
                Object rememberedValue3 = composer.K();
                if (changed$iv3 || rememberedValue3 == emptyValue) {
                    rememberedValue3 = new PhotoFrameActions(viewModel, 2);
                    composer.d0(rememberedValue3);
                }
                N1.a_2 onFrameUp = (N1.a_2) rememberedValue3;
                composer.p(false);
                E.e1_2.f(onFrameUp, androidx.compose.ui.platform.a_2.a(modifier, "btn_frame_up"), false, null, null, null, ComposableSingletons.cachedLambda56, composer, 805306416, 508);
                composer.U(-1984153123);
                boolean changed$iv4 = composer.h(viewModel);
                Object rememberedValue4 = composer.K();
                if (changed$iv4 || rememberedValue4 == emptyValue) {
                    rememberedValue4 = new PhotoFrameActions(viewModel, 3);
                    composer.d0(rememberedValue4);
                }
                N1.a_2 onFrameDown = (N1.a_2) rememberedValue4;
                composer.p(false);
                E.e1_2.f(onFrameDown, androidx.compose.ui.platform.a_2.a(modifier, "btn_frame_down"), false, null, null, null, ComposableSingletons.cachedLambda57, composer, 805306416, 508);
                composer.U(-1984147589);
                boolean changed$iv5 = composer.h(viewModel);
                Object rememberedValue5 = composer.K();
                if (changed$iv5 || rememberedValue5 == emptyValue) {
                    rememberedValue5 = new PhotoFrameActions(viewModel, 4);
                    composer.d0(rememberedValue5);
                }
                N1.a_2 onFrameSizeMinus = (N1.a_2) rememberedValue5;
                composer.p(false);
                E.e1_2.f(onFrameSizeMinus, androidx.compose.ui.platform.a_2.a(modifier, "btn_frame_size_minus"), false, null, null, null, ComposableSingletons.cachedLambda58, composer, 805306416, 508);
                composer.U(-1984141925);
                boolean changed$iv6 = composer.h(viewModel);
                Object rememberedValue6 = composer.K();
                if (changed$iv6 || rememberedValue6 == emptyValue) {
                    rememberedValue6 = new PhotoFrameActions(viewModel, 5);
                    composer.d0(rememberedValue6);
                }
                N1.a_2 onFrameSizePlus = (N1.a_2) rememberedValue6;
                composer.p(false);
                E.e1_2.f(onFrameSizePlus, androidx.compose.ui.platform.a_2.a(modifier, "btn_frame_size_plus"), false, null, null, null, ComposableSingletons.cachedLambda59, composer, 805306416, 508);
                composer.U(-1984136297);
                boolean changed$iv7 = composer.h(viewModel);
                Object rememberedValue7 = composer.K();
                if (changed$iv7 || rememberedValue7 == emptyValue) {
                    rememberedValue7 = new PhotoFrameActions(viewModel, 6);
                    composer.d0(rememberedValue7);
                }
                N1.a_2 onFrameCenter = (N1.a_2) rememberedValue7;
                composer.p(false);
                E.e1_2.f(onFrameCenter, androidx.compose.ui.platform.a_2.a(modifier, "btn_frame_center"), false, null, null, null, ComposableSingletons.cachedLambda60, composer, 805306416, 508);
                composer.U(-1984129386);
                boolean changed$iv8 = composer.h(viewModel);
                Object rememberedValue8 = composer.K();
                if (changed$iv8 || rememberedValue8 == emptyValue) {
                    rememberedValue8 = new PhotoFrameActions(viewModel, 7);
                    composer.d0(rememberedValue8);
                }
                N1.a_2 onFrameReset = (N1.a_2) rememberedValue8;
                composer.p(false);
                E.e1_2.f(onFrameReset, androidx.compose.ui.platform.a_2.a(modifier, "btn_frame_reset"), false, null, null, null, ComposableSingletons.cachedLambda61, composer, 805306416, 508);
            }
            return Unit.INSTANCE;
            }
            case 3: {
            androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) arg0;
            H.p_2 composer = (H.p_2) arg1;
            int $changed4 = ((Number) arg2).intValue();
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            if ((($changed4 & 17) == 16) && composer.B()) {
                composer.P();
            } else {
                // Builds the card body as a column with padding 12 and spacing 8. Its contents are
                // the clipped cover image, the name, the description and a one-line summary.
                T.m_2 baseModifier = T.m_2.a;
                T.p_2 columnModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
                columnModifier = androidx.compose.foundation.layout.a_2.h(columnModifier, 12);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = r.s_2.a(r.j_2.g(8), T.b_2.p, composer, 6);
                // The column's layout node is set up by hand from the measure policy, local map,
                // key hash and materialized modifier. The composer.p(true) after the summary text
                // belongs to this sequence, so new card content goes before that call.
                int compositeKeyHash = composer.P_3;
                androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                T.p_2 materialized$iv = T.a_2.c(composer, columnModifier);
                kotlin.jvm.functions.Function0 constructor$iv = q0.j_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(constructor$iv);
                } else {
                    composer.g0();
                }
                H.d_2.R(composer, q0.j_2.f, measurePolicy);
                H.d_2.R(composer, q0.j_2.e, localMap);
                kotlin.jvm.functions.Function2 update$iv = q0.j_2.g;
                // The key hash is written only when the composer's O flag is set or when the
                // stored value differs from compositeKeyHash.
                if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                    A.k_2.q(compositeKeyHash, composer, compositeKeyHash, update$iv);
                }
                H.d_2.R(composer, q0.j_2.d, materialized$iv);
                GalleryCollection galleryCollection = (GalleryCollection) captured;
                String url = galleryCollection.cover;
                T.p_2 imageModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), 1.0F, false);
                androidx.compose.material3.Shapes shapes = (androidx.compose.material3.Shapes) composer.k(androidx.compose.material3.ShapesKt.getLocalShapes());
                // The cover image is clipped to the medium shape taken from the current
                // LocalShapes.
                T.p_2 clippedModifier = n1.k_2.t(imageModifier, shapes.getMedium());
                AboutKt.BackgroundImage(url, clippedModifier, composer, 0);
                H.W0_2 typographyKey = E.o2.a;
                androidx.compose.ui.text.TextStyle nameStyle = ((E.n2) composer.k(typographyKey)).i;
                E.f2_2.b(galleryCollection.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 65534);
                androidx.compose.ui.text.TextStyle descriptionStyle = ((E.n2) composer.k(typographyKey)).l;
                E.f2_2.b(galleryCollection.description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65534);
                // The summary joins the family count, the localized families label, the occasion
                // and the style with middle dots. For example, 4 families with occasion Wedding
                // and style Classic give "4 <label> · Wedding · Classic".
                String summary = galleryCollection.families.size() + " " + q.g_2.y(R.string.gallery_families, composer) + " \u00b7 " + galleryCollection.occasion + " \u00b7 " + galleryCollection.style;
                androidx.compose.ui.text.TextStyle summaryStyle = ((E.n2) composer.k(typographyKey)).o;
                E.f2_2.b(summary, null, ((E.c0_2) composer.k(E.e0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530);
                composer.p(true);
            }
            return Unit.INSTANCE;
            }
            case 4: {
            androidx.compose.foundation.layout.RowScope rowScope3 = (androidx.compose.foundation.layout.RowScope) arg0;
            H.p_2 composer = (H.p_2) arg1;
            int $changed5 = ((Number) arg2).intValue();
            Intrinsics.checkNotNullParameter(rowScope3, "$this$OutlinedButton");
            if ((($changed5 & 17) == 16) && composer.B()) {
                composer.P();
            } else {
                GalleryGeometry geometry = (GalleryGeometry) captured;
                // The two branches use different group keys, so a geometry gaining or losing its size replaces
                // the text group instead of reusing it.
                if (geometry.cutWMm > 0 && geometry.cutHMm > 0) {
                    // Both dimensions must be positive to show the size. A geometry with cutWMm 90
                    // and cutHMm 0 takes the else branch and shows the any-size text.
                    composer.U(186592947);
                    // The text is the name, a middle dot, then width × height in mm, each
                    // formatted by AboutKt.formatNumber. For example, cutWMm 90 and cutHMm 130
                    // give "name · 90×130 mm", with the digits as formatNumber renders them.
                    String summary2 = geometry.name + " \u00b7 " + AboutKt.formatNumber(geometry.cutWMm, composer) + "\u00d7" + AboutKt.formatNumber(geometry.cutHMm, composer) + " mm";
                    E.f2_2.b(summary2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.p(false);
                } else {
                    composer.U(186850340);
                    String summary3 = geometry.name + " \u00b7 " + q.g_2.y(R.string.geometry_any_size, composer);
                    E.f2_2.b(summary3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.p(false);
                }
            }
            return Unit.INSTANCE;
            }
            case 5: {
            androidx.compose.foundation.layout.RowScope rowScope4 = (androidx.compose.foundation.layout.RowScope) arg0;
            H.p_2 composer = (H.p_2) arg1;
            int $changed6 = ((Number) arg2).intValue();
            Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
            if ((($changed6 & 17) == 16) && composer.B()) {
                composer.P();
            } else {
                composer.U(1849010905);
                Integer errorRes = (Integer) captured;
                // A null captured value gives a null message without a resource lookup.
                String errorMessage = errorRes == null ? null : q.g_2.y(errorRes.intValue(), composer);
                composer.p(false);
                composer.U(1849010746);
                // If no error id was given, the message falls back to the generic measure_error
                // text, so the button never shows an empty label.
                String finalMessage = errorMessage == null ? q.g_2.y(R.string.measure_error, composer) : errorMessage;
                composer.p(false);
                E.f2_2.b(finalMessage, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
            }
            default: {
            androidx.compose.foundation.layout.RowScope rowScope5 = (androidx.compose.foundation.layout.RowScope) arg0;
            H.p_2 composer = (H.p_2) arg1;
            int $changed7 = ((Number) arg2).intValue();
            Intrinsics.checkNotNullParameter(rowScope5, "$this$TextButton");
            if ((($changed7 & 17) == 16) && composer.B()) {
                composer.P();
            } else {
                final androidx.compose.runtime.MutableState toggleState = (androidx.compose.runtime.MutableState) captured;
                // The label follows the current state value. True shows the basic_options_show
                // text and false shows the advanced_options_show text.
                E.f2_2.b(q.g_2.y(((Boolean) toggleState.getValue()).booleanValue() ? R.string.basic_options_show : R.string.advanced_options_show, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
            }
        }
    }
}
