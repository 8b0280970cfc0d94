// Stand-in for the renamed name geometry.ShapeGeometry: closeFinally hands on to kotlin.io.CloseableKt.
package geometry;

public final class ShapeGeometry {
    private ShapeGeometry() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
