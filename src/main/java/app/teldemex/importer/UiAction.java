/*
 * Runs one of eighteen small UI actions, chosen by kind, on a target and an argument captured at
 * construction. Kinds 0 to 2 rewrite the user config JSON through UserConfigStore read and write:
 * they save a printer, save a measure and delete a measure. The other kinds pass an id or value to
 * the view model, a callback or a Compose state. Which slot holds what changes from kind to kind,
 * so a new caller must match the casts of the branch it selects.
 */
package app.teldemex.importer;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.teldemex.ui.TeldemexViewModel;

import crashreport.DiagCounters;

import app.template2.DesignLayer;
import app.template2.GalleryCollection;
import app.template2.GalleryFamily;
import app.template2.GalleryGeometry;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.teldemex.model.FontDef;
import app.teldemex.model.PrinterProfile;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextLayer;
import app.teldemex.model.TextTemplate;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.AboutKt;
import screens.ProjectState;
import app.ui.Swatch;
import app.ui.UiState;

public final class UiAction implements N1.a_2 {
    /**
     * Values 0 to 16 each have their own branch; any other value sets a project state.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public UiAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            TeldemexViewModel teldemexViewModel;
            String id;
            String id2;
            String id3;
            MutableState observableState;
            int i = this.kind;
            Unit kotlinUnit = Unit.INSTANCE;
            Object obj2 = this.argument;
            Object obj3 = this.target;
            switch (i) {
                // Stored printers are checked again first. Entries that are not objects or that
                // fail parsePrintScale are dropped and counted, so saving one printer also removes
                // bad entries from the file.
                case 0:
                    UserConfigStore userConfigStore = (UserConfigStore) obj3;
                    JSONObject read = userConfigStore.read();
                    JSONArray optJSONArray = read.optJSONArray("printers");
                    JSONArray jSONArray;
                    if (optJSONArray == null) {
                        jSONArray = new JSONArray();
                    } else {
                        JSONArray jSONArray2 = new JSONArray();
                        int length2 = optJSONArray.length();
                        int i2 = 0;
                        for (int i3 = 0; i3 < length2; i3++) {
                            try {
                                JSONObject jSONObject2 = optJSONArray.getJSONObject(i3);
                                Set shapeKeys = LayoutParser.SHAPE_KEYS;
                                LayoutParser.parsePrintScale(jSONObject2, "printers[" + i3 + "]");
                                jSONArray2.put(jSONObject2);
                            } catch (Exception e) {
                                i2++;
                            }
                        }
                        DiagCounters.increment(i2, "discarded_printers");
                        jSONArray = jSONArray2;
                    }
                    // The new entry is built only from the profile's four fields, so any other
                    // keys of an entry it replaces are lost.
                    JSONObject put = new JSONObject().put("id", ((PrinterProfile) obj2).id).put("name", ((PrinterProfile) obj2).name).put("scale_x", ((PrinterProfile) obj2).scaleX).put("scale_y", ((PrinterProfile) obj2).scaleY);
                    String str = ((PrinterProfile) obj2).id;
                    int length3 = jSONArray.length();
                    int i4 = 0;
                    // Reemplaza la impresora con el mismo id o la agrega al final.
                    while (true) {
                        if (i4 >= length3) {
                            jSONArray.put(put);
                            break;
                        } else if (Intrinsics.areEqual(jSONArray.getJSONObject(i4).optString("id"), str)) {
                            // Only the first entry with a matching id is replaced. With stored ids
                            // [a, b], saving b overwrites index 1 and saving c appends at index 2.
                            jSONArray.put(i4, put);
                            break;
                        } else {
                            i4++;
                        }
                    }
                    read.put("printers", jSONArray);
                    userConfigStore.write(read);
                    return kotlinUnit;
                // The same upsert by id, applied to measures, but stored entries are not checked
                // again. A stored entry that is not an object makes getJSONObject throw, and then
                // nothing is written.
                case 1:
                    UserConfigStore userConfigStore2 = (UserConfigStore) obj3;
                    JSONObject read2 = userConfigStore2.read();
                    JSONArray jSONArray3 = UserConfigStore.measuresArray(read2);
                    Set shapeKeys = LayoutParser.SHAPE_KEYS;
                    JSONObject shapeJson = LayoutParser.shapeToJson((ShapeDef) obj2);
                    String str2 = ((ShapeDef) obj2).id;
                    int length4 = jSONArray3.length();
                    int i5 = 0;
                    while (true) {
                        if (i5 >= length4) {
                            jSONArray3.put(shapeJson);
                            break;
                        } else if (Intrinsics.areEqual(jSONArray3.getJSONObject(i5).optString("id"), str2)) {
                            jSONArray3.put(i5, shapeJson);
                            break;
                        } else {
                            i5++;
                        }
                    }
                    read2.put("measures", jSONArray3);
                    userConfigStore2.write(read2);
                    return kotlinUnit;
                // Removes every entry whose id equals the argument, not just the first, and writes
                // the file even when nothing matched. An entry that is not an object throws before
                // the write.
                case 2:
                    UserConfigStore userConfigStore3 = (UserConfigStore) obj3;
                    JSONObject read3 = userConfigStore3.read();
                    JSONArray jSONArray4 = UserConfigStore.measuresArray(read3);
                    JSONArray jSONArray5 = new JSONArray();
                    int length5 = jSONArray4.length();
                    for (int i6 = 0; i6 < length5; i6++) {
                        JSONObject jSONObject3 = jSONArray4.getJSONObject(i6);
                        if (!Intrinsics.areEqual(jSONObject3.optString("id"), (String) obj2)) {
                            jSONArray5.put(jSONObject3);
                        }
                    }
                    read3.put("measures", jSONArray5);
                    userConfigStore3.write(read3);
                    return kotlinUnit;
                case 3:
                    teldemexViewModel = (TeldemexViewModel) obj3;
                    id = ((GalleryFamily) obj2).id;
                    teldemexViewModel.openGalleryFamily(id);
                    return kotlinUnit;
                // endLayerGesture runs only while the flag is true, and the flag is cleared first,
                // so a repeated call does nothing until the flag is set again.
                case 4:
                    MutableState observableState2 = (MutableState) obj2;
                    if (((Boolean) observableState2.getValue()).booleanValue()) {
                        observableState2.setValue(Boolean.FALSE);
                        ((TeldemexViewModel) obj3).endLayerGesture();
                    }
                    return kotlinUnit;
                case 5:
                    id = ((TextLayer) obj2).id;
                    teldemexViewModel = (TeldemexViewModel) obj3;
                    teldemexViewModel.selectText(id);
                    return kotlinUnit;
                // The dialog is dismissed before the license page is opened.
                case 6:
                    ((TeldemexViewModel) obj3).dismissLicenseDialog();
                    AboutKt.openLicensePage((Context) obj2);
                    return kotlinUnit;
                case 7:
                    id = ((DesignLayer) obj2).id;
                    teldemexViewModel = (TeldemexViewModel) obj3;
                    teldemexViewModel.selectLayer(id);
                    return kotlinUnit;
                case 8:
                    id = ((PrinterProfile) obj2).id;
                    teldemexViewModel = (TeldemexViewModel) obj3;
                    teldemexViewModel.setPrinter(id);
                    return kotlinUnit;
                // The printer id "100" is passed to openCalibration as null; any other id, null
                // included, passes unchanged.
                case 9:
                    String str3 = ((UiState) obj2).printerId;
                    if (Intrinsics.areEqual(str3, "100")) {
                        str3 = null;
                    }
                    ((TeldemexViewModel) obj3).openCalibration(str3);
                    return kotlinUnit;
                case 10:
                    id2 = ((GalleryCollection) obj2).id;
                    teldemexViewModel = (TeldemexViewModel) obj3;
                    teldemexViewModel.openGalleryCollection(id2);
                    return kotlinUnit;
                // Here the target is the geometry and the argument is the callback; an unavailable
                // geometry leaves the callback uncalled.
                case 11:
                    GalleryGeometry galleryGeometry = (GalleryGeometry) obj3;
                    if (galleryGeometry.available) {
                        obj3 = galleryGeometry.templateId;
                        ((Function1) obj2).invoke(obj3);
                    }
                    return kotlinUnit;
                // In kinds 12 and 13 the target is the callback and the argument is the value, the
                // reverse of kind 11.
                case 12:
                    ((Function1) obj3).invoke(((Swatch) obj2).rgb);
                    return kotlinUnit;
                case 13:
                    ((Function1) obj3).invoke((String) obj2);
                    return kotlinUnit;
                case 14:
                    id3 = ((TextTemplate) obj2).id;
                    teldemexViewModel = (TeldemexViewModel) obj3;
                    teldemexViewModel.setTextDraftTemplate(id3);
                    return kotlinUnit;
                case 15:
                    id3 = ((FontDef) obj2).id;
                    teldemexViewModel = (TeldemexViewModel) obj3;
                    teldemexViewModel.setTextDraftFont(id3);
                    return kotlinUnit;
                // The target is the shape, and the argument is the state that receives its id.
                case 16:
                    id3 = ((ShapeDef) obj3).id;
                    observableState = (MutableState) obj2;
                    observableState.setValue(id3);
                    return kotlinUnit;
                // The argument is the state, and the target is the ProjectState it receives.
                default:
                    MutableState observableState3 = (MutableState) obj2;
                    observableState3.setValue((ProjectState) obj3);
                    return kotlinUnit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The erased cast lets any throwable, checked ones included, leave invoke as it was thrown.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object a() {
        // a and invoke give the same result, so callers of either one run the same branch.
        return invoke();
    }
}
