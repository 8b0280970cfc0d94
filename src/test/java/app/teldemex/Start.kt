/*
 * Runs MainActivity as an interactive session. After launch it prints the semantics tree and
 * writes start.png, then reads one command per line from standard input until quit or the end of
 * input. Each command acts on the current screen through the compose rule or the activity's
 * Robolectric shadow. An error is printed as one line and the loop goes on. After every command,
 * whether it worked or not, the tree is printed again and the intents started since are drained.
 * restart replaces scenario, so activity is looked up anew each time.
 */
package app.teldemex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import crashreport.CrashHandler
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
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
 * `tap TAG|TEXT` (its click action; a disabled node is refused), `touch TAG FX FY` (a tap at fractions of the node's
 * width and height, e.g. on the editor's canvas), `type TAG TEXT`, `back`, `pick FILE`,
 * `wait TAG|TEXT` (until that node shows, as background work ends), `crash` (the installed crash handler writes
 * its report as for an uncaught fault; the run goes on), `restart` (the app closed and started again, its files kept),
 * `shot FILE`, `quit`.
 * After each action it prints the intents the app started (share, open, pickers).
 * Not a test of its own (surefire does not pick it up); `./start` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h720dp-xhdpi", shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class Start {
    /**
     * An empty rule launches no activity; the scenario does that, which lets restart close it and
     * launch a new one.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var scenario: ActivityScenario<MainActivity>

    /**
     * onActivity runs its block before returning, so a is set by then; after a restart this gives
     * the new instance.
     */
    private val activity: MainActivity get() { lateinit var a: MainActivity; scenario.onActivity { a = it }; return a }

    @Test
    fun run() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        show()
        shot(File("start.png"))
        // readLine gives null at the end of input, which ends the loop the same way quit does.
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            // E.g. "touch editor_canvas 0.5 0.7" gives the word "touch" and the rest
            // "editor_canvas 0.5 0.7"; a line with no space gives an empty rest.
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            // Catches every Throwable, failed assertions included, so one bad command does not end
            // the session.
            try {
                // tap refuses a disabled node through assertIsEnabled. touch needs three words, so
                // fewer throws; "0.5 0.7" on a 600 by 600 pixel node clicks at (300, 420). type
                // splits off the tag and keeps any spaces in the text. crash casts the default
                // handler to CrashHandler, so any other handler makes the cast throw. restart
                // closes the scenario before launching the next one.
                when (word) {
                    "quit" -> break
                    "tap" -> node(rest).assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
                    "touch" -> rest.split(' ').let { (tag, fx, fy) -> node(tag).performTouchInput { click(Offset(width * fx.toFloat(), height * fy.toFloat())) } }
                    "type" -> node(rest.substringBefore(' ')).performTextReplacement(rest.substringAfter(' ', ""))
                    "back" -> rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
                    "pick" -> pick(File(rest))
                    "wait" -> waitFor(rest)
                    "crash" -> (Thread.getDefaultUncaughtExceptionHandler() as CrashHandler)
                        .writeCrashReport(Thread.currentThread(), IllegalStateException("crash from the start"))
                    "restart" -> scenario.close().also { scenario = ActivityScenario.launch(MainActivity::class.java) }
                    "shot" -> shot(File(rest))
                    else -> println("? tap TAG|TEXT, touch TAG FX FY, type TAG TEXT, back, pick FILE, wait TAG|TEXT, crash, restart, shot FILE, quit")
                }
            } catch (e: Throwable) {
                // Only the message's first line is printed; when there is no message, the
                // throwable itself is printed.
                println("! ${e.message?.lineSequence()?.firstOrNull() ?: e}")
            }
            // Runs after failed commands too, so the printed tree always matches the current
            // screen.
            show()
            intents()
        }
    }

    /** Waits until a node with this tag or text shows, then until the screen settles (a page's bitmap loads after its node). */
    private fun waitFor(key: String) {
        // Searches the unmerged tree, so a tag or text inside a merged node also counts.
        rule.waitUntil(30_000) { found(hasTestTag(key)) || found(hasText(key)) }
        var last = ""
        // The screen counts as settled when two dumps taken 300 ms apart are equal. last starts
        // empty, so at least two dumps are always taken.
        rule.waitUntil(30_000) { tree().let { now -> (now == last).also { last = now; Thread.sleep(300) } } }
    }

    /**
     * Int.MAX_VALUE prints the tree at every depth.
     */
    private fun tree() = rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE)

    /**
     * fetchSemanticsNodes returns an empty list rather than failing, so waitUntil can poll it.
     */
    private fun found(matcher: SemanticsMatcher) = rule.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Prints each intent started since the last action; a chooser's own intent is shown inside it. */
    private fun intents() {
        // nextStartedActivity removes each intent it returns, so every intent is printed once.
        val shadow = Shadows.shadowOf(activity)
        while (true) {
            val started = shadow.nextStartedActivity ?: break
            // The started intent itself is shown when it has no EXTRA_INTENT.
            val sent = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started
            val stream = sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
            println("intent: ${sent.action} type=${sent.type} data=${sent.data} stream=$stream")
        }
    }

    /**
     * A test tag wins: text is searched only when no node has the tag, and with several matches
     * the first one is used.
     */
    private fun node(key: String) =
        rule.onAllNodes(hasTestTag(key)).fetchSemanticsNodes().let { tagged ->
            if (tagged.isNotEmpty()) rule.onAllNodes(hasTestTag(key))[0] else rule.onAllNodes(hasText(key))[0]
        }

    private fun show() {
        // Waits for pending recomposition so the printed tree is current.
        rule.waitForIdle()
        println(tree())
    }

    /** Answers the picker the app started last with [file]. */
    private fun pick(file: File) {
        val shadow = Shadows.shadowOf(activity)
        // Takes the oldest start-for-result not yet taken; when there is none, the command fails
        // with this message.
        val started = shadow.nextStartedActivityForResult ?: throw IllegalStateException("no picker is open")
        // The file is turned into an absolute path, since a relative one is resolved against the
        // working directory.
        val data = Intent().setData(Uri.fromFile(file.absoluteFile))
        // Every picker except create-document also gets the URI as clip data, the form a
        // multi-select result takes; a create-document result carries only data.
        if (started.intent.action != Intent.ACTION_CREATE_DOCUMENT) data.clipData = android.content.ClipData.newRawUri("", data.data)
        shadow.receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    private fun shot(file: File) {
        rule.waitForIdle()
        val root = activity.window.decorView
        // Sized to the decor view, so the view must already be laid out; a zero width or height
        // makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // The view is drawn on the UI thread.
        rule.runOnUiThread { root.draw(Canvas(bitmap)) }
        // The quality argument has no effect for PNG.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}
