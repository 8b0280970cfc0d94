/*
 * Simulates several app starts in one test, each a fresh ActivityScenario closed by use, while
 * files persist between them. A crash report is written through the installed default
 * uncaught-exception handler, cast to CrashHandler, without any real crash. Each start reads
 * crashNotice right after the UI is idle, before its then-block dismisses or sends the notice. The
 * assertions alternate: a start that writes a report shows no notice itself, and the following
 * start does.
 */
package app.teldemex

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import app.teldemex.ui.TeldemexViewModel
import crashreport.CrashHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A crash report from an earlier run raises the crash notice at the next start, until it is dismissed or sent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CrashNoticeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** One start of the app (a new activity and view model): whether it shows the crash notice, then [then] on it. */
    private fun start(then: (TeldemexViewModel) -> Unit = {}): Boolean = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        rule.waitForIdle()
        lateinit var vm: TeldemexViewModel
        scenario.onActivity { vm = it.getViewModel() }
        // Read before then runs, so the returned flag reflects the state at start, not after a
        // dismiss or send.
        val shown = vm.state.value.crashNotice
        then(vm)
        shown
    }

    /**
     * The cast throws a ClassCastException if the installed default handler is not a CrashHandler.
     */
    private fun crash() = (Thread.getDefaultUncaughtExceptionHandler() as CrashHandler)
        .writeCrashReport(Thread.currentThread(), IllegalStateException("boom"))

    /** Waits for the node (the dialogs compose in their own window a frame later), then taps it. */
    private fun waitForTag(tag: String) = rule.waitUntil(10_000) { rule.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(tag: String) {
        waitForTag(tag)
        // Invokes the click action through semantics directly, then waits for idle so that the
        // resulting state change lands before the next step.
        rule.onNodeWithTag(tag).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
    }

    @Test
    fun aCrashReportRaisesTheNoticeAtTheNextStartUntilDismissedOrSent() {
        // The first start has no earlier report, so it shows no notice; the report it writes is
        // only noticed at the next start.
        assertEquals(false, start { crash() })
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Dismissed: the next start shows none. The handler is the one installed at the first start.
        assertEquals(true, start { assertSame(handler, Thread.getDefaultUncaughtExceptionHandler()); tap("license_close") })
        // A new report after the dismissal, so that the send path is tested on its own.
        assertEquals(false, start { crash() })
        // Sent: the crash report shows in the diagnostics dialog, and the next start shows no notice.
        assertEquals(true, start { tap("about_send_diag"); waitForTag("diag_text") })
        // After sending, a plain start shows no notice.
        assertEquals(false, start())
    }
}
