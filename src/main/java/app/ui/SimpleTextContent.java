/*
 * Shows a single string resource: f resolves textRes through q.g_2.y and passes it to E.f2_2.b.
 * Both values of mode run the same steps.
 */
package app.ui;

import kotlin.Unit;

public final class SimpleTextContent implements N1.e_2 {
    public final int mode;
    public final int textRes;

    public SimpleTextContent(int textRes, int mode) {
        this.mode = mode;
        this.textRes = textRes;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                H.p_2 composer = (H.p_2) obj;
                // When the flag's low two bits equal 2 and composer.B() is true, only composer.P()
                // runs and textRes is not resolved.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    E.f2_2.b(q.g_2.y(textRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                H.p_2 composer = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    E.f2_2.b(q.g_2.y(textRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
