/*
 * Checks that the editor's buttons keep a bunny design's first text layer where LayoutSolver still
 * finds it fits the shape. Moving right, growing and turning are each pushed past the limit by
 * repeated presses. The test then asserts that the layer fits, and that one small step further
 * fails the matching check built from OffsetFunction or RenderFunction. The layer, shape and
 * config.text are the same values the solver is given in each check.
 */
package app.teldemex

import app.teldemex.model.Item
import app.teldemex.model.TextLayer
import label.layout.LayoutSolver
import label.layout.OffsetFunction
import label.layout.RenderFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.test.junit4.createAndroidComposeRule

/** The bunny's text moved, enlarged or turned past the shape stops where it still fits, so the renderer keeps drawing it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextFitTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = rule.activity.getViewModel()

    @Test
    @Config(qualifiers = "w320dp-h720dp-xhdpi")
    fun aTextMovedEnlargedOrTurnedPastTheShapeStopsWhereItStillFits() {
        rule.waitUntil(10_000) { vm.state.value.templates.isNotEmpty() }
        rule.addBunnyDesign()
        rule.tap("item_0_edit")
        rule.tap("text_chip_0")
        rule.tap("btn_text_collapse")
        val config = vm.state.value.config!!
        val shape = config.findShape(vm.state.value.shapeId!!)!!
        fun text() = (vm.state.value.items[0] as Item).texts[0] as TextLayer
        fun fits(layer: TextLayer) = LayoutSolver.layoutOf(layer, shape, config.text).fits

        val start = text().xMm
        rule.tap("btn_text_right")
        // One press moves the text 1 mm; the 1e-9 tolerance absorbs floating-point error.
        assertEquals(start + 1.0, text().xMm, 1e-9)
        // Twenty-five presses in all ask for 25 mm to the right, more than the shape leaves room
        // for.
        repeat(24) { rule.tap("btn_text_right") }
        assertTrue(fits(text()))
        // A further 0.01 mm step from the stopped position must not pass, so the text stops at its
        // limit rather than short of it.
        assertFalse(OffsetFunction(text(), 0.01, 0.0, shape, config.text, LayoutSolver.defaultMetrics).invoke(1.0) as Boolean)

        // Reset puts the layer back at its default before the size test.
        rule.tap("btn_text_reset")
        val size = text().sizePt
        // Forty presses ask for more size than fits.
        repeat(40) { rule.tap("btn_text_size_plus") }
        assertTrue(text().sizePt > size)
        assertTrue(fits(text()))
        // At 0.01 pt above the stopped size the render check must fail, so the size stops at the
        // limit.
        assertFalse(RenderFunction(text(), shape, config.text, LayoutSolver.defaultMetrics, 0).invoke(text().sizePt + 0.01) as Boolean)
        // At that size a 15° turn is taken only as far as the text still fits.
        rule.tap("btn_text_rotate_right")
        assertTrue(text().rotationDeg > 0.0 && text().rotationDeg < 15.0 && fits(text()))
    }
}
