// Stand-in for the renamed runtime.ScopeUpdateRecord: the restart scope that runtime.Composer.endRestartGroup() hands out, over H.s0; the block the code puts in updateScope is run on recomposition.
package runtime;

public final class ScopeUpdateRecord {
    /** the restart block (a Function2 of composer and changed), set by the code after endRestartGroup() */
    public kotlin.jvm.functions.Function2 updateScope;

    ScopeUpdateRecord(H.s0 scope) {
        scope.d = (composer, changed) -> updateScope.invoke(composer, changed);
    }
}
