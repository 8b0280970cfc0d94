package app.config;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.template.ConfigException;
import app.template.Printer;
import app.template.Shape;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Persiste medidas y perfiles de impresion en {@code user_config.json} (schema 2).
 */
public final class UserConfigStore {

    public final File configFile;

    public UserConfigStore(Context context) {
        this.configFile = new File(context.getFilesDir(), "user_config.json");
    }

    /**
     * These keys are the JSON names for a printer. savePrinter matches existing entries by "id".
     */
    public static JSONObject printerToJson(Printer printer) throws JSONException {
        return new JSONObject()
                .put("id", printer.id)
                .put("name", printer.name)
                .put("scale_x", printer.scaleX)
                .put("scale_y", printer.scaleY);
    }

    /** Medidas del usuario como JSON v2 {@code {schema, measures}} para exportar. */
    public String exportJson() throws JSONException {
        // Exports only the stored user measures. Bundled shapes and stored entries that fail to
        // parse are left out.
        JSONArray arr = new JSONArray();
        for (Shape shape : loadMeasures()) arr.put(ConfigParser.shapeToJson(shape));
        return new JSONObject().put("schema", 2).put("measures", arr).toString(2);
    }

    /**
     * Importa un JSON v2 de medidas. Rechazos parciales por medida (no rompe el
     * lote), colision de ids renombrada a {@code _2}, tope total de 200.
     */
    public ImportReport importJson(String text, Set<String> bundledIds) throws ConfigException, JSONException {
        // Ids come from both stored measures and the bundled set, so an import never reuses
        // either.
        Set<String> existingIds = new LinkedHashSet<>();
        for (Shape shape : loadMeasures()) existingIds.add(shape.id);
        existingIds.addAll(bundledIds);

        // The limit is on UTF-8 bytes, not characters: 262144 = 256 * 1024.
        if (text.getBytes(StandardCharsets.UTF_8).length > 262144) {
            throw new ConfigException("import: el archivo supera 256 KB", 0);
        }
        JSONObject root;
        try {
            root = new JSONObject(text);
        } catch (Exception e) {
            throw new ConfigException("import: JSON inválido", 0);
        }
        // Any top-level key other than schema and measures rejects the whole file.
        Set<String> allowedTop = SetsKt.setOf("schema", "measures");
        Set<String> unknown = new LinkedHashSet<>();
        Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!allowedTop.contains(key)) unknown.add(key);
        }
        if (!unknown.isEmpty()) throw new ConfigException("import: claves desconocidas", 0);
        // A missing schema reads as -1 and is rejected.
        if (root.optInt("schema", -1) != 2) {
            throw new ConfigException("import: schema debe ser 2", 0);
        }
        JSONArray measures = root.optJSONArray("measures");
        if (measures == null) throw new ConfigException("import: falta measures", 0);
        if (measures.length() > 200) throw new ConfigException("import: máximo 200 medidas", 0);
        // The cap counts bundled ids too. It also counts every item before any is rejected, so a
        // file can be refused even when some items would fail.
        if (existingIds.size() + measures.length() > 200) {
            throw new ConfigException("import: el total superaría 200 medidas", 0);
        }

        ArrayList<Shape> accepted = new ArrayList<>();
        ArrayList<Pair<String, String>> rejected = new ArrayList<>();
        for (int i = 0; i < measures.length(); i++) {
            // Failures are caught per item and recorded in rejected; the rest of the batch
            // continues.
            try {
                JSONObject item = measures.optJSONObject(i);
                if (item == null) throw new ConfigException("no es objeto", 0);
                Shape shape = ConfigParser.parseShape(item, "measures[" + i + "]");
                String originalId = shape.id;
                // A colliding id tries _2, then _3 and up. Importing "a" when "a" and "a_2" exist
                // gives "a_3".
                if (existingIds.contains(originalId)) {
                    String renamed = originalId + "_2";
                    int n = 2;
                    while (existingIds.contains(renamed)) renamed = originalId + "_" + (++n);
                    shape = Shape.copy(shape, renamed, 0.0, 0.0, 0.0, 0.0, null, 262142);
                }
                // Adding the final id here makes a later item in this file with the same id get
                // renamed too.
                existingIds.add(shape.id);
                accepted.add(shape);
            } catch (Exception e) {
                // A null exception message is recorded as "invalido".
                rejected.add(new Pair<>("measures[" + i + "]", e.getMessage() == null ? "invalido" : e.getMessage()));
            }
        }
        // The file is rewritten only when at least one shape was accepted.
        if (!accepted.isEmpty()) {
            // Re-reads the raw file instead of using loadMeasures. This keeps stored entries that
            // fail to parse, printers and other keys; accepted shapes go after the existing
            // entries.
            JSONObject out = readConfigJson();
            JSONArray existing = out.optJSONArray("measures");
            if (existing == null) existing = new JSONArray();
            for (Shape shape : accepted) existing.put(ConfigParser.shapeToJson(shape));
            out.put("measures", existing);
            writeConfigJson(out);
        }
        return new ImportReport(accepted.size(), rejected);
    }

    /** Medidas del usuario como objetos {@link Shape}; las que no se pueden leer se omiten. */
    public List<Shape> loadMeasures() throws JSONException {
        // A missing file means no measures. A file that is not valid JSON still throws from
        // readConfigJson.
        if (configFile.isFile() == false) return CollectionsKt.emptyList();
        JSONArray measures = readConfigJson().optJSONArray("measures");
        if (measures == null) return CollectionsKt.emptyList();
        List<Shape> out = new ArrayList<>();
        int length = measures.length();
        for (int i = 0; i < length; i++) {
            Shape shape;
            try {
                // Entries that are not objects or fail to parse are dropped silently. Throwable is
                // caught, so Errors are dropped as well.
                JSONObject item = measures.getJSONObject(i);
                shape = ConfigParser.parseShape(item, "measures[" + i + "]");
            } catch (Throwable e) {
                shape = null;
            }
            if (shape != null) out.add(shape);
        }
        return out;
    }

    public JSONObject readConfigJson() throws JSONException {
        // With no file, callers get an object holding only schema 2.
        if (configFile.isFile() == false) {
            return new JSONObject().put("schema", 2);
        }
        return new JSONObject(FilesKt.readText(configFile, StandardCharsets.UTF_8));
    }

    public void writeConfigJson(JSONObject root) throws JSONException {
        // Always stamps schema 2 and replaces the whole file. The parent directory is created if
        // needed.
        root.put("schema", 2);
        File parent = configFile.getParentFile();
        if (parent != null) parent.mkdirs();
        FilesKt.writeText(configFile, root.toString(2), StandardCharsets.UTF_8);
    }

    /**
     * Guarda un perfil de impresion, reemplazando el de su mismo {@code id}.
     */
    public void savePrinter(Printer printer) {
        try {
            JSONObject root = readConfigJson();
            JSONArray printers = root.optJSONArray("printers");
            if (printers == null) printers = new JSONArray();
            JSONArray result = new JSONArray();
            boolean replaced = false;
            // Every entry whose id matches is replaced in place and order is kept. An id not found
            // is appended at the end.
            for (int i = 0; i < printers.length(); i++) {
                JSONObject item = printers.getJSONObject(i);
                if (Intrinsics.areEqual(item.optString("id"), printer.id)) {
                    result.put(printerToJson(printer));
                    replaced = true;
                } else {
                    result.put(item);
                }
            }
            if (!replaced) result.put(printerToJson(printer));
            root.put("printers", result);
            writeConfigJson(root);
        } catch (Throwable e) {
            // rethrow never returns; this throw only satisfies the compiler. The original
            // exception reaches the caller unwrapped, including checked ones like JSONException.
            throw rethrow(e);
        }
    }

    /** Relanza la excepcion original sin envolverla. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that declares none.
        throw (T) thrown;
    }
}
