/*
 * Keeps the user's measures and printer profiles in one JSON file. read returns the parsed file,
 * or a schema-2 stub when the file is absent. write stamps schema 2 and replaces the file through
 * a temporary copy and the supplied mover. Import, export, load and savePrinter are built from
 * these two. runLocked holds one static lock, shared by all instances, for the length of a block.
 */
package app.teldemex.importer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import app.teldemex.model.AppException;
import app.teldemex.model.PrinterProfile;
import app.teldemex.model.ShapeDef;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Persiste medidas y perfiles de impresion en {@code user_config.json} (schema 2).
 */
public final class UserConfigStore {

    /** Held around every read-modify-write of the file. */
    public static final ReentrantLock LOCK = new ReentrantLock();

    public final File file;
    /** Moves (source, target, replace) a written temporary file into place. */
    public final Function3 mover;

    public UserConfigStore(File file, Function3 mover) {
        this.file = file;
        this.mover = mover;
    }

    /** Runs [block] while holding LOCK. */
    public static <T> T runLocked(Function0<T> block) {
        // The lock is reentrant, so a block may call runLocked again on the same thread. It is
        // released even when the block throws.
        LOCK.lock();
        try {
            return block.invoke();
        } finally {
            LOCK.unlock();
        }
    }

    /** The "measures" array of [root], added to it when missing. */
    public static JSONArray measuresArray(JSONObject root) throws JSONException {
        JSONArray measures = root.optJSONArray("measures");
        if (measures == null) {
            measures = new JSONArray();
            root.put("measures", measures);
        }
        return measures;
    }

    /**
     * Written under the keys id, name, scale_x and scale_y; savePrinter matches existing entries
     * by id.
     */
    public static JSONObject printerToJson(PrinterProfile printer) throws JSONException {
        return new JSONObject()
                .put("id", printer.id)
                .put("name", printer.name)
                .put("scale_x", printer.scaleX)
                .put("scale_y", printer.scaleY);
    }

    /** Medidas del usuario como JSON v2 {@code {schema, measures}} para exportar. */
    public String exportJson() throws JSONException {
        JSONArray arr = new JSONArray();
        // Export goes through loadMeasures, so entries that fail to parse are left out of the
        // output.
        for (ShapeDef shape : loadMeasures()) arr.put(LayoutParser.shapeToJson(shape));
        return new JSONObject().put("schema", 2).put("measures", arr).toString(2);
    }

    /**
     * Importa un JSON v2 de medidas. Rechazos parciales por medida (no rompe el
     * lote), colision de ids renombrada a {@code _2}, tope total de 200.
     */
    public ImportReport importJson(String text, Set<String> bundledIds) throws AppException, JSONException {
        // Known ids combine saved and bundled measures, so imported ids are renamed away from
        // both. The set grows as items are accepted, so two imported items sharing one id get
        // distinct names.
        Set<String> existingIds = new LinkedHashSet<>();
        for (ShapeDef shape : loadMeasures()) existingIds.add(shape.id);
        existingIds.addAll(bundledIds);

        // Size is checked on UTF-8 bytes before any parsing; 262144 bytes is 256 KB.
        if (text.getBytes(StandardCharsets.UTF_8).length > 262144) {
            throw new AppException("import: el archivo supera 256 KB", 0);
        }
        JSONObject root;
        try {
            root = new JSONObject(text);
        } catch (Exception e) {
            throw new AppException("import: JSON inválido", 0);
        }
        // Any top-level key other than schema and measures fails the whole import. So does a
        // schema that is missing or not 2, since optInt falls back to -1.
        Set<String> allowedTop = SetsKt.setOf("schema", "measures");
        Set<String> unknown = new LinkedHashSet<>();
        Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!allowedTop.contains(key)) unknown.add(key);
        }
        if (!unknown.isEmpty()) throw new AppException("import: claves desconocidas", 0);
        if (root.optInt("schema", -1) != 2) {
            throw new AppException("import: schema debe ser 2", 0);
        }
        JSONArray measures = root.optJSONArray("measures");
        if (measures == null) throw new AppException("import: falta measures", 0);
        if (measures.length() > 200) throw new AppException("import: máximo 200 medidas", 0);
        // The limit counts bundled ids too. With 150 known ids, a 60-item import fails before any
        // item is checked, even if some items would be rejected.
        if (existingIds.size() + measures.length() > 200) {
            throw new AppException("import: el total superaría 200 medidas", 0);
        }

        ArrayList<ShapeDef> accepted = new ArrayList<>();
        ArrayList<Pair<String, String>> rejected = new ArrayList<>();
        for (int i = 0; i < measures.length(); i++) {
            try {
                JSONObject item = measures.optJSONObject(i);
                // Any failure in this try, whether a non-object entry or a parse error, becomes a
                // rejection for that index. The loop then continues.
                if (item == null) throw new AppException("no es objeto", 0);
                ShapeDef shape = LayoutParser.parseShape(item, "measures[" + i + "]");
                String originalId = shape.id;
                if (existingIds.contains(originalId)) {
                    // Collisions try the suffix _2, then _3 and up. For example, with a, a_2 and
                    // a_3 known, the item a is stored as a_4.
                    String renamed = originalId + "_2";
                    int n = 2;
                    while (existingIds.contains(renamed)) renamed = originalId + "_" + (++n);
                    shape = ShapeDef.copy(shape, renamed, null, 0.0, 0.0, 0.0, 0.0, null, 262142);
                }
                existingIds.add(shape.id);
                accepted.add(shape);
            } catch (Exception e) {
                // A failure with no message is recorded with the reason invalido.
                rejected.add(new Pair<>("measures[" + i + "]", e.getMessage() == null ? "invalido" : e.getMessage()));
            }
        }
        // The file is written only when at least one item was accepted. Accepted items are
        // appended after the saved ones, and nothing is removed.
        if (!accepted.isEmpty()) {
            // The file is read again here, so other keys, such as printers, survive the write.
            JSONObject out = read();
            JSONArray existing = out.optJSONArray("measures");
            if (existing == null) existing = new JSONArray();
            for (ShapeDef shape : accepted) existing.put(LayoutParser.shapeToJson(shape));
            out.put("measures", existing);
            write(out);
        }
        return new ImportReport(accepted.size(), rejected);
    }

    /** Medidas del usuario como objetos {@link ShapeDef}; las que no se pueden leer se omiten. */
    public List<ShapeDef> loadMeasures() throws JSONException {
        // A missing file means no measures. A file that is not valid JSON still throws from
        // read.
        if (file.isFile() == false) return CollectionsKt.emptyList();
        JSONArray measures = read().optJSONArray("measures");
        if (measures == null) return CollectionsKt.emptyList();
        List<ShapeDef> out = new ArrayList<>();
        int length = measures.length();
        for (int i = 0; i < length; i++) {
            ShapeDef shape;
            try {
                JSONObject item = measures.getJSONObject(i);
                shape = LayoutParser.parseShape(item, "measures[" + i + "]");
            } catch (Throwable e) {
                shape = null;
            }
            if (shape != null) out.add(shape);
        }
        return out;
    }

    public JSONObject read() throws JSONException {
        if (file.isFile() == false) {
            // A missing file reads as an object with only schema 2, so callers can add keys and
            // write it back.
            return new JSONObject().put("schema", 2);
        }
        return new JSONObject(FilesKt.readText(file, StandardCharsets.UTF_8));
    }

    public void write(JSONObject root) throws JSONException {
        // Always stamps schema 2 and replaces the whole file: written beside it, then moved into
        // place. The parent directory is created if needed.
        root.put("schema", 2);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        // The temporary file sits beside the target with a .tmp suffix, and TRUE is passed as the
        // mover's replace argument.
        File tmp = new File(parent, file.getName() + ".tmp");
        FilesKt.writeText(tmp, root.toString(2), StandardCharsets.UTF_8);
        mover.invoke(tmp.toPath(), file.toPath(), Boolean.TRUE);
    }

    /**
     * Guarda un perfil de impresion, reemplazando el de su mismo {@code id}.
     */
    public void savePrinter(PrinterProfile printer) {
        try {
            JSONObject root = read();
            JSONArray printers = root.optJSONArray("printers");
            if (printers == null) printers = new JSONArray();
            JSONArray result = new JSONArray();
            boolean replaced = false;
            for (int i = 0; i < printers.length(); i++) {
                JSONObject item = printers.getJSONObject(i);
                // An entry whose id equals the profile's id is replaced in place, keeping its
                // position. Other entries are copied through unchanged.
                if (Intrinsics.areEqual(item.optString("id"), printer.id)) {
                    result.put(printerToJson(printer));
                    replaced = true;
                } else {
                    result.put(item);
                }
            }
            // With no match, the profile is appended at the end.
            if (!replaced) result.put(printerToJson(printer));
            root.put("printers", result);
            write(root);
        } catch (Throwable e) {
            // Any failure, including a checked JSON error, is thrown as is, not wrapped.
            throw rethrow(e);
        }
    }

    /** Relanza la excepcion original sin envolverla. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that declares none. The
        // return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
