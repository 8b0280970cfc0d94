// Stand-in for the short name s.y_2 (build X): hands on to androidx.compose.foundation.lazy.LazyListStateKt.
package s;

public final class y_2 {
    private y_2() {
    }

    /** rememberLazyListState(), both indexes at their defaults */
    public static androidx.compose.foundation.lazy.LazyListState a(H.p_2 composer) {
        return androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer.real, 0, 3);
    }
}
