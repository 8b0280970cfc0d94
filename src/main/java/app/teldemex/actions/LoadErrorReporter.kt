/*
 * Runs importPdf for the given uri and file on the IO dispatcher. Any exception it throws becomes
 * a localized unknown-error message in the view model's loadError state.
 */
package app.teldemex.actions

import android.net.Uri
import app.teldemex.R
import app.teldemex.ui.TeldemexViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File

class LoadErrorReporter(
    private val viewModel: TeldemexViewModel,
    private val uri: Uri,
    private val file: File,
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                importPdf(viewModel, uri, file)
            }
        } catch (_: Exception) {
            viewModel._state.update {
                it.copy(
                    loadError =
                        viewModel.localizedContext().getString(R.string.error_unknown),
                )
            }
        }
    }
}
