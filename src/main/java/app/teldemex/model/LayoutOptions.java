package app.teldemex.model;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * A small function object whose behaviour is chosen by {@code kind}, as its callers create it:
 * each member serves the kinds named beside it.
 */
public final class LayoutOptions implements N1.c_2 {
    public final int kind;

    public LayoutOptions(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0, the root screen's semantics block: test tags are exposed as resource ids. Kinds 7
     * and 8, a digest byte as two lower-case hex digits.
     */
    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                SemanticsProperties_androidKt.setTestTagsAsResourceId((SemanticsPropertyReceiver) obj, true);
                return z1.n_2.a;
            default:
                return String.format("%02x", Byte.valueOf(((Number) obj).byteValue()));
        }
    }

    /** Kind 9 (the typeface source of FontMeasurer): the bundled typeface for a font id, or null. */
    public android.graphics.Typeface findFont(String id) {
        return label.layout.FontRegistry.loadTypeface(id);
    }
}
