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

/** The app's state holder: the screens read [state] and call its members; it owns the loaders. */
class TeldemexViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val _state = MutableStateFlow(initialState())

    val state: StateFlow<UiState> get() = _state

    init {
        viewModelScope.launch(Dispatchers.IO) { loadConfig() }
    }

    /** Loads the bundled config with the user's overlay; a failure is shown on HOME. */
    private fun loadConfig() {
        try {
            val loader = ConfigLoader(getApplication())
            val config = loader.loadConfig()
            val publisher = loader.loadPublisher()
            _state.update {
                it.copy(config = config, publisher = publisher, configError = null,
                    paperId = it.paperId ?: loader.defaultPaperId(config))
            }
        } catch (e: Exception) {
            _state.update { it.copy(configError = e.message ?: e.toString()) }
        }
    }

    fun localizedContext(): Context = getApplication()

    /** Where produced PDFs are written. */
    fun outputDir(): File {
        val app = getApplication<Application>()
        return File(app.getExternalFilesDir(null) ?: app.filesDir, "pdf")
    }

    /** [name] in [dir], or "base (2).ext", "base (3).ext"... when taken. */
    fun uniqueFile(dir: File, name: String): File {
        val dot = name.lastIndexOf('.')
        val base = if (dot > 0) name.substring(0, dot) else name
        val ext = if (dot > 0) name.substring(dot) else ""
        var file = File(dir, name)
        var n = 2
        while (file.exists()) file = File(dir, "$base ($n)$ext").also { n++ }
        return file
    }

    /** A file name with the characters that file systems refuse replaced by '_'. */
    fun sanitize(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|\\s]+"), "_")

    /** A scale factor as a percentage, e.g. 1.0 -> "100.0%". */
    fun percentText(value: Double): String = String.format(Locale.getDefault(), "%.1f%%", value * 100.0)

    fun showNotice(message: String) {
        _state.update { it.copy(notice = message, noticeTone = OperationResult.ERROR) }
    }

    fun showSuccess(message: String) {
        _state.update { it.copy(notice = message, noticeTone = OperationResult.SUCCESS) }
    }

    fun dismissNotice() {
        _state.update { it.copy(notice = null) }
    }

    private fun go(screen: Screen) {
        _state.update { it.copy(step = screen, notice = null) }
    }

    /** From a wizard step to the next top-level step (the editor returns to the designs). */
    fun next() {
        val step = _state.value.step
        if (step !in ScreenSets.wizardSteps) return
        val order = ScreenSets.topLevelScreens
        go(if (step == Screen.EDITOR) Screen.DESIGNS else order[order.indexOf(step) + 1] as Screen)
    }

    /** One step back: the preview to where it was opened from, top-level steps in order, the rest home. */
    fun back() {
        val s = _state.value
        val order = ScreenSets.topLevelScreens
        go(when (s.step) {
            Screen.HOME -> return
            Screen.PREVIEW -> s.previewReturn
            Screen.EDITOR -> Screen.DESIGNS
            Screen.MEASURE_EDIT -> Screen.MEASURES
            in order -> order[order.indexOf(s.step) - 1] as Screen
            else -> Screen.HOME
        })
    }

    fun openAbout() = go(Screen.ABOUT)

    fun openMeasures() = go(Screen.MEASURES)

    fun openLicense() = go(Screen.LICENSE)

    fun openTemplates() = go(Screen.TEMPLATES)

    /** Opens the measure form for a new measure, starting from [template] when one is given. */
    fun newMeasure(template: app.teldemex.model.ShapeDef? = null) {
        _state.update { it.copy(step = Screen.MEASURE_EDIT, editingMeasureId = null, measureTemplate = template, notice = null) }
    }

    /** Stores [shape] among the user's measures (replacing the one with its id), reloads the config and returns to the list. */
    fun saveMeasure(shape: app.teldemex.model.ShapeDef) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val store = app.teldemex.importer.UserConfigStore(File(getApplication<Application>().filesDir, "user_config.json"),
                    app.teldemex.importer.MoveFileFunction.INSTANCE)
                app.teldemex.importer.UserConfigStore.runLocked {
                    val root = store.read()
                    val measures = app.teldemex.importer.UserConfigStore.measuresArray(root)
                    val json = app.teldemex.importer.LayoutParser.shapeToJson(shape)
                    val index = (0 until measures.length()).firstOrNull { measures.getJSONObject(it).optString("id") == shape.id }
                    if (index != null) measures.put(index, json) else measures.put(json)
                    store.write(root)
                }
                loadConfig()
                _state.update { it.copy(step = Screen.MEASURES, editingMeasureId = null, measureTemplate = null) }
            } catch (e: Exception) {
                showNotice(e.message ?: e.toString())
            }
        }
    }

    private fun initialState() = UiState(
        Screen.HOME, null, null, null, emptyList<Any>(), -1, null, null, null, true,
        WorkingIdle, null, null, null, null, null, null, false,
        Screen.DESIGNS, null, "", "", "", null, null, OperationResult.SUCCESS, true,
        "", false, null, null, null, null, false, false,
        false, false, false, LicenseUiState(LicenseStatus.LOADING, null, null, null, true, 0), false, false, false, null,
        false, emptyList<Any>(), emptyList<Any>(), null, null, null, null, null,
        null, false, emptySet<Any>(), emptyList<Any>(), false, "", null, null,
        emptySet<Any>(), null, emptyList<Any>(), PhotoContext.NO_PHOTO, false
    )
}
