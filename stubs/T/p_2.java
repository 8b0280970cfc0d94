// Stand-in for the short name T.p_2 (build X): holds a real androidx.compose.ui.Modifier and is one itself; e(other) is then(other).
package T;

import androidx.compose.ui.Modifier;

public class p_2 implements Modifier {
    public final Modifier real;

    p_2(Modifier real) {
        this.real = real;
    }

    /** The real modifier as the code's type. */
    public static p_2 w(Modifier modifier) {
        return modifier instanceof p_2 ? (p_2) modifier : new p_2(modifier);
    }

    /** The real modifier behind a stand-in. */
    public static Modifier u(Modifier modifier) {
        return modifier instanceof p_2 ? ((p_2) modifier).real : modifier;
    }

    /** then */
    public final p_2 e(Modifier other) {
        return w(real.then(u(other)));
    }

    @Override
    public final Modifier then(Modifier other) {
        return e(other);
    }

    @Override
    public final Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public final Object foldOut(Object initial, kotlin.jvm.functions.Function2 operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public final boolean any(kotlin.jvm.functions.Function1 predicate) {
        return real.any(predicate);
    }

    @Override
    public final boolean all(kotlin.jvm.functions.Function1 predicate) {
        return real.all(predicate);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Modifier && real.equals(u((Modifier) other));
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }

    @Override
    public final String toString() {
        return real.toString();
    }
}
