// Stand-in for the short name O1.j_2 (build X): kotlin.jvm.internal.Lambda, the base of lambda classes.
package O1;

public abstract class j_2 extends kotlin.jvm.internal.Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
