/*
 * Covers the calibration flow and the die test sheet starting from the SHAPE step. Each test
 * reaches SHAPE by committing the default colour design. It then previews the calibration PDF and
 * saves a printer profile, or tries to save a scale the loader refuses, or previews a shape's die
 * sheet. assertPreviewOfPdf checks that PREVIEW shows a real PDF file and returns to the expected
 * screen.
 */
package app.teldemex

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.ui.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class CalibrationAndDieSheetTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = rule.activity.getViewModel()

    private fun toShape() {
        rule.waitUntil(10_000) { vm.state.value.config != null }
        rule.tap("btn_start_color")
        rule.tap("btn_color_commit")
        assertEquals(Screen.SHAPE, vm.state.value.step)
    }

    // The preview shows the written PDF: a file starting %PDF whose first page is drawn as pdf_page_1.
    private fun assertPreviewOfPdf(back: Screen) {
        rule.awaitPreview()
        rule.waitForIdle()
        assertEquals(Screen.PREVIEW, vm.state.value.step)
        // previewReturn records the screen that back leads to, here CALIBRATE or SHAPE.
        assertEquals(back, vm.state.value.previewReturn)
        val file = vm.state.value.previewFile!!
        // copyOf pads with zeros, so a file shorter than four bytes fails this check.
        assertEquals("%PDF", file.readBytes().copyOf(4).toString(Charsets.US_ASCII))
        rule.waitForTag("pdf_page_1")
    }

    @Test
    fun calibrationSheetPreviewsAndTheSavedProfileIsOfferedOnSheet() {
        toShape()
        rule.tap("shape_bcc_r56")
        rule.tap("btn_next")
        assertEquals(Screen.SHEET, vm.state.value.step)
        rule.tap("btn_calibrate")
        assertEquals(Screen.CALIBRATE, vm.state.value.step)
        rule.tap("btn_cal_sheet")
        assertPreviewOfPdf(Screen.CALIBRATE)
        rule.tap("btn_back_editor")
        assertEquals(Screen.CALIBRATE, vm.state.value.step)
        // performTextInput appends to whatever the field already holds, so these inputs expect
        // empty fields.
        rule.onNodeWithTag("input_cal_name").performTextInput("Mi impresora")
        // Entries are percentages: 98.5 and 101 become the scaleX 0.985 and scaleY 1.01 checked
        // below.
        rule.onNodeWithTag("input_cal_x").performTextInput("98.5")
        rule.onNodeWithTag("input_cal_y").performTextInput("101")
        rule.tap("btn_cal_save")
        rule.waitUntil(10_000) { vm.state.value.step == Screen.SHEET }
        assertEquals(null, vm.state.value.configError)
        val profile = vm.state.value.config!!.printers.single { it.name == "Mi impresora" }
        assertEquals(0.985, profile.scaleX, 1e-9)
        assertEquals(1.01, profile.scaleY, 1e-9)
        // The saved profile also becomes the selected printer.
        assertEquals(profile.id, vm.state.value.printerId)
        val saved = File(rule.activity.filesDir, "user_config.json").readText()
        assertTrue(saved, saved.contains("Mi impresora"))
        rule.waitForIdle()
        // useUnmergedTree finds the printer tag even when it sits inside a merged clickable node.
        rule.onNodeWithTag("printer_" + profile.id, useUnmergedTree = true).assertExists()
    }

    /** A scale the config loader refuses (600 %) shows cal_error and is not written; Cancel returns to SHEET, CALIBRATE's opener. */
    @Test
    fun aScaleTheLoaderRefusesIsNotSavedAndCancelReturnsToSheet() {
        toShape()
        rule.tap("shape_bcc_r56")
        rule.tap("btn_next")
        rule.tap("btn_calibrate")
        rule.onNodeWithTag("input_cal_name").performTextInput("Mi impresora")
        rule.onNodeWithTag("input_cal_x").performTextInput("600")
        rule.onNodeWithTag("input_cal_y").performTextInput("100")
        rule.tap("btn_cal_save")
        rule.onNodeWithTag("cal_error", useUnmergedTree = true).assertExists()
        assertEquals(Screen.CALIBRATE, vm.state.value.step)
        // No earlier step of this test saves, so an absent file shows that the refused profile was
        // not written.
        assertTrue(!File(rule.activity.filesDir, "user_config.json").exists())
        rule.tap("btn_cal_cancel")
        assertEquals(Screen.SHEET, vm.state.value.step)
    }

    @Test
    fun dieTestButtonOfAShapeCardPreviewsTheDieSheet() {
        toShape()
        rule.tap("btn_die_bcc_r56")
        // The die test preview returns to SHAPE, where the card's button was tapped.
        assertPreviewOfPdf(Screen.SHAPE)
    }
}
