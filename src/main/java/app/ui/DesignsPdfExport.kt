/*
 * Exports the current designs as one PDF and reports each stage through viewModel._state. The
 * items are copied with the chosen shapeId into a Job, and a PageRenderer is set up whose progress
 * updater and bitmap loader share totalPages and usedPhotos; the pages are then written on the IO
 * dispatcher. On success it may copy the file to a test folder, checks photo resolution and opens
 * the preview. A cancel clears outputs and rethrows, and other errors set an error status.
 */
package app.ui

import android.util.Log
import app.teldemex.R
import analytics.event.AnalyticsEventType
import analytics.event.EventContext
import app.teldemex.model.AppConfig
import app.teldemex.model.Item
import app.teldemex.model.Job
import app.teldemex.model.PaperDef
import app.teldemex.model.ShapeDef
import app.teldemex.render.PageRenderer
import app.teldemex.ui.TeldemexViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale

/**
 * Must be called from a coroutine, and it stops either when that coroutine is cancelled or when
 * viewModel.cancelRequested is set, which the renderer reads through setCancelCheck.
 */
suspend fun DesignsPdfExport(
    viewModel: TeldemexViewModel,
    uiState: UiState,
    paper: PaperDef,
    config: AppConfig,
    shapeId: String,
    shape: ShapeDef
) {
    // Clears the last output path and notice before any work, so an earlier export's result is not
    // shown while this one runs.
    viewModel._state.update { it.copy(status = WorkingState(0, 1), outPath = null, notice = null) }
    // The page count, shared with the progress callback; 1 until the plan is made.
    val totalPages = Ref.IntRef().also { it.element = 1 }
    var renderer: PageRenderer? = null
    try {
        val ctx = viewModel.localizedContext()
        // Locale.US keeps the timestamp digits ASCII in the file name.
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // The name is the app name, an underscore, the stamp and .pdf, passed through sanitize
        // before it becomes a file name.
        val fileName = viewModel.sanitize(ctx.getString(R.string.app_name) + "_" + stamp + ".pdf")
        val dir = viewModel.outputDir()
        dir.mkdirs()
        val direct = File(dir, fileName)
        // 0x7FFFF and 2.inv() is 0x7FFFD, which clears only bit 1, so each copied item takes only
        // the new shapeId and keeps its other fields.
        val exportItems = uiState.items.map { Item.copy(it as Item, null, shapeId, null, null, null, 0, null, 0, 0, null, null, null, null, null, null, null, null, null, null, 0x7FFFF and 2.inv()) }
        val job = Job(exportItems, paper.id, uiState.cutLine)
        val printer = viewModel.selectedProfile(config, uiState.printerId)
        // The ratios compare the configured print scale with the chosen printer's: for example 1.0
        // over 0.5 gives 2.0, and equal scales give 1.0.
        val xpct = config.layout.printScaleX / printer.scaleX
        val ypct = config.layout.printScaleY / printer.scaleY
        // A printer whose id is "100" gets fixed strings instead of its name and the two
        // percentages.
        val printerName =
            if (printer.id == "100") ctx.getString(R.string.preview_source_works) else printer.name
        val printLine = if (printer.id == "100") ctx.getString(R.string.print_at_scale_100)
        else ctx.getString(R.string.print_at_scale, printerName, viewModel.percentText(xpct), viewModel.percentText(ypct))
        val noPhotoText = ctx.getString(R.string.no_photo_typecard)
        val contentResolver = ctx.contentResolver
        // The photos decoded, shared by the loader and the progress: reloading an item counts once.
        val usedPhotos = HashSet<Int>()
        // Counts only items with a photo reference, and this count is the photo total given to the
        // progress updater, the statuses and writePdf.
        val photoCapacity = exportItems.count { it.hasPhotoRef() }
        System.nanoTime()
        // SelectionCountUpdater and BitmapLoader get the same totalPages and usedPhotos objects,
        // and the loader gets its own ArrayList copy of the items.
        val pageRenderer = PageRenderer(
            config,
            paper,
            job,
            printLine,
            xpct,
            ypct,
            viewModel.layoutPreference(shapeId, paper.id),
            SelectionCountUpdater(viewModel, totalPages, usedPhotos, photoCapacity),
            null,
            BitmapLoader(ArrayList(exportItems), viewModel, contentResolver, shape, config, usedPhotos),
            0x100
        )
        // Each design's template artwork, as the thumbnails draw it (what setCallback sets).
        pageRenderer.callback = Cb(viewModel, 3)
        pageRenderer.setCancelCheck { viewModel.cancelRequested }
        renderer = pageRenderer
        // totalPages is set only after construction, so any progress reported before this line
        // sees the initial 1.
        val pages = (pageRenderer.photoLayout.pages as List<*>).size
        totalPages.element = pages
        // An empty plan is treated as an error, so it is reported through the failure path.
        if (pages < 1) throw IllegalStateException("sin paginas")
        viewModel._state.update { it.copy(status = WorkingState(0, pages, 0, photoCapacity)) }
        // writePdf runs on the IO dispatcher, and this call suspends until it returns or throws.
        withContext(Dispatchers.IO) {
            viewModel.writePdf(
                direct, pages, noPhotoText, dir, fileName, config, paper, pageRenderer, job,
                xpct, ypct, printerName, photoCapacity
            )
        }
        viewModel.lastFile = direct
        var outPath = direct.absolutePath
        if (viewModel.testOut) {
            val productsDir = ctx.getExternalFilesDir(null)
            val outDir = File(productsDir, "out")
            outDir.mkdirs()
            // uniqueFile picks the name inside out, and outPath then points at the copy while
            // previewFile stays the direct file.
            val testFile = viewModel.uniqueFile(outDir, fileName)
            withContext(Dispatchers.IO) {
                viewModel.copyTestOutput(direct, testFile, dir, fileName, outDir)
            }
            outPath = testFile.absolutePath
        }
        // Warn when any photo would be printed below the configured minimum DPI
        val lowResolution = exportItems.indices.any { i ->
            if (!exportItems[i].hasPhotoRef()) return@any false
            // Items without a cached size are skipped rather than flagged, and sizeCache is read
            // by the same index as exportItems.
            val photoSize = pageRenderer.sizeCache[i] ?: return@any false
            val widthMm = shape.cutWmm
            val heightMm = shape.cutHmm
            val (pixelWidth, pixelHeight) = photoSize
            val scale = exportItems[i].transform.scale
            // A non-positive size throws here after the PDF is written, and the catch below turns
            // it into a failed export.
            require(widthMm > 0.0 && heightMm > 0.0 && pixelWidth > 0 && pixelHeight > 0)
            // Converts mm-per-pixel to DPI (25.4 mm per inch), using the coarser axis and the
            // item's scale. For example, 100 mm over 1181 px at scale 1 is about 300 DPI, and at
            // scale 2 it is about 150 DPI.
            25.4 / (maxOf(widthMm / pixelWidth, heightMm / pixelHeight) * scale) < config.layout.minDpiWarn
        }
        val warning = if (lowResolution) ctx.getString(R.string.low_resolution_warning) else null
        viewModel._state.update {
            it.copy(
                step = Screen.PREVIEW,
                status = WorkingDone,
                outPath = outPath,
                previewFile = direct,
                previewReturn = Screen.DESIGNS,
                notice = warning
            )
        }
        viewModel.events.track(AnalyticsEventType.PDF_EXPORT_SUCCEEDED)
    } catch (e: CancellationException) {
        // This catch must stay before the Exception one, because CancellationException extends
        // IllegalStateException and the general catch would otherwise turn a cancel into a
        // reported failure.
        viewModel.clearOutputs()
        viewModel.lastFile = null
        viewModel._state.update { it.copy(status = WorkingIdle, outPath = null, previewFile = null, notice = null) }
        throw e
    } catch (e: Exception) {
        // Any other failure lands here, including the empty-plan throw and a failed require in the
        // resolution check.
        Log.e("TELDEMEX", "createPdf fallo", e)
        // simpleName is blank for anonymous classes, so Exception is sent in that case.
        viewModel.events.track(
            AnalyticsEventType.PDF_EXPORT_FAILED,
            params = EventContext(null, null, null, null, e.javaClass.simpleName.ifBlank { "Exception" }, 15)
        )
        viewModel._state.update {
            // ctx was declared inside try and can't be used here, so the localized context is
            // fetched again.
            it.copy(status = ErrorMessage(viewModel.localizedContext().getString(R.string.pdf_export_failed)))
        }
    } finally {
        // renderer stays null if PageRenderer construction threw, so bitmaps are recycled only
        // once one exists.
        renderer?.recycleBitmaps()
        // This runs on every path, so a cancel flagged even after a successful write still
        // discards the file and result.
        if (viewModel.cancelRequested) {
            viewModel.clearOutputs()
            viewModel.lastFile = null
            viewModel._state.update { it.copy(status = WorkingIdle, outPath = null, previewFile = null, notice = null) }
        }
        // The flag is reset here so the next export does not start already cancelled.
        viewModel.cancelRequested = false
        viewModel.exportJob = null
    }
}
