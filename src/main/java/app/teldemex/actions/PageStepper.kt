package app.teldemex.actions

import H.f0_2
import s.w_2
import w1.n_2

// Salta hacia atrás dos páginas en la vista.
class PageStepper(
    private val pager: w_2,
    private val pageState: f0_2<Number>
) {

    suspend fun run(): n_2 {
        // Example: from page 1 the result is -1, which is clamped to 0, the first page.
        w_2.f(pager, pageState.value.toInt().minus(2).coerceAtLeast(0))
        return n_2.a
    }
}
