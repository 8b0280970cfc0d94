/*
 * Builds a designs PDF in two ways and checks where the app lands and what it reports. The first
 * test reads the written file as Latin-1 text so that PDF markers can be matched with a regex, and
 * waits for the preview to draw red pixels. The second subscribes to the view model's state with
 * an unconfined coroutine to record each WorkingState it observes while the PDF is made. That
 * record is needed because the final state alone would not show the photo step.
 */
package app.teldemex

import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import app.ui.Screen
import app.ui.WorkingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class DesignsPdfTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = rule.activity.getViewModel()

    @Test
    fun createPdfOnTheDesignsScreenEndsOnThePreviewOfThatPdf() {
        rule.waitUntil(10_000) { vm.state.value.config != null }
        // Two copies of a red design in the 60 mm circle.
        rule.makeRedDesignsPdf(copies = 2)
        rule.waitForIdle()
        assertEquals(Screen.PREVIEW, vm.state.value.step)
        // previewReturn records DESIGNS, the screen from which the preview was opened.
        assertEquals(Screen.DESIGNS, vm.state.value.previewReturn)
        // ISO_8859_1 maps every byte to exactly one char with no replacement, so the binary file
        // can be searched as text.
        val text = vm.state.value.previewFile!!.readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF"))
        // Takes the first /Count entry in the file: two copies must fit on one page.
        assertEquals(1, Regex("/Count (\\d+)").find(text)!!.groupValues[1].toInt())
        // The preview opens that file and draws its page, the two red circles.
        rule.waitUntil(10_000) { rule.redPixels() > 1000 }
        rule.onNodeWithTag("pdf_page_1", useUnmergedTree = true).assertExists()
        rule.onNodeWithTag("page_counter").assertTextEquals("Page 1 of 1")
        rule.onNodeWithTag("error_pdf").assertDoesNotExist()
    }

    @Test
    fun aPhotoDesignsPdfOverTwoPagesCountsItsPagesAfterThePhoto() {
        rule.waitUntil(10_000) { vm.state.value.config != null }
        rule.pickRedPhoto("btn_start_photos")
        rule.tap("shape_bcc_r56")
        rule.tap("btn_next")
        rule.tap("btn_next")
        // Ten copies: nine on page 1, one on page 2.
        repeat(9) { rule.tap("item_0_copies_plus") }
        // Each progress the bottom bar is given, as it is published.
        val shown = CopyOnWriteArrayList<WorkingState>()
        // Dispatchers.Unconfined runs the collector immediately in the thread that emits, so
        // states are recorded as they are set. The CopyOnWriteArrayList lets those adds and the
        // later reads happen on different threads.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { vm.state.collect { (it.status as? WorkingState)?.let(shown::add) } }
        rule.tap("btn_create")
        rule.awaitPreview()
        // Cancelled once the preview is shown, so no later states reach the list.
        watch.cancel()
        assertEquals(Screen.PREVIEW, vm.state.value.step)
        // The photo was counted, and the page counter came back after it, up to the last page.
        assertTrue(shown.toString(), shown.any { it.photo == 1 })
        // The last progress published must be exactly WorkingState(2, 2, 0, 1), which the comment
        // above describes as the page counter at the last page after the photo.
        assertEquals(WorkingState(2, 2, 0, 1), shown.last())
    }
}
