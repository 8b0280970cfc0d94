// Stand-in for the short name O1.s_2 (build X): kotlin.jvm.internal.Ref.LongRef, a captured mutable long; d is its element.
package O1;

public final class s_2 {
    /** element */
    public long d;
}
