/*
 * Runs one of three small actions chosen by kind on a single target object. Kind 0 reports whether
 * a stored text file exists, kind 1 calls a() on the target, and any other kind returns the first
 * visible item index of a LazyListState.
 */
package app.teldemex.model;

import app.teldemex.MainActivity;

import app.template.ComponentHost;
import kotlin.Unit;

public final class ThunkAction implements N1.a_2 {
    public final int kind;
    public final Object target;

    public ThunkAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int stable = MainActivity.stable;
                // readTextFile() returning any non-null value yields "STORED". Null yields "NONE".
                return ((ComponentHost) target).readTextFile() != null ? "STORED" : "NONE";
            }
            case 1: {
                ((N1.a_2) target).a();
                return Unit.INSTANCE;
            }
            default:
                // The int index is returned boxed as an Integer.
                return ((androidx.compose.foundation.lazy.LazyListState) target).getFirstVisibleItemIndex();
        }
    }
}
