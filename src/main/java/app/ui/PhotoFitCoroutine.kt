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
    private val selectedText: State<*>,
    private val photoSelected: State<*>,
    private val item: State<*>,
    private val onSelectText: (Any?) -> Unit,
    private val onTextGestureStart: () -> Unit,
    private val textConfig: State<*>,
    private val onRotateText: (Any?) -> Unit,
    private val onMoveText: (Any?, Any?) -> Unit,
    private val onResizeText: (Any?) -> Unit,
    private val onTextGestureEnd: () -> Unit,
    private val overlay: State<*>,
    private val selectedLayer: State<*>,
    private val onSelectLayer: (Any?) -> Unit,
    private val onLayerGestureStart: () -> Unit,
    private val onLayerTransform: (Any?) -> Unit,
    private val onLayerGestureEnd: () -> Unit,
    private val photoTransform: State<*>,
    private val onSelectPhoto: () -> Unit,
    private val onGestureStart: () -> Unit,
    private val onTransform: (Any?) -> Unit,
    private val onGestureEnd: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend operator fun invoke(
        pointerScope: PointerInputScope,
    ) {
        // El ancho en píxeles va en los 32 bits altos del tamaño empaquetado
        val widthPx = pointerScope.size.width.toFloat()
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
        val targetMedallionRadius = (pointerScope.density * 8 / pixelsPerMillimetre).toDouble()
        // Arguments are positional and must follow TrackingLoop's order. faceCenterY comes before
        // faceCenterX, not right after cutTop.
        TrackingLoop(
            pixelsPerMillimetre,
            cutLeft,
            cutTop,
            selectedText,
            photoSelected,
            item,
            onSelectText,
            onTextGestureStart,
            textConfig,
            faceCenterY,
            faceCenterX,
            onRotateText,
            onMoveText,
            onResizeText,
            onTextGestureEnd,
            overlay,
            selectedLayer,
            onSelectLayer,
            onLayerGestureStart,
            shape,
            onLayerTransform,
            onLayerGestureEnd,
            photoTransform,
            onSelectPhoto,
            onGestureStart,
            onTransform,
            onGestureEnd,
            targetMedallionRadius,
        ).also { pointerScope.awaitEachGesture(it) }
    }
}
