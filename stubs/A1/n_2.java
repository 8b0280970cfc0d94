// Stand-in for the short name A1.n_2 (build X): hands on to kotlin.collections.CollectionsKt.
package A1;

public final class n_2 {
    private n_2() {
    }

    /** maxOrNull */
    public static Double D0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.maxOrNull((Iterable<Double>) iterable);
    }

    /** take(n) */
    public static java.util.List K0(int n, Iterable iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    /** getOrNull(index) */
    public static Object x0(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** toSet */
    public static java.util.Set Q0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    /** distinct */
    public static java.util.List t0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    /** toList */
    public static java.util.List M0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** joinToString(separator, prefix, postfix, transform = transform); the mask leaves limit and truncated at their defaults */
    public static String A0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    /** chunked(size) */
    public static java.util.List r0(int size, Iterable iterable) {
        return kotlin.collections.CollectionsKt.chunked(iterable, size);
    }

    /** first */
    public static Object v0(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static Object w0(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** plus(elements); the result is an ArrayList */
    public static java.util.ArrayList F0(java.util.Collection collection, Iterable elements) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    /** plus(element) */
    public static java.util.List G0(java.util.Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    /** sortedWith */
    public static java.util.List I0(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** sum of the Int elements */
    public static int J0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.sumOfInt((Iterable<Integer>) iterable);
    }
}
