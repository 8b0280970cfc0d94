// Stand-in for the short name A1.v_2 (build X): hands on to kotlin.collections.CollectionsKt.emptyList.
package A1;

public final class v_2 {
    private v_2() {
    }

    public static final java.util.List d = kotlin.collections.CollectionsKt.emptyList();
}
