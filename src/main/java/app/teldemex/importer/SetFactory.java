/*
 * Static helpers shared by the importer and the text layout. They pick the band drawn behind a
 * text layer, move a file in one step, and give Java callers thin wrappers over Kotlin's stream
 * and set functions. resolveBand and textBand return the same band, so the editor and the layout
 * draw the same thing.
 */
package app.teldemex.importer;

import app.teldemex.model.BandMode;
import app.teldemex.model.TextBand;
import app.teldemex.model.TextLayer;
import app.teldemex.model.TextTemplate;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.io.ByteStreamsKt;

/**
 * Small shared helpers of the importer and the text layout.
 */
public final class SetFactory {

    /**
     * The band drawn behind a text layer: with bandMode INHERIT the template's band (its colour and
     * alpha, default padding) when the template has one, otherwise the layer's own band (null for none).
     */
    public static TextBand resolveBand(TextLayer layer, TextTemplate template) {
        // All three conditions must hold. A layer with another band mode, a missing template or a
        // template without a band falls back to the layer's own band, which may be null.
        if (layer.bandMode == BandMode.INHERIT && template != null && template.band) {
            return new TextBand(template.bandColorRgb, template.bandAlpha);
        }
        return layer.band;
    }

    /** The band shown for a text draft in the editor; the same as resolveBand. */
    public static TextBand textBand(TextLayer layer, TextTemplate template) {
        return resolveBand(layer, template);
    }

    /** Moves [source] onto [target] in one step, replacing it when [replace] is set. */
    public static void moveFile(Path source, Path target, boolean replace) throws IOException {
        if (replace) {
            // With ATOMIC_MOVE, Files.move throws AtomicMoveNotSupportedException rather than
            // copying when the two paths are on different file stores.
            Files.move(source, target, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } else {
            Files.move(source, target, StandardCopyOption.ATOMIC_MOVE);
        }
    }

    public static byte[] readBytes(InputStream stream) throws IOException {
        return ByteStreamsKt.readBytes(stream);
    }

    public static long copyTo(InputStream in, OutputStream out) throws IOException {
        // Copies until the end of the input with an 8192-byte buffer and returns the number of
        // bytes copied; neither stream is closed.
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    /**
     * A read-only one-element set, typed as a raw Set for Java callers.
     */
    public static Set setOf(String element) {
        return SetsKt.setOf(element);
    }
}
