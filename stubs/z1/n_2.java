// Stand-in for the short name z1.n_2 (build X): hands on to kotlin.Unit.
package z1;

public final class n_2 {
    private n_2() {
    }

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
