package app.teldemex

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import app.ui.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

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
        rule.tap("btn_start_color")
        rule.onNodeWithTag("color_panel_hex").performTextReplacement("#FF0000")
        rule.tap("color_panel_copies_plus")
        rule.tap("btn_color_commit")
        rule.tap("shape_bcc_r56")
        rule.tap("btn_next")
        rule.tap("btn_next")
        assertEquals(Screen.DESIGNS, vm.state.value.step)
        rule.tap("btn_create")
        rule.waitUntil(30_000) { vm.state.value.step == Screen.PREVIEW || vm.state.value.status is app.ui.ErrorMessage }
        rule.waitForIdle()
        assertEquals(Screen.PREVIEW, vm.state.value.step)
        assertEquals(Screen.DESIGNS, vm.state.value.previewReturn)
        val text = vm.state.value.previewFile!!.readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF"))
        assertEquals(1, Regex("/Count (\\d+)").find(text)!!.groupValues[1].toInt())
        // The preview opens that file and draws its page, the two red circles.
        rule.waitUntil(10_000) { rule.redPixels() > 1000 }
        println(rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE))
        rule.onNodeWithTag("pdf_page_1", useUnmergedTree = true).assertExists()
        rule.onNodeWithTag("page_counter").assertTextEquals("Page 1 of 1")
        rule.onNodeWithTag("error_pdf").assertDoesNotExist()
    }
}
