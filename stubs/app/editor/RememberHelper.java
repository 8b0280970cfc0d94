// Stand-in for the renamed app.editor.RememberHelper: an R8 outline; endGroupAndChanged() is the code sequence it stands for.
package app.editor;

public final class RememberHelper {
    private RememberHelper() {
    }

    /** composer.end(isNode); composer.startReplaceGroup(key); composer.changedInstance(value) */
    public static boolean endGroupAndChanged(runtime.Composer composer, boolean isNode, int key, Object value) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.changedInstance(value);
    }
}
