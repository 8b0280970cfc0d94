// Stand-in for the short name z1.j_2 (build X): kotlin.Result boxed (its box is not reachable by name from Java); d is the value, a Result.Failure when it failed.
package z1;

public final class j_2 {
    /** value */
    public final Object d;

    public j_2(Object value) {
        d = value;
    }
}
