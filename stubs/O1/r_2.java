// Stand-in for the short name O1.r_2 (build X): kotlin.jvm.internal.Ref.IntRef, a captured mutable int; d is its element.
package O1;

public final class r_2 {
    /** element */
    public int d;
}
