// Stand-in for the short name N1.c_2 (build X): kotlin.jvm.functions.Function1, i(x) is invoke(x).
package N1;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
