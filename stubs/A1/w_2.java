// Stand-in for the short name A1.w_2 (build X): hands on to kotlin.collections.MapsKt.emptyMap.
package A1;

public final class w_2 {
    private w_2() {
    }

    public static final java.util.Map d = kotlin.collections.MapsKt.emptyMap();
}
