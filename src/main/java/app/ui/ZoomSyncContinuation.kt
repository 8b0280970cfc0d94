package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * One pinch/pan gesture. Once two pointers are down, or the view is already
 * zoomed in, applies the zoom (clamped to 1..4) and the pan and consumes the
 * changes, until no pointer is pressed any more. Back at zoom 1 the pan resets.
 */
suspend fun AwaitPointerEventScope.ZSync(scale: MutableState<Float>, zoom: MutableFloatState, off: MutableState<Offset>) {
    var went = scale.value > 1.0f // already zoomed in when the gesture starts
    // requireUnconsumed = false lets the gesture start even when a child has already consumed the
    // down event.
    awaitFirstDown(requireUnconsumed = false)
    while (true) {
        val b = awaitPointerEvent(PointerEventPass.Main)
        val pressed = b.changes.count { it.pressed }
        // Once two pointers have been seen, went stays true for the rest of the gesture, so
        // lifting one finger keeps panning.
        if (pressed >= 2) went = true
        // Single-finger drags at scale 1 are left unconsumed for the list to scroll.
        if (went && pressed > 0) {
            val s = b.calculateZoom()
            val d = b.calculatePan()
            if (s != 1f) {
                // For example, 3.5 × 1.5 = 5.25 is clamped to 4.
                zoom.floatValue = (zoom.floatValue * s).coerceIn(1f, 4f)
                if (zoom.floatValue == 1f) off.value = Offset.Zero
            }
            if (d != Offset.Zero) off.value = off.value + d
            b.changes.forEach { it.consume() }
        }
        // Ends the gesture once no pointer is pressed.
        if (b.changes.isEmpty() || b.changes.none { it.pressed }) break
    }
}
