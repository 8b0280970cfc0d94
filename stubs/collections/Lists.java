// Stand-in for the renamed name collections.Lists: hands on to kotlin.collections.CollectionsKt.
package collections;

public final class Lists {
    private Lists() {
    }

    public static Object lastOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
