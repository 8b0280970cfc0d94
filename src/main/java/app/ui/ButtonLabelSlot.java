/*
 * Renders a button's text label as a three-argument content lambda, where kind picks between a
 * Button and an OutlinedButton receiver scope; both branches draw the same captured text and
 * differ only in the receiver name they null-check.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelSlot implements N1.f_2 {

    /**
     * 0 selects the Button branch; any other value falls to the OutlinedButton branch.
     */
    public final int kind;

    public final String text;

    public ButtonLabelSlot(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                H.p_2 composer = (H.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // The text is skipped only when changedFlags masked with 17 equals 16 and
                // composer.B() returns true; flags of 16 with B() false still draw, while flags of
                // 1 give 1 and always draw.
                if ((changedFlags & 17) != 16 || !composer.B()) {
                    E.f2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                // Reached only in that skip case, so nothing is emitted for the label.
                composer.P();
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.RowScope rowScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                H.p_2 composer2 = (H.p_2) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$OutlinedButton");
                if ((changedFlags2 & 17) != 16 || !composer2.B()) {
                    E.f2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer2.P();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // Forwards to invoke so calls through either interface method take the same path.
        return invoke(p1, p2, p3);
    }
}
