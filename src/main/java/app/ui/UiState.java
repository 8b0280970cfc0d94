/*
 * Holds one snapshot of the app's screen state in 64 final fields. These run from the current
 * screen and loaded config through item editing, calibration, color and text drafts, and license
 * and gallery filters to event votes. A snapshot is built by the constructor, which rejects null
 * for twelve fields, or by the static copy. copy takes every field plus two 32-bit masks and keeps
 * the current value wherever a mask bit is set. getEditingItem resolves editingIndex against
 * items, and getSelectedLayer and hasLayers build on its result. equals, hashCode and toString
 * walk all 64 fields in declaration order, so a change in any field makes two snapshots compare
 * unequal.
 */
package app.ui;

import app.teldemex.importer.ImportReport;
import app.teldemex.model.AppConfig;
import app.teldemex.model.Item;
import app.teldemex.model.PublisherConfig;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.TextLayer;
import app.template2.GalleryCatalog;
import app.template2.TemplateOverlay;
import app.vote.PhotoContext;
import android.graphics.Bitmap;

import A.k_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import m.j_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Immutable UI state; changed by building a new instance with copy().
 */
public final class UiState {

    /**
     * Required: the constructor and copy both reject null, and hashCode calls step.hashCode()
     * directly, relying on that check.
     */
    public final Screen step;
    public final AppConfig config;
    public final PublisherConfig publisher;
    public final String configError;
    /**
     * Raw list whose elements getEditingItem casts to Item. It is stored by reference, so mutating
     * the passed list afterwards changes this snapshot's equals and hashCode results.
     */
    public final List items;
    /**
     * Position in items of the item being edited. A negative or too-large value is accepted and
     * simply makes getEditingItem return null, e.g. -1 with two items.
     */
    public final int editingIndex;
    public final Bitmap preview;
    public final String shapeId;
    /**
     * The constructor does not check this field, but copy rejects a null paperId, so every
     * snapshot produced through copy carries one.
     */
    public final String paperId;
    public final boolean cutLine;
    public final ProgressState status;
    public final String outPath;
    public final File previewFile;
    public final String editingMeasureId;
    public final ShapeDef measureTemplate;
    public final ImportReport importReport;
    public final String printerId;
    public final boolean layoutMore;
    // Where "back" goes from the preview screen.
    public final Screen previewReturn;

    // Calibration form being edited.
    public final String calProfileId;
    public final String calName;
    public final String calMeasuredX;
    public final String calMeasuredY;
    public final Integer calErrorRes;
    public final String notice;
    /**
     * Required even when notice is null; both the constructor and copy reject a null noticeTone.
     */
    public final OperationResult noticeTone;
    public final boolean guides;
    // Hex color code being edited.
    public final String hexDraft;
    public final boolean hexError;
    public final ColorDraft colorDraft;
    public final TextDraft textDraft;
    // The text layer currently selected, if any.
    public final String selectedTextId;
    // The layer currently selected, if any.
    public final String selectedLayerId;
    public final boolean photoSelected;
    /**
     * Read through isCanUndo. Like canRedo, it is only stored here and never derived from other
     * fields of this class.
     */
    public final boolean canUndo;
    public final boolean canRedo;
    public final boolean textControlsExpanded;
    /**
     * When true, hasLayers returns false whatever the editing item holds.
     */
    public final boolean textHintSeen;

    // License status and dialog state.
    public final LicenseUiState license;
    public final boolean licenseDialog;
    public final boolean licensePasteRequested;
    public final boolean crashNotice;
    public final String diagnosticText;
    public final boolean colorModePending;
    /**
     * Required. copy accepts a replacement only as an ArrayList.
     */
    public final List templates;
    public final List experimentalTemplates;

    // Gallery state.
    public final GalleryCatalog gallery;
    public final String galleryCollectionId;
    public final String galleryFamilyId;
    public final String galleryQuery;
    public final String galleryOccasion;
    public final String galleryStyle;
    public final boolean galleryFavoritesOnly;
    /**
     * Raw set stored by reference. copy accepts a replacement only as a LinkedHashSet, whose
     * insertion order then shows up in toString.
     */
    public final Set galleryFavorites;
    public final List combinationFavorites;
    public final boolean favoriteDialogOpen;
    public final String favoriteNameDraft;
    public final String templateId;
    public final TemplateOverlay currentArtwork;
    /**
     * Required; hashCode calls invalidDesigns.hashCode() without a null test, relying on the
     * constructor check.
     */
    public final Set invalidDesigns;
    public final String eventMessage;
    public final List votes;
    /**
     * Required; hashCode calls voteContext.hashCode() directly, relying on the constructor check.
     */
    public final PhotoContext voteContext;
    /**
     * Last field in every ordering used here: bit 31 of mask2 in copy, the final test in equals
     * and the final term in hashCode.
     */
    public final boolean eventsEnabled;

    /**
     * Assigns each argument to the field of the same name after rejecting null for the twelve
     * arguments checked below. Every other reference argument may be null.
     */
    public UiState(Screen step, AppConfig config, PublisherConfig publisher, String configError, List items, int editingIndex, Bitmap preview, String shapeId, String paperId, boolean cutLine,
        ProgressState status, String outPath, File previewFile, String editingMeasureId, ShapeDef measureTemplate, ImportReport importReport, String printerId, boolean layoutMore,
        Screen previewReturn, String calProfileId, String calName, String calMeasuredX, String calMeasuredY, Integer calErrorRes, String notice, OperationResult noticeTone, boolean guides,
        String hexDraft, boolean hexError, ColorDraft colorDraft, TextDraft textDraft, String selectedTextId, String selectedLayerId, boolean photoSelected, boolean canUndo,
        boolean canRedo, boolean textControlsExpanded, boolean textHintSeen, LicenseUiState license, boolean licenseDialog, boolean licensePasteRequested, boolean crashNotice, String diagnosticText,
        boolean colorModePending, List templates, List experimentalTemplates, GalleryCatalog gallery, String galleryCollectionId, String galleryFamilyId, String galleryQuery, String galleryOccasion,
        String galleryStyle, boolean galleryFavoritesOnly, Set galleryFavorites, List combinationFavorites, boolean favoriteDialogOpen, String favoriteNameDraft, String templateId, TemplateOverlay currentArtwork,
        Set invalidDesigns, String eventMessage, List votes, PhotoContext voteContext, boolean eventsEnabled) {
        super();
        // Each check reports the named parameter and stops construction before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(previewReturn, "previewReturn");
        Intrinsics.checkNotNullParameter(noticeTone, "noticeTone");
        Intrinsics.checkNotNullParameter(templates, "templates");
        Intrinsics.checkNotNullParameter(experimentalTemplates, "experimentalTemplates");
        Intrinsics.checkNotNullParameter(galleryFavorites, "galleryFavorites");
        Intrinsics.checkNotNullParameter(combinationFavorites, "combinationFavorites");
        Intrinsics.checkNotNullParameter(invalidDesigns, "invalidDesigns");
        Intrinsics.checkNotNullParameter(votes, "votes");
        Intrinsics.checkNotNullParameter(voteContext, "voteContext");
        // References are stored exactly as passed, with no defensive copy of the lists or sets.
        this.step = step;
        this.config = config;
        this.publisher = publisher;
        this.configError = configError;
        this.items = items;
        this.editingIndex = editingIndex;
        this.preview = preview;
        this.shapeId = shapeId;
        this.paperId = paperId;
        this.cutLine = cutLine;
        this.status = status;
        this.outPath = outPath;
        this.previewFile = previewFile;
        this.editingMeasureId = editingMeasureId;
        this.measureTemplate = measureTemplate;
        this.importReport = importReport;
        this.printerId = printerId;
        this.layoutMore = layoutMore;
        this.previewReturn = previewReturn;
        this.calProfileId = calProfileId;
        this.calName = calName;
        this.calMeasuredX = calMeasuredX;
        this.calMeasuredY = calMeasuredY;
        this.calErrorRes = calErrorRes;
        this.notice = notice;
        this.noticeTone = noticeTone;
        this.guides = guides;
        this.hexDraft = hexDraft;
        this.hexError = hexError;
        this.colorDraft = colorDraft;
        this.textDraft = textDraft;
        this.selectedTextId = selectedTextId;
        this.selectedLayerId = selectedLayerId;
        this.photoSelected = photoSelected;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.textControlsExpanded = textControlsExpanded;
        this.textHintSeen = textHintSeen;
        this.license = license;
        this.licenseDialog = licenseDialog;
        this.licensePasteRequested = licensePasteRequested;
        this.crashNotice = crashNotice;
        this.diagnosticText = diagnosticText;
        this.colorModePending = colorModePending;
        this.templates = templates;
        this.experimentalTemplates = experimentalTemplates;
        this.gallery = gallery;
        this.galleryCollectionId = galleryCollectionId;
        this.galleryFamilyId = galleryFamilyId;
        this.galleryQuery = galleryQuery;
        this.galleryOccasion = galleryOccasion;
        this.galleryStyle = galleryStyle;
        this.galleryFavoritesOnly = galleryFavoritesOnly;
        this.galleryFavorites = galleryFavorites;
        this.combinationFavorites = combinationFavorites;
        this.favoriteDialogOpen = favoriteDialogOpen;
        this.favoriteNameDraft = favoriteNameDraft;
        this.templateId = templateId;
        this.currentArtwork = currentArtwork;
        this.invalidDesigns = invalidDesigns;
        this.eventMessage = eventMessage;
        this.votes = votes;
        this.voteContext = voteContext;
        this.eventsEnabled = eventsEnabled;
    }

    // A set bit in mask/mask2 keeps the field's current value instead of the argument.
    // experimentalTemplates has no argument and falls back to the empty list.
    public static final UiState copy(UiState uiState, Screen step, AppConfig config, PublisherConfig publisher, String configError, List items, int editingIndex, Bitmap preview, String shapeId, String paperId, boolean cutLine, ProgressState status, String outPath, File previewFile, String editingMeasureId, ShapeDef measureTemplate, ImportReport importReport, String printerId, boolean layoutMore, Screen previewReturn, String calProfileId, String calName, String calMeasuredX, String calMeasuredY, Integer calErrorRes, String notice, OperationResult noticeTone, boolean guides, String hexDraft, boolean hexError, ColorDraft colorDraft, TextDraft textDraft, String selectedTextId, String selectedLayerId, boolean photoSelected, boolean canUndo, boolean canRedo, boolean textControlsExpanded, boolean textHintSeen, LicenseUiState license, boolean licenseDialog, boolean licensePasteRequested, boolean crashNotice, String diagnosticText, boolean colorModePending, ArrayList templates, GalleryCatalog gallery, String galleryCollectionId, String galleryFamilyId, String galleryQuery, String galleryOccasion, String galleryStyle, boolean galleryFavoritesOnly, LinkedHashSet galleryFavorites, List combinationFavorites, boolean favoriteDialogOpen, String favoriteNameDraft, String templateId, TemplateOverlay currentArtwork, Set invalidDesigns, String eventMessage, List votes, PhotoContext voteContext, boolean eventsEnabled, int mask, int mask2) {
        // Shared empty list for the experimentalTemplates fallback. It is fetched even when bit
        // 8192 of mask2 keeps the current list.
        List emptyList = CollectionsKt.emptyList();
        // mask bit k selects the k-th field in declaration order, from bit 0 for step to bit 31
        // for selectedTextId. For example, mask = 1 | 16 = 17 keeps step and items from uiState
        // and takes every other mask-covered field from the arguments.
        final Screen newStep = (mask & 1) != 0 ? uiState.step : step;
        final AppConfig newConfig = (mask & 2) != 0 ? uiState.config : config;
        final PublisherConfig newPublisher = (mask & 4) != 0 ? uiState.publisher : publisher;
        final String newConfigError = (mask & 8) != 0 ? uiState.configError : configError;
        final List newItems = (mask & 16) != 0 ? uiState.items : items;
        final int newEditingIndex = (mask & 32) != 0 ? uiState.editingIndex : editingIndex;
        final Bitmap newPreview = (mask & 64) != 0 ? uiState.preview : preview;
        final String newShapeId = (mask & 128) != 0 ? uiState.shapeId : shapeId;
        String newPaperId = (mask & 256) != 0 ? uiState.paperId : paperId;
        boolean newCutLine = (mask & 512) != 0 ? uiState.cutLine : cutLine;
        ProgressState newStatus = (mask & 1024) != 0 ? uiState.status : status;
        String newOutPath = (mask & 2048) != 0 ? uiState.outPath : outPath;
        File newPreviewFile = (mask & 4096) != 0 ? uiState.previewFile : previewFile;
        String newEditingMeasureId = (mask & 8192) != 0 ? uiState.editingMeasureId : editingMeasureId;
        ShapeDef newMeasureTemplate = (mask & 16384) != 0 ? uiState.measureTemplate : measureTemplate;
        ImportReport newImportReport = (32768 & mask) != 0 ? uiState.importReport : importReport;
        String newPrinterId = (65536 & mask) != 0 ? uiState.printerId : printerId;
        boolean newLayoutMore = (131072 & mask) != 0 ? uiState.layoutMore : layoutMore;
        Screen newPreviewReturn = (mask & 262144) != 0 ? uiState.previewReturn : previewReturn;
        String newCalProfileId = (mask & 524288) != 0 ? uiState.calProfileId : calProfileId;
        String newCalName = (1048576 & mask) != 0 ? uiState.calName : calName;
        String newCalMeasuredX = (2097152 & mask) != 0 ? uiState.calMeasuredX : calMeasuredX;
        String newCalMeasuredY = (4194304 & mask) != 0 ? uiState.calMeasuredY : calMeasuredY;
        Integer newCalErrorRes = (8388608 & mask) != 0 ? uiState.calErrorRes : calErrorRes;
        String newNotice = (16777216 & mask) != 0 ? uiState.notice : notice;
        OperationResult newNoticeTone = (33554432 & mask) != 0 ? uiState.noticeTone : noticeTone;
        boolean newGuides = (67108864 & mask) != 0 ? uiState.guides : guides;
        String newHexDraft = (134217728 & mask) != 0 ? uiState.hexDraft : hexDraft;
        boolean newHexError = (268435456 & mask) != 0 ? uiState.hexError : hexError;
        ColorDraft newColorDraft = (536870912 & mask) != 0 ? uiState.colorDraft : colorDraft;
        TextDraft newTextDraft = (1073741824 & mask) != 0 ? uiState.textDraft : textDraft;
        // Integer.MIN_VALUE is bit 31, the sign bit, so the test must be != 0 rather than > 0.
        // mask = -1 keeps all 32 mask-covered fields.
        String newSelectedTextId = (mask & Integer.MIN_VALUE) != 0 ? uiState.selectedTextId : selectedTextId;
        // mask2 continues the numbering, with bit 0 for selectedLayerId and bit 31 for
        // eventsEnabled. With mask = mask2 = -1 the result equals uiState field for field. With
        // mask2 = 0, every mask2 field comes from the arguments and experimentalTemplates becomes
        // empty.
        String newSelectedLayerId = (mask2 & 1) != 0 ? uiState.selectedLayerId : selectedLayerId;
        boolean newPhotoSelected = (mask2 & 2) != 0 ? uiState.photoSelected : photoSelected;
        boolean newCanUndo = (mask2 & 4) != 0 ? uiState.canUndo : canUndo;
        boolean newCanRedo = (mask2 & 8) != 0 ? uiState.canRedo : canRedo;
        boolean newTextControlsExpanded = (mask2 & 16) != 0 ? uiState.textControlsExpanded : textControlsExpanded;
        boolean newTextHintSeen = (mask2 & 32) != 0 ? uiState.textHintSeen : textHintSeen;
        LicenseUiState newLicense = (mask2 & 64) != 0 ? uiState.license : license;
        boolean newLicenseDialog = (mask2 & 128) != 0 ? uiState.licenseDialog : licenseDialog;
        boolean newLicensePasteRequested = (mask2 & 256) != 0 ? uiState.licensePasteRequested : licensePasteRequested;
        boolean newCrashNotice = (mask2 & 512) != 0 ? uiState.crashNotice : crashNotice;
        String newDiagnosticText = (mask2 & 1024) != 0 ? uiState.diagnosticText : diagnosticText;
        boolean newColorModePending = (mask2 & 2048) != 0 ? uiState.colorModePending : colorModePending;
        // templates arrives typed as ArrayList, so a caller replacing it must pass an ArrayList. A
        // null here with bit 4096 clear fails the checks below.
        final List newTemplates = (mask2 & 4096) != 0 ? uiState.templates : templates;
        final List newExperimentalTemplates = (mask2 & 8192) != 0 ? uiState.experimentalTemplates : emptyList;
        GalleryCatalog newGallery = (mask2 & 16384) != 0 ? uiState.gallery : gallery;
        String newGalleryCollectionId = (32768 & mask2) != 0 ? uiState.galleryCollectionId : galleryCollectionId;
        String newGalleryFamilyId = (65536 & mask2) != 0 ? uiState.galleryFamilyId : galleryFamilyId;
        String newGalleryQuery = (131072 & mask2) != 0 ? uiState.galleryQuery : galleryQuery;
        String newGalleryOccasion = (262144 & mask2) != 0 ? uiState.galleryOccasion : galleryOccasion;
        String newGalleryStyle = (524288 & mask2) != 0 ? uiState.galleryStyle : galleryStyle;
        boolean newGalleryFavoritesOnly = (1048576 & mask2) != 0 ? uiState.galleryFavoritesOnly : galleryFavoritesOnly;
        // Likewise, a replacement galleryFavorites must be a LinkedHashSet when bit 2097152 of
        // mask2 is clear.
        final Set newGalleryFavorites = (2097152 & mask2) != 0 ? uiState.galleryFavorites : galleryFavorites;
        List newCombinationFavorites = (4194304 & mask2) != 0 ? uiState.combinationFavorites : combinationFavorites;
        boolean newFavoriteDialogOpen = (8388608 & mask2) != 0 ? uiState.favoriteDialogOpen : favoriteDialogOpen;
        String newFavoriteNameDraft = (16777216 & mask2) != 0 ? uiState.favoriteNameDraft : favoriteNameDraft;
        String newTemplateId = (33554432 & mask2) != 0 ? uiState.templateId : templateId;
        TemplateOverlay newCurrentArtwork = (67108864 & mask2) != 0 ? uiState.currentArtwork : currentArtwork;
        final Set newInvalidDesigns = (134217728 & mask2) != 0 ? uiState.invalidDesigns : invalidDesigns;
        String newEventMessage = (268435456 & mask2) != 0 ? uiState.eventMessage : eventMessage;
        List newVotes = (536870912 & mask2) != 0 ? uiState.votes : votes;
        PhotoContext newVoteContext = (1073741824 & mask2) != 0 ? uiState.voteContext : voteContext;
        boolean newEventsEnabled = (mask2 & Integer.MIN_VALUE) != 0 ? uiState.eventsEnabled : eventsEnabled;

        // getClass() fails with a NullPointerException when uiState is null. This matters when
        // both masks are zero, because then no field of uiState was read above.
        uiState.getClass();
        // Same required fields as the constructor plus paperId. A caller that passes null for one
        // of them with its bit clear fails here, before any snapshot is built.
        Intrinsics.checkNotNullParameter(newStep, "step");
        Intrinsics.checkNotNullParameter(newItems, "items");
        Intrinsics.checkNotNullParameter(newPaperId, "paperId");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        Intrinsics.checkNotNullParameter(newPreviewReturn, "previewReturn");
        Intrinsics.checkNotNullParameter(newNoticeTone, "noticeTone");
        Intrinsics.checkNotNullParameter(newTemplates, "templates");
        Intrinsics.checkNotNullParameter(newExperimentalTemplates, "experimentalTemplates");
        Intrinsics.checkNotNullParameter(newGalleryFavorites, "galleryFavorites");
        Intrinsics.checkNotNullParameter(newCombinationFavorites, "combinationFavorites");
        Intrinsics.checkNotNullParameter(newInvalidDesigns, "invalidDesigns");
        Intrinsics.checkNotNullParameter(newVotes, "votes");
        Intrinsics.checkNotNullParameter(newVoteContext, "voteContext");
        // Arguments follow the constructor's order, which matches field order and bit order.
        // Adding a field needs a constructor slot, a mask bit, and updates to equals, hashCode and
        // toString, and both masks already use all 32 bits.
        UiState copied = new UiState(newStep, newConfig, newPublisher, newConfigError, newItems, newEditingIndex, newPreview, newShapeId, newPaperId, newCutLine,
            newStatus, newOutPath, newPreviewFile, newEditingMeasureId, newMeasureTemplate, newImportReport, newPrinterId, newLayoutMore, newPreviewReturn, newCalProfileId,
            newCalName, newCalMeasuredX, newCalMeasuredY, newCalErrorRes, newNotice, newNoticeTone, newGuides, newHexDraft, newHexError, newColorDraft, newTextDraft,
            newSelectedTextId, newSelectedLayerId, newPhotoSelected, newCanUndo, newCanRedo, newTextControlsExpanded, newTextHintSeen, newLicense, newLicenseDialog,
            newLicensePasteRequested, newCrashNotice, newDiagnosticText, newColorModePending, newTemplates, newExperimentalTemplates, newGallery, newGalleryCollectionId,
            newGalleryFamilyId, newGalleryQuery, newGalleryOccasion, newGalleryStyle, newGalleryFavoritesOnly, newGalleryFavorites, newCombinationFavorites, newFavoriteDialogOpen, newFavoriteNameDraft,
            newTemplateId, newCurrentArtwork, newInvalidDesigns, newEventMessage, newVotes, newVoteContext, newEventsEnabled);
        return copied;
    }

    /**
     * Accessor for canRedo; the flag is returned as stored, with no check against any history
     * here.
     */
    public final boolean isCanRedo() {
        return this.canRedo;
    }

    public final boolean isCanUndo() {
        return this.canUndo;
    }

    /**
     * Looks up the item at editingIndex in items through CollectionsKt.getOrNull. getSelectedLayer and hasLayers
     * both treat a null result as no item being edited.
     */
    public final Item getEditingItem() {
        // Reads the fields once; the result depends only on items and editingIndex.
        List items = this.items;
        // getOrNull returns null instead of throwing for an index below 0 or at or past the size,
        // e.g. editingIndex 3 with three items. A non-Item element would throw ClassCastException
        // at this cast.
        return (Item) CollectionsKt.getOrNull(items, this.editingIndex);
    }

    public final TemplateOverlay getCurrentArtwork() {
        return this.currentArtwork;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit; then each field is checked in declaration order, returning false
        // at the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        Screen otherStep = uiState.step;
        // step, previewReturn, noticeTone and voteContext are compared with ==. Primitives are
        // compared by value, and the other references through Intrinsics.areEqual.
        if (this.step != otherStep) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, uiState.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisher, uiState.publisher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configError, uiState.configError)) {
            return false;
        }
        // Lists and sets compare by contents through their own equals. Two snapshots holding
        // distinct but equal collections are therefore equal.
        if (!Intrinsics.areEqual(this.items, uiState.items)) {
            return false;
        }
        if (this.editingIndex != uiState.editingIndex) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise delegates to the left value's equals,
        // here Bitmap.equals.
        if (!Intrinsics.areEqual(this.preview, uiState.preview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shapeId, uiState.shapeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paperId, uiState.paperId)) {
            return false;
        }
        if (this.cutLine != uiState.cutLine) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, uiState.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outPath, uiState.outPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewFile, uiState.previewFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editingMeasureId, uiState.editingMeasureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.measureTemplate, uiState.measureTemplate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.importReport, uiState.importReport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.printerId, uiState.printerId)) {
            return false;
        }
        if (this.layoutMore != uiState.layoutMore) {
            return false;
        }
        if (this.previewReturn != uiState.previewReturn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calProfileId, uiState.calProfileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calName, uiState.calName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calMeasuredX, uiState.calMeasuredX)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calMeasuredY, uiState.calMeasuredY)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calErrorRes, uiState.calErrorRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, uiState.notice)) {
            return false;
        }
        if (this.noticeTone != uiState.noticeTone) {
            return false;
        }
        if (this.guides != uiState.guides) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hexDraft, uiState.hexDraft)) {
            return false;
        }
        if (this.hexError != uiState.hexError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorDraft, uiState.colorDraft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textDraft, uiState.textDraft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTextId, uiState.selectedTextId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedLayerId, uiState.selectedLayerId)) {
            return false;
        }
        if (this.photoSelected != uiState.photoSelected) {
            return false;
        }
        if (this.canUndo != uiState.canUndo) {
            return false;
        }
        if (this.canRedo != uiState.canRedo) {
            return false;
        }
        if (this.textControlsExpanded != uiState.textControlsExpanded) {
            return false;
        }
        if (this.textHintSeen != uiState.textHintSeen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.license, uiState.license)) {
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
        if (!Intrinsics.areEqual(this.diagnosticText, uiState.diagnosticText)) {
            return false;
        }
        if (this.colorModePending != uiState.colorModePending) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templates, uiState.templates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.experimentalTemplates, uiState.experimentalTemplates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gallery, uiState.gallery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galleryCollectionId, uiState.galleryCollectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galleryFamilyId, uiState.galleryFamilyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galleryQuery, uiState.galleryQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galleryOccasion, uiState.galleryOccasion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galleryStyle, uiState.galleryStyle)) {
            return false;
        }
        if (this.galleryFavoritesOnly != uiState.galleryFavoritesOnly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galleryFavorites, uiState.galleryFavorites)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.combinationFavorites, uiState.combinationFavorites)) {
            return false;
        }
        if (this.favoriteDialogOpen != uiState.favoriteDialogOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteNameDraft, uiState.favoriteNameDraft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateId, uiState.templateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentArtwork, uiState.currentArtwork)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invalidDesigns, uiState.invalidDesigns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventMessage, uiState.eventMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.votes, uiState.votes)) {
            return false;
        }
        if (this.voteContext != uiState.voteContext) {
            return false;
        }
        // eventsEnabled, the last field, gives the result directly once every earlier field has
        // matched.
        return this.eventsEnabled == uiState.eventsEnabled;
    }

    public final boolean getCutLine() {
        return this.cutLine;
    }

    public final String getHexDraft() {
        return this.hexDraft;
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public final int hashCode() {
        // Seed is step's hash times 31; e.g. a step hash of 2 gives 62 before config is added.
        // Each later step adds one field's hash and multiplies by 31, and int overflow wraps
        // silently, which is harmless for hashing.
        int hashCode = this.step.hashCode() * 31;
        AppConfig config = this.config;
        // Nullable fields add 0 when null, so a null config and a config whose hash is 0
        // contribute alike. equals still tells them apart.
        int hashCode2 = (hashCode + (config == null ? 0 : config.hashCode())) * 31;
        PublisherConfig publisher = this.publisher;
        int hashCode3 = (hashCode2 + (publisher == null ? 0 : publisher.hashCode())) * 31;
        String configError2 = this.configError;
        int hashCode4 = (hashCode3 + (configError2 == null ? 0 : configError2.hashCode())) * 31;
        // items, status, templates and the other constructor-checked collections are dereferenced
        // without a null test.
        int hashCode5 = (this.items.hashCode() + hashCode4) * 31;
        int hashCodeCombine = j_2.a(this.editingIndex, hashCode5, 31);
        Bitmap preview2 = this.preview;
        int hashCode6 = (hashCodeCombine + (preview2 == null ? 0 : preview2.hashCode())) * 31;
        String shapeId2 = this.shapeId;
        int hashCode7 = k_2.d(k_2.c((hashCode6 + (shapeId2 == null ? 0 : shapeId2.hashCode())) * 31, 31, this.paperId), 31, this.cutLine);
        int hashCode8 = (this.status.hashCode() + hashCode7) * 31;
        String outPath2 = this.outPath;
        int hashCode9 = (hashCode8 + (outPath2 == null ? 0 : outPath2.hashCode())) * 31;
        File previewFile2 = this.previewFile;
        int hashCode10 = (hashCode9 + (previewFile2 == null ? 0 : previewFile2.hashCode())) * 31;
        String editingMeasureId2 = this.editingMeasureId;
        int hashCode11 = (hashCode10 + (editingMeasureId2 == null ? 0 : editingMeasureId2.hashCode())) * 31;
        ShapeDef measureTemplate2 = this.measureTemplate;
        int hashCode12 = (hashCode11 + (measureTemplate2 == null ? 0 : measureTemplate2.hashCode())) * 31;
        ImportReport importReport2 = this.importReport;
        int hashCode13 = k_2.d(k_2.c((hashCode12 + (importReport2 == null ? 0 : importReport2.hashCode())) * 31, 31, this.printerId), 31, this.layoutMore);
        int hashCode14 = (this.previewReturn.hashCode() + hashCode13) * 31;
        String calProfileId2 = this.calProfileId;
        int hashCode15 = k_2.c(k_2.c(k_2.c((hashCode14 + (calProfileId2 == null ? 0 : calProfileId2.hashCode())) * 31, 31, this.calName), 31, this.calMeasuredX), 31, this.calMeasuredY);
        Integer calErrorRes2 = this.calErrorRes;
        int hashCode16 = (hashCode15 + (calErrorRes2 == null ? 0 : calErrorRes2.hashCode())) * 31;
        String notice2 = this.notice;
        int noticeHash = (hashCode16 + (notice2 == null ? 0 : notice2.hashCode())) * 31;
        int hashCode17 = k_2.d(k_2.c(k_2.d((this.noticeTone.hashCode() + noticeHash) * 31, 31, this.guides), 31, this.hexDraft), 31, this.hexError);
        ColorDraft colorDraft2 = this.colorDraft;
        int hashCode18 = (hashCode17 + (colorDraft2 == null ? 0 : colorDraft2.hashCode())) * 31;
        TextDraft textDraft2 = this.textDraft;
        int hashCode19 = (hashCode18 + (textDraft2 == null ? 0 : textDraft2.hashCode())) * 31;
        String selectedTextId2 = this.selectedTextId;
        int hashCode20 = (hashCode19 + (selectedTextId2 == null ? 0 : selectedTextId2.hashCode())) * 31;
        String selectedLayerId2 = this.selectedLayerId;
        int hashCode21 = k_2.d(k_2.d(k_2.d(k_2.d(k_2.d((hashCode20 + (selectedLayerId2 == null ? 0 : selectedLayerId2.hashCode())) * 31, 31, this.photoSelected), 31, this.canUndo), 31, this.canRedo), 31, this.textControlsExpanded), 31, this.textHintSeen);
        int hashCode22 = k_2.d(k_2.d(k_2.d((this.license.hashCode() + hashCode21) * 31, 31, this.licenseDialog), 31, this.licensePasteRequested), 31, this.crashNotice);
        String diagnosticText2 = this.diagnosticText;
        int hashCode23 = k_2.d((hashCode22 + (diagnosticText2 == null ? 0 : diagnosticText2.hashCode())) * 31, 31, this.colorModePending);
        int hashCode24 = (this.templates.hashCode() + hashCode23) * 31;
        int iHashCode = (this.experimentalTemplates.hashCode() + hashCode24) * 31;
        GalleryCatalog gallery2 = this.gallery;
        int hashCode25 = (iHashCode + (gallery2 == null ? 0 : gallery2.hashCode())) * 31;
        String galleryCollectionId2 = this.galleryCollectionId;
        int hashCode26 = (hashCode25 + (galleryCollectionId2 == null ? 0 : galleryCollectionId2.hashCode())) * 31;
        String galleryFamilyId2 = this.galleryFamilyId;
        int hashCode27 = k_2.c((hashCode26 + (galleryFamilyId2 == null ? 0 : galleryFamilyId2.hashCode())) * 31, 31, this.galleryQuery);
        String galleryOccasion2 = this.galleryOccasion;
        int hashCode28 = (hashCode27 + (galleryOccasion2 == null ? 0 : galleryOccasion2.hashCode())) * 31;
        String galleryStyle2 = this.galleryStyle;
        int hashCode29 = k_2.d((hashCode28 + (galleryStyle2 == null ? 0 : galleryStyle2.hashCode())) * 31, 31, this.galleryFavoritesOnly);
        int hashCode30 = (this.galleryFavorites.hashCode() + hashCode29) * 31;
        int hashCodeD = k_2.d((this.combinationFavorites.hashCode() + hashCode30) * 31, 31, this.favoriteDialogOpen);
        int hashCode31 = k_2.c(hashCodeD, 31, this.favoriteNameDraft);
        String templateId2 = this.templateId;
        int hashCode32 = (hashCode31 + (templateId2 == null ? 0 : templateId2.hashCode())) * 31;
        TemplateOverlay currentArtwork2 = this.currentArtwork;
        int hashCode33 = (hashCode32 + (currentArtwork2 == null ? 0 : currentArtwork2.hashCode())) * 31;
        int hashCode34 = (this.invalidDesigns.hashCode() + hashCode33) * 31;
        String eventMessage2 = this.eventMessage;
        int hashCode35 = (hashCode34 + (eventMessage2 != null ? eventMessage2.hashCode() : 0)) * 31;
        int hashCode36 = (this.votes.hashCode() + hashCode35) * 31;
        int hashCode37 = (this.voteContext.hashCode() + hashCode36) * 31;
        // The final Boolean.hashCode term (1231 for true, 1237 for false) is added without a
        // further multiplication. Flipping eventsEnabled alone therefore shifts the hash by
        // exactly 6.
        return Boolean.hashCode(this.eventsEnabled) + hashCode37;
    }

    public final String getPrinterId() {
        return this.printerId;
    }

    /**
     * Returns the first text layer of the editing item whose id equals selectedTextId (not
     * selectedLayerId). Returns null when no item is being edited, its texts are null, or nothing
     * matches.
     */
    public final TextLayer getSelectedLayer() {
        TextLayer textLayer = null;
        Item editingItem = getEditingItem();
        if (editingItem == null) {
            return null;
        }
        // A null texts collection is treated the same as an empty one.
        Iterable texts = editingItem.texts;
        if (texts == null) {
            return null;
        }
        Iterator iterator = texts.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            TextLayer next = (TextLayer) iterator.next();
            // areEqual is null-safe on both sides. With selectedTextId null, a layer whose id is
            // also null would be returned.
            if (Intrinsics.areEqual(next.id, this.selectedTextId)) {
                textLayer = next;
                // Stops at the first match, so with duplicate ids the earlier layer wins.
                break;
            }
        }
        return textLayer;
    }

    public final String getShapeId() {
        return this.shapeId;
    }

    /**
     * Returns true only when textHintSeen is false and the editing item has at least one text
     * layer. For example, with the hint seen it is false even for an item with three layers.
     */
    public final boolean hasLayers() {
        Collection collection;
        // Tested first, so getEditingItem is not called at all once the hint has been seen.
        if (this.textHintSeen) {
            return false;
        }
        Item editingItem = getEditingItem();
        // Any of the three conditions (no editing item, null texts, empty texts) yields false.
        return (editingItem == null || (collection = editingItem.texts) == null || collection.isEmpty()) ? false : true;
    }

    public final String getNotice() {
        return this.notice;
    }

    public final OperationResult getNoticeTone() {
        return this.noticeTone;
    }

    /**
     * Lists every field in declaration order as name=value, with null fields printed as null.
     */
    @Override
    public final String toString() {
        // Collections and the Bitmap print through their own toString, so a large items list
        // produces long text.
        return "UiState(step=" + this.step + ", config=" + this.config + ", publisher=" + this.publisher + ", configError=" + this.configError + ", items=" + this.items
            + ", editingIndex=" + this.editingIndex + ", preview=" + this.preview + ", shapeId=" + this.shapeId + ", paperId=" + this.paperId + ", cutLine=" + this.cutLine
            + ", status=" + this.status + ", outPath=" + this.outPath + ", previewFile=" + this.previewFile + ", editingMeasureId=" + this.editingMeasureId
            + ", measureTemplate=" + this.measureTemplate + ", importReport=" + this.importReport + ", printerId=" + this.printerId + ", layoutMore=" + this.layoutMore
            + ", previewReturn=" + this.previewReturn + ", calProfileId=" + this.calProfileId + ", calName=" + this.calName + ", calMeasuredX=" + this.calMeasuredX
            + ", calMeasuredY=" + this.calMeasuredY + ", calErrorRes=" + this.calErrorRes + ", notice=" + this.notice + ", noticeTone=" + this.noticeTone + ", guides="
            + this.guides + ", hexDraft=" + this.hexDraft + ", hexError=" + this.hexError + ", colorDraft=" + this.colorDraft + ", textDraft=" + this.textDraft
            + ", selectedTextId=" + this.selectedTextId + ", selectedLayerId=" + this.selectedLayerId + ", photoSelected=" + this.photoSelected + ", canUndo=" + this.canUndo
            + ", canRedo=" + this.canRedo + ", textControlsExpanded=" + this.textControlsExpanded + ", textHintSeen=" + this.textHintSeen + ", license=" + this.license
            + ", licenseDialog=" + this.licenseDialog + ", licensePasteRequested=" + this.licensePasteRequested + ", crashNotice=" + this.crashNotice + ", diagnosticText="
            + this.diagnosticText + ", colorModePending=" + this.colorModePending + ", templates=" + this.templates + ", experimentalTemplates=" + this.experimentalTemplates
            + ", gallery=" + this.gallery + ", galleryCollectionId=" + this.galleryCollectionId + ", galleryFamilyId=" + this.galleryFamilyId + ", galleryQuery="
            + this.galleryQuery + ", galleryOccasion=" + this.galleryOccasion + ", galleryStyle=" + this.galleryStyle + ", galleryFavoritesOnly=" + this.galleryFavoritesOnly
            + ", galleryFavorites=" + this.galleryFavorites + ", combinationFavorites=" + this.combinationFavorites + ", favoriteDialogOpen=" + this.favoriteDialogOpen
            + ", favoriteNameDraft=" + this.favoriteNameDraft + ", templateId=" + this.templateId + ", currentArtwork=" + this.currentArtwork + ", invalidDesigns="
            + this.invalidDesigns + ", eventMessage=" + this.eventMessage + ", votes=" + this.votes + ", voteContext=" + this.voteContext + ", eventsEnabled="
            + this.eventsEnabled + ")";
    }
}
