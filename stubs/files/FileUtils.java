// Stand-in for the renamed name files.FileUtils: hands on to kotlin.io.FilesKt.
package files;

public final class FileUtils {
    private FileUtils() {
    }

    public static void writeText(java.io.File file, String text, java.nio.charset.Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }
}
