// Stand-in for the short name A1.o_2 (build X): hands on to kotlin.collections.CollectionsKt.
package A1;

public final class o_2 {
    private o_2() {
    }

    /** throwIndexOverflow */
    public static void n0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** listOf */
    public static java.util.List l0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** lastIndex */
    public static int k0(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
