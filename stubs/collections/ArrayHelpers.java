// Stand-in for the renamed name collections.ArrayHelpers: hands on to kotlin.collections.ArraysKt.
package collections;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static java.util.List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static void sortWith(Object[] array, java.util.Comparator comparator) {
        kotlin.collections.ArraysKt.sortWith(array, comparator);
    }
}
