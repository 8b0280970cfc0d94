/*
 * Coroutine body whose m calls H1.d_2.b0 with source and target and then returns target as its
 * result. h builds a fresh instance through k and runs m.
 */
package app.teldemex.actions;

import java.io.File;

public final class RenameFileCoroutine extends C1.j_2 implements K1.e_2 {
    public final File source;
    public final File target;

    public RenameFileCoroutine(final File source, final File target, final A1.d_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        return ((RenameFileCoroutine)this.k((A1.d_2)o2, (U1.B_2)o)).m(w1.n_2.a);
    }

    @Override
    public final A1.d_2 k(final A1.d_2 continuation, final Object o) {
        // Only the continuation is new. The o argument is ignored.
        return new RenameFileCoroutine(this.source, this.target, continuation);
    }

    @Override
    public final Object m(final Object o) {
        d0.c_2.L(o);
        final File source = this.source;
        final File target = this.target;
        H1.d_2.b0(source, target);
        return target;
    }
}
