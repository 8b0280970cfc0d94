package app.teldemex

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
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
        rule.makeRedDesignsPdf(copies = 2)
        rule.waitForIdle()
        assertEquals(Screen.PREVIEW, vm.state.value.step)
        assertEquals(Screen.DESIGNS, vm.state.value.previewReturn)
        val text = vm.state.value.previewFile!!.readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF"))
        assertEquals(1, Regex("/Count (\\d+)").find(text)!!.groupValues[1].toInt())
        // The preview opens that file and draws its page, the two red circles.
        rule.waitUntil(10_000) { rule.redPixels() > 1000 }
        rule.onNodeWithTag("pdf_page_1", useUnmergedTree = true).assertExists()
        rule.onNodeWithTag("page_counter").assertTextEquals("Page 1 of 1")
        rule.onNodeWithTag("error_pdf").assertDoesNotExist()
    }
}
