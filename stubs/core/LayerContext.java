// Stand-in for the renamed name core.LayerContext: a pair, as kotlin.Pair.
package core;

public final class LayerContext {
    public final Object first;
    public final Object second;

    public LayerContext(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
