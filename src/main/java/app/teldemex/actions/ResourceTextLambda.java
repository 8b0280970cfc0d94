/*
 * Resolves the string resource textRes through f.e_2.P with the composer and passes the text to
 * E.M1_2.b, unless the flag's low two bits equal 2 and composer.D() returns true.
 */
package app.teldemex.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ResourceTextLambda implements Function2 {
    public final int textRes;

    public ResourceTextLambda(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.r_2 composer = (H.r_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            E.M1_2.b(f.e_2.P(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
