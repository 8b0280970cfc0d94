// Stand-in for the short name E.t1_2 (build X): androidx.compose.material3.ShapesKt; a is LocalShapes, read as E.s1_2.
package E;

public final class t1_2 {
    /** LocalShapes */
    public static final H.W0_2 a = new H.W0_2(androidx.compose.material3.ShapesKt.getLocalShapes(),
            shapes -> new s1_2((androidx.compose.material3.Shapes) shapes));

    private t1_2() {
    }
}
