// Stand-in for the short name A1.p_2 (build X): hands on to kotlin.collections.CollectionsKt.
package A1;

public final class p_2 {
    private p_2() {
    }

    /** collectionSizeOrDefault(iterable, 10) */
    public static int o0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
