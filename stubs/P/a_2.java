// Stand-in for the short name P.a_2 (build X): holds a real androidx.compose.runtime.internal.ComposableLambda and is invoked as it.
package P;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class a_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3,
        kotlin.jvm.functions.Function4 {
    public final ComposableLambda real;

    a_2(ComposableLambda real) {
        this.real = real;
    }

    /** composableLambdaInstance(key, tracked, block) */
    public a_2(int key, Object block, boolean tracked) {
        // The block is wrapped in f_2.Block, so it receives an H.p_2 rather than the Composer that
        // the public ComposableLambda passes.
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new f_2.Block(block)));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) real).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) real).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function4) real).invoke(p1, p2, composer, changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
