/*
 * One-argument function that ignores its argument and returns page 0 rendered by the wrapped
 * PageRenderer, whatever its kind.
 */
package app.teldemex.render;

public final class ValueProvider implements N1.c_2 {
    public final int kind;
    public final PageRenderer source;

    @Override
    public final Object i(Object it) {
        switch (kind) {
            case 0:
                return source.renderPage(0);
            default:
                return source.renderPage(0);
        }
    }

    public ValueProvider(PageRenderer source, int k) {
        this.kind = k;
        this.source = source;
    }
}
