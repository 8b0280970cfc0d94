// Stand-in for the short name z1.g_2 (build X): kotlin.Pair; d is first, e is second.
package z1;

public final class g_2 {
    /** first */
    public final Object d;
    /** second */
    public final Object e;

    public g_2(Object first, Object second) {
        d = first;
        e = second;
    }
}
