/*
 * Consumes the pointer events of one gesture. The gesture is active once two fingers are down, or
 * from the start if the fraction is already above 1. While active, each event's zoom change
 * updates zoomState, which resets the offset at zoom 1, and its pan moves offsetState. The loop
 * ends when an event has no pointers, or none of them pressed.
 */
package app.teldemex.actions

import H.j0_2
import H.f0_2
import k0.B_2
import k0.i_2
import w1.n_2

// Aplica zoom con pellizco y desplazamiento mientras dura el gesto.
class ProgressCollector(
    private val fraction: f0_2<Float>,
    private val zoomState: j0_2,
    private val offsetState: f0_2<Z.c_2>
) {
    suspend fun run(source: B_2): n_2 {
        // Con zoom activo el desplazamiento funciona también con un solo dedo
        var active = fraction.value > 1f
        app.internal.T0_2.c(source)
        while (true) {
            val event: i_2 = source.a(k0.j_2.Main)
            val touches = event.a
            var pointerCount = 0
            for (touch in touches) {
                if (touch.d) pointerCount++
            }
            // The active flag is never cleared, so after a second finger lifts the remaining
            // finger keeps panning until all fingers are up.
            if (pointerCount >= 2) active = true
            if (active && pointerCount > 0) {
                val zoomFactor = d0.c_2.t(event)
                val pan = d0.c_2.r(event)
                if (zoomFactor != 1f) {
                    val newScale = a.a_2.u(zoomState.g() * zoomFactor, 1f, 4f)
                    zoomState.h(newScale)
                    if (zoomState.g() == 1f) offsetState.value = Z.c_2(0L)
                }
                if (!Z.c_2.c(pan, 0L)) offsetState.value = Z.c_2(Z.c_2.i(offsetState.value.a, pan))
                for (touch in touches) touch.a()
            }
            if (touches.isEmpty()) break
            if (touches.none { it.d }) break
        }
        return n_2.a
    }
}
