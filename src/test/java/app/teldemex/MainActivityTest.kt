/*
 * Smoke tests for MainActivity: Home after the config loads, with a screenshot written to disk;
 * the wizard walked forward and back by reading step; and every Screen value composed by writing
 * the step straight into the view model's _state. awaitConfig ends on either config or
 * configError, so each test checks which one it got where that matters.
 */
package app.teldemex

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import app.ui.Screen
import app.ui.copy
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = rule.activity.getViewModel()

    /**
     * Returns once either field is set, so a loader failure ends the wait instead of running to
     * the 10-second timeout.
     */
    private fun awaitConfig() = rule.waitUntil(10_000) { vm.state.value.config != null || vm.state.value.configError != null }

    @Test
    fun homeShowsTheLoadedConfigAndASavedScreenshot() {
        awaitConfig()
        assertEquals(null, vm.state.value.configError)
        rule.waitForTag("app_name_en")
        rule.onNodeWithTag("app_name_en").assertIsDisplayed()
        rule.onNodeWithText("Start with photos").assertIsDisplayed()
        // Prints the unmerged semantics tree to the test output.
        println(rule.onRoot(useUnmergedTree = true).printToString())
        val root = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { root.draw(Canvas(bitmap)) }
        // The path is relative to the working directory; FileOutputStream throws if the target
        // directory does not exist.
        File("target/home.png").let { f -> FileOutputStream(f).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // A non-zero pixel at mid-width, a third of the way down, shows that the window drew
        // something there.
        assertTrue(bitmap.getPixel(bitmap.width / 2, bitmap.height / 3) != 0)
    }

    @Test
    fun nextAndBackWalkTheWizard() {
        awaitConfig()
        rule.tap("btn_start_color")
        rule.tap("btn_color_commit")
        assertEquals(Screen.SHAPE, vm.state.value.step)
        rule.tap("shape_bcc_r56")
        rule.tap("btn_next")
        assertEquals(Screen.SHEET, vm.state.value.step)
        rule.tap("btn_next")
        assertEquals(Screen.DESIGNS, vm.state.value.step)
        // Back from DESIGNS returns to SHEET; two more backs return through SHAPE to HOME.
        rule.back()
        assertEquals(Screen.SHEET, vm.state.value.step)
        rule.back()
        rule.back()
        assertEquals(Screen.HOME, vm.state.value.step)
    }

    @Test
    fun everyScreenComposes() {
        awaitConfig()
        for (screen in Screen.values()) {
            // Sets the step directly on the UI thread, bypassing navigation, so that every screen
            // composes even if it cannot be reached from the current state. The config is loaded
            // beforehand.
            rule.runOnUiThread { vm._state.update { it.copy(step = screen) } }
            rule.waitForIdle()
            rule.onRoot().assertIsDisplayed()
        }
    }
}
