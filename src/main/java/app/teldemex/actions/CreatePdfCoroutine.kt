package app.teldemex.actions

import android.util.Log
import app.teldemex.R
import app.teldemex.ui.TeldemexViewModel
import app.render.PageRenderer
import app.template.AppConfig
import app.template.Job
import app.template.PaperSize
import app.template.Shape
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException

// Genera el PDF en segundo plano en outputDir(); al terminar pasa a la vista previa (PREVIEW).
// Pone el estado de trabajo (Working) antes de empezar.
// Preparación: fija la forma de cada pieza al perfil indicado y calcula el aviso por
// baja resolución con las dimensiones de cada imagen.
// Tras un cancelar (cancelRequested) borra lo escrito y deja el estado en reposo.
// En el modo de pruebas (testOut), tras escribir el PDF lo copia también a la
// carpeta out de los archivos externos.
internal suspend fun TeldemexViewModel.createPdf(uiState: UiState, paper: PaperSize, layout: AppConfig, shape: Shape, profileId: String) {
    // Clears the previous result so it is not shown while working.
    _state.update { it.copy(task = WorkingState(0, 1), outPath = null, notice = null) }
    // Total de páginas conocido, compartido con el progreso.
    val lastTotal = Ref.IntRef().apply { element = 1 }
    var rendererToRelease: PageRenderer? = null
    try {
        val ctx = localizedContext()
        // Locale.US keeps the timestamp digits ASCII, whatever the device language.
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val outName = sanitize("${ctx.getString(R.string.file_prefix)}_$stamp.pdf")
        val outDir = outputDir().apply { mkdirs() }
        val outFile = File(outDir, outName)
        val items = uiState.items.map { it.copy(shapeId = profileId) }
        val imgTotal = items.count { it.hasPhotoRef() }
        val job = Job(items, paper.id, uiState.cutLine)
        val printer = selectedProfile(layout, uiState.printerId)
        // Escala por eje: medida del diseño entre la del perfil de impresora.
        val scaleX = layout.layout.widthMm / printer.widthMm
        val scaleY = layout.layout.heightMm / printer.heightMm
        val printerLabel = if (printer.id == "100") {
            ctx.getString(R.string.printer_exact_name)
        } else {
            printer.name
        }
        val blank = if (printer.id != "100") {
            ctx.getString(R.string.badge_resolution_scale, printer.name, percentText(scaleX), percentText(scaleY))
        } else {
            ctx.getString(R.string.badge_resolution_exact)
        }
        val suffix = ctx.getString(R.string.processing_suffix)
        val resolver = ctx.contentResolver
        // Imágenes ya cargadas, compartidas entre el progreso y el cargador.
        val sampled = HashSet<String>()
        System.nanoTime()
        val renderer = PageRenderer(
            layout, paper, job, blank, scaleX, scaleY, layoutPreference(profileId, paper.id),
            ScanProgressUpdater(this, lastTotal, sampled, imgTotal),
            BitmapLoader(items, this, resolver, shape, layout, sampled),
        )
        // Stored before anything else can fail, so finally releases the bitmaps.
        rendererToRelease = renderer
        val pages = renderer.photoLayout.pages
        // Progress switches from the placeholder total of 1 to the real page count.
        lastTotal.element = pages.size
        // An empty layout ends in the error state, and no file is written.
        if (pages.isEmpty()) error("sin paginas")
        _state.update { it.copy(task = WorkingState(0, pages.size, 0, imgTotal)) }

        withContext(Dispatchers.IO) {
            PdfWriterTask(
                outFile, pages.size, suffix, this@createPdf, outDir, outName, layout, paper,
                renderer, job, scaleX, scaleY, printerLabel, imgTotal,
            ).write()
        }
        lastFile = outFile
        var shown = outFile.absolutePath
        if (testOut) {
            val outPath = File(ctx.getExternalFilesDir(null), "out").also { it.mkdirs() }
            val copy = uniqueFile(outPath, outName)
            withContext(Dispatchers.IO) {
                TestOutputTask(outFile, copy).copyTo(outDir, outName, outPath)
            }
            shown = copy.absolutePath
        }
        // Aviso de baja resolución: alguna imagen se imprime por debajo del mínimo
        // de puntos por pulgada (25,4 mm por pulgada).
        val lowRes = items.indices.any { index ->
            if (!items[index].hasPhotoRef()) return@any false
            // An image with no recorded size never triggers the warning.
            val size = renderer.sizes[index] ?: return@any false
            val src = shape.widthMm to shape.heightMm
            val zoom = items[index].transform.scale
            // Guards the divisions; a failure ends in the error state, not a crash.
            require(src.first > 0 && src.second > 0 && size.first > 0 && size.second > 0)
            // The larger millimetres per image unit of the two axes decides. Example: 50 mm over
            // 1000 gives 0.05; with zoom 2 that is 0.1, so 25.4 / 0.1 = 254 dpi.
            val aspect = max(src.first / size.first, src.second / size.second)
            25.4 / (aspect * zoom) < layout.layout.minDpi
        }
        // Pasa a la vista previa; al volver se regresa a DESIGNS.
        _state.update {
            it.copy(
                step = EditorTab.PREVIEW,
                task = DoneState,
                outPath = shown,
                previewFile = outFile,
                previewReturn = EditorTab.DESIGNS,
                notice = if (lowRes) ctx.getString(R.string.low_dpi_warning) else null,
            )
        }
    } catch (c: CancellationException) {
        clearOutputs()
        lastFile = null
        _state.update { it.copy(task = IdleState, outPath = null, previewFile = null, notice = null) }
        // Rethrown so the coroutine still ends as cancelled; the generic catch below would
        // otherwise swallow it and show an error instead.
        throw c
    } catch (e: Exception) {
        Log.e(TAG, "createPdf fallo", e)
        _state.update { it.copy(task = ErrorState(localizedContext().getString(R.string.pdf_error))) }
    } finally {
        // Runs on success, error and cancel alike; it stays null if building the renderer failed.
        rendererToRelease?.releaseBitmaps()
        // A cancel that did not surface as an exception still discards the file and returns to
        // idle, even after a successful write.
        if (cancelRequested) {
            clearOutputs()
            lastFile = null
            _state.update { it.copy(task = IdleState, outPath = null, previewFile = null, notice = null) }
        }
        // Reset on every exit, so a stale request cannot wipe the next export.
        cancelRequested = false
        exportJob = null
    }
}

private const val TAG = "TELDEMEX"
