/*
 * Checks the template gallery and template designs in MainActivity. It covers the order and
 * navigation of collections, families and shapes, favourites, and making a design from a shape. It
 * also covers name checks on the card, photo frame edits, drawing another design inside a
 * template's shape, and the layer bar on the editor canvas. Each test first waits for the
 * templates to load. It then mixes taps on test tags with direct reads of vm.state, and one test
 * updates _state directly to add a second collection. Drawing is checked by comparing canvas
 * snapshots or thumbnail pixels before and after each action.
 */
package app.teldemex

import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.click
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import app.teldemex.model.Item
import app.template2.GalleryCatalog
import app.template2.GalleryCollection
import app.template2.GalleryFamily
import app.ui.Screen
import app.ui.copy
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** TEMPLATES walks the gallery's collections, a collection's families and a family's shapes; a chip or Favourites gives the flat list; a shape tapped becomes a design.
 * A photo design beside a template design is edited without that template; a template's layer touched on the canvas gets its bar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplatesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = rule.activity.getViewModel()

    @Test
    fun aGalleryFamilyOpenedFromHomeBecomesADesignWithItsArtwork() {
        // Every test here starts with this wait, since the gallery and template designs need the
        // loaded templates.
        rule.waitUntil(10_000) { vm.state.value.templates.isNotEmpty() }
        // A second collection of another occasion, listed before the bundled one but ordered after it (sortOrder).
        val bunny = vm.state.value.gallery!!.collections[0] as GalleryCollection
        // bunny is the first loaded collection; its cover is reused so the added family and
        // collection need no image of their own.
        val rings = GalleryFamily("rings", "Anillos", "", "modern", "wedding", listOf("#FFFFFF"), bunny.cover, 10, emptyList())
        // The wedding collection comes first in the catalog list, so list order alone would put it
        // on top, and the check below would fail.
        vm._state.update { it.copy(gallery = GalleryCatalog(1, "", listOf(GalleryCollection("wedding", "Boda", "", "wedding", "modern", bunny.cover, 20, listOf(rings)), bunny))) }
        rule.waitForIdle()
        rule.tap("btn_start_templates")
        assertEquals(Screen.TEMPLATES, vm.state.value.step)
        // The node's top edge in root coordinates; a smaller value is higher on screen.
        fun top(tag: String) = rule.onNodeWithTag(tag).fetchSemanticsNode().positionInRoot.y
        assertTrue(top("gallery_collection_birthday") < top("gallery_collection_wedding"))
        rule.onNodeWithTag("gallery_family_birthday_bunny").assertDoesNotExist()
        // The occasion chip lists the birthday families directly, while the wedding family stays
        // out of that list.
        rule.tap("gallery_occasion_birthday")
        rule.onNodeWithTag("gallery_family_birthday_bunny").assertExists()
        rule.onNodeWithTag("gallery_family_rings").assertDoesNotExist()
        rule.tap("gallery_occasion_birthday")
        rule.tap("gallery_collection_birthday")
        rule.onNodeWithTag("gallery_family_rings").assertDoesNotExist()
        // Marks the bunny family as a favourite, which the Favourites list opened from home
        // depends on later.
        rule.tap("gallery_favorite_birthday_birthday_bunny")
        rule.tap("gallery_family_birthday_bunny")
        // hasText matches the whole text by default, so the shape row must read exactly this.
        rule.onNodeWithTag("gallery_geometry_bcc_r56").assert(hasText("Círculo · 60×60 mm"))
        // Each back goes up one level: from shapes to families, from families to collections, and
        // from collections to home.
        rule.back()
        rule.onNodeWithTag("gallery_family_birthday_bunny").assertExists()
        rule.back()
        rule.onNodeWithTag("gallery_collection_wedding").assertExists()
        rule.back()
        assertEquals(Screen.HOME, vm.state.value.step)
        // Favourites opened from home must leave out the wedding family, which was never marked.
        rule.tap("btn_favorites")
        rule.onNodeWithTag("gallery_family_rings").assertDoesNotExist()

        rule.tap("gallery_family_birthday_bunny")
        rule.tap("gallery_geometry_bcc_r56")
        // Waits for either a new item or a notice, so a failure shows up in the notice assert
        // below rather than as a timeout.
        rule.waitUntil(10_000) { vm.state.value.items.isNotEmpty() || vm.state.value.notice != null }
        rule.waitForIdle()
        val s = vm.state.value
        assertEquals(null, s.notice)
        // single() also proves that exactly one design was made.
        val item = s.items.single() as Item
        assertEquals("birthday-bunny-bcc_r56", item.templateId)
        // The item's artwork must be available here, for its thumbnail and the editor.
        assertNotNull(vm.templateArtwork(item))
        assertEquals(Screen.DESIGNS, s.step)
        // A name typed on the template design's card stays in its field, and its thumbnail is drawn again.
        fun thumb() = (vm.state.value.items.single() as Item).thumbPath
        rule.waitUntil(10_000) { thumb() != null }
        // The thumbnail drawn with the default name, kept to compare after renaming.
        val first = thumb()
        // A name too long for the template's text layer is flagged on the card; one that fits clears it.
        rule.onNodeWithTag("item_0_name_edit").performTextReplacement("María Fernanda de los Ángeles Rodríguez Villanueva y Castillo de la Fuente")
        // Lets the long name reach state before its flag is looked up.
        rule.waitForIdle()
        rule.onNodeWithTag("item_0_name_too_long").assertTextEquals("Design 1: the name is too long.")
        rule.onNodeWithTag("item_0_name_edit").performTextReplacement("Lucía")
        rule.waitForIdle()
        rule.onNodeWithTag("item_0_name_too_long").assertDoesNotExist()
        // The field must keep the typed name after the state update.
        rule.onNodeWithTag("item_0_name_edit").assert(hasText("Lucía"))
        // A new thumbnail path shows that the thumbnail was drawn again for the new name.
        rule.waitUntil(10_000) { thumb().let { it != null && it != first } }

        // In the editor its photo frame grows and changes shape, as drawn.
        rule.tap("item_0_edit")
        rule.waitForTag("editor_canvas")
        // A snapshot taken before the frame edits, so the drawing must change because of them.
        val drawn = rule.pixels("editor_canvas")
        rule.tap("btn_frame_size_plus")
        rule.tap("frame_shape_heart")
        // item still holds the frame from before the edits, so its width is the baseline for the
        // larger frame.
        val frame = (vm.state.value.items.single() as Item).photoFrame!!
        assertEquals("heart", frame.shape)
        assertTrue(frame.widthMm > item.photoFrame!!.widthMm)
        assertFalse(drawn.contentEquals(rule.pixels("editor_canvas")))
    }

    @Test
    fun aTemplateInAnotherShapeDrawsTheOtherDesignsInIt() {
        rule.waitUntil(10_000) { vm.state.value.templates.isNotEmpty() }
        // A red colour design in the heart.
        rule.tap("btn_start_color")
        // The colour is entered as hex and committed, so the heart design is solid red.
        rule.onNodeWithTag("color_panel_hex").performTextReplacement("#FF0000")
        rule.tap("btn_color_commit")
        rule.tap("cat_heart")
        rule.tap("shape_heart_40")
        // Two presses of next go from the heart shape through SHEET to DESIGNS.
        repeat(2) { rule.tap("btn_next") }
        fun thumb() = (vm.state.value.items[0] as Item).thumbPath
        rule.waitUntil(10_000) { thumb() != null }
        // The colour design's thumbnail while it still sits in the heart.
        val heart = thumb()
        repeat(3) { rule.back() }
        rule.addBunnyDesign(1)
        // Both items must exist, and the first one's thumbnail path must have changed from heart,
        // meaning it was drawn again after the circle template was added.
        rule.waitUntil(10_000) { vm.state.value.items.size == 2 && thumb().let { it != null && it != heart } }
        // Low on the left, a point inside the circle and outside the heart.
        fun redLowLeft(path: String?) = BitmapFactory.decodeFile(path).let { it.getPixel(it.width / 5, it.height * 85 / 100) == Color.RED }
        // The sample pixel is at 20% of the width and 85% of the height, e.g. (12, 51) in a 60 by
        // 60 bitmap. Red there means the colour design now fills the circle instead of the heart.
        assertFalse(redLowLeft(heart))
        assertTrue(redLowLeft(thumb()))
    }

    @Test
    @Config(qualifiers = "w320dp-h720dp-xhdpi")
    fun aPhotoDesignBesideATemplateDesignIsEditedWithoutThatTemplate() {
        rule.waitUntil(10_000) { vm.state.value.templates.isNotEmpty() }
        // Item 0 is the template design and item 1 the photo design picked next.
        rule.addBunnyDesign()
        rule.pickRedPhoto("btn_add_photos")
        // item_1_edit only exists once the second design's card is shown.
        rule.waitForTag("item_1_edit")

        // The photo design's canvas is its red photo over the whole cut, with no template frame or layers.
        rule.tap("item_1_edit")
        rule.waitForTag("editor_canvas")
        // Counts pixels whose red channel is above 200 and green below 60; the photo must cover
        // over half the canvas, e.g. more than 5000 of 10000 pixels.
        rule.waitUntil(10_000) { rule.pixels("editor_canvas").let { px -> px.count { (it shr 16 and 0xFF) > 200 && (it shr 8 and 0xFF) < 60 } > px.size / 2 } }
        // No current artwork means the editor holds no template for the photo design.
        assertNull(vm.state.value.currentArtwork)
        rule.back()
        // The template design keeps its artwork for its thumbnail and the PDF, and in the editor.
        assertNotNull(vm.templateArtwork(vm.state.value.items[0] as Item))
        // Opening the template design must make its own template the current artwork again.
        rule.tap("item_0_edit")
        assertEquals("birthday-bunny-bcc_r56", vm.state.value.currentArtwork!!.template.id)
    }

    @Test
    fun aLayerTouchedOnTheCanvasIsResizedTurnedCentredRestackedHiddenLockedAndDeleted() {
        rule.waitUntil(10_000) { vm.state.value.templates.isNotEmpty() }
        rule.addBunnyDesign()
        rule.tap("item_0_edit")
        rule.waitForTag("editor_canvas")
        // The bunny: 18 mm wide at (46, 42) mm in the 60 mm circle.
        rule.onNodeWithTag("editor_canvas").performTouchInput { click(Offset(width * 0.8f, height * 0.62f)) }
        rule.waitForIdle()
        // The touch at 80% across and 62% down falls inside the bunny and selects it, which opens
        // its layer bar.
        rule.onNodeWithTag("layer_selected_bar").assertExists()
        rule.onNodeWithTag("layer_size_value").assertTextEquals("18.0 mm")
        // A running snapshot: each button below is compared with the drawing left by the one
        // before it.
        var drawn = rule.pixels("editor_canvas")
        // Each button changes the canvas as drawn: up puts the centred bunny over the cake; hide and show again.
        for (button in listOf("btn_layer_size_plus", "btn_layer_rotate_right", "btn_layer_center", "btn_layer_up", "btn_layer_hide", "btn_layer_hide")) {
            rule.tap(button)
            // also stores the new snapshot in drawn before the next press; the button's tag is the
            // failure message.
            assertFalse(button, drawn.contentEquals(rule.pixels("editor_canvas").also { drawn = it }))
        }
        // While the layer is locked, every editing button is disabled, delete included, so it is
        // unlocked again before deleting.
        rule.tap("btn_layer_lock")
        for (button in listOf("btn_layer_size_plus", "btn_layer_rotate_left", "btn_layer_center", "btn_layer_reset", "btn_layer_up", "btn_layer_delete"))
            rule.onNodeWithTag(button).assertIsNotEnabled()
        rule.tap("btn_layer_lock")
        rule.tap("btn_layer_delete")
        // Deleting the layer also closes its bar.
        rule.onNodeWithTag("layer_selected_bar").assertDoesNotExist()
        assertFalse(drawn.contentEquals(rule.pixels("editor_canvas")))
        // Finds a layer by id in the only design; gives null once that layer is gone.
        fun layer(id: String) = (vm.state.value.items.single() as Item).layers.find { (it as app.template2.DesignLayer).id == id }
        assertNull(layer("bunny"))
        // A locked layer is not dragged on the canvas either: the cake, 20 mm wide at (30, 49) mm.
        rule.onNodeWithTag("editor_canvas").performTouchInput { click(Offset(width * 0.5f, height * 0.69f)) }
        // The touch just above selects the cake, and this locks it.
        rule.tap("btn_layer_lock")
        // The whole cake layer before the swipe, so the equality check below covers every field,
        // not only its position.
        val cake = layer("cake")
        // A horizontal swipe across 30% of the canvas width.
        rule.onNodeWithTag("editor_canvas").performTouchInput { swipe(Offset(width * 0.1f, height * 0.3f), Offset(width * 0.4f, height * 0.3f)) }
        rule.waitForIdle()
        assertEquals(cake, layer("cake"))
    }
}
