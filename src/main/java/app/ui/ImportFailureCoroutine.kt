package app.ui

import android.net.Uri
import app.teldemex.R
import app.teldemex.ui.TeldemexViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [CopyToUriCoroutine] on the IO dispatcher and puts an error message into the UI state if it fails. */
internal class ImportFailureCoroutine(val model: TeldemexViewModel, val uri: Uri, val file: File) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO, CopyToUriCoroutine(model, uri, file, null) as suspend CoroutineScope.() -> Any?)
            model.dismissNotice()
        } catch (e: Exception) {
            // Any exception from the copy, including one thrown inside the IO context, lands here
            // and only sets the localized save error in the UI state.
            model.showNotice(model.localizedContext().getString(R.string.err_save_failed))
        }
    }
}
