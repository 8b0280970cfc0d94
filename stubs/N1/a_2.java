// Stand-in for the short name N1.a_2 (build X): hands on to kotlin.jvm.functions.Function0: a() is invoke().
package N1;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }

    /** A real Function0 handed in where this type is declared: itself when it is one, else a view of it. */
    static a_2 of(kotlin.jvm.functions.Function0 function) {
        return function == null || function instanceof a_2 ? (a_2) function : function::invoke;
    }
}
