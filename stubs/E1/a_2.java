// Stand-in for the short name E1.a_2 (build X): kotlin.coroutines.intrinsics.CoroutineSingletons.
package E1;

public final class a_2 {
    private a_2() {
    }

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
