// Stand-in for the short name K1.d_2 (build X): hands on to kotlin.io.FilesKt.
package K1;

public final class d_2 {
    private d_2() {
    }

    /** readText */
    public static String n0(java.io.File file, java.nio.charset.Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }

    /** writeText */
    public static void o0(java.io.File file, String text, java.nio.charset.Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }

    /** copyTo(target), overwrite and bufferSize at their defaults */
    public static java.io.File k0(java.io.File file, java.io.File target) {
        return kotlin.io.FilesKt.copyTo(file, target, false, 8192);
    }
}
