/*
 * Passes the id of the held ShapeDef to callback.i and returns Unit.INSTANCE each time a() is
 * called. The variant field is stored, but as the switch shows, every value leads to the same
 * steps.
 */
package app.ui;

import app.teldemex.model.ShapeDef;
import kotlin.Unit;

public final class ActionCallback implements N1.a_2 {
    public final int variant;
    public final N1.c_2 callback;
    public final ShapeDef shape;

    public ActionCallback(N1.c_2 callback, ShapeDef shape, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.shape = shape;
    }

    @Override
    public final Object a() {
        // Cases 0 through 3 and the default have identical bodies. Any variant, including negative
        // or larger values, reads shape.id at call time and forwards it, so a change to the
        // shape's id is seen on the next call.
        switch (variant) {
            case 0:
                {
                    String id = shape.id;
                    callback.i(id);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String id = shape.id;
                    callback.i(id);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String id = shape.id;
                    callback.i(id);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String id = shape.id;
                    callback.i(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String id = shape.id;
                    callback.i(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
