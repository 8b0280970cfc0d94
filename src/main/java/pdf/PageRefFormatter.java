/*
 * Turns a page index, which must be a Number, into an indirect object reference string; page 2
 * gives "9 0 R".
 */
package pdf;

/**
 * Reference to the page object of a page index in the PDF writer's object numbering (page p is
 * object 3p+3): 0 gives "3 0 R", 1 gives "6 0 R".
 */
public final class PageRefFormatter implements N1.c_2 {
    public final int kind;

    public PageRefFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object page) {
        return (((Number) page).intValue() * 3 + 3) + " 0 R";
    }
}
