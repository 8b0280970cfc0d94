/*
 * Accepts only regular files whose name starts with "crash-", so directories and other files in
 * the diag directory are skipped.
 */
package crashreport;

import java.io.File;
import java.io.FileFilter;

public final class CrashFileFilter implements FileFilter {

    @Override
    public final boolean accept(File file) {
        if (file.isFile()) {
            String string = file.getName();
            if (string.startsWith("crash-")) {
                return true;
            }
        }
        return false;
    }
}
