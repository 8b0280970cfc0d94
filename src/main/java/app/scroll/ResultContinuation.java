/*
 * Holds the state of a suspended ScreenContentFactory.run call. On resumption, m records the
 * result and sets the sign bit of flags, then hands itself back to run with null as the first
 * argument.
 */
package app.scroll;

/**
 * Continuation of ScreenContentFactory.run; resuming re-enters run with this continuation.
 */
public final class ResultContinuation extends C1.c_2 {
    public Z.d_2 rect;
    public Object[] items;
    public int index;
    public int count;
    public Object savedResult;
    public int flags;

    @Override
    public final Object m(
        Object result
    ) {
        this.savedResult = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.run(
            null,
            this
        );
    }

    public final ScreenContentFactory owner;

    public ResultContinuation(
        ScreenContentFactory owner,

        A1.d_2 continuation
    ) {
        super(continuation);
        this.owner = owner;
    }
}
