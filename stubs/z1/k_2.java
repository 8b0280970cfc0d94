// Stand-in for the short name z1.k_2 (build X): kotlin.SynchronizedLazyImpl; hands on to kotlin.LazyKt.lazy(initializer).
package z1;

public final class k_2 implements kotlin.Lazy {
    private final kotlin.Lazy lazy;

    public k_2(kotlin.jvm.functions.Function0 initializer) {
        lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
