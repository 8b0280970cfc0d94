package app.teldemex

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import app.teldemex.model.Item
import app.template2.LocalTemplate
import app.ui.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplatesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = rule.activity.getViewModel()

    @Test
    fun aTemplatePickedFromHomeBecomesADesignWithItsArtwork() {
        rule.waitUntil(10_000) { vm.state.value.templates.isNotEmpty() }
        assertNotNull(vm.state.value.gallery)
        rule.waitForIdle()
        rule.tap("btn_start_templates")
        assertEquals(Screen.TEMPLATES, vm.state.value.step)
        val id = (vm.state.value.templates[0] as LocalTemplate).id
        rule.tap("template_$id")
        rule.waitUntil(10_000) { vm.state.value.items.isNotEmpty() || vm.state.value.notice != null }
        rule.waitForIdle()
        val s = vm.state.value
        assertEquals(null, s.notice)
        assertEquals(id, s.templateId)
        assertEquals(id, s.currentArtwork?.template?.id)
        assertNotNull(s.currentArtwork?.artwork)
        val item = s.items.single() as Item
        assertEquals(id, item.templateId)
        assertNotNull(vm.templateArtwork(item))
        assertEquals(Screen.DESIGNS, s.step)

        // In the editor its photo frame grows and changes shape, as drawn.
        rule.tap("item_0_edit")
        rule.waitForTag("editor_canvas")
        val drawn = rule.pixels("editor_canvas")
        rule.tap("btn_frame_size_plus")
        rule.tap("frame_shape_heart")
        val frame = (vm.state.value.items.single() as Item).photoFrame!!
        assertEquals("heart", frame.shape)
        assertTrue(frame.widthMm > item.photoFrame!!.widthMm)
        assertFalse(drawn.contentEquals(rule.pixels("editor_canvas")))
    }
}
