// Stand-in for the renamed name collections.SourceListKt: hands on to kotlin.collections.CollectionsKt.
package collections;

public final class SourceListKt {
    private SourceListKt() {
    }

    public static boolean addAllTo(Iterable elements, java.util.Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
