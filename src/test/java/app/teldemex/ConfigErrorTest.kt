/*
 * Writes a user config that the app reports as an error before any activity starts, launches
 * MainActivity, and polls the view model until configError is set. The message must name the file
 * and be displayed as text on Home.
 */
package app.teldemex

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConfigErrorTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun aBadUserConfigIsShownOnHome() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The file has to exist before launch so that the first config load reads it; the test
        // expects schema 9 to be reported as an error.
        File(context.filesDir, "user_config.json").writeText("{\"schema\": 9}")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            var error: String? = null
            rule.waitUntil(10_000) {
                // onActivity runs on the main thread; each poll copies the current configError
                // into the local variable.
                scenario.onActivity { error = it.getViewModel().state.value.configError }
                error != null
            }
            assertTrue(error!!.contains("user_config.json"))
            // The text can compose after the state changes, so the test waits for a node
            // containing the message before asserting that it is displayed.
            rule.waitUntil(10_000) { rule.onAllNodesWithText(error!!, substring = true).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText(error!!, substring = true).assertIsDisplayed()
        }
    }
}
