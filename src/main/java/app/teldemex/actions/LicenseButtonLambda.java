/*
 * Picks one of two callbacks according to buyMode and passes it to E.k1_2.f with a tagged modifier
 * and a ColorTokens value, in one of two layouts chosen by variant. In variant 0, buy mode tags
 * the call "btn_license_buy_dialog" and non-buy mode tags it "btn_license_enter_key". In any other
 * variant, buy mode uses "btn_license_enter_key" and non-buy mode uses "license_close". onPrimary
 * is used only when buyMode is true, and onSecondary only when it is false.
 */
package app.teldemex.actions;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class LicenseButtonLambda implements Function2 {
    public final int variant;
    /**
     * Fixed at construction, so showing the other mode needs a new instance of this lambda.
     */
    public final boolean buyMode;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public LicenseButtonLambda(boolean buyMode, Function0 onPrimary, Function0 onSecondary, int variant) {
        this.variant = variant;
        this.buyMode = buyMode;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                H.r_2 composer = (H.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    T.n_2 modifier = T.n_2.b;
                    if (buyMode) {
                        // Each of the four branches passes its own constant to composer.X and then
                        // calls composer.q(false), so no two paths pass the same value.
                        composer.X(1812207650);
                        T.q_2 tagged = TestTagKt.testTag(modifier, "btn_license_buy_dialog");
                        P.a_2 content = ColorTokens.colorKey1;
                        E.k1_2.f(onPrimary, tagged, false, null, null, null, null, null, null, content, composer, 805306416, 508);
                        composer.q(false);
                    } else {
                        composer.X(1812438879);
                        T.q_2 tagged = TestTagKt.testTag(modifier, "btn_license_enter_key");
                        P.a_2 content = ColorTokens.colorKey2;
                        E.k1_2.f(onSecondary, tagged, false, null, null, null, null, null, null, content, composer, 805306416, 508);
                        composer.q(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                H.r_2 composer = (H.r_2) obj;
                // As in variant 0, work is done only when the flag's low two bits are not 2 or
                // composer.D() returns false.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    T.n_2 modifier2 = T.n_2.b;
                    if (buyMode) {
                        composer.X(1812728543);
                        T.q_2 tagged = TestTagKt.testTag(modifier2, "btn_license_enter_key");
                        P.a_2 content = ColorTokens.colorKey3;
                        E.k1_2.f(onPrimary, tagged, false, null, null, null, null, null, null, content, composer, 805306416, 508);
                        composer.q(false);
                    } else {
                        composer.X(1812962252);
                        T.q_2 tagged = TestTagKt.testTag(modifier2, "license_close");
                        P.a_2 content = ColorTokens.colorKey4;
                        E.k1_2.f(onSecondary, tagged, false, null, null, null, null, null, null, content, composer, 805306416, 508);
                        composer.q(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
