/*
 * Replays AboutKt.showPhotoModeButton with the captured visible and selected flags and click
 * action, as a two-argument content lambda.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds render showPhotoModeButton with the same captured visible, selected and click values.
 */
public final class ToggleButtonContent implements N1.e_2 {

    public final int kind;

    /**
     * Wrapped with N1.a_2.of on each invoke before it is passed on.
     */
    public final Function0 onClick;
    public final boolean selected;
    public final boolean visible;

    public ToggleButtonContent(boolean visible, boolean selected, Function0 clickAction, int i, int i2) {
        this.kind = i2;
        this.visible = visible;
        this.selected = selected;
        this.onClick = clickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The Integer second argument is only type-checked, so a null or a non-Integer throws.
        H.p_2 composer = (H.p_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The flags value is derived from the constant 1 rather than from any stored
                // field.
                int schema = H.d_2.U(1);
                AboutKt.showPhotoModeButton(this.visible, this.selected, N1.a_2.of(this.onClick), composer, schema);
                return Unit.INSTANCE;
            default:
                int schema2 = H.d_2.U(1);
                AboutKt.showPhotoModeButton(this.visible, this.selected, N1.a_2.of(this.onClick), composer, schema2);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
