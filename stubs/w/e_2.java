// Stand-in for the short name w.e_2 (build X): hands on to androidx.compose.foundation.shape.RoundedCornerShapeKt; a is CircleShape.
package w;

public final class e_2 {
    /** CircleShape */
    public static final androidx.compose.foundation.shape.RoundedCornerShape a =
            androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    /** CircleShape */
    public static androidx.compose.foundation.shape.RoundedCornerShape b() {
        return a;
    }

    private e_2() {
    }
}
