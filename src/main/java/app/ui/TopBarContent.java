/*
 * Builds row content for two composable slots, chosen by lambdaId: a heart glyph showing whether a
 * gallery family is among the favourites, and the actions of a top bar. The top-bar branch reads
 * UiState from the MutableState in target, shows a license chip and a menu bar whose three click
 * actions are PhotoFrameActions on the view model in subject, and may add a supplies button backed
 * by a LinkOpener on the Context in host.
 */
package app.ui;

import android.content.Context;

import app.teldemex.ui.TeldemexViewModel;
import app.template2.GalleryCollection;
import app.template2.GalleryFamily;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function3 whose body is picked by lambdaId. Case 0 reads subject as UiState, host as
 * GalleryCollection and target as GalleryFamily; every other id reads subject as
 * TeldemexViewModel, host as Context and target as MutableState.
 */
public final class TopBarContent implements N1.f_2 {
    public final int lambdaId;
    public final Object subject;
    public final Object host;
    public final Object target;

    public TopBarContent(Object subject, Object host, Object target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.subject = subject;
        this.host = host;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        String empty = "";
        Object host = this.host;
        Object subject = this.subject;
        Object target = this.target;
        switch (lambdaId) {
            case 0: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                H.p_2 composer = (H.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    Set favorites = ((UiState) subject).galleryFavorites;
                    GalleryCollection collection = (GalleryCollection) host;
                    String collectionId;
                    // The favourites key is the collection id, or "" when there is no collection
                    // or id, then "/" and the family id: collection "wood" and family "oak" give
                    // "wood/oak", no collection gives "/oak".
                    if (collection != null) {
                        collectionId = collection.id;
                    } else {
                        collectionId = null;
                    }
                    // Filled heart when this family is already a favorite, outlined otherwise
                    E.f2_2.b(favorites.contains((collectionId != null ? collectionId : empty) + "/" + ((GalleryFamily) target).id) ? "\u2665" : "\u2661", null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                H.p_2 composer = (H.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                // When the bits masked by 6 are clear they are filled from f(scope): 4 if it
                // returns true, 2 otherwise. The body is skipped only when the bits masked by 19
                // equal 18 and B() returns true: incoming 16 with f false yields 18, while 16 with
                // f true yields 20 and always builds.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(scope) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer.B()) {
                    List list = AboutKt.swatchPresets;
                    // UiState is read from the state on every call, so the chip reflects the
                    // latest license value.
                    LicenseUiState licenseUiState = ((UiState) ((androidx.compose.runtime.MutableState) target).getValue()).license;
                    composer.U(-200860575);
                    TeldemexViewModel teldemexViewModel = (TeldemexViewModel) subject;
                    // Each of the three PhotoFrameActions, ids 9, 10 and 11, is rebuilt only when
                    // the view model changes; id 9 goes to the license chip, 10 and 11 to the menu
                    // bar, each wrapped through N1.a_2.of.
                    boolean changed = composer.h(teldemexViewModel);
                    Object rememberedValue = composer.K();
                    if (changed || rememberedValue == H.l_2.a) {
                        rememberedValue = new PhotoFrameActions(teldemexViewModel, 9);
                        composer.d0(rememberedValue);
                    }
                    composer.p(false);
                    app.teldemex.ui2.TeldemexScreens.LicenseChip(licenseUiState, N1.a_2.of((Function0) rememberedValue), composer, 0);
                    composer.U(-200856414);
                    boolean changed2 = composer.h(teldemexViewModel);
                    Object rememberedValue2 = composer.K();
                    if (changed2 || rememberedValue2 == H.l_2.a) {
                        rememberedValue2 = new PhotoFrameActions(teldemexViewModel, 10);
                        composer.d0(rememberedValue2);
                    }
                    Function0 menuAction = (Function0) rememberedValue2;
                    // The changed flag for the third action comes from app.editor.O_2.b given the
                    // view model.
                    boolean changed3 = app.editor.O_2.b(composer, false, -200854593, teldemexViewModel);
                    Object rememberedValue3 = composer.K();
                    if (changed3 || rememberedValue3 == H.l_2.a) {
                        rememberedValue3 = new PhotoFrameActions(teldemexViewModel, 11);
                        composer.d0(rememberedValue3);
                    }
                    composer.p(false);
                    Context context = (Context) host;
                    AboutKt.MenuBar(context, N1.a_2.of(menuAction), N1.a_2.of((Function0) rememberedValue3), composer, 0);
                    if (!W1.h_2.s0("")) {
                        composer.U(-200848508);
                        // Rebuilt when the scope bits read 4, meaning f(scope) returned true or
                        // the caller passed 4, or when the Context changes.
                        boolean changed4 = ((intValue & 14) == 4) | composer.h(context);
                        Object rememberedValue4 = composer.K();
                        if (changed4 || rememberedValue4 == H.l_2.a) {
                            rememberedValue4 = new LinkOpener(scope, context);
                            composer.d0(rememberedValue4);
                        }
                        composer.p(false);
                        E.e1_2.f((Function0) rememberedValue4, androidx.compose.ui.platform.a_2.a(T.m_2.a, "btn_supplies"), false, null, null, null, ComposableSingletons.cachedLambda2, composer, 805306416, 508);
                    }
                } else {
                    composer.P();
                }
                return unit;
            }
        }
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // Forwards to invoke.
        return invoke(p1, p2, p3);
    }
}
