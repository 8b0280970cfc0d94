/*
 * Exercises user measures end to end. The form writes to user_config.json in filesDir, the list
 * and the SHAPE screen offer the new shape, and export and import go through document pickers that
 * the test answers itself through Robolectric's shadow activity. The second test feeds values that
 * must be refused through both the form and an import file, and expects nothing to be written. The
 * reasons surface in form_error, importReport.rejected or notice. Order matters in the first test:
 * the file written by export is the one imported after the delete.
 */
package app.teldemex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import app.ui.Screen
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The user's measures: new measure saved to user_config.json, listed, offered on SHAPE, exported, deleted and imported back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeasuresTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = rule.activity.getViewModel()

    private fun type(tag: String, text: String) {
        // Targets the unmerged tree so that the text field itself is found, then waits for idle so
        // the state update lands before the next step.
        rule.onNodeWithTag(tag, useUnmergedTree = true).performTextReplacement(text)
        rule.waitForIdle()
    }

    private fun openMeasures() {
        rule.tap("btn_menu")
        rule.tap("menu_measures")
        // Asserting the screen here makes a navigation failure show up at this point rather than
        // later.
        assertEquals(Screen.MEASURES, vm.state.value.step)
    }

    /** Answers the picker the app started last with [file], as the document picker would. */
    private fun pick(file: File, action: String) {
        val shadow = Shadows.shadowOf(rule.activity)
        // Takes the next recorded start-for-result; checking its action guards against answering a
        // different picker.
        val started = shadow.nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        // Delivers the result on the UI thread, with a file Uri in place of a document-provider
        // Uri.
        rule.runOnUiThread { shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        rule.waitForIdle()
    }

    /**
     * Matches the exact name "Mi taza", so the padded name typed below must have been trimmed for
     * this to find it.
     */
    private fun mine() = vm.state.value.config?.shapes?.filter { it.customName == "Mi taza" } ?: emptyList()

    @Test
    fun aMeasureIsSavedListedOfferedExportedAndImportedBack() {
        rule.waitUntil(10_000) { vm.state.value.config != null || vm.state.value.configError != null }
        assertEquals(null, vm.state.value.configError)
        openMeasures()
        rule.tap("btn_new_measure")
        assertEquals(Screen.MEASURE_EDIT, vm.state.value.step)
        type("input_measure_name", " Mi taza ")
        type("input_face_w", "50")
        type("input_cut_w", "56")
        rule.tap("btn_save_measure")
        // Saving is asynchronous, so the test waits both for the shape to appear in the config and
        // for the return to MEASURES.
        rule.waitUntil(10_000) { mine().isNotEmpty() && vm.state.value.step == Screen.MEASURES }
        val shape = mine().single()
        assertEquals(50.0, shape.faceWmm, 0.0)
        // Only the cut width was typed, yet the cut height is expected to equal it; after import,
        // cutWmm is checked as 56 as well.
        assertEquals(56.0, shape.cutHmm, 0.0)
        val id = shape.id
        val config = File(rule.activity.filesDir, "user_config.json")
        val stored = JSONObject(config.readText()).toString()
        // Parsing first shows that the file is valid JSON; the quoted id and the name must both be
        // present.
        assertTrue(stored, stored.contains("\"$id\"") && stored.contains("Mi taza"))
        rule.waitForTag("measure_$id")
        rule.back()
        rule.tap("btn_start_color")
        rule.tap("btn_color_commit")
        assertEquals(Screen.SHAPE, vm.state.value.step)
        rule.onNodeWithTag("shape_$id").assertExists()
        rule.back()
        rule.back()
        assertEquals(Screen.HOME, vm.state.value.step)

        openMeasures()
        // Deleted first, so a length above zero proves that export wrote during this run.
        val out = File(rule.activity.cacheDir, "medidas.json").also { it.delete() }
        rule.tap("btn_export_measures")
        pick(out, Intent.ACTION_CREATE_DOCUMENT)
        rule.waitUntil(10_000) { out.length() > 0 }
        val exported = JSONObject(out.readText()).toString()
        assertTrue(exported, exported.contains("\"$id\"") && exported.contains("Mi taza"))

        // The first delete is cancelled: the dialog's texts are checked, the measure stays and the
        // dialog goes away. The second delete is confirmed.
        rule.tap("btn_delete_measure_$id")
        rule.onNodeWithText("Delete this measure?").assertExists()
        rule.onNodeWithText("The measure is removed from your saved measures.").assertExists()
        rule.tap("btn_cancel_delete")
        assertEquals(1, mine().size)
        rule.onNodeWithTag("dialog_delete_measure").assertDoesNotExist()
        rule.tap("btn_delete_measure_$id")
        rule.tap("btn_confirm_delete")
        rule.waitUntil(10_000) { mine().isEmpty() }
        // The stored file must no longer contain the name, not just the in-memory config.
        assertTrue(!config.readText().contains("Mi taza"))
        rule.waitForTag("no_user_measures")

        rule.tap("btn_import_measures")
        pick(out, Intent.ACTION_OPEN_DOCUMENT)
        // Import is asynchronous, so the test waits for both the shape and the report.
        rule.waitUntil(10_000) { mine().isNotEmpty() && vm.state.value.importReport != null }
        val report = vm.state.value.importReport!!
        assertEquals(1, report.accepted)
        assertEquals(0, report.rejected.size)
        assertEquals(56.0, mine().single().cutWmm, 0.0)
        assertTrue(config.readText().contains("Mi taza"))
        rule.waitForIdle()
        rule.onNodeWithTag("import_report").assertTextEquals("Imported: 1. Errors: 0.")
        // No error notice: export, delete and import all ended without one.
        assertEquals(null, vm.state.value.notice)
        rule.onNodeWithTag("measure_${mine().single().id}").assertExists()
    }

    /** What the config loader would refuse (a too-long name, a cut that fits no paper) is neither saved nor imported; a bad file shows its reason. */
    @Test
    fun measuresTheLoaderWouldRefuseAreNotWritten() {
        rule.waitUntil(10_000) { vm.state.value.config != null }
        openMeasures()
        rule.tap("btn_new_measure")
        // An 85-character name is refused with the message shown in form_error, which is found in
        // the unmerged tree.
        type("input_measure_name", "x".repeat(85))
        type("input_face_w", "50")
        type("input_cut_w", "56")
        rule.tap("btn_save_measure")
        rule.onNodeWithTag("form_error", useUnmergedTree = true).assertTextEquals("measures: nombre invalido")
        type("input_measure_name", "Grande")
        // A 290 mm face with a 300 mm cut is refused with a "no cabe en" message. Since both saves
        // fail, the step stays MEASURE_EDIT and no config file is created.
        type("input_face_w", "290")
        type("input_cut_w", "300")
        rule.tap("btn_save_measure")
        rule.onNodeWithTag("form_error", useUnmergedTree = true).assertTextContains("no cabe en", substring = true)
        assertEquals(Screen.MEASURE_EDIT, vm.state.value.step)
        val config = File(rule.activity.filesDir, "user_config.json")
        assertTrue(!config.exists())

        rule.back()
        val file = File(rule.activity.cacheDir, "medidas.json")
        // The import file repeats the two refused cases: entry 0 is too big and entry 1 has the
        // long name.
        file.writeText("""{"schema": 2, "measures": [
            {"id": "big", "name": "Grande", "kind": "circle", "face_w_mm": 290, "face_h_mm": 290, "cut_w_mm": 300, "cut_h_mm": 300},
            {"id": "long", "name": "${"x".repeat(85)}", "kind": "circle", "face_w_mm": 50, "face_h_mm": 50, "cut_w_mm": 56, "cut_h_mm": 56}]}""")
        rule.tap("btn_import_measures")
        pick(file, Intent.ACTION_OPEN_DOCUMENT)
        rule.waitUntil(10_000) { vm.state.value.importReport != null }
        val report = vm.state.value.importReport!!
        assertEquals(0, report.accepted)
        // Rejected entries are Pairs of where and why. The first entry's reason must start with
        // the config message naming the id 'big'; its first element is not checked.
        assertTrue(report.rejected[0].toString(), (report.rejected[0] as Pair<*, *>).second.toString().startsWith("config: 'big' no cabe en"))
        assertEquals(Pair("measures[1]", "nombre invalido"), report.rejected[1])
        rule.waitForIdle()
        // Each rejection is shown as "where: reason".
        rule.onNodeWithText("measures[1]: nombre invalido").assertExists()
        assertTrue(!config.exists())

        // A lone "{" is not valid JSON, so the import fails as a whole. It is reported as a
        // notice, not as an import report, and configError stays null because a bad import file is
        // not a bad config.
        file.writeText("{")
        rule.tap("btn_import_measures")
        pick(file, Intent.ACTION_OPEN_DOCUMENT)
        rule.waitUntil(10_000) { vm.state.value.notice != null }
        assertEquals("The file could not be imported.\nimport: JSON inválido", vm.state.value.notice)
        assertEquals(null, vm.state.value.configError)
    }
}
