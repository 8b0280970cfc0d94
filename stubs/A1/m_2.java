// Stand-in for the short name A1.m_2 (build X): hands on to kotlin.collections.ArraysKt.
package A1;

public final class m_2 {
    private m_2() {
    }

    /** asList */
    public static java.util.List S(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
