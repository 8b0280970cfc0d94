// Stand-in for the renamed name collections.IterableHelpers: hands on to kotlin.collections.CollectionsKt.
package collections;

public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
