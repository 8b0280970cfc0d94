/*
 * Applies one shared zoom to both axes and the pan as a translation, reading scale and offset on
 * every layer update. Gesture state written elsewhere therefore shows up on the page's layer.
 */
package widgets

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Layer of a PDF page: the zoom on both axes, so the page keeps its aspect ratio, and the pan offset. */
internal class PageLayerTransform(private val scale: MutableFloatState, private val offset: MutableState<Offset>) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale.floatValue
        layer.scaleY = scale.floatValue
        layer.translationX = offset.value.x
        layer.translationY = offset.value.y
    }
}
