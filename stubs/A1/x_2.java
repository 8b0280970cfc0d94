// Stand-in for the short name A1.x_2 (build X): hands on to kotlin.collections.SetsKt.emptySet.
package A1;

public final class x_2 {
    private x_2() {
    }

    public static final java.util.Set d = kotlin.collections.SetsKt.emptySet();
}
