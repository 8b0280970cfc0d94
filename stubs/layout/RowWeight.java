// Stand-in for the renamed layout.RowWeight: an R8 outline in foundation.layout (as r.d0_2.a): Modifier.weight(1f) in a row.
package layout;

public final class RowWeight {
    private RowWeight() {
    }

    /** RowScope: Modifier.weight(1f) */
    public static T.p_2 fill() {
        return r.d0_2.a();
    }
}
