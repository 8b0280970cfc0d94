/*
 * Reads the text behind the URI through ReadUriTextCoroutine and passes it to the view model's
 * doImport. Any exception from reading or importing only sets the localized import error message.
 */
package app.teldemex.actions

import android.content.Context
import android.net.Uri
import app.teldemex.R
import app.teldemex.ui.TeldemexViewModel
import kotlinx.coroutines.flow.update
import U1.C
import U1.K_2
import w1.n_2

// Importa datos desde una URI.
class ImportFromUri(
    private val viewModel: TeldemexViewModel,
    private val context: Context,
    private val uri: Uri
) {

    suspend fun run(): n_2 {
        try {
            // The whole text is read before doImport runs, so a read failure never reaches the
            // import.
            val json: String = C.x(K_2.b, ReadUriTextCoroutine(context, uri, null))
            viewModel.doImport(json)
        } catch (e: Exception) {
            viewModel._state.update { it.copy(message = context.getString(R.string.err_import)) }
        }
        return n_2.a
    }

}
