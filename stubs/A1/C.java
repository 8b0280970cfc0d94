// Stand-in for the short name A1.C (build X): hands on to kotlin.collections.SetsKt.
package A1;

public final class C {
    private C() {
    }

    /** minus */
    public static java.util.Set S(java.util.Set set, Iterable elements) {
        return kotlin.collections.SetsKt.minus(set, elements);
    }

    /** plus */
    public static java.util.Set T(java.util.Set set, Iterable elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }

    /** setOf */
    public static java.util.Set U(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** minus(element); the result is a LinkedHashSet */
    public static java.util.LinkedHashSet R(java.util.Set set, Object element) {
        return (java.util.LinkedHashSet) kotlin.collections.SetsKt.minus(set, element);
    }
}
