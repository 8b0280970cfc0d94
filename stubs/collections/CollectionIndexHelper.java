// Stand-in for the renamed name collections.CollectionIndexHelper: hands on to kotlin.collections.CollectionsKt.
package collections;

public final class CollectionIndexHelper {
    private CollectionIndexHelper() {
    }

    public static void throwOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static int lastIndex(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
