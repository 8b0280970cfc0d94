/*
 * Shared steps for the Compose job tests, all written as extensions on the MainActivity rule. Most
 * steps end in waitForIdle or a waitUntil so the next step sees settled state. Larger flows such
 * as makeRedDesignsPdf chain these taps and waits to go from HOME to a made PDF on PREVIEW.
 */
package app.teldemex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect
import app.ui.ErrorMessage
import app.ui.Screen
import org.junit.Assert.assertEquals
import org.robolectric.Shadows
import java.io.File

/** Actions the job tests share: a tap through the node's click action (dialogs refuse injected touches). */
fun AndroidComposeTestRule<*, MainActivity>.tap(tag: String) {
    onNodeWithTag(tag).performSemanticsAction(SemanticsActions.OnClick)
    // waitForIdle lets recomposition settle before the caller checks state.
    waitForIdle()
}

/** Waits until a node with this tag is composed: state set on a background thread reaches the screen a frame later. */
fun AndroidComposeTestRule<*, MainActivity>.waitForTag(tag: String) =
    waitUntil(10_000) { onAllNodesWithTag(tag, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

fun AndroidComposeTestRule<*, MainActivity>.back() {
    // The back dispatcher must be called on the UI thread, so the call goes through runOnUiThread.
    runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
    waitForIdle()
}

/** Taps [tag], a button that opens the photo picker, and answers the picker with a 60x40 red PNG. */
fun AndroidComposeTestRule<*, MainActivity>.pickRedPhoto(tag: String) {
    val photo = File(activity.cacheDir, "photo.png")
    // A 60x40 ARGB bitmap is cleared to red and written as PNG; quality 100 has no effect because
    // PNG is lossless.
    photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    tap(tag)
    val shadow = Shadows.shadowOf(activity)
    // The tap must have started the picker, because the answered intent is
    // nextStartedActivityForResult. RESULT_OK with the file URI is delivered as the picker's
    // reply.
    runOnUiThread { shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))) }
}

/** From HOME or DESIGNS: the birthday bunny template in the 60 mm circle made a design, and its card ([index]) shown. */
fun AndroidComposeTestRule<*, MainActivity>.addBunnyDesign(index: Int = 0) {
    tap("btn_start_templates")
    tap("gallery_collection_birthday")
    tap("gallery_family_birthday_bunny")
    tap("gallery_geometry_bcc_r56")
    waitForTag("item_${index}_edit")
}

/** Strongly red pixels on the screen as drawn now. */
fun AndroidComposeTestRule<*, MainActivity>.redPixels(): Int =
    pixels().count { (it shr 16 and 0xFF) > 200 && (it shr 8 and 0xFF) < 60 && (it and 0xFF) < 60 }

/** The screen's pixels as drawn now, or those of the node tagged [tag]. */
fun AndroidComposeTestRule<*, MainActivity>.pixels(tag: String? = null): IntArray {
    val root = activity.window.decorView
    val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    // The decor view is drawn into the bitmap on the UI thread, where views must be drawn.
    runOnUiThread { root.draw(Canvas(shot)) }
    val r = tag?.let { onNodeWithTag(it, useUnmergedTree = true).fetchSemanticsNode().boundsInWindow.roundToIntRect() }
        ?: IntRect(0, 0, shot.width, shot.height)
    // Copies the rectangle row by row with stride r.width, so the array holds r.width*r.height
    // pixels; bounds that reach past the bitmap make getPixels throw.
    return IntArray(r.width * r.height).also { shot.getPixels(it, 0, r.width, r.left, r.top, r.width, r.height) }
}

/** Waits until a made PDF is shown on PREVIEW, or its making failed. */
fun AndroidComposeTestRule<*, MainActivity>.awaitPreview() =
    waitUntil(30_000) { activity.getViewModel().state.value.let { it.step == Screen.PREVIEW || it.status is ErrorMessage } }

/** From HOME: a red colour design ([copies] of it) in the 60 mm circle, walked through the wizard and made into the designs PDF. */
fun AndroidComposeTestRule<*, MainActivity>.makeRedDesignsPdf(copies: Int = 1) {
    tap("btn_start_color")
    onNodeWithTag("color_panel_hex").performTextReplacement("#FF0000")
    // Copies start at 1, so asking for 3 copies means two taps on plus.
    repeat(copies - 1) { tap("color_panel_copies_plus") }
    tap("btn_color_commit")
    tap("shape_bcc_r56")
    // The first next leaves SHAPE for SHEET, and the second reaches DESIGNS, which is checked
    // below.
    tap("btn_next")
    tap("btn_next")
    assertEquals(Screen.DESIGNS, activity.getViewModel().state.value.step)
    tap("btn_create")
    awaitPreview()
}
