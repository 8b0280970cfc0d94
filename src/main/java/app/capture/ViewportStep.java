/*
 * Shares one single-argument lambda class among three selectors chosen by kind. SECOND and THIRD
 * read a ScrollLayer's value and its bounds and serve as the sort keys in ScrollCaptureController.
 */
package app.capture;

import checks.Lambda;
import core.KotlinUnit;
import functions.Callback1;

public final class ViewportStep extends Lambda implements Callback1 {
    public static final ViewportStep FIRST = new ViewportStep(1, 0);
    public static final ViewportStep SECOND = new ViewportStep(1, 1);
    public static final ViewportStep THIRD = new ViewportStep(1, 2);
    public final int kind;

    public ViewportStep(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        switch (kind) {
            case 0:
                // The value itself is ignored.
                ((Number) layer).longValue();
                return KotlinUnit.INSTANCE;
            case 1:
                return ((ScrollLayer) layer).value;
            // Any kind other than 0 and 1, which among the constants here means THIRD, converts
            // the layer's bounds with toRect.
            default:
                return ((ScrollLayer) layer).bounds.toRect();
        }
    }
}
