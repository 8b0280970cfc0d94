// Stand-in for the short name N1.e_2 (build X): kotlin.jvm.functions.Function2, f(a, b) is invoke(a, b).
package N1;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
