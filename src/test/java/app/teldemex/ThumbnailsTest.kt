/*
 * Writes two solid photos, red and blue, into the cache and answers the app's photo picker with
 * both as clip data. It then picks shape_bcc_r56 and presses next twice to reach DESIGNS. It waits
 * until both designs exist with thumbnail paths and the second card's thumbnail is shown, then
 * counts red pixels on screen.
 */
package app.teldemex

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.teldemex.model.Item
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Two picked photos become designs whose cards on DESIGNS show their thumbnails. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ThumbnailsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = rule.activity.getViewModel()

    @Test
    fun twoPhotoDesignsShowTheirThumbnails() {
        // Only config is awaited, so a config error ends this wait by timeout.
        rule.waitUntil(10_000) { vm.state.value.config != null }
        val uris = listOf(Color.RED, Color.BLUE).mapIndexed { i, color ->
            val photo = File(rule.activity.cacheDir, "photo$i.png")
            // Each photo is 60 by 40 pixels in a single colour, so its thumbnail can only be red
            // or blue.
            photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(photo)
        }
        rule.tap("btn_start_photos")
        val shadow = Shadows.shadowOf(rule.activity)
        // Both URIs go into one ClipData, the form a multi-select result takes; data stays unset.
        val picked = Intent().apply { clipData = ClipData.newRawUri("", uris[0]).apply { addItem(ClipData.Item(uris[1])) } }
        // The pending start-for-result is the picker opened by btn_start_photos; the result is
        // delivered on the UI thread.
        rule.runOnUiThread { shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, picked) }
        rule.tap("shape_bcc_r56")
        rule.tap("btn_next")
        rule.tap("btn_next")
        // Both designs must exist, and each must have a thumbnail path.
        rule.waitUntil(10_000) { vm.state.value.items.let { it.size == 2 && it.all { item -> (item as Item).thumbPath != null } } }
        // Waiting for the second card's thumbnail means both cards have been laid out.
        rule.waitForTag("item_1_thumb")
        // The red photo's thumbnail is drawn on its card.
        rule.waitUntil(10_000) { rule.redPixels() > 2000 }
    }
}
