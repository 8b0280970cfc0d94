// Stand-in for the short name O1.g_2 (build X): kotlin.jvm.internal.FunctionReferenceImpl, the base of bound function references.
package O1;

public abstract class g_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
