package app.teldemex.actions

import app.teldemex.R
import app.teldemex.ui.TeldemexViewModel
import kotlinx.coroutines.flow.update
import app.template.Printer
import app.template.AppConfig
import app.template.PaperSize
import pdf.CalibrationPdfContent
import U1.C
import U1.K_2
import w1.n_2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Genera el PDF de calibración en disco.
class CalibrationPdfExport(
    private val viewModel: TeldemexViewModel,
    private val calibration: Printer,
    private val settings: AppConfig,
    private val measurements: PaperSize,
    private val factorX: Double,
    private val factorY: Double
) {

    suspend fun run(): n_2 {
        // Progress shows before any file work, and an earlier message is cleared.
        viewModel._state.update { it.copy(status = Working(0, 1, 0, 0), message = null) }
        // The file is declared outside the try so that a failure after its path is known can
        // delete it.
        var file: File? = null
        var fileName = ""
        try {
            val ctx = viewModel.localizedContext()
            // Locale.US keeps the timestamp digits the same whatever the device language is.
            val ts = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            fileName = "calibracion_${calibration.name}_$ts.pdf"
            val appOut = viewModel.outputDir()
            // The result of mkdirs is ignored, because the folder only needs to exist.
            appOut.mkdirs()
            file = java.io.File(appOut, fileName)
            val textos = CalibrationPdfContent(
                settings,
                measurements,
                factorX,
                factorY,
                ctx.getString(R.string.cal_pdf_title),
                ctx.getString(R.string.cal_pdf_breadcrumb),
                ctx.getString(R.string.cal_pdf_heading),
                ctx.getString(R.string.cal_pdf_instructions)
            )
            C.x(K_2.b, WriteCalibrationPdf(file, ctx, textos, null))
            viewModel.lastFile = file
            var path = file.absolutePath
            // In test mode the PDF is also copied to "out" under the app's external files folder.
            // The preview then shows the copy, while previewFile and lastFile keep the original.
            if (viewModel.testOut) {
                val testDir = java.io.File(ctx.getExternalFilesDir(null), "out").apply { mkdirs() }
                val dst = viewModel.uniqueFile(testDir, fileName)
                C.x(K_2.b, CopyFile(file, dst, null))
                path = dst.absolutePath
            }
            viewModel._state.update {
                it.copy(
                    screen = Screen.PREVIEW,
                    status = Ready,
                    previewPath = path,
                    previewFile = file,
                    returnScreen = Screen.CALIBRATE
                )
            }
        } catch (e: Exception) {
            // A failure at any step, even the test copy after writing, deletes the main PDF.
            file?.delete()
            viewModel._state.update { it.copy(status = Failed(viewModel.localizedContext().getString(R.string.err_calibration))) }
        }
        return n_2.a
    }
}
