/*
 * On each draw, picks one symbol from the layer's current lock or visibility flag and shows it as
 * text inside a TextButton's scope.
 */
package app.ui;

import app.template2.DesignLayer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label of a layer's toggle button, showing the layer's state: kind 1 the lock (closed padlock while
 * locked), kind 0 the visibility (an eye while visible, a crossed circle while hidden).
 */
public final class LayerToggleIcon implements N1.f_2 {
    public final DesignLayer layer;
    public final int kind;

    public LayerToggleIcon(DesignLayer layer, int kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object obj, Object changed) {
        // Throws if the scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        H.p_2 composer = (H.p_2) obj;
        // Masks changed with 17 against 16, so drawing is skipped only when bit 4 is set, bit 0 is
        // clear and B() is true: 16 may skip, but 17 always draws.
        if ((((Number) changed).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            // Any kind other than 1 takes the visibility branch.
            String label = this.kind == 1 ? (this.layer.locked ? "\uD83D\uDD12" : "\uD83D\uDD13")
                    : (this.layer.visible ? "\uD83D\uDC41" : "\u2298");
            E.f2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
