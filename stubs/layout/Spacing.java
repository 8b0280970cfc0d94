// Stand-in for the renamed layout.Spacing: androidx.compose.foundation.layout.Arrangement, through r.j_2.
package layout;

public final class Spacing {
    private Spacing() {
    }

    /** spacedBy(space.dp) */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return r.j_2.g(space);
    }
}
