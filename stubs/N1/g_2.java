// Stand-in for the short name N1.g_2 (build X): kotlin.jvm.functions.Function4, d(a, b, c, d) is invoke(a, b, c, d).
package N1;

public interface g_2 extends kotlin.jvm.functions.Function4 {
    Object d(Object p1, Comparable p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Casts p2 to Comparable, so a second argument that is not Comparable throws
        // ClassCastException, whereas Function4.invoke takes any object.
        return d(p1, (Comparable) p2, p3, p4);
    }
}
