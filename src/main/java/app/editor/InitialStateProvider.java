/*
 * Singleton zero-argument function; each call returns a new mutable long state starting at 0, so
 * callers that share INSTANCE still get separate states.
 */
package app.editor;

import androidx.compose.runtime.SnapshotLongStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitialStateProvider extends Lambda implements Function0 {
    public static final InitialStateProvider INSTANCE = new InitialStateProvider(0);

    @Override
    public final Object invoke() {
        return SnapshotLongStateKt.mutableLongStateOf(0L);
    }

    public InitialStateProvider(int arity) {
        super(arity);
    }
}
