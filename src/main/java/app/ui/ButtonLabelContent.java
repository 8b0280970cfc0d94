/*
 * Supplies the contents of a button row for one of two uses fixed by index. Index 0 resolves one
 * of several back-navigation strings from state.previewReturn and passes it to E.f2_2.b. Any other
 * index passes a triangle arrow chosen by state.textControlsExpanded, and attaches the expand or
 * collapse string through a cached SemanticsLambda on the modifier. Both branches cast their three
 * arguments the same way and skip drawing under the same bit test on changed.
 */
package app.ui;

import app.teldemex.R;
import androidx.compose.foundation.layout.RowScope;

import app.teldemex.ui2.TeldemexScreens;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 draws a Button label chosen from state.previewReturn; any other index draws the expand
 * arrow of a TextButton.
 */
public final class ButtonLabelContent implements N1.f_2 {
    /**
     * Selects the branch in e. Only 0 is singled out, so 1, -1 and 99 all behave the same.
     */
    public final int index;
    public final UiState state;

    /**
     * Arguments arrive state first and index second, the reverse of the field order.
     */
    public ButtonLabelContent(UiState v, int index) {
        this.index = index;
        this.state = v;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (index) {
            case 0:
                {
                    RowScope scope = (RowScope) obj;
                    H.p_2 composer = (H.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    // Drawing is skipped only when bit 16 of changed is set, bit 1 is clear and
                    // composer.B() returns true. For example, changed 16 reaches B(), while 17 or
                    // 0 always draws.
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        int ordinal = this.state.previewReturn.ordinal();
                        // previewReturn ordinals 2, 4, 6 and 8 each pick their own string; every other
                        // ordinal shares the final fallback.
                        E.f2_2.b(TeldemexScreens.getStringRes(ordinal != 2 ? ordinal != 4 ? ordinal != 6 ? ordinal != 8 ? R.string.back_to_editor : R.string.back_to_calibration : R.string.back_to_measures : R.string.back_to_designs : R.string.back_to_shape, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope scope = (RowScope) obj;
                    H.p_2 composer = (H.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        UiState uiState = this.state;
                        // label is never drawn itself; only arrow is shown. label reaches the
                        // SemanticsLambda given with the modifier, which is rebuilt only when
                        // f(label) reports a change or K() returns H.l_2.a.
                        String label = TeldemexScreens.getStringRes(uiState.textControlsExpanded ? R.string.text_controls_collapse : R.string.text_controls_expand, composer);
                        String arrow = uiState.textControlsExpanded ? "\u25be" : "\u25b8";
                        T.m_2 modifier = T.m_2.a;
                        // U(525607682) opens a group that p(false) closes once the lambda is
                        // settled, so the two must stay paired if the caching block changes.
                        composer.U(525607682);
                        boolean changedLabel = composer.f(label);
                        Object rememberedLambda = composer.K();
                        if (changedLabel || rememberedLambda == H.l_2.a) {
                            rememberedLambda = new SemanticsLambda(14, label);
                            composer.d0(rememberedLambda);
                        }
                        N1.c_2 onClick = (N1.c_2) rememberedLambda;
                        composer.p(false);
                        E.f2_2.b(arrow, x0.j_2.a(modifier, false, onClick), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
