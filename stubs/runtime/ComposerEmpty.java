// Stand-in for the renamed runtime.ComposerEmpty: the type of Composer.Empty (runtime.ComposerDefaults.empty) and of the snapshot policies; holds the real object.
package runtime;

import androidx.compose.runtime.SnapshotStateKt;

public final class ComposerEmpty {
    /** referentialEqualityPolicy(), the policy of the derived states */
    public static final ComposerEmpty derivedPolicy = new ComposerEmpty(SnapshotStateKt.referentialEqualityPolicy());
    /** structuralEqualityPolicy(), the policy of mutableStateOf(false) */
    public static final ComposerEmpty flagPolicy = new ComposerEmpty(SnapshotStateKt.structuralEqualityPolicy());

    public final Object real;

    ComposerEmpty(Object real) {
        this.real = real;
    }
}
