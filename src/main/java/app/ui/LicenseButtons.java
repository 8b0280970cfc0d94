/*
 * Emits one licence dialog button chosen by kind and isPurchase, passing a string-tagged modifier
 * and a MenuStyles style to E.e1_2.f. Kind 0 uses onBuy with "btn_license_buy_dialog" when
 * isPurchase is true, otherwise onEnterKey with "btn_license_enter_key". Any other kind uses onBuy
 * with "btn_license_enter_key" when isPurchase is true, otherwise onEnterKey with "license_close".
 * Each of the four alternatives sits between its own U(...) constant and a p(false).
 */
package app.ui;

import kotlin.Unit;

public final class LicenseButtons implements N1.e_2 {
    /**
     * Only 0 has its own case; every other value, not just 1, takes the default case.
     */
    public final int kind;
    public final boolean isPurchase;
    public final N1.a_2 onBuy;
    public final N1.a_2 onEnterKey;

    public LicenseButtons(boolean z, N1.a_2 function0, N1.a_2 function02, int i) {
        this.kind = i;
        this.isPurchase = z;
        this.onBuy = function0;
        this.onEnterKey = function02;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                H.p_2 $composer = (H.p_2) obj;
                // The guard matches the other composable classes: if the low two bits equal 2 and
                // B() returns true, only P() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    T.m_2 modifierFactory = T.m_2.a;
                    boolean z = this.isPurchase;
                    N1.a_2 function0 = this.onBuy;
                    N1.a_2 function02 = this.onEnterKey;
                    if (z) {
                        // The constants passed to U differ across all four alternatives
                        // (1812207650, 1812438879, 1812728543, 1812962252), and each is followed
                        // by p(false) after its button.
                        $composer.U(1812207650);
                        T.p_2 elementA = androidx.compose.ui.platform.a_2.a(modifierFactory, "btn_license_buy_dialog");
                        P.a_2 composableLambdaWrapperB = MenuStyles.firstStyle;
                        E.e1_2.f(function0, elementA, false, null, null, null, composableLambdaWrapperB, $composer, 805306416, 508);
                        $composer.p(false);
                    } else {
                        $composer.U(1812438879);
                        T.p_2 elementA = androidx.compose.ui.platform.a_2.a(modifierFactory, "btn_license_enter_key");
                        P.a_2 composableLambdaWrapperB2 = MenuStyles.secondStyle;
                        E.e1_2.f(function02, elementA, false, null, null, null, composableLambdaWrapperB2, $composer, 805306416, 508);
                        $composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                H.p_2 $composer2 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer2.B()) {
                    $composer2.P();
                } else {
                    T.m_2 modifierFactory2 = T.m_2.a;
                    boolean z2 = this.isPurchase;
                    N1.a_2 function03 = this.onBuy;
                    N1.a_2 function04 = this.onEnterKey;
                    // The callbacks follow isPurchase, not the string: in both kinds onBuy is
                    // attached when isPurchase is true and onEnterKey when it is false.
                    if (z2) {
                        $composer2.U(1812728543);
                        T.p_2 elementA2 = androidx.compose.ui.platform.a_2.a(modifierFactory2, "btn_license_enter_key");
                        P.a_2 composableLambdaWrapperB3 = MenuStyles.thirdStyle;
                        E.e1_2.f(function03, elementA2, false, null, null, null, composableLambdaWrapperB3, $composer2, 805306416, 508);
                        $composer2.p(false);
                    } else {
                        $composer2.U(1812962252);
                        T.p_2 elementA2 = androidx.compose.ui.platform.a_2.a(modifierFactory2, "license_close");
                        P.a_2 composableLambdaWrapperB4 = MenuStyles.fourthStyle;
                        E.e1_2.f(function04, elementA2, false, null, null, null, composableLambdaWrapperB4, $composer2, 805306416, 508);
                        $composer2.p(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
