/*
 * Switches the app language through the menu and reads text back from semantics nodes. It asserts
 * Spanish strings on Home and About, then switches to English while About is still shown and
 * checks the same nodes again.
 */
package app.teldemex

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The language chosen in the app menu reaches the screens (the activity is recreated in it), and back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Joins every Text entry of the node's semantics, since one node can carry several.
     * fetchSemanticsNode fails unless exactly one node has the tag, and !! throws if the node has
     * no text.
     */
    private fun text(tag: String) =
        rule.onNodeWithTag(tag).fetchSemanticsNode().config.getOrNull(SemanticsProperties.Text)!!.joinToString("") { it.text }

    @Test
    fun spanishReachesHomeAndAboutAndEnglishComesBack() {
        rule.tap("btn_menu")
        rule.tap("lang_es")
        rule.onNodeWithText("¿Qué quieres hacer?").assertExists()
        rule.tap("btn_menu")
        rule.tap("menu_about")
        assertEquals("Versión 1.0 (dev)", text("about_version"))
        assertTrue(text("about_privacy_text").startsWith("Qué guarda la app"))

        rule.tap("btn_menu")
        // About stays open across the switch, so the same tags are read in English without
        // navigating again.
        rule.tap("lang_en")
        assertEquals("Version 1.0 (dev)", text("about_version"))
        assertTrue(text("about_privacy_text").startsWith("What the app stores"))
    }
}
