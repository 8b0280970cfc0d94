// Stand-in for the renamed name collections.EmptySets: hands on to kotlin.collections.SetsKt.
package collections;

public final class EmptySets {
    private EmptySets() {
    }

    public static final java.util.Set EMPTY = kotlin.collections.SetsKt.emptySet();
}
