/*
 * Renders a die-sheet PDF for a shape, paper size and printer profile, and reports progress
 * through the view model's state. After the layout is built, the renderer gets localized labels
 * and scale factors, and DieSidecarWriter writes the file on the IO dispatcher. On success the
 * editor opens the preview tab and stores the tab to return to.
 */
package app.teldemex.actions

import android.util.Log
import app.teldemex.R
import app.teldemex.render.DieSheetRenderer
import app.teldemex.ui.TeldemexViewModel
import app.teldemex.util.UiHelpers
import app.template.AppConfig
import app.template.PaperSize
import app.template.Shape
import java.io.File
import java.text.NumberFormat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun TeldemexViewModel.createDieSheet(
    shape: Shape, paper: PaperSize, config: AppConfig,
    state: TeldemexUiState, tab: EditorTab,
) {
    _state.update {
        it.copy(status = WorkingState(0, 1, 0, 0), notice = null)
    }
    try {
        val ctx = localizedContext()
        // Locale.US keeps the stamp's digits ASCII on any device locale, and the second-resolution
        // stamp separates exports made in different seconds.
        val stamp = java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.US).format(java.util.Date())
        val name = "medidas_${shape.id}_${paper.id}_$stamp.pdf"
        val outDir = outputDir()
        outDir.mkdirs()
        val out = File(outDir, name)
        val layout = UiHelpers.buildPageLayout(shape, config.layout, paper)
        val printer = selectedProfile(config, state.printerId)
        // Each factor is layout size over printer size, so a layout width of 200 on a printer
        // width of 100 gives scaleX 2.
        val scaleX = config.layout.width / printer.width
        val scaleY = config.layout.height / printer.height
        val nf = NumberFormat.getNumberInstance(localizedContext().resources.configuration.locales.get(0))
        // At most one decimal and no forced zeros, so 12.0 prints as 12 and 3.14 as 3.1.
        nf.maximumFractionDigits = 1; nf.minimumFractionDigits = 0
        val format = { value: Double -> nf.format(value) }
        // Profile id "100" shows the localized generic printer label. The !! turns a null name
        // into an exception, which the generic error branch handles.
        val printerName = (if (printer.id == "100") ctx.getString(R.string.job_generic_printer) else printer.name)!!
        val title = ctx.getString(R.string.job_die_sheet_name, printerName)
        val measureLabel = { value: Double -> ctx.getString(R.string.measure_mm, format(value)) }
        val jobSubject = ctx.getString(R.string.job_subject)
        val notes = ctx.getString(R.string.job_notes)
        val sheet = DieSheetRenderer(
            config, shape, paper, layout, scaleX, scaleY, title, jobSubject, notes, measureLabel, format
        )
        // The total is announced again once the layout reveals its page count.
        _state.update {
            it.copy(status = WorkingState(0, layout.pageCount, 0, 0))
        }
        withContext(Dispatchers.IO) {
            DieSidecarWriter(
                out, layout, ctx, this@createDieSheet, outDir, name, config, shape, paper,
                printerName, scaleX, scaleY, sheet
            ).write()
        }
        // lastFile and previewFile keep the original output even in test-output mode; only the
        // preview path moves to the copy.
        lastFile = out
        var previewPath = out.absolutePath
        if (testOut) {
            val dbg = File(ctx.getExternalFilesDir(null), "out").also { it.mkdirs() }
            val copy = uniqueFile(dbg, name)
            withContext(Dispatchers.IO) { SidecarCopier(out, copy, outDir, name, dbg).copy() }
            previewPath = copy.absolutePath
        }
        _state.update {
            it.copy(
                tab = EditorTab.PREVIEW, status = DoneState, previewPath = previewPath,
                previewFile = out, returnTab = tab
            )
        }
    } catch (ce: CancellationException) {
        // A cancel discards what was written and returns to idle, as createPdf does; rethrown so
        // that cancellation is not reported as a render error.
        clearOutputs()
        lastFile = null
        _state.update { it.copy(status = IdleState, previewPath = null, previewFile = null, notice = null) }
        cancelRequested = false
        exportJob = null
        throw ce
    } catch (e: Exception) {
        Log.e("TELDEMEX", "createDieSheet fallo", e)
        // Outputs and lastFile are left untouched here, unlike in the cancel path.
        _state.update { it.copy(status = ErrorState(localizedContext().getString(R.string.error_render))) }
    }
}
