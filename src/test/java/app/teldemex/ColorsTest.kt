/*
 * Drives one long editor scenario through MainActivity's Compose UI under Robolectric with native
 * graphics, and reads the view model's state for its assertions. It captures the canvas pixels
 * after each palette tap to prove that every tap changes the drawing. It then counts blue-dominant
 * pixels in the card's decoded thumbnail and in the first PDF preview page. Finally it exercises
 * the favourites dialog across two items. The steps depend on their order: original holds the
 * first canvas capture, which Restore all must reproduce exactly, and the favourite saved on item
 * 0 is the one applied to item 1.
 */
package app.teldemex

import android.graphics.BitmapFactory
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextReplacement
import app.teldemex.model.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The bunny template's colours in the editor: a palette of each section drawn on the canvas, the card and the PDF; Restore all; a colour favourite. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h720dp-xhdpi", shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class ColorsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = rule.activity.getViewModel()

    /**
     * Casts the i-th entry of the state's items to Item, so it throws if that slot is out of range
     * or holds another kind of entry.
     */
    private fun item(i: Int) = vm.state.value.items[i] as Item

    /**
     * The order is template, background, cake, which matches the three palette taps and the
     * expected lists below; null means no palette has been chosen for that section.
     */
    private fun palettes(i: Int) = item(i).let { listOf(it.templatePalette, it.backgroundPalette, it.cakePalette) }

    // Pixels far bluer than red: none in the bunny's own colours (pink, red, white, orange).
    private fun blue(px: IntArray) = px.count { (it and 0xFF) > (it shr 16 and 0xFF) + 40 }

    @Test
    fun palettesRecolourTheDesignAndAFavouriteGivesThemToAnother() {
        // Templates must be loaded before a bunny design can be added.
        rule.waitUntil(10_000) { vm.state.value.templates.isNotEmpty() }
        rule.addBunnyDesign(0)
        rule.tap("item_0_edit")
        rule.waitForTag("editor_canvas")
        val original = rule.pixels("editor_canvas")
        // drawn holds the previous capture, so each tap is compared with the drawing just before
        // it rather than with the original. Each palette must change the pixels on its own.
        var drawn = original
        for (tag in listOf("btn_palette_ocean_blue", "btn_bg_palette_mint_green", "btn_cake_palette_lavender")) {
            rule.tap(tag)
            val now = rule.pixels("editor_canvas")
            assertFalse(tag, now.contentEquals(drawn))
            drawn = now
        }
        assertEquals(listOf("ocean_blue", "mint_green", "lavender"), palettes(0))

        // The card's thumbnail and the PDF are drawn in them.
        rule.back()
        // Decodes the card's thumbnail file into an ARGB int array on every call. It yields null
        // when there is no thumbPath or the decode fails, and the wait below turns null into an
        // empty array, whose count is 0, so polling goes on.
        fun thumb() = item(0).thumbPath?.let(BitmapFactory::decodeFile)?.let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) } }
        // Polls because the thumbnail appears after the state change; it passes once more than 500
        // pixels pass the blue test.
        rule.waitUntil(10_000) { blue(thumb() ?: IntArray(0)) > 500 }
        rule.tap("btn_create")
        rule.awaitPreview()
        rule.waitUntil(10_000) { blue(rule.pixels("pdf_page_1")) > 500 }
        rule.back()

        // A favourite (the cake in its original colours) is saved under a name, not an empty one; then Restore all draws the template's colours again.
        rule.tap("item_0_edit")
        // Putting the cake back to original before saving means the favourite stores no cake
        // palette, as the null in the apply check on item 1 shows.
        rule.tap("btn_cake_palette_original")
        rule.tap("btn_colors_favorites")
        // Save stays disabled while the name field is empty.
        rule.onNodeWithTag("btn_favorite_save").assertIsNotEnabled()
        rule.onNodeWithTag("favorite_name_field").performTextReplacement("Party")
        rule.tap("btn_favorite_save")
        rule.onNodeWithTag("favorite_row_0").assertExists()
        rule.tap("btn_favorites_close")
        rule.tap("btn_colors_restore_all")
        // Restore all clears all three palettes to null, and the canvas must then match the first
        // capture pixel for pixel.
        assertEquals(listOf(null, null, null), palettes(0))
        assertTrue(rule.pixels("editor_canvas").contentEquals(original))

        // A second bunny design takes the favourite; a duplicate is listed, then deleted.
        repeat(4) { rule.back() }
        rule.addBunnyDesign(1)
        rule.tap("item_1_edit")
        rule.tap("btn_colors_favorites")
        rule.tap("btn_favorite_apply_0")
        // The favourite carries the template and background palettes and a null cake palette, so
        // item 1 ends with ocean_blue, mint_green, null.
        assertEquals(listOf("ocean_blue", "mint_green", null), palettes(1))
        assertFalse(rule.pixels("editor_canvas").contentEquals(original))
        rule.tap("btn_favorite_duplicate_0")
        // Duplicating adds a second row, and the counter shows the number of favourites over 20.
        rule.onNodeWithTag("favorites_count").assertTextEquals("2/20")
        // Deleting row 1, the duplicate, must leave row 0 in place.
        rule.tap("btn_favorite_delete_1")
        rule.onNodeWithTag("favorite_row_1").assertDoesNotExist()
        rule.onNodeWithTag("favorite_row_0").assertExists()
    }
}
