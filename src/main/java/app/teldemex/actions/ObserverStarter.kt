/*
 * Runs a new ProgressCollector, built from the shared fraction, zoom and offset states, inside the
 * block given to f.e_2.r with the label.
 */
package app.teldemex.actions

import H.j0_2
import H.f0_2
import k0.D_2
import w1.n_2

// Procesa cada gesto de puntero con ProgressCollector.
class ObserverStarter(
    private val fraction: f0_2<Float>,
    private val zoomState: j0_2,
    private val offsetState: f0_2<Z.c_2>
) {

    suspend fun run(label: D_2): n_2 {
        f.e_2.r(label) { ProgressCollector(fraction, zoomState, offsetState).run(this) }
        return n_2.a
    }
}
