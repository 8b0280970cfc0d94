/*
 * Toggles page zoom on a double tap by writing the shared scale and offset states: any scale above
 * 1, such as 1.5, becomes 1 with the pan cleared, while 1 or below becomes 2 and keeps the offset.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Double tap on a PDF page: a zoomed-in page goes back to 1x with no pan, a page at 1x zooms to 2x.
 * [variant] is the lambda's selector; 1, the double tap, is the only one.
 */
internal class ZoomTapHandler(private val scale: MutableFloatState, private val offset: MutableState<Offset>, private val variant: Int) : (Offset) -> Unit {
    override fun invoke(tap: Offset) {
        if (scale.floatValue > 1f) {
            scale.floatValue = 1f
            offset.value = Offset.Zero
        } else {
            scale.floatValue = 2f
        }
    }
}
