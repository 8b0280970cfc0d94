/*
 * Builds a pointer-input block that picks one target at the first down of each gesture and feeds
 * it every frame's pan, zoom and rotation until all pointers lift. The target is checked in this
 * order: a text hit by its laid-out area, the topmost design layer under the point, the selected
 * text, the selected unlocked layer, and finally the photo. Each branch calls its start callback
 * once and its transform callback on each changed frame. It calls its end callback only if some
 * frame changed something.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.teldemex.model.Item
import app.teldemex.model.ShapeDef
import app.teldemex.model.TextConfig
import app.teldemex.model.TextLayer
import app.teldemex.model.Transform
import app.template2.DesignLayer
import label.layout.LayoutSolver
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Handles one gesture, from first down until every pointer is up. A drag on a text moves, scales
 * or turns it; on a design layer of the shown template it moves, scales and turns the layer;
 * otherwise it pans, zooms and rotates the photo. The older version's twin is runPdfTracking.
 */
internal fun TrackingLoop(
    scale: Float,
    originX: Double,
    originY: Double,
    selectedText: State<*>,
    photoSelected: State<*>,
    item: State<*>,
    onSelectText: (Any?) -> Unit,
    onTextGestureStart: () -> Unit,
    textConfig: State<*>,
    faceCenterY: Double,
    faceCenterX: Double,
    onRotateText: (Any?) -> Unit,
    onMoveText: (Any?, Any?) -> Unit,
    onResizeText: (Any?) -> Unit,
    onTextGestureEnd: () -> Unit,
    overlay: State<*>,
    selectedLayer: State<*>,
    onSelectLayer: (Any?) -> Unit,
    onLayerGestureStart: () -> Unit,
    shape: ShapeDef,
    onLayerTransform: (Any?) -> Unit,
    onLayerGestureEnd: () -> Unit,
    photoTransform: State<*>,
    onSelectPhoto: () -> Unit,
    onGestureStart: () -> Unit,
    onTransform: (Any?) -> Unit,
    onGestureEnd: () -> Unit,
    threshold: Double,
): suspend AwaitPointerEventScope.() -> Unit = gesture@{
    // Maps any angle into [0, 360): -30 gives 330 and 725 gives 5, since Kotlin's % keeps the
    // dividend's sign.
    fun normalize(v: Double): Double { var r = v % 360.0; if (r < 0.0) r += 360.0; return r }

    // requireUnconsumed = false lets the gesture begin even when another handler already consumed
    // the down.
    val down = awaitFirstDown(requireUnconsumed = false)
    // Converts screen pixels to page millimetres: divide by pixels-per-mm, then shift by the
    // origin offset.
    val px = down.position.x / scale - originX
    val py = down.position.y / scale - originY
    // Read once per gesture; exact is the selected text, used only when no text and no layer is
    // hit.
    val targetKey = selectedText.value as String?
    val texts = (item.value as Item).texts.map { it as TextLayer }
    val exact = texts.find { it.id == targetKey }
    // The first text in descending order whose laid-out area holds the point wins. With no
    // catalog, nothing is hit.
    val hit = texts
        .sortedByDescending { it.order }
        .firstOrNull {
            val catalog = textConfig.value as TextConfig? ?: return@firstOrNull false
            val band = LayoutSolver.layoutOf(it, shape, catalog)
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
            val sarc = band.safeArea
            val rawDx = px - sarc.cx
            val rawDy = py - sarc.cy
            val dist = sqrt(rawDy * rawDy + rawDx * rawDx)
            val ringThick = (band.band?.paddingMm ?: 0.0) / 1.0
            val halfLetter = max(band.blockHeightMm / 2.0, 0.0)
            // The radial tolerance is half the text block height, plus the band padding, a fixed
            // 2 mm and threshold.
            val tol = halfLetter + ringThick + 2.0 + threshold
            // For example arcRadiusMm 30, blockHeightMm 6, padding 1 and threshold 2 give tol 8,
            // so only distances from 22 to 38 mm pass.
            if (dist < band.arcRadiusMm - tol || dist > band.arcRadiusMm + tol) return@firstOrNull false
            val angle = Math.toDegrees(atan2(rawDy, rawDx))
            val arcStart = band.arcStartDeg
            val arcEnd = arcStart + band.arcSweepDeg
            // The range widens by 3 degrees on each side; min and max keep it right for a negative
            // sweep, e.g. start 40 and sweep -60 give lo -23 and hi 43.
            val lo = min(arcStart, arcEnd) - 3.0
            val hi = max(arcStart, arcEnd) + 3.0
            // After normalizing to [0, 360), a range that crosses 0 has loN > hiN. For example, lo
            // 350 and hi 370 give 350..10, and the point is inside when it is at or above loN or
            // at or below hiN.
            val an = normalize(angle); val loN = normalize(lo); val hiN = normalize(hi)
            (if (loN <= hiN) an < loN || an > hiN else an < loN && an > hiN)
                .let { !it }
        }
    // Off every text, the topmost design layer (by z) of the shown template under the finger,
    // in cut millimetres.
    val layers = (item.value as Item).layers.filterIsInstance<DesignLayer>()
    // Layers are tested only when no text was hit and an overlay is shown; the origin is added
    // back before containsPoint.
    val layerHit = if (hit == null && overlay.value != null)
        layers.filter { it.containsPoint(px + originX, py + originY) }.maxByOrNull { it.z } else null
    // With nothing under the finger, the selected text, else the selected layer unless it is locked, still takes
    // the gesture.
    val currentHit = hit ?: exact.takeIf { layerHit == null }
    // A layer under the point always takes the gesture; the selected layer is a fallback only when
    // neither a hit text nor the selected text does.
    val currentLayer = layerHit ?: layers.find { it.id == selectedLayer.value && !it.locked }.takeIf { currentHit == null }

    if (currentHit == null && currentLayer != null) {
        // Selection is reported before the start callback, and only when it differs.
        if (layerHit != null && selectedLayer.value != layerHit.id) onSelectLayer(layerHit.id)
        onLayerGestureStart()
        var layer: DesignLayer = currentLayer; var changed = false
        do {
            val frame = awaitPointerEvent()
            val ds = frame.calculateZoom()
            val da = frame.calculateRotation()
            val dOff = frame.calculatePan()
            if (ds != 1f || da != 0f || dOff != Offset.Zero) {
                changed = true
                // Each frame builds on layer, the previous frame's result, not on the state. The
                // pan moves it in millimetres, rotatedBy then turns it by the frame's rotation,
                // and withScale multiplies scaleMm by the zoom, both given the cut size.
                layer = DesignLayer.copy(layer, layer.xMm + dOff.x / scale, layer.yMm + dOff.y / scale, 0.0, 0.0, 0, false, false, 496)
                    .rotatedBy(da.toDouble(), shape.cutWmm, shape.cutHmm)
                    .let { it.withScale(it.scaleMm * ds, shape.cutWmm, shape.cutHmm) }
                onLayerTransform(layer)
            }
            // Consuming pressed changes marks them for other handlers that check consumption;
            // changes of lifted pointers are left unconsumed.
            frame.changes.forEach { if (it.pressed) it.consume() }
        } while (frame.changes.any { it.pressed })
        // As with texts: a tap off the selected layer clears the selection.
        if (!changed && layerHit == null) onSelectLayer(null)
        if (changed) onLayerGestureEnd()
        return@gesture
    }

    // Nothing under the finger: the photo is selected, and it pans, zooms and rotates.
    if (currentHit == null) {
        if (photoSelected.value != true) onSelectPhoto()
        onGestureStart()
        // The transform is read from state once and then accumulates locally, so state changes
        // made during the drag are not read back.
        var transform = photoTransform.value as Transform; var moved = false
        do {
            val frame = awaitPointerEvent()
            val ds = frame.calculateZoom()
            val da = frame.calculateRotation()
            val dOff = frame.calculatePan()
            if (ds != 1f || da != 0f || dOff != Offset.Zero) {
                moved = true
                val rawDx = transform.centerXmm + dOff.x / scale
                val rawDy = transform.centerYmm + dOff.y / scale
                // The centre stays within 1.5 times half the cut's larger side of the cut's
                // centre; the scale stays within 0.2..8 and the rotation within [0, 360).
                val maxLength = max(shape.cutWmm, shape.cutHmm) * 1.5 / 2.0
                val length = Math.hypot(rawDx, rawDy)
                // With a 60 x 40 cut maxLength is 45; a centre of (30, 40) has length 50, so fit
                // 0.9 moves it to (27, 36). Scale 7 zoomed by 1.5 is held at 8.
                val fit = if (length <= maxLength || length <= 1e-9) 1.0 else maxLength / length
                transform = Transform(rawDx * fit, rawDy * fit, (transform.scale * ds).coerceIn(0.2, 8.0), normalize(transform.rotationDeg + da))
                onTransform(transform)
            }
            // Pressed changes are consumed every frame, and the loop ends once no pointer is
            // pressed.
            frame.changes.forEach { if (it.pressed) it.consume() }
        } while (frame.changes.any { it.pressed })
        // Reported only when some frame changed the transform.
        if (moved) onGestureEnd()
        return@gesture
    }

    // The selection changes only when a different text was actually hit.
    if (hit != null && targetKey != hit.id) onSelectText(hit.id)
    onTextGestureStart()

    // Texts whose template is an arc turn around the face's centre when dragged instead of moving.
    val fixedKey = (textConfig.value as TextConfig?)?.findTemplate(currentHit.templateId)
    // Y is flipped because page y grows downward, so angles grow counter-clockwise on screen as in
    // ordinary atan2 use.
    val aboveCenter = faceCenterY - py
    val rightOfCenter = px - faceCenterX
    var changed = false
    // Starts at the down point's angle around the face centre: a point 10 mm right of it and 10 mm
    // above it gives 45 degrees.
    var turnAngle = Math.toDegrees(atan2(aboveCenter, rightOfCenter))
    do {
        val frame = awaitPointerEvent()
        val dOff = frame.calculatePan()
        val ds = frame.calculateZoom(); val da = frame.calculateRotation()
        if (dOff != Offset.Zero) {
            if (fixedKey != null && fixedKey.isArched()) {
                // Only the first change's position drives the turn, converted to millimetres as at
                // the down; other pointers still affect zoom and rotation.
                frame.changes.firstOrNull()?.position?.let { fp ->
                    val cx = fp.x / scale - originX
                    val cy = fp.y / scale - originY
                    val currentAngle = Math.toDegrees(atan2(faceCenterY - cy, cx - faceCenterX))
                    var delta = currentAngle - turnAngle
                    // Keeps delta within [-180, 180] so crossing the atan2 seam is a small step:
                    // going from 179 to -179 gives +2, not -358.
                    while (delta > 180.0) delta -= 360.0
                    while (delta < -180.0) delta += 360.0
                    // turnAngle advances every frame, so onRotateText receives increments rather
                    // than totals.
                    onRotateText(delta); turnAngle = currentAngle
                }
            } else {
                // A pan is a delta, so only the scale is divided out and the origin is not
                // subtracted.
                val mx = dOff.x.toDouble() / scale
                val my = dOff.y.toDouble() / scale
                onMoveText(mx, my)
            }
            changed = true
        }
        // Zoom and pinch rotation are checked apart from pan, so one frame may call several
        // callbacks, and an arched text can get two rotations in one frame.
        if (ds != 1f) { onResizeText(ds.toDouble()); changed = true }
        if (da != 0f) { onRotateText(da.toDouble()); changed = true }
        frame.changes.forEach { if (it.pressed) it.consume() }
    } while (frame.changes.any { it.pressed })

    // Reached only through the fallback to the selected text: a tap off it clears the
    // selection, while a drag still moves it.
    if (!changed && hit == null) onSelectText(null)
    if (changed) onTextGestureEnd()
}
