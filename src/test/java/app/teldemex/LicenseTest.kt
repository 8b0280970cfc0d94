/*
 * With no stored licence, checks three things: a well-formed but unsigned key ends as INVALID, no
 * key file is written, and printing is refused while the licence dialog is raised.
 */
package app.teldemex

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.license.LicenseStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LicenseTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun everyKeyIsRefusedAndPrintingStaysBehindTheLicence() {
        val vm = rule.activity.getViewModel()
        rule.waitUntil(10_000) { !vm.state.value.license.loading }
        assertEquals(LicenseStatus.NONE, vm.state.value.license.status)
        // A key of the right shape (prefix and 124 body characters) still fails the signature.
        val key = "CHP" + "0123456789ABCDEFGHJKMNPQRSTVWXYZ".repeat(4).take(124)
        rule.runOnUiThread { vm.activateLicense(key) }
        // Activation is asynchronous, so the test waits for the status to leave NONE.
        rule.waitUntil(10_000) { vm.state.value.license.status != LicenseStatus.NONE }
        assertEquals(LicenseStatus.INVALID, vm.state.value.license.status)
        assertFalse(File(rule.activity.filesDir, "license/key.txt").exists())
        // requestPrint runs on the UI thread and must return false; the licenseDialog flag it sets
        // is checked on the next line.
        rule.runOnUiThread { assertFalse(vm.requestPrint()) }
        assertEquals(true, vm.state.value.licenseDialog)
    }
}
