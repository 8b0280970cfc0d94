// Stand-in for the short name z1.m_2 (build X): kotlin.UNINITIALIZED_VALUE, the marker of a lazy value not yet computed; a is its instance.
package z1;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
