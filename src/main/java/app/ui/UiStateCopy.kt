package app.ui

import android.graphics.Bitmap
import app.teldemex.importer.ImportReport
import app.teldemex.model.AppConfig
import app.teldemex.model.PublisherConfig
import app.teldemex.model.ShapeDef
import app.template2.GalleryCatalog
import app.template2.TemplateOverlay
import app.vote.PhotoContext
import java.io.File

/** The state with the named fields replaced: Kotlin's data-class copy, for callers that name what they change. */
fun UiState.copy(
    step: Screen = this.step,
    config: AppConfig? = this.config,
    publisher: PublisherConfig? = this.publisher,
    configError: String? = this.configError,
    items: List<*> = this.items,
    editingIndex: Int = this.editingIndex,
    preview: Bitmap? = this.preview,
    shapeId: String? = this.shapeId,
    paperId: String? = this.paperId,
    cutLine: Boolean = this.cutLine,
    status: ProgressState = this.status,
    outPath: String? = this.outPath,
    previewFile: File? = this.previewFile,
    editingMeasureId: String? = this.editingMeasureId,
    measureTemplate: ShapeDef? = this.measureTemplate,
    importReport: ImportReport? = this.importReport,
    printerId: String? = this.printerId,
    layoutMore: Boolean = this.layoutMore,
    previewReturn: Screen = this.previewReturn,
    calProfileId: String? = this.calProfileId,
    calName: String? = this.calName,
    calMeasuredX: String? = this.calMeasuredX,
    calMeasuredY: String? = this.calMeasuredY,
    calErrorRes: Int? = this.calErrorRes,
    notice: String? = this.notice,
    noticeTone: OperationResult = this.noticeTone,
    guides: Boolean = this.guides,
    hexDraft: String? = this.hexDraft,
    hexError: Boolean = this.hexError,
    colorDraft: ColorDraft? = this.colorDraft,
    textDraft: TextDraft? = this.textDraft,
    selectedTextId: String? = this.selectedTextId,
    selectedLayerId: String? = this.selectedLayerId,
    photoSelected: Boolean = this.photoSelected,
    canUndo: Boolean = this.canUndo,
    canRedo: Boolean = this.canRedo,
    textControlsExpanded: Boolean = this.textControlsExpanded,
    textHintSeen: Boolean = this.textHintSeen,
    license: LicenseUiState = this.license,
    licenseDialog: Boolean = this.licenseDialog,
    licensePasteRequested: Boolean = this.licensePasteRequested,
    crashNotice: Boolean = this.crashNotice,
    diagnosticText: String? = this.diagnosticText,
    colorModePending: Boolean = this.colorModePending,
    templates: List<*> = this.templates,
    experimentalTemplates: List<*> = this.experimentalTemplates,
    gallery: GalleryCatalog? = this.gallery,
    galleryCollectionId: String? = this.galleryCollectionId,
    galleryFamilyId: String? = this.galleryFamilyId,
    galleryQuery: String? = this.galleryQuery,
    galleryOccasion: String? = this.galleryOccasion,
    galleryStyle: String? = this.galleryStyle,
    galleryFavoritesOnly: Boolean = this.galleryFavoritesOnly,
    galleryFavorites: Set<*> = this.galleryFavorites,
    combinationFavorites: List<*> = this.combinationFavorites,
    favoriteDialogOpen: Boolean = this.favoriteDialogOpen,
    favoriteNameDraft: String? = this.favoriteNameDraft,
    templateId: String? = this.templateId,
    currentArtwork: TemplateOverlay? = this.currentArtwork,
    invalidDesigns: Set<*> = this.invalidDesigns,
    eventMessage: String? = this.eventMessage,
    votes: List<*> = this.votes,
    voteContext: PhotoContext = this.voteContext,
    eventsEnabled: Boolean = this.eventsEnabled
): UiState = UiState(
    step, config, publisher, configError, items, editingIndex, preview, shapeId, paperId, cutLine, status, outPath, previewFile, editingMeasureId, measureTemplate, importReport, printerId, layoutMore, previewReturn, calProfileId, calName, calMeasuredX, calMeasuredY, calErrorRes, notice, noticeTone, guides, hexDraft, hexError, colorDraft, textDraft, selectedTextId, selectedLayerId, photoSelected, canUndo, canRedo, textControlsExpanded, textHintSeen, license, licenseDialog, licensePasteRequested, crashNotice, diagnosticText, colorModePending, templates, experimentalTemplates, gallery, galleryCollectionId, galleryFamilyId, galleryQuery, galleryOccasion, galleryStyle, galleryFavoritesOnly, galleryFavorites, combinationFavorites, favoriteDialogOpen, favoriteNameDraft, templateId, currentArtwork, invalidDesigns, eventMessage, votes, voteContext, eventsEnabled
)
