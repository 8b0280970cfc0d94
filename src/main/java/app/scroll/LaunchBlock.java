/*
 * Coroutine body that starts two child coroutines in the scope it is invoked with. BlockCoroutine
 * receives the node, coordinates and rect block, and AnchorCoroutine receives the node and the
 * anchor. h binds a fresh copy to that scope through k and runs m on it. m launches the first
 * child and returns whatever the second U1.C.p call returns.
 */
package app.scroll;

/**
 * Coroutine body of BringIntoViewNode.execute: launches two child coroutines in its
 * scope and returns the result of the second launch.
 */
public final class LaunchBlock extends C1.j_2 implements K1.e_2 {
    @Override
    public final Object h(
        Object scope,
        Object completion
    ) {
        U1.B_2 coroutineScope = (U1.B_2) scope;
        return ((LaunchBlock) k((A1.d_2) completion,
                coroutineScope)).
            m(w1.n_2.a);
    }

    @Override
    public final Object m(
        Object result
    ) {
        d0.c_2.L(result);
        U1.B_2 scope = (U1.B_2) this.scope;
        // content is declared as o0.r_2 but must hold a q0.a0_2, and anchor must hold an H.q_2,
        // because both are cast back here and in k.
        q0.a0_2 coords = (q0.a0_2) LaunchBlock.this.content;
        BringIntoViewNode model = LaunchBlock.this.node;
        final K1.a_2 block = LaunchBlock.this.block;
        U1.C.p(
            scope,
            null,
            0,
            new BlockCoroutine(
                model,
                coords,
                block,
                null
            ),
            3
        );
        H.q_2 anchor = (H.q_2) LaunchBlock.this.
            anchor;
        return U1.C.p(
            scope,
            null,
            0,
            new AnchorCoroutine(
                model,
                anchor,
                null
            ),
            3
        );
    }

    public Object scope;
    public final BringIntoViewNode node;
    public final o0.r_2 content;
    public final K1.a_2 block;

    public final K1.a_2 anchor;

    public LaunchBlock(
        BringIntoViewNode node,
        q0.a0_2 content,
        K1.a_2 block,

        H.q_2 anchor,
        A1.d_2 completion
    ) {
        // Arity 2 matches the two arguments of h, scope and completion.
        super(
            2,
            completion
        );
        this.node = node;
        this.content = content;
        this.block = block;
        this.anchor = anchor;
    }

    @Override
    public final A1.d_2 k(A1.d_2 completion, Object value) {
        // k never mutates this instance. Each invocation gets its own copy with the same captured
        // values and the given completion, and the scope is stored afterwards.
        LaunchBlock contentLambda = new LaunchBlock(
            this.node,
            (q0.a0_2) this.content,
            this.block,
            (H.q_2) this.anchor, completion
        );
        contentLambda.scope = value;
        return contentLambda;
    }
}
