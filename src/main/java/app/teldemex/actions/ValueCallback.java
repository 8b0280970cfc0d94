/*
 * No-argument handler that passes the id of the captured Shape to a one-argument callback. All
 * five mode branches run the same two steps, so the mode only tells call sites apart and never
 * changes the result.
 */
package app.teldemex.actions;

import app.template.Shape;

public final class ValueCallback implements K1.a_2 {
    public final int mode;
    public final K1.c_2 $callback;
    public final Shape $pageData;

    public ValueCallback(K1.c_2 function1, Shape shape, int mode) {
        this.mode = mode;
        $callback = function1;
        $pageData = shape;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                {
                    // The id is read each time the handler runs and handed to $callback.j as it
                    // is, null included.
                    String str = $pageData.id;
                    $callback.j(str);
                    return w1.n_2.a;
                }
            case 1:
                {
                    String str = $pageData.id;
                    $callback.j(str);
                    return w1.n_2.a;
                }
            case 2:
                {
                    String str = $pageData.id;
                    $callback.j(str);
                    return w1.n_2.a;
                }
            case 3:
                {
                    String str = $pageData.id;
                    $callback.j(str);
                    return w1.n_2.a;
                }
            default:
                {
                    String str = $pageData.id;
                    $callback.j(str);
                    return w1.n_2.a;
                }
        }
    }
}
