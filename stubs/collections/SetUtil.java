// Stand-in for the renamed name collections.SetUtil: hands on to kotlin.collections.SetsKt.
package collections;

public final class SetUtil {
    private SetUtil() {
    }

    public static java.util.Set minus(java.util.Set set, Iterable elements) {
        return kotlin.collections.SetsKt.minus(set, elements);
    }

    public static java.util.Set of(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static java.util.Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
