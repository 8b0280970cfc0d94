package app.ui;

import kotlin.jvm.functions.Function0;

/** Computes num / den as a float; a den below 1 counts as 1. */
public final class RatioComputer implements N1.a_2 {
    public final int num;
    public final int den;

    public RatioComputer(int num, int den) {
        this.num = num;
        this.den = den;
    }

    @Override
    public final Object invoke() {
        float numerator = num;
        int den = this.den;
        // Float division: num 3, den 4 gives 0.75; den 0 or negative gives 3.0.
        return numerator / (den < 1 ? 1 : den);
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
