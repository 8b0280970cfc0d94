/*
 * Holds one immutable snapshot of the editor screen: the open tab, the loaded config and items,
 * the preview image and file, the calibration inputs, notices, colour and text drafts, licence
 * flags and the diagnostic text. Each change builds a new instance, usually through copy$default,
 * whose two bit masks choose which fields keep the old snapshot's value and which take new
 * arguments. current, findSelectedText and shouldShowTextHint read editingIndex, items,
 * selectedTextId and textHintSeen together to reach the item and text being edited. equals and
 * hashCode cover all 39 fields in constructor order, and hashCode dereferences several fields
 * without a null check, so those fields must never be null.
 */
package app.teldemex.actions;

import L1.j_2;

import android.graphics.Bitmap;

import app.config.ImportReport;
import app.template.AppConfig;
import app.template.Item;
import template.Publisher;
import app.template.Shape;
import app.template.TextItem;

import x1.k_2;

import java.io.File;
import java.util.List;

/**
 * All fields are public and final. The constructor stores each argument as given, with no
 * validation and no defensive copy, so a list or bitmap passed in stays shared with the caller.
 */
public final class UiState {
    /**
     * Declared first but passed third from last in the constructor. The positional order used by
     * the constructor, copy$default, toString and hashCode differs from this declaration order.
     */
    public final boolean crashNotice;
    /**
     * Must be non-null, because hashCode calls step.hashCode() directly; equals compares it by
     * reference.
     */
    public final EditorTab step;
    public final AppConfig config;
    public final Publisher publisher;
    public final String configError;
    /**
     * Must be non-null, because hashCode dereferences it; current() indexes into it with
     * editingIndex.
     */
    public final List<Item> items;
    /**
     * Position in items of the element being edited. current() passes it with items to k_2.d0, and
     * findSelectedText and shouldShowTextHint both start from that result.
     */
    public final int editingIndex;
    public final Bitmap preview;
    /**
     * In the constructor this sits after outPath, not beside preview, and copy$default selects it
     * with bit 4096.
     */
    public final File previewFile;
    public final String shapeId;
    /**
     * Hashed without a null check, so it must be non-null.
     */
    public final String paperId;
    public final boolean cutLine;
    /**
     * Hashed without a null check, so it must be non-null.
     */
    public final Status status;
    public final String outPath;
    /**
     * Hashed without a null check, so it must be non-null.
     */
    public final String printerId;
    public final String editingMeasureId;
    public final Shape measureTemplate;
    public final ImportReport importReport;
    public final boolean layoutMore;

    /** Pestaña a la que se vuelve desde la vista previa. */
    public final EditorTab previewReturn;
    /**
     * Nullable boxed Integer; hashCode maps null to 0.
     */
    public final Integer calErrorRes;
    public final String calProfileId;
    /**
     * calName, calMeasuredX and calMeasuredY are all hashed without a null check, so each must be
     * a non-null String.
     */
    public final String calName;
    public final String calMeasuredX;
    public final String calMeasuredY;
    public final String notice;
    /**
     * Must be non-null for hashCode, and equals compares it by reference, while notice next to it
     * may be null.
     */
    public final OperationResult noticeTone;
    public final boolean guides;
    /** Borrador del campo Hex. */
    public final String hexDraft;
    /** Error del borrador aún sin aplicar. */
    public final boolean hexError;
    /** Borrador del color en edición. */
    public final ColorDraft colorDraft;
    /** Texto en edición. */
    public final TextDraft textDraft;
    /** Id del texto seleccionado; null = ninguno. */
    public final String selectedTextId;
    /** El hint de textos ya se vio (no se repite). */
    public final boolean textHintSeen;

    /** Estado de la licencia. */
    public final LicenseUiState license;
    /** Pantalla «Licencia» abierta. */
    public final boolean licenseDialog;
    /** Se pidió pegar el código de licencia. */
    public final boolean licensePasteRequested;
    /** Texto del informe de diagnóstico, o null. */
    public final String diagnosticText;
    /**
     * Last constructor argument; copy$default selects it with bit 64 of the second mask.
     */
    public final boolean colorModePending;

    /**
     * Parameters are positional and many share a type (String, boolean). Swapping two of them,
     * such as calMeasuredX and calMeasuredY, still compiles, so callers must follow this exact
     * order, and copy$default relies on it too.
     */
    public UiState(EditorTab step, AppConfig config, Publisher publisher, String configError, List<Item> items,
                   int editingIndex, Bitmap preview, String shapeId, String paperId, boolean cutLine,
                   Status status, String outPath, File previewFile, String editingMeasureId,
                   Shape measureTemplate, ImportReport importReport, String printerId, boolean layoutMore,
                   EditorTab previewReturn, String calProfileId, String calName, String calMeasuredX, String calMeasuredY, Integer calErrorRes, String notice, OperationResult noticeTone, boolean guides, String hexDraft, boolean hexError, ColorDraft colorDraft, TextDraft textDraft, String selectedTextId, boolean textHintSeen, LicenseUiState license, boolean licenseDialog, boolean licensePasteRequested, boolean crashNotice, String diagnosticText, boolean colorModePending) {
        // Each of the 39 final fields is assigned exactly once here, in loose constructor order.
        this.step = step; this.config = config; this.publisher = publisher;
        this.configError = configError; this.items = items; this.editingIndex = editingIndex;
        this.preview = preview; this.previewFile = previewFile; this.shapeId = shapeId; this.paperId = paperId;
        this.cutLine = cutLine; this.status = status;
        this.outPath = outPath; this.editingMeasureId = editingMeasureId;
        this.measureTemplate = measureTemplate; this.importReport = importReport;
        this.printerId = printerId;
        this.layoutMore = layoutMore; this.previewReturn = previewReturn;
        this.calProfileId = calProfileId; this.calName = calName;
        this.calMeasuredX = calMeasuredX; this.calMeasuredY = calMeasuredY;
        this.calErrorRes = calErrorRes; this.notice = notice; this.noticeTone = noticeTone;
        this.guides = guides;
        this.hexDraft = hexDraft; this.hexError = hexError;
        this.colorDraft = colorDraft;
        this.textDraft = textDraft; this.selectedTextId = selectedTextId;
        this.textHintSeen = textHintSeen;
        this.license = license; this.licenseDialog = licenseDialog;
        this.licensePasteRequested = licensePasteRequested;
        this.crashNotice = crashNotice;
        this.diagnosticText = diagnosticText;
        this.colorModePending = colorModePending;
    }

    /** Elemento en edición, o null si el índice está fuera de la lista. */
    public final Item current() {
        return (Item) k_2.d0(this.editingIndex, this.items);
    }

    /** Texto del elemento actual cuyo id coincide con el seleccionado, o null. */
    public final TextItem findSelectedText() {
        Item it = current();
        // A null texts list is treated the same as an empty one, and a null current item also ends
        // the search.
        if (it == null || it.texts == null) {
            return null;
        }
        // Scans in list order and returns the first match, so if two texts share an id only the
        // earlier one can ever be found.
        for (TextItem text : it.texts) {
            if (j_2.a(text.id, this.selectedTextId)) {
                return text;
            }
        }
        return null;
    }

    /**
     * Returns the same reference as the public hexDraft field, which the hashCode rule keeps
     * non-null.
     */
    public final String getHexDraft() {
        return this.hexDraft;
    }

    /** true si el hint aún no se vio y el elemento actual tiene textos. */
    public final boolean shouldShowTextHint() {
        // Tested first, so once the hint has been seen the item lookup is skipped entirely.
        if (this.textHintSeen) {
            return false;
        }
        Item it = current();
        // Example: with the hint unseen and a current item holding two texts the result is true.
        // The same item with an empty or null texts list gives false, as does an editingIndex for
        // which current() yields null.
        return it != null && it.texts != null && !it.texts.isEmpty();
    }

    /** Copia: cada bit activo de las máscaras i2/i3 toma el valor del campo de uiState. */
    public static UiState copy$default(UiState uiState, EditorTab editorTab, AppConfig appConfig, Publisher publisher, String str, List list, int i, Bitmap bitmap, String str2, String str3, boolean z, Status status, String str4, File file, String str5, Shape shape, ImportReport importReport, String str6, boolean z3, EditorTab editorTab2, String str7, String str8, String str9, String str10, Integer num, String str11, OperationResult operationResult, boolean z4, String str12, boolean z5, ColorDraft colorDraft, TextDraft textDraft, String str13, boolean z6, LicenseUiState licenseUiState, boolean z7, boolean z8, boolean z9, String str14, boolean z10, int i2, int i3) {
        // One local per field, each filled by exactly one branch below before the single
        // constructor call.
        EditorTab editorTab3;
        AppConfig appConfig2;
        Publisher publisher2;
        String str15;
        List list2;
        int i4;
        Bitmap bitmap2;
        String str16;
        String str17;
        boolean z11;
        Status status2;
        String str18;
        File file2;
        String str19;
        Shape shape2;
        ImportReport importReport2;
        String str20;
        boolean z12;
        EditorTab editorTab4;
        String str21;
        String str22;
        String str23;
        String str24;
        Integer num2;
        String str25;
        OperationResult operationResult2;
        boolean z13;
        String str26;
        boolean z14;
        ColorDraft colorDraft2;
        TextDraft textDraft2;
        String str27;
        boolean z15;
        LicenseUiState licenseUiState2;
        boolean z16;
        boolean z17;
        boolean z18;
        String str28;
        boolean z19;
        // Bit n of i2 selects field n in constructor order for the first 32 fields, from 1 (step)
        // to Integer.MIN_VALUE (selectedTextId). A set bit keeps the old value and ignores the
        // argument. Example: i2 = -1025 (every bit but 1024) with i3 = 127 replaces only status.
        if ((i2 & 1) != 0) {
            editorTab3 = uiState.step;
        } else {
            editorTab3 = editorTab;
        }
        if ((i2 & 2) != 0) {
            appConfig2 = uiState.config;
        } else {
            appConfig2 = appConfig;
        }
        if ((i2 & 4) != 0) {
            publisher2 = uiState.publisher;
        } else {
            publisher2 = publisher;
        }
        if ((i2 & 8) != 0) {
            str15 = uiState.configError;
        } else {
            str15 = str;
        }
        if ((i2 & 16) != 0) {
            list2 = uiState.items;
        } else {
            list2 = list;
        }
        if ((i2 & 32) != 0) {
            i4 = uiState.editingIndex;
        } else {
            i4 = i;
        }
        if ((i2 & 64) != 0) {
            bitmap2 = uiState.preview;
        } else {
            bitmap2 = bitmap;
        }
        if ((i2 & 128) != 0) {
            str16 = uiState.shapeId;
        } else {
            str16 = str2;
        }
        if ((i2 & 256) != 0) {
            str17 = uiState.paperId;
        } else {
            str17 = str3;
        }
        if ((i2 & 512) != 0) {
            z11 = uiState.cutLine;
        } else {
            z11 = z;
        }
        if ((i2 & 1024) != 0) {
            status2 = uiState.status;
        } else {
            status2 = status;
        }
        if ((i2 & 2048) != 0) {
            str18 = uiState.outPath;
        } else {
            str18 = str4;
        }
        if ((i2 & 4096) != 0) {
            file2 = uiState.previewFile;
        } else {
            file2 = file;
        }
        if ((i2 & 8192) != 0) {
            str19 = uiState.editingMeasureId;
        } else {
            str19 = str5;
        }
        if ((i2 & 16384) != 0) {
            shape2 = uiState.measureTemplate;
        } else {
            shape2 = shape;
        }
        // From here on the constant is written before i2, but the test is the same bitwise AND.
        if ((32768 & i2) != 0) {
            importReport2 = uiState.importReport;
        } else {
            importReport2 = importReport;
        }
        if ((65536 & i2) != 0) {
            str20 = uiState.printerId;
        } else {
            str20 = str6;
        }
        if ((131072 & i2) != 0) {
            z12 = uiState.layoutMore;
        } else {
            z12 = z3;
        }
        if ((262144 & i2) != 0) {
            editorTab4 = uiState.previewReturn;
        } else {
            editorTab4 = editorTab2;
        }
        if ((524288 & i2) != 0) {
            str21 = uiState.calProfileId;
        } else {
            str21 = str7;
        }
        if ((1048576 & i2) != 0) {
            str22 = uiState.calName;
        } else {
            str22 = str8;
        }
        if ((2097152 & i2) != 0) {
            str23 = uiState.calMeasuredX;
        } else {
            str23 = str9;
        }
        if ((4194304 & i2) != 0) {
            str24 = uiState.calMeasuredY;
        } else {
            str24 = str10;
        }
        if ((8388608 & i2) != 0) {
            num2 = uiState.calErrorRes;
        } else {
            num2 = num;
        }
        if ((16777216 & i2) != 0) {
            str25 = uiState.notice;
        } else {
            str25 = str11;
        }
        if ((33554432 & i2) != 0) {
            operationResult2 = uiState.noticeTone;
        } else {
            operationResult2 = operationResult;
        }
        if ((67108864 & i2) != 0) {
            z13 = uiState.guides;
        } else {
            z13 = z4;
        }
        if ((134217728 & i2) != 0) {
            str26 = uiState.hexDraft;
        } else {
            str26 = str12;
        }
        if ((268435456 & i2) != 0) {
            z14 = uiState.hexError;
        } else {
            z14 = z5;
        }
        if ((536870912 & i2) != 0) {
            colorDraft2 = uiState.colorDraft;
        } else {
            colorDraft2 = colorDraft;
        }
        if ((1073741824 & i2) != 0) {
            textDraft2 = uiState.textDraft;
        } else {
            textDraft2 = textDraft;
        }
        // Bit 31 is the sign bit, so it is tested with Integer.MIN_VALUE. That uses up every bit
        // of i2, which is why the last seven fields are selected through i3.
        if ((i2 & Integer.MIN_VALUE) != 0) {
            str27 = uiState.selectedTextId;
        } else {
            str27 = str13;
        }
        // i3 uses bits 1 to 64 for textHintSeen, license, licenseDialog, licensePasteRequested,
        // crashNotice, diagnosticText and colorModePending; higher bits are never read.
        if ((i3 & 1) != 0) {
            z15 = uiState.textHintSeen;
        } else {
            z15 = z6;
        }
        if ((i3 & 2) != 0) {
            licenseUiState2 = uiState.license;
        } else {
            licenseUiState2 = licenseUiState;
        }
        if ((i3 & 4) != 0) {
            z16 = uiState.licenseDialog;
        } else {
            z16 = z7;
        }
        if ((i3 & 8) != 0) {
            z17 = uiState.licensePasteRequested;
        } else {
            z17 = z8;
        }
        if ((i3 & 16) != 0) {
            z18 = uiState.crashNotice;
        } else {
            z18 = z9;
        }
        if ((i3 & 32) != 0) {
            str28 = uiState.diagnosticText;
        } else {
            str28 = str14;
        }
        if ((i3 & 64) != 0) {
            z19 = uiState.colorModePending;
        } else {
            z19 = z10;
        }
        // Values go back in constructor order. A mask bit tied to the wrong field above, or a
        // swapped argument here, would silently keep or replace the wrong value.
        return new UiState(editorTab3, appConfig2, publisher2, str15, list2, i4, bitmap2, str16, str17, z11, status2, str18, file2, str19, shape2, importReport2, str20, z12, editorTab4, str21, str22, str23, str24, num2, str25, operationResult2, z13, str26, z14, colorDraft2, textDraft2, str27, z15, licenseUiState2, z16, z17, z18, str28, z19);
    }

    @Override
    public final String toString() {
        // Joins every field in constructor order; null fields print as null, and preview and items
        // print through their own toString.
        return "UiState(step=" + this.step + ", config=" + this.config + ", publisher=" + this.publisher + ", configError=" + this.configError + ", items=" + this.items + ", editingIndex=" + this.editingIndex + ", preview=" + this.preview + ", shapeId=" + this.shapeId + ", paperId=" + this.paperId + ", cutLine=" + this.cutLine + ", status=" + this.status + ", outPath=" + this.outPath + ", previewFile=" + this.previewFile + ", editingMeasureId=" + this.editingMeasureId + ", measureTemplate=" + this.measureTemplate + ", importReport=" + this.importReport + ", printerId=" + this.printerId + ", layoutMore=" + this.layoutMore + ", previewReturn=" + this.previewReturn + ", calProfileId=" + this.calProfileId + ", calName=" + this.calName + ", calMeasuredX=" + this.calMeasuredX + ", calMeasuredY=" + this.calMeasuredY + ", calErrorRes=" + this.calErrorRes + ", notice=" + this.notice + ", noticeTone=" + this.noticeTone + ", guides=" + this.guides + ", hexDraft=" + this.hexDraft + ", hexError=" + this.hexError + ", colorDraft=" + this.colorDraft + ", textDraft=" + this.textDraft + ", selectedTextId=" + this.selectedTextId + ", textHintSeen=" + this.textHintSeen + ", license=" + this.license + ", licenseDialog=" + this.licenseDialog + ", licensePasteRequested=" + this.licensePasteRequested + ", crashNotice=" + this.crashNotice + ", diagnosticText=" + this.diagnosticText + ", colorModePending=" + this.colorModePending + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in constructor order, and int overflow wraps. step,
        // items, paperId, status, printerId, previewReturn, calName, calMeasuredX, calMeasuredY,
        // noticeTone, hexDraft and license are dereferenced directly and throw
        // NullPointerException if null; every other reference field maps null to 0.
        int result = this.step.hashCode();
        result = result * 31 + (this.config == null ? 0 : this.config.hashCode());
        result = result * 31 + (this.publisher == null ? 0 : this.publisher.hashCode());
        result = result * 31 + (this.configError == null ? 0 : this.configError.hashCode());
        result = result * 31 + this.items.hashCode();
        // Integer.hashCode returns the value itself, so an editingIndex of 3 adds 3 after the
        // multiply.
        result = result * 31 + Integer.hashCode(this.editingIndex);
        result = result * 31 + (this.preview == null ? 0 : this.preview.hashCode());
        result = result * 31 + (this.shapeId == null ? 0 : this.shapeId.hashCode());
        result = result * 31 + this.paperId.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any flag changes
        // the result.
        result = result * 31 + Boolean.hashCode(this.cutLine);
        result = result * 31 + this.status.hashCode();
        result = result * 31 + (this.outPath == null ? 0 : this.outPath.hashCode());
        result = result * 31 + (this.previewFile == null ? 0 : this.previewFile.hashCode());
        result = result * 31 + (this.editingMeasureId == null ? 0 : this.editingMeasureId.hashCode());
        result = result * 31 + (this.measureTemplate == null ? 0 : this.measureTemplate.hashCode());
        result = result * 31 + (this.importReport == null ? 0 : this.importReport.hashCode());
        result = result * 31 + this.printerId.hashCode();
        result = result * 31 + Boolean.hashCode(this.layoutMore);
        result = result * 31 + this.previewReturn.hashCode();
        result = result * 31 + (this.calProfileId == null ? 0 : this.calProfileId.hashCode());
        result = result * 31 + this.calName.hashCode();
        result = result * 31 + this.calMeasuredX.hashCode();
        result = result * 31 + this.calMeasuredY.hashCode();
        result = result * 31 + (this.calErrorRes == null ? 0 : this.calErrorRes.hashCode());
        result = result * 31 + (this.notice == null ? 0 : this.notice.hashCode());
        result = result * 31 + this.noticeTone.hashCode();
        result = result * 31 + Boolean.hashCode(this.guides);
        result = result * 31 + this.hexDraft.hashCode();
        result = result * 31 + Boolean.hashCode(this.hexError);
        result = result * 31 + (this.colorDraft == null ? 0 : this.colorDraft.hashCode());
        result = result * 31 + (this.textDraft == null ? 0 : this.textDraft.hashCode());
        result = result * 31 + (this.selectedTextId == null ? 0 : this.selectedTextId.hashCode());
        result = result * 31 + Boolean.hashCode(this.textHintSeen);
        result = result * 31 + this.license.hashCode();
        result = result * 31 + Boolean.hashCode(this.licenseDialog);
        result = result * 31 + Boolean.hashCode(this.licensePasteRequested);
        result = result * 31 + Boolean.hashCode(this.crashNotice);
        result = result * 31 + (this.diagnosticText == null ? 0 : this.diagnosticText.hashCode());
        result = result * 31 + Boolean.hashCode(this.colorModePending);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut first; the instanceof test after it also rejects null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        // Fields are checked in constructor order, and the first difference returns false. step,
        // previewReturn and noticeTone are compared by reference, primitives with !=, and every
        // other field through j_2.a.
        if (this.step != uiState.step) {
            return false;
        }
        if (!j_2.a(this.config, uiState.config)) {
            return false;
        }
        if (!j_2.a(this.publisher, uiState.publisher)) {
            return false;
        }
        if (!j_2.a(this.configError, uiState.configError)) {
            return false;
        }
        if (!j_2.a(this.items, uiState.items)) {
            return false;
        }
        if (this.editingIndex != uiState.editingIndex) {
            return false;
        }
        if (!j_2.a(this.preview, uiState.preview)) {
            return false;
        }
        if (!j_2.a(this.shapeId, uiState.shapeId)) {
            return false;
        }
        if (!j_2.a(this.paperId, uiState.paperId)) {
            return false;
        }
        if (this.cutLine != uiState.cutLine) {
            return false;
        }
        if (!j_2.a(this.status, uiState.status)) {
            return false;
        }
        if (!j_2.a(this.outPath, uiState.outPath)) {
            return false;
        }
        if (!j_2.a(this.previewFile, uiState.previewFile)) {
            return false;
        }
        if (!j_2.a(this.editingMeasureId, uiState.editingMeasureId)) {
            return false;
        }
        if (!j_2.a(this.measureTemplate, uiState.measureTemplate)) {
            return false;
        }
        if (!j_2.a(this.importReport, uiState.importReport)) {
            return false;
        }
        if (!j_2.a(this.printerId, uiState.printerId)) {
            return false;
        }
        if (this.layoutMore != uiState.layoutMore) {
            return false;
        }
        if (this.previewReturn != uiState.previewReturn) {
            return false;
        }
        if (!j_2.a(this.calProfileId, uiState.calProfileId)) {
            return false;
        }
        if (!j_2.a(this.calName, uiState.calName)) {
            return false;
        }
        if (!j_2.a(this.calMeasuredX, uiState.calMeasuredX)) {
            return false;
        }
        if (!j_2.a(this.calMeasuredY, uiState.calMeasuredY)) {
            return false;
        }
        if (!j_2.a(this.calErrorRes, uiState.calErrorRes)) {
            return false;
        }
        if (!j_2.a(this.notice, uiState.notice)) {
            return false;
        }
        if (this.noticeTone != uiState.noticeTone) {
            return false;
        }
        if (this.guides != uiState.guides) {
            return false;
        }
        if (!j_2.a(this.hexDraft, uiState.hexDraft)) {
            return false;
        }
        if (this.hexError != uiState.hexError) {
            return false;
        }
        if (!j_2.a(this.colorDraft, uiState.colorDraft)) {
            return false;
        }
        if (!j_2.a(this.textDraft, uiState.textDraft)) {
            return false;
        }
        if (!j_2.a(this.selectedTextId, uiState.selectedTextId)) {
            return false;
        }
        if (this.textHintSeen != uiState.textHintSeen) {
            return false;
        }
        if (!j_2.a(this.license, uiState.license)) {
            return false;
        }
        if (this.licenseDialog != uiState.licenseDialog) {
            return false;
        }
        if (this.licensePasteRequested != uiState.licensePasteRequested) {
            return false;
        }
        if (this.crashNotice != uiState.crashNotice) {
            return false;
        }
        if (!j_2.a(this.diagnosticText, uiState.diagnosticText)) {
            return false;
        }
        // The last field's comparison is returned directly instead of being tested and then
        // falling through to true.
        return this.colorModePending == uiState.colorModePending;
    }
}
