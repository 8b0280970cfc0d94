/*
 * Pointer-input block for one page: invoke runs PdfPageList on the given PointerInputScope with
 * both scale holders and the offset, and suspends until that call returns.
 */
package widgets

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.PdfPageList

/** Pinch and pan gestures of one PDF page: zoom into [scale], pan into [offset]. */
internal class PageTransformHandler(
    private val currentScale: MutableState<Float>,
    private val scale: MutableFloatState,
    private val offset: MutableState<Offset>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.PdfPageList(currentScale, scale, offset)
}
