package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Runs [ZSync] for every gesture in this pointer input scope. */
suspend fun PointerInputScope.PdfPageList(scale: MutableState<Float>, zoom: MutableFloatState, off: MutableState<Offset>) {
    // Each ZSync call sees a single gesture, so went is worked out again from scale every time.
    awaitEachGesture { ZSync(scale, zoom, off) }
}
