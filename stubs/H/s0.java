// Stand-in for the short name H.s0 (build X): the real ScopeUpdateScope of endRestartGroup; the block the code puts in d is run on recomposition with the composer wrapped.
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class s0 {
    /** the restart block (a Function2 of composer and changed), set by the code after t() */
    public kotlin.jvm.functions.Function2 d;

    s0(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            d.invoke(p_2.wrap((Composer) composer), changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** updateScope */
    public void f(kotlin.jvm.functions.Function2 block) {
        // Only stores the block; the real updateScope already ran in the constructor, with a
        // lambda that reads d when it runs.
        d = block;
    }
}
