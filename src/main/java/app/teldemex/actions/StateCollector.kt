package app.teldemex.actions

import H.j0_2
import H.f0_2
import k0.D_2
import w1.n_2

// Escucha gestos de toque sobre la vista previa.
class StateCollector(
    private val zoomState: j0_2,
    private val offsetState: f0_2<Any>
) {

    suspend fun run(label: D_2): n_2 {
        // PreviewTapHandler gets the same zoom and offset state objects this collector holds.
        app.internal.T0_2.d(label, PreviewTapHandler(zoomState, offsetState, 1))
        return n_2.a
    }
}
