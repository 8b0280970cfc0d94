// Stand-in for the short name z1.o_2 (build X): kotlin.UnsafeLazyImpl (internal in kotlin); d is the initializer, e the value or z1.m_2.a.
package z1;

public final class o_2 implements kotlin.Lazy {
    /** initializer, dropped once run */
    public O1.j_2 d;
    /** _value */
    public Object e;

    @Override
    public Object getValue() {
        // e starts null, not m_2.a as in UnsafeLazyImpl, so unless e is first set to m_2.a, d
        // never runs and null is returned.
        if (e == m_2.a) {
            e = ((kotlin.jvm.functions.Function0) d).invoke();
            d = null;
        }
        return e;
    }

    @Override
    public boolean isInitialized() {
        return e != m_2.a;
    }
}
