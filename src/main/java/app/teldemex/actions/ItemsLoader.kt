package app.teldemex.actions

import model.PagerReader
import H.f0_2
import H.W0_2
import B.X_2
import r0.c1_2
import w1.n_2

// Observa el pager y vuelca los valores en el estado.
class ItemsLoader(
    private val pager: s.w_2,
    private val pageCountState: f0_2<Int>
) {

    suspend fun run(): n_2 {
        // pageCountState is the only state written from the values read off the pager.
        X_2(12, W0_2(PagerReader(1, pager), null)).h(c1_2(1, pageCountState))
        return n_2.a
    }
}
