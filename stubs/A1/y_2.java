// Stand-in for the short name A1.y_2 (build X): kotlin.collections.IndexedValue; a is index, b is value.
package A1;

/**
 * Unlike kotlin.collections.IndexedValue, which is a data class, this class has no equals,
 * hashCode or toString of its own, so two pairs with the same index and value are not equal.
 */
public final class y_2 {
    /** index */
    public final int a;
    /** value */
    public final Object b;

    public y_2(int index, Object value) {
        a = index;
        b = value;
    }
}
