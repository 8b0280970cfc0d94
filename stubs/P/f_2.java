// Stand-in for the short name P.f_2 (build X): hands on to androidx.compose.runtime.internal.ComposableLambdaKt; the block is run with the composer wrapped as H.p_2.
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static a_2 b(int key, Object block, H.p_2 composer) {
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, new Block(block), composer.real, 0));
    }

    /** The project's block (N1.e_2/f_2/g_2) as Compose calls it: the composer argument is wrapped. */
    static final class Block implements kotlin.jvm.internal.FunctionBase, kotlin.jvm.functions.Function2,
            kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
        final Object block;

        Block(Object block) {
            this.block = block;
        }

        /** the block's own arity, which Compose checks when it casts the lambda */
        @Override
        public int getArity() {
            return kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Compose passes its own Composer here; unlike the public ComposableLambda path, the
            // block gets H.p_2.wrap of it, which also resyncs the wrapper's mirrored fields.
            return ((kotlin.jvm.functions.Function2) block).invoke(H.p_2.wrap((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function3) block).invoke(p1, H.p_2.wrap((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, H.p_2.wrap((Composer) composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && ((Block) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
