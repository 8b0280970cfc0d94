/*
 * Emits text for the diagnostics screens, chosen by kind, and every branch starts with the same
 * two-bit skip guard on its int argument. Kind 0 builds a column node step by step and shows the
 * stored text under the "diag_text" string. If W1.h_2.s0 returns true for that text, it shows the
 * localized empty-state resource instead. Kinds 1 and 2 pass the text straight to E.f2_2.b with
 * identical arguments. Any other kind passes it with different integer arguments.
 */
package app.ui;

import app.teldemex.R;
import app.teldemex.ui2.TeldemexScreens;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticText implements N1.e_2 {
    public final int kind;
    public final String text;

    public DiagnosticText(int i, String str) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        String displayText;
        switch (this.kind) {
            case 0:
                H.p_2 $composer = (H.p_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    T.m_2 modifierFactory = T.m_2.a;
                    // Each call takes the previous one's result: c_2.d with 1.0f, then c_2.h with
                    // 320, then Q1.a_2.R with a value from Q1.a_2.G($composer), then a_2.h with 4.
                    // Reordering the nesting changes the modifier that is built.
                    T.p_2 modifier = androidx.compose.foundation.layout.a_2.h(Q1.a_2.R(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), 0.0f, 320, 1), Q1.a_2.G($composer)), 4);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = r.s_2.a(r.j_2.g(8), T.b_2.p, $composer, 6);
                    // P_3 is captured before the node is started, so it can be compared with K()
                    // after the measure policy and local map are set.
                    int opcodeKey = $composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap compositionSnapshot = $composer.m();
                    T.p_2 modifierC = T.a_2.c($composer, modifier);
                    kotlin.jvm.functions.Function0 nodeFactory = q0.j_2.b;
                    $composer.X();
                    // The O flag selects between l(nodeFactory) and g0(), and the same flag also
                    // forces the keyed update below.
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.g0();
                    }
                    H.d_2.R($composer, q0.j_2.f, columnMeasurePolicy);
                    H.d_2.R($composer, q0.j_2.e, compositionSnapshot);
                    kotlin.jvm.functions.Function2 nodeSetBlockSetDeprecated = q0.j_2.g;
                    // A.k_2.q runs when O is set or when K() differs from the captured key, for
                    // example captured 12 while K() gives 7.
                    if ($composer.O || !Intrinsics.areEqual($composer.K(), Integer.valueOf(opcodeKey))) {
                        A.k_2.q(opcodeKey, $composer, opcodeKey, nodeSetBlockSetDeprecated);
                    }
                    H.d_2.R($composer, q0.j_2.d, modifierC);
                    // U(-953145226) and the p(false) right after bracket only the choice of
                    // display text. The later p(true) matches this branch's X() call, so additions
                    // must keep these calls balanced.
                    $composer.U(-953145226);
                    String diagnostics = this.text;
                    displayText = W1.h_2.s0(diagnostics) ? TeldemexScreens.getStringRes(R.string.diagnostics_empty, $composer) : diagnostics;
                    $composer.p(false);
                    E.f2_2.b(displayText, androidx.compose.ui.platform.a_2.a(modifierFactory, "diag_text"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 131068);
                    $composer.p(true);
                }
                return Unit.INSTANCE;
            case 1:
                H.p_2 composer = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Kinds 1 and 2 produce identical calls. Only the default branch changes
                    // E.f2_2.b's integer arguments, to 1, 3072 and 122878.
                    E.f2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                H.p_2 $composer2 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer2.B()) {
                    $composer2.P();
                } else {
                    E.f2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                H.p_2 $composer3 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer3.B()) {
                    $composer3.P();
                } else {
                    E.f2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, $composer3, 0, 3072, 122878);
                }
                return Unit.INSTANCE;
        }
    }
}
