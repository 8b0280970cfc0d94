/*
 * Prepares pointer tracking over a rendered PDF page. It derives a pixels-per-millimetre scale,
 * half-inset offsets and a touch threshold once from the composable size and the Shape metrics. It
 * then hands them, with all state holders and callbacks, to runPdfTracking for each gesture.
 */
package app.teldemex.actions

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.template.FontCatalog
import app.template.Item
import app.template.Shape
import app.template.Transform

suspend fun PointerInputScope.startPdfTracking(
    metrics: Shape,
    pageFlow: State<String>,
    trackFlow: State<Item>,
    headingSink: (String?) -> Unit,
    stepAction: () -> Unit,
    queryFlow: State<FontCatalog?>,
    speedSink: (Double) -> Unit,
    positionScope: (Double, Double) -> Unit,
    positionSink: (Double) -> Unit,
    doneAction: () -> Unit,
    locationFlow: State<Transform>,
    outSink: (Transform) -> Unit,
    finishAction: () -> Unit,
) {
    val pageWidth = size.width.toFloat()
    // Pixels per millimetre, e.g. 1000 px over 200 mm gives 5.
    val scale = pageWidth / metrics.widthMm.toFloat()
    val xOffset = (metrics.widthMm - metrics.insetX) / 2.0
    val yOffset = (metrics.heightMm - metrics.insetY) / 2.0
    val xDelta = metrics.insetX / 2.0
    val yDelta = metrics.insetY / 2.0
    // Converts 8 dp into millimetres: density 2.5 and scale 5 give 4.0.
    val threshold = (density * 8 / scale).toDouble()

    awaitEachGesture {
        runPdfTracking(scale, xOffset, yOffset, pageFlow, trackFlow, headingSink, stepAction, queryFlow, yDelta, xDelta, speedSink, positionScope, positionSink, doneAction, locationFlow, metrics, outSink, finishAction, threshold)
    }
}
