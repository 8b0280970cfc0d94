/*
 * Holds the app's whole UiState in one StateFlow; every action builds a new copy through
 * _state.update rather than changing fields. File, config, licence and PDF work runs in
 * viewModelScope coroutines on IO or Default and publishes its result the same way. editItem
 * replaces the edited Item in a copied list and gives a changed design a fresh thumbnail key, so
 * loadThumbnails renders it again. Writes to the user's config file run under
 * UserConfigStore.runLocked and are followed by loadConfig, which also reloads the templates. Undo
 * history, the gesture start and the photo-replace index live in plain fields outside the state.
 */
package app.teldemex.ui

import android.app.Application
import android.content.Context
import app.license.LicenseStatus
import app.teldemex.importer.ConfigLoader
import app.ui.LicenseUiState
import app.ui.OperationResult
import app.ui.Screen
import app.ui.ScreenSets
import app.ui.UiState
import app.ui.WorkingIdle
import app.ui.copy
import app.vote.PhotoContext
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import app.teldemex.model.Item
import app.teldemex.model.TextLayer
import app.teldemex.model.Transform
import app.teldemex.model.ElementKind
import app.ui.ColorDraft
import app.ui.TextDraft
import label.layout.HueSweepFunction
import label.layout.LayoutSolver
import label.layout.OffsetFunction
import label.layout.RenderFunction

/** The app's state holder: the screens read [state] and call its members; it owns the loaders. */
class TeldemexViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val _state = MutableStateFlow(initialState())

    /**
     * The same object as _state, typed read-only for the screens that collect it.
     */
    val state: StateFlow<UiState> get() = _state

    /**
     * The config loads off the main thread from construction on. Until it arrives, members that
     * need a config find it null and return early.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) { loadConfig() }
    }

    /** Loads the bundled config with the user's overlay; a failure is shown on HOME. */
    private fun loadConfig() {
        // A failure before the state update leaves the previous config in place and only sets
        // configError. loadTemplates handles its own failures.
        try {
            val loader = ConfigLoader(getApplication())
            val config = loader.loadConfig()
            val publisher = loader.loadPublisher()
            // The font registry is filled before the new config is published in the state.
            label.layout.FontRegistry.instance.initialize(getApplication(), config.text)
            _state.update {
                // A paper the user already picked survives a reload; only a null or empty paperId
                // takes the loader's default for this config. configError is cleared on success.
                it.copy(config = config, publisher = publisher, configError = null,
                    paperId = it.paperId.takeUnless { p -> p.isNullOrEmpty() } ?: loader.defaultPaperId(config))
            }
            // Templates depend on the config's shapes, fonts and dpi, so they load after it, and
            // again on every reload after a measure, printer or import is saved.
            loadTemplates(config)
        } catch (e: Exception) {
            // Falls back to toString when the message is null, so HOME never shows an empty error.
            _state.update { it.copy(configError = e.message ?: e.toString()) }
        }
    }

    /** The app context in the language the user chose (io.Closeables). */
    fun localizedContext(): Context = io.wrapWithLocale(getApplication())

    /** Where produced PDFs are written. */
    fun outputDir(): File {
        val app = getApplication<Application>()
        // getExternalFilesDir returns null when shared storage is unavailable, and the PDFs then
        // go to internal storage under the same "pdf" name. The folder is not created here.
        return File(app.getExternalFilesDir(null) ?: app.filesDir, "pdf")
    }

    /** [name] in [dir], or "base (2).ext", "base (3).ext"... when taken. */
    fun uniqueFile(dir: File, name: String): File {
        // Splits at the last dot only when it is past the first character, so "photo.v2.pdf" keeps
        // ".pdf" and a name like ".pdf" counts as having no extension.
        val dot = name.lastIndexOf('.')
        val base = if (dot > 0) name.substring(0, dot) else name
        val ext = if (dot > 0) name.substring(dot) else ""
        var file = File(dir, name)
        var n = 2
        // The number counts up from 2 until the name is free. With "card.pdf" and "card (2).pdf"
        // present, the result is "card (3).pdf".
        while (file.exists()) file = File(dir, "$base ($n)$ext").also { n++ }
        return file
    }

    /** A file name with the characters that file systems refuse replaced by '_'. */
    fun sanitize(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|\\s]+"), "_")

    /** A scale factor as a percentage, e.g. 1.0 -> "100.0%". */
    fun percentText(value: Double): String = String.format(Locale.getDefault(), "%.1f%%", value * 100.0)

    /**
     * Error tone. showSuccess uses the same notice field, so a newer message replaces an older
     * one.
     */
    fun showNotice(message: String) {
        _state.update { it.copy(notice = message, noticeTone = OperationResult.ERROR) }
    }

    fun showSuccess(message: String) {
        _state.update { it.copy(notice = message, noticeTone = OperationResult.SUCCESS) }
    }

    /**
     * Only the text is cleared; the tone stays until the next notice overwrites it.
     */
    fun dismissNotice() {
        _state.update { it.copy(notice = null) }
    }

    private fun go(screen: Screen) {
        // Every screen change drops the notice, so a message never follows the user onto another
        // screen.
        _state.update { it.copy(step = screen, notice = null) }
        // Designs changed in the editor get their thumbnails again on the designs' cards.
        if (screen == Screen.DESIGNS) loadThumbnails()
    }

    /** From a wizard step to the next top-level step (the editor returns to the designs). */
    fun next() {
        // Screens outside the wizard ignore next.
        val step = _state.value.step
        if (step !in ScreenSets.wizardSteps) return
        val order = ScreenSets.topLevelScreens
        // When EDITOR passes the wizard check it goes to DESIGNS. Any other step moves one place
        // forward in topLevelScreens.
        go(if (step == Screen.EDITOR) Screen.DESIGNS else order[order.indexOf(step) + 1] as Screen)
    }

    /** One step back: the preview to where it was opened from, calibration to SHEET (its opener), the gallery up one level, top-level steps in order, the rest home. */
    fun back() {
        val s = _state.value
        val order = ScreenSets.topLevelScreens
        // The HOME branch and the gallery branch return from back itself, so go never runs for
        // them. HOME stays put, and the gallery only moves up a level.
        go(when (s.step) {
            Screen.HOME -> return
            // TEMPLATES leaves for HOME only from the gallery's top; with a collection open it
            // goes up one level instead.
            Screen.TEMPLATES -> if (s.galleryCollectionId == null) Screen.HOME else return closeGalleryLevel()
            Screen.PREVIEW -> s.previewReturn
            Screen.EDITOR -> Screen.DESIGNS
            Screen.MEASURE_EDIT -> Screen.MEASURES
            // when stops at the first match, so the fixed pairs above win over the in-order rule
            // for screens that are also in topLevelScreens.
            Screen.CALIBRATE -> Screen.SHEET
            in order -> order[order.indexOf(s.step) - 1] as Screen
            else -> Screen.HOME
        })
    }

    fun openAbout() = go(Screen.ABOUT)

    fun openMeasures() = go(Screen.MEASURES)

    fun openLicense() = go(Screen.LICENSE)

    /**
     * The gallery from its top, listing all templates rather than only the favourites.
     */
    fun openTemplates() = openGallery(false)

    /** Opens the measure form for a new measure, starting from [template] when one is given. */
    fun newMeasure(template: app.teldemex.model.ShapeDef? = null) {
        // A null editingMeasureId marks the form as new, unlike editMeasure, which names the
        // measure to change.
        _state.update { it.copy(step = Screen.MEASURE_EDIT, editingMeasureId = null, measureTemplate = template, notice = null) }
    }

    /**
     * What the config loader would refuse in [shape] as a stored measure, or null: its own checks on the entry it reads back
     * (parseShape: the name limit, the sizes) and on the loaded papers and layout (validateFit: one cut fits on every paper).
     */
    fun measureRefusal(shape: app.teldemex.model.ShapeDef): String? = try {
        // Writing the shape to JSON and parsing it back runs the same checks the loader applies to
        // a stored measure. A value that cannot be written as JSON fails here too.
        val parsed = app.teldemex.importer.LayoutParser.parseShape(app.teldemex.importer.LayoutParser.shapeToJson(shape), "measures")
        // With no loaded config only the parse checks run. With one, the fit check runs on a
        // config copy built with the parsed shape.
        _state.value.config?.let { app.teldemex.importer.LayoutParser.validateFit(app.teldemex.model.AppConfig.copy(it, arrayListOf(parsed))) }
        // When neither check throws, there is nothing to refuse.
        null
    } catch (e: Exception) {
        // org.json refuses a non-finite size (typed "Infinity") before the loader could read it back.
        e.message ?: e.toString()
    }

    /** Stores [shape] among the user's measures (replacing the one with its id), reloads the config and returns to the list. */
    fun saveMeasure(shape: app.teldemex.model.ShapeDef) {
        // The file work runs on IO, and the screen stays on the form until the write and the
        // reload finish.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val store = userConfigStore()
                // Read, change and write happen under the store lock, so an import, delete or
                // printer save running at the same time cannot write in between and lose this
                // change.
                app.teldemex.importer.UserConfigStore.runLocked {
                    val root = store.read()
                    val measures = app.teldemex.importer.UserConfigStore.measuresArray(root)
                    val json = app.teldemex.importer.LayoutParser.shapeToJson(shape)
                    // Entries are matched by id. Saving an edited measure replaces its entry in
                    // place and keeps its position, and a new id is appended at the end. If two
                    // entries share an id, only the first is replaced.
                    val index = (0 until measures.length()).firstOrNull { measures.getJSONObject(it).optString("id") == shape.id }
                    if (index != null) measures.put(index, json) else measures.put(json)
                    store.write(root)
                }
                // The reload runs after the lock is released. loadConfig puts its own failures
                // into configError, so the catch below only reports store errors.
                loadConfig()
                // Returns to the list with the form state cleared. On a failure the form stays
                // open and the notice shows the reason.
                _state.update { it.copy(step = Screen.MEASURES, editingMeasureId = null, measureTemplate = null) }
            } catch (e: Exception) {
                showNotice(e.message ?: e.toString())
            }
        }
    }

    /**
     * The companion's statics are pure edits of drafts and layers, callable from Java; they read
     * no state of the view model.
     */
    companion object {
        /** Today as a licence day: days after 2020-01-01 (LicenseValidator's day scale). */
        @JvmStatic
        fun licenseDayOf(vm: TeldemexViewModel): Int =
            java.time.temporal.ChronoUnit.DAYS.between(app.license.LicenseValidator.BASE_DATE, java.time.LocalDate.now()).toInt()

        // TextLayer.copy$default keeps a field whose bit is set: every field but id, order and the overrides.
        private const val KEEP_LAYER = 0x5FFE

        /**
         * A field whose bit the caller clears takes the argument; every other field keeps this
         * layer's value, so the 0, 0.0 and null defaults never leak in. For example, edit(2, text
         * = "Hi") gives 0x5FFE and not 2, which is 0x5FFC, so only the text changes.
         * centerSelectedText clears 64 and 128 and so takes x = 0.0 and y = 0.0.
         */
        private fun TextLayer.edit(bit: Int, text: String? = null, font: String? = null, size: Double = 0.0, color: Int = 0, x: Double = 0.0, y: Double = 0.0,
                                   rotation: Double = 0.0, outline: app.teldemex.model.TextOutline? = null, shadow: app.teldemex.model.TextShadow? = null,
                                   band: app.teldemex.model.TextBand? = null): TextLayer =
            TextLayer.`copy$default`(this, text, null, font, size, color, x, y, rotation, null, outline, shadow, band, null, KEEP_LAYER and bit.inv())

        /**
         * x and y are passed as 0.0, so a draft edit that clears bits 64 and 128 (centerTextDraft)
         * puts the text at 0, 0. editingId is carried over unchanged, so commitTextDraft still
         * knows which layer the draft replaces.
         */
        private fun TextDraft.edit(bit: Int, text: String? = null, font: String? = null, size: Double = 0.0, color: Int = 0, rotation: Double = 0.0,
                                   outline: app.teldemex.model.TextOutline? = null, shadow: app.teldemex.model.TextShadow? = null,
                                   band: app.teldemex.model.TextBand? = null): TextDraft =
            TextDraft(layer.edit(bit, text, font, size, color, 0.0, 0.0, rotation, outline, shadow, band), editingId)

        // Item.copy keeps a field whose bit is set (19 fields).
        private fun Item.with(bit: Int, transform: Transform? = null, fit: ElementKind? = null, background: app.teldemex.model.Background? = null,
                              texts: List<*>? = null): Item =
            Item.copy(this, null, null, transform, fit, background, 0, null, 0, 0, null, null, texts, null, null, null, null, null, null, null, 0x7FFFF and bit.inv())

        /** An RGB colour as six hex digits, e.g. 0xFF8800 -> "FF8800". */
        private fun hexOf(rgb: Int): String = String.format(Locale.US, "%06X", rgb and 0xFFFFFF)

        /** Six hex digits, with or without '#', as an RGB colour; null when the text is not one. */
        private fun parseHex(text: String): Int? = text.trim().removePrefix("#").takeIf { it.length == 6 }?.toIntOrNull(16)

        /**
         * Bit 2 selects the text field.
         */
        @JvmStatic
        fun withTextDraftText(text: String, draft: TextDraft): TextDraft = draft.edit(2, text = text)

        /**
         * Bit 8 selects the font field; the id is not checked against the config's fonts here.
         */
        @JvmStatic
        fun withTextDraftFont(fontId: String, draft: TextDraft): TextDraft = draft.edit(8, font = fontId)

        /** The outline on (keeping one already set, else 0.3 mm in white) or off. */
        @JvmStatic
        fun withTextDraftOutline(enabled: Boolean, draft: TextDraft): TextDraft =
            draft.edit(1024, outline = if (enabled) draft.layer.outline ?: app.teldemex.model.TextOutline(0.3, 0xFFFFFF) else null)

        /** The shadow on or off. */
        @JvmStatic
        fun withTextDraftToggle(enabled: Boolean, draft: TextDraft): TextDraft =
            draft.edit(2048, shadow = if (enabled) app.teldemex.model.TextShadow() else null)

        /** The size plus [deltaPt], within the template's range (or not below the minimum size). */
        @JvmStatic
        fun withTextDraftSize(config: app.teldemex.model.TextConfig, deltaPt: Double, draft: TextDraft): TextDraft {
            // When the layer's template is not in the config (null), the upper bound is gone and
            // only the config's minimum applies.
            val template = config.findTemplate(draft.layer.templateId)
            val size = draft.layer.sizePt + deltaPt
            // For example, a template range of 8..48 with size 46 and deltaPt +4 gives 50, clamped
            // to 48. Without a template, size 5 minus 2 with a 6 pt minimum gives 6.
            return draft.edit(16, size = if (template != null) size.coerceIn(template.minPt, template.maxPt) else size.coerceAtLeast(config.limits.minPt))
        }

        /** The rotation plus [deltaDeg]; an arched template's text stays within the arc's limit. */
        @JvmStatic
        fun withTextDraftRotation(config: app.teldemex.model.TextConfig, deltaDeg: Double, draft: TextDraft): TextDraft {
            // arcMaxRotationDeg bounds both directions. With a limit of 20, a rotation of 15 plus
            // 10 becomes 20, and -15 minus 10 becomes -20.
            val max = config.limits.arcMaxRotationDeg
            val rotation = draft.layer.rotationDeg + deltaDeg
            // Comparing isArched() with true treats a missing template like a straight one, whose
            // rotation has no bound.
            return draft.edit(256, rotation = if (config.findTemplate(draft.layer.templateId)?.isArched() == true) rotation.coerceIn(-max, max) else rotation)
        }

        /** The band in colour [rgb], keeping its alpha; no change while the band is off. */
        @JvmStatic
        fun updateTextDraft(rgb: Int, draft: TextDraft): TextDraft =
            draft.layer.band?.let { draft.edit(4096, band = app.teldemex.model.TextBand.`copy$default`(it, rgb, 0, 2)) } ?: draft

        /** The band's alpha plus [delta], within 0..255; no change while the band is off. */
        @JvmStatic
        fun updateTextDraftSize(delta: Int, draft: TextDraft): TextDraft =
            draft.layer.band?.let { draft.edit(4096, band = app.teldemex.model.TextBand.`copy$default`(it, 0, (it.alpha + delta).coerceIn(0, 255), 1)) } ?: draft

        /** The text in colour [rgb]. */
        @JvmStatic
        fun updateTextDraftColor(rgb: Int, draft: TextDraft): TextDraft = draft.edit(32, color = rgb)

        /** [draft] with its text layer switched to [template] (the layer's template id). */
        @JvmStatic
        fun withTextDraftTemplate(template: app.teldemex.model.TextTemplate, draft: app.ui.TextDraft): app.ui.TextDraft =
            app.ui.TextDraft(app.teldemex.model.TextLayer.`copy$default`(draft.layer, null, template.id, null, 0.0, 0, 0.0, 0.0, 0.0,
                null, null, null, null, null, 0x7FFE and 4.inv()), draft.editingId)

        /** Reads an asset of [application] as UTF-8 text; null when it cannot be opened or read. */
        @JvmStatic
        fun readAssetText(application: Application, path: String): String? =
            runCatching { application.assets.open(path).bufferedReader().use { it.readText() } }.getOrNull()
    }

    fun setCalName(value: String) {
        _state.update { it.copy(calName = value) }
    }

    fun setCalX(value: String) {
        _state.update { it.copy(calMeasuredX = value) }
    }

    fun setCalY(value: String) {
        _state.update { it.copy(calMeasuredY = value) }
    }

    /**
     * A paper picked here survives config reloads, because loadConfig only fills in an empty
     * paperId.
     */
    fun setPaper(id: String) {
        _state.update { it.copy(paperId = id) }
    }

    /** The gallery's occasion chip: narrows the list to [occasion]; tapped again, the filter is off. */
    fun setGalleryOccasion(occasion: String) {
        // Comparing with the current filter makes the chip a toggle. Tapping "party" while "party"
        // is set gives null; any other value replaces the filter.
        _state.update { it.copy(galleryOccasion = occasion.takeIf { o -> o != it.galleryOccasion }) }
    }

    /** The gallery's style chip: narrows the list to [style]; tapped again, the filter is off. */
    fun setGalleryStyle(style: String) {
        // Works the same toggle as the occasion chip on its own field, so both filters can be
        // active together.
        _state.update { it.copy(galleryStyle = style.takeIf { o -> o != it.galleryStyle }) }
    }

    /** Opens the measure form on the user's measure [id]. */
    fun editMeasure(id: String) {
        // measureTemplate is cleared so the form starts from the stored measure, not from a
        // template left over from newMeasure.
        _state.update { it.copy(step = Screen.MEASURE_EDIT, editingMeasureId = id, measureTemplate = null, notice = null) }
    }

    fun setGuides(enabled: Boolean) {
        _state.update { it.copy(guides = enabled) }
    }

    fun setCutLine(enabled: Boolean) {
        _state.update { it.copy(cutLine = enabled) }
    }

    /**
     * The events log was given a lambda that reads this flag from the state, so it sees the
     * current value.
     */
    fun setEventsEnabled(enabled: Boolean) {
        _state.update { it.copy(eventsEnabled = enabled) }
    }

    /** Another shape gives every design a new thumbnail in it. */
    fun selectShape(id: String) {
        // Tapping the current shape returns the same state, and no design loses its thumbnail.
        _state.update { s ->
            if (s.shapeId == id) return@update s
            // Thumbnails depend on the shape, so every design gets a fresh key and no thumbnail
            // while the shape is new.
            s.copy(shapeId = id, items = s.items.map { (it as Item).newThumb() })
        }
        // Called outside update, so the render job starts once, after the new keys are in the
        // state, even if update reran its lambda.
        loadThumbnails()
    }

    // A new thumbnail key and no thumbnail: ImageCache reuses the file of a key, so a changed design is rendered again.
    private fun Item.newThumb(): Item = Item.copy(this, null, null, null, null, null, 0, null, 0, 0, java.util.UUID.randomUUID().toString(),
        null, null, null, null, null, null, null, null, null, 0x7FFFF and (512 or 1024).inv())

    /** Renders on IO the thumbnails the designs lack (MissingCoverLoader), for the designs' cards. */
    private fun loadThumbnails() {
        // Each call starts a new IO job, and several may run together. Each job gets the view
        // model, the content resolver and the time it started.
        viewModelScope.launch(Dispatchers.IO) { app.ui.MissingCoverLoader(this@TeldemexViewModel, getApplication<Application>().contentResolver, System.currentTimeMillis())(this) }
    }

    /**
     * Stores only the id. editSelectedText and the text edits look the layer up by this id in the
     * edited design; an id that no layer has matches nothing.
     */
    fun selectText(id: String?) {
        _state.update { it.copy(selectedTextId = id) }
    }

    fun selectLayer(id: String?) {
        _state.update { it.copy(selectedLayerId = id) }
    }

    fun toggleTextControls() {
        _state.update { it.copy(textControlsExpanded = !it.textControlsExpanded) }
    }

    fun dismissLicenseDialog() {
        _state.update { it.copy(licenseDialog = false) }
    }

    /** From the licence-required dialog to the licence screen, with the key field asking for a paste. */
    fun openLicensePaste() {
        // Closes the dialog and moves to LICENSE in one update.
        _state.update { it.copy(licenseDialog = false, licensePasteRequested = true, step = Screen.LICENSE, notice = null) }
    }

    // The colour dialog (colorDraft): a plain-colour design being set up.
    private fun editColorDraft(f: (ColorDraft) -> ColorDraft) {
        // Without an open colour dialog the state is returned unchanged, so these setters do
        // nothing after closeColorPanel.
        _state.update { s -> s.colorDraft?.let { s.copy(colorDraft = f(it)) } ?: s }
    }

    /**
     * The hex field is rewritten from the colour, so after a swatch tap it shows, for example,
     * "FF8800", even if the user had typed something else.
     */
    fun setDraftColor(rgb: Int) = editColorDraft { ColorDraft.copyWith(it, rgb, 0, hexOf(rgb), false, null, 2 or 32) }

    /** Keeps the typed text; a valid hex code also sets the colour, an invalid one flags the error. */
    fun setDraftHex(text: String) = editColorDraft {
        // parseHex trims the text, drops one leading '#' and then needs exactly six digits:
        // "#ff8800" parses, while "FF88" and "FF8800AA" give null.
        val rgb = parseHex(text)
        // The typed text is kept either way, so the field shows what was typed; an unparsable text
        // sets the error flag.
        ColorDraft.copyWith(it, rgb ?: 0, 0, text, rgb == null, null, (if (rgb == null) 1 else 0) or 2 or 32)
    }

    fun setDraftText(text: String) = editColorDraft { ColorDraft.copyWith(it, 0, 0, null, false, text, 1 or 2 or 8 or 16) }

    /** Adds [delta] to the copies, kept within the layout's copies range. */
    fun draftCopies(delta: Int) = editColorDraft {
        // Without a config the range runs from 1 to Int.MAX_VALUE.
        val layout = _state.value.config?.layout
        // For example, with a layout range of 1..10, 10 + 1 gives 10 and 1 - 1 gives 1.
        val copies = (it.copies + delta).coerceAtLeast(layout?.copiesMin ?: 1).coerceAtMost(layout?.copiesMax ?: Int.MAX_VALUE)
        ColorDraft.copyWith(it, 0, copies, null, false, null, 1 or 8 or 16 or 32)
    }

    /**
     * Drops the draft without applying it; colorModePending is left as it was.
     */
    fun closeColorPanel() {
        _state.update { it.copy(colorDraft = null) }
    }

    // The item being edited (editingIndex), replaced by f of it; nothing happens when there is none.
    private fun editItem(f: (UiState, Item) -> Item) {
        // When editingItem is null the state is returned as it was.
        _state.update { s ->
            val item = s.editingItem ?: return@update s
            // f may return the very same Item to mean no change, as applyFraming does without a
            // shape and editPhotoFrame does without a frame. Only a different instance gets
            // newThumb, so an unchanged design keeps its thumbnail. The list is copied, so the
            // previous state's list is never changed.
            s.copy(items = s.items.toMutableList().also { it[s.editingIndex] = f(s, item).let { e -> if (e === item) e else e.newThumb() } })
        }
    }

    /** The background's hex field: a valid code recolours the edited design's background. */
    fun setHex(text: String) {
        // Parsed once, outside update, so the field state and the design change use the same
        // result.
        val rgb = parseHex(text)
        // The typed text is always kept and hexError only flags it. For example, "12345" sets the
        // flag and leaves the background as it was.
        _state.update { it.copy(hexDraft = text, hexError = rgb == null) }
        // Bit 16 is the background field. A valid code always makes a COLOR background, replacing
        // a BLUR one.
        if (rgb != null) editItem { _, item -> item.with(16, background = app.teldemex.model.Background(app.teldemex.model.LayerType.COLOR, rgb)) }
    }

    /**
     * Bit 4 takes the whole transform as given, so the caller supplies all of its values.
     */
    fun updateTransform(transform: Transform) = editItem { _, item -> item.with(4, transform = transform) }

    /** Moves the photo back to the centre, keeping scale and rotation. */
    fun center() = editItem { _, item -> item.with(4, transform = Transform.copy(item.transform, 0.0, 0.0, 4 or 8)) }

    /**
     * (rotation + 90) % 360 keeps the sign of the left operand, so 270 gives 0 and -180 gives -90.
     */
    fun rotate90() = editItem { _, item -> item.with(4, transform = Transform.copy(item.transform, 0.0, (item.transform.rotationDeg + 90.0) % 360.0, 1 or 2 or 4)) }

    /** Fills or fits the photo, centred at its current rotation, in the shape the editor draws it in (Geometry.computeTransform, as RenderCheck.runCase). */
    fun applyFraming(fit: ElementKind) = editItem { s, item ->
        val shape = s.config?.findShape(s.shapeId ?: "") ?: return@editItem item
        // Without a known shape for the chosen shapeId, the item itself comes back and editItem
        // treats that as no change. FIT passes the shape's region and FILL passes null. Bits 4 and
        // 8 take both the new transform and the fit.
        item.with(4 or 8, transform = avatar.render.Geometry.computeTransform(fit, shape.cutWmm, shape.cutHmm, item.photoW, item.photoH, item.transform.rotationDeg,
            shape.faceWmm, shape.faceHmm, if (fit == ElementKind.FIT) app.teldemex.ui2.TeldemexScreens.shapeToRegion(shape) else null), fit = fit)
    }

    // The selected text layer of the edited design, replaced by f of it.
    private fun mapSelectedText(f: (TextLayer) -> TextLayer) = editItem { s, item ->
        item.with(2048, texts = item.texts.map { if (it is TextLayer && it.id == s.selectedTextId) f(it) else it })
    }

    /**
     * 0.0 when the config or its limits are not loaded, which means no lower bound applies.
     */
    private fun minTextPt() = _state.value.config?.text?.limits?.minPt ?: 0.0

    // The selected text replaced by f of it, the shape the editor draws and the text settings; nothing without them.
    private fun fitSelectedText(f: (TextLayer, app.teldemex.model.ShapeDef, app.teldemex.model.TextConfig) -> TextLayer) {
        // Reads the state before the edit; without a config or a matching shape nothing changes.
        val config = _state.value.config ?: return
        val shape = config.findShape(_state.value.shapeId ?: "") ?: return
        // A config without text settings keeps the layer as it is.
        mapSelectedText { f(it, shape, config.text ?: return@mapSelectedText it) }
    }

    // How much of a change (0..1) keeps the text fitting: all of it when it fits whole, else LayoutSolver.solveRoot's last fit.
    private fun fitFraction(fits: (Double) -> Any?) = if (fits(1.0) == true) 1.0 else LayoutSolver.solveRoot(fits)

    /** Turns the selected text by [deltaDeg], as far along the shorter arc as it still fits. */
    fun rotateSelectedText(deltaDeg: Double) = fitSelectedText { layer, shape, text ->
        val t = fitFraction(HueSweepFunction(RenderFunction(layer, shape, text, LayoutSolver.defaultMetrics, 1), layer, layer.rotationDeg + deltaDeg, 1))
        // t is the fraction of the turn that still fits: a 10° turn with t = 0.4 turns by 4°, and
        // t is 1 when the whole turn fits.
        layer.edit(256, rotation = layer.rotationDeg + deltaDeg * t)
    }

    // The selected text at the largest size toward target (not below the minimum size) that still fits (LayoutSolver.layoutWithWidth).
    private fun sizeSelectedText(target: (TextLayer) -> Double) = minTextPt().let { min ->
        fitSelectedText { layer, shape, text -> LayoutSolver.layoutWithWidth(layer, shape, text, LayoutSolver.defaultMetrics, target(layer).coerceAtLeast(min)).layer }
    }

    /** Scales the selected text's size by [factor] (a pinch), not below the minimum size. */
    fun resizeSelectedText(factor: Double) = sizeSelectedText { it.sizePt * factor }

    /**
     * Adds points instead of multiplying by a factor, with the same fitting and minimum as the
     * pinch.
     */
    fun selectedTextSize(deltaPt: Double) = sizeSelectedText { it.sizePt + deltaPt }

    /** Moves the selected text by ([dxMm], [dyMm]), as far as it still fits. */
    fun moveSelectedText(dxMm: Double, dyMm: Double) = fitSelectedText { layer, shape, text ->
        val t = fitFraction(OffsetFunction(layer, dxMm, dyMm, shape, text, LayoutSolver.defaultMetrics))
        // Bits 64 and 128 take x and y. A move of (4, -2) mm with t = 0.5 shifts the text by (2,
        // -1) mm.
        layer.edit(64 or 128, x = layer.xMm + dxMm * t, y = layer.yMm + dyMm * t)
    }

    /**
     * Clearing x and y without passing values takes the edit defaults, 0.0 for both.
     */
    fun centerSelectedText() = mapSelectedText { it.edit(64 or 128) }

    /**
     * Also clears bit 256, so the rotation goes back to 0.0 along with the position.
     */
    fun resetSelectedText() = mapSelectedText { it.edit(64 or 128 or 256) }

    /** Opens the text panel on the selected text. */
    fun editSelectedText() {
        _state.update { s ->
            val layer = s.editingItem?.texts?.firstOrNull { it is TextLayer && it.id == s.selectedTextId } as TextLayer? ?: return@update s
            // editingId is the layer's id, so commitTextDraft replaces that layer instead of
            // adding a copy. With no matching selected layer the panel stays closed.
            s.copy(textDraft = TextDraft(layer, layer.id))
        }
    }

    fun deleteSelectedText() {
        // Without a selected text, filterNot removes nothing. The selection is cleared afterwards
        // in a separate update.
        editItem { s, item -> item.with(2048, texts = item.texts.filterNot { it is TextLayer && it.id == s.selectedTextId }) }
        _state.update { it.copy(selectedTextId = null) }
    }

    /** Opens the text panel on a new text, with the first template that suits the design's shape. */
    fun openTextPanel() {
        _state.update { s ->
            val item = s.editingItem ?: return@update s
            val text = s.config?.text ?: return@update s
            // A shape that cannot be found gives a null kind, and then the first template of all
            // is taken.
            val kind = s.config?.findShape(item.shapeId)?.kind
            // With no suitable template, or no templates at all, the panel stays closed.
            val template = text.templates.firstOrNull { kind == null || it.allowsKind(kind) } ?: return@update s
            // The new layer gets a fresh id, empty text, the template's size and alignment, and
            // the config's default font. A null editingId makes commitTextDraft append it as a new
            // layer.
            s.copy(textDraft = TextDraft(TextLayer(java.util.UUID.randomUUID().toString(), "", template.id, text.limits.defaultFont,
                template.sizePt, 0, 0.0, 0.0, template.align, null, null, item.texts.size, 0x18000), null))
        }
    }

    fun cancelTextPanel() {
        _state.update { it.copy(textDraft = null) }
    }

    // The text panel's draft (textDraft), replaced by f of it.
    private fun editTextDraft(f: (TextDraft) -> TextDraft) {
        // As with editColorDraft, nothing changes when no panel is open.
        _state.update { s -> s.textDraft?.let { s.copy(textDraft = f(it)) } ?: s }
    }

    fun setTextDraftText(text: String) = editTextDraft { withTextDraftText(text, it) }

    fun setTextDraftOutline(enabled: Boolean) = editTextDraft { withTextDraftOutline(enabled, it) }

    fun setTextDraftShadow(enabled: Boolean) = editTextDraft { withTextDraftToggle(enabled, it) }

    /** Turns the band behind the text on (in the template's band colour and alpha) or off. */
    fun setTextDraftBand(enabled: Boolean) = editTextDraft {
        val template = _state.value.config?.text?.findTemplate(it.layer.templateId)
        // Turning the band on keeps a band already set, with its colour and alpha. A new band
        // takes the template's band colour and alpha, or opaque white (255) when the template is
        // not found.
        it.edit(4096, band = if (!enabled) null else it.layer.band ?: app.teldemex.model.TextBand(template?.bandColorRgb ?: 0xFFFFFF, template?.bandAlpha ?: 255))
    }

    /**
     * selectedProfile falls back to the exact printer for an id the config does not have.
     */
    fun setPrinter(id: String) {
        _state.update { it.copy(printerId = id) }
    }

    /**
     * layoutPreference honours this flag only for shape and paper pairs the layout lists.
     */
    fun setLayoutMore(more: Boolean) {
        _state.update { it.copy(layoutMore = more) }
    }

    /** Opens the calibration of printer [printerId] (null: a new profile), its name filled in and the measures empty. */
    fun openCalibration(printerId: String?) {
        // A null printerId (a new profile) or an unknown id gives an empty name.
        val name = _state.value.config?.printers?.firstOrNull { it.id == printerId }?.name ?: ""
        _state.update {
            // The measured values and the error are reset so an earlier attempt does not carry
            // over.
            it.copy(step = Screen.CALIBRATE, calProfileId = printerId, calName = name, calMeasuredX = "", calMeasuredY = "",
                calErrorRes = null, notice = null)
        }
    }

    // The edited design with its palettes replaced: bits 65536 template, 131072 background and 262144 cake are taken from the arguments.
    private fun Item.withPalettes(bits: Int, template: String?, background: String?, cake: String?): Item =
        Item.copy(this, null, null, null, null, null, 0, null, 0, 0, null, null, null, null, null, null, null, template, background, cake, 0x7FFFF and bits.inv())

    /** The background palette of the edited design (a palette id of its recolor spec). */
    fun setBackgroundPalette(id: String?) = editItem { _, item -> item.withPalettes(131072, null, id, null) }

    /** The cake palette of the edited design. */
    fun setCakePalette(id: String?) = editItem { _, item -> item.withPalettes(262144, null, null, id) }

    /** Back to the design's original colours: no template, background or cake palette. */
    fun restoreAllPalettes() = editItem { _, item -> item.withPalettes(65536 or 131072 or 262144, null, null, null) }

    /** Shows the colour favourites of the colours section. */
    fun openFavorites() {
        _state.update { it.copy(favoriteDialogOpen = true) }
    }

    /** Limits how many item photos are decoded at once. */
    @JvmField
    val decodeLock = java.util.concurrent.Semaphore(2)

    /** Limits how many thumbnails are rendered at once. */
    @JvmField
    val thumbSem = java.util.concurrent.Semaphore(2)

    /** Set by cancelPdf; the running export checks it, then resets it when it ends. */
    @JvmField
    @Volatile
    var cancelRequested = false

    /** The design whose photo the next picked image replaces (requestPhotoReplace); -1 when picked images add designs. */
    @JvmField
    var photoReplaceIndex = -1

    /** The next picked image replaces the photo of design [index]. */
    fun requestPhotoReplace(index: Int) {
        // addPhotos reads this index and resets it; the next picked photo replaces this design's
        // photo.
        photoReplaceIndex = index
    }

    /** The picked images will be added as new photo designs. */
    fun startWithPhotos() {
        // -1 indexes no design, so addPhotos adds new designs.
        photoReplaceIndex = -1
        _state.update { it.copy(colorModePending = false) }
    }

    /** Opens the colour dialog for a new plain-colour design (white, one copy). */
    fun startWithColor() {
        // colorModePending marks the colour path; startWithPhotos and commitColor clear it.
        _state.update { it.copy(colorDraft = ColorDraft(0xFFFFFF, 1, -1, hexOf(0xFFFFFF), "", false), colorModePending = true) }
    }

    /**
     * Applies the colour dialog: to the design it was opened on, or as a new plain-colour design; from HOME the
     * wizard starts at the shape step.
     */
    fun commitColor() {
        _state.update { s ->
            val d = s.colorDraft ?: return@update s
            val items = s.items.toMutableList()
            val background = app.teldemex.model.Background(app.teldemex.model.LayerType.COLOR, d.rgb)
            // getOrNull turns a negative or stale editingIndex into null, which means a new design
            // is added.
            val old = items.getOrNull(d.editingIndex) as Item?
            if (old != null) {
                // Bits 16, 32 and 64 take the background, copies and text. The photo, transform
                // and every other field stay as they were.
                items[d.editingIndex] = Item.copy(old, null, null, null, null, background, d.copies, d.text, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    0x7FFFF and (16 or 32 or 64).inv())
            } else {
                // A new design has no photo, the current shape (or "" before one is chosen), FILL
                // with the identity transform, and a fresh thumbnail key.
                items.add(Item(null, s.shapeId ?: "", Transform(0.0, 0.0, 1.0, 0.0), ElementKind.FILL, background, d.copies, d.text, 0, 0,
                    java.util.UUID.randomUUID().toString(), null, emptyList<Any>(), null, null, emptyList<Any>(), null, null, null, null))
            }
            // Only HOME moves on to SHAPE; a commit from any other screen leaves the screen as it
            // is.
            s.copy(items = items, colorDraft = null, colorModePending = false, step = if (s.step == Screen.HOME) Screen.SHAPE else s.step)
        }
        // Runs after the update, so a new design is already in the list when thumbnails render.
        loadThumbnails()
    }

    fun openMyDesigns() = go(Screen.DESIGNS)

    /** The template gallery at its top, showing only the favourites when [favoritesOnly]. */
    fun openGallery(favoritesOnly: Boolean) {
        // Entering the gallery always starts at its top, with no collection or family open.
        _state.update { it.copy(step = Screen.TEMPLATES, galleryFavoritesOnly = favoritesOnly, galleryCollectionId = null, galleryFamilyId = null, notice = null) }
    }

    fun dismissEventMessage() {
        _state.update { it.copy(eventMessage = null) }
    }

    // Loads the templates chosen for designs (selectTemplate); its cache keeps each one's artwork by template id.
    private var templateLoader: app.template2.TemplateLoader? = null

    /** The artwork of [item]'s template, as selectTemplate loaded it; null for a design without a template. */
    fun templateArtwork(item: Item): app.template2.TemplateOverlay? =
        item.templateId?.let { templateLoader?.layerCache?.get(it) } as app.template2.TemplateOverlay?

    // The photo frame of the edited design, replaced by f of it (with the design's shape); designs without a frame are left alone.
    private fun editPhotoFrame(f: (app.template2.PhotoFrameSpec, app.teldemex.model.ShapeDef?) -> app.template2.PhotoFrameSpec?) = editItem { s, item ->
        val frame = item.photoFrame ?: return@editItem item
        // Bit 32768 takes the frame. When f returns null the old frame is kept, so
        // centerPhotoFrame without a shape and resetPhotoFrame without artwork leave the frame as
        // it was.
        Item.copy(item, null, null, null, null, null, 0, null, 0, 0, null, null, null, null, null, null, f(frame, s.config?.findShape(item.shapeId)) ?: frame,
            null, null, null, 0x7FFFF and 32768.inv())
    }

    /**
     * Only the frame's shape name changes; the mask keeps its position and size.
     */
    fun setPhotoFrameShape(shape: String) = editPhotoFrame { frame, _ -> app.template2.PhotoFrameSpec.copy(frame, shape, 0.0, 0.0, 0.0, 0.0, 2 or 4 or 8 or 16) }

    /**
     * Only x and y change, by the given millimetres; nothing here keeps the frame on the cut.
     */
    fun movePhotoFrame(dxMm: Double, dyMm: Double) =
        editPhotoFrame { frame, _ -> app.template2.PhotoFrameSpec.copy(frame, null, frame.xMm + dxMm, frame.yMm + dyMm, 0.0, 0.0, 1 or 8 or 16) }

    /** Scales the frame by [factor] about its centre. */
    fun resizePhotoFrame(factor: Double) = editPhotoFrame { frame, _ ->
        val w = frame.widthMm * factor
        val h = frame.heightMm * factor
        // x and y shift by half the size lost or gained, so the centre stays put. For example, x
        // 10, width 40 and factor 0.5 give width 20 and x 20, and the centre is 30 both times.
        app.template2.PhotoFrameSpec.copy(frame, null, frame.xMm + (frame.widthMm - w) / 2, frame.yMm + (frame.heightMm - h) / 2, w, h, 1)
    }

    /**
     * Centres the frame on the design's cut: a 60 mm wide cut and a 40 mm frame give x 10. Without
     * a shape, null keeps the frame where it is.
     */
    fun centerPhotoFrame() = editPhotoFrame { frame, shape ->
        shape?.let { app.template2.PhotoFrameSpec.copy(frame, null, (it.cutWmm - frame.widthMm) / 2, (it.cutHmm - frame.heightMm) / 2, 0.0, 0.0, 1 or 8 or 16) }
    }

    /** Back to the frame of the loaded template's design. */
    fun resetPhotoFrame() = editPhotoFrame { _, _ -> _state.value.currentArtwork?.artwork?.runtime?.design?.photoFrame }

    /** The running PDF export, if any. */
    @JvmField
    var exportJob: kotlinx.coroutines.Job? = null

    /** Asks the running export to stop; it discards its output. */
    fun cancelPdf() {
        // The flag is set first, so it is already true when the cancellation reaches the export.
        cancelRequested = true
        // With no export running, exportJob is null and only the flag changes.
        exportJob?.cancel()
    }

    // The design layers of the edited design, replaced by f of them.
    private fun editLayers(f: (UiState, List<Any?>) -> List<Any?>) = editItem { s, item ->
        Item.copy(item, null, null, null, null, null, 0, null, 0, 0, null, null, null, null, null, f(s, item.layers), null, null, null, null,
            0x7FFFF and 16384.inv())
    }

    /** Puts [layer] in place of the edited design's layer with its id. */
    fun updateLayer(layer: app.template2.DesignLayer) =
        editLayers { _, layers -> layers.map { if (it is app.template2.DesignLayer && it.id == layer.id) layer else it } }

    // The selected design layer, replaced by f of it (with the design's shape).
    private fun mapSelectedLayer(f: (app.template2.DesignLayer, app.teldemex.model.ShapeDef?) -> app.template2.DesignLayer) = editLayers { s, layers ->
        val shape = s.config?.findShape(s.editingItem?.shapeId ?: "")
        // A design whose shape is unknown passes a null shape, which the callers turn into no
        // change to the layer.
        layers.map { if (it is app.template2.DesignLayer && it.id == s.selectedLayerId) f(it, shape) else it }
    }

    /** Scales the selected layer by [factor], within the limits of DesignLayer.withScale. */
    fun nudgeSelectedLayerScale(factor: Double) = mapSelectedLayer { layer, shape ->
        if (shape == null) layer else layer.withScale(layer.scaleMm * factor, shape.cutWmm, shape.cutHmm)
    }

    /** Moves the selected layer [delta] steps up (positive) or down in the stacking order; a layer (not the background) at the new z takes its old one. */
    fun moveSelectedLayerZ(delta: Int) = editLayers { s, layers ->
        val z = layers.filterIsInstance<app.template2.DesignLayer>().find { it.id == s.selectedLayerId }?.z ?: return@editLayers layers
        // Swaps z with the layer already at the target. For example, a selected layer at z 2 with
        // delta +1 moves to 3, and a layer at 3 drops to 2. Entries that are not design layers
        // pass through unchanged.
        layers.map { layer ->
            when {
                layer !is app.template2.DesignLayer -> layer
                // The mask clears only bit 64, the z field, so the 0.0 and false values passed
                // here are ignored.
                layer.id == s.selectedLayerId -> app.template2.DesignLayer.copy(layer, 0.0, 0.0, 0.0, 0.0, z + delta, false, false, 0x3FF and 64.inv())
                // A background layer at the target z is never moved by the swap.
                layer.z == z + delta && !layer.isBackground() -> app.template2.DesignLayer.copy(layer, 0.0, 0.0, 0.0, 0.0, z, false, false, 0x3FF and 64.inv())
                else -> layer
            }
        }
    }

    fun deleteSelectedLayer() {
        // Without a selected layer nothing is removed; the selection is cleared afterwards in its
        // own update.
        editLayers { s, layers -> layers.filterNot { it is app.template2.DesignLayer && it.id == s.selectedLayerId } }
        _state.update { it.copy(selectedLayerId = null) }
    }

    /** Opens template [id] (of UiState.templates): loads its artwork, takes its shape and adds a design with it. */
    fun selectTemplate(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A snapshot taken once on the IO thread; the config and template lists read here
                // are those of this moment.
                val s = _state.value
                val config = s.config ?: return@launch
                // Searches the regular and experimental lists alike; an unknown id ends the job
                // without a notice.
                val template = (s.templates + s.experimentalTemplates).firstOrNull { (it as? app.template2.LocalTemplate)?.id == id }
                    as app.template2.LocalTemplate? ?: return@launch
                val shapes = config.shapes.map { it.id }.toSet()
                // The loader is created on the first call and kept in templateLoader. Its layer
                // cache then holds every template loaded since, so templateArtwork can find the
                // artwork of earlier designs.
                val overlay = (templateLoader ?: app.template2.TemplateLoader(getApplication<Application>().assets, shapes, shapes,
                    config.text.fonts.map { it.id }.toSet(), config.layout.dpi).also { templateLoader = it }).loadTemplate(template)
                // A template without runtime design data gives no layers and no photo frame.
                val design = overlay.artwork?.runtime?.design
                // The new design starts white, with one copy and no photo. It carries the
                // template's texts laid out for the config's text settings, plus the template's id
                // and design layers.
                val item = Item(null, template.shapeId, Transform(0.0, 0.0, 1.0, 0.0), ElementKind.FILL,
                    app.teldemex.model.Background(app.teldemex.model.LayerType.COLOR, 0xFFFFFF), 1, "", 0, 0, java.util.UUID.randomUUID().toString(), null,
                    app.template2.TemplateBuilder.layoutTexts(template, config.text), id, app.template2.TemplateBuilder.create(template),
                    design?.layers ?: emptyList<Any>(), design?.photoFrame, null, null, null)
                // The design is added at the end of the list, the screen moves to DESIGNS, and
                // currentArtwork becomes this template's artwork.
                _state.update { it.copy(templateId = id, currentArtwork = overlay, items = it.items + item, step = Screen.DESIGNS) }
                // Called after the update, so the shape change also renews the thumbnail of the
                // design just added.
                selectShape(template.shapeId)
            } catch (e: Exception) {
                // Any failure, from loading assets to building texts, becomes an error notice.
                showNotice(e.message ?: e.toString())
            }
        }
    }

    /** Closes the crash notice without sending a report; that report raises it no more. */
    fun dismissCrashNotice() {
        // The newest report is marked seen before the flag clears, so the next start does not
        // raise the notice for it again.
        markCrashReportSeen(latestCrashReport())
        _state.update { it.copy(crashNotice = false) }
    }

    /** Closes the diagnostics dialog. */
    fun dismissDiagnostic() {
        _state.update { it.copy(diagnosticText = null) }
    }

    /** From the preview back to the step it was opened from. */
    fun backToEditor() = go(_state.value.previewReturn)

    // Every design set to the same number of copies: the lowest minus one (never below copiesMin), or the highest plus one.
    private fun setAllCopies(copies: (List<Int>, Int) -> Int) {
        _state.update { s ->
            val counts = s.items.map { (it as Item).copies }
            // Without designs nothing changes; min() and max() would throw on an empty list.
            if (counts.isEmpty()) return@update s
            // Uses the layout's copiesMin, or 1 without a config.
            val n = copies(counts, s.config?.layout?.copiesMin ?: 1)
            // Bit 32 is copies, so every design gets the same n.
            s.copy(items = s.items.map { Item.copy(it as Item, null, null, null, null, null, n, null, 0, 0, null, null, null, null, null, null, null, null, null, null, 0x7FFFF and 32.inv()) })
        }
    }

    /**
     * For example, copies 3 and 5 with a minimum of 1 become 2 and 2. Designs already at the
     * minimum stay there.
     */
    fun copiesAllMinus() = setAllCopies { counts, min -> (counts.min() - 1).coerceAtLeast(min) }

    /**
     * For example, copies 3 and 5 become 6 and 6; no upper limit applies here.
     */
    fun copiesAllPlus() = setAllCopies { counts, _ -> counts.max() + 1 }

    /** The template palette of the edited design (a palette id of its recolor spec, null for the original colours). */
    fun setTemplatePalette(id: String?) = editItem { _, item -> item.withPalettes(65536, id, null, null) }

    /** Closes the colour favourites dialog. */
    fun closeFavorites() {
        _state.update { it.copy(favoriteDialogOpen = false) }
    }

    // The preview PDF as a content URI of the app's FileProvider; null when there is none.
    private fun previewPdfUri(): android.net.Uri? {
        // With no preview file there is nothing to share or open.
        val file = _state.value.previewFile ?: return null
        val app = getApplication<Application>()
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that authority.
        return androidx.core.content.FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file)
    }

    /** Shares the preview PDF through the system chooser. */
    fun sharePdf() {
        val uri = previewPdfUri() ?: return
        // The read grant lets the receiving app open the content URI.
        val send = android.content.Intent(android.content.Intent.ACTION_SEND).setType("application/pdf")
            .putExtra(android.content.Intent.EXTRA_STREAM, uri).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // An Application context has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        getApplication<Application>().startActivity(android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the preview PDF in another app. */
    fun openPdf() {
        val uri = previewPdfUri() ?: return
        // Uses the same grant and task flag as sharePdf; startActivity throws
        // ActivityNotFoundException when no app can view PDFs.
        getApplication<Application>().startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
            .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    // Undo history: the edited design as it was before each finished gesture, newest last (canUndo tells
    // whether there is one). gestureStart is the design when the running gesture began.
    private val undoHistory = ArrayList<Item>()
    /**
     * Null until the first gesture begins or ends. Text and layer gestures set it when they begin;
     * photo gestures set it only when they end.
     */
    private var gestureStart: Item? = null

    fun beginTextGesture() {
        gestureStart = _state.value.editingItem
    }

    fun endTextGesture() = endGesture()

    /** A photo drag or pinch ended; photo gestures have no begin call, so the design kept at the last end stands for its start. */
    fun endPhotoGesture() = endGesture()

    private fun endGesture() {
        val start = gestureStart
        val now = _state.value.editingItem
        // A design equal to its start by Item's equals adds no undo step, for example after a tap
        // without movement.
        if (start != null && start != now) {
            undoHistory.add(start)
            // A new step ends any chain of redos.
            _state.update { it.copy(canUndo = true, canRedo = false) }
        }
        // The end state becomes the next start, which photo gestures rely on because they have no
        // begin call.
        gestureStart = now
    }

    /** Stores the calibration form as a printer profile (scale = measured length of the 100 mm rulers / 100) and selects it. */
    fun saveCalibration() {
        val s = _state.value
        // A comma is read as a decimal point, so "100,5" and "100.5" both give 100.5; any other
        // text that is not a number gives null.
        val x = s.calMeasuredX?.trim()?.replace(',', '.')?.toDoubleOrNull()
        val y = s.calMeasuredY?.trim()?.replace(',', '.')?.toDoubleOrNull()
        val name = s.calName?.trim()
        // A blank name, an unreadable value, or a zero or negative length shows the measure error
        // and saves nothing.
        if (name.isNullOrEmpty() || x == null || y == null || x <= 0.0 || y <= 0.0) {
            _state.update { it.copy(calErrorRes = app.teldemex.R.string.measure_error) }
            return
        }
        // The scale is the measured length over 100 mm: 100.5 mm gives 1.005 and 99 mm gives 0.99.
        // Editing keeps the profile's id; a new profile gets "p_" plus the current milliseconds.
        val profile = app.teldemex.model.PrinterProfile(s.calProfileId ?: "p_" + System.currentTimeMillis(), name, x / 100.0, y / 100.0)
        try {
            // The loader's own check of a stored profile (scales within [0.1, 5.0], a name of up to 80 characters), before it is written.
            app.teldemex.importer.LayoutParser.parsePrintScale(app.teldemex.importer.UserConfigStore.printerToJson(profile), "printers")
        } catch (e: Exception) {
            // A profile the loader would refuse is never written, so a later reload cannot fail on
            // it.
            _state.update { it.copy(calErrorRes = app.teldemex.R.string.measure_error) }
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val store = userConfigStore()
                // Writes under the same store lock as the measure writes.
                app.teldemex.importer.UserConfigStore.runLocked { store.savePrinter(profile) }
                loadConfig()
                // The saved profile becomes both the chosen printer and the calibration target,
                // and the flow returns to SHEET.
                _state.update { it.copy(printerId = profile.id, calProfileId = profile.id, calErrorRes = null, step = Screen.SHEET) }
            } catch (e: Exception) {
                showNotice(e.message ?: e.toString())
            }
        }
    }

    /**
     * Writes the calibration sheet (the rulers on the chosen paper, at the layout's print scale only, since the measures
     * saved are the printer's whole scale) and shows it in the preview.
     */
    fun generateCalibrationSheet() {
        val s = _state.value
        val config = s.config ?: return
        // With no paper chosen, or an unknown paper id, no sheet is made.
        val paper = config.findPaper(s.paperId ?: "") ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // The profile is the one being calibrated, or the exact printer for a new profile. The
            // scales come from the layout alone.
            app.ui.CalibrationPdfExport(this@TeldemexViewModel, selectedProfile(config, s.calProfileId), config, paper,
                config.layout.printScaleX, config.layout.printScaleY).run()
        }
    }

    /** The last PDF written. */
    @JvmField
    var lastFile: File? = null

    /** Test mode: every PDF is also copied to the "out" folder of the app's external files. */
    @JvmField
    var testOut = false

    /** The printer profile [id] of [config]; any other id (or none) is the built-in exact printer "100" (scale 1). */
    fun selectedProfile(config: app.teldemex.model.AppConfig, id: String?): app.teldemex.model.PrinterProfile =
        config.printers.firstOrNull { it.id == id }
            ?: app.teldemex.model.PrinterProfile("100", localizedContext().getString(app.teldemex.R.string.printer_exact_name), 1.0, 1.0)

    /** Makes the die (measures) test sheet of shape [shapeId] on the chosen paper; its preview goes back to [origin]'s screen. */
    @JvmOverloads
    fun createDieSheet(shapeId: String, origin: app.ui.DieSheetOrigin = app.ui.DieSheetOrigin.SHAPE) {
        val s = _state.value
        val config = s.config ?: return
        val shape = config.findShape(shapeId) ?: return
        val paper = config.findPaper(s.paperId ?: "") ?: return
        // Only MEASURES returns to MEASURES; every other origin returns to SHAPE.
        val back = if (origin == app.ui.DieSheetOrigin.MEASURES) Screen.MEASURES else Screen.SHAPE
        // Runs on the Default dispatcher with the state snapshot s taken above, so edits made
        // afterwards do not change this sheet.
        viewModelScope.launch(Dispatchers.Default) { app.ui.PdfExportCoroutine(this@TeldemexViewModel, shape, paper, config, s, back)(this) }
    }

    // The selected design layer with the design's cut: turned, centred, reset, locked, hidden or scaled.
    fun rotateSelectedLayer(deltaDeg: Double) = mapSelectedLayer { layer, shape ->
        if (shape == null) layer else layer.rotatedBy(deltaDeg, shape.cutWmm, shape.cutHmm)
    }

    /**
     * Puts the layer at the middle of the cut, for example 30 and 20 mm on a 60 × 40 mm cut.
     */
    fun centerSelectedLayer() = mapSelectedLayer { layer, shape ->
        if (shape == null) layer else app.template2.DesignLayer.copy(layer, shape.cutWmm / 2, shape.cutHmm / 2, 0.0, 0.0, 0, false, false, 0x3FF and (4 or 8).inv())
    }

    /** Back to the layer as the loaded template's design has it. */
    fun resetSelectedLayer() = mapSelectedLayer { layer, _ ->
        _state.value.currentArtwork?.artwork?.runtime?.design?.layers?.firstOrNull { it is app.template2.DesignLayer && it.id == layer.id }
            as app.template2.DesignLayer? ?: layer
    }

    /**
     * Flips only the locked flag; the mask clears bit 256 alone.
     */
    fun toggleSelectedLayerLock() = mapSelectedLayer { layer, _ ->
        app.template2.DesignLayer.copy(layer, 0.0, 0.0, 0.0, 0.0, 0, false, !layer.locked, 0x3FF and 256.inv())
    }

    /**
     * Flips only the visible flag; the mask clears bit 128 alone.
     */
    fun toggleSelectedLayerVisibility() = mapSelectedLayer { layer, _ ->
        app.template2.DesignLayer.copy(layer, 0.0, 0.0, 0.0, 0.0, 0, !layer.visible, false, 0x3FF and 128.inv())
    }

    /** A drag of the layer's size slider begins; its end is an undo step like the other gestures. */
    fun beginLayerGesture() {
        // Starts the gesture the same way beginTextGesture does; endLayerGesture closes it.
        gestureStart = _state.value.editingItem
    }

    /**
     * The slider gives millimetres as a Float; withScale applies its own limits for the cut.
     */
    fun setSelectedLayerScale(scaleMm: Float) = mapSelectedLayer { layer, shape ->
        if (shape == null) layer else layer.withScale(scaleMm.toDouble(), shape.cutWmm, shape.cutHmm)
    }

    /** The edited design's background in colour [rgb] (a swatch), its hex field following. */
    fun setBackgroundColor(rgb: Int) {
        // The hex field is set from the colour first, so the field and the background agree and
        // any earlier hex error is cleared.
        _state.update { it.copy(hexDraft = hexOf(rgb), hexError = false) }
        editItem { _, item -> item.with(16, background = app.teldemex.model.Background(app.teldemex.model.LayerType.COLOR, rgb)) }
    }

    fun setTextDraftColor(rgb: Int) = editTextDraft { updateTextDraftColor(rgb, it) }

    fun setTextDraftBandColor(rgb: Int) = editTextDraft { updateTextDraft(rgb, it) }

    /**
     * Without text settings in the config, the draft is left as it is.
     */
    fun rotateTextDraft(deltaDeg: Double) = editTextDraft { d -> _state.value.config?.text?.let { withTextDraftRotation(it, deltaDeg, d) } ?: d }

    /**
     * Clears x and y, taking 0.0 for both.
     */
    fun centerTextDraft() = editTextDraft { it.edit(64 or 128) }

    /**
     * Without text settings in the config, the draft is left as it is.
     */
    fun textDraftSize(deltaPt: Double) = editTextDraft { d -> _state.value.config?.text?.let { withTextDraftSize(it, deltaPt, d) } ?: d }

    /** The outline's width plus [deltaMm], not below zero; no change while the outline is off. */
    fun textDraftOutlineWidth(deltaMm: Double) = editTextDraft { d ->
        d.layer.outline?.let { d.edit(1024, outline = app.teldemex.model.TextOutline((it.widthMm + deltaMm).coerceAtLeast(0.0), it.colorRgb)) } ?: d
    }

    /**
     * updateTextDraftSize adds delta to the band's alpha within 0..255, so 250 + 10 gives 255.
     */
    fun textDraftBandAlpha(delta: Int) = editTextDraft { updateTextDraftSize(delta, it) }

    /** Puts the text panel's draft on the edited design (in place of the text it edits, or as a new one) and selects it. */
    fun commitTextDraft() {
        // Nothing to commit when no panel is open.
        val draft = _state.value.textDraft ?: return
        editItem { _, item ->
            item.with(2048, texts = if (draft.editingId == null) item.texts + draft.layer
                else item.texts.map { if (it is TextLayer && it.id == draft.editingId) draft.layer else it })
        }
        // The committed layer becomes the selection, so the next move or resize acts on it.
        _state.update { it.copy(textDraft = null, selectedTextId = draft.layer.id) }
    }

    // Design [index] (of items) replaced by f of it.
    private fun editItemAt(index: Int, f: (Item) -> Item) {
        // The index must be within the list; there is no check here, so an out-of-range index
        // throws IndexOutOfBoundsException. Unlike editItem, this gives no new thumbnail key.
        _state.update { s -> s.copy(items = s.items.toMutableList().also { it[index] = f(it[index] as Item) }) }
    }

    /**
     * The name field of a template design's card: the text of its lowest text layer (the one the field shows). The
     * designs whose text layers do not fit the shape as drawn (LabelLayout.findFittingIndices) are marked invalid.
     */
    fun setDesignName(index: Int, name: String) = editItemAt(index) { item ->
        val lowest = item.texts.minByOrNull { (it as TextLayer).order } ?: return@editItemAt item
        // Only the one layer object found by identity (===) gets the name, and the design gets a
        // new thumbnail key because its text changed. A design without text layers stays as it is.
        item.with(2048, texts = item.texts.map { if (it === lowest) (it as TextLayer).edit(2, text = name) else it }).newThumb()
    }.also {
        // Runs after the edit, in its own update, so the check sees the renamed design.
        _state.update { s ->
            val config = s.config ?: return@update s
            val shape = config.findShape(s.shapeId ?: "") ?: return@update s
            // Every design is checked against the chosen shape, not only the renamed one.
            s.copy(invalidDesigns = label.layout.LabelLayout.findFittingIndices(s.items.map { it as Item }, config, shape))
        }
        // Renders the renamed design's new thumbnail.
        loadThumbnails()
    }

    // The copies of design [index] plus [delta], within the layout's copies range.
    private fun stepCopies(index: Int, delta: Int) = editItemAt(index) {
        val layout = _state.value.config?.layout
        // For example, with copies in 1..20, 20 + 1 stays 20 and 1 - 1 stays 1. Without a layout
        // the minimum is 1 and there is no maximum.
        val copies = (it.copies + delta).coerceAtLeast(layout?.copiesMin ?: 1).coerceAtMost(layout?.copiesMax ?: Int.MAX_VALUE)
        // Bit 32 takes the copies; this edit gives no new thumbnail key.
        Item.copy(it, null, null, null, null, null, copies, null, 0, 0, null, null, null, null, null, null, null, null, null, null, 0x7FFFF and 32.inv())
    }

    fun copiesMinus(index: Int) = stepCopies(index, -1)

    fun copiesPlus(index: Int) = stepCopies(index, 1)

    /** Opens design [index] in the editor, with its template's artwork (currentArtwork; none for a design without a template). */
    fun openEditor(index: Int) {
        _state.update {
            // A missing index gives null, so hexDraft keeps its value and no artwork is set.
            val edited = it.items.getOrNull(index) as Item?
            it.copy(editingIndex = index, selectedTextId = null, selectedLayerId = null, step = Screen.EDITOR, notice = null, preview = null,
                hexDraft = edited?.let { i -> hexOf(i.background.colorRgb) } ?: it.hexDraft, hexError = false, currentArtwork = edited?.let(::templateArtwork))
        }
        // The design's photo for the canvas (preview, recycled when the editor leaves it), decoded on IO; kept with
        // its size only while the editor still shows that design.
        val item = _state.value.items.getOrNull(index) as Item? ?: return
        // A design without a photo, such as a plain colour, has nothing to decode.
        if (item.photoRef == null) return
        // Launched on viewModelScope's main dispatcher; only the decode moves to IO, so the state
        // update below runs on the main thread.
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val bitmap = kotlinx.coroutines.withContext(Dispatchers.IO, app.ui.ReadPhotoBitmapTask(this@TeldemexViewModel,
                getApplication<Application>().contentResolver, item, null) as suspend kotlinx.coroutines.CoroutineScope.() -> android.graphics.Bitmap?)
            _state.update { s ->
                if (s.step != Screen.EDITOR || s.editingIndex != index) return@update s.also { bitmap?.recycle() }
                // A null bitmap leaves the items as they are and sets the preview to null.
                s.copy(preview = bitmap, items = if (bitmap == null) s.items else s.items.toMutableList().also {
                    // Bits 128 and 256 store the bitmap's width and height as the design's photo
                    // size, which applyFraming reads.
                    it[index] = Item.copy(it[index] as Item, null, null, null, null, null, 0, null, bitmap.width, bitmap.height, null, null, null, null,
                        null, null, null, null, null, null, 0x7FFFF and (128 or 256).inv())
                })
            }
        }
    }

    /** Removes design [index]; the edited design keeps its place in the list (none when it was this one). */
    fun removeItem(index: Int) {
        _state.update { s ->
            val editing = when {
                s.editingIndex == index -> -1
                // Later designs shift down by one: with design 3 being edited, removing design 1
                // makes the edited index 2. Removing the edited design sets the index to -1.
                s.editingIndex > index -> s.editingIndex - 1
                else -> s.editingIndex
            }
            s.copy(items = s.items.filterIndexed { i, _ -> i != index }, editingIndex = editing)
        }
    }

    // The colour favourites shown for the loaded template's geometry; the dialog's index [index] is one of them.
    private fun shownFavorite(index: Int): app.template2.CombinationFavorite? {
        val s = _state.value
        val geometry = s.currentArtwork?.artwork?.runtime?.design?.geometry ?: return null
        // The index points into the list filtered by the template's geometry, not into
        // combinationFavorites. An index past its end gives null, and the callers then do nothing.
        return app.template2.FavoriteUtils.filterByGeometry(s.combinationFavorites, geometry).getOrNull(index) as app.template2.CombinationFavorite?
    }

    /** Gives the edited design the favourite's palettes: balloons for the template colours, background and cake. */
    fun applyFavorite(index: Int) {
        val f = shownFavorite(index) ?: return
        // A favourite names the original colours "original" (as saveFavorite writes them); the design holds null for them.
        fun id(palette: String) = palette.takeIf { it != "original" }
        // One update sets all three palettes, so a favourite that keeps an original colour also
        // clears a palette set earlier.
        editItem { _, item -> item.withPalettes(65536 or 131072 or 262144, id(f.balloons), id(f.background), id(f.cake)) }
    }

    fun duplicateFavorite(index: Int) {
        val f = shownFavorite(index) ?: return
        // The same favourite is appended again, at the end of the full list.
        _state.update { it.copy(combinationFavorites = it.combinationFavorites + f) }
    }

    fun deleteFavorite(index: Int) {
        val f = shownFavorite(index) ?: return
        // remove deletes the first entry equal to the favourite, so with two equal copies the
        // earlier one goes.
        _state.update { s -> s.copy(combinationFavorites = s.combinationFavorites.toMutableList().also { it.remove(f) }) }
    }

    /** Opens gallery collection [id] on its list of families. */
    fun openGalleryCollection(id: String) {
        _state.update { it.copy(galleryCollectionId = id, galleryFamilyId = null) }
    }

    /** Opens family [id] of the open collection on its geometries. */
    fun openGalleryFamily(id: String) {
        _state.update { it.copy(galleryFamilyId = id) }
    }

    // Back in the gallery: a family to its collection's families, or (in the flat list of the favourites or a chip, and from a collection) to the top.
    private fun closeGalleryLevel() = _state.update {
        // From a family in the nested view, the collection stays open. In the flat list, or from a
        // collection, both ids clear and the gallery's top shows.
        it.copy(galleryCollectionId = if (it.galleryFamilyId != null && !app.ui.ChoiceScreenKt.isFlatList(it)) it.galleryCollectionId else null, galleryFamilyId = null)
    }

    /** Adds family [familyId] of [collectionId] to the gallery favourites ("collection/family"), or takes it out. */
    fun toggleGalleryFavorite(collectionId: String, familyId: String) {
        val key = "$collectionId/$familyId"
        // Builds a new LinkedHashSet, so the old state's set is untouched and favourites keep
        // their insertion order. When remove returns false the key was absent, so it is added.
        _state.update { s -> s.copy(galleryFavorites = LinkedHashSet(s.galleryFavorites).also { if (!it.remove(key)) it.add(key) }) }
    }

    /** Checks licence keys against the bundled key set; keeps the stored key and the day it was first activated. */
    @JvmField
    val licenseManager = app.license.LicenseValidator(app.teldemex.render.RenderFunction(1, application),
        app.template.ComponentHost(0, File(application.filesDir, "license/key.txt")), app.ui.ViewModelActionCallback(this, 3))

    /** Counts licence operations; a licence task publishes its result only while no newer one has started. */
    @JvmField
    @Volatile
    var licenseEpoch = 0

    /** Reads the stored key again and shows its state. */
    fun loadLicense() {
        // The counter is incremented on the calling thread before the launch, so the newest
        // request always holds the highest epoch.
        val epoch = ++licenseEpoch
        viewModelScope.launch(Dispatchers.IO) { app.ui.ClearLicenseTask(this@TeldemexViewModel, epoch, null).invoke(this, null) }
    }

    /** Checks [key]; an active one is stored. */
    fun activateLicense(key: String) {
        val epoch = ++licenseEpoch
        viewModelScope.launch(Dispatchers.IO) { app.ui.LicenseKeySubmit(this@TeldemexViewModel, key, epoch, null).invoke(this, null) }
    }

    /** Deletes the stored key and its day. */
    fun removeLicense() {
        val epoch = ++licenseEpoch
        viewModelScope.launch(Dispatchers.IO) { app.ui.DeleteLicenseFilesTask(this@TeldemexViewModel, epoch, null).invoke(this, null) }
    }

    init {
        // Kotlin runs property initialisers and init blocks in the order they appear, so
        // licenseManager and licenseEpoch above are already set when this runs.
        loadLicense()
    }

    /** The newest crash report CrashHandler wrote (files/diag/crash-*.txt), or null. */
    private fun latestCrashReport(): File? = File(getApplication<Application>().filesDir, "diag")
        .listFiles(crashreport.CrashFileFilter())?.maxWithOrNull(crashreport.CrashFileTimeComparator() as Comparator<File>)

    // The time of the report last dismissed or sent (a report in the same second rewrites its file), so that it raises the crash notice no more.
    private fun markCrashReportSeen(report: File?) {
        // Without a report nothing is stored.
        if (report != null) getApplication<Application>().getSharedPreferences("diag", Context.MODE_PRIVATE).edit().putLong("seen", report.lastModified()).apply()
    }

    init {
        // A start after a crash report that was neither dismissed nor sent raises the crash notice.
        val report = latestCrashReport()
        // getLong gives 0 when no report has been seen yet, so on the first start any report
        // counts as new.
        if (report != null && report.lastModified() > getApplication<Application>().getSharedPreferences("diag", Context.MODE_PRIVATE).getLong("seen", 0L))
            _state.update { it.copy(crashNotice = true) }
    }

    /** Shows the latest crash report (files/diag/crash-*.txt, already redacted) for sharing; without one, the "no diagnostics" text. */
    fun requestDiagnostic() {
        viewModelScope.launch(Dispatchers.IO) {
            val latest = latestCrashReport()
            // Viewing the report counts as seeing it, so the crash notice does not come back for
            // it.
            markCrashReportSeen(latest)
            // With no diag folder and no report, the localised empty text is shown instead.
            val text = latest?.readText() ?: localizedContext().getString(app.teldemex.R.string.diagnostics_empty)
            _state.update { it.copy(diagnosticText = text, crashNotice = false) }
        }
    }

    /** Shares the diagnostics text through the system chooser. */
    fun shareDiagnostic() {
        // Nothing to share until requestDiagnostic has filled diagnosticText.
        val text = _state.value.diagnosticText ?: return
        val send = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, text)
        getApplication<Application>().startActivity(android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun setFavoriteNameDraft(name: String) {
        _state.update { it.copy(favoriteNameDraft = name) }
    }

    /**
     * Saves the edited design's palettes as a colour favourite of the loaded template's geometry, under the name
     * typed (the template colours as its balloons); at most 20 favourites.
     */
    fun saveFavorite() {
        _state.update { s ->
            val item = s.editingItem ?: return@update s
            val geometry = s.currentArtwork?.artwork?.runtime?.design?.geometry ?: return@update s
            // When normalizeName rejects the name (returns null), nothing is saved.
            val name = app.template2.FavoriteUtils.normalizeName(s.favoriteNameDraft ?: "") ?: return@update s
            // At 20 favourites the save is ignored without a notice.
            if (s.combinationFavorites.size >= 20) return@update s
            // A null palette is stored as "original", which applyFavorite turns back into null.
            val favorite = app.template2.CombinationFavorite(name, geometry, item.backgroundPalette ?: "original",
                item.templatePalette ?: "original", item.cakePalette ?: "original")
            s.copy(combinationFavorites = s.combinationFavorites + favorite, favoriteNameDraft = "")
        }
    }

    /** The text draft on template [id] of the config's text templates; no change when there is none. */
    fun setTextDraftTemplate(id: String) = editTextDraft { d -> _state.value.config?.text?.findTemplate(id)?.let { withTextDraftTemplate(it, d) } ?: d }

    fun setTextDraftFont(id: String) = editTextDraft { withTextDraftFont(id, it) }

    /** The size slider was let go: the layer gesture begun by beginLayerGesture ends as one undo step. */
    fun endLayerGesture() = endGesture()

    /** The analytics events (About: export and clear), recorded while events are on. */
    @JvmField
    val events = analytics.event.EventLog(File(application.filesDir, "events/events.jsonl"),
        helpers.ShapeGeometry.collectDiagnosticInfo(application, "").version) { _state.value.eventsEnabled }

    /** The rendered thumbnails of the designs (ThumbnailUpdateCoroutine). */
    @JvmField
    val thumbCache = app.teldemex.render.ImageCache(File(application.cacheDir, "thumbs"))

    /** Writes the recorded events, one JSON a line, to events/events_<time>.jsonl in the app's external files and says where. */
    fun exportEvents() {
        viewModelScope.launch(Dispatchers.IO) {
            val message = try {
                val lines = events.lines()
                val application = getApplication<Application>()
                // mkdirs creates the folder when it is missing; without external storage the
                // folder is made under internal storage.
                val dir = File(application.getExternalFilesDir(null) ?: application.filesDir, "events").also { it.mkdirs() }
                // The name carries the local time to the second in a fixed US-locale pattern, so
                // exports at least one second apart get different files.
                val file = File(dir, "events_" + java.text.SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(java.util.Date()) + ".jsonl")
                // Every line, including the last, ends with a newline; with no events the file is
                // empty.
                file.writeText(lines.joinToString("") { it + "\n" })
                localizedContext().getString(app.teldemex.R.string.events_exported, lines.size, file.absolutePath)
            } catch (e: Exception) {
                // A failure's message takes the place of the success text in the same dialog.
                e.message ?: e.toString()
            }
            _state.update { it.copy(eventMessage = message) }
        }
    }

    /** Deletes the recorded events (the About screen asks first). */
    fun clearEvents() {
        viewModelScope.launch(Dispatchers.IO) {
            events.clear()
            _state.update { it.copy(eventMessage = localizedContext().getString(app.teldemex.R.string.events_cleared)) }
        }
    }

    /** How designs of shape [shapeId] fill paper [paperId]: MORE when the user asked for more and the layout lists the pair, else ORDERED. */
    fun layoutPreference(shapeId: String, paperId: String): app.teldemex.ui2.OverflowMode {
        val s = _state.value
        val config = s.config ?: return app.teldemex.ui2.OverflowMode.ORDERED
        @Suppress("UNCHECKED_CAST")
        val listed = app.teldemex.ui2.TeldemexScreens.containsIconKey(config.layout.morePairs as Set<String>, shapeId, paperId, config.findShape(shapeId)?.kind)
        // Both conditions must hold; the user's choice alone does not give MORE for a pair the
        // layout does not list.
        return if (s.layoutMore && listed) app.teldemex.ui2.OverflowMode.MORE else app.teldemex.ui2.OverflowMode.ORDERED
    }

    /**
     * Fills the free slots of the sheet's last page: one more copy to each design in turn, as long as a design is
     * below copiesMax and the total below copiesTotalMax.
     */
    fun fillSheet() {
        _state.update { s ->
            val config = s.config ?: return@update s
            val shape = config.findShape(s.shapeId ?: "") ?: return@update s
            val paper = config.findPaper(s.paperId ?: "") ?: return@update s
            val layout = config.layout
            // The page grid for this shape on this paper, with circles flagged and the user's
            // layout preference applied, gives the number of slots per page.
            val grid = analytics.event.ComposeScreensKt.layoutPaper(paper.wMm, paper.hMm, shape.cutWmm, shape.cutHmm, layout.marginMm, layout.gapMm,
                layout.rulerBandMm, shape.kind == app.teldemex.model.ShapeKind.CIRCLE, layoutPreference(shape.id, paper.id))
            val copies = s.items.map { (it as Item).copies }.toMutableList()
            // When the paginator refuses the counts (it throws), the copies are left as they are.
            val plan = runCatching {
                app.teldemex.ui2.TeldemexScreens.paginateCopies(ArrayList(copies), grid.perPage, layout.itemsMax, layout.copiesMin, layout.copiesMax,
                    layout.copiesTotalMax)
            }.getOrNull() ?: return@update s
            // free is the number of empty slots on the plan's last page.
            var free = plan.freeSlots()
            var total = copies.sum()
            var i = 0
            var full = 0
            // Stops when no slot is free, when the sheet total is reached, or when every design in
            // a row was already at copiesMax (full counts these consecutive skips).
            while (free > 0 && total < layout.copiesTotalMax && full < copies.size) {
                // For example, copies 2 and 5 with copiesMax 5 and 3 free slots: design 0 gets 3,
                // design 1 is skipped, design 0 gets 4, design 1 is skipped, design 0 gets 5, and
                // free reaches 0.
                if (copies[i] < layout.copiesMax) {
                    copies[i]++
                    free--
                    total++
                    full = 0
                } else {
                    full++
                }
                // Wraps around the list. An empty list never reaches this line, because full < 0
                // fails the loop test first.
                i = (i + 1) % copies.size
            }
            // Every design is rewritten with its count from the loop; bit 32 takes the copies.
            s.copy(items = s.items.mapIndexed { k, item ->
                Item.copy(item as Item, null, null, null, null, null, copies[k], null, 0, 0, null, null, null, null, null, null, null, null, null, null, 0x7FFFF and 32.inv())
            })
        }
    }

    /** Makes the designs PDF of the sheet in the background: every design in the chosen shape, on the chosen paper (cancelPdf stops it). */
    fun requestCreatePdf() {
        val s = _state.value
        val config = s.config ?: return
        val shapeId = s.shapeId ?: return
        val shape = config.findShape(shapeId) ?: return
        val paper = config.findPaper(s.paperId ?: "") ?: return
        // The job is kept so cancelPdf can cancel it. s is a snapshot, so edits made during the
        // export do not enter the PDF.
        exportJob = viewModelScope.launch(Dispatchers.IO) { app.ui.DesignsPdfExport(this@TeldemexViewModel, s, paper, config, shapeId, shape) }
    }

    /** Writes the designs PDF ([pages] pages from [renderer]) to [file], then its JSON sidecar in [dir] (WriteSidecarContinuation). */
    fun writePdf(file: File, pages: Int, producer: String, dir: File, name: String, config: app.teldemex.model.AppConfig,
                 paper: app.teldemex.model.PaperDef, renderer: app.teldemex.render.PageRenderer, job: app.teldemex.model.Job,
                 scaleX: Double, scaleY: Double, label: String, photoTotal: Int) {
        app.ui.WriteSidecarContinuation(file, pages, producer, this, dir, name, config, paper, renderer, job, scaleX, scaleY, label, photoTotal, null)
            .k(kotlin.Unit)
    }

    /** The JSON beside a designs PDF: paper, printer and scales, dpi, cut line, and the design in each slot of each page. */
    fun writeSidecar(file: File, config: app.teldemex.model.AppConfig, paperId: String, renderer: app.teldemex.render.PageRenderer,
                     job: app.teldemex.model.Job, scaleX: Double, scaleY: Double, label: String) {
        val pages = org.json.JSONArray()
        // Each page becomes a JSON array of its slots, in page order.
        for (page in renderer.photoLayout.pages as List<*>) pages.put(org.json.JSONArray((page as app.teldemex.ui2.JobPagePlan).slots))
        // The result looks like {"paper": id, "printer": label, "scale_x": 1.005, "scale_y": 0.99,
        // "dpi": …, "cut_line": true, "pages": [[…], …]}.
        val json = org.json.JSONObject().put("paper", paperId).put("printer", label).put("scale_x", scaleX).put("scale_y", scaleY)
            .put("dpi", config.layout.dpi).put("cut_line", job.cutLine).put("pages", pages)
        // toString(2) indents by two spaces; writeText replaces the file and writes UTF-8.
        file.writeText(json.toString(2))
    }

    /** Copies a written PDF to [target] in [outDir], with its sidecar from [dir] (SidecarCopier). */
    fun copyTestOutput(source: File, target: File, dir: File, name: String, outDir: File) {
        app.ui.SidecarCopier(source, target, dir, name, outDir, null).k(kotlin.Unit)
    }

    /** Deletes the files of the output folder: what a cancelled export had written, and the earlier outputs. */
    fun clearOutputs() {
        // When the folder does not exist, listFiles is null and nothing happens; File.delete does
        // not remove a subfolder that still has files.
        outputDir().listFiles()?.forEach { it.delete() }
    }

    /** The JSON beside a die test sheet: shape, paper, printer and scales, dpi, and the cut of each die variant on it. */
    fun writeDieSidecar(file: File, config: app.teldemex.model.AppConfig, shape: app.teldemex.model.ShapeDef, paper: app.teldemex.model.PaperDef,
                        plan: app.teldemex.ui2.DiePlan, printer: String, scaleX: Double, scaleY: Double) {
        val variants = org.json.JSONArray()
        for (v in plan.variants as List<*>) {
            val variant = v as app.teldemex.ui2.DieVariant
            // The variant kind is written by its enum name.
            variants.put(org.json.JSONObject().put("kind", variant.kind.name).put("cut_w_mm", variant.cutWmm).put("cut_h_mm", variant.cutHmm)
                .put("corner_mm", variant.cornerMm).put("value_mm", variant.valueMm))
        }
        val json = org.json.JSONObject().put("shape", shape.id).put("paper", paper.id).put("printer", printer).put("scale_x", scaleX)
            .put("scale_y", scaleY).put("dpi", config.layout.dpi).put("pages", plan.pages).put("variants", variants)
        // Written the same way as writeSidecar: two-space indent, replacing any earlier file.
        file.writeText(json.toString(2))
    }

    /** The edited design's background as the blurred photo (BLUR), its colour kept for a later switch back. */
    fun setBackgroundBlur() = editItem { _, item ->
        item.with(16, background = app.teldemex.model.Background(app.teldemex.model.LayerType.BLUR, item.background.colorRgb))
    }

    /** The editor's hint on texts was read: it is not shown again. */
    fun dismissTextHint() {
        _state.update { it.copy(textHintSeen = true) }
    }

    /** One zoom step of the photo, in ([zoomIn]) or out, keeping its centre and rotation. */
    fun zoomStep(zoomIn: Boolean) = editItem { _, item ->
        item.with(4, transform = Transform.copy(item.transform, item.transform.scale * (if (zoomIn) 1.1 else 1 / 1.1), 0.0, 1 or 2 or 8))
    }

    /** Gives every design the background of the edited one. */
    fun applyToAll() {
        _state.update { s ->
            val background = s.editingItem?.background ?: return@update s
            // Every design, the edited one included, gets the same Background object.
            s.copy(items = s.items.map { (it as Item).with(16, background = background) })
        }
    }

    /** A touch on the photo in the editor canvas selects it, and no text or layer. */
    fun selectPhoto() {
        // Clears the text and layer selection, so later edits go to one target only.
        _state.update { it.copy(photoSelected = true, selectedTextId = null, selectedLayerId = null) }
    }

    /** Printing needs an active licence: otherwise the licence dialog opens and nothing is printed. */
    fun requestPrint(): Boolean {
        // Returns true to let the caller print. Any status other than ACTIVE, LOADING included,
        // opens the dialog instead.
        if (_state.value.license.status == LicenseStatus.ACTIVE) return true
        _state.update { it.copy(licenseDialog = true) }
        return false
    }

    // The user's config file, which the measure and printer tasks read and write.
    private fun userConfigStore() = app.teldemex.importer.UserConfigStore(File(getApplication<Application>().filesDir, "user_config.json"),
        app.teldemex.importer.MoveFileFunction.INSTANCE)

    /**
     * The photos the picker returned: they replace the photo of the design requestPhotoReplace named, or each is
     * added as a new design; from HOME the wizard starts at the shape step.
     */
    fun addPhotos(uris: List<android.net.Uri>) {
        val replace = photoReplaceIndex
        // Reset before the empty check, so a picker closed without a choice also ends replace
        // mode.
        photoReplaceIndex = -1
        if (uris.isEmpty()) return
        _state.update { s ->
            val items = s.items.toMutableList()
            // A negative or stale index gives null, and the photos are added as new designs
            // instead.
            val old = items.getOrNull(replace) as Item?
            if (old != null) {
                // Only the first photo is used. Bits 1, 128, 256, 512 and 1024 take the new photo
                // reference, a size of 0 and a fresh thumbnail key, while the transform, texts and
                // copies stay.
                items[replace] = Item.copy(old, uris[0].toString(), null, null, null, null, 0, null, 0, 0, java.util.UUID.randomUUID().toString(), null,
                    null, null, null, null, null, null, null, null, 0x7FFFF and (1 or 128 or 256 or 512 or 1024).inv())
                // Replacing a photo never changes the screen.
                return@update s.copy(items = items)
            }
            // Each photo becomes its own design: white background, one copy, the current shape,
            // and FILL with the identity transform.
            for (uri in uris) items.add(Item(uri.toString(), s.shapeId ?: "", Transform(0.0, 0.0, 1.0, 0.0), ElementKind.FILL,
                app.teldemex.model.Background(app.teldemex.model.LayerType.COLOR, 0xFFFFFF), 1, "", 0, 0,
                java.util.UUID.randomUUID().toString(), null, emptyList<Any>(), null, null, emptyList<Any>(), null, null, null, null))
            s.copy(items = items, step = if (s.step == Screen.HOME) Screen.SHAPE else s.step)
        }
        // Renders thumbnails for the new or replaced photos.
        loadThumbnails()
    }

    /** Copies the PDF on show to the document the user created ([uri]); a failure shows err_save_failed, a success clears it. */
    fun saveToSafUri(uri: android.net.Uri) {
        val file = _state.value.previewFile ?: return
        // Launched on the main dispatcher; ImportFailureCoroutine copies the file and sets the
        // notice.
        viewModelScope.launch { app.ui.ImportFailureCoroutine(this@TeldemexViewModel, uri, file)(this) }
    }

    /** Writes the user's measures (ExportMeasuresTask 0: schema 2 JSON) to the document the user created ([uri]). */
    fun exportMeasuresTo(uri: android.net.Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // ExportMeasuresTask returns the JSON text that is written out.
                val text = app.teldemex.importer.ExportMeasuresTask(userConfigStore(), 0).invoke() as String
                kotlinx.coroutines.withContext(Dispatchers.IO,
                    app.ui.WriteTextToUri(getApplication(), uri, text, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            } catch (e: Exception) {
                // Any failure, whether reading the store or writing the document, shows its
                // message.
                showNotice(e.message ?: e.toString())
            }
        }
    }

    /**
     * Imports the measures file at [uri] (ImportPrintTask 0 under the store lock, checked against the loaded config);
     * the report goes to state.importReport and the config is reloaded. A rejected file shows err_import and the parser's reason.
     */
    fun importMeasuresFrom(uri: android.net.Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val text = kotlinx.coroutines.withContext(Dispatchers.IO,
                    app.ui.ReadUriTextTask(getApplication(), uri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as String
                val report = app.teldemex.importer.UserConfigStore.runLocked(
                    app.teldemex.importer.ImportPrintTask(userConfigStore(), checkNotNull(_state.value.config), text, 0)) as app.teldemex.importer.ImportReport
                _state.update { it.copy(importReport = report) }
                // The reload runs after the lock is released, so the imported measures appear in
                // the config.
                loadConfig()
            } catch (e: Exception) {
                // Only an AppException's message is appended, on its own line; any other failure
                // shows err_import alone.
                val reason = (e as? app.teldemex.model.AppException)?.message?.let { "\n" + it } ?: ""
                showNotice(localizedContext().getString(app.teldemex.R.string.err_import) + reason)
            }
        }
    }

    /** Removes the user's measure [id] (UiAction 2 under the store lock) and reloads the config. */
    fun deleteMeasure(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Runs under the same store lock as the other writes to the user's config.
                app.teldemex.importer.UserConfigStore.runLocked(app.teldemex.importer.UiAction(2, userConfigStore(), id))
                loadConfig()
            } catch (e: Exception) {
                showNotice(e.message ?: e.toString())
            }
        }
    }

    // The template catalog and gallery for the loaded config; a failure leaves both empty.
    private fun loadTemplates(config: app.teldemex.model.AppConfig) {
        try {
            val shapes = config.shapes.map { it.id }.toSet()
            val loader = app.template2.TemplateLoader(getApplication<Application>().assets, shapes, shapes,
                config.text.fonts.map { it.id }.toSet(), config.layout.dpi)
            // A missing catalog returns before the state update, so the templates and gallery keep
            // their earlier values.
            val templates = loader.loadCatalog()?.templates ?: return
            val gallery = loader.loadGallery()
            // The catalog and gallery change together in one update.
            _state.update { it.copy(templates = templates, gallery = gallery) }
        } catch (e: Exception) {
        }
    }

    /**
     * The values are positional, in UiState's field order; adding or moving a field there shifts
     * every value after it.
     */
    private fun initialState() = UiState(
        Screen.HOME, null, null, null, emptyList<Any>(), -1, null, null, "", true,
        WorkingIdle, null, null, null, null, null, "100", false,
        Screen.DESIGNS, null, "", "", "", null, null, OperationResult.SUCCESS, true,
        "", false, null, null, null, null, false, false,
        false, false, false, LicenseUiState(LicenseStatus.LOADING, null, null, null, true, 0), false, false, false, null,
        false, emptyList<Any>(), emptyList<Any>(), null, null, null, null, null,
        null, false, emptySet<Any>(), emptyList<Any>(), false, "", null, null,
        emptySet<Any>(), null, emptyList<Any>(), PhotoContext.NO_PHOTO, false
    )
}
