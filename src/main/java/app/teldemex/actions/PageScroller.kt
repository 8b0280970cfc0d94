package app.teldemex.actions

import H.f0_2
import s.w_2
import w1.n_2

// Desplaza la vista a la página indicada, sin pasar de la última.
class PageScroller(
    private val pager: w_2,
    private val pageInfo: PageInfo,
    private val pageState: f0_2<Number>
) {

    suspend fun run(): n_2 {
        // Example: with 10 pages, a requested page 12 scrolls to index 9, the last one.
        val targetPage = pageState.value.toInt().coerceAtMost(pageInfo.pageCount - 1)
        w_2.f(pager, targetPage)
        return n_2.a
    }
}
