// Stand-in for the renamed name resources.ShapeGeometry: hands on to kotlin.io.CloseableKt.
package resources;

public final class ShapeGeometry {
    private ShapeGeometry() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
