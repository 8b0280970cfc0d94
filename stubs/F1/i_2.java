// Stand-in for the short name F1.i_2 (build X): kotlin.coroutines.jvm.internal.SuspendLambda; create(value, completion) is c(completion, value), invokeSuspend is k. It extends ContinuationImpl, SuspendLambda's base, since SuspendLambda's Function<Object> clashes in Java with the raw Function2 the bodies implement.
package F1;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.coroutines.jvm.internal.SuspendFunction {
    /** SuspendLambda(arity, completion) */
    public i_2(int arity, Continuation completion) {
        // arity is dropped here, whereas SuspendLambda keeps it for getArity(), which this class
        // does not provide.
        super(completion);
    }

    /** create: a copy of this body for [completion] */
    public abstract Continuation c(Continuation completion, Object value);

    /** invokeSuspend */
    public abstract Object k(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return c(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }
}
