/*
 * One function object serves several unrelated callers, and the kind fixed at construction picks
 * the branch. Compose semantics blocks pass a SemanticsPropertyReceiver and get Unit back, the
 * digest formatter passes a Number and gets text, and FontMeasurer calls findFont instead of i.
 * Each kind must be paired with the argument type its branch casts to, or the cast throws
 * ClassCastException.
 */
package app.teldemex.model;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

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
     * Kind 0, the root screen's semantics block, and kinds 12 to 17, those of the menus and panels
     * shown in their own windows: test tags are exposed as resource ids. Kind 18, the delete-measure
     * dialog: its test tag. Kinds 7 and 8, a digest byte as two lower-case hex digits.
     */
    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                SemanticsProperties_androidKt.setTestTagsAsResourceId((SemanticsPropertyReceiver) obj, true);
                return Unit.INSTANCE;
            case 18:
                SemanticsPropertiesKt.setTestTag((SemanticsPropertyReceiver) obj, "dialog_delete_measure");
                return Unit.INSTANCE;
            default:
                // Every kind not listed above lands here. byteValue keeps the low 8 bits, so 255
                // and -1 both format as "ff".
                return String.format("%02x", Byte.valueOf(((Number) obj).byteValue()));
        }
    }

    /** Kind 9 (the typeface source of FontMeasurer): the bundled typeface for a font id, or null. */
    public android.graphics.Typeface findFont(String id) {
        return label.layout.FontRegistry.loadTypeface(id);
    }
}
