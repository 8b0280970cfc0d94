/*
 * Listens for taps in the pointer input scope and reacts only to double taps, handing the scale
 * and offset states to ZoomTapHandler together with the value 1.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Handles double taps with [ZoomTapHandler]. */
internal class StateFlowCollector(private val scaleState: MutableFloatState, private val state: MutableState<Offset>) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onDoubleTap = ZoomTapHandler(scaleState, state, 1))
    }
}
