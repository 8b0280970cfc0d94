/*
 * Emits text into a composer in one of two layouts chosen by variant. Variant 0 builds a node from
 * a measure policy and a modifier chain wrapped through several helpers, then places the text,
 * tagged "diag_text", inside it. When the text is blank, variant 0 shows a string resource
 * instead. Any other variant passes the text straight to E.M1_2.b with no modifier.
 */
package app.teldemex.actions;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DiagnosticTextLambda implements Function2 {
    public final int variant;
    /**
     * Shown as is, except that variant 0 replaces it when it is blank.
     */
    public final String text;

    public DiagnosticTextLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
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
                    T.q_2 scrollModifier = androidx.compose.foundation.layout.a_2.i(f.e_2.R(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), 0.0F, 320, 1), f.e_2.L(composer)), 4);
                    r.v_2 measurePolicy = r.t_2.a(r.k_2.g(8), T.b_2.t, composer, 6);
                    // compoundKeyHash is read before the node work starts so it can be compared
                    // with the stored value further down.
                    int compoundKeyHash = composer.P_3;
                    H.r0_2 localMap = composer.n();
                    T.q_2 materializedModifier = T.a_2.d(composer, scrollModifier);
                    q0.n_2 nodeFactory = q0.i_2.b;
                    if (!(composer.a instanceof H.e_2)) {
                        H.d_2.I();
                        throw null;
                    }
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    H.d_2.V(composer, q0.i_2.e, measurePolicy);
                    H.d_2.V(composer, q0.i_2.d, localMap);
                    q0.h_2 keyHashSetter = q0.i_2.f;
                    // The key hash is written only when composer.O is true or the value from
                    // composer.N() differs from compoundKeyHash, so an unchanged hash on a later
                    // pass causes no write.
                    if (composer.O || !Intrinsics.areEqual(composer.N(), compoundKeyHash)) {
                        A.k_2.n(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
                    }
                    H.d_2.V(composer, q0.i_2.c, materializedModifier);
                    composer.X(-953145226);
                    String str = text;
                    // Falls back to a placeholder text when there is nothing to show.
                    String shown = StringsKt.isBlank(str) ? f.e_2.P(2131361901, composer) : str;
                    composer.q(false);
                    E.M1_2.b(shown, TestTagKt.testTag(modifier, "diag_text"), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                H.r_2 composer = (H.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    // Unlike variant 0, this path adds no test tag and makes no blank check, so an
                    // empty text is handed on unchanged.
                    E.M1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                            0, 3072, 122878);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
