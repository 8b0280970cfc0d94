// Stand-in for the short name T.m_2 (build X): androidx.compose.ui.Modifier.Companion (the empty modifier) as a T.p_2.
package T;

public final class m_2 extends p_2 {
    /** Modifier.Companion */
    public static final m_2 a = new m_2();

    private m_2() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
