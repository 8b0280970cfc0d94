/*
 * Captures the shape, the selection flag, four Function1 callbacks and an int flags value of one
 * ShapeItem call, and replays that call when invoked with a composer. invoke passes
 * H.d_2.U(this.flags | 1) as the last argument, and f forwards to invoke.
 */
package app.ui;

import app.teldemex.model.ShapeDef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import analytics.event.ComposeScreensKt;
import kotlin.Unit;

/**
 * Recomposition callback that calls ShapeItem again with the captured arguments.
 */
public final class ComposableUpdater implements N1.e_2 {
    public final ShapeDef shape;
    public final boolean selected;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final int flags;

    public ComposableUpdater(ShapeDef shape, boolean selected, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, int flags) {
        this.shape = shape;
        this.selected = selected;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        H.p_2 composer2 = (H.p_2) composer;
        ((Integer)flags).intValue();
        // this.flags | 1 forces the lowest bit on: a stored 4 gives 5, and a stored 5 stays 5. On
        // the next line each Function1 is cast to N1.c_2, which throws ClassCastException if a
        // stored callback does not implement that type.
        int i = H.d_2.U((this.flags | 1));
        // The four Function1 arguments share one type, so swapping any two would still compile.
        ComposeScreensKt.ShapeItem(this.shape, this.selected, (N1.c_2) this.firstCallback, (N1.c_2) this.secondCallback, (N1.c_2) this.thirdCallback, (N1.c_2) this.fourthCallback, composer2, i);
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
