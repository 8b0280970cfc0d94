// Stand-in for the renamed name collections.CollectionSizes: hands on to kotlin.collections.CollectionsKt.
package collections;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
