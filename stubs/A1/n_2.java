// Stand-in for the short name A1.n_2 (build X): hands on to kotlin.collections.CollectionsKt.
package A1;

public final class n_2 {
    private n_2() {
    }

    /** maxOrNull */
    public static Double D0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.maxOrNull((Iterable<Double>) iterable);
    }

    /** toSet */
    public static java.util.Set Q0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    /** distinct */
    public static java.util.List t0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }
}
