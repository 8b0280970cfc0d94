/*
 * Wraps a UiState in a j_2 created with arity 2. k makes a fresh instance for each new
 * continuation, h builds one through k and runs its m, and m passes the result to d0.c_2.L before
 * returning w1.n_2.a.
 */
package app.teldemex.actions;

import C1.j_2;

public final class TeldemexCollector extends j_2 implements K1.e_2 {
    public final UiState source;

    public TeldemexCollector(UiState source, A1.d_2 continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final A1.d_2 k(A1.d_2 continuation, Object scope) {
        return new TeldemexCollector(this.source, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((TeldemexCollector) k((A1.d_2) continuation, (U1.B_2) scope)).m(w1.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        d0.c_2.L(result);
        return w1.n_2.a;
    }
}
