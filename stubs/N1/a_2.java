// Stand-in for the short name N1.a_2 (build X): hands on to kotlin.jvm.functions.Function0: a() is invoke().
package N1;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
