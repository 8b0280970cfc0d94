// Stand-in for the short name H.l_2 (build X): androidx.compose.runtime.Composer.Companion; a is Composer.Empty, as H.p_2.K() hands it out.
package H;

public final class l_2 {
    /** Composer.Empty */
    public static final V_2 a = new V_2(androidx.compose.runtime.Composer.Companion.getEmpty());

    private l_2() {
    }
}
