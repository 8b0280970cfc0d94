package app.teldemex.model;

/**
 * A small function object whose behaviour is chosen by {@code kind}, as its callers create it:
 * each member serves the kinds named beside it.
 */
public final class LayoutOptions {
    public final int kind;

    public LayoutOptions(int kind) {
        this.kind = kind;
    }

    /** Kind 9 (the typeface source of FontMeasurer): the bundled typeface for a font id, or null. */
    public android.graphics.Typeface findFont(String id) {
        return label.layout.FontRegistry.loadTypeface(id);
    }
}
