/*
 * Turns the user's saved measures into JSON text, or loads them from the store's file, depending
 * on kind. The export gets its list by handing a kind-1 instance of this same class to
 * UserConfigStore.runLocked. Export and load therefore share one loading path, and only entries
 * the loader accepts are ever exported. invoke takes no arguments; all input comes from the store
 * captured at construction.
 */
package app.teldemex.importer;

import crashreport.DiagCounters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import app.teldemex.model.ShapeDef;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExportMeasuresTask implements N1.a_2 {
    /**
     * Picks the branch in invoke: 0 exports, and any other value loads.
     */
    public final int kind;
    public final UserConfigStore store;

    public ExportMeasuresTask(UserConfigStore userConfigStore, int i) {
        this.kind = i;
        this.store = userConfigStore;
    }

    // 0: exporta las medidas guardadas como JSON; otro: las lee del archivo descartando las inválidas.
    @Override
    public final Object invoke() {
        try {
            Set set;
            int i2 = this.kind;
            UserConfigStore userConfigStore = this.store;
            EmptyList emptyList = EmptyList.INSTANCE;
            switch (i2) {
                case 0:
                    JSONArray jSONArray = new JSONArray();
                    Iterator it = ((List) UserConfigStore.runLocked(new ExportMeasuresTask(userConfigStore, 1))).iterator();
                    while (it.hasNext()) {
                        jSONArray.put(LayoutParser.shapeToJson((ShapeDef) it.next()));
                    }
                    // The result is an object with schema 2 and a measures array, indented two
                    // spaces per level; with no saved measures the array is empty rather than
                    // missing.
                    return new JSONObject().put("schema", 2).put("measures", jSONArray).toString(2);
                default:
                    // isFile is false both for a missing path and for a directory, and either one
                    // yields an empty list without reading.
                    if (!userConfigStore.file.isFile()) {
                        return emptyList;
                    }
                    JSONArray optJSONArray = userConfigStore.read().optJSONArray("measures");
                    if (optJSONArray == null) {
                        return emptyList;
                    }
                    ArrayList arrayList = new ArrayList(optJSONArray.length());
                    int length = optJSONArray.length();
                    int i3 = 0;
                    // An entry that is not an object, or that parseShape rejects, is skipped and
                    // counted. For entries [ok, bad, ok] the result holds two shapes and the
                    // counter grows by 1.
                    for (int i4 = 0; i4 < length; i4++) {
                        try {
                            set = LayoutParser.SHAPE_KEYS;
                            JSONObject jSONObject = optJSONArray.getJSONObject(i4);
                            arrayList.add(LayoutParser.parseShape(jSONObject, "measures[" + i4 + "]"));
                        } catch (Exception e) {
                            i3++;
                        }
                    }
                    DiagCounters.increment(i3, "discarded_measures");
                    return arrayList;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
