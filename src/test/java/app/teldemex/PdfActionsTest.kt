/*
 * Makes one designs PDF and then drives each PREVIEW action against Robolectric's shadows, after
 * an @Before step that empties FileProvider's static root cache by reflection. Started intents are
 * taken from the shadow activity in the order they were started, so each nextStartedActivity call
 * must follow its tap. The save picker is answered with a cache file, and the share Uri is read
 * back through the content resolver. Print is checked without a licence, so only the refusal path
 * runs.
 */
package app.teldemex

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import app.license.LicenseStatus
import app.ui.Screen
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** What PREVIEW offers for a made PDF: save to a created document, share through the chooser, print only with a licence. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class PdfActionsTest {
    /** FileProvider keeps its roots in a static map, which Robolectric keeps from an earlier test's folders. */
    @Before
    fun freshFileProviderRoots() {
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = rule.activity.getViewModel()

    @Test
    fun aMadePdfIsSavedSharedAndPrintedOnlyWithALicence() {
        // Waits for both the config and the licence load, since the print check later reads the
        // licence status.
        rule.waitUntil(10_000) { vm.state.value.config != null && !vm.state.value.license.loading }
        // A PDF viewer is installed, so PREVIEW offers to open the PDF in it.
        val viewer = ComponentName("com.example.viewer", "com.example.viewer.View")
        // Registers an activity with a VIEW filter for application/pdf in the DEFAULT category,
        // which implicit VIEW resolution requires.
        Shadows.shadowOf(rule.activity.packageManager).run {
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // The designs PDF as DesignsPdfTest makes it.
        rule.makeRedDesignsPdf()
        rule.waitForTag("btn_save")
        assertEquals(Screen.PREVIEW, vm.state.value.step)
        val pdf = vm.state.value.previewFile!!
        val shadow = Shadows.shadowOf(rule.activity)

        // Save: the create-document picker with the suggested name, answered with a file.
        rule.tap("btn_save")
        val started = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, started.intent.action)
        assertEquals("application/pdf", started.intent.type)
        // The suggested title is the localized exported_pdf string followed by ".pdf".
        assertEquals(rule.activity.getString(R.string.exported_pdf) + ".pdf", started.intent.getStringExtra(Intent.EXTRA_TITLE))
        // Deleted first, so the size wait below cannot pass on a file left from an earlier run.
        val out = File(rule.activity.cacheDir, "saved.pdf").also { it.delete() }
        rule.runOnUiThread { shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(out))) }
        // Waits until the copy reaches the source's length, then compares the bytes.
        rule.waitUntil(10_000) { out.length() == pdf.length() }
        assertArrayEquals(pdf.readBytes(), out.readBytes())
        assertEquals(null, vm.state.value.notice)

        // Share: the chooser of an ACTION_SEND of the FileProvider's content Uri.
        rule.tap("btn_share")
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated, hence the suppression; EXTRA_INTENT holds the
        // wrapped send intent.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("app.teldemex.fileprovider", uri.authority)
        // Reading the content Uri must return the same bytes as the preview file.
        assertArrayEquals(pdf.readBytes(), rule.activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() })

        // Print: refused without an active licence, and the licence-required dialog shows.
        assertEquals(LicenseStatus.NONE, vm.state.value.license.status)
        // The tap must raise the licence-required dialog, since the status is NONE.
        rule.tap("btn_print")
        assertEquals(true, vm.state.value.licenseDialog)
        rule.onNodeWithTag("dialog_license_required").assertExists()
        // Calling requestPrint directly also returns false.
        rule.runOnUiThread { assertFalse(vm.requestPrint()) }

        // Open: the PDF viewed in the installed app, through the same content Uri.
        rule.tap("btn_open_external")
        val view = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The viewer receives the same content Uri as the share did.
        assertEquals(uri, view.data)
        assertEquals("application/pdf", view.type)
    }
}
