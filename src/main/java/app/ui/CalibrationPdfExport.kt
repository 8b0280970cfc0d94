/*
 * Writes a timestamped calibration PDF for the printer profile into the view model's output
 * directory. With testOut it also copies the PDF to an "out" folder under the external files
 * directory. On success the state switches to the preview screen with the written file, and the
 * preview returns to calibration. The working status is posted before any file work. Any exception
 * deletes the file, if one was set, and posts a localized calibration error.
 */
package app.ui

import app.teldemex.R
import app.teldemex.ui.TeldemexViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.teldemex.model.PrinterProfile
import app.teldemex.model.AppConfig
import app.teldemex.model.PaperDef
import app.teldemex.render.RulerRenderer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Genera el PDF de calibración en disco.
class CalibrationPdfExport(
    private val viewModel: TeldemexViewModel,
    private val profile: PrinterProfile,
    private val config: AppConfig,
    private val paper: PaperDef,
    private val factorX: Double,
    private val factorY: Double
) {

    suspend fun run() {
        viewModel._state.update { it.copy(status = WorkingState(0, 1, 0, 0), notice = null) }
        // The file is declared outside try so the catch can delete it. A failure in the later copy
        // step therefore also removes the main PDF.
        var file: File? = null
        var fileName = ""
        try {
            val ctx = viewModel.localizedContext()
            // With Locale.US the timestamp digits stay fixed whatever the device locale, and names
            // are distinct only down to the second.
            val ts = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            fileName = "calibracion_${profile.name}_$ts.pdf"
            val appOut = viewModel.outputDir()
            appOut.mkdirs()
            file = java.io.File(appOut, fileName)
            val ruler = RulerRenderer(
                config,
                paper,
                factorX,
                factorY,
                ctx.getString(R.string.cal_pdf_title),
                ctx.getString(R.string.cal_pdf_breadcrumb),
                ctx.getString(R.string.cal_pdf_heading),
                ctx.getString(R.string.cal_pdf_instructions)
            )
            withContext(Dispatchers.IO, ExportFileEffect(file, ctx, ruler, null) as suspend CoroutineScope.() -> Unit)
            viewModel.lastFile = file
            var path = file.absolutePath
            if (viewModel.testOut) {
                val testDir = java.io.File(ctx.getExternalFilesDir(null), "out").apply { mkdirs() }
                val dst = viewModel.uniqueFile(testDir, fileName)
                withContext(Dispatchers.IO, SidecarCopier(file, dst, appOut, fileName, testDir, null) as suspend CoroutineScope.() -> Unit)
                // With testOut the reported path points to the copy, while previewFile and
                // lastFile keep the original file.
                path = dst.absolutePath
            }
            viewModel._state.update {
                it.copy(
                    step = Screen.PREVIEW,
                    status = WorkingDone,
                    outPath = path,
                    previewFile = file,
                    previewReturn = Screen.CALIBRATE
                )
            }
        } catch (e: Exception) {
            file?.delete()
            viewModel._state.update { it.copy(status = ErrorMessage(viewModel.localizedContext().getString(R.string.err_calibration))) }
        }
    }
}
