// Stand-in for the renamed name collections.MapsKt: hands on to kotlin.collections.MapsKt.
package collections;

public final class MapsKt {
    private MapsKt() {
    }

    public static java.util.Map mapOf(core.LayerContext... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
