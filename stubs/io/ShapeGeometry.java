// Stand-in for the renamed name io.ShapeGeometry: hands on to kotlin.io.CloseableKt.
package io;

public final class ShapeGeometry {
    private ShapeGeometry() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
