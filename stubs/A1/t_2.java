// Stand-in for the short name A1.t_2 (build X): hands on to kotlin.collections.CollectionsKt.
package A1;

public final class t_2 {
    private t_2() {
    }

    /** addAll: adds [elements] to [destination] */
    public static boolean q0(Iterable elements, java.util.Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
