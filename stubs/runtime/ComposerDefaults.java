// Stand-in for the renamed runtime.ComposerDefaults: androidx.compose.runtime.Composer.Companion; empty is Composer.Empty, as runtime.Composer.rememberedValue() hands it out.
package runtime;

public final class ComposerDefaults {
    /** Composer.Empty */
    public static final ComposerEmpty empty = new ComposerEmpty(androidx.compose.runtime.Composer.Companion.getEmpty());

    private ComposerDefaults() {
    }
}
