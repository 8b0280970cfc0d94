package app.teldemex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: opens MainActivity under Robolectric, prints the screen's semantics
 * tree and saves a screenshot, then takes one action a line from standard input:
 * `tap TAG|TEXT` (its click action), `type TAG TEXT`, `back`, `pick FILE`, `shot FILE`, `quit`.
 * Not a test of its own (surefire does not pick it up); `./start` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class Start {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        show()
        shot(File("start.png"))
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            try {
                when (word) {
                    "quit" -> break
                    "tap" -> node(rest).performSemanticsAction(SemanticsActions.OnClick)
                    "type" -> node(rest.substringBefore(' ')).performTextReplacement(rest.substringAfter(' ', ""))
                    "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                    "pick" -> pick(File(rest))
                    "shot" -> shot(File(rest))
                    else -> println("? tap TAG|TEXT, type TAG TEXT, back, pick FILE, shot FILE, quit")
                }
            } catch (e: Throwable) {
                println("! ${e.message?.lineSequence()?.firstOrNull() ?: e}")
            }
            show()
        }
    }

    private fun node(key: String) =
        rule.onAllNodes(hasTestTag(key)).fetchSemanticsNodes().let { tagged ->
            if (tagged.isNotEmpty()) rule.onAllNodes(hasTestTag(key))[0] else rule.onAllNodes(hasText(key))[0]
        }

    private fun show() {
        rule.waitForIdle()
        println(rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE))
    }

    /** Answers the picker the app started last with [file]. */
    private fun pick(file: File) {
        val shadow = Shadows.shadowOf(rule.activity)
        val started = shadow.nextStartedActivityForResult ?: throw IllegalStateException("no picker is open")
        val data = Intent().setData(Uri.fromFile(file.absoluteFile))
        if (started.intent.action != Intent.ACTION_CREATE_DOCUMENT) data.clipData = android.content.ClipData.newRawUri("", data.data)
        shadow.receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    private fun shot(file: File) {
        rule.waitForIdle()
        val root = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { root.draw(Canvas(bitmap)) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}
