/*
 * Fills a FlowRow with the editing buttons for one design layer: size minus and plus, rotate left
 * and right, center, reset, lock, hide, move up, move down and delete. Each button's click handler
 * is an action object built from the view model with a fixed code, either PhotoFrameActions or
 * LayerActions. That object is stored with composer.d0, read back with composer.K() and rebuilt
 * when composer.h reports the view model changed. Enabled states come from the layer's locked flag
 * and isBackground, and the lock and hide buttons draw a LayerToggleIcon for the layer instead of
 * a cached icon lambda.
 */
package app.ui;

import app.teldemex.ui.TeldemexViewModel;
import app.template2.DesignLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LayerControls implements N1.f_2 {

    /**
     * Read for locked and isBackground to set the enabled states, and handed to both
     * LayerToggleIcon instances.
     */
    public final DesignLayer layer;

    /**
     * Every action object is built from this view model; each block checks it separately with
     * composer.h, so a change rebuilds the action in every block.
     */
    public final TeldemexViewModel viewModel;

    public LayerControls(DesignLayer designLayer, TeldemexViewModel teldemexViewModel) {
        this.layer = designLayer;
        this.viewModel = teldemexViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.FlowRowScope rowScope = (androidx.compose.foundation.layout.FlowRowScope) obj;
        H.p_2 composer = (H.p_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
        // The buttons are drawn unless changedFlags masked with 17 equals 16 and composer.B() is
        // true; otherwise only composer.P() runs.
        if ((changedFlags & 17) != 16 || !composer.B()) {
            DesignLayer designLayer = this.layer;
            // A locked layer disables size minus; unlocked2 below repeats the same test for the
            // next five buttons.
            boolean unlocked = !designLayer.locked;
            T.m_2 modifierCompanion = T.m_2.a;
            // One size value for every button; each modifier is built from it and a distinct
            // string id.
            float buttonSize = 48;
            T.p_2 sizeMinusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, buttonSize, 0.0f, 2), "btn_layer_size_minus");
            // Each button is bracketed by U with its own integer key and the p(false) after it,
            // with K and d0 in between; each U is closed before the next one opens.
            composer.U(-1971777917);
            TeldemexViewModel teldemexViewModel = this.viewModel;
            boolean changed = composer.h(teldemexViewModel);
            Object remembered = composer.K();
            H.V_2 empty = H.l_2.a;
            // The stored action is replaced only when the view model changed or K returned the
            // H.l_2.a sentinel, as on the first pass; otherwise the earlier instance is reused.
            if (changed || remembered == empty) {
                // PhotoFrameActions code 26 is bound to the size minus button.
                remembered = new PhotoFrameActions(teldemexViewModel, 26);
                composer.d0(remembered);
            }
            composer.p(false);
            // The icon comes from cachedLambda77; the other buttons with fixed icons repeat this
            // call shape with 504.
            E.e1_2.f((Function0) remembered, sizeMinusModifier, unlocked, null, null, null, ComposableSingletons.cachedLambda77, composer, 805306416, 504);

            boolean unlocked2 = !designLayer.locked;
            T.p_2 sizePlusModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, buttonSize, 0.0f, 2), "btn_layer_size_plus");
            composer.U(-1971761821);
            boolean changed2 = composer.h(teldemexViewModel);
            Object remembered2 = composer.K();
            if (changed2 || remembered2 == empty) {
                // Code 29 pairs with size plus; the codes are not in button order, so moving a
                // button must keep its code and id together.
                remembered2 = new PhotoFrameActions(teldemexViewModel, 29);
                composer.d0(remembered2);
            }
            composer.p(false);
            E.e1_2.f((Function0) remembered2, sizePlusModifier, unlocked2, null, null, null, ComposableSingletons.cachedLambda78, composer, 805306416, 504);

            T.p_2 rotateLeftModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, buttonSize, 0.0f, 2), "btn_layer_rotate_left");
            composer.U(-1971745791);
            boolean changed3 = composer.h(teldemexViewModel);
            Object remembered3 = composer.K();
            if (changed3 || remembered3 == empty) {
                // LayerActions codes 0 to 6 serve rotate left, rotate right, center, reset, lock,
                // hide and move up, in that order.
                remembered3 = new LayerActions(teldemexViewModel, 0);
                composer.d0(remembered3);
            }
            composer.p(false);
            // unlocked2 is reused for rotate, center and reset, so a locked layer disables all of
            // them.
            E.e1_2.f((Function0) remembered3, rotateLeftModifier, unlocked2, null, null, null, ComposableSingletons.cachedLambda79, composer, 805306416, 504);

            T.p_2 rotateRightModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, buttonSize, 0.0f, 2), "btn_layer_rotate_right");
            composer.U(-1971735392);
            boolean changed4 = composer.h(teldemexViewModel);
            Object remembered4 = composer.K();
            if (changed4 || remembered4 == empty) {
                remembered4 = new LayerActions(teldemexViewModel, 1);
                composer.d0(remembered4);
            }
            composer.p(false);
            E.e1_2.f((Function0) remembered4, rotateRightModifier, unlocked2, null, null, null, ComposableSingletons.cachedLambda80, composer, 805306416, 504);

            T.p_2 centerModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, buttonSize, 0.0f, 2), "btn_layer_center");
            composer.U(-1971724964);
            boolean changed5 = composer.h(teldemexViewModel);
            Object remembered5 = composer.K();
            if (changed5 || remembered5 == empty) {
                remembered5 = new LayerActions(teldemexViewModel, 2);
                composer.d0(remembered5);
            }
            composer.p(false);
            E.e1_2.f((Function0) remembered5, centerModifier, unlocked2, null, null, null, ComposableSingletons.cachedLambda81, composer, 805306416, 504);

            T.p_2 resetModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, buttonSize, 0.0f, 2), "btn_layer_reset");
            composer.U(-1971715045);
            boolean changed6 = composer.h(teldemexViewModel);
            Object remembered6 = composer.K();
            if (changed6 || remembered6 == empty) {
                remembered6 = new LayerActions(teldemexViewModel, 3);
                composer.d0(remembered6);
            }
            composer.p(false);
            E.e1_2.f((Function0) remembered6, resetModifier, unlocked2, null, null, null, ComposableSingletons.cachedLambda82, composer, 805306416, 504);

            composer.U(-1971705216);
            boolean changed7 = composer.h(teldemexViewModel);
            Object remembered7 = composer.K();
            if (changed7 || remembered7 == empty) {
                remembered7 = new LayerActions(teldemexViewModel, 4);
                composer.d0(remembered7);
            }
            composer.p(false);
            // Lock passes false where the other buttons pass an enable flag, uses 508 instead of
            // 504, and draws LayerToggleIcon kind 1 for the layer.
            E.e1_2.f((Function0) remembered7, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, buttonSize, 0.0f, 2), "btn_layer_lock"), false, null, null, null, P.f_2.b(-431421889, new LayerToggleIcon(designLayer, 1), composer), composer, 805306416, 508);

            composer.U(-1971691546);
            boolean changed8 = composer.h(teldemexViewModel);
            Object remembered8 = composer.K();
            if (changed8 || remembered8 == empty) {
                remembered8 = new LayerActions(teldemexViewModel, 5);
                composer.d0(remembered8);
            }
            composer.p(false);
            // Hide mirrors lock with LayerToggleIcon kind 0 and its own key.
            E.e1_2.f((Function0) remembered8, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, buttonSize, 0.0f, 2), "btn_layer_hide"), false, null, null, null, P.f_2.b(-566004578, new LayerToggleIcon(designLayer, 0), composer), composer, 805306416, 508);

            // Move up is enabled only for a layer that is neither a background nor locked; a
            // background layer stays disabled even when it is unlocked.
            boolean canMoveUp = (designLayer.isBackground() || designLayer.locked) ? false : true;
            T.p_2 upModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, buttonSize, 0.0f, 2), "btn_layer_up");
            composer.U(-1971677732);
            boolean changed9 = composer.h(teldemexViewModel);
            Object remembered9 = composer.K();
            if (changed9 || remembered9 == empty) {
                remembered9 = new LayerActions(teldemexViewModel, 6);
                composer.d0(remembered9);
            }
            composer.p(false);
            E.e1_2.f((Function0) remembered9, upModifier, canMoveUp, null, null, null, ComposableSingletons.cachedLambda83, composer, 805306416, 504);

            boolean canMoveDown = (designLayer.isBackground() || designLayer.locked) ? false : true;
            T.p_2 downModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, buttonSize, 0.0f, 2), "btn_layer_down");
            composer.U(-1971661443);
            boolean changed10 = composer.h(teldemexViewModel);
            Object remembered10 = composer.K();
            if (changed10 || remembered10 == empty) {
                // Move down uses PhotoFrameActions code 27, while move up used LayerActions, so
                // the two directions are handled by different action classes.
                remembered10 = new PhotoFrameActions(teldemexViewModel, 27);
                composer.d0(remembered10);
            }
            composer.p(false);
            E.e1_2.f((Function0) remembered10, downModifier, canMoveDown, null, null, null, ComposableSingletons.cachedLambda84, composer, 805306416, 504);

            // Same test as move up and move down, computed again from the layer.
            boolean canDelete = (designLayer.isBackground() || designLayer.locked) ? false : true;
            T.p_2 deleteModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, buttonSize, 0.0f, 2), "btn_layer_delete");
            composer.U(-1971645028);
            boolean changed11 = composer.h(teldemexViewModel);
            Object remembered11 = composer.K();
            if (changed11 || remembered11 == empty) {
                // PhotoFrameActions code 28 is bound to delete.
                remembered11 = new PhotoFrameActions(teldemexViewModel, 28);
                composer.d0(remembered11);
            }
            composer.p(false);
            E.e1_2.f((Function0) remembered11, deleteModifier, canDelete, null, null, null, ComposableSingletons.cachedLambda85, composer, 805306416, 504);
            // All eleven buttons are emitted in this fixed order each time the row is drawn.
            return Unit.INSTANCE;
        }
        // Skip path: no button or stored action is touched.
        composer.P();
        return Unit.INSTANCE;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // Routes the interface call into invoke.
        return invoke(p1, p2, p3);
    }
}
