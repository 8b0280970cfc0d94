/*
 * Holds an action callback and a variant number. When invoked with a composer and an int flag, it
 * passes that callback to E.k1_2.f together with a test-tagged modifier and one of four
 * ColorTokens values chosen by the variant. Variants 0 and 2 first pass the base modifier through
 * androidx.compose.foundation.layout.c_2.g with 48 before tagging it. Variant 1 and every other
 * number use the plain T.n_2.b modifier with the tag "license_close".
 */
package app.teldemex.actions;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls through to the default
     * branch.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument to E.k1_2.f in every branch; this class never calls
     * it itself.
     */
    public final Function0 onAction;

    public ActionButtonLambda(Function0 onAction, int variant) {
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                H.r_2 composer = (H.r_2) obj;
                // The branch is taken only when the flag's low two bits equal 2 and composer.D()
                // returns true; for example, flag 6 gives 6 & 3 = 2, while flag 7 gives 3 and goes
                // to the else path.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    T.q_2 modifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.g(T.n_2.b, 48, 0.0F, 2), "about_send_diag");
                    P.a_2 content = ColorTokens.colorKey10;
                    E.k1_2.f(onAction, modifier, false, null, null, null, null, null, null, content, composer, 805306416, 508);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                H.r_2 composer = (H.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    T.q_2 modifier = TestTagKt.testTag(T.n_2.b, "license_close");
                    P.a_2 content = ColorTokens.colorKey11;
                    E.k1_2.f(onAction, modifier, false, null, null, null, null, null, null, content, composer, 805306416, 508);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                H.r_2 composer = (H.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    T.q_2 modifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.g(T.n_2.b, 48, 0.0F, 2), "diag_share");
                    P.a_2 content = ColorTokens.colorKey7;
                    E.k1_2.f(onAction, modifier, false, null, null, null, null, null, null, content, composer, 805306416, 508);
                }
                return Unit.INSTANCE;
            }
            default: {
                H.r_2 composer = (H.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    T.q_2 modifier = TestTagKt.testTag(T.n_2.b, "license_close");
                    P.a_2 content = ColorTokens.colorKey8;
                    E.k1_2.f(onAction, modifier, false, null, null, null, null, null, null, content, composer, 805306416, 508);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
