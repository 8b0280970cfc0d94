// Stand-in for the renamed lambdas.ComposableLambdaWrapper: androidx.compose.runtime.internal.ComposableLambdaKt, through P.f_2.
package lambdas;

public final class ComposableLambdaWrapper {
    private ComposableLambdaWrapper() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static P.a_2 remember(int key, Object block, runtime.Composer composer) {
        return P.f_2.b(key, block, (H.p_2) composer);
    }
}
