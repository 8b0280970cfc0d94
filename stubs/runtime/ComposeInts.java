// Stand-in for the renamed runtime.ComposeInts: an R8 holder of runtime functions; hands on to Updater, SnapshotStateKt, EffectsKt and CompositionLocalKt.
package runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ComposeInts {
    private ComposeInts() {
    }

    /** Updater.set(value, setter) on the current node */
    public static void updateNode(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        H.d_2.R((H.p_2) composer, setter, value);
    }

    /** mutableStateOf(value, policy) */
    public static MutableState mutableStateOf(Object value, ComposerEmpty policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy) policy.real);
    }
}
