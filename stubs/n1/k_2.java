// Stand-in for the short name n1.k_2 (build X): hands on to kotlin.collections.SetsKt.
package n1;

public final class k_2 {
    private k_2() {
    }

    /** setOf(element) */
    public static java.util.Set N(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
