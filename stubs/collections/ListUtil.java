// Stand-in for the renamed name collections.ListUtil: hands on to kotlin.collections.CollectionsKt.
package collections;

public final class ListUtil {
    private ListUtil() {
    }

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
