package app.teldemex.actions

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.layout.ShapeFit
import app.shape.ArcLayouts
import app.template.FontCatalog
import app.template.Item
import app.template.Shape
import app.template.Transform
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Handles one gesture, from first down until every pointer is up. A drag on an item moves, scales
 * or turns it; otherwise it pans, zooms and rotates the page.
 */
suspend fun AwaitPointerEventScope.runPdfTracking(
    scale: Float,
    originX: Double,
    originY: Double,
    queryFlow: State<String>,
    trackFlow: State<Item>,
    headingSink: (String?) -> Unit,
    stepAction: () -> Unit,
    locationFlow: State<FontCatalog?>,
    startX: Double,
    startY: Double,
    headingOut: (Double) -> Unit,
    positionSink: (Double, Double) -> Unit,
    speedSink: (Double) -> Unit,
    doneAction: () -> Unit,
    pageFlow: State<Transform>,
    metrics: Shape,
    positionOut: (Transform) -> Unit,
    finishAction: () -> Unit,
    threshold: Double,
) {
    fun normalize(v: Double): Double { var r = v % 360.0; if (r < 0.0) r += 360.0; return r }

    val down = awaitFirstDown(requireUnconsumed = false)
    // Converts screen pixels to page millimetres: divide by pixels-per-mm, then shift by the
    // origin offset.
    val px = down.position.x / scale - originX
    val py = down.position.y / scale - originY
    val targetKey = queryFlow.value
    val exact = trackFlow.value.texts.find { it.key == targetKey }
    // The first item in MeasureComparator(3) order whose laid-out area holds the point wins. With
    // no catalog, nothing is hit.
    val hit = trackFlow.value.texts
        .sortedWith(MeasureComparator(3))
        .firstOrNull {
            val catalog = locationFlow.value ?: return@firstOrNull false
            val band = ArcLayouts.layout(it, metrics, catalog)
            if (!band.hasArc()) {
                val b = band.bounds
                val l = b.left - threshold
                val t = b.top - threshold
                val ri = b.right + threshold
                val bo = b.bottom + threshold
                // Bounds grow by threshold on every side, plus 1e-6 so points on the edge still
                // count after rounding.
                return@firstOrNull (px >= l - 1e-6 && px <= ri + 1e-6 && py >= t - 1e-6 && py <= bo + 1e-6)
            }
            val sarc = band.safe
            val rawDx = px - sarc.centerX
            val rawDy = py - sarc.centerY
            val dist = sqrt(rawDy * rawDy + rawDx * rawDx)
            val ringThick = (band.band?.strokeMm ?: 0.0) / 1.0
            val halfLetter = max(band.blockHeightMm / 2.0, 0.0)
            // The radial tolerance is half the text block height, plus the ring stroke, a fixed 2
            // mm and threshold.
            val tol = halfLetter + ringThick + 2.0 + threshold
            if (dist < band.arcRadiusMm - tol || dist > band.arcRadiusMm + tol) return@firstOrNull false
            val angle = Math.toDegrees(atan2(rawDy, rawDx))
            val arcStart = band.arcStartDeg
            val arcEnd = arcStart + band.arcSweepDeg
            val lo = min(arcStart, arcEnd) - 3.0
            val hi = max(arcStart, arcEnd) + 3.0
            // After normalizing to [0, 360), a range that crosses 0 has loN > hiN. For example, lo
            // 350 and hi 370 give 350..10, and the point is inside when it is at or above loN or
            // at or below hiN.
            val an = normalize(angle); val loN = normalize(lo); val hiN = normalize(hi)
            (if (loN <= hiN) an < loN || an > hiN else an < loN && an > hiN)
                .let { !it }
        }
    // With nothing under the finger, the item whose key matches the query still takes the gesture.
    val currentHit = hit ?: exact

    // Nothing under the finger: pan, zoom and rotate the page transform.
    if (currentHit == null) {
        var transform = pageFlow.value; var moved = false
        do {
            val frame = awaitPointerEvent()
            val ds = frame.calculateZoom()
            val da = frame.calculateRotation()
            val dOff = frame.calculatePan()
            if (ds != 1f || da != 0f || dOff != Offset.Zero) {
                moved = true
                val rawDx = transform.centerXmm + dOff.x / scale
                val rawDy = transform.centerYmm + dOff.y / scale
                // The centre stays within the shape's width and height, and scale and rotation
                // pass through ShapeFit limits.
                val (finalCx, finalCy) = ShapeFit.clampVector(rawDx, rawDy, metrics.widthMm, metrics.heightMm)
                transform = Transform(finalCx, finalCy, ShapeFit.clampScale(transform.scale * ds), ShapeFit.normalizeDegrees(transform.rotationDeg + da))
                positionOut(transform)
            }
            // Pressed changes are consumed every frame, and the loop ends once no pointer is
            // pressed.
            frame.changes.forEach { if (it.pressed) it.consume() }
        } while (frame.changes.any { it.pressed })
        // Reported only when some frame changed the transform, so a tap on empty page does
        // nothing.
        if (moved) finishAction()
        return
    }

    // The selection changes only when a different item was actually hit.
    if (hit != null && targetKey != hit.key) headingSink(hit.key)
    stepAction()

    // Items whose template is an arc turn around (startX, startY) when dragged instead of moving.
    val fixedKey = locationFlow.value?.templateFor(currentHit.templateKey)
    val centerPx = startX - py
    val centerPy = px - startY
    var changed = false
    var turnAngle = Math.toDegrees(atan2(centerPx, centerPy))
    do {
        val frame = awaitPointerEvent()
        val dOff = frame.calculatePan()
        val ds = frame.calculateZoom(); val da = frame.calculateRotation()
        if (dOff != Offset.Zero) {
            if (fixedKey != null && fixedKey.isArc()) {
                frame.changes.firstOrNull()?.position?.let { fp ->
                    val cx = fp.x / scale - originX
                    val cy = fp.y / scale - originY
                    val currentAngle = Math.toDegrees(atan2(startX - cy, cx - startY))
                    var delta = currentAngle - turnAngle
                    // Keeps delta within [-180, 180] so crossing the atan2 seam is a small step:
                    // going from 179 to -179 gives +2, not -358.
                    while (delta > 180.0) delta -= 360.0
                    while (delta < -180.0) delta += 360.0
                    // turnAngle advances every frame, so headingOut receives increments rather
                    // than totals.
                    headingOut(delta); turnAngle = currentAngle
                }
            } else {
                val mx = dOff.x.toDouble() / scale
                val my = dOff.y.toDouble() / scale
                positionSink(mx, my)
            }
            changed = true
        }
        if (ds != 1f) { speedSink(ds.toDouble()); changed = true }
        if (da != 0f) { headingOut(da.toDouble()); changed = true }
        frame.changes.forEach { if (it.pressed) it.consume() }
    } while (frame.changes.any { it.pressed })

    // Reached only through the fallback to the queried item: a tap off it clears the selection,
    // while a drag still moves it.
    if (!changed && hit == null) headingSink(null)
    if (changed) doneAction()
}
