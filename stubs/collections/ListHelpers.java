// Stand-in for the renamed name collections.ListHelpers: hands on to kotlin.collections.CollectionsKt.
package collections;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static java.util.List take(int n, Iterable iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }
}
