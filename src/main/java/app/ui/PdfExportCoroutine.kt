/*
 * Builds a measurements PDF for one shape and paper inside a coroutine and reports progress, the
 * result or an error through model._state. A first step fixes the output folder and the file name.
 * A second step lays out the sheet and derives the scale correction for the chosen printer
 * profile. It then builds a DiagramRenderer and hands everything to DieSidecarWriter on
 * Dispatchers.IO. Success moves the state to the PREVIEW screen; any failure other than
 * cancellation is logged and shows the error_render string.
 */
package app.ui

import app.teldemex.R
import android.content.Context
import android.util.Log
import app.teldemex.model.AppConfig
import app.teldemex.model.PaperDef
import app.teldemex.model.ShapeDef
import app.teldemex.ui.TeldemexViewModel
import app.teldemex.ui2.MeasureEditorKt
import app.teldemex.render.DiagramRenderer
import app.teldemex.render.RenderFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

class PdfExportCoroutine(
    private val model: TeldemexViewModel,
    private val shape: ShapeDef,
    private val paper: PaperDef,
    private val config: AppConfig,
    private val viewState: UiState,
    private val returnScreen: Screen,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Sets an initial WorkingState and clears any earlier outPath and notice before any file
        // work starts.
        model._state.update {
            it.copy(status = WorkingState(0, 1, 0, 0), outPath = null, notice = null)
        }
        // These are declared outside the first try so the second one can use them. The second try
        // is reached only after the first has assigned all four.
        lateinit var context: Context
        lateinit var dir: File
        lateinit var name: String
        lateinit var dest: File
        try {
            context = model.localizedContext()
            val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            name = "medidas_${shape.id}_${paper.id}_$stamp.pdf"
            dir = model.outputDir()
            dir.mkdirs()
            dest = File(dir, name)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // failure.
            throw e
        } catch (e: Exception) {
            Log.e("TELDEMEX", "createDieSheet fallo", e)
            model._state.update {
                it.copy(status = ErrorMessage(model.localizedContext().getString(R.string.error_render)))
            }
            // Stops here with the failure and without writing anything.
            return
        }
        try {
            val plan = MeasureEditorKt.layoutTestSheet(shape, config.layout, paper)
            val selected = model.selectedProfile(config, viewState.printerId)
            val sheet = config.layout
            // Corrección de escala entre la hoja de referencia y el perfil elegido
            val scaleX = sheet.printScaleX / selected.scaleX
            val scaleY = sheet.printScaleY / selected.scaleY
            val loc = model.localizedContext()
            val nRender = RenderFunction(
                3,
                NumberFormat.getNumberInstance(
                    loc.resources.configuration.locales[0],
                ).also { f ->
                    f.maximumFractionDigits = 1
                    // Numbers are formatted in the context's first locale with at most one
                    // decimal, so 12.34 becomes 12.3 and 12.0 becomes 12, using that locale's
                    // decimal separator.
                    f.minimumFractionDigits = 0
                },
            )
            // The profile with id "100" is labelled with the printer_exact_name string instead of
            // its own name. That label goes into the sheet title and to the writer.
            val scaleLabel = if (selected.id == "100") {
                context.getString(R.string.printer_exact_name)
            } else {
                selected.name
            }
            val sheetTitle = context.getString(R.string.job_die_sheet_name, scaleLabel)
            val labeler = UiActions(0, context, nRender)
            val cutInstructions = context.getString(R.string.job_subject)
            val unitNote = context.getString(R.string.job_notes)
            val dl = DiagramRenderer(
                config,
                shape,
                paper,
                plan,
                scaleX,
                scaleY,
                sheetTitle,
                cutInstructions,
                unitNote,
                labeler,
                nRender,
            )
            // The page total becomes plan.pages before writing starts.
            model._state.update {
                it.copy(status = WorkingState(0, plan.pages, 0, 0))
            }
            // The write runs on the IO dispatcher, and this coroutine suspends until it returns.
            // If the write throws, the catch below runs and nothing after this point is set.
            withContext(
                Dispatchers.IO,
                DieSidecarWriter(
                    dest,
                    plan,
                    context,
                    model,
                    dir,
                    name,
                    config,
                    shape,
                    paper,
                    scaleLabel,
                    scaleX,
                    scaleY,
                    dl,
                    null,
                ) as suspend CoroutineScope.() -> Unit,
            )
            model.lastFile = dest
            var shownPath = dest.absolutePath
            // Con testOut se deja además una copia en la carpeta "out" de la app
            if (model.testOut) {
                // The copy is named by uniqueFile inside the "out" folder under the external files
                // folder. The path shown to the user then becomes the copy's, while previewFile
                // stays dest.
                val outDir = File(context.getExternalFilesDir(null), "out")
                outDir.mkdirs()
                val copy = model.uniqueFile(outDir, name)
                withContext(Dispatchers.IO, SidecarCopier(dest, copy, dir, name, outDir, null) as suspend CoroutineScope.() -> Unit)
                shownPath = copy.absolutePath
            }
            // The step switches to PREVIEW only on this success path; both failure paths leave the
            // step unchanged and only set an ErrorMessage status.
            model._state.update {
                it.copy(
                    step = Screen.PREVIEW,
                    status = WorkingDone,
                    outPath = shownPath,
                    previewFile = dest,
                    previewReturn = returnScreen,
                )
            }
        } catch (e: CancellationException) {
            // Same rule as above: cancellation is never turned into a failure.
            throw e
        } catch (e: Exception) {
            // This catch covers layout, rendering, writing and copying. If only the copy failed,
            // model.lastFile already points at dest.
            Log.e("TELDEMEX", "createDieSheet fallo", e)
            model._state.update {
                it.copy(status = ErrorMessage(model.localizedContext().getString(R.string.error_render)))
            }
        }
    }
}
