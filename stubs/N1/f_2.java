// Stand-in for the short name N1.f_2 (build X): kotlin.jvm.functions.Function3, e(a, b, c) is invoke(a, b, c).
package N1;

public interface f_2 extends kotlin.jvm.functions.Function3 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
