// Stand-in for the renamed name layout.LayerContext: a pair, as kotlin.Pair.
package layout;

public final class LayerContext {
    public final Object first;
    public final Object second;

    public LayerContext(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
