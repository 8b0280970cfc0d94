// Stand-in for the short name D1.j_2 (build X): kotlin.coroutines.EmptyCoroutineContext; d is INSTANCE.
package D1;

public final class j_2 {
    private j_2() {
    }

    public static final kotlin.coroutines.EmptyCoroutineContext d = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
