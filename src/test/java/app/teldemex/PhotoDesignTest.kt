/*
 * Drives MainActivity from one picked photo to an edited design with a text layer, checking both
 * the view model's state and the pixels on screen. The test waits for the config to load, picks a
 * photo, and walks SHAPE, SHEET and DESIGNS with btn_next. It then opens the editor, where it
 * compares red-pixel counts and canvas snapshots taken before and after each control. Every assert
 * reads vm.state straight after a tap, so each step relies on the screen the previous one left.
 */
package app.teldemex

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import app.teldemex.model.ElementKind
import app.teldemex.model.Item
import app.teldemex.model.TextLayer
import app.ui.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A photo from the photo picker becomes a design, is opened in the editor on its canvas, framed, and gets a text layer in a chosen font. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoDesignTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use goes through the rule's current activity rather than a value captured
     * before the activity existed.
     */
    private val vm get() = rule.activity.getViewModel()

    @Test
    fun aPickedPhotoBecomesADesignWithAText() {
        // Either outcome ends the wait, so a failed config load is reported by the next assert
        // rather than as a ten-second timeout.
        rule.waitUntil(10_000) { vm.state.value.config != null || vm.state.value.configError != null }
        assertEquals(null, vm.state.value.configError)

        rule.pickRedPhoto("btn_start_photos")
        rule.waitForIdle()
        // One picked photo gives exactly one item, and the app moves straight on to choosing a
        // shape.
        assertEquals(1, vm.state.value.items.size)
        assertEquals(Screen.SHAPE, vm.state.value.step)
        rule.tap("shape_bcc_r56")
        rule.tap("btn_next")
        assertEquals(Screen.SHEET, vm.state.value.step)
        rule.tap("btn_next")
        assertEquals(Screen.DESIGNS, vm.state.value.step)
        // The unmerged tree is searched so the name node is found even when its card merges its
        // children's semantics.
        rule.onNodeWithTag("item_0_name", useUnmergedTree = true).assertExists()

        rule.tap("item_0_edit")
        assertEquals(Screen.EDITOR, vm.state.value.step)
        rule.waitUntil(10_000) { vm.state.value.preview != null }
        // The preview width for the shape chosen with shape_bcc_r56, which the gallery test labels
        // 60×60 mm.
        assertEquals(60, vm.state.value.preview!!.width)
        rule.waitForTag("editor_canvas")
        rule.onNodeWithTag("bg_hex").assert(hasText("FFFFFF", substring = false))
        // The red photo is drawn on the canvas.
        rule.waitUntil(10_000) { rule.redPixels() > 500 }
        // Turned and zoomed, Fit shows the whole photo inside the face; Fill covers the cut again.
        rule.tap("btn_rotate")
        rule.tap("btn_zoom_in")
        // covered is counted after the turn and the zoom, so the Fit comparison starts from a
        // cropped photo that fills the face.
        val covered = rule.redPixels()
        rule.tap("btn_fit")
        val fit = rule.redPixels()
        // Fit must leave less than 70% of the covered count: with 1000 covered pixels, at most 699
        // may stay red. The message shows both counts when it fails.
        assertTrue("$fit of $covered", fit < covered * 0.7)
        rule.tap("btn_fill")
        // Fill must then raise the count by over 30%, e.g. from 600 to more than 780, and the item
        // must record FILL as its fit.
        assertTrue(rule.redPixels() > fit * 1.3)
        assertEquals(ElementKind.FILL, (vm.state.value.items[0] as Item).fit)

        rule.tap("btn_add_text")
        rule.onNodeWithTag("text_panel", useUnmergedTree = true).assertExists()
        rule.onNodeWithTag("text_hex").assert(hasText("000000", substring = false))
        // Replacing the text does not depend on what the field held before.
        rule.onNodeWithTag("text_input", useUnmergedTree = true).performTextReplacement("Feliz día")
        // Lets the new text reach state before apply reads it.
        rule.waitForIdle()
        rule.tap("btn_text_apply")
        val texts = (vm.state.value.items[0] as Item).texts
        assertEquals(1, texts.size)
        assertEquals("Feliz día", (texts[0] as TextLayer).text)

        // The chosen font is drawn: the text in Serif looks other than in Sans.
        val sans = rule.pixels("editor_canvas")
        // sans was captured before this edit, so the comparison below shows that the font change
        // alone alters the canvas.
        rule.tap("btn_text_edit")
        rule.tap("text_font_liberation-serif")
        rule.tap("btn_text_apply")
        // The font id must be stored on the layer itself, and the canvas must then differ from the
        // Sans snapshot.
        assertEquals("liberation-serif", ((vm.state.value.items[0] as Item).texts[0] as TextLayer).fontId)
        assertFalse(sans.contentEquals(rule.pixels("editor_canvas")))
    }
}
