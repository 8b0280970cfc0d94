// Stand-in for the renamed name collections.IterablesKt: hands on to kotlin.collections.CollectionsKt.
package collections;

public final class IterablesKt {
    private IterablesKt() {
    }

    public static int sizeHint(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
