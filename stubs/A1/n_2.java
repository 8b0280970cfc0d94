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
}
