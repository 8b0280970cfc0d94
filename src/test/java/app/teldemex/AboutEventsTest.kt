/*
 * Drives the About screen end to end on Robolectric. It checks the shown texts and turns event
 * logging on. It then makes one designs PDF so that exactly one event exists, and exports and
 * clears the event log. Finally it shows a stored crash report through Send diagnostics. The order
 * matters because the export and clear checks count that single event.
 */
package app.teldemex

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import app.ui.Screen
import crashreport.CrashHandler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Native graphics mode draws real bitmaps, and the ShadowPdfRenderer classes replace PdfRenderer
 * and its pages during the test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class AboutEventsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use reads the current activity's view model.
     */
    private val vm get() = rule.activity.getViewModel()

    /**
     * Joins every Text entry of the node; the !! fails the test when the node has no text.
     */
    private fun SemanticsNodeInteraction.text() =
        fetchSemanticsNode().config.getOrNull(SemanticsProperties.Text)!!.joinToString("") { it.text }

    private fun openAbout() {
        rule.tap("btn_menu")
        rule.tap("menu_about")
        assertEquals(Screen.ABOUT, vm.state.value.step)
    }

    @Test
    fun aboutRecordsExportsAndClearsEventsAndSendsDiagnostics() {
        rule.waitUntil(10_000) { vm.state.value.config != null }
        openAbout()
        assertTrue(rule.onNodeWithTag("about_version").text().contains("1.0"))
        assertTrue(rule.onNodeWithTag("about_contact").text().contains("contact@store.example"))
        assertTrue(rule.onNodeWithTag("about_privacy_text").text().startsWith("What the app stores"))
        assertTrue(rule.onNodeWithTag("about_licenses_text").text().startsWith("Open-source software used by this app"))
        // Logging is turned on before the PDF is made so that the later export finds its event.
        rule.tap("about_events_enabled")
        assertTrue(vm.state.value.eventsEnabled)
        rule.back()
        assertEquals(Screen.HOME, vm.state.value.step)

        // One event: a designs PDF made.
        rule.makeRedDesignsPdf()
        rule.waitForIdle()
        // Up to six back presses, each made only while not on HOME, return from wherever the PDF
        // flow ended.
        repeat(6) { if (vm.state.value.step != Screen.HOME) rule.back() }

        openAbout()
        rule.tap("about_export_events")
        rule.waitUntil(10_000) { vm.state.value.eventMessage != null }
        rule.waitForTag("about_event_message")
        val dir = File(rule.activity.getExternalFilesDir(null), "events")
        // single() fails unless the events folder holds exactly one file.
        val lines = dir.listFiles()!!.single().readLines().filter { it.isNotBlank() }
        assertEquals(1, lines.size)
        assertEquals("pdf_export_succeeded", JSONObject(lines[0]).getString("event_type"))
        assertEquals(rule.activity.getString(R.string.events_exported, 1, dir.listFiles()!!.single().absolutePath),
            rule.onNodeWithTag("about_event_message").text())

        rule.tap("about_clear_events")
        // Cancel must leave the one recorded line in place, while Confirm below must empty the
        // log.
        rule.onNodeWithText(rule.activity.getString(R.string.cancel)).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        assertEquals(1, vm.events.lines().size)
        rule.tap("about_clear_events")
        rule.onNodeWithText(rule.activity.getString(R.string.confirm)).performSemanticsAction(SemanticsActions.OnClick)
        val cleared = rule.activity.getString(R.string.events_cleared)
        rule.waitUntil(10_000) { rule.onNodeWithTag("about_event_message").text() == cleared }
        assertTrue(vm.events.lines().isEmpty())

        // A crash report from an earlier run, then "Send diagnostics" shows it in the share dialog.
        (Thread.getDefaultUncaughtExceptionHandler() as CrashHandler).writeCrashReport(Thread.currentThread(), IllegalStateException("boom"))
        rule.tap("about_send_diag")
        rule.waitForTag("diag_text")
        val diag = rule.onNodeWithTag("diag_text").text()
        // diag is passed as the failure message so the full text is shown when the check fails.
        assertTrue(diag, diag.startsWith("schema: example.app.diag.v1") && diag.contains("IllegalStateException: boom"))
    }
}
