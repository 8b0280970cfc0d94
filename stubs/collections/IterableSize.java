// Stand-in for the renamed name collections.IterableSize: hands on to kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package collections;

public final class IterableSize {
    private IterableSize() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
