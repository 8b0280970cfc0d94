/*
 * Runs one action chosen by kind over three untyped slots whose meaning differs for each kind.
 * Kind 0 imports measures from JSON text: it checks size, keys, schema and count, then parses and
 * fit-checks each entry, renames ids that clash, appends the accepted entries to the store and
 * reports the rejected ones. Kind 2 reads the page size and page count from a PDF, picks a
 * matching media size and starts the system print service, showing a notice when printing cannot
 * start. The other kinds forward to the view model, clear a state or launch a coroutine.
 */
package app.teldemex.importer;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintAttributes.Margins;
import android.print.PrintAttributes.MediaSize;
import android.print.PrintManager;

import androidx.compose.runtime.MutableState;

import app.teldemex.R;
import app.teldemex.ui.TeldemexViewModel;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.teldemex.model.AppConfig;
import app.teldemex.model.AppException;
import app.teldemex.model.ShapeDef;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.ClampedScrollContinuationKt;
import app.ui.PdfMeta;
import app.ui.PdfPrintAdapter;
import app.ui.UiState;

public final class ImportPrintTask implements N1.a_2 {
    /**
     * 0 imports, 1 asks for a photo replace, 2 prints and 3 deletes a measure; any other value
     * launches the scroll coroutine.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final Object payload;

    /**
     * Builds a kind-3 task: the state is cleared and the string is the id handed to deleteMeasure.
     */
    public ImportPrintTask(TeldemexViewModel teldemexViewModel, String str, MutableState observableState) {
        this.kind = 3;
        this.owner = teldemexViewModel;
        this.extra = str;
        this.payload = observableState;
    }

    /**
     * The second parameter goes to payload and the third to extra; invoke reads them as obj3 and
     * obj4.
     */
    public ImportPrintTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke() {
        try {
            Unit kotlinUnit = Unit.INSTANCE;
            Object obj2 = this.owner;
            Object obj3 = this.payload;
            Object obj4 = this.extra;
            switch (this.kind) {
                case 0:
                    UserConfigStore userConfigStore = (UserConfigStore) obj2;
                    // Ids already in use are those of stored measures plus the shapes of the
                    // loaded config passed as payload.
                    List list = (List) UserConfigStore.runLocked(new ExportMeasuresTask(userConfigStore, 1));
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((ShapeDef) it.next()).id);
                    }
                    // A set is used so an id shared by stored and loaded shapes counts once toward
                    // the 200 total.
                    Set<String> knownIds = CollectionsKt.toMutableSet(arrayList);
                    AppConfig loaded = (AppConfig) obj3;
                    for (ShapeDef known : loaded.shapes) knownIds.add(known.id);
                    String str = (String) obj4;
                    Charset charset = W1.a_2.a;
                    byte[] bytes = str.getBytes(charset);
                    // The limit is 262144 bytes (256 KiB), counted on the encoded bytes rather
                    // than on characters, so text with multi-byte characters reaches it in fewer
                    // characters.
                    if (bytes.length > 262144) {
                        throw new AppException("import: el archivo supera 256 KB", 0);
                    }
                    JSONObject jSONObject;
                    try {
                        // Every parse failure gets one generic message; the parser's own detail is
                        // not passed on.
                        jSONObject = new JSONObject(str);
                    } catch (Exception e2) {
                        throw new AppException("import: JSON inválido", 0);
                    }
                    // Unknown keys are gathered in order of appearance, but the error only says
                    // that some exist and does not list them.
                    Set allowedKeys = SetsKt.setOf(new String[]{"schema", "measures"});
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String str2 = keys.next();
                        if (!allowedKeys.contains(str2)) {
                            linkedHashSet.add(str2);
                        }
                    }
                    if (!linkedHashSet.isEmpty()) {
                        throw new AppException("import: claves desconocidas", 0);
                    }
                    // With -1 as the default, a missing or non-numeric schema fails the same way
                    // as a wrong number.
                    if (jSONObject.optInt("schema", -1) != 2) {
                        throw new AppException("import: schema debe ser 2", 0);
                    }
                    JSONArray optJSONArray = jSONObject.optJSONArray("measures");
                    if (optJSONArray == null) {
                        throw new AppException("import: falta measures", 0);
                    }
                    if (optJSONArray.length() > 200) {
                        throw new AppException("import: máximo 200 medidas", 0);
                    }
                    Set<String> takenIds = CollectionsKt.toMutableSet(knownIds);
                    // This counts every entry in the file before any is parsed. With 150 ids
                    // taken, a 60-entry file is refused (150 + 60 = 210 > 200) even if most of its
                    // entries would later be rejected.
                    if (takenIds.size() + optJSONArray.length() > 200) {
                        throw new AppException("import: el total superaría 200 medidas", 0);
                    }
                    // The first list collects accepted shapes; the second collects (path, reason)
                    // pairs for rejected ones.
                    ArrayList<ShapeDef> arrayList2 = new ArrayList<>();
                    ArrayList arrayList3 = new ArrayList();
                    int length = optJSONArray.length();
                    for (int i3 = 0; i3 < length; i3++) {
                        // Any exception inside this block rejects only the current entry, and the
                        // loop goes on to the next.
                        try {
                            JSONObject optJSONObject = optJSONArray.optJSONObject(i3);
                            if (optJSONObject == null) {
                                throw new AppException("no es objeto", 0);
                            }
                            Set shapeKeys = LayoutParser.SHAPE_KEYS;
                            ShapeDef shape = LayoutParser.parseShape(optJSONObject, "measures[" + i3 + "]");
                            // The loader's fit check on the loaded papers and layout, so an entry it
                            // would refuse is never written.
                            LayoutParser.validateFit(AppConfig.copy(loaded, new ArrayList(Collections.singletonList(shape))));
                            String str3 = shape.id;
                            // Un id ya usado recibe el primer sufijo _N libre, desde _2.
                            while (true) {
                                // Example: if "door" and "door_2" are taken, the id becomes
                                // "door_3". That name was just checked to be free, so the outer
                                // loop ends on its next pass.
                                if (takenIds.contains(str3)) {
                                    int i5 = 2;
                                    while (takenIds.contains(str3 + "_" + i5)) {
                                        i5++;
                                    }
                                    str3 = str3 + "_" + i5;
                                } else {
                                    break;
                                }
                            }
                            if (!Intrinsics.areEqual(str3, shape.id)) {
                                shape = ShapeDef.copy(shape, str3, null, 0.0d, 0.0d, 0.0d, 0.0d, null, 262142);
                            }
                            // Adding the final id lets later entries in the same file see it: two
                            // entries named "a", with "a" free, come out as "a" and "a_2".
                            takenIds.add(shape.id);
                            arrayList2.add(shape);
                        } catch (Exception e) {
                            // The key "measures[i]" is the same path string given to parseShape,
                            // so it can be stripped from the message.
                            StringBuilder sb = new StringBuilder("measures[");
                            sb.append(i3);
                            sb.append(']');
                            String message = e.getMessage();
                            // An exception without a message is reported as "invalido".
                            if (message == null) {
                                message = "invalido";
                            }
                            // The parser's messages start with the path, which the report's line
                            // already names.
                            message = StringsKt.removePrefix(message, sb + ": ");
                            arrayList3.add(new Pair(sb.toString(), message));
                        }
                    }
                    // Nothing is written when every entry was rejected, so a fully rejected file
                    // leaves the store as it was.
                    if (!arrayList2.isEmpty()) {
                        JSONObject read = userConfigStore.read();
                        // Accepted shapes go after the stored entries, which stay unchanged and
                        // keep their order.
                        JSONArray jSONArray = UserConfigStore.measuresArray(read);
                        for (ShapeDef shapeDef2 : arrayList2) {
                            jSONArray.put(LayoutParser.shapeToJson(shapeDef2));
                        }
                        read.put("measures", jSONArray);
                        userConfigStore.write(read);
                    }
                    int size = arrayList2.size();
                    return new ImportReport(size, arrayList3);
                // The photo request is made before the callback runs.
                case 1:
                    ((TeldemexViewModel) obj2).requestPhotoReplace(((UiState) obj3).editingIndex);
                    ((Function0) obj4).invoke();
                    return kotlinUnit;
                case 2:
                    TeldemexViewModel teldemexViewModel = (TeldemexViewModel) obj2;
                    // When requestPrint returns false, nothing more happens, not even the notice.
                    boolean requestPrint = teldemexViewModel.requestPrint();
                    boolean z = false;
                    if (requestPrint) {
                        File file = (File) obj3;
                        // A null file also ends the branch without a notice.
                        if (file != null) {
                            // Lee del PDF el tamaño de página (MediaBox) y la cantidad de páginas.
                            Object pdfResult;
                            try {
                                String str4 = new String(FilesKt.readBytes(file), W1.a_2.c);
                                // Only a MediaBox whose origin is 0 0 is recognized. Its first
                                // match supplies the page width and height in points, and a later
                                // box of another size is not considered.
                                Pattern pattern = Pattern.compile("/MediaBox\\s*\\[\\s*0\\s+0\\s+([0-9.]+)\\s+([0-9.]+)\\s*\\]");
                                Matcher matcher = pattern.matcher(str4);
                                W1.c_2 matchResult = !matcher.find(0) ? null : new W1.c_2(matcher, str4);
                                if (matchResult == null) {
                                    pdfResult = null;
                                } else {
                                    // The \b keeps "/Type /Pages" nodes out of the count, because
                                    // the "s" after "Page" leaves no word boundary. Every "/Type
                                    // /Page" match counts as one page.
                                    kotlin.sequences.Sequence pageMatches = new Regex("/Type\\s*/Page\\b").findAll(str4, 0);
                                    N.c_2 pageIterator = new N.c_2(pageMatches);
                                    int count = 0;
                                    while (pageIterator.hasNext()) {
                                        pageIterator.next();
                                        // The count is an int, so this guards against it wrapping
                                        // past the largest value.
                                        if (++count < 0) {
                                            throw new ArithmeticException("Count overflow has happened.");
                                        }
                                    }
                                    // A file with a MediaBox but no page objects is handled like
                                    // one that cannot be read.
                                    if (count < 1) {
                                        pdfResult = null;
                                    } else {
                                        if (matchResult.c == null) {
                                            matchResult.c = new W1.b_2(matchResult);
                                        }
                                        W1.b_2 groupValues = matchResult.c;
                                        float parseFloat = Float.parseFloat((String) groupValues.get(1));
                                        if (matchResult.c == null) {
                                            matchResult.c = new W1.b_2(matchResult);
                                        }
                                        W1.b_2 groupValues2 = matchResult.c;
                                        pdfResult = new PdfMeta(parseFloat, Float.parseFloat((String) groupValues2.get(2)), count);
                                    }
                                }
                            } catch (Throwable th) {
                                // Any failure while reading, matching or parsing, such as a width
                                // written as "1.2.3", ends in a null result instead of an
                                // exception.
                                pdfResult = ResultKt.createFailure(th);
                            }
                            if (pdfResult instanceof Result.Failure) {
                                pdfResult = null;
                            }
                            PdfMeta pdfMeta = (PdfMeta) pdfResult;
                            Context context = (Context) obj4;
                            if (pdfMeta != null) {
                                int i6 = pdfMeta.pages;
                                String string = context.getString(R.string.print_doc_name);
                                PrintManager printManager = (PrintManager) context.getSystemService(PrintManager.class);
                                if (printManager != null) {
                                    // Points become thousandths of an inch: divide by 72 to get
                                    // inches, then multiply by 1000. A 612 x 792 pt page becomes
                                    // 8500 x 11000.
                                    int round = MathKt.roundToInt((pdfMeta.pageWpt / 72.0f) * 1000.0f);
                                    int round2 = MathKt.roundToInt((pdfMeta.pageHpt / 72.0f) * 1000.0f);
                                    // A4 o Carta si coinciden dentro de 12 milésimas de pulgada; si no, un tamaño propio.
                                    MediaSize mediaSize = MediaSize.ISO_A4;
                                    // Widths are compared with widths and heights with heights.
                                    // 612 x 792 pt misses A4 and then matches Letter's 8.5 x 11
                                    // in, but the same page turned landscape matches neither and
                                    // gets its own size.
                                    if (Math.abs(round - mediaSize.getWidthMils()) > 12 || Math.abs(round2 - mediaSize.getHeightMils()) > 12) {
                                        mediaSize = MediaSize.NA_LETTER;
                                        if (Math.abs(round - mediaSize.getWidthMils()) > 12 || Math.abs(round2 - mediaSize.getHeightMils()) > 12) {
                                            // The custom size's id includes the rounded width and
                                            // height, and its label is the print document name.
                                            mediaSize = new MediaSize("teldemex_" + round + "x" + round2, string, round, round2);
                                        }
                                    }
                                    PrintAttributes build = new PrintAttributes.Builder().setMediaSize(mediaSize).setMinMargins(Margins.NO_MARGINS).setColorMode(2).build();
                                    Object printResult;
                                    try {
                                        // The adapter gets the file and page count; success here
                                        // only means that print did not throw.
                                        printManager.print(string, new PdfPrintAdapter(file, i6), build);
                                        printResult = Boolean.TRUE;
                                    } catch (Throwable th2) {
                                        printResult = ResultKt.createFailure(th2);
                                    }
                                    if (printResult instanceof Result.Failure) {
                                        printResult = null;
                                    }
                                    Boolean bool = (Boolean) printResult;
                                    if (bool != null) {
                                        z = true;
                                    }
                                }
                            }
                            // The notice covers each failure after the request was granted and the
                            // file existed: an unusable PDF, no PrintManager, or print throwing.
                            if (!z) {
                                teldemexViewModel.showNotice(context.getString(R.string.notice_no_printer));
                            }
                        }
                    }
                    return kotlinUnit;
                // The state is cleared before the measure is deleted.
                case 3:
                    ((MutableState) obj3).setValue(null);
                    ((TeldemexViewModel) obj2).deleteMeasure((String) obj4);
                    return kotlinUnit;
                // Launches StepBackTwo on the list state and observable state in the scope held in
                // owner. invoke returns as soon as the coroutine is launched and does not wait for
                // it.
                default:
                    MutableState observableState = (MutableState) obj4;
                    androidx.compose.foundation.lazy.LazyListState lazyListSpec = (androidx.compose.foundation.lazy.LazyListState) obj3;
                    kotlin.jvm.functions.Function2 launcher = (scope, continuation) -> ClampedScrollContinuationKt.StepBackTwo(lazyListSpec, observableState, (kotlin.coroutines.Continuation) continuation);
                    BuildersKt.launch((kotlinx.coroutines.CoroutineScope) obj2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, launcher);
                    return kotlinUnit;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves invoke as it was thrown and is not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
