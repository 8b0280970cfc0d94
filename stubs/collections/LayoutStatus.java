// Stand-in for the renamed name collections.LayoutStatus: hands on to kotlin.collections.CollectionsKt.
package collections;

public final class LayoutStatus {
    private LayoutStatus() {
    }

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
