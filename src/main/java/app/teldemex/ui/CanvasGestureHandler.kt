package app.teldemex.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import app.teldemex.model.Item
import app.teldemex.model.ShapeDef
import app.teldemex.model.TextConfig
import app.teldemex.model.TextLayer
import app.teldemex.model.Transform
import app.template2.DesignLayer
import app.template2.TemplateOverlay
import label.layout.LayoutSolver

/**
 * Pointer handler of the editor canvas. A touch picks what it lands on: a text of the item, else a
 * design layer of the shown template, else the photo; dragging, pinching and twisting then move,
 * size and turn it. Distances are handed on in cut millimetres (the canvas spans the cut's width),
 * turns in degrees and sizes as factors.
 */
class CanvasGestureHandler(
    private val unit: ShapeDef,
    private val selectedText: State<*>,
    private val photoSelected: State<*>,
    private val item: State<*>,
    private val onSelectText: N1.c_2,
    private val onTextGestureStart: N1.a_2,
    private val text: State<*>,
    private val onRotateText: N1.c_2,
    private val onMoveText: N1.e_2,
    private val onResizeText: N1.c_2,
    private val onTextGestureEnd: N1.a_2,
    private val overlay: State<*>,
    private val selectedLayer: State<*>,
    private val onSelectLayer: N1.c_2,
    private val onLayerGestureStart: N1.a_2,
    private val onLayerTransform: N1.c_2,
    private val onLayerGestureEnd: N1.a_2,
    private val transform: State<*>,
    private val onSelectPhoto: N1.a_2,
    private val onGestureStart: N1.a_2,
    private val onTransform: N1.c_2,
    private val onGestureEnd: N1.a_2,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) = scope.awaitEachGesture {
        val pxPerMm = size.width / unit.cutWmm
        val down = awaitFirstDown(requireUnconsumed = false)
        val xMm = down.position.x / pxPerMm
        val yMm = down.position.y / pxPerMm
        val textHit = textAt(xMm, yMm)
        val layerHit = if (textHit == null && overlay.value != null) layerAt(xMm, yMm) else null
        when {
            textHit != null -> {
                if (selectedText.value != textHit.id) onSelectText(textHit.id)
                onTextGestureStart()
            }
            layerHit != null -> {
                if (selectedLayer.value != layerHit.id) onSelectLayer(layerHit.id)
                onLayerGestureStart()
            }
            else -> {
                if (photoSelected.value != true) onSelectPhoto()
                onGestureStart()
            }
        }
        while (true) {
            val event = awaitPointerEvent()
            if (event.changes.none { it.pressed }) break
            val pan = event.calculatePan()
            val zoom = event.calculateZoom().toDouble()
            val turn = event.calculateRotation().toDouble()
            val dx = pan.x / pxPerMm
            val dy = pan.y / pxPerMm
            when {
                textHit != null -> {
                    if (dx != 0.0 || dy != 0.0) onMoveText(dx, dy)
                    if (zoom != 1.0) onResizeText(zoom)
                    if (turn != 0.0) onRotateText(turn)
                }
                layerHit != null -> {
                    val layer = (item.value as Item).layers.firstOrNull { (it as DesignLayer).id == layerHit.id } as DesignLayer?
                        ?: break
                    val moved = DesignLayer.copy(layer, layer.xMm + dx, layer.yMm + dy, 0.0, 0.0, 0, false, false, 496)
                    onLayerTransform(moved.rotatedBy(turn, unit.cutWmm, unit.cutHmm)
                        .withScale(layer.scaleMm * zoom, unit.cutWmm, unit.cutHmm))
                }
                else -> {
                    val t = transform.value as Transform
                    onTransform(Transform(t.centerXmm + dx, t.centerYmm + dy, t.scale * zoom, t.rotationDeg + turn))
                }
            }
            event.changes.forEach { if (it.positionChanged()) it.consume() }
        }
        when {
            textHit != null -> onTextGestureEnd()
            layerHit != null -> onLayerGestureEnd()
            else -> onGestureEnd()
        }
    }

    /** The topmost text whose laid-out box (face millimetres, shifted to the cut) holds the point. */
    private fun textAt(xMm: Double, yMm: Double): TextLayer? {
        val config = text.value as TextConfig? ?: return null
        val dx = (unit.cutWmm - unit.faceWmm) / 2.0
        val dy = (unit.cutHmm - unit.faceHmm) / 2.0
        return (item.value as Item).texts.map { it as TextLayer }.lastOrNull {
            val box = LayoutSolver.layoutOf(it, unit, config).bounds
            xMm - dx in box.left..box.right && yMm - dy in box.top..box.bottom
        }
    }

    /** The highest layer (by z) that the point hits. */
    private fun layerAt(xMm: Double, yMm: Double): DesignLayer? =
        (item.value as Item).layers.map { it as DesignLayer }.filter { it.containsPoint(xMm, yMm) }.maxByOrNull { it.z }
}
