/*
 * Orders crash files by their last-modified times using ShapeGeometry.compareLongs; both arguments
 * are cast to File, so only File objects may be compared.
 */
package crashreport;

import helpers.ShapeGeometry;

import java.io.File;
import java.util.Comparator;

public final class CrashFileTimeComparator implements Comparator {

    @Override
    public final int compare(Object a1, Object a2) {
        return ShapeGeometry.compareLongs(((File) a1).lastModified(), ((File) a2).lastModified());
    }
}
