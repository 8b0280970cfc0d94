// Stand-in for the short name N1.c_2 (build X): kotlin.jvm.functions.Function1, i(x) is invoke(x).
package N1;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }

    /** A real Function1 handed in where this type is declared: itself when it is one, else a view of it. */
    static c_2 of(kotlin.jvm.functions.Function1 function) {
        return function == null || function instanceof c_2 ? (c_2) function : function::invoke;
    }
}
