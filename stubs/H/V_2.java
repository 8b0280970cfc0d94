// Stand-in for the short name H.V_2 (build X): the type of Composer.Empty (H.l_2.a) and of the snapshot policies; holds the real object.
package H;

public final class V_2 {
    /** structuralEqualityPolicy() */
    public static final V_2 i = new V_2(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final Object real;

    V_2(Object real) {
        this.real = real;
    }
}
