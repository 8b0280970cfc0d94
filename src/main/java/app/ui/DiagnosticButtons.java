/*
 * Renders one of four buttons chosen by kind. Every branch passes the stored onAction callback, a
 * string-tagged modifier and a MenuStyles style to E.e1_2.f, with the same trailing integers.
 * Kinds 0 and 2 first send the base modifier through androidx.compose.foundation.layout.c_2.h with
 * 48.0f before attaching their string. Kind 1 and the default branch attach "license_close" to the
 * bare T.m_2.a. Any kind outside 0 to 2 falls into the default branch.
 */
package app.ui;

import kotlin.Unit;

public final class DiagnosticButtons implements N1.e_2 {
    /**
     * Selects the branch in f. Only 0, 1 and 2 have their own cases, so a new kind needs its own
     * case or it silently gets the default button.
     */
    public final int kind;
    public final N1.a_2 onAction;

    public DiagnosticButtons(N1.a_2 function0, int i) {
        this.kind = i;
        this.onAction = function0;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        T.p_2 elementA;
        switch (this.kind) {
            case 0:
                H.p_2 composer = (H.p_2) obj;
                // When the low two bits of the int argument equal 2 (for example 6, since 6 & 3 is
                // 2) and B() returns true, only P() is called and no button is emitted. The same
                // guard opens every branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    elementA = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(T.m_2.a, 48.0f, 0.0f, 2), "about_send_diag");
                    P.a_2 composableLambdaWrapperB = MenuStyles.tenthStyle;
                    E.e1_2.f(this.onAction, elementA, false, null, null, null, composableLambdaWrapperB, composer, 805306416, 508);
                }
                return Unit.INSTANCE;
            case 1:
                H.p_2 composer2 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // Unlike kinds 0 and 2, no 48.0f step is applied here. The default branch uses
                    // the same "license_close" string but a different MenuStyles style.
                    elementA = androidx.compose.ui.platform.a_2.a(T.m_2.a, "license_close");
                    P.a_2 composableLambdaWrapperB2 = MenuStyles.eleventhStyle;
                    E.e1_2.f(this.onAction, elementA, false, null, null, null, composableLambdaWrapperB2, composer2, 805306416, 508);
                }
                return Unit.INSTANCE;
            case 2:
                H.p_2 composer3 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    elementA = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(T.m_2.a, 48.0f, 0.0f, 2), "diag_share");
                    P.a_2 composableLambdaWrapperB3 = MenuStyles.seventhStyle;
                    E.e1_2.f(this.onAction, elementA, false, null, null, null, composableLambdaWrapperB3, composer3, 805306416, 508);
                }
                return Unit.INSTANCE;
            default:
                H.p_2 composer4 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    elementA = androidx.compose.ui.platform.a_2.a(T.m_2.a, "license_close");
                    P.a_2 composableLambdaWrapperB4 = MenuStyles.eighthStyle;
                    E.e1_2.f(this.onAction, elementA, false, null, null, null, composableLambdaWrapperB4, composer4, 805306416, 508);
                }
                return Unit.INSTANCE;
        }
    }
}
