package app.ui

import app.teldemex.model.ShapeDef
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Receives every flow and callback and hands them unchanged to TrackingLoop. Only the millimetre
 * geometry and the target radius are worked out here.
 */
internal class PhotoFitCoroutine(
    private val shape: ShapeDef,
    private val labelFlow: State<*>,
    private val rawInputFlow: State<*>,
    private val sheetFlow: State<*>,
    private val onZoomIn: (Any?) -> Unit,
    private val onRotate: () -> Unit,
    private val stateFlow: State<*>,
    private val flagFlow: (Any?) -> Unit,
    private val pageSizeFlow: (Any?, Any?) -> Unit,
    private val onSnap: (Any?) -> Unit,
    private val onPosition: () -> Unit,
    private val targetFlow: State<*>,
    private val anchorFlow: State<*>,
    private val onZoomOut: (Any?) -> Unit,
    private val solverFlow: () -> Unit,
    private val onPoint: (Any?) -> Unit,
    private val onAngle: () -> Unit,
    private val selectedFlow: State<*>,
    private val onScale: () -> Unit,
    private val onLabel: () -> Unit,
    private val onFit: (Any?) -> Unit,
    private val onFrame: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend operator fun invoke(
        rawState: PointerInputScope,
    ) {
        // El ancho en píxeles va en los 32 bits altos del tamaño empaquetado
        val widthPx = rawState.size.width.toFloat()
        // For example, a width of 1000 px on a 50 mm shape gives 20 px per mm.
        val pixelsPerMillimetre = widthPx / shape.cutWmm.toFloat()
        // The margin on each side between the cut width and the face width. faceCenterX is half the
        // face width, so cutLeft + faceCenterX is half the cut width: a 60 mm cut with a 50 mm face
        // gives 5 + 25 = 30.
        val cutLeft = (shape.cutWmm - shape.faceWmm) / 2.0
        val faceCenterX = shape.faceWmm / 2.0
        val cutTop = (shape.cutHmm - shape.faceHmm) / 2.0
        val faceCenterY = shape.faceHmm / 2.0
        // The division is done in Float before widening. With size 10 and 20 px/mm this gives 10 *
        // 8 / 20 = 4.0.
        val targetMedallionRadius = (rawState.density * 8 / pixelsPerMillimetre).toDouble()
        // Arguments are positional and must follow TrackingLoop's order. faceCenterY comes before
        // faceCenterX, not right after cutTop.
        TrackingLoop(
            pixelsPerMillimetre,
            cutLeft,
            cutTop,
            labelFlow,
            rawInputFlow,
            sheetFlow,
            onZoomIn,
            onRotate,
            stateFlow,
            faceCenterY,
            faceCenterX,
            flagFlow,
            pageSizeFlow,
            onSnap,
            onPosition,
            targetFlow,
            anchorFlow,
            onZoomOut,
            solverFlow,
            shape,
            onPoint,
            onAngle,
            selectedFlow,
            onScale,
            onLabel,
            onFit,
            onFrame,
            targetMedallionRadius,
        ).also { rawState.awaitEachGesture(it) }
    }
}
